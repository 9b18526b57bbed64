/*
 * Shows a paged list of the user's job applications and acts on the buttons in each row. Rows are
 * loaded through ApplyJobPresenter.loadApplyList with the base class's pageIndex and an applyType
 * read from the fragment arguments. The presenter hands each page back through showList. Each row
 * has three buttons: one cancels the application, one opens the report screen, and one contacts
 * the employer. Contact opens either an in-app chat, announced to the conversation list through
 * MessageListBus, or a web page, chosen by the row's concat_type.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ApplyJobAdapter
import app.fragment.base.MvpListFragment
import app.im.ChatHelper
import app.resource.Id
import app.util.DateUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovik.libcommon.been.bus.MessageListBus
import com.mellano.relaxed_job.been.ApplyJobBeen
import com.mellano.relaxed_job.databinding.FragmentPreferredListBinding
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import job.ApplyJobPresenter
import jobview.ApplyJobView
import org.greenrobot.eventbus.EventBus

class ApplyJobFragment : MvpListFragment<FragmentPreferredListBinding, ApplyJobView, ApplyJobPresenter, ApplyJobBeen, BaseViewHolder>(), ApplyJobView {

    /**
     * Filter sent with every loadApplyList call. It stays 0 until handleArguments copies
     * "ApplyTypeIndex", and getInt also returns 0 when that key is missing.
     */
    private var applyType: Int = 0

    override fun createAdapter(): BaseQuickAdapter<ApplyJobBeen, BaseViewHolder> {
        return ApplyJobAdapter()
    }

    /**
     * Only a refresh with havePre true acts: it sets pageIndex back to 1 so the reload starts at
     * the first page. A false value does nothing.
     */
    override fun onRefreshChanged(havePre: Boolean) {
        if (havePre) {
            pageIndex = 1
            refreshData()
        }
    }

    override fun loadData() {
        // loadData, onLazyLoad and refreshData all send the same request. pageIndex belongs to the
        // base class, and this method only forwards its current value.
        presenter.loadApplyList(requireContext(), pageIndex, applyType)
    }

    /**
     * Presenter callback that passes the loaded rows to the base class's showData.
     */
    override fun showList(applyJobBeens: List<ApplyJobBeen>) {
        showData(applyJobBeens)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        presenter.loadApplyList(requireContext(), pageIndex, applyType)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Only taps on these three view ids reach onItemChildClick; other taps inside a row are
        // not handled by this listener.
        getAdapter().addChildClickViewIds(Id.tvCancelJob, Id.butContactEnterprises, Id.tvJobFanKui)
        getAdapter().setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val data = adapter.data as MutableList<ApplyJobBeen>
                // Returning early on an empty list keeps data[i] from being read out of range.
                if (data.isEmpty()) return

                if (view.id == Id.tvCancelJob) {
                    // Cancels using the tapped row's job_id. Any change to the list depends on
                    // what the presenter does next.
                    presenter.cancelApply(requireContext(), data[i].job_id)
                } else if (view.id == Id.tvJobFanKui) {
                    // Feedback opens the report route with only a boolean flag and passes no data
                    // from the row.
                    ARouter.getInstance().build("/UseInfo/ReportActivity").withBoolean("IsGoodSelectAppChat", true).navigation()
                } else if (view.id == Id.butContactEnterprises) {
                    // concat_type 1 opens an in-app chat with concat_user_id. Any other value
                    // opens concat_url in WebJobXianActivity.
                    if (data[i].concat_type == 1) {

                        // Current user id from SharedPreferences; it is an empty string if none
                        // was stored.
                        val userId = SPUtils.getInstance().getString("UserID", "")


                        // The same chatId is passed to createChat and then to the chat screen as
                        // "ChatID", so both refer to one conversation.
                        val chatId = ChatHelper.buildChatId(data[i].concat_user_id, userId)
                        ChatHelper.createChat(chatId, "" + userId, false, data[i].concat_user_id, data[i].title, "", "", -1, 0)

                        // Three-line summary sent to the chat screen: title, company name, and
                        // create_date formatted by DateUtils.formatMinute.
                        val jobInfo = "岗位标题：${data[i].title}\n" +
                                "企业名称：${data[i].company_name}\n" +
                                "报名时间：${DateUtils.formatMinute(data[i].create_date)}"
                        ARouter.getInstance()
                                .build("/User/ChatActivity")
                                .withString("TargetId", data[i].concat_user_id)
                                .withString("NickName", data[i].title)
                                .withString("ChatID", chatId)
                                .withBoolean("CustomerService", false)
                                .withBoolean("isSingle", true)
                                .withBoolean("IsGoodSelectAppChat", true)
                                .withString("JobInfoChat", jobInfo)
                                .navigation()
                        // MessageFragment subscribes to MessageListBus and reloads its
                        // conversation list, so the new chat shows up there.
                        EventBus.getDefault().post(MessageListBus())
                    } else {
                        val intent = Intent(requireContext(), WebJobXianActivity::class.java)
                        intent.putExtra("LoadUrl", data[i].concat_url)
                        intent.putExtra("WebTitle", data[i].company_name)
                        intent.putExtra("WebType", -1)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    override fun refreshData() {
        presenter.loadApplyList(requireContext(), pageIndex, applyType)
    }

    override fun createPresenter(): ApplyJobPresenter = ApplyJobPresenter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreferredListBinding {
        return FragmentPreferredListBinding.inflate(inflater, container, false)
    }

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        // Called with the fragment arguments; sets the filter used by every later load.
        applyType = arguments.getInt("ApplyTypeIndex")
    }
}
