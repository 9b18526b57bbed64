package server

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/* The task module: /task and /index paths, promotion, award boards, posters, quiz, task groups. */

private const val DAY = 86_400_000L

/** Monday 00:00 of the week [weeksAgo] weeks before this one. */
private fun weekStart(weeksAgo: Int): Long = Calendar.getInstance().run {
    timeInMillis = startOfDay(); firstDayOfWeek = Calendar.MONDAY
    while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DAY_OF_MONTH, -1)
    add(Calendar.DAY_OF_MONTH, -7 * weeksAgo); timeInMillis
}

private fun day(t: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(t))

internal fun BackendServer.taskView(t: JSONObject) = JSONObject(true).apply {
    putAll(t); putAll(nick(t["userId"])); put("isTop", t.getBooleanValue("top")); put("newUserVideo", url(t.str("newUserVideo")))
}

/** Review of a task submission by an admin or by the task's publisher; a pass pays the award. */
internal fun BackendServer.auditTask(by: JSONObject, id: String, status: Int, reason: String) {
    val s = db.arr("submissions").objs().firstOrNull { it.str("id") == id } ?: fail("提交记录不存在")
    val t = db.arr("tasks").objs().first { it.str("id") == s.str("taskId") }
    if (!by.getBooleanValue("admin") && t.str("userId") != by.str("id")) fail("无权操作")
    if (s.getIntValue("status") != 0) fail("该任务不在审核中")
    s["status"] = status; s["reason"] = reason; s["auditTime"] = now()
    if (status == 1) {
        t["finishCount"] = t.getIntValue("finishCount") + 1
        user(s["userId"])?.let { credit(it, money(t["award"]), "任务奖励：" + t.str("title")) }
    } else t["remainCount"] = t.getIntValue("remainCount") + 1
}

internal fun BackendServer.taskRoutes() {
    users().forEach { u -> u.arr("apprentices").objs().forEach { it.putIfAbsent("createTime", now() - it.getIntValue("daysAgo") * DAY) } }
    fun tasks() = db.arr("tasks").objs().filter { it.getIntValue("status") == 1 }
    fun task(id: String) = tasks().firstOrNull { it.str("id") == id } ?: fail("任务不存在")
    fun subs(u: JSONObject?) = db.arr("submissions").objs().filter { it.str("userId") == u?.str("id") }
    fun blocked(u: JSONObject?) = u?.arr("shield")?.objs()?.map { it.str("blackUserId") } ?: emptyList()
    fun popTasks(u: JSONObject) = tasks().filter { t ->
        t.getBooleanValue("pop") && t.getIntValue("remainCount") > 0 && t.str("userId") != u.str("id") &&
            subs(u).none { it.str("taskId") == t.str("id") && it.getIntValue("status") >= 0 }
    }

    on("/task/indexTopTasks") { r ->
        val top = tasks().filter { it.getBooleanValue("top") && it.str("userId") !in blocked(meOrNull(r)) }
        if (top.isEmpty()) fail("暂无置顶任务")
        jo("indexTopTasks" to top.map { taskView(it) })
    }
    fun index(r: Req, refresh: Boolean): Out {
        val hidden = blocked(meOrNull(r))
        val all = tasks().filter { it.str("userId") !in hidden }.let { l ->
            if (refresh) l.sortedByDescending { it.getLongValue("refreshTime") } else l.sortedBy { (if (it.getIntValue("remainCount") > 0) 0 else 1) * 1_000_000 + it.getIntValue("id") }
        }
        val (list, n, size) = page(r, all)
        return Out(jo("banners" to db.arr("indexBanners").objs().map { it.copy().fluentPut("url", if (it.getIntValue("jumpType") == 1) it.str("url") else url(it.str("url"))).fluentPut("imgUrl", url(it.str("imgUrl"))) },
            "menus" to db.arr("indexMenus").objs().map { it.copy().fluentPut("icon", url(it.str("icon"))) },
            "rolls" to db.arr("rolls").objs().map { it.copy().fluentPut("headImgUrl", url(it.str("headImgUrl"))) },
            "isSpecialCity" to db.obj("config").arr("specialCities").contains(r.s("cityName", "city")),
            "page" to jo("total" to all.size, "pageNumber" to n, "pageSize" to size, "pages" to (all.size + size - 1) / size, "list" to list.map { taskView(it) })), all.size)
    }
    on("/index/getConfig") { jo("indexTopShowType" to db.obj("config").getIntValue("indexTopShowType")) }
    on("/index/index") { index(it, false) }
    on("/index/refreshTasks") { index(it, true) }
    on("/task/indexPopTasks") { r ->
        val pop = popTasks(me(r))
        jo("totalAccount" to pop.sumOf { money(it["award"]) }.toPlainString(), "indexTopTasks" to pop.map { taskView(it) })
    }
    on("/task/taskDetail") { r ->
        val t = task(r.s("taskId", "id"))
        taskView(t).fluentPut("mySubmitStatus", subs(meOrNull(r)).lastOrNull { it.str("taskId") == t.str("id") }?.getIntValue("status") ?: -10)
    }
    on("/task/userTasks") { r ->
        val uid = r.s("userId", "UserID").ifEmpty { me(r).str("id") }
        paged(r, tasks().filter { it.str("userId") == uid }.sortedByDescending { it.getIntValue("id") }.map { taskView(it) })
    }
    on("/task/submitTask") { r ->
        val u = me(r)
        val t = task(r.s("taskId", "id"))
        if (t.str("userId") == u.str("id")) fail("不能领取自己发布的任务")
        if (subs(u).any { it.str("taskId") == t.str("id") && it.getIntValue("status") >= 0 }) fail("您已提交过该任务")
        if (t.getIntValue("remainCount") <= 0) fail("任务名额已满")
        val keys = r.s("imgKeys").split(',').map { key(it.trim()) }.filter { it.isNotEmpty() }.ifEmpty { fail("请上传任务截图") }
        if (keys.any { it !in files }) fail("图片不存在，请重新上传")
        t["remainCount"] = t.getIntValue("remainCount") - 1
        val id = nextId()
        db.arr("submissions").add(jo("id" to id, "taskId" to t.getIntValue("id"), "userId" to u.getIntValue("id"), "imgKeys" to keys, "status" to 0, "createTime" to now()))
        Out(jo("id" to id), msg = "提交成功，等待审核")
    }
    on("/task/getPendingList") { r ->
        val u = me(r)
        val mine = db.arr("tasks").objs().filter { it.str("userId") == u.str("id") }.associateBy { it.str("id") }
        u.arr("pending").objs() + db.arr("submissions").objs().filter { it.getIntValue("status") == 0 && it.str("taskId") in mine }.map {
            jo("id" to it["id"], "type" to 2, "title" to "任务待审核",
                "content" to nick(it["userId"]).str("nickName") + " 提交了「" + mine[it.str("taskId")]!!.str("title") + "」", "createTime" to it["createTime"])
        }
    }

    on("/task/getWeekSort") { r ->
        val u = me(r)
        val name = r.s("board", "sortType").ifEmpty { "promotion" }
        val b = db.obj("boards").getJSONObject(name) ?: fail("榜单不存在")
        val prev = r.i(1, "type", "listType") == 2
        val start = weekStart(if (prev) 1 else 0)
        val end = start + 7 * DAY
        val mine = when (name) {
            "promotion" -> u.arr("apprentices").objs().count { it.getIntValue("level") == 1 && it.getLongValue("createTime") in start until end }.toBigDecimal()
            "task" -> (u.obj("stats").getIntValue(if (prev) "taskPrev" else "task") +
                subs(u).count { it.getIntValue("status") == 1 && it.getLongValue("auditTime") in start until end }).toBigDecimal()
            else -> money(u.obj("stats")[if (prev) "gamePrev" else "game"])
        }
        fun fmt(v: BigDecimal): Any = if (name == "game") money(v).toPlainString() else v.toInt()
        val rows = (b.arr(if (prev) "previous" else "current").objs().filter { it.str("userId") != u.str("id") }
            .map { it.copy().fluentPut("value", it.getBigDecimal("value")) } +
            listOfNotNull(if (mine.signum() > 0) nick(u["id"]).fluentPut("value", mine) else null))
            .sortedByDescending { it.getBigDecimal("value") }
        val size = b.getIntValue("size")
        val rank = rows.indexOfFirst { it.str("userId") == u.str("id") } + 1
        val listed = rank in 1..size
        val need = if (listed) BigDecimal.ZERO else (rows.getOrNull(size - 1)?.getBigDecimal("value") ?: BigDecimal.ZERO) - mine + (if (name == "game") BigDecimal("0.01") else BigDecimal.ONE)
        val awards = rows.take(size).mapIndexed { i, e ->
            e.copy().fluentPut("userId", e.str("userId")).fluentPut("rank", i + 1).fluentPut("value", fmt(e.getBigDecimal("value"))).fluentPut("award", b.arr("prizes").getString(i)).fluentPut("headImgUrl", url(e.str("headImgUrl")))
        }
        jo("awards" to awards, "activeStartDate" to day(start), "activeEndDate" to day(end - DAY), "isList" to listed, "myNum" to rank,
            "myValue" to fmt(mine), "need" to fmt(need), "currentCashCount" to fmt(mine), "needCashCount" to fmt(need),
            "currentFinishGameAccount" to fmt(mine), "needFinishAccount" to fmt(need), "currentFinishTaskCount" to fmt(mine), "needFinishCount" to fmt(need))
    }

    on("/user/getNewUserConfig") { r ->
        val u = me(r)
        jo("totalAward" to db.obj("config").str("newUserAward"), "redTanchuang" to !u.getBooleanValue("newAwardTaken"), "showLiZhuan" to popTasks(u).isNotEmpty())
    }
    on("/user/receiveNewUserAward") { r ->
        val u = me(r)
        if (u.getBooleanValue("newAwardTaken")) fail("新人红包已领取")
        u["newAwardTaken"] = true
        credit(u, money(db.obj("config")["newUserAward"]), "新人红包")
        Out(jo("account" to money(u["balance"]).toPlainString()), msg = "领取成功")
    }
    on("/user/getSpreadData") { r ->
        val a = me(r).arr("apprentices").objs()
        val today = a.filter { it.getLongValue("createTime") >= startOfDay() }
        fun lv(l: List<JSONObject>, n: Int) = l.count { it.getIntValue("level") == n }
        jo("todayFirstCount" to lv(today, 1), "todaySecondCount" to lv(today, 2), "totalFirstCount" to lv(a, 1), "totalSecondCount" to lv(a, 2),
            "todayTotalCount" to today.size, "totalCount" to a.size,
            "todaySpreadAccount" to a.sumOf { money(it["todayRevenue"]) }.toPlainString(), "totalSpreadAccount" to a.sumOf { money(it["totalRevenue"]) }.toPlainString())
    }
    on("/user/getApprenticeList") { r ->
        val level = r.s("levelType")
        val kw = r.s("keyword")
        val all = me(r).arr("apprentices").objs().filter {
            (level.isEmpty() || it.str("level") == level) && (kw.isEmpty() || it.str("userId").contains(kw) || it.str("nickName").contains(kw))
        }.let { l -> if (r.i(2, "latestRevenueType") == 1) l.sortedByDescending { money(it["totalRevenue"]) } else l.sortedByDescending { it.getLongValue("createTime") } }
            .map { it.copy().fluentPut("headImgUrl", url(it.str("headImgUrl"))) }
        Out(jo("page" to jo("total" to all.size, "list" to page(r, all).first)), all.size)
    }
    on("/user/getInvitePoster") { r -> me(r); jo("posterList" to db.arr("posters").map { url(it.toString()) }) }
    on("/user/getShareConfig") { r ->
        val c = db.obj("config").obj("share")
        jo("url" to url("/pages/invite") + "?code=QS" + me(r).str("id"), "title" to c.str("title"), "content" to c.str("content"))
    }
    fun fission(u: JSONObject): JSONObject {
        val count = u.arr("apprentices").objs().count { it.getIntValue("level") == 1 }
        val taken = u.arr("fissionTaken")
        val tiers = db.arr("fission").objs()
        val start = Calendar.getInstance().apply { timeInMillis = startOfDay(); set(Calendar.DAY_OF_MONTH, 1) }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }
        val got = tiers.filterIndexed { i, _ -> taken.contains(i + 1) }.sumOf { money(it["award"]) }
        return jo("startDate" to day(start.timeInMillis), "endDate" to day(end.timeInMillis), "inviteCount" to count,
            "cashCountStr" to "已邀请${count}人", "getAwardStr" to "已领取${money(got).toPlainString()}元", "excelTitle" to "邀请好友奖励",
            "datas" to tiers.mapIndexed { i, t ->
                jo("index" to i + 1, "title" to t.str("title"), "needCount" to t.getIntValue("need"), "award" to t.str("award"),
                    "status" to when { taken.contains(i + 1) -> 2; count >= t.getIntValue("need") -> 1; else -> 0 })
            })
    }
    on("/user/getFissionAward") { r -> fission(me(r)) }
    on("/user/receiveAward") { r ->
        val u = me(r)
        val i = r.i(0, "index")
        val row = fission(u).arr("datas").objs().getOrNull(i - 1) ?: fail("奖励不存在")
        when (row.getIntValue("status")) { 0 -> fail("未达到领取条件"); 2 -> fail("奖励已领取") }
        u.arr("fissionTaken").add(i)
        credit(u, money(row["award"]), "邀请奖励：" + row.str("title"))
        Out(jo("account" to money(u["balance"]).toPlainString()), msg = "领取成功")
    }

    on("/task/getAnswers") { db.arr("questions") }
    on("/task/submitAnswers") { r ->
        val u = me(r)
        val qs = db.arr("questions").objs()
        val given = (r.p["answers"] as? List<*>)?.map { it.toString() } ?: r.s("answers").split(',').filter { it.isNotBlank() }
        if (given.size != qs.size) fail("请完成所有题目")
        val right = qs.indices.count { qs[it].str("rightAnswer") == given[it].trim() }
        u["quizPassed"] = u.getBooleanValue("quizPassed") || right == qs.size
        jo("right" to right, "total" to qs.size, "pass" to (right == qs.size))
    }
    on("/task/getTaskGroupList") { r ->
        val u = me(r)
        val gt = r.s("groupType")
        paged(r, db.arr("groups").objs().filter {
            (u.str("managerRole") == "3" || it.arr("members").any { m -> m.toString() == u.str("id") }) && (gt.isEmpty() || it.str("type") == gt)
        }.sortedByDescending { it.getLongValue("updateTime") }.map {
            jo("groupId" to it["groupId"], "groupName" to it["groupName"], "type" to it["type"], "groupType" to it["type"], "taskId" to it["taskId"],
                "chatId" to "g_" + it.str("groupId"), "targetId" to it["groupId"], "isGroup" to true, "chatUserNickName" to it["groupName"],
                "chatContentNewMsg" to it["lastMsg"], "createTime" to it["updateTime"], "groupDealStatus" to it["dealStatus"])
        }, 500)
    }
}
