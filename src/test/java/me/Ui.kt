package me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resource.Id
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend

/** What the Me-area tests share: opening a screen as the app does, and reading what it shows. */
object Ui {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts [cls] with [extras] on its intent, as its callers do, and lets its first requests answer. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        extras.forEach { (k, v) -> when (v) { is Boolean -> intent.putExtra(k, v); is Int -> intent.putExtra(k, v); else -> intent.putExtra(k, v.toString()) } }
        return Robolectric.buildActivity(cls, intent).setup().get().also { Backend.settle(600) }
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The text view under [view] that says [text]. */
    fun byText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { byText(view.getChildAt(it), text) }
        else -> null
    }

    /** The activity started last (by any screen), or null. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Clicks [view] (past the click debounce) and waits for the requests it sends; the toast throttle is reset first. */
    fun click(view: View, ms: Long = 600) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Class.forName("app.util.ToastUtils2").getDeclaredField("lastShowTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowToast.reset()
        view.performClick()
        Backend.settle(ms)
    }

    /** The row view at [position] of [list], laid out first. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Answers the picture picker that [activity] opened with a new file, and waits for its upload. */
    fun pickPicture(activity: Activity, bytes: ByteArray = byteArrayOf(1, 2, 3)) {
        val file = java.io.File(app.cacheDir, "pic${System.nanoTime()}.png").apply { writeBytes(bytes) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        Backend.settle(800)
    }

    /** Clicks the sure button of the tip dialog shown last. */
    fun sure() = click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(Id.tvSure))
}
