/*
 * Holds one package activity's id and name plus a selection flag as a mutable bean; the flag
 * starts false and changes only through setSelect, independently of the id and name.
 */
package com.mivaro.newpos.entity;

public class ActivityBean {
    private String pkgActivityId;
    private String pkgActivityName;
    private boolean select;

    public ActivityBean() {
    }

    public String getPkgActivityId() {
        return pkgActivityId;
    }

    public String getPkgActivityName() {
        return pkgActivityName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPkgActivityId(String pkgActivityId) {
        this.pkgActivityId = pkgActivityId;
    }

    public void setPkgActivityName(String pkgActivityName) {
        this.pkgActivityName = pkgActivityName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
