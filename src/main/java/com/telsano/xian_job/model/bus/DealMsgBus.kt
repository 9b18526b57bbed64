package com.telsano.xian_job.model.bus

import deal.DealItem

/** A pending item the pending list has just received. */
class DealMsgBus(val item: DealItem)
