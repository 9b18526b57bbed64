package com.dravovik.libcommon.utils.aRoute

import android.content.Context
import app.util.MmkvHolder
import com.blankj.utilcode.util.SPUtils

/** Clears what sign-in saved: the token that requests carry, the user's id and nickname. */
class SaveUserInfoService : ISaveUserInfoService {
    override fun init(context: Context?) {}

    override fun clearUserInfo() {
        SPUtils.getInstance().remove("Token")
        SPUtils.getInstance().remove("UserID")
        MmkvHolder.getKv().removeValueForKey("WorkUserNickName")
    }
}
