/*
 * Stores and reads one PSCHotWordModel in SuningSP under the fixed "hotWord" key; the getter casts
 * whatever object was last put there.
 */
package com.mivaro.mobile.home.manager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.bean.PSCHotWordModel;

public class HotWordManager {
    /**
     *  获取缓存的热词信息
     * @return 热词信息
     */
    public static PSCHotWordModel getHotWordInfo() {
        return (PSCHotWordModel) SuningSP.getInstance().getPreferencesObj("hotWord");
    }

    public static void putHotWordInfo(PSCHotWordModel model) {
        SuningSP.getInstance().putPreferencesObj("hotWord", model);
    }
}
