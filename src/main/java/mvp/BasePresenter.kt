package mvp

typealias BasePresenter<V> = base.BasePresenter<V>
