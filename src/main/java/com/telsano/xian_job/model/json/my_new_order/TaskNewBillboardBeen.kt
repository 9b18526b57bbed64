package com.telsano.xian_job.model.json.my_new_order

/** Named by an app.view contract; no code reads its fields yet. */
class TaskNewBillboardBeen
