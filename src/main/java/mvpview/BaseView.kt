package mvpview

typealias BaseView = base.BaseView
