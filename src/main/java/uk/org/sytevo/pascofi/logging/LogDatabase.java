/*
 * Opens logs.db at version 1 through SQLiteAssetHelper, which creates it from a copy bundled in
 * the app's assets.
 */
package uk.org.sytevo.pascofi.logging;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

class LogDatabase extends SQLiteAssetHelper {

    private static final String NAME = "logs.db";
    private static final int VERSION = 1;

    public LogDatabase(Context context){
        super(context, NAME, null, VERSION);
    }
}
