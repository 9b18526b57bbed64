package com.dravovik.libcommon.utils.aRoute

import android.content.Context
import com.blankj.utilcode.util.SPUtils

/** Clears what sign-in saved: the token that requests carry and the user's id. */
class SaveUserInfoService : ISaveUserInfoService {
    override fun init(context: Context?) {}

    override fun clearUserInfo() {
        SPUtils.getInstance().remove("Token")
        SPUtils.getInstance().remove("UserID")
    }
}
