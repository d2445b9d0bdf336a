/*
 * Declares four routePage overloads that turn a page code and route action into a navigation
 * attempt and report a RouterResult.
 */
package com.mivaro.mobile.lsy.base.pagerouter.base;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.module.RouterResult;

public interface IPageRoute {
    /**
     * 跳转页面
     *
     * @param context    上下文
     * @param pageType   页面类型
     * @param adTypeCode 跳转页面代码
     */
    RouterResult routePage(Context context, PageCode.PageType pageType, String adTypeCode, String routeAction);

    RouterResult routePage(Context context, String adTypeCode, String routeAction, Bundle params);

    /**
     * In BasePageRouter, a missing page type becomes STORE_TYPE and a missing bundle becomes null.
     */
    RouterResult routePage(Context context, String adTypeCode, String routeAction);

    RouterResult routePage(Context context, PageCode.PageType pageType, String adTypeCode, String routeAction, Bundle params);

}
