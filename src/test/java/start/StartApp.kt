package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Backend

/**
 * The start command (README): Robolectric, the app's host here, creates BaseApplication and starts
 * the launcher activity the manifest names, against the backend stand-in; then this prints the
 * texts the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test fun start() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch)
            .setup().get()
        Backend.settle(2000)
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println(it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
