/*
 * Wraps a list of ToDealData in a data field, which stays null until setData is called.
 */
package com.mivaro.newpos.entity.returnwarn;

import java.util.List;

public class QueryToDealListResult {

    private List<ToDealData> data;

    public List<ToDealData> getData() {
        return data;
    }

    public void setData(List<ToDealData> data) {
        this.data = data;
    }

}
