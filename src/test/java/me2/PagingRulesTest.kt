/*
 * Drives RefreshPagingController directly, without the Backend, over a list layout inflated in a
 * bare activity and an adapter that binds nothing. totalCount is set before showData so the
 * controller can tell whether more pages remain. getPage, the adapter's data, the list's
 * visibility and the refresh layout's autoLoadMore and autoRefresh results show how each call
 * landed.
 */
package me2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.ui.paging.RefreshPagingController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The paging controller: page 1 replaces, later pages append, the server's total ends load more, empty shows the empty view. */
@RunWith(RobolectricTestRunner::class)
class PagingRulesTest {
    @Test fun replaceAppendNoMoreEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_preferred_list, null)
        val paging = RefreshPagingController<String, BaseViewHolder>(root, activity)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        paging.setAdapter(adapter)
        var refreshes = 0
        paging.setLoadListeners({ refreshes++ }, {})
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.refresh)
        val rows = { from: Int, n: Int -> (from until from + n).map { "row$it" } }

        // With a total of 25, a first page of 20 leaves 5 to go, so load more is still allowed and
        // the page moves to 2. Once the 5 remaining rows are appended the count reaches 25, and
        // load more is refused.
        paging.totalCount = 25
        paging.showData(rows(0, 20))
        // Me2.later moves the main looper on 600 ms, so work posted by showData runs before load
        // more is tried.
        Me2.later()
        assertTrue(refresh.autoLoadMore())
        assertEquals(2, paging.getPage())
        paging.showData(rows(20, 5))
        assertEquals(25, adapter.itemCount)
        Me2.later()
        assertFalse(refresh.autoLoadMore())

        // The refresh calls the first load listener once. The next showData then replaces every
        // row instead of appending.
        assertTrue(refresh.autoRefresh())
        assertEquals(1, refreshes)
        paging.showData(rows(100, 3))
        assertEquals(listOf("row100", "row101", "row102"), adapter.data)
        // An empty page hides the list view, which is where the empty view takes over.
        paging.showData(emptyList())
        assertEquals(View.GONE, root.findViewById<View>(R.id.lv).visibility)
    }
}
