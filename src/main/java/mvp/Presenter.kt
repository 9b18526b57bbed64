package mvp

typealias Presenter<V> = base.BasePresenter<V>
