/*
 * Checks whether the host app's package name is com.mivaro.mobile.ebuy. The answer is cached after
 * the first call that has a non-null context.
 */
package com.mivaro.mobile.epa.faceocrmanager.util;

import android.content.Context;

public class AppWrapUtil {
    /**
     * 0 means not yet checked, 1 means inside the target app, and 2 means outside it. Once set to
     * 1 or 2, the value does not change.
     */
    private static int snEbuyAppState = 0;//0未知  1在目标APP内 2不在目标APP内

    /**
     * 判断是否在目标APP内
     */
    public synchronized static boolean isSnEbuyApp(Context context){
        // A null context while the state is still unknown returns false and leaves the state at 0,
        // so a later call can still run the check.
        if(snEbuyAppState == 0){
            if(context == null){
                return false;
            }
            //判断包名
            String package_name = context.getPackageName();
            if("com.mivaro.mobile.ebuy".equals(package_name)){
                snEbuyAppState = 1;
            }else{
                snEbuyAppState = 2;
            }
        }
        return snEbuyAppState == 1;
    }
}
