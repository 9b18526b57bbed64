/*
 * Runs the home screen: a row of menus, a row of tags, and a job list for the chosen city and
 * search value. initView asks the presenter to loadHome, and the results come back through the
 * HomeView methods showMenus, showTags, showJobList and showBanners. searchVal and cityId are
 * shared state. A tag tap sets searchVal. City changes, from the EventBus message or from
 * onCitySelected, set cityId and cityName and store the id in MMKV. Each of these changes asks the
 * presenter for jobs again using the current searchVal.
 */
package com.mellano.relaxed_job.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import app.fragment.base.BasePresenterFragment
import app.resource.Id
import app.util.MmkvHolder

import picker.CityPickerHelper

import com.blankj.utilcode.util.KeyboardUtils
import com.mellano.relaxed_job.been.BannerBeen
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.MenusNewABeen
import com.mellano.relaxed_job.been.TagsNewABeen
import com.mellano.relaxed_job.databinding.FragmentHomePreferredBinding
import com.mellano.relaxed_job.ui.activity.QSJobPostDetailActivity
import com.zaaach.citypicker.model.CityPickerBus

import app.util.DisplayUtils

import navigation.ActivityJumper

import job.HomeRelaxedPresenter

import contract.HomeView

import listener.CityListener

import adapters.JobListAdapter
import adapters.MenuAdapter
import adapters.TagListAdapter

import ok.setClickListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRelaxedFragment : BasePresenterFragment<FragmentHomePreferredBinding, HomeView, HomeRelaxedPresenter>(), HomeView,
    CityListener {

    /**
     * The total width the menu items share. It is set in initView, before showMenus divides it.
     */
    private var menuRowWidth = 0
    private var cityName = ""
    private var cityId = ""
    /**
     * The search value of the selected tag. It is also the query used when the search box is
     * submitted empty.
     */
    private var searchVal = ""
    private val jobAdapter by lazy { JobListAdapter() }
    private val tagAdapter by lazy { TagListAdapter() }

    override fun createPresenter() = HomeRelaxedPresenter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePreferredBinding {
        return FragmentHomePreferredBinding.inflate(inflater, container, false)
    }


    override fun initView(view: View) {
        super.initView(view)

        menuRowWidth = screenWidth - DisplayUtils.dp2px(requireActivity(), 20f)

        // The request is sent before the views below are set up, so its results may arrive on
        // views that are ready or still being prepared.
        presenter.loadHome(requireContext())

        viewBinding?.let { binding ->
            binding.includeEmptyView.llWorkEmptyView.visibility = View.GONE
            // The empty view starts hidden; showJobList shows it when a list comes back empty.
            binding.includeEmptyView.tvTipText.text = "当前地区暂无兼职"

            binding.rvWorkType.adapter = tagAdapter

            //监听回车搜索frame
            binding.editSearchWork.setOnEditorActionListener { v, actionId, event -> // 判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.editSearchWork)
                    val searchKey = binding.editSearchWork.text.toString()
                    // This local value shadows the field, so typed text is used for this one
                    // search but does not replace the tag's searchVal.
                    val searchVal = if (TextUtils.isEmpty(searchKey)) {
                        this.searchVal
                    } else {
                        searchKey
                    }
                    presenter.loadJobs(requireContext(), searchVal)
                }
                // Returning false lets the default editor action run as well.
                false
            }
        }

        viewBinding?.tvCityName?.setClickListener {
            // The picked city comes back through message or onCitySelected, and both update the
            // same fields.
            CityPickerHelper.from(this).show(requireContext(), cityName, cityId)
        }
    }


    override fun showMenus(menus: List<MenusNewABeen>) {
        val hsvWidth: Int
        // More than five menus: each item is 1/4.5 of the width, so a half item shows at the edge.
        // For example, 1060 px gives 235 px. Five or fewer split the width evenly, so five items
        // get 212 px each; no menus at all take the divisor 1.
        if (menus.size > 5) {
            hsvWidth = (menuRowWidth / 4.5).toInt()
        } else {
            hsvWidth = (menuRowWidth / maxOf(menus.size, 1))
        }
        // Each menu item gets the fixed width computed above.
        val menuAdapter = MenuAdapter(hsvWidth)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.rvMenus?.run {
            layoutManager = linearLayoutManager
            adapter = menuAdapter
        }
        menuAdapter.setList(menus)
        // The click handler indexes the menus list passed to this call, the same list given to the
        // adapter, and it reads cityId at the time of the click.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = menus[position]
            navigateToMenu(
                requireContext(),
                bean.jumpType,
                bean.url,
                bean.searchKey,
                bean.desc,
                cityId,
                bean.type,
                true
            )
        }
    }


    override fun showTags(tags: List<TagsNewABeen>) {
        // The first tag is preselected and its jobs are loaded. With no tags, searchVal keeps its
        // earlier value and no job load is started here.
        if (tags.size > 0) {
            tags[0].choice = true
            searchVal = tags[0].searchVal
            presenter.loadJobs(requireContext(), searchVal)
        }

        tagAdapter.setList(tags)
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            // 先取消所有标签的选中状态
            for (eachTag in tags) {
                eachTag.choice = false
            }
            tags[position].choice = true

            searchVal = tags[position].searchVal
            presenter.loadJobs(requireContext(), searchVal)

            // 标签重置
            tagAdapter.notifyDataSetChanged()
        }
    }


    override fun showJobList(listBeen: List<JobPageDataBeen>) {
        if (viewBinding == null) return
        viewBinding?.rvJobList?.run {
            adapter = jobAdapter
            // This layout manager refuses vertical scrolling, so the list never scrolls by itself.
            // The adapter, manager and listeners are set again on every call.
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically() = false
            }
        }
        jobAdapter.setList(listBeen)
        // The listener reads from this call's listBeen, so positions always match the latest list.
        jobAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityJumper.jump(
                requireActivity(), QSJobPostDetailActivity::class.java,
                Pair("JobId", listBeen[position].id)
            )
        }

        viewBinding?.run {
            // Only one of the list and the empty view is visible: an empty result shows the empty
            // view and hides the list.
            if (listBeen.isEmpty()) {
                includeEmptyView.llWorkEmptyView.visibility = View.VISIBLE
                rvJobList.visibility = View.GONE
            } else {
                includeEmptyView.llWorkEmptyView.visibility = View.GONE
                rvJobList.visibility = View.VISIBLE
            }
        }

        // Tapping the sign-up button inside a row opens the same detail page as tapping the row
        // itself.
        jobAdapter.addChildClickViewIds(
            Id.butSignUp
        )
        jobAdapter.setOnItemChildClickListener { adapter, view, position ->
            ActivityJumper.jump(
                requireActivity(), QSJobPostDetailActivity::class.java,
                Pair("JobId", listBeen[position].id)
            )
        }
    }


    /**
     * Runs on the main thread because it updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CityPickerBus) {
        cityName = event.cityName
        cityId = event.cityId
        viewBinding?.tvCityName?.text = event.cityName
        // The same "CitySelect" key is written by onCitySelected.
        MmkvHolder.getKv().encode("CitySelect", event.cityId)
        presenter.loadJobs(requireContext(), searchVal)
    }

    override fun onCitySelected(cityName: String, cityId: String) {
        this.cityName = cityName
        this.cityId = cityId
        MmkvHolder.getKv().encode("CitySelect", cityId)
        viewBinding?.tvCityName?.text = cityName
        presenter.loadJobs(requireContext(), searchVal)
    }

    override fun showBanners(bannerList: List<BannerBeen>) {
        if (viewBinding == null) return
        val bannerImages = ArrayList<String?>()
        // One entry is added per banner, in order, and null keys are kept.
        for (i in bannerList.indices) {
            bannerImages.add(bannerList[i].bannerImgKey)
        }
    }
}
