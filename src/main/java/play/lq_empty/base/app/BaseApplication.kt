package play.lq_empty.base.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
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

        /** The route tables of every module of the app. */
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$libRelaxedJob", "ARouter\$\$Providers\$\$libRelaxedJob",
            "ARouter\$\$Root\$\$xian_job",
        )
    }

    override fun onCreate() {
        super.onCreate()

        instance = this
        // The database is built before the call below, so that call can already read paramsDB.
        paramsDB = ParamsDbBuilder().build(this)

        MMKV.initialize(this)
        // ARouter finds its route tables by scanning the APK's dex files; the build's register
        // plugin lists them instead, as is done here.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.$it") }
        ARouter.init(this)
    }


}
