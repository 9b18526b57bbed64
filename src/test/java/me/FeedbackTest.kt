/*
 * Runs the feedback screen end to end. Submitting with no text is refused, pictures are added
 * through the trailing add slot and uploaded, and one is deleted together with its server file.
 * Finally the trimmed text is sent along with the remaining picture urls. The adapter's data holds
 * the picture entries, and picPath is each one's uploaded url.
 */
package me

import android.widget.EditText
import adapter.SuggestionAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resource.Id
import com.mellano.relaxed_job.ui.activity.QSJobSuggestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.Backend

/** M7: the empty-content check, pictures picked and uploaded, one deleted on the server, the feedback sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test fun picturesAndSubmit() {
        Backend.start()
        val token = Backend.signIn("13800000001")
        val activity = Ui.open(QSJobSuggestionActivity::class.java)
        val submit = activity.findViewById<android.view.View>(Id.butSubmit)
        Ui.click(submit)
        assertEquals("请输入反馈内容", Ui.toast())

        val pics = activity.findViewById<RecyclerView>(Id.rvAddPic)
        repeat(2) {
            // The last row is the add slot, so clicking it in each round appends a new picture.
            Ui.click(Ui.row(pics, pics.adapter!!.itemCount - 1))
            Ui.sure()
            Ui.pickPicture(activity)
        }
        // Two pictures plus the add slot make three rows.
        assertEquals(3, pics.adapter!!.itemCount)
        val adapter = pics.adapter as SuggestionAdapter
        val deleted = adapter.data[0].picPath
        Ui.click(Ui.row(pics, 0).findViewById(Id.ivDelete))
        assertEquals(2, adapter.itemCount)
        // Deleting the row also removes the upload on the server, so fetching its old url now
        // returns 404.
        assertEquals(404, okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(deleted).build()).execute().code())
        // A picture tapped and then left alone: the add slot still appends the next upload.
        Ui.click(Ui.row(pics, 0))
        ShadowDialog.getLatestDialog().dismiss()
        Ui.click(Ui.row(pics, 1))
        Ui.sure()
        Ui.pickPicture(activity)
        // The dismissed dialog left the rows unchanged, so the slot at row 1 appended again: two
        // pictures plus the add slot.
        assertEquals(3, adapter.itemCount)

        // Leading and trailing spaces are present here, and the content assertion below expects
        // them trimmed.
        activity.findViewById<EditText>(Id.editWorkContent).setText("  列表加载有点慢  ")
        activity.findViewById<EditText>(Id.editPhone).setText("10001")
        Ui.click(submit)
        assertEquals("反馈成功", Ui.toast())
        assertTrue(activity.isFinishing)
        val sent = Backend.call("/user/getSuggestions", token = token).getJSONArray("data").getJSONObject(0)
        assertEquals("列表加载有点慢", sent.getString("content"))
        // The sent urls are the first two entries in list order; the third row is the add slot.
        assertEquals(adapter.data.take(2).map { it.picPath }, sent.getJSONArray("imgUrls").toList())
    }
}
