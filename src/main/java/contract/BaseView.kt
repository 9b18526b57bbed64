package contract

typealias BaseView = base.BaseView
