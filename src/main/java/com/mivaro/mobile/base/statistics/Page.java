package com.mivaro.mobile.base.statistics;

/**
 * One visited page as SaleSourceTools stores it: its name and its sequence number.
 */
public class Page {

    public String name;

    public int num;
}
