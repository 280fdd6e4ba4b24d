package com.game.gametord18.adapter;

import android.content.Context;

/**
 * The party's own texts: the same "textpl" table as DBHelper, in a database file of its own.
 */
public class DBHelper2 extends DBHelper {

    public DBHelper2(Context context) {
        // Same table in another file, so its rows never show in the couple's list.
        super(context, "textParty");
    }
}
