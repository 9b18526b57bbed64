// Written in the form ARouter's compiler generates (as a Kotlin file, so that the staged build can
// list it alone): the route groups of the task module's screens.
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.telsano.xian_job.activity.use.SetActivity

class `ARouter$$Root$$taskscreens` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["Mine"] = `ARouter$$Group$$Mine`::class.java
    }
}

class `ARouter$$Group$$Mine` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/Mine/SetActivity"] = RouteMeta.build(RouteType.ACTIVITY, SetActivity::class.java, "/mine/setactivity", "mine", null, -1, Int.MIN_VALUE)
    }
}
