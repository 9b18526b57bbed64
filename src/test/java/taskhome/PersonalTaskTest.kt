/*
 * Covers the personal page that lists a user's published tasks, and the task detail screen with
 * its screenshot upload, both against the test backend. The personal page is reached through its
 * ARouter path: the intent that route starts is taken from the application's shadow and used to
 * build the activity, so the extras come from the route. The upload test returns a picked file
 * through receiveResult. It then checks the screen's imagePath and the files the server holds.
 */
package taskhome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.qingsongjz.R
import com.luck.picture.lib.entity.LocalMedia
import com.telsano.xian_job.activity.MediaResultListener
import com.telsano.xian_job.activity.PersonalCenterActivity
import com.telsano.xian_job.activity.TaskDetailActivity
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taskhome.TaskUi.texts
import testing.Backend

/** T16: a user's published tasks on the personal page, and a task's detail with its screenshot upload. */
@RunWith(RobolectricTestRunner::class)
class PersonalTaskTest {
    @Before fun start() {
        Backend.start()
    }

    private fun personalPage(userId: String): PersonalCenterActivity {
        // navigation() without a context starts from the application, so the intent is read from
        // the application's shadow, not an activity's.
        ARouter.getInstance().build("/UserCenter/PersonalCenter").withString("UserID", userId).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(PersonalCenterActivity::class.java, intent).setup().get()
    }

    @Test fun aUsersTasksAreListedAndOneOpensItsDetail() {
        // User 10004 has published tasks, task 4 among them. User 10002, used below, has none and
        // gets the empty-list text.
        val page = personalPage("10004")
        Backend.await { texts(page).contains("新人教学任务") }
        assertTrue(texts(page).containsAll(listOf("下载APP注册", "关注公众号", "个人主页")))
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPublishTask)
        TaskUi.row(list, "新人教学任务").performClick()
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(TaskDetailActivity::class.java.name to "4", detail.component!!.className to detail.getStringExtra("TaskId"))

        val none = personalPage("10002")
        Backend.await { texts(none).contains("暂无上架任务") }
    }

    @Test fun aPickedScreenshotIsUploadedAndTheNewUserVideoOpens() {
        Backend.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java).putExtra("TaskId", "4")
        val detail = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        Backend.await { texts(detail).contains("观看教学视频后完成") }

        TaskUi.find(detail.window.decorView, "新人视频").performClick()
        // peek waits for the intent without consuming it, and the next line then pops it.
        Backend.await { shadowOf(detail).peekNextStartedActivity() != null }
        val video = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertTrue(video.dataString!!.endsWith("/pages/guide"))

        // Four known bytes let the last assert find this upload among the server's files by
        // content.
        val picked = File(detail.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        TaskUi.find(detail.window.decorView, "上传截图").performClick()
        val pick = shadowOf(detail).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's result is answered for the exact request that was started, with the file's
        // Uri as data.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Backend.await { TaskUi.toast() == "上传成功" }
        assertEquals(picked.path, detail.imagePath)
        assertTrue(Backend.server.files.values.any { it.bytes.contentEquals(byteArrayOf(1, 2, 3, 4)) })
    }

    @Test fun aPickedItemWithoutAFileIsNotUploaded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java).putExtra("TaskId", "4")
        val detail = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        // The item goes straight to the result listener with a path that names no file. The screen
        // must toast and leave imagePath empty.
        MediaResultListener(detail).onResult(arrayListOf(LocalMedia().apply { path = "" }))
        // settle gives the toast time to be posted before it is read.
        Backend.settle(200)
        assertEquals("当前图片不存在，请重新选择", TaskUi.toast())
        assertEquals("", detail.imagePath)
    }
}
