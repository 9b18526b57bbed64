/*
 * Checks the résumé editor. It shows the signed-in user's résumé and base info, and a section
 * edited in its popup shows the new text after OK. The title's right action opens the preview,
 * which shows the edit, and the base-info edit opens its own screen.
 */
package me

import android.widget.EditText
import android.widget.TextView
import app.resource.Id
import com.mellano.relaxed_job.ui.activity.QSModifyResumeActivity
import com.mellano.relaxed_job.ui.activity.ResumePreviewXianActivity
import com.mellano.relaxed_job.ui.activity.UseBaseInfoQSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend

/** M5: the résumé and base info shown, a section edited in its popup and shown, preview and base info opened. */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {
    @Test fun sectionEditedAndShown() {
        Backend.start()
        Backend.signIn("13800000001")
        val activity = Ui.open(QSModifyResumeActivity::class.java)
        val texts = Ui.texts(activity)
        assertTrue(texts.containsAll(listOf("王小明", "手机：13800000001", "邮箱：xm@example.com", "2022 暑期 商场促销员", "认真负责，时间灵活")))
        // Only the ending of the base-info line is compared; the age value before it is left
        // unchecked.
        assertTrue(activity.findViewById<TextView>(Id.tvUseInfoBase).text.endsWith("岁 | 在读 | 175cm"))

        Ui.click(activity.findViewById(Id.tvWorkExperience))
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        val edit = popup.findViewById<EditText>(Id.editResumeContent)
        // The popup opens filled with the section's current text.
        assertEquals("2022 暑期 商场促销员", edit.text.toString())
        edit.setText("2023 寒假 快递分拣")
        Ui.click(popup.findViewById(Id.btn_ok))
        assertEquals("2023 寒假 快递分拣", activity.findViewById<TextView>(Id.tvExperienceContent).text.toString())

        Ui.click(activity.findViewById(Id.tvRight))
        assertEquals(ResumePreviewXianActivity::class.java.name, Ui.started()!!.component!!.className)
        // The preview is opened as a separate screen and still shows the edited section, so the
        // edit was not kept only in the editor's views.
        val preview = Ui.open(ResumePreviewXianActivity::class.java)
        assertTrue(Ui.texts(preview).containsAll(listOf("简历预览", "王小明", "2023 寒假 快递分拣")))
        // The base-info edit on the résumé screen starts the base-info activity.
        Ui.click(activity.findViewById(Id.tvEditUseInfo))
        assertEquals(UseBaseInfoQSActivity::class.java.name, Ui.started()!!.component!!.className)
    }
}
