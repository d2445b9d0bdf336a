/*
 * Static text helpers: one masks part of a mobile number with asterisks, and one appends a blue
 * status label to a name.
 */
package com.mivaro.mobile.user.accoutsecurity;

import android.text.Html;

public class StringEffectUtils {

    /**
     * Keeps [0,start), writes end-start asterisks, then keeps the text from end onward, so
     * "13812345678" with 3 and 7 becomes "138****5678". Input shorter than end throws from
     * substring.
     */
    private static String maskMiddle(String input,int start,int end){
        StringBuilder sb = new StringBuilder();
        sb.append(input.substring(0, start));
        int len = end - start;
        for (int i = 0;i < len ;i++){
            sb.append("*");
        }
        sb.append(input.substring(end));
        return sb.toString();
    }

    public static CharSequence appendValidateInfo(CharSequence name,boolean isValidated) {
        // The name is concatenated into the markup as well, so any tags in it are parsed too.
        return Html.fromHtml(isValidated ? name+"<font color='#3893FD'>&nbsp;&nbsp;已验证</font>" : name+"<font color='#3893FD'>&nbsp;&nbsp;去验证</font>");
    }


    public static String hidePartMobileNum(String mobileNum){
        return maskMiddle(mobileNum, 3, 7);
    }
}
