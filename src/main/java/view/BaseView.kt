package view

typealias BaseView = base.BaseView
