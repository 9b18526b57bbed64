package binding

/** The bases' name for a generated view binding. */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
