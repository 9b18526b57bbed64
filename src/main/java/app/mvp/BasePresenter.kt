package app.mvp

typealias BasePresenter<V> = base.BasePresenter<V>
