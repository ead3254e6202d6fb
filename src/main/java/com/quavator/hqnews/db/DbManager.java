/*
 * Process-wide holder for the Room database file page_route.db. getInstance lazily creates one
 * manager bound to the application context. openDb builds the database on first use, and
 * getPageRouteDao opens it on demand before returning the DAO. Queries are allowed on the main
 * thread.
 */
package com.quavator.hqnews.db;

import android.content.Context;

import androidx.room.Room;

import com.quavator.hqnews.db.dao.PageRouteDao;

public class DbManager {

    private static volatile DbManager instance;
    private final String DB_NAME_FORMAT = "page_route.db";
    private RmtDatabase database;
    private Context context;

    private DbManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Uses double-checked locking on a volatile field, so only the context passed on the first
     * call is kept.
     */
    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    public void openDb() {
        if (database == null) {
            database = Room.databaseBuilder(
                    context,
                    RmtDatabase.class,
                    DB_NAME_FORMAT
            ).allowMainThreadQueries().build();
        }
    }

    public void closeDb() {
        if (database != null) database.close();
    }

    public PageRouteDao getPageRouteDao() {
        if (database == null) {
            openDb();
        }
        return database.getPageRouteDao();
    }
}
