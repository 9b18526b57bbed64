package binding

import androidx.viewbinding.ViewBinding

/** A fragment that holds its view binding while its view exists. */
interface ViewBindingHost<VB : ViewBinding> {
    var viewBinding: VB?
}
