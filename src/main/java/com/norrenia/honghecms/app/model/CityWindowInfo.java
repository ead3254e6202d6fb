/*
 * Serializable bean for one column node: a resource id, the node id, type and title, a set of
 * field_shixian_* strings, and a list of child nodes. Every field is private and reached only
 * through plain getters and setters. These copy nothing, so the child list returned is the same
 * list object that was set, and changes made through either reference show in both.
 */
package com.norrenia.honghecms.app.model;

import java.io.Serializable;
import java.util.List;

public class CityWindowInfo implements Serializable {
    /**
     * An int that is 0 until set, while the node id nid is kept as a String.
     */
    private int resourceId;/*栏目资源id*/
    private String nid;
    private String nodeType;
    private String nodeTitle;
    private String field_shixian_type;
    private String field_shixian_slideshowadder;
    private String field_shixian_slideimage;
    private String field_shixian_thumb;
    /**
     * Null until set. CityWindowNodeInfo must be serializable for a non-empty list to serialize
     * with this object.
     */
    private List<CityWindowNodeInfo> cityWindChildNodeList; /*下级栏目列表*/

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public void setNodeTitle(String nodeTitle) {
        this.nodeTitle = nodeTitle;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }


    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getField_shixian_type() {
        return field_shixian_type;
    }

    public void setField_shixian_type(String field_shixian_type) {
        this.field_shixian_type = field_shixian_type;
    }

    public String getField_shixian_slideshowadder() {
        return field_shixian_slideshowadder;
    }

    public void setField_shixian_slideshowadder(String field_shixian_slideshowadder) {
        this.field_shixian_slideshowadder = field_shixian_slideshowadder;
    }

    public String getField_shixian_slideimage() {
        return field_shixian_slideimage;
    }

    public void setField_shixian_slideimage(String field_shixian_slideimage) {
        this.field_shixian_slideimage = field_shixian_slideimage;
    }

    public String getField_shixian_thumb() {
        return field_shixian_thumb;
    }

    public void setField_shixian_thumb(String field_shixian_thumb) {
        this.field_shixian_thumb = field_shixian_thumb;
    }

    /**
     * Returns the stored reference, which may be null, not a copy.
     */
    public List<CityWindowNodeInfo> getCityWindChildNodeList() {
        return cityWindChildNodeList;
    }

    public void setCityWindChildNodeList(List<CityWindowNodeInfo> cityWindChildNodeList) {
        this.cityWindChildNodeList = cityWindChildNodeList;
    }
}
