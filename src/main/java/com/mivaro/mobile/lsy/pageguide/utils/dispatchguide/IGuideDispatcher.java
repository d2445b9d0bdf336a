/*
 * Contract for showing a feature guide on the given views, either at download time or after an
 * upgrade, and for mapping a value or key to its update counterpart.
 */
package com.mivaro.mobile.lsy.pageguide.utils.dispatchguide;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

public interface IGuideDispatcher {

    void dispatchFunGuideDownload(Context context, int val, HighLight highLight, View item);

    void dispatchFunGuideDownload(Context context, int funVal, HighLight highLight, View... item);

    void dispatchFunGuideUpdate(Context context, int funVal, HighLight highLight, View item);

    void dispatchFunGuideUpdate(Context context, int funVal, HighLight highLight, View... item);

    /**
     * 根据下载版本号转换为决定最新版本需要弹出的号
     */
    String transformValDown2Updata(String key);

    /**
     * The manager treats a returned value equal to the input as having no counterpart.
     */
    int transformValDown2Updata(int val);
}
