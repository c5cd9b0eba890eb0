/*
 * Maps MessageInfo objects to the MESSAGE_INFO table for greenDAO. The Properties list gives each
 * field's column index and name, createTable lays out the same twelve columns in the same order,
 * and the bind and read methods convert between entity fields and statement or cursor positions.
 * The order must match in all four places, since binding uses 1-based statement indexes and
 * reading uses 0-based cursor offsets from a given start.
 */
package com.symetor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.symetor.im.Bean.MessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_INFO".
 */
public class MessageInfoDao extends AbstractDao<MessageInfo, Long> {

    public static final String TABLENAME = "MESSAGE_INFO";

    /**
     * Properties of entity MessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key; it maps to _id, the column name Android cursor adapters look
         * for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property Type = new Property(2, Long.class, "type", false, "TYPE");
        public final static Property Header = new Property(3, String.class, "header", false, "HEADER");
        public final static Property SendUserName = new Property(4, String.class, "sendUserName", false, "SEND_USER_NAME");
        public final static Property ConsultId = new Property(5, String.class, "consultId", false, "CONSULT_ID");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property ImageUrl = new Property(7, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Time = new Property(8, String.class, "time", false, "TIME");
        public final static Property MyName = new Property(9, String.class, "myName", false, "MY_NAME");
        public final static Property SendState = new Property(10, Long.class, "sendState", false, "SEND_STATE");
        public final static Property Filepath = new Property(11, String.class, "filepath", false, "FILEPATH");
    }


    public MessageInfoDao(DaoConfig config) {
        super(config);
    }

    public MessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement succeeds even when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so SQLite fills it when the entity id is null; TYPE and SEND_STATE
        // are integers, the rest text, and no column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msgId
                "\"TYPE\" INTEGER," + // 2: type
                "\"HEADER\" TEXT," + // 3: header
                "\"SEND_USER_NAME\" TEXT," + // 4: sendUserName
                "\"CONSULT_ID\" TEXT," + // 5: consultId
                "\"CONTENT\" TEXT," + // 6: content
                "\"IMAGE_URL\" TEXT," + // 7: imageUrl
                "\"TIME\" TEXT," + // 8: time
                "\"MY_NAME\" TEXT," + // 9: myName
                "\"SEND_STATE\" INTEGER," + // 10: sendState
                "\"FILEPATH\" TEXT);"); // 11: filepath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageInfo entity) {
        // The statement is reused between rows, so old values are cleared first; a field left
        // unbound below is written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Statement index 1 is property 0: every bind index is the property index plus one.
            stmt.bindLong(1, id);
        }
        bindText(stmt, 2, entity.getMsgId());
        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
        bindText(stmt, 4, entity.getHeader());
        bindText(stmt, 5, entity.getSendUserName());
        bindText(stmt, 6, entity.getConsultId());
        bindText(stmt, 7, entity.getContent());
        bindText(stmt, 8, entity.getImageUrl());
        bindText(stmt, 9, entity.getTime());
        bindText(stmt, 10, entity.getMyName());
        Long sendState = entity.getSendState();
        if (sendState != null) {
            stmt.bindLong(11, sendState);
        }
        bindText(stmt, 12, entity.getFilepath());
    }

    /**
     * Skips null strings, leaving the slot NULL after clearBindings.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageInfo entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets a joined query read this entity from later columns; offset + 0 is the _id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageInfo readEntity(Cursor cursor, int offset) {
        MessageInfo entity = new MessageInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageInfo entity, int offset) {
        // Each column is checked for NULL so SQL NULL becomes a Java null rather than 0 or an
        // empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setHeader(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSendUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConsultId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMyName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendState(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setFilepath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }

    @Override
    protected final Long updateKeyAfterInsert(MessageInfo entity, long rowId) {
        // The generated row ID is written back to the entity, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageInfo entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update stored messages in place.
        return true;
    }

}
