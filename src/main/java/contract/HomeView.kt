package contract

import base.BaseView
import com.mellano.relaxed_job.been.BannerBeen
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.MenusNewABeen
import com.mellano.relaxed_job.been.TagsNewABeen

/** The Home tab: its menus, tags and banners, and the job list for the chosen tag and city. */
interface HomeView : BaseView {
    fun showMenus(menus: List<MenusNewABeen>)
    fun showTags(tags: List<TagsNewABeen>)
    fun showBanners(bannerList: List<BannerBeen>)
    fun showJobList(listBeen: List<JobPageDataBeen>)
}
