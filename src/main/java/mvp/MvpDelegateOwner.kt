package mvp

/** A screen that owns a presenter: it makes the presenter and is its view. */
interface MvpDelegateOwner<V, P : Presenter<V>> {
    var presenter: P

    /** The presenter; throws while none is set. */
    fun requirePresenter(): P

    /** The view the presenter is attached to. */
    val mvpView: V

    /** Makes a new presenter for this owner. */
    fun createPresenter(): P
}
