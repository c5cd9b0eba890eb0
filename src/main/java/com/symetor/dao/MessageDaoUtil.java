/*
 * Lazily opens the "notes-db" database once and keeps one DaoSession in static fields; later calls
 * return that session and ignore their Context.
 */
package com.symetor.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class MessageDaoUtil {
    private static DaoMaster.DevOpenHelper mHelper;
    private static SQLiteDatabase db;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;

    public static DaoSession newIntance(Context mContext) {
        if (mDaoSession == null) {
            mHelper = new DaoMaster.DevOpenHelper(mContext, "notes-db", null);
            // The first caller's Context is the one the helper keeps.
            db = mHelper.getWritableDatabase();
            mDaoMaster = new DaoMaster(db);
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession ;
    }

}
