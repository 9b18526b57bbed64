/*
 * Drives the main job screen under Robolectric. Each test starts the test backend, builds
 * EasyJobMainActivity through setup, and reads which fragment is visible in the container once the
 * main looper has drained. The tests check tab clicks and MainTabBus posts against the visible
 * fragment and the selected icons, that a recreated activity starts on home again, where two
 * ARouter paths land, and the order of the manifest's launcher entries.
 */
package start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.resource.Id
import app.ui.MeFragment
import app.ui.MessageFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.been.bus.MainTabBus
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import com.mellano.relaxed_job.ui.fragment.HomeRelaxedFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Backend.start runs before setup so that requests made while the activity is created reach
     * the test backend.
     */
    private fun start(): EasyJobMainActivity {
        Backend.start()
        return Robolectric.buildActivity(EasyJobMainActivity::class.java).setup().get()
    }

    private fun EasyJobMainActivity.shown(): Fragment {
        // Idling the main looper first lets pending fragment transactions commit, so the tab just
        // clicked is the one that is visible.
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one unhidden fragment sits in the container, so a switch
        // that leaves two tabs visible, or none, also fails.
        return supportFragmentManager.fragments.single { it.id == Id.fl_container && !it.isHidden }
    }

    @Test fun tabsSwitchKeepTheirFragmentsAndTheBusGoesHome() {
        val main = start()
        assertTrue(main.shown() is HomeRelaxedFragment)
        main.findViewById<View>(Id.tvMessage).performClick()
        val message = main.shown()
        assertTrue(message is MessageFragment)
        main.findViewById<View>(Id.tvMine).performClick()
        assertTrue(main.shown() is MeFragment)
        main.findViewById<View>(Id.ivMessage).performClick()
        // ivMessage leads to the same tab as tvMessage, and assertSame checks that the fragment
        // from the first visit is reused, not rebuilt.
        assertSame(message, main.shown())
        EventBus.getDefault().post(MainTabBus(0))
        assertTrue(main.shown() is HomeRelaxedFragment)
        // Index 0 on the bus also moves the icon selection back to home.
        assertTrue(main.findViewById<View>(Id.ivHome).isSelected)
        assertTrue(!main.findViewById<View>(Id.ivMessage).isSelected)
    }

    @Test fun aRecreatedScreenStartsAgainAtHomeWithOneFragmentPerTab() {
        Backend.start()
        val controller = Robolectric.buildActivity(EasyJobMainActivity::class.java).setup()
        controller.get().findViewById<View>(Id.tvMessage).performClick()
        // The activity being recreated was left on the message tab, yet the new one must show
        // home, and shown() still finds just one visible fragment.
        val main = controller.recreate().get()
        assertTrue(main.shown() is HomeRelaxedFragment)
        main.findViewById<View>(Id.tvMessage).performClick()
        assertTrue(main.shown() is MessageFragment)
    }

    @Test fun otherTabIndicesOnTheBusAreIgnored() {
        val main = start()
        main.findViewById<View>(Id.tvMine).performClick()
        EventBus.getDefault().post(MainTabBus(1))
        assertTrue(main.shown() is MeFragment)
    }

    @Test fun routerPathsLandOnTheirScreens() {
        val main = start()
        for ((path, screen) in listOf("/Login/LoginJobActivity" to LoginJobEasyActivity::class.java, "/Home/MainJobActivity" to EasyJobMainActivity::class.java)) {
            ARouter.getInstance().build(path).navigation(main)
            // nextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only its own navigation.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test fun theJobHallAndTheTaskHallAreTheLauncherEntries() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The comparison is a list comparison, so the order of the two entries matters as well as
        // their names.
        assertEquals(listOf(EasyJobMainActivity::class.java.name, com.telsano.xian_job.MainActivity::class.java.name),
            app.packageManager.queryIntentActivities(main, 0).map { it.activityInfo.name })
    }
}
