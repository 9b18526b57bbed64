/*
 * Publishes a job through the posting screen by meeting its submit checks one at a time. It then
 * confirms that the server stored the chosen tags and unit. Finally it opens the published list,
 * switches to its second tab and follows the new job's row to its detail screen. The server record
 * read after publishing supplies the id the row's intent must carry.
 */
package me2

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.Id
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.ui.activity.PostingRecruitmentWorkRelaxedActivity
import com.mellano.relaxed_job.ui.activity.QSJobPostDetailActivity
import com.mellano.relaxed_job.ui.activity.SentRecruitWorkRelaxedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import me.Ui
import testing.Backend

/** M12 my published jobs: listed by review status, a row opens its job; a job published after its six checks. */
@RunWith(RobolectricTestRunner::class)
class PublishedTest {
    @Test fun listedAndPublished() {
        Backend.start()
        val token = Backend.signIn("13800000004")
        val p = Ui.open(PostingRecruitmentWorkRelaxedActivity::class.java)
        val tags = p.findViewById<ViewGroup>(Id.flTags)
        assertEquals(7, tags.childCount)
        val submit = p.findViewById<TextView>(Id.butSubmit)
        // check clicks submit, expects the toast for the first unmet requirement, then fills that
        // field. The calls below therefore follow the order in which the screen reports its
        // requirements; if they were out of order, a different toast would come back.
        fun check(toast: String, fill: () -> Unit) { Ui.click(submit); assertEquals(toast, Ui.toast()); fill() }
        check("请输入标题") { p.findViewById<EditText>(Id.editJobTitle).setText("周末发传单") }
        // Children 0 and 5 of the seven tags are checked. The server later returns them joined in
        // the tag list asserted below.
        check("请选择标签") { (tags.getChildAt(0) as CheckBox).isChecked = true; (tags.getChildAt(5) as CheckBox).isChecked = true }
        check("请输入工资") { p.findViewById<EditText>(Id.editJobPrice).setText("120") }
        // Option 1 of the unit picker is the unit the server stores for the job.
        check("请选择工资单位") { Ui.click(p.findViewById(Id.llJobUnit)); Me2.choose(1) }
        check("请输入工作详情") { p.findViewById<EditText>(Id.editWorkContent).setText("商圈发传单") }
        check("请输入联系人姓名") { p.findViewById<EditText>(Id.editConcatName).setText("王经理") }
        // The final check has nothing left to fill, so it asserts that the screen finished after
        // the success toast.
        check("发布职位成功，等待审核") { assertTrue(p.isFinishing) }
        // getMyPub with status 0 lists this user's jobs in that status, and the new job is
        // expected first.
        val mine = Backend.call("/goodSelect/getMyPub", mapOf("status" to "0"), token).getJSONArray("data").getJSONObject(0)
        assertEquals("日结,短期", mine.getJSONArray("tagList").joinToString(","))
        assertEquals("元/天", mine.getString("unit"))

        val s = Ui.open(SentRecruitWorkRelaxedActivity::class.java)
        // list is a lambda, so each call looks the RecyclerView up again after the tab switch.
        val list = { s.findViewById<RecyclerView>(R.id.lv) }
        // The first tab shows six rows for this user. The second tab fills after a request, so
        // Backend.await polls until it holds exactly one.
        assertEquals(6, list().adapter!!.itemCount)
        Ui.click(s.findViewById<ViewGroup>(Id.llTabs).getChildAt(1))
        Backend.await { list().adapter!!.itemCount == 1 }
        val row = Ui.row(list(), 0)
        assertEquals("审核中", row.findViewById<TextView>(Id.butSignUp).text.toString())
        Ui.click(row)
        val detail = Ui.started()!!
        assertEquals(QSJobPostDetailActivity::class.java.name, detail.component!!.className)
        // The row's JobId extra must equal the id the server gave the new job. The -1 default is
        // what comes back if the extra is absent.
        assertEquals(mine.getIntValue("id"), detail.getIntExtra("JobId", -1))
    }
}
