/*
 * Shows the jobs the user has published, fetched in one MyPublishPresenter.loadMyPublished call
 * filtered by an applyType string from the arguments. Loading starts from onLazyLoad through
 * refreshData, and the presenter returns rows through showList. Pull-to-refresh and paging are
 * off, and tapping a row opens QSJobPostDetailActivity with that job's id.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.PublishJobAdapter
import app.fragment.base.MvpListFragment
import navigation.ActivityJumper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.PubJobEdABeen
import com.mellano.relaxed_job.databinding.FragmentPreferredListBinding
import com.mellano.relaxed_job.ui.activity.QSJobPostDetailActivity
import job.MyPublishPresenter
import jobview.MyPublishView

class PreferredJobFragment : MvpListFragment<FragmentPreferredListBinding, MyPublishView, MyPublishPresenter, PubJobEdABeen, BaseViewHolder>(), MyPublishView {

    /**
     * Filter string; it stays empty when the argument is missing and is reset to empty when the
     * argument is "-10".
     */
    private var applyType: String = ""

    override fun createAdapter(): BaseQuickAdapter<PubJobEdABeen, BaseViewHolder> {
        return PublishJobAdapter()
    }

    override fun loadData() {
    }

    override fun showList(jobs: List<PubJobEdABeen>) {
        showData(jobs)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The fragment must be created with arguments, or the !! throws here.
        val bundle = arguments!!
        if (bundle.containsKey("ApplyTypeIndex")) {
            applyType = bundle.getString("ApplyTypeIndex", "")
            if (applyType.equals("-10")) {
                applyType = ""
            }
        }
        // One request returns the whole list, so refresh and load-more are both disabled.
        setRefreshEnabled(false)
        setLoadMoreEnabled(false)
        getAdapter().setOnItemClickListener { adapter, view, position ->
            ActivityJumper.jump(requireActivity(), QSJobPostDetailActivity::class.java, "JobId" to (adapter.data as MutableList<PubJobEdABeen>)[position].id)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The only path in this class that starts a load.
        refreshData()
    }

    override fun refreshData() {
        presenter.loadMyPublished(requireContext(), applyType)
    }

    override fun createPresenter(): MyPublishPresenter = MyPublishPresenter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreferredListBinding {
        return FragmentPreferredListBinding.inflate(inflater, container, false)
    }
}
