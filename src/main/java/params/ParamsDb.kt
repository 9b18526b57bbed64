package params

import android.database.sqlite.SQLiteDatabase

/** The app's params database: one key/value table, PARAMS. */
class ParamsDb(val database: SQLiteDatabase)
