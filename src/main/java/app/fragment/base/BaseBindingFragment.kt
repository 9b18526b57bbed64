/*
 * Gives ViewBinding fragments a fixed setup order: onCreate records the display size, onCreateView
 * builds the binding and then calls onCreateFragment, and onViewCreated passes any arguments to
 * handleArguments before initView. Three flags, set by onResume, onHiddenChanged and
 * setUserVisibleHint, feed dispatchVisibility. It runs onLazyLoad once the fragment is both
 * resumed and marked visible, and not again until the flags are cleared. The instance stays
 * registered on the default EventBus from onActivityCreated until onDestroy.
 */
package app.fragment.base

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.ViewBindingHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment 基类，使用 ViewBinding 替代传统 findViewById
 * 提供懒加载功能和屏幕尺寸计算
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), ViewBindingHost<VB> {

    /**
     * Null before onCreateView and again after onDestroy, so subclasses should read it only while
     * the view exists.
     */
    override var viewBinding: VB? = null

    // 屏幕尺寸相关
    var screenWidth: Int = 0
    /**
     * Both sizes are raw pixels read once in onCreate; they stay 0 until then.
     */
    protected var screenHeight: Int = 0

    // 懒加载相关
    private var userVisibleHint: Boolean = false
    private var resumed: Boolean = false
    /**
     * True once onLazyLoad has run for the current visible period; hiding or destroying the view
     * clears it so the next show loads again.
     */
    private var lazyLoaded: Boolean = false

    // ==================== Fragment 生命周期 ====================

    // 作为订阅方法，使 register 不因缺少 @Subscribe 方法而失败
    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check prevents a second onActivityCreated from registering the same instance
            // twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取屏幕尺寸
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built before onCreateFragment runs, so subclasses can already use viewBinding there.
        viewBinding = createBinding(inflater, container)
        onCreateFragment(savedInstanceState)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理参数
        arguments?.let { handleArguments(it) }
        // 初始化视图
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 重置懒加载状态
        lazyLoaded = false
        userVisibleHint = false
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        dispatchVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val isVisible = !hidden
        // This logs the previous userVisibleHint, because the assignment comes after it.
        Log.e("Fragment HiddenChang", "onHiddenChanged = ${javaClass.simpleName}    isVisible = $userVisibleHint  hidden = $hidden")
        userVisibleHint = isVisible
        if (!isVisible) {
            // Each hide-then-show cycle therefore triggers onLazyLoad again, not only the first
            // show.
            lazyLoaded = false
        }
        dispatchVisibility()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibleHint = isVisibleToUser
        Log.e("Fragment UserVisible", "UserVisibleHint = ${javaClass.simpleName}    isVisible = $userVisibleHint ")
        dispatchVisibility()
    }

    // ==================== 懒加载 dispatch ====================

    private fun dispatchVisibility() {
        // Example: a hint of true arrives before resume and nothing loads; onResume then sets
        // resumed and loads once; a later onResume, with lazyLoaded still true, goes to
        // onInvisible.
        if (!lazyLoaded && userVisibleHint && resumed) {
            lazyLoad()
            lazyLoaded = true
        } else {
            onInvisible()
        }
    }

    // ==================== 懒加载点 ====================

    private fun lazyLoad() {
        onLazyLoad()
    }

    /**
     * Fragment 变得可见时调用，可用于懒加载数据
     */
    protected open fun onLazyLoad() {}

    /**
     * 未触发懒加载时调用
     */
    protected fun onInvisible() {}

    // ==================== 子类必须实现 ====================

    /**
     * 创建 ViewBinding
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化 Fragment
     */
    protected abstract fun onCreateFragment(savedInstanceState: Bundle?)

    /**
     * 初始化视图
     */
    protected abstract fun initView(view: View)

    /**
     * 处理传入的参数
     */
    protected open fun handleArguments(args: Bundle) {}
}
