/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server over in-memory state that
 * starts from seed.json (on the class path as /server/seed.json) and changes as the app calls it.
 *
 * Protocol. Every path takes POST with a JSON object body (empty body = {}) or GET with query
 * parameters of the same names; query parameters are read on POST too. Headers: token (may be
 * empty; a "token" parameter works too), country, language, timestamp, sign (ignored).
 * Answer: HTTP 200 {"code":"1","msg":..,"data":<JSON value or absent>,"total":<int, lists only>}.
 * code "0" = a rule failed (msg says why, in Chinese); code "-1" msg "请先登录" = the path needs a
 * user and the token is missing or unknown. Unknown path: HTTP 404. Paging: page (also pageNum,
 * pageNumber, pageIndex; 1-based) and pageSize (or limit); total = full count, data = that page.
 * [L] = needs a signed-in user. Image fields hold full URLs (<baseUrl>/files/<key>).
 *
 * Account (/user)
 * /user/sendCode        {phone}                  → null, msg "验证码已发送" (6 digits, good for one login/bind; see lastCode)
 * /user/login           {phone, code}            → {token, userId, id, phone, nickName, headImg, isSetPassword "1"|"", managerRole, isNew}; new phone = new user
 * /user/pwdLogin        {phone, password}        → same as login
 * /user/logout          [L]                      → null; the token stops working
 * /user/cancelAccount   [L]                      → null; user and tokens removed
 * /user/getUserInfo     [L]                      → {id, userId, nickName, phone, headImg, managerRole, isSetPassword, inviteCode, account}
 * /user/setPassword     [L] {password, rePassword}              → null (only when none is set)
 * /user/changePassword  [L] {oldPassword, password, rePassword} → null
 * /user/bindPhone       [L] {phone, code}        → null (code from /user/sendCode for that phone)
 * /user/getBindInfo     [L]                      → {isBindWx, isBindZfb, bindWxNickName, alipayNum, phone}
 * /user/bindWechat      [L] {code}               → null (WeChat auth code) ; /user/bindAlipay [L] {alipayNum} → null
 * /user/realName        [L] {name, sfz}          → null (18-character id number)
 * /user/getUserAccount  [L]                      → {account "12.50", totalIncome}
 * /user/getBindPaySet   [L]                      → {isRealName, isBind, sfz, name, bindWxNickName, alipayNum, remainCount, headImgUrl}
 * /user/withdraw        [L] {amount}             → {account}; needs real name, a bound account, a withdrawal left today, balance
 * /user/getAccountRecords [L] {page, pageSize}   → [{id, title, amount, type 1 in/2 out, createTime}] newest first
 * /user/addSuggestion   [L] {content, imgKeys "k1,k2", qqNum} → null ; /user/getSuggestions [L] → [{id, content, imgUrls, qqNum, createTime}]
 * /user/getNoticeList   [L] {page, pageSize}     → {total, list:[{id, title, content, createTime, isRead}]}; the page answered is then marked read
 * /user/readNotice      [L] {id} (none = all)    → null ; /user/getUnreadCount [L] → {notice, sysMsg, isShowRedBot}
 * /user/getPopNotice    [L]                      → {id, title, content} of the newest unread popup notice, or no data
 * /user/getSysMsgList   [L] {page, pageSize}     → [{id, title, content, createTime}] newest first; reading marks them seen
 * /user/getShieldList   [L] {page, pageSize, keyword} → {page:{total, list:[{blackUserId, nickName, headImgUrl, createTime}]}}
 * /user/addShield       [L] {blackUserId} → null ; /user/cancelShield [L] {blackUserId} → null
 * /user/checkUserIdExist [L] {userId}            → {userId, nickName, headImgUrl}
 * /user/checkOpenChat   [L] {targetId}           → {canChat, reason}; false when either side blocked the other
 * /user/getCustomerUserId                        → {customerUserId}
 * /user/getNewUserConfig [L]                     → {totalAward, redTanchuang (red packet not yet taken), showLiZhuan}
 * /user/receiveNewUserAward [L]                  → {account}; once per user
 * /user/getSpreadData   [L]                      → {todayFirstCount, todaySecondCount, totalFirstCount, totalSecondCount, todaySpreadAccount, todayTotalCount, totalSpreadAccount, totalCount}
 * /user/getApprenticeList [L] {page, pageSize, levelType "1"|"2", latestRevenueType 2 newest first|1 most revenue, keyword}
 *                                                → {page:{total, list:[{userId, nickName, headImgUrl, level, createTime, todayRevenue, totalRevenue}]}}
 * /user/getInvitePoster [L]                      → {posterList:[url]}
 * /user/getShareConfig  [L]                      → {url, title, content}
 * /user/getFissionAward [L]                      → {startDate, endDate, cashCountStr, getAwardStr, excelTitle, inviteCount,
 *                                                   datas:[{index, title, needCount, award, status 0 not reached|1 claimable|2 received}]}
 * /user/receiveAward    [L] {index (1-based)}    → {account}; a reached tier once
 * Files
 * /file/upload          multipart: part file, field type → {url, key}; GET <url> serves the bytes
 * /file/delFile         {key}                    → null; the url then answers 404
 * GET /files/<key> (bytes) ; GET /pages/<name> (the small html pages that seed urls point at)
 * Job hall (/goodSelect)
 * /goodSelect/index     {cityId}                 → {cityId, cityName, menus:[{jumpType, type, name, icon, url, desc, searchKey}],
 *                                                   tags:[{name, searchVal}], banners:[{id, jumpType, type, name, icon, bannerImgKey (url), url, desc}]}
 * /goodSelect/getCitys                           → [{cityId, cityName, pinyin, hot}]
 * /goodSelect/getJobList {searchVal|searchKey, cityId, page, pageSize}
 *                                                → {page:{total, pageSize, pages, size, pageNum, list:[job row]}}; only online jobs
 *    job row = {id, title, price, unit, tags "a,b", tagList, number, work_content, work_place, concat_name, company_name,
 *               concat_type 1 chat|2 web, concat_user_id, concat_url, cityId, cityName, baoming_count, status, create_date}
 * /goodSelect/getJobDetail {id}                  → job row with tags as a list + {hasJl (has a résumé), isCollect, isApply, recommends:[job row]}
 * /goodSelect/getRecommendJobs {id}              → [job row] (same city or tag first, at most 5)
 * /goodSelect/collect   [L] {targetId, type 1 add|-1 remove} → null
 * /goodSelect/getCollectList [L] {page, pageSize (50)} → [job row]
 * /goodSelect/applyJob  [L] {jobId|id}           → null; needs a résumé, once per job, own jobs excluded
 * /goodSelect/getApplyList [L] {page, pageSize (20), type 0 all|1 signed up|2 hired|3 ended}
 *                                                → [{id, user_id, job_id, title, company_name, concat_url, concat_user_id, concat_type, status, create_date}]
 * /goodSelect/cancelApply [L] {job_id}           → null (only while status 1)
 * /goodSelect/getBaseInfo [L]                    → {head_img, name, sex, birthday, height, edu_status, max_edu, email, qq, wx, phone, nickName, userId, tjInfo}
 * /goodSelect/saveUserBaseInfo [L] {head_img, name, sex, birthday yyyy-MM-dd, height, edu_status, max_edu, email, qq, wx} → null
 * /goodSelect/getVita   [L]                      → {edu_experience, work_experience, expect_experience, skill_experience, self_experience}
 * /goodSelect/saveVita  [L] {index 1..5, content} or any of the five fields → the whole VitaBeen
 * /goodSelect/getValidInfo [L]                   → {validInfo (absent = never submitted): {id, companyName, concatPhone, concatWx, companyIndustray, companyHuman,
 *                                                   introduce, logoKey, yyzzKey, otherZsKey, logoUrl, yyzzUrl, otherZsUrl, status -1 failed|0 reviewing|1 passed, reason}}
 * /goodSelect/validCompany [L] {companyLogo|logoKey, companyName, concatPhone, concatWx, companyIndustray, companyHuman, yyzzKey, otherZsKey, introduce, id}
 *                                                → {validInfo}; status becomes 0
 * /goodSelect/audit     [L] {kind company|job|task, id, status 1|-1, reason (needed for -1)} → null; company (id = validInfo.id) and job
 *                       need an admin user (seed 13800000000); task (id = submission id) an admin or the task's publisher
 * /goodSelect/getQualification                   → [url] (the platform's licences)
 * /goodSelect/getPacketConfig [L]                → {showPacket, account, cusChatUrl, privacyUrl}
 * /goodSelect/getTags                            → ["日结", ...]
 * /goodSelect/pubJob    [L] {title, tags "a,b", price, unit, work_content, concat_name, cityId} → {id}; needs certification 1; status 0
 * /goodSelect/getMyPub  [L] {status "" all|0|1|-1} → [job row + reason]
 * Task module (/task, /index)
 * /task/indexTopTasks                            → {indexTopTasks:[task]}; code 0 when there are none
 *    task = {id, title, award, taskTypeName, userId, nickName, headImgUrl, remainCount, finishCount, content, steps, status, isTop}
 * /index/index          {pageNumber, pageSize (10), cityName} → {banners:[{url, imgUrl, jumpType, type, title}], menus:[{type, name, icon}],
 *                                                   rolls:[{content, headImgUrl}], isSpecialCity, page:{total, pageNumber, pageSize, pages, list:[task]}}
 * /index/getConfig                              → {indexTopShowType 2 (top grid of 4/6)|3 (3/6)}
 * /index/refreshTasks   {pageSize, pageCursor, pageNumber} → same, newest refreshed first
 * /task/indexPopTasks   [L]                      → {totalAccount "3.50", indexTopTasks:[task]} open pop tasks the user has not done
 * /task/taskDetail      {taskId}                 → task + {newUserVideo (url), mySubmitStatus -10 none|0 reviewing|1 passed|-1 failed}
 * /task/userTasks       {userId, page, pageSize} → [task] that user published
 * /task/submitTask      [L] {taskId, imgKeys}    → {id}; reviewed through /goodSelect/audit kind task (pass pays the award)
 * /task/getPendingList  [L]                      → [{id, type, title, content, createTime}]
 * /task/getWeekSort     [L] {board promotion|game|task, type 1 current|2 previous}
 *                                                → {awards:[{rank, userId, nickName, headImgUrl, value, award}], activeStartDate, activeEndDate, isList,
 *                                                   myNum, myValue, need, currentCashCount, needCashCount, currentFinishGameAccount, needFinishAccount,
 *                                                   currentFinishTaskCount, needFinishCount}
 * /task/getAnswers                               → [{id, title, answsers:[text], rightAnswer (0-based)}]
 * /task/submitAnswers   [L] {answers:[index]}    → {right, total, pass}
 * /task/getTaskGroupList [L] {page, pageSize, groupType "2" appeal|"3" complaint|""}
 *                                                → [{groupId, groupName, type, groupType, taskId, chatId, targetId, isGroup, chatUserNickName,
 *                                                    chatContentNewMsg, createTime, groupDealStatus}]
 */
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

/** A rule failure (code "0") or a missing user (code "-1"). */
internal class Fail(val code: String, msg: String) : RuntimeException(msg)

internal fun fail(msg: String): Nothing = throw Fail("0", msg)

/** What a handler answers when it needs more than plain data. */
internal class Out(val data: Any?, val total: Int? = null, val msg: String = "操作成功")

internal class Upload(val name: String, val type: String, val bytes: ByteArray)

internal class Req(val p: JSONObject, val token: String, val files: Map<String, Upload>) {
    /** The first non-blank value among [keys], trimmed, or "". */
    fun s(vararg keys: String): String =
        keys.firstNotNullOfOrNull { p.getString(it)?.trim()?.takeIf { v -> v.isNotEmpty() } } ?: ""

    fun i(def: Int, vararg keys: String): Int = s(*keys).toBigDecimalOrNull()?.toInt() ?: def
    fun has(k: String) = p.containsKey(k)
}

class BackendServer private constructor() {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val pool = Executors.newFixedThreadPool(4) { Thread(it, "backend-stand-in").apply { isDaemon = true } }
    val baseUrl: String = "http://127.0.0.1:${http.address.port}"

    internal val routes = HashMap<String, (Req) -> Any?>()
    internal val db: JSONObject = JSON.parseObject(
        BackendServer::class.java.getResourceAsStream("/server/seed.json")!!.use { it.readBytes() }.toString(Charsets.UTF_8)
    )
    internal val tokens = HashMap<String, Int>()
    internal val codes = HashMap<String, String>()   // phone → code still valid
    internal val sent = HashMap<String, String>()    // phone → last code sent
    internal val owners = HashMap<String, Int>()     // upload key → user id (0 = not signed in)
    internal val files = HashMap<String, Upload>()
    private var seq = 1000

    init {
        val png = Base64.getDecoder().decode(PNG)
        db.arr("images").forEach { files[it.toString()] = Upload(it.toString(), "image/png", png) }
        accountRoutes()
        jobRoutes()
        taskRoutes()
        http.createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { reply(ex, 500, "text/plain", (e.toString()).toByteArray()) } finally { ex.close() } }
        http.executor = pool
        http.start()
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    /** The last code the stand-in "sent" by SMS to [phone], or null. */
    fun lastCode(phone: String): String? = synchronized(this) { sent[phone] }

    internal fun on(path: String, h: (Req) -> Any?) { routes[path] = h }
    internal fun nextId(): Int = ++seq

    internal fun users(): List<JSONObject> = db.arr("users").objs()
    internal fun user(id: Any?): JSONObject? = id?.toString()?.let { s -> users().firstOrNull { it.getString("id") == s } }
    internal fun meOrNull(r: Req): JSONObject? = tokens[r.token]?.let { user(it) }
    internal fun me(r: Req): JSONObject = meOrNull(r) ?: throw Fail("-1", "请先登录")
    internal fun admin(r: Req): JSONObject = me(r).also { if (!it.getBooleanValue("admin")) fail("无权操作") }

    /** Full URL for a stored key, a path on this server or an outside URL; "" stays "". */
    internal fun url(v: String?): String = when {
        v.isNullOrEmpty() -> ""
        v.startsWith("http") -> v
        v.startsWith("/") -> baseUrl + v
        else -> "$baseUrl/files/$v"
    }

    /** The upload key for a value that is a key or one of this server's file URLs. */
    internal fun key(v: String): String = v.removePrefix("$baseUrl/files/")

    /** One page of [all]: page/pageSize from the request; total = all.size. */
    internal fun <T> page(r: Req, all: List<T>, def: Int = 10): Triple<List<T>, Int, Int> {
        val n = r.i(1, "page", "pageNum", "pageNumber", "pageIndex").coerceAtLeast(1)
        val size = r.i(def, "pageSize", "limit").coerceIn(1, 500)
        val from = ((n - 1) * size).coerceAtMost(all.size)
        return Triple(all.subList(from, (from + size).coerceAtMost(all.size)), n, size)
    }

    internal fun paged(r: Req, all: List<Any>, def: Int = 10) = page(r, all, def).let { Out(JSONArray(it.first), all.size) }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes()
        if (path.startsWith("/files/")) {
            val f = synchronized(this) { files[path.removePrefix("/files/")] }
            return if (f == null) reply(ex, 404, "text/plain", "not found".toByteArray()) else reply(ex, 200, f.type, f.bytes)
        }
        if (path.startsWith("/pages/")) {
            val html = db.getJSONObject("pages").getString(path.removePrefix("/pages/"))
                ?: return reply(ex, 404, "text/plain", "not found".toByteArray())
            return reply(ex, 200, "text/html; charset=utf-8", html.toByteArray())
        }
        val h = routes[path] ?: return reply(ex, 404, "text/plain", "not found".toByteArray())
        val r = try { request(ex, body) } catch (e: JSONException) { null }
        val text = synchronized(this) {
            val env = JSONObject(true)
            try {
                val res = h(r ?: fail("请求格式错误"))
                val o = res as? Out ?: Out(res, (res as? Collection<*>)?.size)
                env["code"] = "1"; env["msg"] = o.msg
                if (o.data != null) env["data"] = o.data
                if (o.total != null) env["total"] = o.total
            } catch (f: Fail) {
                env["code"] = f.code; env["msg"] = f.message
            }
            JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect)
        }
        reply(ex, 200, "application/json; charset=utf-8", text.toByteArray())
    }

    private fun request(ex: HttpExchange, body: ByteArray): Req {
        val p = JSONObject()
        val up = HashMap<String, Upload>()
        ex.requestURI.rawQuery?.let { form(it, p) }
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            ct.startsWith("multipart/", true) ->
                multipart(body, ct.substringAfter("boundary=").substringBefore(";").trim('"'), p, up)
            ct.contains("urlencoded", true) -> form(String(body), p)
            else -> String(body, Charsets.UTF_8).trim().let { if (it.startsWith("{")) p.putAll(JSON.parseObject(it)) }
        }
        val token = ex.requestHeaders.getFirst("token")?.trim()?.takeIf { it.isNotEmpty() } ?: p.getString("token") ?: ""
        return Req(p, token, up)
    }

    private fun form(s: String, p: JSONObject) = s.split('&').filter { it.isNotEmpty() }.forEach {
        p[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String, p: JSONObject, up: MutableMap<String, Upload>) {
        val s = String(body, Charsets.ISO_8859_1)  // one char per byte, so the parts keep their bytes
        for (part in s.split("--$boundary")) {
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) continue
            val head = part.substring(0, headEnd)
            val content = part.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file == null) p[name] = String(content, Charsets.UTF_8)
            else up[name] = Upload(file, Regex("(?i)content-type:\\s*([^\\s;]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream", content)
        }
    }

    private fun reply(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** A 1×1 PNG served for the seed's image keys. */
        private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

        /** A server with fresh state from the seed, listening on an ephemeral port of 127.0.0.1. */
        @JvmStatic
        fun start(): BackendServer = BackendServer()
    }
}

internal fun JSONObject.arr(k: String): JSONArray = getJSONArray(k) ?: JSONArray().also { put(k, it) }
internal fun JSONObject.obj(k: String): JSONObject = getJSONObject(k) ?: JSONObject().also { put(k, it) }
internal fun JSONObject.str(k: String): String = getString(k) ?: ""
internal fun JSONArray.objs(): List<JSONObject> = map { it as JSONObject }
internal fun money(v: Any?): BigDecimal = (v?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
internal fun jo(vararg kv: Pair<String, Any?>): JSONObject = JSONObject(true).apply { kv.forEach { put(it.first, it.second) } }
internal fun now(): Long = System.currentTimeMillis()
internal fun JSONObject.copy(): JSONObject = JSONObject(true).also { it.putAll(this) }
