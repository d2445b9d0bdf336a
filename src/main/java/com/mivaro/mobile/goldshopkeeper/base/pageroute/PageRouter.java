/*
 * Deprecated router that maps a tag code, given with a URL, either to a module page or to closing
 * the current web view. For the study tags it takes everything after "addId=" in the URL as a
 * value. It puts that value in a Bundle under a key chosen per tag and passes it to the
 * BridgeFactory module manager with a module page code.
 */
package com.mivaro.mobile.goldshopkeeper.base.pageroute;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;

/***
 * 此方法不用了
 */
@Deprecated
public abstract class PageRouter extends BasePageRouter {

	/**
	 * The back tags cast this context to WebViewActivity, so it must be one when they are used.
	 */
	protected Context mContext;

	public static final String PAGE_ROUTER_STUDY_COURSECHANNELLIST = "4006";//课程频道列表
	public static final String PAGE_ROUTER_STUDY_LEARNINGTASKSDETAIL = "4000";//学习任务详情页
	public static final String PAGE_ROUTER_STUDY_MAINCOMMENTS = "4005";//课程评论
	public static final String PAGE_ROUTER_STUDY = "1001";//进入Study应用
	public static final String PAGE_ROUTER_RESULT = "1003";//返回上一页
	public static final String PAGE_ROUTER_BACK = "1002";//返回上一页
	public static final int PAGE_ROUTER_GOTO_BACK = 3018;
	public static final String PAGE_ROUTER_DEFAULT_TAG = "snstoreTypeCode=";
	public static final String PAGE_ROUTE_FORGETPWD = "forgetpwd";//忘记密码
	public static final String PAGE_ROUTE_CHANGEPWD = "asc/wap/password/changesuccess_1.do";//修改成功页面
	
	public PageRouter(Context context){
		super(context);
		mContext = context;
		new SuningIntent(context);
	}

	/**
	 * 辅导平台
	 * @param tag
	 * @param url
	 */
	public void studyRoutePage(String tag, String url) {
		// Null or empty tags return early, and the tag is trimmed before matching, so " 1001 "
		// matches "1001".
		if (TextUtils.isEmpty(tag)) {
			return;
		}
		tag = tag.trim();
		int start;
		String tempTag = "";
		switch (tag) {
		case "1001":
			// 辅导平台
			start = url.indexOf("addId=");
			// When the URL lacks "addId=", nothing is routed.
			if (start!=-1) {
				start+=6;
				tempTag = url.substring(start);
				Bundle bundle = new Bundle();
				bundle.putString("professionId", tempTag);
				BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "12001", bundle);
			}
			break;
		// Both tags finish the context activity, and a context that is not a WebViewActivity
		// throws ClassCastException.
		case PAGE_ROUTER_RESULT:
		case PAGE_ROUTER_BACK:
			WebViewActivity webViewActivity = (WebViewActivity)mContext;
			webViewActivity.finish();
			break;
		case PAGE_ROUTER_STUDY_COURSECHANNELLIST://课程频道列表
			start = url.indexOf("addId=");
			if (start!=-1) {
				start+=6;
				tempTag = url.substring(start);
				Bundle bundle = new Bundle();
				bundle.putString("channel", tempTag);
				BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "12003", bundle);
			}
			break;
		case PAGE_ROUTER_STUDY_LEARNINGTASKSDETAIL://学习任务详情页
			start = url.indexOf("addId=");
			if (start!=-1) {
				start+=6;
				tempTag = url.substring(start);
				Bundle bundle = new Bundle();
				bundle.putString("task_id", tempTag);
				BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "12002", bundle);
			}
			break;
		case PAGE_ROUTER_STUDY_MAINCOMMENTS://课程评论
			start = url.indexOf("addId=");
			if (start!=-1) {
				start+=6;
				tempTag = url.substring(start);
				Bundle bundle = new Bundle();
				bundle.putString("course_id", tempTag);
				BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "12004", bundle);
			}
			break;

		default:
			break;
		}
	}
	
}
