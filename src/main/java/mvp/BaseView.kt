package mvp

typealias BaseView = base.BaseView
