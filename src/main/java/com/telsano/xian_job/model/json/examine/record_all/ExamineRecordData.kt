package com.telsano.xian_job.model.json.examine.record_all

/** Named by an app.view contract; no code reads its fields yet. */
class ExamineRecordData
