// Stand-in for PictureSelector v3's PictureSelectionModel (com.luck.picture.lib.basic), which no
// registry here serves: forResult opens the system picker (ACTION_GET_CONTENT) from a headless
// fragment; the picked content is copied to a local file under cacheDir/picture_selector and
// handed to onResult as LocalMedia, and a cancelled or empty pick calls onCancel.
package com.luck.picture.lib.basic

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class PictureSelectionModel internal constructor(
    private val activity: FragmentActivity?, private val fragment: Fragment?, private val chooseMode: Int
) {
    private var maxSelectNum = 9

    fun setMaxSelectNum(maxSelectNum: Int): PictureSelectionModel = apply { this.maxSelectNum = maxSelectNum }

    /** Accepted as is: whether a camera is offered is the system picker's choice. */
    fun isDisplayCamera(displayCamera: Boolean): PictureSelectionModel = this

    /** Accepted as is: the system picker draws its own thumbnails. */
    fun setImageEngine(engine: ImageEngine?): PictureSelectionModel = this

    fun forResult(call: OnResultCallbackListener<LocalMedia>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (chooseMode == SelectMimeType.ofImage()) "image/*" else "*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val manager = fragment?.childFragmentManager ?: activity!!.supportFragmentManager
        val host = PictureSelectorResultFragment()
        host.maxSelectNum = maxSelectNum
        host.callback = call
        manager.beginTransaction().add(host, "PictureSelectorResult").commitNowAllowingStateLoss()
        host.pick(intent)
    }
}

/** Headless fragment that starts the picker and turns its result into LocalMedia. */
class PictureSelectorResultFragment : Fragment() {
    internal var maxSelectNum = 1
    internal var callback: OnResultCallbackListener<LocalMedia>? = null

    internal fun pick(intent: Intent) {
        try {
            startActivityForResult(intent, REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            done()?.onCancel()
        }
    }

    private fun done(): OnResultCallbackListener<LocalMedia>? {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        return callback.also { callback = null }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext().applicationContext
        val uris = ArrayList<Uri>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) } }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
        }
        // Picks beyond maxSelectNum are dropped here without notice, since the system picker has
        // no limit, whereas PictureSelector's own gallery stops the user from choosing more than
        // the limit.
        val result = ArrayList(uris.take(maxSelectNum).map { toMedia(context, it) })
        val call = done()
        if (result.isEmpty()) call?.onCancel() else call?.onResult(result)
    }

    private fun toMedia(context: Context, uri: Uri): LocalMedia {
        val media = LocalMedia()
        if (uri.scheme == "file" || uri.scheme == null) {
            media.path = uri.path ?: uri.toString()
            media.realPath = media.path
            return media
        }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "image"
        val out = File(File(context.cacheDir, "picture_selector").apply { mkdirs() }, "${System.nanoTime()}_$name")
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw java.io.IOException("no stream for $uri")
            input.use { out.outputStream().use { o -> it.copyTo(o) } }
            media.path = out.path
            media.realPath = out.path
        } catch (e: Exception) {
            out.delete()
            media.path = uri.toString()
        }
        return media
    }

    private companion object {
        const val REQUEST_CODE = 0x5053
    }
}
