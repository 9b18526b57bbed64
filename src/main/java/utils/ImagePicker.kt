package utils

import android.content.Context
import java.io.File

/** Turns a picked picture's local path into the file that is uploaded. */
object ImagePicker {

    /** Hands [fileUrl]'s file to [callback]; nothing happens without a context or a path. */
    fun pick(context: Context?, fileUrl: String?, callback: (Context, File) -> Unit) {
        if (context == null || fileUrl.isNullOrEmpty()) return
        callback(context, File(fileUrl))
    }
}
