/*
 * Holds the default MMKV instance, which is fetched on first access, so MMKV must be initialized
 * before that.
 */
package app.util

import com.tencent.mmkv.MMKV

/**
 * MMKV持有者单例
 */
object MmkvHolder {
    /**
     * MMKV实例
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * 获取MMKV实例
     */
    fun getKv(): MMKV {
        return kv
    }
}
