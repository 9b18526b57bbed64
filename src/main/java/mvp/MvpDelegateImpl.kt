package mvp

import base.BasePresenter
import android.os.Bundle

/** Creates the owner's presenter and attaches the owner's view on create; detaches on destroy. */
class MvpDelegateImpl<V, P : BasePresenter<V>>(private val owner: MvpDelegateOwner<V, P>) : MvpDelegate<V, P> {
    private var created: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val presenter = owner.createPresenter()
        owner.presenter = presenter
        presenter.attachView(owner.mvpView)
        created = presenter
    }

    override fun onDestroy() {
        created?.detachView()
        created = null
    }
}
