/*
 * Checks edge rules of the Me screens. An empty résumé section is refused with a toast and the old
 * text stays. The feedback picture list stops at three pictures and lets one be replaced in place.
 * An empty picked file is refused. Each test starts the backend and signs in on its own.
 */
package me

import adapter.SuggestionAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.Id
import com.mellano.relaxed_job.ui.activity.QSJobSuggestionActivity
import com.mellano.relaxed_job.ui.activity.QSModifyResumeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend

/** The rules the Me screens rest on: the server's refusals reach the user, and the picture list's bounds. */
@RunWith(RobolectricTestRunner::class)
class MeRulesTest {
    @Test fun emptySectionIsRefused() {
        Backend.start()
        Backend.signIn("13800000001")
        val activity = Ui.open(QSModifyResumeActivity::class.java)
        Ui.click(activity.findViewById(Id.tvSkillExperience))
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // The popup is the latest dialog, and its text is cleared before OK so that the
        // empty-content rule applies.
        popup.findViewById<EditText>(Id.editResumeContent).setText("")
        Ui.click(popup.findViewById(Id.btn_ok))
        assertEquals("请输入内容", Ui.toast())
        // The section keeps its seeded text after the refusal.
        assertEquals("沟通能力强，会办公软件", activity.findViewById<TextView>(Id.tvSkillExperienceContent).text.toString())
    }

    @Test fun threePicturesAtMostAndOneReplacedInPlace() {
        Backend.start()
        Backend.signIn("13800000001")
        val activity = Ui.open(QSJobSuggestionActivity::class.java)
        val pics = activity.findViewById<RecyclerView>(Id.rvAddPic)
        val adapter = pics.adapter as SuggestionAdapter
        repeat(3) {
            Ui.click(Ui.row(pics, adapter.itemCount - 1))
            Ui.sure()
            Ui.pickPicture(activity)
        }
        // After three pictures the count stays at three, so no add slot remains and every entry is
        // a deletable picture.
        assertEquals(3, adapter.itemCount)
        assertTrue(adapter.data.all { it.isDelete })

        val old = adapter.data[1].picPath
        // Clicking a filled picture and picking again replaces that entry in place: the count is
        // unchanged and its url differs.
        Ui.click(Ui.row(pics, 1))
        Ui.sure()
        Ui.pickPicture(activity)
        assertEquals(3, adapter.itemCount)
        assertNotEquals(old, adapter.data[1].picPath)
    }

    @Test fun anEmptyPictureIsRefused() {
        Backend.start()
        Backend.signIn("13800000001")
        val activity = Ui.open(QSJobSuggestionActivity::class.java)
        val pics = activity.findViewById<RecyclerView>(Id.rvAddPic)
        Ui.click(Ui.row(pics, 0))
        Ui.sure()
        // A zero-length byte array is handed back as the picked file.
        Ui.pickPicture(activity, ByteArray(0))
        assertEquals("文件为空", Ui.toast())
        // Only the add slot remains, so the empty file added nothing.
        assertEquals(1, pics.adapter!!.itemCount)
    }
}
