package com.telsano.xian_job.model.json.bill_recharge_record

/** Named by an app.view contract; no code reads its fields yet. */
class BillListDataBeen
