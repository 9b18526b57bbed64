/*
 * A bus message carrying one int index, fixed at construction.
 */
package com.telsano.xian_job.model.bus

class SignIntentHallBus(val index: Int)
