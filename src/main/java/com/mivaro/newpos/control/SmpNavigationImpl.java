/*
 * Sends a mini-program navigation request to RouteController for the page URL and always returns
 * false.
 */
package com.mivaro.newpos.control;

import android.app.Activity;

/*
* <ul>
* <li><b>@类名</b>: SmpNavigationImpl</li>
* <li><b>@描述</b>: 小程序路由跳转的实现类</li>
*
* </ul>
*/
public class SmpNavigationImpl {


    public static boolean smpNavigation(Activity fromPage, String pageUrl) {
        RouteController.getInstance().toRoutePage(fromPage, pageUrl);
        return false;
    }


}
