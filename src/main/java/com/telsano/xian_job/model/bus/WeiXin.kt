package com.telsano.xian_job.model.bus

/** The code of a WeChat authorisation, as the WeChat entry screen hands it on. */
class WeiXin(val code: String)
