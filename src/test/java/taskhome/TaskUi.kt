package taskhome

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.fragment.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Backend

/** Finding things on the task module's screens. */
object TaskUi {
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The visible view showing [text] under [root]. */
    fun find(root: View, text: String): View = all(root).first { it is TextView && it.text.toString() == text && it.isShown }

    /** The last row of list [rv] that shows [text]. */
    fun row(rv: RecyclerView, text: String): View = (0 until rv.childCount).map { rv.getChildAt(it) }.last { texts(it).contains(text) }

    fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The dialog shown last (an XPopup or an AlertDialog), whose texts are [dialogTexts]. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    fun clickInDialog(text: String) {
        find(dialog()!!.window!!.decorView, text).performClick()
    }

    /** Lays a list out tall enough to hold every row, so each row has its view. */
    fun layoutAll(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
    }

    /** The task hall as the app starts it, once its first index is shown. */
    fun hall(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        Backend.await { home()?.adapter?.data?.any { it.itemType == 0 } == true }
        val fragment = home()!!
        Backend.settle(300)
        layoutAll(fragment.recyclerView!!)
        return activity to fragment
    }

    /** The text of the last toast, also when it was built with a view of its own (utilcode's ToastUtils). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.let { v -> texts(v).firstOrNull() } }

    fun next(activity: FragmentActivity): Intent? = shadowOf(activity).nextStartedActivity
}
