/*
 * Presenter whose view type is Any?, adding nothing to BasePresenter.
 */
package presenter

import base.BasePresenter


class DefaultPresenter : BasePresenter<Any?>()
