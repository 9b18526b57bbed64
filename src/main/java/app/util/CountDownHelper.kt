package app.util

import java.util.concurrent.TimeUnit

object CountDownHelper {

    fun startCountDown(
        timeCount: Long,
        onCountDownTimeLong: (Long) -> Unit,
        onCountDownFinish: () -> Unit
    ): lh.b_2 {
        // onTick receives each emitted value, and onCountDownFinish runs once when the sequence
        // completes. Callers keep the returned handle.
        return ih.d_2.j(
            0,
            timeCount,
            0,
            1,
            TimeUnit.SECONDS // 从0开始，共发射timeCount次，每秒一次
        ).m(kh.a_2.c()) // 在主线程接收
            .h { t -> onTick(onCountDownTimeLong, t) }
            .f(CountDownFinishAction(onCountDownFinish)).s() // 订阅
    }

    private fun onTick(onCountDownTimeLong: (Long) -> Unit, t: Long) {
        onCountDownTimeLong(t)
    }

    /**
     * Adapts the Kotlin lambda to the action type run on completion.
     */
    class CountDownFinishAction(private val countDownFinish: () -> Unit) : nh.a_2 {
        override fun run() {
            countDownFinish()
        }
    }
}
