/*
 * Robolectric tests that check what shared helpers visibly do. They cover date formatting and
 * parsing, an Rx countdown on a test scheduler, url scheme checks, toast throttling and operation
 * toasts with their EventBus event. They also cover the shadow layout's geometry, the loading
 * dialog holder, the daily task rows and small stdlib helpers. Each test sets up its own inputs;
 * the lazily created Activity is the shared context.
 */
package app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EveryDayTaskAdapter
import app.reflect.javaObjectType
import app.task.ops.TaskOperationPresenter
import app.util.CountDownHelper
import app.util.DateUtils
import app.util.LoadingDialogHolder
import app.util.ToastUtils2
import app.util.UrlSchemeChecker
import app.util.io.Closeables
import base.BaseView
import com.dravovik.libcommon.widget.ShadowFrameLayout
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.bus.PublishSaveTaskBus
import com.telsano.xian_job.model.json.every_day_task.EveryDayTaskDataStepBeen
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.Closeable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {
    /**
     * Created and taken through setup() only on first use, so tests that never touch it build no
     * activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test fun dateUtilsTakesShortStampsAsSecondsAndRefusesBadText() {
        // 1700000000 seconds and 1700000000000 milliseconds are the same instant, so a short stamp
        // must format as if it were in seconds.
        assertEquals(DateUtils.formatMinute(1700000000000), DateUtils.formatMinute(1700000000))
        // Zero gives an empty string, not the epoch.
        assertEquals("", DateUtils.formatMinute(0))
        // Unparseable text returns null; it does not throw.
        assertNull(DateUtils.parseDate("not a date"))
        // Parsing a date-time and formatting it with DATE_FORMAT keeps only the date part.
        assertEquals("2024-06-14", DateUtils.formatDate(DateUtils.parseDate("2024-06-14 08:00:00")!!, DateUtils.DATE_FORMAT))
    }

    @Test fun countDownTicksEachSecondThenFinishes() {
        val scheduler = TestScheduler()
        // Time on the computation scheduler now moves only when advanced. The finally block resets
        // the plugins so later tests get the real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        try {
            val ticks = ArrayList<Long>()
            var finished = false
            CountDownHelper.startCountDown(3, { ticks.add(it) }, { finished = true })
            // Idling the main looper lets callbacks posted there run before the checks.
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            // After one virtual second ticks 0 and 1 have arrived, so the first tick comes at once
            // and the next a second later.
            assertEquals(listOf(0L, 1L), ticks)
            assertFalse(finished)
            scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            // Five more seconds add only tick 2 and then finish: a count of 3 gives three ticks
            // however far time runs.
            assertEquals(listOf(0L, 1L, 2L), ticks)
            assertTrue(finished)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test fun urlSchemesMatchExactly() {
        // Whole scheme strings are compared, so "http" is not "https" and a full url is not a
        // scheme.
        assertTrue(UrlSchemeChecker.isHttp("http"))
        assertFalse(UrlSchemeChecker.isHttp("https"))
        assertFalse(UrlSchemeChecker.isHttps("https://a.b"))
    }

    @Test fun toastIsThrottledAndEmptyTextIsDropped() {
        Backend.start()
        // Empty text must show no toast. "two" follows "one" at once and is dropped, so exactly
        // one toast, "one", is counted.
        ToastUtils2.showThrottled(activity, "")
        ToastUtils2.showThrottled(activity, "one")
        ToastUtils2.showThrottled(activity, "two")
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("one", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Subscriber that keeps the type of the last PublishSaveTaskBus it received.
     */
    class Taken { var type = 0; @Subscribe fun on(e: PublishSaveTaskBus) { type = e.type } }

    @Test fun operationToastsFollowTheType() {
        val presenter = object : TaskOperationPresenter<BaseView>() {}
        // Reads the text from tvToastContent, because these toasts use their own layout.
        fun shown() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastContent)?.text.toString()
        val taken = Taken().also { EventBus.getDefault().register(it) }
        // Type "3" with 0 shows its text and posts a PublishSaveTaskBus whose type is 3.
        presenter.showOperationToast("3", activity, 0)
        assertEquals("任务下架成功", shown())
        assertEquals(3, taken.type)
        // For type "5", the third argument picks the text: 1 and 2 give different messages.
        presenter.showOperationToast("5", activity, 1)
        assertEquals("任务加量成功", shown())
        presenter.showOperationToast("5", activity, 2)
        assertEquals("任务加价成功", shown())
        // Type "4" with 0 must show no toast, which the unchanged count proves.
        val count = ShadowToast.shownToastCount()
        presenter.showOperationToast("4", activity, 0)
        assertEquals(count, ShadowToast.shownToastCount())
        // Unregistered so the subscriber does not stay on the default bus after the test.
        EventBus.getDefault().unregister(taken)
    }

    @Test fun hiddenShadowSidePushesTheCardOut() {
        // The left side is hidden, with a 10px shadow radius and an 8px corner radius, on a
        // 300×100 layout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.hl_leftShow, "false")
            .addAttribute(R.attr.hl_shadowRadius, "10px").addAttribute(R.attr.hl_cardCornerRadius, "8px").build()
        val layout = ShadowFrameLayout(activity, attrs)
        layout.addView(View(activity))
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 300, 100)
        // -18 is minus the 10px shadow plus the 8px corner. A width of 308 puts the right edge at
        // 290, 10px inside, and the top keeps the 10px inset.
        assertEquals(-18, layout.cardView.left)
        assertEquals(308, layout.cardView.width)
        assertEquals(10, layout.cardView.top)
        // The shadow is drawn in the shadow colour (#4D000000 by default), so it shows.
        val alphas = ArrayList<Int>()
        // The Canvas subclass records the paint alpha of each drawBitmap call made while the
        // layout's first child draws. Exactly one call with alpha 0x4D must occur.
        layout.getChildAt(0).draw(object : Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) { alphas.add(Color.alpha(paint!!.color)) }
        })
        assertEquals(listOf(0x4D), alphas)
    }

    @Test fun aSecondLoadingDialogClosesTheFirst() {
        // A second showLoading while the first dialog is open must close that first dialog. After
        // dismissLoading, no dialog is left showing.
        LoadingDialogHolder.getInstance().showLoading(activity)
        val first = ShadowDialog.getLatestDialog()
        LoadingDialogHolder.getInstance().showLoading(activity)
        LoadingDialogHolder.getInstance().dismissLoading()
        assertFalse(first.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun dailyTaskRowsShowTheirState() {
        val adapter = EveryDayTaskAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Three rows with status 0, 1 and 2, each needing 3, with finishCount equal to the status.
        adapter.setList((0..2).map { s -> EveryDayTaskDataStepBeen().apply { title = "t$s"; status = s; requireCount = 3; finishCount = s } })
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        fun button(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.butEveryDayTask)
        // Status 0 gives an enabled button, 1 a waiting label, and 2 a done label on a disabled
        // button.
        assertEquals("去完成", button(0).text); assertTrue(button(0).isEnabled)
        assertEquals("待领取", button(1).text)
        assertEquals("已完成", button(2).text); assertFalse(button(2).isEnabled)
        // The row at position 1 has finishCount 1 yet shows "2", one more than its position.
        assertEquals("2", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvEveryDayNumID).text)
    }

    @Test fun stdlibCopiesKeepWhatTheyOffer() {
        // The explicit import makes this the app.reflect version, which must give
        // java.lang.Integer for Int.
        assertEquals(Integer::class.java, Int::class.javaObjectType)
        val failure = IllegalStateException("first")
        // The close throws. That exception must become the only suppressed entry of the given
        // failure, with its message kept.
        Closeables.closeWithSuppressed(Closeable { throw IllegalArgumentException("close") }, failure)
        assertEquals("close", failure.suppressed.single().message)
        // nextInt(5) has an exclusive bound, so results stay within 0..4.
        assertTrue(app.random.ThreadLocalRandomProvider().nextInt(5) in 0..4)
    }
}
