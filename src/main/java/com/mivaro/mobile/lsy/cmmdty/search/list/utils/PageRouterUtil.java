/*
 * Turns a label router string into a flat list of "key:value" filter labels. The router is cut on
 * "@A@" and only fields 3 to 10 are read. brand, expTag and textTag become prefixed labels. Field
 * 6 holds comma-joined attribute filters in "name$v1;v2" form. Fields 7 to 10 are flags that each
 * add one "policy:" label when equal to "1". Both helpers append into the caller's list, so output
 * order follows field order.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PageRouterUtil {

    /**
     * 解析aaid
     */
    public static List<String> handleFilterValue(String labelRouter) {
        String brand = "";
        String defaultValue = "policy:";
        String expTag = "";
        String textTag = "";
        String allFilterAttr = "";
        List<String> labelList = new ArrayList<>();
        // Null or empty input gives an empty list, and so does a router without any "@A@".
        if (TextUtils.isEmpty(labelRouter)) {
            return labelList;
        }
        if (labelRouter.contains("@A@")) {
            // Example: "a@A@b@A@c@A@X,Y@A@0@A@t@A@color$red;blue@A@1" yields brand:X, brand:Y,
            // textTag:t, color:red, color:blue, policy:prototype; expTag is dropped because "0"
            // counts as unset.
            String[] split = labelRouter.split("@A@");
            String prototype = "";
            String offLine = "";
            String youhan = "";
            String rebate = "";
            // Fields 0 to 2 and anything past index 10 are ignored; split drops trailing empty
            // fields, so a short router leaves the later values empty.
            for (int i = 0; i < split.length; i++) {
                if (i == 3) {
                    brand = split[i];
                } else if (i == 4) {
                    expTag = split[i];
                } else if (i == 5) {
                    textTag = split[i];
                } else if (i == 6) {
                    allFilterAttr = split[i];
                } else if (i == 7) {
                    prototype = split[i];
                } else if (i == 8) {
                    offLine = split[i];
                } else if (i == 9) {
                    youhan = split[i];
                } else if (i == 10) {
                    rebate = split[i];
                }
            }
            addPrefixedValues(labelList, "brand:", brand);
            addPrefixedValues(labelList, "expTag:", expTag);
            addPrefixedValues(labelList, "textTag:", textTag);
            // An attribute field of "0" means none, and comma parts without "$" are skipped.
            if (!TextUtils.isEmpty(allFilterAttr) && !allFilterAttr.equals("0")) {
                if (allFilterAttr.contains(",")) {
                    String[] split1 = allFilterAttr.split(",");
                    for (int i = 0; i < split1.length; i++) {
                        String childFilter = split1[i];
                        if (!TextUtils.isEmpty(childFilter) && childFilter.contains("$")) {
                            addDollarSplitValues(childFilter,labelList);
                        }
                    }
                } else if (allFilterAttr.contains("$")) {
                    addDollarSplitValues(allFilterAttr,labelList);
                }
            }
            if (!TextUtils.isEmpty(prototype) && prototype.equals("1")) {
                labelList.add(defaultValue + "prototype");
            }
            if (!TextUtils.isEmpty(offLine) && offLine.equals("1")) {
                labelList.add(defaultValue + "offLine");
            }
            if (!TextUtils.isEmpty(youhan) && youhan.equals("1")) {
                labelList.add(defaultValue + "youhan");
            }
            if (!TextUtils.isEmpty(rebate) && rebate.equals("1")) {
                labelList.add(defaultValue + "rebate");
            }
        }
        return labelList;
    }

    /**
     * Adds prefix+value, or one label per comma part; an empty or "0" value adds nothing, and
     * unlike the attribute path repeats are not filtered.
     */
    private static void addPrefixedValues(List<String> labelList, String prefix, String value) {
        if (!TextUtils.isEmpty(value) && !value.equals("0")) {
            if (value.contains(",")) {
                String[] split = value.split(",");
                for (int i = 0; i < split.length; i++) {
                    labelList.add(prefix + split[i]);
                }
            } else {
                labelList.add(prefix + value);
            }
        }
    }

    private static void addDollarSplitValues(String item, List<String> labelList) {
        int index = item.indexOf("$");
        if (index != -1) {
            String before = item.substring(0, index);
            // after keeps the "$" at index, and replace then strips every "$" in the remainder, so
            // "size$L$XL" gives "size:LXL".
            String after = item.substring(index);
            if (!TextUtils.isEmpty(after)) {
                if (after.startsWith("$")) {
                    after = after.replace("$", "");
                }
            }

            if (!TextUtils.isEmpty(after)) {
                if (after.contains(";")) {
                    String[] split1 = after.split(";");
                    for (int j = 0; j < split1.length; j++) {
                        // Each ";" value becomes name:value and is added only once, even when
                        // repeated across entries.
                        String allItem = before + ":" + split1[j];
                        if (!labelList.contains(allItem)) {
                            labelList.add(allItem);
                        }
                    }
                } else {
                    String allItem = before + ":" + after;
                    if (!labelList.contains(allItem)) {
                        labelList.add(allItem);
                    }
                }
            }
        }
    }
}
