/*
 * Hosts three tab fragments (home, message and me) in one list whose positions match the three
 * index fields. initViews fills the list, drops any fragments the manager restored, shows home and
 * wires two views per tab to switchTo. switchTo adds a fragment on its first visit and afterwards
 * only hides and shows, so each tab keeps its fragment, while updateTabState recolors the old and
 * new tab. A MainTabBus event can drive the same switch.
 */
package com.mellano.relaxed_job

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.resource.Id
import app.ui.MeFragment
import app.ui.MessageFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mellano.relaxed_job.been.bus.MainTabBus
import com.mellano.relaxed_job.databinding.ActivityMainPreferredBinding
import com.mellano.relaxed_job.ui.fragment.HomeRelaxedFragment
import ok.setClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import play.lq_empty.base.ui.activity.BaseViewBindingActivity

@Route(path = "/Home/MainJobActivity")
class EasyJobMainActivity : BaseViewBindingActivity<ActivityMainPreferredBinding>(),
    View.OnClickListener {
    private val homeIndex = 0

    private val messageIndex = 1

    private val mineIndex = 2

    /**
     * Filled by initViews in index order; switchTo reads it by those positions, so list order and
     * the index fields must stay aligned.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * -1 means no tab yet; switchTo indexes fragments with it, so switchTo must only run after
     * initViews sets it to homeIndex.
     */
    private var selectedIndex = -1


    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun initViews() {
        // Initialize fragments list
        fragments.add(HomeRelaxedFragment())
        fragments.add(MessageFragment())
        fragments.add(MeFragment())

        binding?.apply {
            // Set default fragment
            val ft = supportFragmentManager.beginTransaction()
            // After a recreation the manager brings back the old fragments: they go, and the tabs
            // start again from home with the new ones.
            supportFragmentManager.fragments.forEach { ft.remove(it) }
            ft.add(Id.fl_container, fragments[homeIndex])
            selectedIndex = homeIndex
            ivHome?.isSelected = true
            tvHome?.setTextColor(Color.parseColor("#FECB00"))
            ft.commit()

            // Set click listeners
            ivHome.setClickListener { switchTo(homeIndex) }
            tvHome.setClickListener { switchTo(homeIndex) }
            ivMessage.setClickListener { switchTo(messageIndex) }
            tvMessage.setClickListener { switchTo(messageIndex) }
            fvMe.setClickListener { switchTo(mineIndex) }
            tvMine.setClickListener { switchTo(mineIndex) }
            rlMessage.visibility = View.VISIBLE
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun handleIntent(intent: Intent) {

    }

    override fun onClick(v: View) {

    }

    private fun switchTo(index: Int) {
        if (selectedIndex == index) return
        val to = fragments[index]
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Example: going from home (0) to mine (2) the first time adds fragment 2, hides fragment
        // 0 and shows fragment 2; later visits skip the add.
        if (!to.isAdded) {
            ft.add(Id.fl_container, to)
        }
        ft.hide(fragments[selectedIndex]).show(fragments[index])

        // Update tab states
        updateTabState(selectedIndex, false)
        selectedIndex = index
        updateTabState(selectedIndex, true)

        // Committed only while the activity is not finishing; allowing state loss lets a switch
        // requested after state saving go through rather than throw.
        if (!this@EasyJobMainActivity.isFinishing) {
            ft.commitAllowingStateLoss()
        }
    }

    private fun updateTabState(index: Int, selected: Boolean) {
        binding?.apply {
            when (index) {
                homeIndex -> {
                    ivHome.isSelected = selected
                    tvHome.setTextColor(
                        if (selected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D")
                    )
                }

                messageIndex -> {
                    ivMessage.isSelected = selected
                    tvMessage.setTextColor(
                        if (selected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D")
                    )
                }

                mineIndex -> {
                    ivMine.isSelected = selected
                    tvMine.setTextColor(
                        if (selected) Color.parseColor("#FECB00") else Color.parseColor("#5D5D5D")
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: MainTabBus) {
        // Only an event carrying homeIndex switches; other indexes are ignored, and switchTo's own
        // check makes it a no-op when home already shows.
        val index = event.index
        if (index == homeIndex) {
            switchTo(homeIndex)
        }
    }

}
