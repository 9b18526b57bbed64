// Stand-in for PictureSelector v3's entry point (com.luck.picture.lib.basic.PictureSelector), which
// no registry here serves: PictureSelector.create(activity or fragment).openGallery(mode) starts
// the chain that ends in forResult.
package com.luck.picture.lib.basic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PictureSelector private constructor(private val activity: FragmentActivity?, private val fragment: Fragment?) {
    fun openGallery(chooseMode: Int): PictureSelectionModel = PictureSelectionModel(activity, fragment, chooseMode)

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity): PictureSelector = PictureSelector(activity, null)

        @JvmStatic
        fun create(fragment: Fragment): PictureSelector = PictureSelector(null, fragment)
    }
}
