/*
 * A (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package com.telsano.xian_job.activity

object EmptyBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
