package presenter

import mvp.Presenter

/**
 * Presenter whose view type is Any?, so it fits any view without a dedicated subclass.
 */
class DefaultPresenter : Presenter<Any?>()
