/*
 * Turns an "@A@"-separated filter string into a flat list of "kind:value" filter tokens.
 * handleFilterValue splits the string and reads segments by position: 3 is brands, 4 is display
 * tags, 5 is text tags, 6 is numbered tags and 8 is the offline flag. Comma lists go through
 * addPrefixedValues, and "number$value" tag entries go through addDollarValues. Both helpers
 * append into the list the caller passes in, and handleFilterValue returns that list.
 */
package com.mivaro.mobile.pscassistant.goods.pagerouter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PageRouterUtil {


    /**
     * Splits one tag entry at its first "$" into a tag number and a value, then adds one
     * "number:value" token per ";"-separated value, skipping tokens already in the list. For
     * example, "12$a;b" gives num "12" and value "a;b", and adds "12:a" and "12:b". An entry
     * ending in "$" leaves an empty value and adds nothing.
     */
    private static void addDollarValues(String tageString, List<String> filterValues) {
        int indext = tageString.indexOf("$");
        if (indext != -1) {
            String num = tageString.substring(0, indext);//标签编号
            String value = tageString.substring(indext);//标签的值

            if (!TextUtils.isEmpty(value) && value.startsWith("$")) {
                // The value still starts with the "$" here, and replace strips every "$" in it,
                // not only the first, so "12$a$b" yields the value "ab".
                value = value.replace("$", "");
            }

            if(!TextUtils.isEmpty(value)){
                if (value.contains(";")) {//兼容单选、多选等标签
                    // split keeps inner empty parts, so "a;;b" also adds the token "12:". Trailing
                    // empty parts are dropped.
                    String values[] = value.split(";");
                    for (int t = 0; t < values.length; t++) {
                        String tagsItem = num + ":" + values[t];
                        if (!filterValues.contains(tagsItem)) {
                            filterValues.add(tagsItem);
                        }
                    }
                } else {
                    String tagsItem = num + ":" + value;
                    if (!filterValues.contains(tagsItem)) {
                        filterValues.add(tagsItem);
                    }
                }
            }
        }
    }



    /**
     * Adds prefix plus each comma-separated part, for example "brand:" with "3,7" gives "brand:3"
     * and "brand:7". An empty string or exactly "0" means no tags and adds nothing. Unlike
     * addDollarValues, duplicates are not filtered.
     */
    private static void addPrefixedValues(List<String> filterValues, String prefix, String values) {
        if (!TextUtils.isEmpty(values) && !"0".equals(values)) {//有标签信息，并且不为0
            if (values.contains(",")) {//标签有多个值
                String keyValu[] = values.split(",");
                for (int t = 0; t < keyValu.length; t++) {
                    filterValues.add(prefix + keyValu[t]);
                }
            } else {//标签只有一个
                filterValues.add(prefix + values);
            }
        }
    }

    public static List<String> handleFilterValue(String filterValue) {
        List<String> filterValues = new ArrayList<>();
        if (TextUtils.isEmpty(filterValue)) {
            return filterValues;
        }
        // A non-empty string without the "@A@" separator still returns an empty list.
        if (filterValue.contains("@A@")) {
            String[] filterValuens = filterValue.split("@A@");
            String brandsValue = "";
            String expTagValue = "";
            String textTagValue = "";
            String tagsValue = "";
            String offLineValue = "";
            // Segments 0 to 2 and 7 are ignored. If the string has fewer segments, the later
            // fields stay "". Trailing empty segments are also dropped by split.
            for (int i = 0; i < filterValuens.length; i++) {
                if (i == 3) {
                    brandsValue = filterValuens[i];
                } else if (i == 4) {
                    expTagValue = filterValuens[i];
                } else if (i == 5) {
                    textTagValue = filterValuens[i];
                } else if (i == 6) {
                    tagsValue = filterValuens[i];
                } else if (i == 8) {
                    offLineValue = filterValuens[i];
                }
            }
            //品牌标签
            addPrefixedValues(filterValues, "brand:", brandsValue);
            //展示标签
            addPrefixedValues(filterValues, "expTag:", expTagValue);
            //文字标签
            addPrefixedValues(filterValues, "textTag:", textTagValue);
            if (!TextUtils.isEmpty(tagsValue) && !"0".equals(tagsValue)) {//有标签信息，并且不为0
                if (tagsValue.contains(",")) {//标签有多个值
                    String keyValu[] = tagsValue.split(",");
                    for (int t = 0; t < keyValu.length; t++) {
                        String tagemItem = keyValu[t];
                        // Entries without a "$" carry no tag number and are skipped.
                        if (TextUtils.isEmpty(tagemItem) || !tagemItem.contains("$")) {
                            continue;
                        }
                        addDollarValues(tagemItem, filterValues);
                    }
                } else {//标签只有一个
                    String filterItem = tagsValue;
                    if (!TextUtils.isEmpty(filterItem) && filterItem.contains("$")) {
                        addDollarValues(filterItem, filterValues);
                    }
                }
            }
            // Only a segment 8 that is exactly "1" adds the offline token. Any other value, or a
            // missing segment, adds nothing.
            if (!TextUtils.isEmpty(offLineValue) && "1".equals(offLineValue)) {
                filterValues.add("goods:offLine");
            }
        }
        return filterValues;
    }

}
