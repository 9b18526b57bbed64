/*
 * Opens the web screen with a URL, a title and a WebType. The first test checks that types 1 and 2
 * set fixed titles while -1 shows the title passed in. The second test plays the web view's chrome
 * and view clients through Robolectric shadows. A file chooser is answered with a picked file, a
 * link stays in the view, and back presses step through history before closing the screen.
 */
package me2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import app.resource.Id
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import me.Ui
import testing.Backend

/** M14 the web page: its title by WebType, a picked file handed to the page, back through its history. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private fun open(type: Int, url: String) = Ui.open(WebJobXianActivity::class.java, "LoadUrl" to url, "WebTitle" to "客服", "WebType" to type)

    @Test fun titleByType() {
        Backend.start()
        // WebTitle is passed on every open, so only type -1 ends up showing it; types 1 and 2
        // replace it.
        val titles = listOf(1, 2, -1).map { open(it, "about:blank").findViewById<TextView>(Id.tv_title).text.toString() }
        assertEquals(listOf("用户隐私协议", "用户协议", "客服"), titles)
    }

    @Test fun fileThenBackInHistory() {
        val base = Backend.start().baseUrl
        val a = open(-1, "$base/pages/a")
        val web = a.findViewById<WebView>(Id.webUrl)
        var picked: Array<Uri>? = null
        // The callback records what the page would receive. The activity started for a result is
        // then answered with a file URI, which must reach the callback as its only entry.
        shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { picked = it }, null)
        val file = java.io.File(a.cacheDir, "page.png").apply { writeBytes(byteArrayOf(1)) }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(Uri.fromFile(file), picked!!.single())

        // A link stays in the page, which the web view keeps in its history.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "$base/pages/b"))
        // shouldOverrideUrlLoading returns true while lastLoadedUrl becomes the link, showing that
        // the client loads the link into the same view itself.
        assertEquals("$base/pages/b", shadowOf(web).lastLoadedUrl)
        // Two history entries are pushed by hand, so the first back press has a page to go back
        // to.
        shadowOf(web).pushEntryToHistory("$base/pages/a"); shadowOf(web).pushEntryToHistory("$base/pages/b")
        // Each back is sent as a down event followed by an up event.
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { a.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        back()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(a.isFinishing)
        back()
        // The second back finishes the screen instead of calling goBack again.
        assertTrue(a.isFinishing)
    }
}
