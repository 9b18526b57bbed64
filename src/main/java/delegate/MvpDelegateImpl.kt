package delegate

typealias MvpDelegateImpl<V, P> = mvp.MvpDelegateImpl<V, P>
