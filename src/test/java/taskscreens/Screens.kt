package taskscreens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts screen [T] as the app does: an Intent with the extras its callers pass. */
inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
    extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** Lets [ms] of the app's clock pass, running what it posted with a delay. */
fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The visible view under [root] showing [text]. */
fun find(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text && root.isShown -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
    else -> null
}

/** Clicks [text] in the dialog shown last (a popup). */
fun clickInDialog(text: String) = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()

/** Every event posted on the app's bus while it listens. */
class Posted {
    val events = ArrayList<Any>()

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun on(event: Any) {
        events += event
    }
}
