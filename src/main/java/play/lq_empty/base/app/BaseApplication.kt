package play.lq_empty.base.app

import android.app.Application
import params.ParamsDb
import params.ParamsDbBuilder

/**
 * Application base that keeps a process-wide instance and builds the params database at startup.
 */
open class BaseApplication : Application() {

    @Volatile
    var isAgainLoginDialog: Boolean = false
    var isAndPermissionTipPop: Boolean = false
    lateinit var paramsDB: ParamsDb

    companion object {
        /**
         * Until onCreate runs, this returns the object made in the companion, not the running
         * application.
         */
        fun getInstance(): BaseApplication {
            return instance
        }

        private var instance: BaseApplication = BaseApplication()
    }

    override fun onCreate() {
        super.onCreate()

        instance = this
        // The database is built before the call below, so that call can already read paramsDB.
        paramsDB = ParamsDbBuilder().build(this)

        r1.a_2.d(this)
    }


}
