/*
 * Resolves the base addresses of three backend services from the static environment name and
 * caches each one in its public static field. Callers set environment first. Each getter fills its
 * field on the first call and returns the cached value after that, so changing environment later
 * has no effect on an address already resolved.
 */
package com.mivaro.snplayer.floatlayer.config;

import android.text.TextUtils;

public class ServerUrls {
    /**
     * Compared case-insensitively against PRD, SIT, XZPRE and XGPRE. It must not be null, since
     * each getter calls toUpperCase on it.
     */
    public static String environment = "";
    /**
     * Assigning a non-empty value before the first getter call skips the environment lookup
     * entirely; the same holds for the other two address fields.
     */
    public static String pfmdsBaseUrl = "";
    public static String simBaseUrl = "";
    public static String dispatcherUrl = "";

    public static String  getPfmdsBaseUrl(){
        if(TextUtils.isEmpty(pfmdsBaseUrl)){
            String upperCase = environment.toUpperCase();
            // An unrecognized environment leaves the field empty, so the getter returns the empty
            // string and retries the lookup on the next call, for example after environment has
            // been set.
            if("PRD".equals(upperCase)){
                pfmdsBaseUrl = "https://pfmds.shop.example/pfmds-web";
            }else if("SIT".equals(upperCase)){
                pfmdsBaseUrl = "http://pfmdssit.shopdev.example/pfmds-web";
            }else if("XZPRE".equals(upperCase)){
                pfmdsBaseUrl = "http://pfmdsxzpre.shopdev.example/pfmds-web";
            }else if("XGPRE".equals(upperCase)){
                pfmdsBaseUrl = "http://pfmdsxgpre.shopdev.example/pfmds-web";
            }
            return pfmdsBaseUrl;
        }else{
            return pfmdsBaseUrl;
        }
    }

    public static String getSimBaseUrl(){
        if(TextUtils.isEmpty(simBaseUrl)){
            String upperCase = environment.toUpperCase();
            if("PRD".equals(upperCase)){
                simBaseUrl = "http://sim.shopdev.example";
            }else if("SIT".equals(upperCase)){
                simBaseUrl = "http://simsit.shopdev.example";
            }else if("XZPRE".equals(upperCase)){
                simBaseUrl = "http://simxzpre.shopdev.example";
            }else if("XGPRE".equals(upperCase)){
                simBaseUrl = "http://simxgpre.shopdev.example";
            }
            return simBaseUrl;
        }else{
            return simBaseUrl;
        }
    }

    public static String getDispatcherUrl(){
        if(TextUtils.isEmpty(dispatcherUrl)){
            String upperCase = environment.toUpperCase();
            if("PRD".equals(upperCase)){
                dispatcherUrl = "http://dispatcher.live.example/config";
            }else if("SIT".equals(upperCase)){
                dispatcherUrl = "http://10.200.150.3/config";
            }else if("XZPRE".equals(upperCase)){
                dispatcherUrl = "http://dispatcherxzpre.live.example/config";
            }else if("XGPRE".equals(upperCase)){
                dispatcherUrl = "http://dispatchexgrpre.live.example/config";
            }
            return dispatcherUrl;
        }else{
            return dispatcherUrl;
        }
    }


}
