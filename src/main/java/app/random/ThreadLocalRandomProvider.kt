package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * ThreadLocalRandom提供者，用于在多线程环境下安全地使用随机数生成器
 */
class ThreadLocalRandomProvider : dj.a_2() {
    /**
     * Returns the calling thread's own generator, which must not be handed to other threads.
     */
    override fun c(): Random {
        return ThreadLocalRandom.current()
    }
}
