package com.telsano.xian_job.model.json.integral_bonus

/** Named by an app.view contract; no code reads its fields yet. */
class IntegralBonusRecordDataBeen
