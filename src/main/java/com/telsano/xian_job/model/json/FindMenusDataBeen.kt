package com.telsano.xian_job.model.json

/** Named by an app.view contract; no code reads its fields yet. */
class FindMenusDataBeen
