/*
 * Holds showPacket plus a nullable account string that starts empty, not null.
 */
package com.mellano.relaxed_job.been

class PacketConfigBeen {
    var showPacket = 0;
    var account: String? = ""  // 领取账号
}
