package delegate

typealias MvpDelegate<V, P> = mvp.MvpDelegate<V, P>
