/*
 * Opens the couple's own-text database at version 1 and creates its single table on first open.
 * The protected constructor lets a subclass use the same table in another file.
 */
package com.game.gametord18.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The couple's own texts: table "textpl" in its own database file.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        this(context, "textCouple");
    }

    protected DBHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table textpl (_id integer primary key autoincrement, text text, role integer, tod integer, lvl integer);");
    }

    /**
     * Nothing to do while the version stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
