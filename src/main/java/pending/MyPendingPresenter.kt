package pending

import base.BasePresenter

/** The pending list's presenter; the list comes through NeedDealView. */
class MyPendingPresenter : BasePresenter<Any>()
