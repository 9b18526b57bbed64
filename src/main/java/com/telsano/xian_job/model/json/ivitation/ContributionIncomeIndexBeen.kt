package com.telsano.xian_job.model.json.ivitation

/** Named by an app.view contract; no code reads its fields yet. */
class ContributionIncomeIndexBeen
