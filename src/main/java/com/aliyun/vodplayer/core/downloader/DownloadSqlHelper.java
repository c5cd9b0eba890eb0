/*
 * Keeps download records in a SQLite table so they can be listed again later. saveInfo upserts one
 * record, keyed by vid, quality and save path. getDownloadingMedias and getDownloadedMedias split
 * the rows by progress, below 100 or exactly 100, and rebuild records through generateMediaInfo.
 * Each public method opens the database, does its work and closes it before returning, so no
 * connection is held between calls. The table has no primary key or unique constraint, so
 * uniqueness rests only on the existence check in saveInfo.
 */
package com.aliyun.vodplayer.core.downloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.ArrayList;
import java.util.List;

public class DownloadSqlHelper extends SQLiteOpenHelper {
    private static final String TAG = DownloadSqlHelper.class.getSimpleName();

    /**
     * The database file lives in a folder on external storage, so every helper instance opens the
     * same file and it needs external storage access.
     */
    private static final String DB_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo_save/AliyunDownloadSql.db";

    private static final String TABLE_NAME = "download_media_info";

    /**
     * onUpgrade is empty, so raising this version would leave the existing table as it is.
     */
    private static final int DB_VERSION = 1;


    private static final String KEY_VID = "vid";
    private static final String KEY_QUALITY = "quality";
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_SAVE_PATH = "savePath";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_COVER_URL = "coverUrl";


    /**
     * Matches the three columns that identify one record; the placeholder order must follow the
     * array built by getWhereClause.
     */
    private static final String SAME_INFO_WHERE_SQL = KEY_VID + " = ? AND " + KEY_QUALITY + " = ? AND " + KEY_SAVE_PATH + " = ? ";

    public DownloadSqlHelper(Context context) {
        // 设置数据库名和版本号
        super(context, DB_NAME,null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建表
        createDownloadInfoTable(db);
    }


    /**
     * IF NOT EXISTS lets this run against a file that already holds the table. Progress and
     * duration are integer columns and are read back with getInt.
     */
    private void createDownloadInfoTable(SQLiteDatabase db){
        String saveInfoTableSql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                + KEY_VID + " TEXT , "
                + KEY_QUALITY + " TEXT , "
                + KEY_PROGRESS + " INT , "
                + KEY_SAVE_PATH + " TEXT , "
                + KEY_TITLE + " TEXT , "
                + KEY_COVER_URL + " TEXT , "
                + KEY_DURATION + " INT "
                + " )";
        db.execSQL(saveInfoTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The existence check and the following update or insert share one opened database; a null
     * record is ignored.
     */
    public void saveInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo != null) {
            SQLiteDatabase database = getWritableDatabase();
            // A record with any null key field never matches, so it is inserted as a new row each
            // time; one example is a record saved while its save path is still null.
            if (isMediaInfoExits(database, downloadMediaInfo)) {
                updateDbInfo(database, downloadMediaInfo);
            } else {
                insertDbInfo(database, downloadMediaInfo);
            }
            database.close();
        }
    }

    public List<AliyunDownloadMediaInfo> getDownloadingMedias(){
        SQLiteDatabase database = getWritableDatabase();
        // Selects rows with progress below 100; a row with progress above 100 falls in neither
        // this query nor the one in getDownloadedMedias.
        Cursor cursor = database.query(TABLE_NAME, null, KEY_PROGRESS + " < 100 ", null , null, null, null );
        List<AliyunDownloadMediaInfo> downloadingMedias = new ArrayList<>();
        if(cursor != null){
            // A fresh cursor sits before the first row, hence moveToFirst before the do-while; the
            // count check keeps an empty result from reading a row that is not there.
            if(cursor.getCount() > 0){
                cursor.moveToFirst();
                do{
                    AliyunDownloadMediaInfo mediaInfo = generateMediaInfo(cursor);
                    downloadingMedias.add(mediaInfo);
                }while(cursor.moveToNext());
            }
            cursor.close();
        }
        database.close();
        return downloadingMedias;
    }

    public List<AliyunDownloadMediaInfo> getDownloadedMedias() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.query(TABLE_NAME, null, KEY_PROGRESS + " = 100 ", null, null, null, null);
        List<AliyunDownloadMediaInfo> downloadingMedias = new ArrayList<>();
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    AliyunDownloadMediaInfo mediaInfo = generateMediaInfo(cursor);
                    downloadingMedias.add(mediaInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        database.close();
        return downloadingMedias;
    }

    /**
     * Columns are looked up by name, so their order in the CREATE statement does not matter.
     * Fields with no column, such as status, format and size, are not set here.
     */
    private AliyunDownloadMediaInfo generateMediaInfo(Cursor cursor){
        AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
        mediaInfo.setVid(cursor.getString(cursor.getColumnIndex(KEY_VID)));
        mediaInfo.setQuality(cursor.getString(cursor.getColumnIndex(KEY_QUALITY)));
        mediaInfo.setSavePath(cursor.getString(cursor.getColumnIndex(KEY_SAVE_PATH)));
        mediaInfo.setProgress(cursor.getInt(cursor.getColumnIndex(KEY_PROGRESS)));
        mediaInfo.setTitle(cursor.getString(cursor.getColumnIndex(KEY_TITLE)));
        mediaInfo.setDuration(cursor.getInt(cursor.getColumnIndex(KEY_DURATION)));
        mediaInfo.setCoverUrl(cursor.getString(cursor.getColumnIndex(KEY_COVER_URL)));
        return mediaInfo;
    }




    private void insertDbInfo(SQLiteDatabase database, AliyunDownloadMediaInfo downloadMediaInfo) {
        ContentValues contentValues = createContentValues(downloadMediaInfo);
        // Logs the new row id, or an error when -1 comes back.
        long rowId = database.insertOrThrow(TABLE_NAME, null, contentValues);
        if (rowId == -1) {
            VcPlayerLog.e(TAG, "insertDbInfo 失败！！ ");
        } else {
            VcPlayerLog.d(TAG, "insertDbInfo rowId = " + rowId);
        }
    }

    private void updateDbInfo(SQLiteDatabase database, AliyunDownloadMediaInfo downloadMediaInfo) {
        ContentValues contentValues = createContentValues(downloadMediaInfo);
        // Overwrites every column, the key columns included with their same values, in every row
        // matching the record's vid, quality and save path.
        int rowUpdates = database.update(TABLE_NAME, contentValues, SAME_INFO_WHERE_SQL, getWhereClause(downloadMediaInfo));
        VcPlayerLog.d(TAG, "updateDbInfo rowUpdates = " + rowUpdates);
    }

    private boolean isMediaInfoExits(SQLiteDatabase database, AliyunDownloadMediaInfo downloadMediaInfo) {
        boolean isExits = false;
        String[] whereArgs = getWhereClause(downloadMediaInfo);
        // Android's query throws when a bound selection argument is null, and SQL = never matches
        // NULL anyway, so a null key field returns false before querying.
        if (whereArgs[0] == null || whereArgs[1] == null || whereArgs[2] == null) {
            return false;
        }
        Cursor cursor = database.query(TABLE_NAME, null, SAME_INFO_WHERE_SQL, whereArgs, null, null, null);
        if (cursor != null) {
            isExits = cursor.getCount() > 0;
            cursor.close();
        }
        return isExits;
    }

    private String[] getWhereClause(AliyunDownloadMediaInfo downloadMediaInfo){
        String[] whereClipArr = new String[3];
        whereClipArr[0] = downloadMediaInfo.getVid();
        whereClipArr[1] = downloadMediaInfo.getQuality();
        whereClipArr[2] = downloadMediaInfo.getSavePath();
        return whereClipArr;
    }


    private ContentValues createContentValues(AliyunDownloadMediaInfo downloadMediaInfo) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_VID, downloadMediaInfo.getVid());
        cv.put(KEY_QUALITY, downloadMediaInfo.getQuality());
        cv.put(KEY_PROGRESS, downloadMediaInfo.getProgress());
        cv.put(KEY_SAVE_PATH, downloadMediaInfo.getSavePath());
        cv.put(KEY_TITLE, downloadMediaInfo.getTitle());
        cv.put(KEY_DURATION, downloadMediaInfo.getDuration());
        cv.put(KEY_COVER_URL, downloadMediaInfo.getCoverUrl());
        return cv;
    }


}
