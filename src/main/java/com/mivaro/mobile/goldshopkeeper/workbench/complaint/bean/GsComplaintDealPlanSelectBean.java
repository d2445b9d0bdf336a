/*
 * Serializable holder for one tab selection: an int position, a code string and four title
 * strings, each read and written only through its own getter and setter. Nothing is set at
 * construction beyond Java's defaults, so the position starts at 0 and every string at null until
 * a setter runs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import java.io.Serializable;

public class GsComplaintDealPlanSelectBean implements Serializable {
    /**
     * Plain int with no range check; the setter accepts any value, negatives included.
     */
    private int tabPosition;
    private String tabFinallyCode;
    private String tabTitleName1;
    private String tabTitleName2;
    private String tabTitleName3;
    private String tabTitleName4;

    public String getTabFinallyCode() {
        return tabFinallyCode;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getTabTitleName1() {
        return tabTitleName1;
    }

    public String getTabTitleName2() {
        return tabTitleName2;
    }

    public String getTabTitleName3() {
        return tabTitleName3;
    }

    public String getTabTitleName4() {
        return tabTitleName4;
    }

    public void setTabFinallyCode(String tabFinallyCode) {
        this.tabFinallyCode = tabFinallyCode;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setTabTitleName1(String tabTitleName1) {
        this.tabTitleName1 = tabTitleName1;
    }

    public void setTabTitleName2(String tabTitleName2) {
        this.tabTitleName2 = tabTitleName2;
    }

    public void setTabTitleName3(String tabTitleName3) {
        this.tabTitleName3 = tabTitleName3;
    }

    public void setTabTitleName4(String tabTitleName4) {
        this.tabTitleName4 = tabTitleName4;
    }
}
