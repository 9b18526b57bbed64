package app.mvp

typealias BaseView = base.BaseView
