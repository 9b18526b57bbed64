/*
 * Both fields are nullable and start as null.
 */
package com.telsano.xian_job.model.json.shield_list

/** A blocked user. */
class ShieldListBeen {
    var blackUserId: String? = null
    var nickName: String? = null
}
