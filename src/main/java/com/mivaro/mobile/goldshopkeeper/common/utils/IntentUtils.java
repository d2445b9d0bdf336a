/*
 * Launches an activity of another installed app, showing a prompt to download that app when it is
 * missing. Each method looks up the target package with ApkUtil.getPackageInfo. If the package is
 * found, it starts the activity in a new task with clear-top, either by explicit component or by
 * action. If it is absent, or the launch throws ActivityNotFoundException, a two-button dialog
 * appears: its confirm button opens a download page in a web view and its cancel button does
 * nothing. The two intentThirdApp overloads first run an authority check and differ only in the
 * activity base class they accept.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class IntentUtils {
	
	/**
	 * Target names for the launch methods: one package, four activity class names and one action
	 * string. As interface fields they are implicitly public static final.
	 */
	public interface IntentConfig {
		 String SHOP_MALL_PACKAGE = "com.mivaro.mobile.psc";
		 String SHOP_MALL_MAIN = "com.mivaro.mobile.pscassistant.base.entrance.ui.MainActivity";
		 String SHOP_MALL_GOODS_DETAIL = "com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity";
		 String SHOP_MALL_CART = "com.mivaro.mobile.psc.transaction.pscshoppingcart.cart1.ui.PSCShopcartActivity";
		 String SHOP_MALL_GOODS_LIST = "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity";
		 String SHOP_MALL_GOODS_LIST_ACTION = "com.mivaro.mobile.lys.serach";

	}

	public static void intentThirdApp(SuningLsyBaseActivity context, Intent intent, String packageName, String
			activityName) {
		// The authority result gates the launch: values of 2 or less continue, and any greater
		// value shows the no-authority toast instead.
		int isExpire = GSFunctionAuthority.isSupportFunction(context, "SHOP_MALL_AUTHORITY");
		if (isExpire <= 2) {
			try {
				PackageInfo packageInfo = ApkUtil.getPackageInfo(context, packageName);
				// A null package info is treated as the app being absent and leads to the download
				// prompt rather than an attempted launch.
				if (GeneralUtils.isNotNull(packageInfo)) {
					ComponentName cn = new ComponentName(packageName, activityName);
					// setFlags replaces any flags the caller already put on the intent instead of
					// adding to them.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setComponent(cn);
					context.startActivity(intent);
				} else {
					context.displayDialog(null, context.getString(R.string.gs_download_mall_app_tip),
							context.getString(R.string.app_dialog_cancel), new View.OnClickListener() {
								@Override
								public void onClick(View v) {

								}
							}, context.getString(R.string.gs_goto_download), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									new SuningIntent(context).toWebview(context.getString(R.string.myinfo_click_download_url), "yes");
								}
							});
				}

			} catch (ActivityNotFoundException e) {
				// Reached when the package is found but starting the named component fails; the
				// dialog uses a different message resource from the not-found case but offers the
				// same download link.
				e.printStackTrace();
				context.displayDialog(null, context.getString(R.string.gs_download_latest_mall_app_tip),
						context.getString(R.string.app_dialog_cancel), new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						}, context.getString(R.string.gs_goto_download), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new SuningIntent(context).toWebview(context.getString(R.string.myinfo_click_download_url), "yes");
							}
						});
			} catch (Exception e) {
				// Any other failure is only printed to the stack trace, and the user sees no
				// feedback.
				e.printStackTrace();
			}
		}else{
			ToastUtil.showMessage(context.getResources().getString(R.string.account_no_authority));
		}
	}
	/**
	 * Follows the same flow as intentThirdApp but skips the authority check and sets no explicit
	 * component, so the system chooses the activity that handles the action string.
	 */
	public static void intentThirdAppByAction(SuningLsyBaseActivity context, Intent intent, String packageName,
											  String activityActionKey){
		try {
			PackageInfo packageInfo = ApkUtil.getPackageInfo(context, packageName);
			if (GeneralUtils.isNotNull(packageInfo)) {
				// As in intentThirdApp, this overwrites the caller's flags; setAction likewise
				// replaces any action already on the intent.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(activityActionKey);
				context.startActivity(intent);
			} else {
				context.displayDialog(null, context.getString(R.string.gs_download_mall_app_tip),
						context.getString(R.string.app_dialog_cancel), new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						}, context.getString(R.string.gs_goto_download), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new SuningIntent(context).toWebview(context.getString(R.string.myinfo_click_download_url), "yes");
							}
						});
			}

		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			context.displayDialog(null, context.getString(R.string.gs_download_latest_mall_app_tip),
					context.getString(R.string.app_dialog_cancel), new View.OnClickListener() {
						@Override
						public void onClick(View v) {

						}
					}, context.getString(R.string.gs_goto_download), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new SuningIntent(context).toWebview(context.getString(R.string.myinfo_click_download_url), "yes");
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The body matches the overload above line for line, so any change to the launch or dialog
	 * behaviour has to be made in both.
	 */
	public static void intentThirdApp(SuningNetworkActivity context, Intent intent, String packageName, String
			activityName) {
		int isExpire = GSFunctionAuthority.isSupportFunction(context, "SHOP_MALL_AUTHORITY");
		if (isExpire <= 2) {
			try {
				PackageInfo packageInfo = ApkUtil.getPackageInfo(context, packageName);
				if (GeneralUtils.isNotNull(packageInfo)) {
					ComponentName cn = new ComponentName(packageName, activityName);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setComponent(cn);
					context.startActivity(intent);
				} else {
					context.displayDialog(null, context.getString(R.string.gs_download_mall_app_tip),
							context.getString(R.string.app_dialog_cancel), new View.OnClickListener() {
								@Override
								public void onClick(View v) {

								}
							}, context.getString(R.string.gs_goto_download), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									new SuningIntent(context).toWebview(context.getString(R.string.myinfo_click_download_url), "yes");
								}
							});
				}

			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				context.displayDialog(null, context.getString(R.string.gs_download_latest_mall_app_tip),
						context.getString(R.string.app_dialog_cancel), new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						}, context.getString(R.string.gs_goto_download), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new SuningIntent(context).toWebview(context.getString(R.string.myinfo_click_download_url), "yes");
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			ToastUtil.showMessage(context.getResources().getString(R.string.account_no_authority));
		}
	}	
}
