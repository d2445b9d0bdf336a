/*
 * Sends booking-related requests for a commodity detail page through a shared PSCActivityNetTask.
 * numberChanged and payFrontMoney build a task, give it an id and a loading type, and hand it to
 * that wrapper. onSwitchApi instead runs its task directly with its own result listener, reusing
 * the wrapper's lifecycle callbacks, and opens one of two routed pages depending on the returned
 * flag.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookRequestParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.Cart2FlagBean;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.CmmdtyBookContract;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CartSwitchTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CmmdtyBookTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsNumChangeTask;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

import org.json.JSONObject;

public class CmmdtyBookRepository implements CmmdtyBookContract
        .CmmdtyBookDataSource {
    private PSCActivityNetTask netTask;
    private SuningLsyBaseActivity activity;

    public CmmdtyBookRepository(SuningLsyBaseActivity activity, PSCActivityNetTask task) {
        this.netTask = task;
        this.activity = activity;
        // task must be non-null, because it is dereferenced here to attach the activity that later
        // requests run under.
        netTask.setActivity(activity);
    }

    @Override
    public void numberChanged(String cmccmdtyCode, String shopCode, String supplierCode,
                              String num) {
        if (netTask == null) {
            return;
        }
        GoodsNumChangeTask task = new GoodsNumChangeTask();
        // The fourth argument is fixed at "0" and num goes last; id 2 and loading type 0 tag this
        // request.
        task.setParam(cmccmdtyCode, shopCode, supplierCode, "0", num);
        task.setId(2);
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }

    @Override
    public void payFrontMoney(BookRequestParams params) {
        if (netTask == null) {
            return;
        }
        // params goes straight to the task constructor; the request is tagged with id 1 and
        // loading type 0.
        SuningNetTask<JSONObject> task = new CmmdtyBookTask(params);
        task.setId(1);
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }

    @Override
    public void onSwitchApi(String type) {
        if (netTask == null) {
            return;
        }

        // The params object's getPrefix returns null, and type is handed to the task alongside it.
        SuningNetTask<JSONObject> task = new CartSwitchTask(new BaseParams() {
            @Override
            public String getPrefix() {
                return null;
            }
        }, type);
        // Loading type 1. No id is set, because the result is handled by the listener below rather
        // than passed through netTask.
        task.setLoadingType(1);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
                    return;
                }
                Cart2FlagBean cart2FlagBean = GeneralUtils.getApiData(result.getData(),
                        Cart2FlagBean.class);

                // On success the flag picks the page: "1" opens route "1033" and "2" opens route
                // "1022", both with the task's head id under CART_HEAD_ID, and any other value
                // shows a toast that includes the flag. Missing data or an unsuccessful response
                // shows a toast instead, the latter with the bean's own message.
                if (cart2FlagBean.isSuccess()) {
                    Cart2FlagBean.Cart2FlagVO data = cart2FlagBean.getData();
                    if (GeneralUtils.isNotNull(data)) {
                        // The cast recovers the head id carried by the task that issued this
                        // request.
                        CartSwitchTask cartSwitchTask = (CartSwitchTask) task;
                        if (GeneralUtils.isNull(cartSwitchTask)) {
                            ToastUtil.showMessage("请求实体类获取失败");
                            return;
                        }
                        String cart2Flag = data.getCart2Flag();
                        if (TextUtils.equals("1", cart2Flag)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("CART_HEAD_ID", cartSwitchTask.getHeadId());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1033", bundle);
                        } else if (TextUtils.equals("2", cart2Flag)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("CART_HEAD_ID", cartSwitchTask.getHeadId());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1022", bundle);
                        } else {
                            ToastUtil.showMessage("获取购物车开关码错误：" + cart2Flag);
                        }
                    } else {
                        ToastUtil.showMessage("获取购物车开关失败");
                    }
                } else {
                    ToastUtil.showMessage(cart2FlagBean.getMsg());
                }
            }
        });
        // The lifecycle callbacks are borrowed from netTask, since this task is executed directly
        // instead of through executeNetTask.
        task.setLifecycleCallbacks(netTask.getmTaskLifecycleCallbacks());
        task.execute();
    }

}
