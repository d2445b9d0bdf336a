/*
 * Decides whether sharing may go ahead. Only share scenes 0 and 1 pass, and then WeChat must be
 * installed and support the API.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util;

import android.content.Context;

import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;

public class MSTShareUtils {

	public static boolean canShare( Context context, int shareScene ) {
		// Any other scene value is refused silently, with no toast.
		if (shareScene != 0 && shareScene != 1) {
			return false;
		}
		if (!WxShare.isWXAppInstalled()) {
			ToastUtil.showMessage(context, "您未安装微信客户端，无法分享");
			return false;
		}
		if (!WxShare.isWXAppSupportAPI()) {
			ToastUtil.showMessage(context, "您的设备微信版本过低，无法分享");
			return false;
		}
		return true;
	}

}
