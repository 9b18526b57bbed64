package base

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Plain fragment base: registers with EventBus while created (when the class has @Subscribe
 * methods), tells its subclass when it is shown, and shows toasts.
 */
open class BaseFragment : Fragment() {
    private val subscribes by lazy { javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (subscribes && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onVisible()
    }

    /** The fragment has become visible. */
    open fun onVisible() {}

    open fun showToast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
