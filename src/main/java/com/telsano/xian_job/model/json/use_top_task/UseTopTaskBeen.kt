package com.telsano.xian_job.model.json.use_top_task

/** Named by an app.view contract; no code reads its fields yet. */
class UseTopTaskBeen
