/*
 * Exercises company certification and qualification against the Backend. A new user fills the
 * form, is held back by a missing licence image, then submits. A user with a rejected
 * certification gets the form prefilled and resubmits it. The qualification screen's images are
 * also counted. Results are read back from the server through valid(), and the Me tab of a freshly
 * built main screen is checked for the review state and its status screen.
 */
package me2

import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import app.resource.Id
import app.ui.MeFragment
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.ui.activity.CompanyQualificationXianActivity
import com.mellano.relaxed_job.ui.activity.EnterpriseCertificationWorkActivity
import com.mellano.relaxed_job.ui.activity.EnterpriseCertificationWorkStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import me.Ui
import testing.Backend

/** M8 company certification and M9 company qualification. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    /**
     * Reads data.validInfo from getValidInfo with the user's token, which is the certification as
     * the server stores it. The tests compare it before and after submitting.
     */
    private fun valid(token: String) = Backend.call("/goodSelect/getValidInfo", token = token).getJSONObject("data").getJSONObject("validInfo")

    @Test fun submittedThenUnderReview() {
        Backend.start()
        val token = Backend.signIn("13900000021")
        val a = Ui.open(EnterpriseCertificationWorkActivity::class.java)
        a.findViewById<EditText>(Id.editEnterpriseName).setText("星星工作室")
        a.findViewById<EditText>(Id.editEnterprisePhone).setText("13900000021")
        a.findViewById<EditText>(Id.editEnterpriseContent).setText("活动策划")
        // Each row opens a picker dialog, and Me2.choose clicks an option by index in the latest
        // one. Index 2 gives the industry asserted below, and index 5 gives the scale the server
        // later stores as companyHuman.
        Ui.click(a.findViewById(Id.llIndustryChoice)); Me2.choose(2)
        Ui.click(a.findViewById(Id.llWorkScale)); Me2.choose(5)
        assertEquals("酒店住宿", a.findViewById<TextView>(Id.tvIndustryChoice).text.toString())
        // Ui.pickPicture answers the picker intent this click started and settles for the upload.
        // It must therefore follow the click that opens the picker.
        Ui.click(a.findViewById(Id.ivInfoHead)); Ui.pickPicture(a)
        Ui.click(a.findViewById(Id.butSubmit))
        // Only the logo has been picked at this point, so submission stops at the licence check
        // and the screen stays open.
        assertEquals("请上传营业执照", Ui.toast())
        assertFalse(a.isFinishing)

        Ui.click(a.findViewById(Id.flImageYYZZ)); Ui.pickPicture(a)
        Ui.click(a.findViewById(Id.butSubmit))
        assertEquals("提交成功，等待审核", Ui.toast())
        assertTrue(a.isFinishing)
        val v = valid(token)
        // Status 0 is what the server holds after this submission. The Me tab below shows this
        // state as under review.
        assertEquals(0, v.getIntValue("status"))
        assertEquals("100人以上", v.getString("companyHuman"))
        assertTrue(v.getString("logoKey").isNotEmpty() && v.getString("yyzzKey").isNotEmpty())

        // The Me tab now shows it under review, and its publish row opens the status screen.
        val main = Robolectric.buildActivity(EasyJobMainActivity::class.java).setup().get()
        // Clicking fvMe brings up the Me tab. Its fragment is then found among the support
        // fragments, and exactly one must be present for single() to pass.
        Ui.click(main.findViewById(Id.fvMe))
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().requireView()
        assertTrue(Ui.texts(me).contains("审核中"))
        Ui.click(me.findViewById(Id.llPublishWork))
        // The intent the publish row started is built into its activity so the status screen's
        // title can be checked.
        val status = Robolectric.buildActivity(EnterpriseCertificationWorkStatusActivity::class.java, Ui.started()).setup().get()
        assertEquals("企业认证", status.findViewById<TextView>(Id.tv_title).text.toString())
    }

    /** A rejected certification opened for modifying is filled in and sent again with its id and images. */
    @Test fun modifyPrefillsAndResubmits() {
        Backend.start()
        val token = Backend.signIn("13800000003")
        // The stored certification is read before the modify screen opens, so its id and yyzzKey
        // can be compared with what the resubmission leaves behind.
        val before = valid(token)
        val a = Ui.open(EnterpriseCertificationWorkActivity::class.java, "IsModify" to true)
        assertEquals("刚刚搬家", a.findViewById<EditText>(Id.editEnterpriseName).text.toString())
        assertEquals("旅行社", a.findViewById<TextView>(Id.tvIndustryChoice).text.toString())
        // No field is edited, so the submission carries only the prefilled values and existing
        // images. The server keeps the same id and licence key and sets status back to 0.
        Ui.click(a.findViewById(Id.butSubmit))
        val after = valid(token)
        assertEquals(0, after.getIntValue("status"))
        assertEquals(before.getString("id"), after.getString("id"))
        assertEquals(before.getString("yyzzKey"), after.getString("yyzzKey"))
    }

    @Test fun qualificationImages() {
        Backend.start()
        Backend.signIn()
        val a = Ui.open(CompanyQualificationXianActivity::class.java)
        // Each qualification image is one child of llZizhiImage, and the default sign-in's data
        // yields two of them.
        assertEquals(2, a.findViewById<ViewGroup>(Id.llZizhiImage).childCount)
    }
}
