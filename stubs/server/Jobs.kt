package server

import com.alibaba.fastjson.JSONObject

/* The job hall: the /goodSelect paths (jobs, favourites, applications, résumé, certification, publishing). */

internal val VITA = listOf("edu_experience", "work_experience", "expect_experience", "skill_experience", "self_experience")

internal fun BackendServer.jobRoutes() {
    fun jobs() = db.arr("jobs").objs()
    fun job(id: String) = jobs().firstOrNull { it.str("id") == id }
    fun cityName(id: String) = db.arr("cities").objs().firstOrNull { it.str("cityId") == id }?.str("cityName") ?: ""
    fun row(j: JSONObject) = JSONObject(true).apply {
        putAll(j); put("tags", j.arr("tagList").joinToString(",")); put("cityName", cityName(j.str("cityId"))); put("concat_url", url(j.str("concat_url")))
    }
    fun online() = jobs().filter { it.getIntValue("status") == 1 }.sortedByDescending { it.getLongValue("create_date") }
    fun hasVita(u: JSONObject) = VITA.any { u.obj("vita").str(it).isNotEmpty() }
    fun uid(u: JSONObject) = u.getIntValue("id")
    fun applies(u: JSONObject) = db.arr("applies").objs().filter { it.getIntValue("user_id") == uid(u) }
    fun recommends(j: JSONObject) = online().filter { it.str("id") != j.str("id") }
        .sortedBy { (if (it.str("cityId") == j.str("cityId")) 0 else 2) + (if (it.arr("tagList").any { t -> j.arr("tagList").contains(t) }) 0 else 1) }
        .take(5).map { row(it) }
    fun validView(v: JSONObject?) = v?.let {
        JSONObject(true).apply { putAll(it); put("companyLogo", it.str("logoKey")); listOf("logo", "yyzz", "otherZs").forEach { k -> put(k + "Url", url(it.str(k + "Key"))) } }
    }

    on("/goodSelect/index") { r ->
        val city = r.s("cityId").ifEmpty { db.arr("cities").objs().first().str("cityId") }
        jo("cityId" to city, "cityName" to cityName(city),
            "menus" to db.arr("menus").objs().map { it.copy().fluentPut("icon", url(it.str("icon"))).fluentPut("url", url(it.str("url"))) },
            "tags" to db.arr("homeTags"),
            "banners" to db.arr("banners").objs().map {
                it.copy().fluentPut("icon", url(it.str("icon"))).fluentPut("bannerImgKey", url(it.str("bannerImgKey"))).fluentPut("url", url(it.str("url")))
            })
    }
    on("/goodSelect/getCitys") { db.arr("cities") }
    on("/goodSelect/getJobList") { r ->
        val q = r.s("searchVal", "searchKey", "keyword")
        val city = r.s("cityId")
        val all = online().filter { j ->
            (city.isEmpty() || j.str("cityId") == city) &&
                (q.isEmpty() || j.arr("tagList").contains(q) || listOf("title", "work_content", "company_name", "work_place").any { j.str(it).contains(q) })
        }
        val (list, n, size) = page(r, all)
        Out(jo("page" to jo("total" to all.size, "pageSize" to size, "pages" to (all.size + size - 1) / size, "size" to list.size,
            "pageNum" to n, "list" to list.map { row(it) })), all.size)
    }
    on("/goodSelect/getJobDetail") { r ->
        val u = meOrNull(r)
        val j = job(r.s("id", "jobId")) ?: fail("岗位不存在")
        if (j.getIntValue("status") != 1 && j.getIntValue("publisher") != u?.getIntValue("id")) fail("岗位不存在或已下架")
        row(j).fluentPut("tags", j.arr("tagList")).fluentPut("hasJl", u != null && hasVita(u))
            .fluentPut("isCollect", u != null && u.arr("collects").contains(j.getIntValue("id")))
            .fluentPut("isApply", u != null && applies(u).any { it.str("job_id") == j.str("id") })
            .fluentPut("recommends", recommends(j))
    }
    on("/goodSelect/getRecommendJobs") { r -> recommends(job(r.s("id", "jobId")) ?: fail("岗位不存在")) }
    on("/goodSelect/collect") { r ->
        val c = me(r).arr("collects")
        val id = (job(r.s("targetId", "id")) ?: fail("岗位不存在")).getIntValue("id")
        when (r.s("type")) {
            "1" -> { if (c.contains(id)) fail("已收藏"); c.add(id); Out(null, msg = "收藏成功") }
            "-1" -> { if (!c.remove(id)) fail("未收藏该岗位"); Out(null, msg = "已取消收藏") }
            else -> fail("参数错误")
        }
    }
    on("/goodSelect/getCollectList") { r -> paged(r, me(r).arr("collects").reversed().mapNotNull { job(it.toString())?.let(::row) }, 50) }
    on("/goodSelect/applyJob") { r ->
        val u = me(r)
        val j = job(r.s("jobId", "id", "job_id")) ?: fail("岗位不存在")
        if (j.getIntValue("status") != 1) fail("岗位已下架")
        if (j.getIntValue("publisher") == uid(u)) fail("不能报名自己发布的岗位")
        if (!hasVita(u)) fail("请先完善简历")
        if (applies(u).any { it.str("job_id") == j.str("id") }) fail("您已报名该岗位")
        if (j.getIntValue("number") in 1..j.getIntValue("baoming_count")) fail("报名人数已满")
        db.arr("applies").add(jo("id" to nextId(), "user_id" to uid(u), "job_id" to j.getIntValue("id"), "status" to 1, "create_date" to now()))
        j["baoming_count"] = j.getIntValue("baoming_count") + 1
        Out(null, msg = "报名成功")
    }
    on("/goodSelect/getApplyList") { r ->
        val type = r.i(0, "type", "applyType")
        paged(r, applies(me(r)).filter { type == 0 || it.getIntValue("status") == type }.sortedByDescending { it.getLongValue("create_date") }.map { a ->
            val j = job(a.str("job_id"))
            JSONObject(true).fluentPutAll(a).fluentPut("user_id", a.str("user_id")).fluentPut("title", j?.str("title") ?: "岗位已删除")
                .fluentPut("company_name", j?.str("company_name") ?: "").fluentPut("concat_url", url(j?.str("concat_url")))
                .fluentPut("concat_user_id", j?.str("concat_user_id") ?: "").fluentPut("concat_type", j?.getIntValue("concat_type") ?: 0)
        }, 20)
    }
    on("/goodSelect/cancelApply") { r ->
        val u = me(r)
        val a = applies(u).firstOrNull { it.str("job_id") == r.s("job_id", "jobId") } ?: fail("未报名该岗位")
        if (a.getIntValue("status") != 1) fail("当前状态不可取消")
        db.arr("applies").remove(a)
        job(a.str("job_id"))?.let { it["baoming_count"] = (it.getIntValue("baoming_count") - 1).coerceAtLeast(0) }
        Out(null, msg = "取消成功")
    }

    val base = listOf("name", "sex", "birthday", "height", "edu_status", "max_edu", "email", "qq", "wx")
    on("/goodSelect/getBaseInfo") { r ->
        val u = me(r)
        JSONObject(true).apply {
            put("head_img", url(u.str("head_img"))); base.forEach { put(it, u[it] ?: if (it in listOf("sex", "edu_status", "max_edu")) 0 else "") }
            put("phone", u.str("phone")); put("nickName", u.str("nickName")); put("userId", u.str("id"))
            put("tjInfo", jo("inviteCode" to "QS" + u.str("id"), "tjUserId" to u.str("tjUserId")))
        }
    }
    on("/goodSelect/saveUserBaseInfo") { r ->
        val u = me(r)
        val head = r.s("head_img").ifEmpty { fail("请上传头像") }
        r.s("name").ifEmpty { fail("请输入用户名") }
        val birthday = r.s("birthday").ifEmpty { fail("请选择出生日期") }
        if (!Regex("^\\d{4}-\\d{2}-\\d{2}$").matches(birthday)) fail("出生日期格式错误")
        if (r.s("email").isNotEmpty() && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(r.s("email"))) fail("邮箱格式错误")
        if (r.s("height").isNotEmpty() && r.i(0, "height") !in 50..250) fail("身高填写有误")
        u["head_img"] = key(head)
        base.forEach { if (r.has(it)) u[it] = r.p[it] }
        Out(null, msg = "保存成功")
    }
    on("/goodSelect/getVita") { r -> me(r).obj("vita").let { v -> jo(*VITA.map { it to v.str(it) }.toTypedArray()) } }
    on("/goodSelect/saveVita") { r ->
        val v = me(r).obj("vita")
        val idx = r.i(0, "index", "type")
        val changes = if (idx != 0) mapOf((VITA.getOrNull(idx - 1) ?: fail("参数错误")) to r.s("content", VITA[idx - 1]))
        else VITA.filter { r.has(it) }.associateWith { r.s(it) }.ifEmpty { fail("参数错误") }
        if (changes.values.any { it.isEmpty() }) fail("请输入内容")
        v.putAll(changes)
        Out(jo(*VITA.map { it to v.str(it) }.toTypedArray()), msg = "保存成功")
    }

    on("/goodSelect/getValidInfo") { r -> jo("validInfo" to validView(me(r).getJSONObject("valid"))) }
    on("/goodSelect/validCompany") { r ->
        val u = me(r)
        val old = u.getJSONObject("valid")
        when (old?.getIntValue("status")) { 0 -> fail("认证审核中，请耐心等待"); 1 -> fail("企业已认证") }
        if (old != null && r.s("id").isNotEmpty() && r.s("id") != old.str("id")) fail("认证信息不存在")
        val logo = key(r.s("companyLogo", "logoKey").ifEmpty { fail("请上传企业logo") })
        r.s("companyName").ifEmpty { fail("请输入企业名称") }
        if (!Regex("^[0-9-]{5,20}$").matches(r.s("concatPhone"))) fail("请输入正确的联系电话")
        r.s("companyIndustray").ifEmpty { fail("请选择所属行业") }
        r.s("companyHuman").ifEmpty { fail("请选择企业规模") }
        val yyzz = key(r.s("yyzzKey").ifEmpty { fail("请上传营业执照") })
        r.s("introduce").ifEmpty { fail("请输入企业介绍") }
        val other = key(r.s("otherZsKey"))
        if (listOf(logo, yyzz, other).any { it.isNotEmpty() && it !in files }) fail("图片不存在，请重新上传")
        val v = jo("id" to (old?.str("id") ?: nextId().toString()), "logoKey" to logo, "yyzzKey" to yyzz, "otherZsKey" to other, "status" to 0, "reason" to "")
        listOf("companyName", "concatPhone", "concatWx", "companyIndustray", "companyHuman", "introduce").forEach { v[it] = r.s(it) }
        u["valid"] = v
        Out(jo("validInfo" to validView(v)), msg = "提交成功，等待审核")
    }
    on("/goodSelect/audit") { r ->
        val a = me(r)
        if (r.s("kind") != "task") admin(r)  // a task's publisher reviews its own submissions
        val status = r.i(0, "status").takeIf { it == 1 || it == -1 } ?: fail("审核状态错误")
        val reason = r.s("reason")
        if (status == -1 && reason.isEmpty()) fail("请填写驳回原因")
        when (r.s("kind")) {
            "company" -> {
                val v = users().mapNotNull { it.getJSONObject("valid") }.firstOrNull { it.str("id") == r.s("id") } ?: fail("认证信息不存在")
                if (v.getIntValue("status") != 0) fail("该申请不在审核中")
                v["status"] = status; v["reason"] = reason
            }
            "job" -> {
                val j = job(r.s("id")) ?: fail("岗位不存在")
                if (j.getIntValue("status") != 0) fail("该岗位不在审核中")
                j["status"] = status; j["reason"] = reason
            }
            "task" -> auditTask(a, r.s("id"), status, reason)
            else -> fail("审核类型错误")
        }
        Out(null, msg = "审核完成")
    }
    on("/goodSelect/getQualification") { db.arr("qualifications").map { url(it.toString()) } }
    on("/goodSelect/getPacketConfig") { r ->
        val c = db.obj("config")
        jo("showPacket" to c.getIntValue("showPacket"), "account" to money(me(r)["balance"]).toPlainString(),
            "cusChatUrl" to url(c.str("cusChatUrl")), "privacyUrl" to url(c.str("privacyUrl")))
    }
    on("/goodSelect/getTags") { db.arr("jobTags") }
    on("/goodSelect/pubJob") { r ->
        val u = me(r)
        val v = u.getJSONObject("valid")
        if (v?.getIntValue("status") != 1) fail("请先完成企业认证")
        val title = r.s("title").ifEmpty { fail("请输入标题") }
        val tags = r.s("tags").split(',', '，').map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { fail("请选择标签") }
        val price = r.s("price").ifEmpty { fail("请输入工资") }
        val unit = r.s("unit").ifEmpty { fail("请选择工资单位") }
        val content = r.s("work_content").ifEmpty { fail("请输入工作详情") }
        val concat = r.s("concat_name").ifEmpty { fail("请输入联系人姓名") }
        if (tags.any { !db.arr("jobTags").contains(it) }) fail("标签不存在")
        if ((price.toBigDecimalOrNull()?.signum() ?: 0) <= 0) fail("请输入正确的工资")
        val city = r.s("cityId").ifEmpty { db.arr("cities").objs().first().str("cityId") }
        if (cityName(city).isEmpty()) fail("城市不存在")
        val id = jobs().maxOf { it.getIntValue("id") } + 1
        db.arr("jobs").add(jo("id" to id, "cityId" to city, "title" to title, "price" to price, "unit" to unit, "work_content" to content,
            "work_place" to r.s("work_place").ifEmpty { cityName(city) }, "company_name" to v.str("companyName"), "concat_name" to concat,
            "concat_type" to 1, "concat_user_id" to u.str("id"), "concat_url" to "", "tagList" to tags, "number" to r.i(1, "number"),
            "baoming_count" to 0, "publisher" to uid(u), "status" to 0, "reason" to "", "create_date" to now()))
        Out(jo("id" to id), msg = "发布职位成功，等待审核")
    }
    on("/goodSelect/getMyPub") { r ->
        val u = me(r)
        val st = r.s("status").takeIf { it != "-10" } ?: ""
        jobs().filter { it.getIntValue("publisher") == uid(u) && (st.isEmpty() || it.str("status") == st) }
            .sortedByDescending { it.getLongValue("create_date") }.map { row(it).fluentPut("reason", it.str("reason")) }
    }
}
