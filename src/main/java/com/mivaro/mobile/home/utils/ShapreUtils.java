/*
 * Keeps a comma-joined list of ids as a single string in a private preferences file; getIds reads
 * the list and putIds appends to it.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShapreUtils {
    /**
     * This value is both the preferences file name and the key.
     */
    public static final String spIdName = "name";
    /**
     * 获取id
     */
    public static String getIds(Context mContext){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(spIdName,mContext.MODE_PRIVATE);
        String name = sharedPreferences.getString(spIdName, "");
        return name;
    }

    /**
     * 添加id
     */
    public static void putIds(Context mContext,String s){
        String ids = getIds(mContext);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(spIdName,mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Duplicates are not checked, and the value starts with a comma: from empty, adding a then
        // b gives ",a" and then ",a,b". commit writes synchronously.
        editor.putString(spIdName, ids+","+s);
        editor.commit();
    }


}
