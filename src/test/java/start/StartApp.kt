package start

import android.content.Intent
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
 * each launcher activity the manifest names (the job hall and the task hall), against the backend
 * stand-in; then this prints the texts each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test fun start() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        for (entry in app.packageManager.queryIntentActivities(main, 0)) {
            val launch = Intent(main).setClassName(app, entry.activityInfo.name)
            val activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name) as Class<android.app.Activity>, launch)
                .setup().get()
            Backend.settle(2000)
            println("== ${entry.loadLabel(app.packageManager)} (${activity.javaClass.simpleName})")
            texts(activity.window.decorView).forEach { println(it) }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
