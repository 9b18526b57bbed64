/*
 * Holds only the showPacket integer, which defaults to 0.
 */
package com.mellano.relaxed_job.been

/***
 * 接口类型：红包配置
 */
class PacketConfigABeen {
    var showPacket = 0
}
