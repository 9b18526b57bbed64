/*
 * A bus message carrying one int index that cannot change after construction.
 */
package com.telsano.xian_job.model.bus

class TabQuickSwitchBus(val index: Int)
