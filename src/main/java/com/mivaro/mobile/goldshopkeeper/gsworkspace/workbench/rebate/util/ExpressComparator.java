/*
 * Orders ExpressBean rows by sort letter for the express picker: "@" first, "#" last, and the
 * other letters in String order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;

import java.util.Comparator;

/**
 * 快递公司排序
 */

public class ExpressComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareExpress((ExpressBean) o1, (ExpressBean) o2);
    }

    /**
     * Equal letters give 0. Example: A vs # gives -1, # vs A gives 1, and B vs C falls to
     * compareTo and gives -1.
     */
    public int compareExpress(ExpressBean e1, ExpressBean e2) {
        if (e1.getSortLetters().equals(e2.getSortLetters())) {
            return 0;
        }
        if (!e1.getSortLetters().equals("@") && !e2.getSortLetters().equals("#")) {
            if (!e1.getSortLetters().equals("#") && !e2.getSortLetters().equals("@")) {
                return e1.getSortLetters().compareTo(e2.getSortLetters());
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }
}
