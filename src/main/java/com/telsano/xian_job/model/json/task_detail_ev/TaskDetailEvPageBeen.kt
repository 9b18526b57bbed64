package com.telsano.xian_job.model.json.task_detail_ev

/** Named by an app.view contract; no code reads its fields yet. */
class TaskDetailEvPageBeen
