/*
 * Runs a tick once per second on the main thread and passes each tick's index to a callback, then
 * calls a finish callback. The returned Disposable is the only handle that stops it, and disposing
 * early means the finish callback never runs.
 */
package app.util

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

object CountDownHelper {

    fun startCountDown(
        timeCount: Long,
        onCountDownTimeLong: (Long) -> Unit,
        onCountDownFinish: () -> Unit
    ): Disposable {
        // The callback gets the elapsed index, not the time left. With timeCount 3, it receives 0,
        // 1 and 2 at 0 s, 1 s and 2 s, and completion follows the last tick. With timeCount 0, it
        // completes without any tick.
        return Flowable.intervalRange(
            0,
            timeCount,
            0,
            1,
            TimeUnit.SECONDS // 从0开始，共发射timeCount次，每秒一次
        ).observeOn(AndroidSchedulers.mainThread()) // 在主线程接收
            .doOnNext { t -> onTick(onCountDownTimeLong, t) }
            .doOnComplete(CountDownFinishAction(onCountDownFinish)).subscribe() // 订阅
    }

    private fun onTick(onCountDownTimeLong: (Long) -> Unit, t: Long) {
        onCountDownTimeLong(t)
    }

    class CountDownFinishAction(private val countDownFinish: () -> Unit) : Action {
        override fun run() {
            countDownFinish()
        }
    }
}
