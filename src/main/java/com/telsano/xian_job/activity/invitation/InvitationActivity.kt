/*
 * Shows the invitation rules screen with a white status bar and a fixed toolbar title, and reads
 * two optional string extras from the launching intent.
 */
package com.telsano.xian_job.activity.invitation

import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import invitationpresenter.InvitationPresenter

/**
 * 邀请规则
 */
class InvitationActivity : BaseBackActivity<Any, InvitationPresenter>() {

    override fun createPresenter(): InvitationPresenter {
        return InvitationPresenter()
    }

    /**
     * Sets the status bar colour as a side effect before returning the layout, so the colour is
     * applied whenever the base class asks for the layout id.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_invitation_rule
    }

    override fun initData() {
        super.initData()

        if (null != intent) {
            var firstFriendDivide: String? = null
            var twiceFriendDivide: String? = null

            if (intent.hasExtra("FirstFriendDivide")) {
                firstFriendDivide = intent.getStringExtra("FirstFriendDivide")
            }
            if (intent.hasExtra("TwiceFriendDivide")) {
                twiceFriendDivide = intent.getStringExtra("TwiceFriendDivide")
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setToolbarTitle("邀请规则")
    }
}
