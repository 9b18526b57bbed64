/*
 * Base activity that connects a view-binding screen to a presenter, the activity stack,
 * ButterKnife and EventBus. initViews sets the context, registers with the stack manager, binds
 * views, creates the presenter and attaches the activity as its view, records screen size and
 * density, and then calls the subclass hook initView. setContentView registers the activity on
 * EventBus once, and onDestroy undoes this setup. A touch outside a focused EditText hides the
 * keyboard.
 */
package com.telsano.weibang.base.vb_bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.viewbinding.ViewBinding

import app.helper.DestroyHelper
import app.manager.ActivityStackManager
import base.BasePresenter
import base.BaseView
import app.util.ToastUtils2

import butterknife.ButterKnife
import butterknife.Unbinder

import com.blankj.utilcode.util.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import play.lq_empty.base.ui.activity.BaseViewBindingActivity

abstract class BaseVBActivity<T : ViewBinding, V, P : BasePresenter<V>> : BaseViewBindingActivity<T>(), BaseView {

    var presenter: P? = null

    var unbinder: Unbinder? = null

    /**
     * Stays null until initViews runs, so showMessage and showToast do nothing before then.
     */
    private var context: Context? = null
    var screenWidth = 0
    var screenHeight = 0
    val logTag = "xyz --------------->"

    protected var density: Float = 0f

    val hostContext: Context?
        get() = context


    open fun showMessage(message: String?) {
        context?.let { ToastUtils2.showPlain(it, message ?: "") }
    }

    override fun preInit() {}

    /**
     * 当输入框以外的地方被点击时， 隐藏鍵盤
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event is checked, so each gesture can trigger the hide at most once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v.getWindowToken() != null) {
                if (isTouchOutsideEditText(v, ev)) {
                    hideKeyboard(v.getWindowToken())
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // an EditText at screen x 100 with width 200 spans 100 to 300, so a raw x of 300 hides
            // the keyboard.
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom)
        }
        // A focused view that is not an EditText never triggers the hide.
        return false
    }

    open fun onBundleReady(bundle: Bundle?) {}

    abstract fun createPresenter(): P

    open fun initView() {}

    override fun handleIntent(intent: Intent) {
    }

    override fun initData(bundle: Bundle?) {
        onBundleReady(bundle)
    }

    override fun showToast(string: String) {

        if (TextUtils.isEmpty(string)) {
            return
        }
        context ?: return
        ToastUtils.showShort(string)
    }


    override fun onDestroy() {
        // The presenter is detached first, while the activity is still alive. The parent teardown
        // then runs before EventBus and the stack manager are released.
        presenter?.detachView()
        unbinder?.unbind()

        super.onDestroy()
        EventBus.getDefault().unregister(this)
        DestroyHelper.release(DestroyHelper.instance)

        ActivityStackManager.instance.removeActivity(this)
        ActivityStackManager.instance.detachActivity(this)
        ActivityStackManager.instance.clearActivity(this)
    }

    fun getContext() = this

    @Subscribe
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The check keeps both overloads, or a repeated call, from registering the same activity
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    override fun setContentView(view: View?) {

        super.setContentView(view)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }


    override fun initViews() {

        context = this

        ActivityStackManager.instance.addActivity(this)
        unbinder = ButterKnife.bind(this)
        // The activity itself is attached as the V view, so subclasses must implement V. The
        // presenter is attached before initView.
        presenter = createPresenter()?.apply {
            attachView(this@BaseVBActivity as V)
        }

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        density = dm.density
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels

        // Scale against a 720x1280 design size; the result is not kept
        Math.min(screenWidth.toFloat() / 720, screenHeight.toFloat() / 1280)

        initView()

    }

}
