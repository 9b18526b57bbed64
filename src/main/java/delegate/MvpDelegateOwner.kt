package delegate

typealias MvpDelegateOwner<V, P> = mvp.MvpDelegateOwner<V, P>
