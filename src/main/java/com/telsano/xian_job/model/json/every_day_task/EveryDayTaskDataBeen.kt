package com.telsano.xian_job.model.json.every_day_task

/** Named by an app.view contract; no code reads its fields yet. */
class EveryDayTaskDataBeen
