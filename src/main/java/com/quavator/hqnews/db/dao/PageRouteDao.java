/*
 * Room access to the page_route table: a bulk replace-insert, a lookup of the first row with a
 * given id, and a full clear.
 */
package com.quavator.hqnews.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavator.hqnews.db.model.PageRoute;

import java.util.List;

@Dao
public interface PageRouteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPageRouteList(List<PageRoute> pageRoutes);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM page_route WHERE id = :id LIMIT 1")
    PageRoute getPageRouteById(String id);

    @Query("DELETE FROM page_route")
    void deletePageRoutes();
}
