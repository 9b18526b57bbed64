/*
 * Shows one invitation poster loaded by Glide, with its share link as text, and can save a
 * snapshot of the whole fragment view as a PNG. The poster URL and the link come from the fragment
 * arguments, and saving needs the view to exist.
 */
package fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jz.qingsongjz.R
import java.io.File

/** One invitation poster (argument PosterUrl) with the invitation link (ShareUrl) on it. */
class PosterFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_poster, container, false)
        Glide.with(this).load(arguments?.getString("PosterUrl")).into(view.findViewById<ImageView>(R.id.ivPoster))
        view.findViewById<TextView>(R.id.tvPosterShareUrl).text = arguments?.getString("ShareUrl")
        return view
    }

    /** Saves the poster as shown into the app's pictures folder as a PNG. */
    fun savePosterImage() {
        val poster = view ?: return
        // maxOf keeps the size at least 1×1 for a view that has not been laid out yet, because
        // createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(maxOf(poster.width, 1), maxOf(poster.height, 1), Bitmap.Config.ARGB_8888)
        poster.draw(Canvas(bitmap))
        // The timestamp in the name makes each save a new file, so an earlier poster is never
        // overwritten.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "poster_${System.currentTimeMillis()}.png")
        file.parentFile?.mkdirs()
        // use closes the stream even if compress throws. The quality value of 100 has no effect
        // for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ToastUtils.showShort("海报已保存")
    }
}
