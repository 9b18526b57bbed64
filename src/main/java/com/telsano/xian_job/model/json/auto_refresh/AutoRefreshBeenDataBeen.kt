package com.telsano.xian_job.model.json.auto_refresh

/** Named by an app.view contract; no code reads its fields yet. */
class AutoRefreshBeenDataBeen
