package job

import base.BasePresenter
import base.BaseView

/**
 * Binds any BaseView and adds no methods.
 */
class PlaceholderPresenter : BasePresenter<BaseView>() {
}
