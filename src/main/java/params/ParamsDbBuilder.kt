/*
 * Opens the params database through a SQLiteOpenHelper and wraps its writable handle in ParamsDb.
 */
package params

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Opens (creating on first use) params.db with its PARAMS table. */
class ParamsDbBuilder {
    fun build(context: Context): ParamsDb {
        val helper = object : SQLiteOpenHelper(context, "params.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS PARAMS (KEY TEXT PRIMARY KEY, VALUE TEXT)")
            }

            // The version stays 1 and upgrading does nothing, so a table change in onCreate
            // reaches only databases created after it.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return ParamsDb(helper.writableDatabase)
    }
}
