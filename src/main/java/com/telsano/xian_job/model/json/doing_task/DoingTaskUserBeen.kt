package com.telsano.xian_job.model.json.doing_task

/** Named by an app.view contract; no code reads its fields yet. */
class DoingTaskUserBeen
