/*
 * Data for one selectable row; select starts at 0, meaning unticked, until setSelect changes it.
 */
package com.base.common.bean;

/**
 * One row of a bottom choice dialog: its text, its id, and whether it is ticked (1).
 */
public class BottomDataBean {

    private String content;
    private int id;
    private int select;

    public BottomDataBean(String content, int id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
