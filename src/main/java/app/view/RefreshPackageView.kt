/*
 * Declares callbacks for bought refresh package data, an error text, and a package visibility
 * switch.
 */
package app.view

import com.telsano.xian_job.model.json.refresh_package.BuyRefreshPackageBeen
import base.BaseView

/**
 * 刷新套餐 UI
 */
interface RefreshPackageView: BaseView{

    fun showBuyRefreshPackage(buyRefreshPackage: BuyRefreshPackageBeen)

    fun showRefreshError(error: String)

    /**
     * 是否显示套餐信息
     */
    fun setRefreshPackageVisible(isVisible: Boolean)

}
