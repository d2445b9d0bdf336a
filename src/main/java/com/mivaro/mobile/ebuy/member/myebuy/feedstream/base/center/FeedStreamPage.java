/*
 * Holds one parsed page of feed holders plus the paging tokens the presenter sends back: rowNum
 * and timeStamp for the next loadMore call, and cursor, which handleNextLoad uses as the next
 * floor id.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;

import java.util.ArrayList;
import java.util.List;

class FeedStreamPage {

    private String flag;

    private String timeStamp;

    private String rowNum;

    private int page;

    private int cursor;

    /**
     * Starts as an empty list. setItems stores the given list itself, so the presenter reads the
     * same list the request built.
     */
    private List<FeedStreamDataHolder> items = new ArrayList<FeedStreamDataHolder>();

    public List<FeedStreamDataHolder> getItems() {
        return items;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getRowNum() {
        return rowNum;
    }

    public int getCursor() {
        return cursor;
    }

    public void setItems(List<FeedStreamDataHolder> items) {
        this.items = items;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
