// The accessors the Kotlin Android Extensions plugin generated for layout activity_invite_poster.
package kotlinx.android.synthetic.main.activity_invite_poster

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jz.qingsongjz.R

val Activity.vpInvitePoster: ViewPager get() = findViewById(R.id.vpInvitePoster)
val Activity.butGetPosterImg: View get() = findViewById(R.id.butGetPosterImg)
