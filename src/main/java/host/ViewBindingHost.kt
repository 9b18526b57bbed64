package host

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** An activity that holds its view binding, made from the binding type its class names. */
interface ViewBindingHost<T : ViewBinding> {
    var binding: T?

    /**
     * Finds the binding class among the type arguments of the activity's superclasses and calls
     * its static inflate(LayoutInflater).
     */
    @Suppress("UNCHECKED_CAST")
    fun createBinding(activity: Activity): T {
        var type: Class<*>? = activity.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let {
                        return it.getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, activity.layoutInflater) as T
                    }
            }
            type = type.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on ${activity.javaClass.name}")
    }
}
