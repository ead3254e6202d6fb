package com.quavator.hqnews.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One H5 page route of the server's route table, kept in the page_route table.
 */
@Entity(tableName = "page_route")
public class PageRoute {

    /**
     * A mid of 0 means the row is not yet stored; the insert writes NULL for it and SQLite picks
     * the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int mid;
    /**
     * Not unique in the schema, so a lookup by id takes the first matching row.
     */
    private String id;
    private String name;
    /**
     * Stored with the row, but the DAO's queries do not order by it.
     */
    private int sort;
    @ColumnInfo(name = "app_info_id")
    private int appInfoId;
    @ColumnInfo(name = "route_path")
    private String routePath;
    @ColumnInfo(name = "short_name")
    private String shortName;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
