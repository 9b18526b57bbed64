package job

import base.BasePresenter

/**
 * Its view type is Any?, so any object or null may be bound, and it adds no methods.
 */
class PlaceholderPresenter : BasePresenter<Any?>() {
}
