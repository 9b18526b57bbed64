// Written in the form ARouter's compiler generates (as a Kotlin file, so that the staged build can
// list it alone): the route groups of the task hall, its boards and the personal page.
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.telsano.xian_job.activity.PersonalCenterActivity
import com.telsano.xian_job.activity.SignInActivity
import com.telsano.xian_job.activity.invitation.InvitationActivity
import com.telsano.xian_job.activity.use.EveryDayTaskActivity
import com.telsano.xian_job.activity.use.MemberCenterActivity
import com.telsano.xian_job.activity.use.NewbieTask2Activity
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.telsano.xian_job.fragment.SingleTaskRewardFragment

class `ARouter$$Root$$taskhome` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["HomePage"] = `ARouter$$Group$$HomePage`::class.java
        routes["Invitation"] = `ARouter$$Group$$Invitation`::class.java
        routes["PageSignIn"] = `ARouter$$Group$$PageSignIn`::class.java
        routes["Ranking"] = `ARouter$$Group$$Ranking`::class.java
        routes["UserCenter"] = `ARouter$$Group$$UserCenter`::class.java
    }
}

class `ARouter$$Group$$HomePage` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/HomePage/InvitationActivity"] = RouteMeta.build(RouteType.ACTIVITY, InvitationActivity::class.java, "/homepage/invitationactivity", "homepage", null, -1, Int.MIN_VALUE)
        atlas["/HomePage/singleTaskRewardFragment"] = RouteMeta.build(RouteType.FRAGMENT, SingleTaskRewardFragment::class.java, "/homepage/singletaskrewardfragment", "homepage", null, -1, Int.MIN_VALUE)
    }
}

class `ARouter$$Group$$Invitation` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/Invitation/ApprenticeRankingActivity"] = RouteMeta.build(RouteType.ACTIVITY, PromotionAwardActivity::class.java, "/invitation/apprenticerankingactivity", "invitation", null, -1, Int.MIN_VALUE)
    }
}

class `ARouter$$Group$$PageSignIn` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/PageSignIn/SignIn"] = RouteMeta.build(RouteType.ACTIVITY, SignInActivity::class.java, "/pagesignin/signin", "pagesignin", null, -1, Int.MIN_VALUE)
    }
}

class `ARouter$$Group$$Ranking` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/Ranking/RankingListActivity"] = RouteMeta.build(RouteType.ACTIVITY, PromotionAwardActivity::class.java, "/ranking/rankinglistactivity", "ranking", null, -1, Int.MIN_VALUE)
    }
}

class `ARouter$$Group$$UserCenter` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/UserCenter/EveryDayTaskActivity"] = RouteMeta.build(RouteType.ACTIVITY, EveryDayTaskActivity::class.java, "/usercenter/everydaytaskactivity", "usercenter", null, -1, Int.MIN_VALUE)
        atlas["/UserCenter/MemberCenterActivity"] = RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity::class.java, "/usercenter/membercenteractivity", "usercenter", null, -1, Int.MIN_VALUE)
        atlas["/UserCenter/NewbieTaskActivity"] = RouteMeta.build(RouteType.ACTIVITY, NewbieTask2Activity::class.java, "/usercenter/newbietaskactivity", "usercenter", null, -1, Int.MIN_VALUE)
        atlas["/UserCenter/PersonalCenter"] = RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity::class.java, "/usercenter/personalcenter", "usercenter", null, -1, Int.MIN_VALUE)
    }
}
