/*
 * Base screen that fixes a creation order for subclasses: status bar styling, a title-less window,
 * the layout from getLayoutId, session and tracker registration, then initPresenter, handleIntent,
 * screen metrics capture, initView and initData. Setting content registers the activity with the
 * default EventBus, and onDestroy undoes every registration. Touches outside a focused EditText
 * hide the keyboard. On resume, any screen except the named splash class may be sent to the splash
 * route.
 */
package play.lq_empty.base.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.jz.qingsongjz.R
import session.ActivityTracker
import session.UserSession
import store.LocalStore
import app.util.DisplayUtils

abstract class BaseActivity : AppCompatActivity() {

    private var screenWidth = 0//实际宽度
    private var screenHeight = 0//实际高度
    private var screenDensity = 0f//像素的逻辑密度
    private var densityDpi = 0//屏幕密度（120/160/240/320）

    init {
        // Reads the stored country; the value is not kept
        LocalStore.getInstance().getString("country")
    }

    /**
     * color is a resource id. From LOLLIPOP on, the whole systemUiVisibility value is replaced, so
     * flags set earlier are cleared.
     */
    fun applyStatusBar(color: Int, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(color)
            if (dark) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 设置黑色字体
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    fun applyStatusBarLight(color: Int) {
        applyStatusBar(color, true)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(): Unit

    abstract fun initPresenter(savedInstanceState: Bundle?): Unit

    open fun initData(savedInstanceState: Bundle?) {

    }

    abstract fun handleIntent(intent: Intent)

    fun getScreenDensity(): Float {
        return screenDensity
    }

    fun getDensityDpi(): Int {
        return densityDpi
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the press that starts a gesture is checked, and only when a focused view has a
        // window token to close the keyboard against.
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null && currentFocus!!.windowToken != null) {
            val v: View? = currentFocus
            if (isTouchOutsideEditText(v, event)) {
                hideSoftKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyStatusBarLight(R.color.white_ff)
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this sits between
        // super.onCreate and inflating the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        UserSession.getInstance().addActivity(this)
        ActivityTracker.attach(this)
        // This runs before the metrics below are read, so getScreenDensity and getDensityDpi still
        // return 0 inside initPresenter and handleIntent.
        initPresenter(savedInstanceState)
        intent?.let { handleIntent(it) }
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenDensity = displayMetrics.density
        densityDpi = displayMetrics.densityDpi
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        // Stores -1 under openSplashTime each time any subclass is created.
        SPUtils.getInstance().put("openSplashTime", -1L)
        initView()
        initData(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the session and tracker entries made in onCreate and the EventBus registration
        // made by setContentView.
        UserSession.getInstance().removeActivity(this)
        UserSession.getInstance().releaseActivity(this)
        ActivityTracker.detach(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The splash class itself is skipped, so it never relaunches itself from here; any other
        // screen opens the splash route with SplashType 2 when DisplayUtils reports expiry.
        if (componentName.className == "com.one_hour.call_every_day.ui.activity.SplashActivity") {
            return
        }
        if (DisplayUtils.isSplashExpired()) {
            ARouter.getInstance()
                .build("/splash/SplashActivity")
                .withInt("SplashType", 2)
                .navigation()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun hideSoftKeyboard(token: IBinder?) {
        if (token != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, 0)
        }
    }

    @Subscribe
    override fun setContentView(view: View?) {
        super.setContentView(view)
        // The isRegistered check stops repeated setContentView calls from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Compares screen coordinates with strict bounds, so a touch exactly on an edge counts as
     * outside. Example: a view at (100,200) sized 300x50 spans x 100..400; rawX 50 returns true.
     * Views that are not EditText always return false.
     */
    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        return if (v != null && v is EditText) {
            val point = intArrayOf(0, 0)
            /*获取当前点击控件位置*/
            v.getLocationOnScreen(point)
            val left = point[0]
            val top = point[1]
            val right = left + v.width
            val bottom = top + v.height
            !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        } else {
            false
        }
    }


}
