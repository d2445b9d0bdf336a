/*
 * Helpers for search-filter state. The filters are kept as maps from a filter type to a list of
 * selected keys, plus the mIv and mCf fields of a SearchParam. Selections are toggled in single-
 * or multi-select mode, maps and params are cleared or copied, and lists are joined into the
 * comma-separated strings used as filter values. The value pair mIv "-1" with an empty mCf is what
 * isFilterNoResult treats as no filter, and clearAllFilter restores exactly that pair.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.bean.SearchParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterUtil {
    private final static String FILTER_BRAND = "品牌";

    /**
     * 高级筛选选中或取消筛选项
     */
    public static void checkHighFilter(String type,String key,Map<String,List<String>> map,boolean isMore){
        // Toggles key within the list stored for type. A missing list starts empty, and put stores
        // it in the map afterwards.
        if(map==null)return;
        List<String> list=map.get(type);
        if(list==null)list=new ArrayList<>();
        // Multi-select adds an absent key or removes a present one. Single-select replaces the
        // list with the key, or clears it when the key was already chosen. For example, [a] with
        // key b gives [b], and choosing b again gives [].
        if(isMore){
            if(!list.contains(key)){
                list.add(key);
            }else{
                list.remove(key);
            }
        }else{
            if(!list.contains(key)){
                list.clear();
                list.add(key);
            }else{
                list.clear();
            }
        }
        map.put(type,list);
    }

    /**
     * 高级筛选本地统计
     */
    public static void checkHighFilterForStatistics(Context context,String type,String key,String labelName,Map<String,List<String>> map,boolean isMore){
        // Applies the same toggle rules as checkHighFilter, with labelName and context accepted
        // alongside.
        if(map==null)return;
        List<String> list=map.get(type);
        if(list==null)list=new ArrayList<>();
        if(isMore){
            if(!list.contains(key)){
                list.add(key);
                if(FILTER_BRAND.equals(type)){// 品牌统计
                }else{
                }
            }else{
                list.remove(key);
            }
        }else{
            if(!list.contains(key)){
                list.clear();
                list.add(key);
                if(FILTER_BRAND.equals(type)) {//品牌统计
                }else{
                }

            }else{
                list.clear();
            }
        }
        map.put(type,list);
    }


    /**
     * Returns true when mIv is anything but "-1" or mCf is non-empty, whether or not a keyword is
     * set. A null param gives false.
     */
    public static boolean isFilterNoResult(SearchParam param){
        boolean result=false;
        if(param==null)return result;
        if(!TextUtils.isEmpty(param.mKeyWord)){
            if(!"-1".equals(param.mIv)||!TextUtils.isEmpty(param.mCf)){
                result=true;
            }
        }else{
            if(!"-1".equals(param.mIv)||!TextUtils.isEmpty(param.mCf)){
                result=true;
            }
        }
        return result;
    }

    public static void clearAllFilter(Map<String,List<String>> filterList,Map<String,List<String>> labelList,SearchParam searchParam){
        if(filterList!=null&&!filterList.isEmpty()){
            filterList.clear();
        }
        if(labelList!=null&&!labelList.isEmpty()){
            labelList.clear();
        }
        if(searchParam!=null){
            // These reset values are the ones isFilterNoResult reads as no active filter.
            searchParam.mIv="-1";
            searchParam.mCf="";
        }
    }

    public static void clearFilter(Map<String,List<String>> filterList){
        if(filterList!=null&&!filterList.isEmpty()){
            filterList.clear();
        }
    }

    public static void clearFilter(Map<String,List<String>> higherList,Map<String,List<String>> brandList){
        if(higherList!=null&&!higherList.isEmpty()){
            higherList.clear();
        }
        if(brandList!=null&&!brandList.isEmpty()){
            brandList.clear();
        }
    }

    /**
     * Copies one way only: the keyword, mIv and mCf of src overwrite dest, and src is left
     * unchanged.
     */
    public static void swapSearchParam(SearchParam src,SearchParam dest){
        if(src==null||dest==null)return;
        dest.mKeyWord=src.mKeyWord;
        dest.mIv=src.mIv;
        dest.mCf=src.mCf;
    }

    /**
     * dest is cleared even when src is null or empty. Each non-empty list is copied into a new
     * ArrayList, so later edits to dest lists do not reach src. Null or empty lists are dropped.
     */
    public static void swapValue(Map<String,List<String>> src,Map<String,List<String>> dest){
        if(dest==null)return;
        dest.clear();
        if(src==null||src.isEmpty())return;
        for(Map.Entry<String,List<String>> entry:src.entrySet()){
            List<String> list=entry.getValue();
            if(list!=null&&!list.isEmpty()){
                List<String> list1=new ArrayList<String>();
                list1.addAll(list);
                dest.put(entry.getKey(),list1);
            }
        }
    }

    /**
     * Joins every selected value across all types with commas, in the map's iteration order. For
     * example, {a:[x,y], b:[z]} gives "x,y,z" with a HashMap-free order assumption aside; an empty
     * or null map gives "".
     */
    public static String getCf(Map<String, List<String>> filterList) {
        StringBuilder builder = new StringBuilder();
        if (filterList != null && !filterList.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : filterList.entrySet()) {
                List<String> list = entry.getValue();
                if (list != null && !list.isEmpty()) {
                    for (String cf : list) {
                        builder.append(cf);
                        builder.append(",");
                    }
                }
            }
        }
        SuningLog.e("filterUtil:::::cf======" + builder.toString());
        String cf=builder.toString();
        // Only the single trailing comma is cut, so "x,y," becomes "x,y".
        if(!TextUtils.isEmpty(cf)&&cf.endsWith(",")){
            cf=cf.substring(0,cf.lastIndexOf(","));
        }
        return cf;
    }

    /**
     * Joins one list the same way as getCf; a null or empty list gives "".
     */
    public static String getFilterString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (String cf : list) {
                builder.append(cf);
                builder.append(",");
            }
        }
        SuningLog.e("filterUtil:::::cf======" + builder.toString());
        String cf=builder.toString();
        if(!TextUtils.isEmpty(cf)&&cf.endsWith(",")){
            cf=cf.substring(0,cf.lastIndexOf(","));
        }
        return cf;
    }

    /**
     * Joins the list the same way as getFilterString, without writing a log entry.
     */
    public static String getLabelList(List<String> list){
        StringBuilder builder = new StringBuilder();
        if(list!=null&&!list.isEmpty()) {
            for (String cf : list) {
                builder.append(cf);
                builder.append(",");
            }
        }
        String cf=builder.toString();
        if(!TextUtils.isEmpty(cf)&&cf.endsWith(",")){
            cf=cf.substring(0,cf.lastIndexOf(","));
        }
        return cf;
    }
}
