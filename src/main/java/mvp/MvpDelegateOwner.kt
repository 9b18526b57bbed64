package mvp

import base.BasePresenter

/** A screen that owns a presenter: it makes the presenter and is its view. */
interface MvpDelegateOwner<V, P : BasePresenter<V>> {
    var presenter: P

    /** The presenter; throws while none is set. */
    fun requirePresenter(): P

    /** The view the presenter is attached to. */
    val mvpView: V

    /** Makes a new presenter for this owner. */
    fun createPresenter(): P
}
