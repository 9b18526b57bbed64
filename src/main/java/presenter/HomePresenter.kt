/*
 * Handles clicks on three top-bar buttons of the home screen. They open a web chat page, the
 * system message screen, or a routed personal-center page for the current user.
 */
package presenter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.MmkvHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import com.telsano.xian_job.activity.SystemMsgActivity
import com.telsano.xian_job.adpater.HomeAdapter
import helper.UserManager

/** The home top bar: customer service, messages and the user's own tasks. */
class HomePresenter(private val activity: FragmentActivity) : View.OnClickListener {
    private var adapter: HomeAdapter? = null
    private var searchView: TextView? = null

    fun setAdapter(adapter: HomeAdapter) {
        this.adapter = adapter
    }

    fun setSearchView(searchView: TextView) {
        this.searchView = searchView
    }

    override fun onClick(v: View) {
        // Clicks from any other view id match no branch and do nothing.
        when (v.id) {
            // The page address is read from MMKV on each click, so a value stored later takes
            // effect on the next tap.
            R.id.ivHomeCustomerForTop -> activity.startActivity(
                Intent(activity, WebJobXianActivity::class.java).putExtra("LoadUrl", MmkvHolder.getKv().getString("goodSelectCusChatUrl", ""))
                    .putExtra("WebTitle", "客服").putExtra("WebType", -1)
            )
            R.id.ivMessageForTop -> activity.startActivity(Intent(activity, SystemMsgActivity::class.java))
            // Sends the current user's id under UserID and navigates with the activity as context.
            R.id.ivHomeAddTask -> ARouter.getInstance().build("/UserCenter/PersonalCenter")
                .withString("UserID", UserManager.getUserInfo().id).navigation(activity)
        }
    }
}
