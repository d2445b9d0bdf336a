/*
 * Splits a list into groups of elements that the comparator treats as equal. Groups keep the order
 * in which they first appear, and elements inside each group keep their input order.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ListUtills {
    public static <T> List<List<T>> dividerList(List<T> list,Comparator<? super T> comparator){
        List<List<T>> listTemp = new ArrayList<>();
        //遍历，找到同组的列表就加入，没有就新建一组
        for(int i=0;i<list.size();i++){
            boolean canSolve = false;
            for(int j=0;j<listTemp.size();j++){
                // Membership is tested only against a group's first element. With a comparator
                // that groups by letter, [a1, b1, a2] becomes [[a1, a2], [b1]].
                if (listTemp.get(j).size()==0||comparator.compare(listTemp.get(j).get(0),list.get(i))==0){
                    canSolve = true;
                    listTemp.get(j).add(list.get(i));
                    break;
                }
            }
            if (!canSolve){
                List<T> newList = new ArrayList<>();
                newList.add(list.get(i));
                listTemp.add(newList);
            }
        }
        return listTemp;
    }
}
