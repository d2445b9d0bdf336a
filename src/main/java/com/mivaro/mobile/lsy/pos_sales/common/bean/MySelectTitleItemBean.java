/*
 * Row that only shows a section title and holds no selection to reset.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class MySelectTitleItemBean extends MySelectBaseItemBean {
    private String Title;
    /**
     * Left empty because a title has nothing selected; it keeps the text.
     */
    @Override
    public void clean() {

    }

    public String getTitle() {
        return Title;
    }

    public MySelectTitleItemBean setTitle(String title) {
        Title = title;
        return this;
    }
}
