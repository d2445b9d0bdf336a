/*
 * Base class for the list items here. It holds an int type code that subclasses set from their
 * no-argument constructors, a visibility flag that defaults to false, and an int id.
 */
package com.mivaro.mobile.user.homepage.bean;

public class MyInfoItem {
    protected int type;
    protected boolean visible;
    protected int id;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public MyInfoItem setId(int id) {
        this.id = id;
        return this;
    }

    public MyInfoItem setType(int type) {
        this.type = type;
        return this;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
