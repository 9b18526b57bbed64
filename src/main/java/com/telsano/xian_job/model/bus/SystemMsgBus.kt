/*
 * A bus message with a single flag, isShowRedBot, fixed at construction.
 */
package com.telsano.xian_job.model.bus

class SystemMsgBus(val isShowRedBot: Boolean)
