package com.telsano.xian_job.model.been

/** Named by an app.view contract; no code reads its fields yet. */
class CreditRatingBeen
