package com.telsano.xian_job.model.bus

/** Posted as is; it carries nothing. */
class AnswerRefreshBus
