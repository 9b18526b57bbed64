/*
 * Declares three callbacks for an invitation income page: contribution income data, a notice
 * string, and apprentice orders, each taking a non-null argument.
 */
package app.view

import com.telsano.xian_job.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.xian_job.model.json.ivitation.ContributionIncomeIndexBeen
import base.BaseView

/**
 * 我的邀请页面,我的收益
 */
interface InvitationApprenticeOrdersView: BaseView {

    fun showContributionIncome(contributionIncomeIndexBeen: ContributionIncomeIndexBeen)

    fun showNotice(notice: String)

    fun showApprenticeOrders(apprenticeOrdersBeen: ApprenticeOrdersBeen)

}
