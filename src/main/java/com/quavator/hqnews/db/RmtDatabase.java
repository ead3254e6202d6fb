package com.quavator.hqnews.db;

import androidx.room.g;

import com.quavator.hqnews.db.dao.PageRouteDao;

public abstract class RmtDatabase extends g {

    /**
     * The only DAO, for the page_route table. The subclass caches one instance.
     */
    public abstract PageRouteDao getPageRouteDao();
}
