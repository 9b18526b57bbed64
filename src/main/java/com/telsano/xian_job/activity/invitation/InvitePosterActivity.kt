/*
 * Builds a swipeable gallery of invitation posters and lets the user save the poster currently
 * shown. initViews reads the optional ShareUrl extra and asks the presenter for the poster list.
 * showInvitePoster then creates one PosterFragment per poster URL, passing that URL and the share
 * URL as arguments, and sets up the pager. The save button sends the call to the fragment on the
 * current page.
 */
package com.telsano.xian_job.activity.invitation

import adapters.PosterPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.InvitePosterBeen
import fragment.PosterFragment
import kotlinx.android.synthetic.main.activity_invite_poster.*
import posterpresenter.InvitePosterPresenter
import app.util.DisplayUtils
import app.view.InvitePosterView

/**
 * 海报生成
 */
class InvitePosterActivity : BaseBackActivity<InvitePosterView, InvitePosterPresenter>(), InvitePosterView {

    private var pagerAdapter: PosterPagerAdapter? = null

    /**
     * Gets one empty title per poster, so titles and fragments always have the same length for the
     * pager adapter.
     */
    private val titles = arrayListOf<String>()

    private var fragments: MutableList<Fragment> = arrayListOf<Fragment>()

    /**
     * Stays empty when the launching intent has no ShareUrl extra or the extra is null.
     */
    private var shareUrl = ""

    override fun createPresenter(): InvitePosterPresenter {
        return InvitePosterPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_invite_poster
    }

    override fun initViews() {
        super.initViews()

        setToolbarTitle("生成更多海报")

        if (intent.hasExtra("ShareUrl")) {
            shareUrl = intent.getStringExtra("ShareUrl") ?: ""
        }

        this.presenter?.getInvitePoster()
    }

    override fun showPosterError(msg: String) {
        showToast(msg)
    }

    override fun showInvitePoster(been: InvitePosterBeen) {
        been.posterList.forEach {
            titles.add("")

            val fragment = PosterFragment()
            val bundle = Bundle()
            bundle.putString("PosterUrl", it)
            bundle.putString("ShareUrl", shareUrl)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        pagerAdapter = PosterPagerAdapter(supportFragmentManager, titles, fragments)

        vpInvitePoster.adapter = pagerAdapter
        // Converts 15 dp into pixels for the gap between neighbouring pages.
        vpInvitePoster.pageMargin = DisplayUtils.dp2px(this, 15f)

        butGetPosterImg.setOnClickListener {
            onGenerateClick(it)
        }
    }

    /**
     * The size check keeps an out-of-range pager position from indexing the list; the cast holds
     * because showInvitePoster adds only PosterFragment instances.
     */
    private fun onGenerateClick(view: View) {
        val current = vpInvitePoster.currentItem

        if (fragments.size > current) {
            (fragments[current] as PosterFragment).savePosterImage()
        }
    }
}
