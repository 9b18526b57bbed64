package com.telsano.xian_job.model.json.bidding_price

/** Named by an app.view contract; no code reads its fields yet. */
class BiddingPriceBeen
