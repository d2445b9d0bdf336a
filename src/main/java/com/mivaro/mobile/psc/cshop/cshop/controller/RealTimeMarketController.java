/*
 * Queries a real-time reward for the current user in a shop and shows a toast listing the values
 * of rewards whose type is "1". The request carries the shop code, the user's custNum and the
 * fixed code "10003". The response is handled by the listener passed to setParams.
 */
package com.mivaro.mobile.psc.cshop.cshop.controller;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.promotion.EnterShopPrizeList;
import com.mivaro.mobile.psc.cshop.cshop.model.promotion.RealTimeMarketExecuteResult;
import com.mivaro.mobile.psc.cshop.cshop.task.RealTimeMarketQueryTask;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;

import java.util.Iterator;

public class RealTimeMarketController {

    /**
     * 实时营销：加入购物车送积分
     */
    public static void addCartPolite(String shopCode, final CShopBaseActivity activity) {
        RealTimeMarketQueryTask realTimeMarketQueryTask = new RealTimeMarketQueryTask();
        // With no user info the method returns before any request is filled or sent.
        if (activity.getUserInfo() == null) {
            return;
        }
        realTimeMarketQueryTask.setParams(shopCode, activity.getUserInfo().custNum, "10003", new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                try {
                    if (result.isSuccess()) {
                        RealTimeMarketExecuteResult realTimeMarketExecuteResult = (RealTimeMarketExecuteResult)
                                JsonUtil.getJsonEntity(result.getData().toString(), RealTimeMarketExecuteResult.class);
                        // A toast appears only when parsing yields a result whose flag is "Y" and
                        // whose reward list is non-empty; otherwise, or on any exception, nothing
                        // is shown.
                        if (realTimeMarketExecuteResult != null && "Y".equals(realTimeMarketExecuteResult.getFlag()) &&
                                realTimeMarketExecuteResult.getRewards() != null && realTimeMarketExecuteResult.getRewards().size() != 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(activity.getString(R.string.cshop_txt_congratulation_addcart));
                            // Each type "1" reward appends its value followed by the integral
                            // suffix string, so rewards valued 5 and 10 give the congratulation
                            // text, then "5", suffix, "10", suffix. Other reward types add
                            // nothing, so the toast may show only the heading.
                            for (Iterator i = realTimeMarketExecuteResult.getRewards().iterator(); i.hasNext();) {
                                EnterShopPrizeList enterShopPrizeList = (EnterShopPrizeList) i.next();
                                if ("1".equals(enterShopPrizeList.getRwdType())) {
                                    stringBuilder.append(enterShopPrizeList.getRwdVal());
                                    stringBuilder.append(activity.getString(R.string.cshop_dialog_integralt_text));
                                }
                            }
                            SuningToaster.showMessage(activity, stringBuilder);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The listener registered here has an empty body; the reward handling lives only in the
        // listener given to setParams above.
        realTimeMarketQueryTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            }
        });
        realTimeMarketQueryTask.execute();
    }
}
