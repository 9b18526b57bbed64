package com.telsano.xian_job.model.json.give_up

/** Named by an app.view contract; no code reads its fields yet. */
class GiveUpDataBeen
