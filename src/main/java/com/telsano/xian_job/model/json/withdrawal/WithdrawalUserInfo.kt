package com.telsano.xian_job.model.json.withdrawal

/** Named by an app.view contract; no code reads its fields yet. */
class WithdrawalUserInfo
