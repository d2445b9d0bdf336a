/*
 * Holds a total count kept as a string and a list of StoreCommdtyBean rows.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class CarrefCmmdtyInfo {

    public String totalCount;
    public List<StoreCommdtyBean> rows;
}
