/*
 * Splits a list into groups of elements the comparator reports as equal, keeping groups in order
 * of first appearance and elements in input order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Description:
 * 列表工具类
 */

public class ListUtils {
    public static<T> List<List<T>> dividerList(List<T> list, Comparator<? super T> comparator){
        List<List<T>> destList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            boolean isAdd = false;
            for (int j = 0; j < destList.size(); j++) {
                // Each element is compared only with the first element of each group, e.g. a1, b1,
                // a2 grouped by letter give [[a1, a2], [b1]].
                if (destList.get(j).size() == 0 || comparator.compare(destList.get(j).get(0), list.get(i)) == 0) {
                    destList.get(j).add(list.get(i));
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                List<T> tempList = new ArrayList<>();
                tempList.add(list.get(i));
                destList.add(tempList);
            }
        }
        return destList;
    }
}
