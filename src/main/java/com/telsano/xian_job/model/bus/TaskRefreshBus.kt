/*
 * A bus message carrying one Boolean result, fixed at construction.
 */
package com.telsano.xian_job.model.bus

class TaskRefreshBus(val result: Boolean)
