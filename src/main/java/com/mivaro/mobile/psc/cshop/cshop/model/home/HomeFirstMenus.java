/*
 * Models one top-level menu entry: a name, a URL and its type, and a nested list of
 * HomeSecondMenus with its own count. HomeBody stores these in its firstMenus list. The nested
 * list is created empty at construction, and the getter returns that same list, so callers can
 * fill it in place. The count field is never derived from the list.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFirstMenus implements Serializable {

    /**
     * Fixed at 1L like HomeBody's, so serialized entries stay readable when fields are added or
     * removed; missing fields take their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String firstMenuName;

    private String firstMenuUrlType;

    private String firstMenuUrl;

    /**
     * Set only through setSecondMenusQty and defaults to 0. It is not tied to secondMenus.size(),
     * so a list of two items can sit beside a count of 0.
     */
    private int secondMenusQty;

    /**
     * Starts empty rather than null, so code that walks firstMenus and then each secondMenus list
     * needs no null check until setSecondMenus(null) is called.
     */
    private List<HomeSecondMenus> secondMenus = new ArrayList<HomeSecondMenus>();

    public String getFirstMenuName() {
        return firstMenuName;
    }

    public String getFirstMenuUrl() {
        return firstMenuUrl;
    }

    public String getFirstMenuUrlType() {
        return firstMenuUrlType;
    }

    public List<HomeSecondMenus> getSecondMenus() {
        return secondMenus;
    }

    public int getSecondMenusQty() {
        return secondMenusQty;
    }

    public void setFirstMenuName(String firstMenuName) {
        this.firstMenuName = firstMenuName;
    }

    public void setFirstMenuUrl(String firstMenuUrl) {
        this.firstMenuUrl = firstMenuUrl;
    }

    public void setFirstMenuUrlType(String firstMenuUrlType) {
        this.firstMenuUrlType = firstMenuUrlType;
    }

    /**
     * Replaces the nested list reference as given, null included, and leaves secondMenusQty
     * untouched.
     */
    public void setSecondMenus(List<HomeSecondMenus> secondMenus) {
        this.secondMenus = secondMenus;
    }

    public void setSecondMenusQty(int secondMenusQty) {
        this.secondMenusQty = secondMenusQty;
    }

    @Override
    public String toString() {
        // The secondMenus part uses List.toString, which prints elements as [a, b] through each
        // HomeSecondMenus toString, or the word null if the list was cleared.
        return "HomeFirstMenus{" +
                "firstMenuName='" + firstMenuName + '\'' +
                ", firstMenuUrlType='" + firstMenuUrlType + '\'' +
                ", firstMenuUrl='" + firstMenuUrl + '\'' +
                ", secondMenusQty=" + secondMenusQty +
                ", secondMenus=" + secondMenus +
                '}';
    }
}
