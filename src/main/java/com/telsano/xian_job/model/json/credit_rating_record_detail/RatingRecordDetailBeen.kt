package com.telsano.xian_job.model.json.credit_rating_record_detail

/** Named by an app.view contract; no code reads its fields yet. */
class RatingRecordDetailBeen
