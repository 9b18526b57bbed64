package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * ThreadLocalRandom提供者，用于在多线程环境下安全地使用随机数生成器
 */
class ThreadLocalRandomProvider : kotlin.random.Random() {
    /**
     * Returns the calling thread's own generator, which must not be handed to other threads.
     */
    fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }

    /** The top [bitCount] bits of one int from the thread's generator. */
    override fun nextBits(bitCount: Int): Int =
        getImpl().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
