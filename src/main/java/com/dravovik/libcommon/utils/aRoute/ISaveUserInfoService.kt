package com.dravovik.libcommon.utils.aRoute

import com.alibaba.android.arouter.facade.template.IProvider

/** The service at /UseInfo/SaveUserInfoService that keeps the signed-in user's saved info. */
interface ISaveUserInfoService : IProvider {
    /** Forgets the saved user, as on logout. */
    fun clearUserInfo()
}
