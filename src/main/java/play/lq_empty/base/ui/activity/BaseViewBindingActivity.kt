/*
 * Base for activities that inflate a ViewBinding and follow a fixed setup order in onCreate. It
 * creates the binding, drops the title bar, registers with the user session and, when subscribers
 * exist, with EventBus. It then calls preInit, initData and handleIntent, attaches binding.root
 * and finally calls initViews. Touch dispatch hides the soft keyboard on a press outside the
 * focused EditText, and helpers tint or clear the status bar. onDestroy undoes the session and
 * EventBus registrations and nulls the binding.
 */
package play.lq_empty.base.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import host.ViewBindingHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import session.UserSession

abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity(), ViewBindingHost<T> {
    /**
     * Non-null only between onCreate and the end of onDestroy.
     */
    override var binding: T? = null

    // 判断触摸点是否落在当前 EditText 之外
    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            // Edges count as outside. For a field at (100, 200) sized 300 by 50, only rawX in
            // (100, 400) and rawY in (200, 250), both exclusive, keep the keyboard open.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        // A focused view that is not an EditText never triggers hiding.
        return false
    }

    // 拦截触摸事件，如果需要的话隐藏软键盘
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            val view = getCurrentFocus()
            if (view!!.getWindowToken() != null && isTouchOutsideEditText(view, event)) {
                hideKeyboard(view.getWindowToken())
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(this)
        // Requested before setContentView, because window features must be set before content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        UserSession.getInstance().addActivity(this)
        // Subclasses with @Subscribe methods get their events while they exist.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            // EventBus throws when registering an object that has no @Subscribe methods, hence the
            // check.
            EventBus.getDefault().register(this)
        }
        preInit()
        // initData and handleIntent run before setContentView, so the binding's views exist but
        // are not yet attached to the window.
        initData(savedInstanceState)
        if (intent != null) {
            handleIntent(intent)
        }
        setContentView(binding?.root)
        initViews()
    }

    override fun onDestroy() {
        // The session is released before the framework teardown, and the activity is removed from
        // it afterwards.
        UserSession.getInstance().releaseActivity(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        UserSession.getInstance().removeActivity(this)
        binding = null
    }

    /**
     * 允许子类替换绑定实现。
     */
    override fun createBinding(activity: Activity): T = super.createBinding(activity)

    fun hideKeyboard(windowToken: IBinder?) {
        if (windowToken != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        }
    }


    /**
     * 设置透明的状态栏，并显示黑色的状态栏字体和图标。
     */
    open fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = getWindow()
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // setSystemUiVisibility replaces all flags; these let content draw under the status
            // bar and request dark icons.
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.TRANSPARENT)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    fun setStatusBarColor(colorId: Int) {
        applyStatusBarColor(colorId, true)
    }

    fun applyStatusBarColor(colorId: Int, darkIcons: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // colorId is a color resource id, not a color value.
        window.setStatusBarColor(getResources().getColor(colorId))
        if (darkIcons) {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            // Because the flags are replaced wholesale, either branch also drops the fullscreen
            // layout flags set by setStatusBarTransparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
        }
    }

    abstract fun preInit()

    abstract fun handleIntent(intent: Intent)

    abstract fun initViews()

    abstract fun initData(savedInstanceState: Bundle?)
}
