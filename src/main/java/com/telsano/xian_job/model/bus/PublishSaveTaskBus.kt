package com.telsano.xian_job.model.bus

/** Tells the publish screens that a task's state changed; [type] is the operation (3 = taken down). */
class PublishSaveTaskBus(var type: Int)
