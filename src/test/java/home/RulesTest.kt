/*
 * Checks two helpers without the backend. setColorSpan colours a range of text and can also make
 * it clickable. navigateToMenu turns a menu's jump type and url into a started list screen, a web
 * page, a browser intent or nothing. The menu checks read each started intent from a bare
 * activity's shadow.
 */
package home

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.mellano.relaxed_job.ui.activity.QSJobMenusListActivity
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import com.mellano.relaxed_job.ui.fragment.navigateToMenu
import ext.setColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test fun colourSpanEndsBeforeTheRangesLastAndOnlyAClickableSpanRunsTheAction() {
        var clicks = 0
        // The IntRange 5..7 yields spans that end at 7 exclusive, so the coloured text is
        // characters 5 and 6, the last two of the seven.
        val text = setColorSpan("请注意防骗举报", IntRange(5, 7), 0xFFEE4645.toInt(), true) { clicks++ } as Spanned
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(5 to 7, text.getSpanStart(colour) to text.getSpanEnd(colour))
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(5 to 7, text.getSpanStart(link) to text.getSpanEnd(link))
        // A TextView on a bare activity is enough to run onClick; the counter shows the action ran
        // once.
        link.onClick(TextView(Robolectric.buildActivity(Activity::class.java).get()))
        assertEquals(1, clicks)
        // With the flag false only the colour span is added; the range 0..1 gives end 1, so only
        // the first character is coloured.
        val plain = setColorSpan("abc", IntRange(0, 1), 0, false) {} as Spanned
        assertTrue(plain.getSpans(0, 3, ClickableSpan::class.java).isEmpty())
        assertEquals(1, plain.getSpanEnd(plain.getSpans(0, 3, ForegroundColorSpan::class.java).single()))
    }

    @Test fun menuJumpTypesOpenTheListTheWebPageOrTheBrowser() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Calls navigateToMenu with fixed search key, title, city and menu type, and returns the
        // next started intent, or null if nothing was started.
        fun next(jumpType: Int, url: String, outside: Boolean = true): Intent? {
            navigateToMenu(a, jumpType, url, "学生", "学生专区", "101", 2, outside)
            return shadowOf(a).nextStartedActivity
        }
        // Jump type 1 opens the menu list and passes the search key, title and city as string
        // extras and the menu type as an int.
        next(1, "").let {
            assertEquals(QSJobMenusListActivity::class.java.name, it!!.component!!.className)
            assertEquals(listOf("学生", "学生专区", "101"), listOf("SearchKey", "MenuTitle", "CityId").map { k -> it.getStringExtra(k) })
            assertEquals(2, it.getIntExtra("MenuType", 0))
        }
        // Jump type 2 opens the in-app web page with the url and the title.
        next(2, "http://h/p").let {
            assertEquals(WebJobXianActivity::class.java.name, it!!.component!!.className)
            assertEquals("http://h/p" to "学生专区", it.getStringExtra("LoadUrl") to it.getStringExtra("WebTitle"))
        }
        // Jump type 3 hands the url to an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW to "http://h/p", next(3, "http://h/p")!!.let { it.action to it.dataString })
        // Nothing starts for type 2 with an empty url, for type 3 when the outside flag is false,
        // or for an unknown type such as 9.
        assertNull(next(2, ""))
        assertNull(next(3, "http://h/p", outside = false))
        assertNull(next(9, "http://h/p"))
    }
}
