/*
 * Declares callbacks for an empty case, a result given as a message plus a code, and an error.
 */
package app.view

import base.BaseView

/**
 * 监控购买配置 UI
 */
interface ExchangeView: BaseView{


    /**
     * 错误提示
     */
    fun showExchangeEmpty()


    /**
     * 加载购买信息
     */
    fun showExchangeResult(message: String, code: String)


    fun showExchangeError(error: String)
}
