/*
 * Builds a new AnswerAdapter on each call, for AnswerActivity's lazy adapter.
 */
package com.telsano.xian_job.activity.active

import adapter.AnswerAdapter

object AnswerAdapterFactory : Function0<AnswerAdapter> {
    override fun invoke(): AnswerAdapter {
        return AnswerAdapter()
    }

}
