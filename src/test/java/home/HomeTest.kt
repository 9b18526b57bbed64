/*
 * Drives the Home tab of the main screen under Robolectric against the test backend's seed data.
 * The Home fragment is taken from the main activity, and setup waits for its job list before each
 * test. The tests then change the tag, the search text and the city and check the job list, the
 * empty view and the stored city. The package-level click helper calls BRVAH item-click listeners
 * directly and is also used by the detail tests. Small private helpers read row counts and job
 * rows from the adapters.
 */
package home

import android.view.View
import android.view.inputmethod.EditorInfo
import app.util.MmkvHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.been.TagsNewABeen
import com.mellano.relaxed_job.ui.activity.QSJobMenusListActivity
import com.mellano.relaxed_job.ui.activity.QSJobPostDetailActivity
import com.mellano.relaxed_job.ui.fragment.HomeRelaxedFragment
import com.zaaach.citypicker.model.CityPickerBus
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.Backend

/** The Home tab in the main screen, against the stand-in's seed (7 online jobs, 4 tagged 日结). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: EasyJobMainActivity
    private lateinit var home: HomeRelaxedFragment
    /**
     * Read through the fragment on each access, so it always uses the fragment's current binding.
     */
    private val b get() = home.viewBinding!!

    @Before fun start() {
        Backend.start()
        main = Robolectric.buildActivity(EasyJobMainActivity::class.java).setup().get()
        // first throws if the main activity has no Home fragment attached.
        home = main.supportFragmentManager.fragments.first { it is HomeRelaxedFragment } as HomeRelaxedFragment
        // Setup returns only after jobs have loaded, so every test starts from the filled list.
        Backend.await { count(b.rvJobList) > 0 }
    }

    @Test fun homeLoadsMenusTagsAndJobs() {
        assertEquals(5, count(b.rvMenus))
        val tags = (b.rvWorkType.adapter as BaseQuickAdapter<*, *>).data.map { it as TagsNewABeen }
        assertEquals(listOf("推荐", "日结", "学生", "线上", "长期"), tags.map { it.name })
        // The first tag starts out chosen.
        assertTrue(tags[0].choice)
        assertEquals(7, count(b.rvJobList))
        assertEquals(View.GONE, b.includeEmptyView.llWorkEmptyView.visibility)

        // With no menus the row stays empty and the tags and jobs still load.
        Backend.server.db.getJSONArray("menus").clear()
        // A second main screen is built because the first one had already loaded its menus before
        // they were cleared.
        val again = Robolectric.buildActivity(EasyJobMainActivity::class.java).setup().get()
        val bare = (again.supportFragmentManager.fragments.first { it is HomeRelaxedFragment } as HomeRelaxedFragment).viewBinding!!
        Backend.await { count(bare.rvJobList) == 7 }
        assertEquals(0, count(bare.rvMenus))
    }

    @Test fun tagSearchAndCityChangeTheListAndAnEmptyListShowsItsView() {
        click(b.rvWorkType, 1)
        // Choosing the tag at index 1 filters the list to that tag's jobs.
        Backend.await { count(b.rvJobList) == 4 }
        b.editSearchWork.setText("家教")
        // Sends the search IME action directly, as the keyboard's search key would.
        b.editSearchWork.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Backend.await { count(b.rvJobList) == 1 }
        b.tvCityName.performClick()
        // The city picker appears as an alert dialog, and its item 1 is chosen below.
        Backend.await { ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // The first row's title is checked as well because the count was already 1 after the
        // search, so the count alone could not show that the list reloaded.
        Backend.await { count(b.rvJobList) == 1 && title(0) == "展会礼仪" }
        assertEquals("上海", b.tvCityName.text.toString())
        // The chosen city id is kept in MMKV under CitySelect as well as being shown.
        assertEquals("102", MmkvHolder.getKv().decodeString("CitySelect"))
        // Posting a CityPickerBus changes the city the same way as picking in the dialog does.
        EventBus.getDefault().post(CityPickerBus("广州", "103"))
        // That city has no jobs, so the empty view shows and the list is hidden.
        Backend.await { b.includeEmptyView.llWorkEmptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rvJobList.visibility)
        assertEquals("当前地区暂无兼职", b.includeEmptyView.tvTipText.text.toString())
        assertEquals("103", MmkvHolder.getKv().decodeString("CitySelect"))
    }

    @Test fun aMenuOpensItsJobList() {
        click(b.rvMenus, 0)
        val intent = shadowOf(main).nextStartedActivity
        // The started intent is built into the menu list activity so its title and rows can be
        // checked.
        val list = Robolectric.buildActivity(QSJobMenusListActivity::class.java, intent).setup().get()
        Backend.await { count(list.binding!!.rvJobList) > 0 }
        assertEquals("日结兼职", list.tvTitle!!.text.toString())
        assertEquals(4, count(list.binding!!.rvJobList))
    }

    @Test fun aRowOrItsSignUpButtonOpensTheDetail() {
        click(b.rvJobList, 2)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(QSJobPostDetailActivity::class.java.name, intent.component!!.className)
        // The intent carries the job id of the row that was clicked.
        assertEquals(id(2), intent.getIntExtra("JobId", -1))
        val adapter = b.rvJobList.adapter as BaseQuickAdapter<*, *>
        // Calls the child-click listener for row 3, as that row's sign-up button would.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, b.rvJobList, 3)
        assertEquals(id(3), shadowOf(main).nextStartedActivity.getIntExtra("JobId", -1))
    }

    /**
     * Returns zero while no adapter is set, so it can be checked before the list exists.
     */
    private fun count(rv: androidx.recyclerview.widget.RecyclerView) = rv.adapter?.itemCount ?: 0
    private fun row(i: Int) = (b.rvJobList.adapter as BaseQuickAdapter<*, *>).data[i] as com.mellano.relaxed_job.been.JobPageDataBeen
    private fun title(i: Int) = row(i).title
    private fun id(i: Int) = row(i).id
}

/** Clicks row [position] of [rv] as BRVAH does. */
fun click(rv: androidx.recyclerview.widget.RecyclerView, position: Int) {
    val adapter = rv.adapter as BaseQuickAdapter<*, *>
    // Calls the adapter's item-click listener directly, so no layout or view holder is needed; the
    // !! throws if no listener was set.
    adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, position)
}
