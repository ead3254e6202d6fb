/*
 * Serializable bean for one grid item node: a numeric node id, title, type, icon image, link URL
 * and link type, plus a list of child column entries. The item fields are public and also have
 * getters and setters, and both routes read and write the same fields.
 * HomeMulitiyHelper.findNodeInfo returns one of these for SliderMenuFragment. The nested
 * ChildColumnBean holds one child column's key, icon, display mode, title and URL.
 */
package com.norrenia.honghecms.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GradItemEntity implements Serializable {
    /**
     * nid is a long here, while CityWindowInfo keeps its node id as a String.
     */
    public long nid;
    public String node_title;
    public String node_type;
    public String field_iconimage;
    public String field_link_url;
    public String field_linktype;
    /**
     * Declared as ArrayList rather than List, so the field's declared type is itself serializable.
     * It stays null until set.
     */
    public ArrayList<ChildColumnBean> childUrls;

    public String getField_linktype() {
        return field_linktype;
    }

    public void setField_linktype(String field_linktype) {
        this.field_linktype = field_linktype;
    }

    public long getNid() {
        return nid;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public String getNode_title() {
        return node_title;
    }

    public void setNode_title(String node_title) {
        this.node_title = node_title;
    }

    public String getNode_type() {
        return node_type;
    }

    public void setNode_type(String node_type) {
        this.node_type = node_type;
    }

    public String getField_iconimage() {
        return field_iconimage;
    }

    public void setField_iconimage(String field_iconimage) {
        this.field_iconimage = field_iconimage;
    }

    public String getField_link_url() {
        return field_link_url;
    }

    public void setField_link_url(String field_link_url) {
        this.field_link_url = field_link_url;
    }

    public ArrayList<ChildColumnBean> getChildUrls() {
        return childUrls;
    }

    public void setChildUrls(ArrayList<ChildColumnBean> childUrls) {
        this.childUrls = childUrls;
    }

    /**
     * Being static, it serializes without an enclosing GradItemEntity. key, icon_img and showMode
     * are public, while title and url are reached only through their accessors.
     */
    public static class ChildColumnBean implements Serializable {
        public String key;
        public String icon_img;
        /**
         * Defaults to 0 when not set.
         */
        public int showMode;
        private String title;
        private String url;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }

        public int getShowMode() {
            return showMode;
        }

        public void setShowMode(int showMode) {
            this.showMode = showMode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
