package com.telsano.xian_job.model.json.appeal_complain

/** Named by an app.view contract; no code reads its fields yet. */
class AppealComplainPageListBeen
