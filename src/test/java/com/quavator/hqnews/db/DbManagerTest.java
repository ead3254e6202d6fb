/*
 * Stores page routes through the DAO that DbManager hands out after openDb, then checks that each
 * route reads back by its exact id and that deleting all routes leaves nothing to find.
 */
package com.quavator.hqnews.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavator.hqnews.db.dao.PageRouteDao;
import com.quavator.hqnews.db.model.PageRoute;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    private static PageRoute route(String id, String path) {
        PageRoute route = new PageRoute();
        route.setId(id);
        route.setName("page " + id);
        route.setRoutePath(path);
        return route;
    }

    @Test
    public void pageRoutesAreStoredReadByIdAndDeleted() {
        // The manager is opened before the DAO is requested, and the test keeps that order.
        DbManager manager = DbManager.getInstance(RuntimeEnvironment.getApplication());
        manager.openDb();
        PageRouteDao dao = manager.getPageRouteDao();
        // Clearing first stops rows left by an earlier run in the same database from answering or
        // spoiling the reads below.
        dao.deletePageRoutes();

        // The ids are strings, so "10" must come back by exact id, not by position; route("2",
        // ...) gives the name "page 2" checked below.
        dao.insertPageRouteList(Arrays.asList(route("2", "/search"), route("10", "/message")));
        assertEquals("/message", dao.getPageRouteById("10").getRoutePath());
        assertEquals("page 2", dao.getPageRouteById("2").getName());

        dao.deletePageRoutes();
        // After the bulk delete, a lookup of an id that is gone yields null rather than throwing.
        assertNull(dao.getPageRouteById("2"));
    }
}
