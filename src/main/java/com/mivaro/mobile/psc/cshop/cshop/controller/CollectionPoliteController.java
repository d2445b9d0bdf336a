/*
 * Starts two shop network tasks only after fetching the user's customer number, and switches a
 * collection view against a polite layout from a status string. collectionAndCoupon first makes
 * sure the user is logged in, sending them to the login flow when needed. Both it and
 * getActivityUserPermission then query user info, fill the supplied task with the formatted shop
 * id and custNum, and execute it with the caller's listener. The caller owns the task and the
 * listener; this class only sets parameters and starts the task. setCollectionPoliteLayout stands
 * apart and reports its choice through CShopCallBack.
 */
package com.mivaro.mobile.psc.cshop.cshop.controller;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.cshop.task.CShopActivityUserPermissionTask;
import com.mivaro.mobile.psc.cshop.cshop.task.CShopCollectionPoliteTask;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

public class CollectionPoliteController {

    public static void collectionAndCoupon(final CShopBaseActivity activity, final String shopCode, final CShopCollectionPoliteTask task, final SuningNetTask.OnResultListener listener) {
        // Logged-in users go straight to the user query; otherwise the same query runs only from
        // the login callback.
        if (activity.isLogin()) {
            queryUserAndExecuteTask(activity, shopCode, task, listener);
        } else {
            try {
                activity.gotoLogin(new LoginListener() {
                    @Override
                    public void onLoginResult(int result) {
                        // 1: login succeeded
                        if (result == 1) {
                            queryUserAndExecuteTask(activity, shopCode, task, listener);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询用户的店铺活动权限
     */
    public static void getActivityUserPermission(final CShopBaseActivity activity, final String shopCode, final CShopActivityUserPermissionTask task, final SuningNetTask.OnResultListener listener) {
        try {
            activity.getUserService().queryUserInfo(false, new UserService.QueryUserInfoCallback() {
                @Override
                public void onQuerySuccess(UserInfo userInfo) {
                    // A missing customer number, either empty or the literal text "null", silently
                    // drops the request, so the task is never executed and the listener never
                    // hears back.
                    if (TextUtils.isEmpty(userInfo.custNum) || "null".equals(userInfo.custNum)) {
                        return;
                    }
                    task.setParams(String.valueOf(ShopManager.formatShopID(shopCode)), userInfo.custNum);
                    task.setOnResultListener(listener);
                    task.execute();
                }

                @Override
                public void onQueryFail(int field, String errorMsg) {
                    SuningLog.e(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCollectionPoliteLayout(View viewShopCollection, View layoutPolite, String result, CShopCallBack cShopCallBack) {
        // Only "1", "01" and "03" change anything; any other value, including null, leaves both
        // views as they are and calls neither callback method. "1" shows the collection view,
        // while "01" and "03" show the polite layout and pass the code to callBack before
        // isPolite(false).
        if ("1".equals(result)) {
            viewShopCollection.setVisibility(View.VISIBLE);
            layoutPolite.setVisibility(View.GONE);
            cShopCallBack.isPolite(true);
        } else if ("01".equals(result) || "03".equals(result)) {
            viewShopCollection.setVisibility(View.GONE);
            layoutPolite.setVisibility(View.VISIBLE);
            cShopCallBack.callBack(result);
            cShopCallBack.isPolite(false);
        }
    }

    /**
     * Shared by both login paths of collectionAndCoupon; a failed user query is ignored, so the
     * task does not run.
     */
    private static void queryUserAndExecuteTask(final CShopBaseActivity activity, final String shopCode, final CShopCollectionPoliteTask task, final SuningNetTask.OnResultListener listener) {
        //获取用户custNum
        activity.getUserService().queryUserInfo(false, new UserService.QueryUserInfoCallback() {
            @Override
            public void onQuerySuccess(UserInfo userInfo) {
                if (TextUtils.isEmpty(userInfo.custNum) || "null".equals(userInfo.custNum)) {
                    return;
                }
                task.setParams(String.valueOf(ShopManager.formatShopID(shopCode)), "2", MMUtils.getMMParam(activity, Collector.SCENE.VOUCHER), "bShopHome");
                task.setOnResultListener(listener);
                task.execute();
            }

            @Override
            public void onQueryFail(int field, String errorMsg) {
            }
        });
    }
}
