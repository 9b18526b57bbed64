/*
 * Runs the settings screen: it binds its rows and switches from activity_set, restores three
 * on/off preferences from SPUtils, and turns clicks into cache clearing, logout, and navigation to
 * the password, account-cancel and about screens. Logout goes through a dialog to the presenter.
 * The presenter's result comes back through the BindSimpleView callbacks, where a true visibility
 * clears the user session and closes the screen. EventBus messages bring in WeChat auth codes and
 * Alipay or WeChat auth results, which either bind WeChat or reload binding info, and an
 * account-cancel event closes the screen. initViews has to fill the view fields before
 * initListeners uses them, because every null-checked call on a missing view skips its wiring
 * without any error.
 */
package com.telsano.xian_job.activity.use

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import util.CacheManager
import util.DataCleaner
import util.DialogUtil
import helper.UserManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.kyleduo.switchbutton.SwitchButton
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telsano.xian_job.activity.AboutActivity
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.AlipayAuthResultBus
import com.telsano.xian_job.model.bus.CancelAccountBus
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.bus.WXAuthResultBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.json.SetBindInfoBeen

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.view.BindSimpleView

import presenters.SetPresenter
import share.WxShare

@Route(path = "/Mine/SetActivity")
class SetActivity : BaseBackActivity<BindSimpleView, SetPresenter>(), BindSimpleView {
    /**
     * View references filled in initViews. They are null until then, and stay null if an id is
     * missing from the inflated layout.
     */
    private var modifyPasswordLayout: LinearLayout? = null
    private var logoutButton: Button? = null
    private var listenerModeSwitch: SwitchButton? = null
    private var cacheSizeText: TextView? = null
    private var cleanDataLayout: LinearLayout? = null
    private var voicePlaySwitch: SwitchButton? = null
    private var shockPlaySwitch: SwitchButton? = null
    private var cancelAccountLayout: LinearLayout? = null
    private var aboutLayout: LinearLayout? = null
    /**
     * WeChat API handle, created and registered with WxShare.APP_ID in initListeners.
     */
    private var wxApi: IWXAPI? = null

    override fun getLayoutId(): Int {
        this.setStatusBarColor(R.color.white)
        return R.layout.activity_set
    }

    /**
     * Clears both cache stores, then waits 1500 ms on the current thread's looper before
     * onCacheCleared updates the label. The toast and the new label text therefore appear after a
     * delay, and the text is fixed rather than a recomputed size.
     */
    private fun onClearCacheClick(view: View) {
        CacheManager.getInstance().clear(this.mContext)
        DataCleaner.clean(this.mContext)
        Handler().postDelayed(this@SetActivity::onCacheCleared, 1500L)
    }

    /**
     * doLogout is passed as the dialog's callback, so the logout request reaches the presenter
     * only when DialogUtil invokes it.
     */
    private fun onLogoutClick(view: View) {
        DialogUtil.show(
            this.getContext(),
            "是否确认退出当前账户？",
            this@SetActivity::doLogout)
    }

    override fun createPresenter(): SetPresenter {
        return SetPresenter()
    }

    private fun onModifyPasswordClick(view: View) {
        startActivity(Intent(this.getContext(), ModifyPasswordActivity::class.java))
    }

    private fun onAboutClick(view: View) {
        ActivityUtils.startActivity(AboutActivity::class.java)
    }

    override fun initListeners() {
        super.initListeners()
        this.wxApi = WXAPIFactory.createWXAPI(this, WxShare.APP_ID, true) // 实例化iwxapi
        this.wxApi!!.registerApp(WxShare.APP_ID)
        this.setToolbarTitle("设置")
        // Fills the cache label during setup, before any clear can run.
        this.refreshCacheSize()
        this.cleanDataLayout?.setOnClickListener(View.OnClickListener { view -> this@SetActivity.onClearCacheClick(view) })
        this.logoutButton?.setOnClickListener(View.OnClickListener { view -> this@SetActivity.onLogoutClick(view) })
        // Each switch is set from its stored flag, defaulting to false, before its listener is
        // attached. Restoring the state therefore does not trigger a write back to SPUtils.
        val useVoiceMode = SPUtils.getInstance().getBoolean("VoicePlayMode", false)
        listenerModeSwitch?.setChecked(useVoiceMode)
        listenerModeSwitch?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            this@SetActivity.onVoicePlayModeChanged(
                compoundButton, isChecked)
        })
        val useVoice = SPUtils.getInstance().getBoolean("VoicePlay", false)
        voicePlaySwitch?.setChecked(useVoice)
        voicePlaySwitch?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            this@SetActivity.onVoicePlayChanged(
                compoundButton, isChecked)
        })
        val useShock = SPUtils.getInstance().getBoolean("ShockPlay", false)
        shockPlaySwitch?.setChecked(useShock)
        shockPlaySwitch?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            this@SetActivity.onShockPlayChanged(
                compoundButton,
                isChecked
            )
        })
        modifyPasswordLayout?.setOnClickListener(View.OnClickListener { view -> this@SetActivity.onModifyPasswordClick(view) })
        cancelAccountLayout?.setOnClickListener(View.OnClickListener { view -> this@SetActivity.onCancelAccountClick(view) })
        aboutLayout?.setOnClickListener(View.OnClickListener { view -> this@SetActivity.onAboutClick(view) })
    }

    /**
     * The three switch handlers write straight to the same keys that initListeners reads, so a
     * change persists at once and is restored on the next visit.
     */
    private fun onShockPlayChanged(button: CompoundButton, isChecked: Boolean) {
        SPUtils.getInstance().put("ShockPlay",isChecked)
    }

    private fun onVoicePlayChanged( button: CompoundButton, isChecked: Boolean) {
        SPUtils.getInstance().put("VoicePlay",isChecked)
    }

    private fun onVoicePlayModeChanged(button: CompoundButton, isChecked: Boolean) {
        SPUtils.getInstance().put("VoicePlayMode",isChecked)
    }

    override fun initViews() {
        super.initViews()
        this.modifyPasswordLayout = findViewById(R.id.llSetModifyPassword)
        this.logoutButton = findViewById(R.id.btn_login)
        this.listenerModeSwitch = findViewById(R.id.sb_use_listener)
        this.cacheSizeText = findViewById(R.id.tvCacheSize)
        this.cleanDataLayout = findViewById(R.id.llCleanData)
        this.voicePlaySwitch = findViewById(R.id.sb_use_voice)
        this.shockPlaySwitch = findViewById(R.id.sb_use_shock)
        this.cancelAccountLayout = findViewById(R.id.llSetCancelAccount)
        this.aboutLayout = findViewById(R.id.llSetAbout)
    }

    /**
     * Runs 1500 ms after a clear. It shows a fixed zero instead of calling refreshCacheSize, then
     * refreshes CacheManager.
     */
    private fun onCacheCleared() {
        this.showToast("清除成功")
        this.cacheSizeText?.setText("0.00KB")
        CacheManager.getInstance().refresh()
    }

    private fun doLogout() {
        this.presenter?.logout()
    }

    private fun onCancelAccountClick(view: View) {
        startActivity(Intent(this.getContext(), CancelAccountActivity::class.java))
    }

    /**
     * Any exception while measuring the cache sets the label to "0KB" instead of breaking screen
     * setup.
     */
    private fun refreshCacheSize() {
        try {
            val cacheSize = DataCleaner.getCacheSize(this.mContext)
            this.cacheSizeText?.setText(cacheSize)
        } catch (e: Exception) {
            this.cacheSizeText?.setText("0KB")
        }
    }

    override fun showBindSimpleError(error: String) {
        this.showToast(error)
    }

    /**
     * Acts only on true: it clears the local user session, posts SignIntentHallBus(0) to other
     * subscribers, shows a toast and closes this screen. A false value is ignored.
     */
    override fun setBindSimpleVisible(visible: Boolean) {
        if (visible) {
            UserManager.logout()
            EventBus.getDefault().post(SignIntentHallBus(0))
            this.showToast("退出成功")
            this.finish()
        }
    }

    /**
     * 微信授权请求结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(weiXin: WeiXin) {
        // The presenter gets the code only when it is non-empty and WeChat is not bound yet.
        if (!TextUtils.isEmpty(weiXin.code) && !this.isWxBound) {
            this.presenter?.bindWechat(weiXin.code)
        }
    }

    /**
     * Holds the last value delivered to showBindSimpleInfo. It is false until that arrives, so a
     * WeChat code received before then is still forwarded to the presenter.
     */
    private var isWxBound: Boolean = false

    override fun showBindSimpleInfo(info: SetBindInfoBeen) {
        this.isWxBound = info.isBindWx
    }

    /**
     * A successful Alipay authorization makes the presenter reload binding info; a failed one
     * changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(aliPayResult: AlipayAuthResultBus) {
        if (aliPayResult.result) {
            this.presenter.loadBindInfo()
        }
    }

    /**
     * A successful WeChat authorization also reloads binding info; a false result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(wxResult: WXAuthResultBus) {
        if (wxResult.result) {
            this.presenter.loadBindInfo()
        }
    }

    /**
     * 注销账户返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(cancelAccountBus: CancelAccountBus) {
        // Closes settings whenever an account-cancel event is received, with no check of its
        // contents.
        this.finish()
    }

}
