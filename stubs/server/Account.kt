package server

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID
import kotlin.random.Random

/* Sign-in, account, wallet, notices, messages, block list and files: the /user and /file paths. */

private val PHONE = Regex("^1\\d{10}$")

internal fun startOfDay(daysAgo: Int = 0): Long = Calendar.getInstance().run {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    add(Calendar.DAY_OF_MONTH, -daysAgo); timeInMillis
}

/** Adds [amount] to the balance with a record line; a negative amount is a withdrawal. */
internal fun BackendServer.credit(u: JSONObject, amount: BigDecimal, title: String) {
    u["balance"] = (money(u["balance"]) + amount).toPlainString()
    u.arr("records").add(jo("id" to nextId(), "title" to title, "amount" to amount.abs().toPlainString(),
        "type" to if (amount.signum() >= 0) 1 else 2, "createTime" to now()))
}

internal fun BackendServer.nick(id: Any?): JSONObject = user(id)?.let {
    jo("userId" to it.str("id"), "nickName" to it.str("nickName"), "headImgUrl" to url(it.str("head_img")))
} ?: jo("userId" to id.toString(), "nickName" to "用户$id", "headImgUrl" to "")

internal fun BackendServer.accountRoutes() {
    fun checkCode(phone: String, code: String) {
        if (!PHONE.matches(phone)) fail("请输入正确的手机号")
        if (code.isEmpty()) fail("请输入验证码")
        if (codes[phone] != code) fail("验证码错误")
        codes.remove(phone)
    }

    fun signIn(u: JSONObject, isNew: Boolean): Out {
        val t = UUID.randomUUID().toString().replace("-", "")
        tokens[t] = u.getIntValue("id")
        return Out(jo("token" to t, "userId" to u.str("id"), "id" to u.getIntValue("id"), "phone" to u.str("phone"),
            "nickName" to u.str("nickName"), "headImg" to url(u.str("head_img")), "isSetPassword" to if (u.str("password").isEmpty()) "" else "1",
            "managerRole" to u.str("managerRole"), "isNew" to isNew), msg = "登录成功")
    }

    fun checkPwd(pwd: String, re: String) {
        if (pwd.length !in 6..20) fail("密码长度为6-20位")
        if (pwd != re) fail("两次输入的密码不一致")
    }

    on("/user/sendCode") { r ->
        val phone = r.s("phone")
        if (!PHONE.matches(phone)) fail("请输入正确的手机号")
        val code = "%06d".format(Random.nextInt(1_000_000))
        // No SMS goes out here, though the answer says the code was sent: it is only kept in
        // codes, for one checkCode, and in sent, which lastCode reads back.
        codes[phone] = code; sent[phone] = code
        Out(null, msg = "验证码已发送")
    }
    on("/user/login") { r ->
        val phone = r.s("phone")
        checkCode(phone, r.s("code", "smsCode"))
        val old = users().firstOrNull { it.str("phone") == phone }
        val u = old ?: jo("id" to users().maxOf { it.getIntValue("id") } + 1, "phone" to phone, "password" to "",
            "nickName" to "用户" + phone.takeLast(4), "head_img" to "", "balance" to "0.00", "createTime" to now()).also { db.arr("users").add(it) }
        signIn(u, old == null)
    }
    on("/user/pwdLogin") { r ->
        val u = users().firstOrNull { it.str("phone") == r.s("phone") } ?: fail("账号不存在")
        if (u.str("password").isEmpty()) fail("该账号未设置密码，请使用验证码登录")
        if (u.str("password") != r.s("password")) fail("密码错误")
        signIn(u, false)
    }
    on("/user/logout") { r -> me(r); tokens.remove(r.token); Out(null, msg = "退出成功") }
    on("/user/cancelAccount") { r ->
        val id = me(r).getIntValue("id")
        db.arr("users").removeIf { (it as JSONObject).getIntValue("id") == id }
        db.arr("applies").removeIf { (it as JSONObject).getIntValue("user_id") == id }
        tokens.values.removeIf { it == id }
        Out(null, msg = "账号已注销")
    }
    on("/user/getUserInfo") { r ->
        val u = me(r)
        jo("id" to u.getIntValue("id"), "userId" to u.str("id"), "nickName" to u.str("nickName"), "phone" to u.str("phone"),
            "headImg" to url(u.str("head_img")), "managerRole" to u.str("managerRole"),
            "isSetPassword" to if (u.str("password").isEmpty()) "" else "1", "inviteCode" to "QS" + u.str("id"),
            "account" to money(u["balance"]).toPlainString())
    }
    on("/user/setPassword") { r ->
        val u = me(r)
        if (u.str("password").isNotEmpty()) fail("已设置密码，请使用修改密码")
        checkPwd(r.s("password", "pwd"), r.s("rePassword", "rePwd", "confirmPassword"))
        u["password"] = r.s("password", "pwd"); Out(null, msg = "密码设置成功")
    }
    on("/user/changePassword") { r ->
        val u = me(r)
        if (u.str("password").isEmpty()) fail("请先设置密码")
        if (r.s("oldPassword", "oldPwd") != u.str("password")) fail("原密码错误")
        checkPwd(r.s("password", "pwd"), r.s("rePassword", "rePwd", "confirmPassword"))
        if (r.s("password", "pwd") == u.str("password")) fail("新密码不能与原密码相同")
        u["password"] = r.s("password", "pwd"); Out(null, msg = "密码修改成功")
    }
    on("/user/bindPhone") { r ->
        val u = me(r)
        val phone = r.s("phone")
        if (phone == u.str("phone")) fail("新手机号不能与原手机号相同")
        if (users().any { it.str("phone") == phone }) fail("该手机号已被绑定")
        checkCode(phone, r.s("code", "smsCode"))
        u["phone"] = phone; Out(null, msg = "绑定成功")
    }
    on("/user/getBindInfo") { r ->
        val u = me(r)
        jo("isBindWx" to u.str("wxNick").isNotEmpty(), "isBindZfb" to u.str("alipayNum").isNotEmpty(),
            "bindWxNickName" to u.str("wxNick"), "alipayNum" to u.str("alipayNum"), "phone" to u.str("phone"))
    }
    on("/user/bindWechat") { r ->
        val code = r.s("code").ifEmpty { fail("微信授权失败") }
        // No exchange with WeChat is made: any non-empty code binds, with a nickname built from
        // its last four characters.
        me(r)["wxNick"] = "微信用户" + code.takeLast(4); Out(null, msg = "绑定成功")
    }
    on("/user/bindAlipay") { r -> me(r)["alipayNum"] = r.s("alipayNum").ifEmpty { fail("请输入支付宝账号") }; Out(null, msg = "绑定成功") }
    on("/user/realName") { r ->
        val u = me(r)
        if (u.str("realName").isNotEmpty()) fail("已完成实名认证")
        val name = r.s("name").ifEmpty { fail("请输入真实姓名") }
        val sfz = r.s("sfz")
        if (!Regex("^\\d{17}[\\dXx]$").matches(sfz)) fail("身份证号格式错误")
        u["realName"] = name; u["sfz"] = sfz; Out(null, msg = "认证成功")
    }

    fun withdrawalsToday(u: JSONObject) = u.arr("records").objs().count { it.getIntValue("type") == 2 && it.getLongValue("createTime") >= startOfDay() }
    fun remain(u: JSONObject) = (db.obj("config").getIntValue("withdrawPerDay") - withdrawalsToday(u)).coerceAtLeast(0)
    on("/user/getUserAccount") { r ->
        val u = me(r)
        jo("account" to money(u["balance"]).toPlainString(),
            "totalIncome" to u.arr("records").objs().filter { it.getIntValue("type") == 1 }.sumOf { money(it["amount"]) }.toPlainString())
    }
    on("/user/getBindPaySet") { r ->
        val u = me(r)
        jo("isRealName" to u.str("realName").isNotEmpty(), "isBind" to (u.str("wxNick").isNotEmpty() || u.str("alipayNum").isNotEmpty()),
            "sfz" to u.str("sfz"), "name" to u.str("realName"), "bindWxNickName" to u.str("wxNick"), "alipayNum" to u.str("alipayNum"),
            "remainCount" to remain(u), "headImgUrl" to url(u.str("head_img")))
    }
    on("/user/withdraw") { r ->
        val u = me(r)
        val amount = r.s("amount", "money").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("请输入正确的提现金额")
        if (u.str("realName").isEmpty()) fail("请先实名认证")
        if (u.str("wxNick").isEmpty() && u.str("alipayNum").isEmpty()) fail("请先绑定提现账户")
        if (remain(u) <= 0) fail("今日提现次数已用完")
        if (amount > money(u["balance"])) fail("余额不足")
        credit(u, money(amount).negate(), "提现")
        Out(jo("account" to money(u["balance"]).toPlainString()), msg = "提现申请已提交")
    }
    on("/user/getAccountRecords") { r -> paged(r, me(r).arr("records").objs().sortedByDescending { it.getLongValue("createTime") }, 20) }

    on("/user/addSuggestion") { r ->
        val u = me(r)
        val content = r.s("content").ifEmpty { fail("请输入反馈内容") }
        val keys = r.s("imgKeys").split(',').map { key(it.trim()) }.filter { it.isNotEmpty() }
        if (keys.size > 3) fail("最多上传3张图片")
        if (keys.any { it !in files }) fail("图片不存在，请重新上传")
        db.arr("suggestions").add(jo("id" to nextId(), "userId" to u.getIntValue("id"), "content" to content, "imgKeys" to keys,
            "qqNum" to r.s("qqNum"), "createTime" to now()))
        Out(null, msg = "反馈成功")
    }
    on("/user/getSuggestions") { r ->
        val id = me(r).getIntValue("id")
        db.arr("suggestions").objs().filter { it.getIntValue("userId") == id }.reversed().map { s ->
            jo("id" to s["id"], "content" to s["content"], "imgUrls" to s.arr("imgKeys").map { url(it.toString()) }, "qqNum" to s["qqNum"], "createTime" to s["createTime"])
        }
    }

    fun notices() = db.arr("notices").objs().sortedByDescending { it.getLongValue("createTime") }
    fun unreadSys(u: JSONObject) = db.arr("sysMsgs").objs().count { it.getIntValue("id") > u.getIntValue("sysSeen") }
    on("/user/getNoticeList") { r ->
        val read = me(r).arr("readNotices")
        val all = notices()
        val pg = page(r, all)
        val list = pg.first.map { it.copy().fluentPut("isRead", read.contains(it["id"])) }
        pg.first.forEach { if (!read.contains(it["id"])) read.add(it["id"]) }
        Out(jo("total" to all.size, "list" to list), all.size)
    }
    on("/user/readNotice") { r ->
        val read = me(r).arr("readNotices")
        val ids = if (r.s("id").isEmpty()) notices().map { it["id"] } else listOf(notices().firstOrNull { it.str("id") == r.s("id") }?.get("id") ?: fail("通知不存在"))
        ids.forEach { if (!read.contains(it)) read.add(it) }
        null
    }
    on("/user/getUnreadCount") { r ->
        val u = me(r)
        val n = notices().count { !u.arr("readNotices").contains(it["id"]) }
        jo("notice" to n, "sysMsg" to unreadSys(u), "isShowRedBot" to (n + unreadSys(u) > 0))
    }
    on("/user/getPopNotice") { r ->
        val read = me(r).arr("readNotices")
        notices().firstOrNull { it.getIntValue("popup") == 1 && !read.contains(it["id"]) }?.let {
            read.add(it["id"]); jo("id" to it["id"], "title" to it["title"], "content" to it["content"])
        }
    }
    on("/user/getSysMsgList") { r ->
        val u = me(r)
        val all = db.arr("sysMsgs").objs().sortedByDescending { it.getLongValue("createTime") }
        u["sysSeen"] = all.maxOfOrNull { it.getIntValue("id") } ?: 0
        paged(r, all, 20)
    }

    on("/user/getShieldList") { r ->
        val kw = r.s("keyword")
        val all = me(r).arr("shield").objs().reversed().map { nick(it["blackUserId"]).fluentPut("blackUserId", it.str("blackUserId")).fluentPut("createTime", it["createTime"]) }
            .filter { kw.isEmpty() || it.str("blackUserId").contains(kw) || it.str("nickName").contains(kw) }
        val pg = page(r, all)
        Out(jo("page" to jo("total" to all.size, "list" to pg.first)), all.size)
    }
    on("/user/addShield") { r ->
        val u = me(r)
        val id = r.s("blackUserId", "userId")
        if (user(id) == null) fail("用户不存在")
        if (id == u.str("id")) fail("不能屏蔽自己")
        if (u.arr("shield").objs().any { it.str("blackUserId") == id }) fail("已屏蔽该用户")
        u.arr("shield").add(jo("blackUserId" to id, "createTime" to now())); Out(null, msg = "屏蔽成功")
    }
    on("/user/cancelShield") { r ->
        val id = r.s("blackUserId", "userId")
        if (!me(r).arr("shield").removeIf { (it as JSONObject).str("blackUserId") == id }) fail("该用户未被屏蔽")
        Out(null, msg = "取消成功")
    }
    on("/user/checkUserIdExist") { r -> me(r); user(r.s("userId").ifEmpty { fail("请输入用户ID") })?.let { nick(it["id"]) } ?: fail("用户不存在") }
    on("/user/checkOpenChat") { r ->
        val u = me(r)
        val t = user(r.s("targetId")) ?: fail("用户不存在")
        fun blocks(a: JSONObject, b: JSONObject) = a.arr("shield").objs().any { it.str("blackUserId") == b.str("id") }
        val reason = when { blocks(u, t) -> "您已屏蔽对方"; blocks(t, u) -> "对方已将您屏蔽"; else -> "" }
        jo("canChat" to reason.isEmpty(), "reason" to reason)
    }
    on("/user/getCustomerUserId") { jo("customerUserId" to db.obj("config").str("customerUserId")) }

    on("/file/upload") { r ->
        val f = r.files["file"] ?: r.files.values.firstOrNull() ?: fail("请选择文件")
        if (f.bytes.isEmpty()) fail("文件为空")
        if (f.bytes.size > 10 shl 20) fail("文件不能超过10M")
        val k = "u${nextId()}" + f.name.substringAfterLast('.', "").let { if (it.isEmpty() || it.length > 5) "" else ".$it" }
        files[k] = f; owners[k] = meOrNull(r)?.getIntValue("id") ?: 0
        Out(jo("url" to url(k), "key" to k, "type" to r.s("type")), msg = "上传成功")
    }
    on("/file/delFile") { r ->
        val k = key(r.s("key").ifEmpty { fail("请选择文件") })
        if (k !in files) fail("文件不存在")
        val owner = owners[k] ?: fail("无权删除该文件")
        if (owner != 0 && owner != meOrNull(r)?.getIntValue("id")) fail("无权删除该文件")
        files.remove(k); owners.remove(k); Out(null, msg = "删除成功")
    }
}
