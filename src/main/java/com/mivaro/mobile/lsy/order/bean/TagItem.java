package com.mivaro.mobile.lsy.order.bean;

/**
 * A filter tag: the name shown and the value it filters by.
 */
public class TagItem {

    private String name;
    private String value;

    public static TagItem createTagItem(String name, String value) {
        TagItem item = new TagItem();
        item.name = name;
        item.value = value;
        return item;
    }

    public String getName() {
        return name;
    }
}
