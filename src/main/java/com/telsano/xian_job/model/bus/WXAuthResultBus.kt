package com.telsano.xian_job.model.bus

/** The result of a WeChat authorisation. */
class WXAuthResultBus(val result: Boolean)
