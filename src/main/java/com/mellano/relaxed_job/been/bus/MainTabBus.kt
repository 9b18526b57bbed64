package com.mellano.relaxed_job.been.bus

/** Asks the main screen to switch to the tab at [index]. */
class MainTabBus(var index: Int)
