/*
 * Decides whether a user may enter a target page and then routes there. A CheckUserV4Task runs
 * with a loading view that is shown on start and hidden on cancel or finish, but only when the
 * context is a SuningLsyBaseActivity. On success code "000000" with a CheckUserV4Bean, flag "0"
 * shows the bean's tip in a dialog. Any other flag navigates to lsyUrl with the current store code
 * appended. Other outcomes show the server or network error message as an error toast when one
 * exists.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserV4Bean;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.CheckUserV4Task;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;

import org.json.JSONObject;

/**
 * @功能:进入新2.0模块拦截
 */
public class ChangeIntoNew20Handle {

    /**
     * Returns at once; the check and any navigation happen later in the task callbacks. The
     * context is used both for the loading and dialog UI and as the routing context.
     */
    public static void onChangeIntoNew2(Context context, String lsyUrl) {
        SuningNetTask<JSONObject> task = new CheckUserV4Task();
        task.setLoadingType(1);
        // Hiding happens on both cancel and finish, so the loading view is cleared whichever way
        // the task ends.
        task.setLifecycleCallbacks(new SuningNetTask.LifecycleCallbacks() {
            @Override
            public <T> void onStart(SuningNetTask<T> task) {
                if (context instanceof SuningLsyBaseActivity) {
                    ((SuningLsyBaseActivity) context).showLoadingView();
                }
            }

            @Override
            public <T> void onCanceled(SuningNetTask<T> task) {
                if (context instanceof SuningLsyBaseActivity) {
                    ((SuningLsyBaseActivity) context).hideLoadingView();
                }
            }

            @Override
            public <T> void onFinished(SuningNetTask<T> task) {
                if (context instanceof SuningLsyBaseActivity) {
                    ((SuningLsyBaseActivity) context).hideLoadingView();
                }
            }

        });
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    if (result.getData() instanceof BaseRespDataBean) {
                        BaseRespDataBean bean = (BaseRespDataBean) result.getData();
                        // Both the success code and the data type must match. If the code is
                        // wrong, the message toast below is shown only when the server sent one.
                        if (ObjectUtils.equals(bean.getCode(), "000000") && bean.getData() instanceof CheckUserV4Bean) {
                            CheckUserV4Bean resp = (CheckUserV4Bean) bean.getData();
                            // Only the exact string "0" blocks entry. A null or any other flag
                            // falls through to navigation.
                            if (ObjectUtils.equals("0", resp.getFlag())) {
                                //展示弹窗，询问客户关闭弹窗
                                if (context instanceof SuningLsyBaseActivity) {
                                    ((SuningLsyBaseActivity) context).displayDialog("提示", resp.getTip(), false, null
                                            , null, "我知道了", null);
                                }
                            } else {
                                // An empty target stops navigation with an error toast, even
                                // though the server allowed entry.
                                if (ObjectUtils.isEmpty(lsyUrl)) {
                                    ToastIconUtils.showErrorToast("没有跳转地址!");
                                    return;
                                }
                                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                                // The store code is added as a query parameter only when a current
                                // store with a code exists. For example, lsyUrl "a/b" with store
                                // code "9001" routes to "a/b?storeId=9001", and with no store it
                                // routes to "a/b".
                                StringBuffer stringBuffer = new StringBuffer(lsyUrl);
                                if (ObjectUtils.isNotEmpty(storeInfo) && ObjectUtils.isNotEmpty(storeInfo.getStoreCode())) {
                                    stringBuffer.append("?storeId=");
                                    stringBuffer.append(storeInfo.getStoreCode());
                                }
                                //询问通过，跳转新2.0
                                PageRouterParse.getInstance().gotoDestPage(context, stringBuffer.toString());
                            }
                        } else if (ObjectUtils.isNotEmpty(bean.getMsg())) {
                            ToastIconUtils.showErrorToast(bean.getMsg());
                        }
                    }
                } else if (ObjectUtils.isNotEmpty(result.getErrorMessage())) {
                    // A failed task with no error message is silent to the user.
                    ToastIconUtils.showErrorToast(result.getErrorMessage());
                }
            }
        });
        // Callbacks and the result listener must be set before execute so that they receive this
        // run's events.
        task.execute();


    }


}
