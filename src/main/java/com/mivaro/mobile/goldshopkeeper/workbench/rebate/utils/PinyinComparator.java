/*
 * Orders ExpressBean items by their sort letters: equal letters tie, "@" comes before every other
 * letter, "#" comes after every other letter, and anything else is plain String order.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;

import java.util.Comparator;

/**
 * 拼音比较
 */
public class PinyinComparator implements Comparator<ExpressBean> {

    @Override
    public int compare(ExpressBean o1, ExpressBean o2) {
        // Sort letters must be non-null, because equals is called on them.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // Example: "A" against "C" gives a negative value, so "A" sorts first.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
