package com.mellano.relaxed_job.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity

/**
 * Opens a Home menu by its [jumpType]: 1 the menu's job list (its search key, title [desc], city and
 * type), 2 the web page [url] titled [desc], 3 [url] in the outside browser when [outside]. An
 * empty url opens no page.
 */
fun navigateToMenu(
    context: Context, jumpType: Int, url: String, searchKey: String, desc: String, cityId: String, type: Int,
    outside: Boolean
) {
    when (jumpType) {
        1 -> ARouter.getInstance().build("/JobTask/JobMenusListActivity").withString("SearchKey", searchKey)
            .withString("MenuTitle", desc).withString("CityId", cityId).withInt("MenuType", type).navigation(context)

        2 -> if (url.isNotEmpty()) context.startActivity(
            Intent(context, WebJobXianActivity::class.java).putExtra("LoadUrl", url).putExtra("WebTitle", desc)
                .putExtra("WebType", -1)
        )

        3 -> if (outside && url.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
