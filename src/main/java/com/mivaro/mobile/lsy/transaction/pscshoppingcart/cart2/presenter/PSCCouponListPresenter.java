/*
 * Handles the reply to a cart request for a coupon list screen, using PSCShopCart2Repository and
 * PSCShopCart2DeliveryResp. The presenter only forwards flag changes to the repository it builds
 * with itself and the activity. When a reply for task id 9 arrives, it shows the cart data and
 * then any failed products, or reports an error message to the view.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestCouponListView;

import java.util.List;

public class PSCCouponListPresenter extends PSCBaseActivityPresenter<PSCIRequestCouponListView> {

    /**
     * Created once in the constructor and used by both setDeleteFlag overloads.
     */
    private PSCShopCart2Repository repository;

    public PSCCouponListPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2Repository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Only task id 9 is handled. For any other id the switch does nothing after the base call.
        switch (task.getId()) {
            case 9:
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCShopCart2DeliveryResp) {
                    PSCShopCart2DeliveryResp resp = (PSCShopCart2DeliveryResp) result.getData();
                    // Success needs the code "000000". The view first gets showShopCartData and
                    // then, for a non-empty fail list, cart2FailedProds, so one reply can lead to
                    // two view calls.
                    if ("000000".equals(resp.getCode())) {
                        if (resp.getData() != null) {
                            mvpView.showShopCartData(resp.getData());
                            if (GeneralUtils.isNotNullOrZeroSize(resp.getData().getFailList())) {
                                mvpView.cart2FailedProds(resp.getData().getFailList());
                            }
                        } else {
                            // Good code but null data: the server message is forwarded and the
                            // task is recorded for statistics.
                            mvpView.getCart2DataError(resp.getMsg());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        // A wrong code forwards the server message without a statistics call.
                        mvpView.getCart2DataError(resp.getMsg());
                    }
                } else {
                    // With a failed or wrongly typed result there is no message to forward, so an
                    // empty string is passed.
                    mvpView.getCart2DataError("");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

    /**
     * Forwards the mode, the pre-submit values and the list to the repository unchanged.
     */
    public void setDeleteFlag(String mode, String preSubmitSign,List<String> list, String preSubmitFlag) {
        repository.setDeleteFlag(mode,preSubmitSign,list,preSubmitFlag);
    }

    public void setDeleteFlag(String couponIds, String selectFlag) {
        repository.setDeleteFlag(couponIds,selectFlag);
    }
}
