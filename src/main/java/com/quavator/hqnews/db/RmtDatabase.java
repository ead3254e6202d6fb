/*
 * Room database type whose only DAO is the page-route DAO.
 */
package com.quavator.hqnews.db;

import androidx.room.RoomDatabase;

import com.quavator.hqnews.db.dao.PageRouteDao;

public abstract class RmtDatabase extends RoomDatabase {

    public abstract PageRouteDao getPageRouteDao();
}
