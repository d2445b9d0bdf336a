/*
 * Picks an AndroidSystem implementation from the manufacturer reported by Build.MANUFACTURER.
 * Seven known manufacturers map to dedicated subclasses, and any other gets an anonymous
 * AbstractAndroidSystem whose system name is the manufacturer string itself.
 */
package com.mivaro.mobile.epa.permission;

import android.os.Build;

import com.mivaro.mobile.epa.permission.system.AndroidSystem;
import com.mivaro.mobile.epa.permission.system.iml.AbstractAndroidSystem;
import com.mivaro.mobile.epa.permission.system.iml.HuaweiSystem;
import com.mivaro.mobile.epa.permission.system.iml.MeizuSystem;
import com.mivaro.mobile.epa.permission.system.iml.OppoSystem;
import com.mivaro.mobile.epa.permission.system.iml.SamsungSystem;
import com.mivaro.mobile.epa.permission.system.iml.SmartisanSystem;
import com.mivaro.mobile.epa.permission.system.iml.VivoSystem;
import com.mivaro.mobile.epa.permission.system.iml.XiaomiSystem;

class AndroidSystemFactory {

    /**
     * Builds a new instance on every call and caches nothing.
     */
    static AndroidSystem create(){
        // Lower-casing makes the match case-insensitive, so "Xiaomi" and "XIAOMI" both select
        // XiaomiSystem; the case labels must therefore stay lower case.
        String m = Build.MANUFACTURER.toLowerCase();
        AbstractAndroidSystem androidSystem;
        switch (m){
            case "xiaomi":
                androidSystem = new XiaomiSystem();
                break;
            case "huawei":
                androidSystem = new HuaweiSystem();
                break;
            case "oppo":
                androidSystem = new OppoSystem();
                break;
            case "vivo":
                androidSystem = new VivoSystem();
                break;
            case "meizu":
                androidSystem = new MeizuSystem();
                break;
            case "samsung":
                androidSystem = new SamsungSystem();
                break;
            case "smartisan":
                androidSystem = new SmartisanSystem();
                break;
            default:
                // 未适配的厂商以厂商名作为系统名
                androidSystem = new AbstractAndroidSystem() {
                    @Override
                    public String androidOperateSystemName() {
                        // Read again when called rather than captured from m, but it gives the
                        // same lower-cased value.
                        return Build.MANUFACTURER.toLowerCase();
                    }
                };
                break;
        }

        return androidSystem;
    }
}
