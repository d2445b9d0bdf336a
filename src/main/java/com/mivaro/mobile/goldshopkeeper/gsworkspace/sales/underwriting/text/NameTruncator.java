/*
 * Shortens a name for display; null or empty input yields an empty string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.text;

import android.text.TextUtils;

public class NameTruncator {
    public static String truncate(String name){
        String nameShow = "";
        if ( TextUtils.isEmpty ( name ) ){
            nameShow = "";
        }
        else {
            int length = name.length ();
            // A ten-character name becomes its first eight characters plus "..."; names of eight
            // or fewer characters pass through unchanged.
            if ( length > 8 ){
                nameShow = name.substring ( 0 , 8 ) + "...";
            }else {
                nameShow = name;
            }
        }
        return nameShow;
    }
}
