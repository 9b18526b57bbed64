package presenter

typealias Presenter<V> = base.BasePresenter<V>
