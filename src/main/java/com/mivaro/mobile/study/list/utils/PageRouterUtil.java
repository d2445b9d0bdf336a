/*
 * Turns a filter-condition string into a list of prefix:code entries. handleFilterValue splits the
 * string on @A@, requires exactly seven fields and reads fields 3 to 6. The brand, expTag and
 * textTag fields go through handleBrandAndTag, and the attribute field goes through
 * handleAttrCode; all of them append to the one result list in that order. Any other shape of
 * input yields an empty list.
 */
package com.mivaro.mobile.study.list.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PageRouterUtil {

    private static final String ATTR_CODE_SPLIT_KEY = ";";
    /**
     * $ is used only with literal methods such as indexOf, contains and replace; String.split
     * would read it as a regex end anchor.
     */
    private static final String ATTR_SPLIT_KEY = "$";
    private static final String BASE_SPLIT_KEY = "@A@";
    private static final String COMMA_SPLIT_KEY = ",";

    /**
     * Splits at the first $ into a category and its values, then adds category:value for each
     * ;-separated value, skipping entries already in the list. For cat$v1;v2 it adds cat:v1 and
     * cat:v2; a leading $ leaves an empty category and gives :v1.
     */
    private static void handleAttrCode(String attrCode, List<String> attrResultList) {
        int index = attrCode.indexOf(ATTR_SPLIT_KEY);
        if (index != -1) {
            String attrCategoryCode = attrCode.substring(0, index);
            String attrValueCode = attrCode.substring(index);
            if (!TextUtils.isEmpty(attrValueCode) && attrValueCode.startsWith(ATTR_SPLIT_KEY)) {
                // replace removes every $, not only the leading one.
                attrValueCode = attrValueCode.replace(ATTR_SPLIT_KEY, "");
            }
            if (!TextUtils.isEmpty(attrValueCode)) {
                if (attrValueCode.contains(ATTR_CODE_SPLIT_KEY)) {
                    //有多个，并列的属性码
                    String[] multiAttrCodes = attrValueCode.split(ATTR_CODE_SPLIT_KEY);
                    for (int i = 0; i < multiAttrCodes.length; i++) {
                        String singleAttrCode = attrCategoryCode + ":" + multiAttrCodes[i];
                        if (!attrResultList.contains(singleAttrCode))
                            attrResultList.add(singleAttrCode);
                    }
                } else {
                    String singleAttrCode = attrCategoryCode + ":" + attrValueCode;
                    if (!attrResultList.contains(singleAttrCode))
                        attrResultList.add(singleAttrCode);
                }
            }
        }
    }

    /**
     * Skips empty or 0 values. Otherwise it adds one prefix+code per comma piece without checking
     * for duplicates, so brand: with b1,b2 gives brand:b1 and brand:b2.
     */
    private static void handleBrandAndTag(List<String> resultList, String prefix, String codeValues) {
        if (!TextUtils.isEmpty(codeValues) && !"0".equals(codeValues)) {
            if (codeValues.contains(COMMA_SPLIT_KEY)) {
                String[] brandCodes = codeValues.split(COMMA_SPLIT_KEY);
                for (int i = 0; i < brandCodes.length; i++) {
                    resultList.add(prefix + brandCodes[i]);
                }
            } else {
                resultList.add(prefix + codeValues);
            }
        }
    }

    public static List<String> handleFilterValue(String filterCond) {
        List<String> result = new ArrayList<String>();
        if (TextUtils.isEmpty(filterCond)) {
            return result;
        }
        if (filterCond.contains(BASE_SPLIT_KEY)) {
            String[] baseFilterConds = filterCond.split(BASE_SPLIT_KEY);
            // split drops trailing empty strings, so an empty last field leaves fewer than seven
            // parts and nothing is parsed.
            if (baseFilterConds.length == 7) {
                //拆分品牌
                String brandCodeValues = baseFilterConds[3];
                String expTagCodeValues = baseFilterConds[4];
                String textTagCodeValues = baseFilterConds[5];
                String attrCodeValues = baseFilterConds[6];
                //处理品牌
                handleBrandAndTag(result, "brand:", brandCodeValues);
                //处理专场
                handleBrandAndTag(result, "expTag:", expTagCodeValues);
                //处理标签
                handleBrandAndTag(result, "textTag:", textTagCodeValues);

                //处理属性
                if (!TextUtils.isEmpty(attrCodeValues) && !"0".equals(attrCodeValues)) {
                    // Pieces without $ are skipped, both here and in the single-value branch.
                    if (attrCodeValues.contains(COMMA_SPLIT_KEY)) {
                        //有多个属性
                        String[] attrCodes = attrCodeValues.split(COMMA_SPLIT_KEY);
                        for (int i = 0; i < attrCodes.length; i++) {
                            String attrCode = attrCodes[i];
                            if (!TextUtils.isEmpty(attrCode) && attrCode.contains(ATTR_SPLIT_KEY)) {
                                handleAttrCode(attrCode, result);
                            }
                        }
                    } else {
                        //只有一个属性，需要拆分属性码
                        if (attrCodeValues.contains(ATTR_SPLIT_KEY)) {
                            handleAttrCode(attrCodeValues, result);
                        }
                    }
                }
            }
        }
        return result;
    }
}
