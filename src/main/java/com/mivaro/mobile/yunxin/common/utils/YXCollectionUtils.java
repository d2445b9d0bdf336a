/*
 * Null-safe collection helpers, plus an ascending sort that compares either Numbers or items
 * exposing a numeric key through ICompareItem.
 */
package com.mivaro.mobile.yunxin.common.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class YXCollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }


    public static int size(Collection<?> collection) {
        return isEmpty(collection) ? 0 : collection.size();
    }

    public static void sortByAsc(List<?> list) {
        // Null, empty and single-element lists return before sorting.
        if (size(list) <= 1) {
            return;
        }
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object obj1, Object obj2) {
                // A null on either side counts as equal. Because Collections.sort is stable, such
                // elements keep their relative order.
                if (obj1 == null || obj2 == null) {
                    return 0;
                }
                // The branch is chosen by the type of obj1 alone. Values compare as doubles, so
                // Integer 3 sorts before Long 5.
                if (obj1 instanceof Number) {
                    Number first = (Number) obj1;
                    Number second = (Number) obj2;
                    return Double.valueOf(first.doubleValue()).compareTo(second.doubleValue());
                }
                // Items compare by the Number that getCompareItem returns. A null key or a
                // non-numeric key falls through to 0.
                if (obj1 instanceof ICompareItem) {
                    Object firstItem = ((ICompareItem) obj1).getCompareItem();
                    Object secondItem = ((ICompareItem) obj2).getCompareItem();
                    if (firstItem != null && secondItem != null && firstItem instanceof Number) {
                        Number num1 = (Number) firstItem;
                        Number num2 = (Number) secondItem;
                        return Double.valueOf(num1.doubleValue()).compareTo(
                                num2.doubleValue());
                    }
                }
                // Pairs matched by no branch count as equal and stay where they were.
                return 0;
            }
        });
    }

    public interface ICompareItem {
        Object getCompareItem();
    }
}
