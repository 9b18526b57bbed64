// The accessors the Kotlin Android Extensions plugin generated for layout activity_extension_data.
package kotlinx.android.synthetic.main.activity_extension_data

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.qingsongjz.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * Each getter runs findViewById on every read and keeps nothing. Reads must come after the
 * activity's content view holding the id is set, and code that reads a view often can keep it in a
 * local.
 */
val Activity.rvExtensionDataList: RecyclerView get() = findViewById(R.id.rvExtensionDataList)
/**
 * llTabTodaySpread and llTabTotalSpread are typed only as View, so layout-specific methods need a
 * cast.
 */
val Activity.llTabTodaySpread: View get() = findViewById(R.id.llTabTodaySpread)
val Activity.llTabTotalSpread: View get() = findViewById(R.id.llTabTotalSpread)
val Activity.tvTodaySpread: TextView get() = findViewById(R.id.tvTodaySpread)
val Activity.tvTotalSpread: TextView get() = findViewById(R.id.tvTotalSpread)
val Activity.lineTodaySpread: View get() = findViewById(R.id.lineTodaySpread)
val Activity.lineTotalSpread: View get() = findViewById(R.id.lineTotalSpread)
val Activity.ivTGChoiceData: ImageView get() = findViewById(R.id.ivTGChoiceData)
val Activity.llLatestRevenue: View get() = findViewById(R.id.llLatestRevenue)
val Activity.tvLatestRevenue: TextView get() = findViewById(R.id.tvLatestRevenue)
/**
 * smartRefresh and footer come from the SmartRefreshLayout library. The footer is looked up on the
 * whole activity, not inside the refresh layout.
 */
val Activity.smartRefresh: SmartRefreshLayout get() = findViewById(R.id.smartRefresh)
val Activity.footer: ClassicsFooter get() = findViewById(R.id.footer)
/**
 * An EditText, so its text comes back as Editable and needs toString before it is used as a
 * String.
 */
val Activity.editExtensionId: EditText get() = findViewById(R.id.editExtensionId)
val Activity.tvTodayFirstCount: TextView get() = findViewById(R.id.tvTodayFirstCount)
val Activity.tvTodaySecondCount: TextView get() = findViewById(R.id.tvTodaySecondCount)
val Activity.tvTotalFirstCount: TextView get() = findViewById(R.id.tvTotalFirstCount)
val Activity.tvTotalSecondCount: TextView get() = findViewById(R.id.tvTotalSecondCount)
val Activity.tvTodaySpreadAccount: TextView get() = findViewById(R.id.tvTodaySpreadAccount)
val Activity.tvTotalSpreadAccount: TextView get() = findViewById(R.id.tvTotalSpreadAccount)
val Activity.tvTodaySpreadTip: TextView get() = findViewById(R.id.tvTodaySpreadTip)
val Activity.tvTotalSpreadAccountTip: TextView get() = findViewById(R.id.tvTotalSpreadAccountTip)
