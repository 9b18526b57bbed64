package com.telsano.xian_job.model.json.refresh_package

/** Named by an app.view contract; no code reads its fields yet. */
class BuyRefreshPackageBeen
