package com.telsano.xian_job.model.bus

/** The result of an Alipay authorisation. */
class AlipayAuthResultBus(val result: Boolean)
