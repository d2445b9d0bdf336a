/*
 * Reads the reply to a cart request for a coupon list screen and drives the attached view from it.
 * Flags are set through PSCShopCart2NewRepository, which is built with this presenter and the
 * activity. onNetResult handles only task id 9. It shows cart data and then any failed products,
 * or reports an error message.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2DeliveryNewResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2NewRepository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestCouponListNewView;

import java.util.List;

public class PSCCouponListNewPresenter extends PSCBaseActivityPresenter<PSCIRequestCouponListNewView> {

    /**
     * Created once in the constructor. Both setDeleteFlag overloads forward to it.
     */
    private PSCShopCart2NewRepository newRepository;

    public PSCCouponListNewPresenter(SuningLsyBaseActivity activity) {
        newRepository = new PSCShopCart2NewRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Only task id 9 is parsed. Replies to any other JSON task reach the base class only.
        switch (task.getId()) {
            case 9:
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCShopCart2DeliveryNewResp) {
                    PSCShopCart2DeliveryNewResp resp = (PSCShopCart2DeliveryNewResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        if (resp.getData() != null) {
                            // Cart data is shown first, whatever else the reply holds. A non-empty
                            // fail list is then passed to cart2FailedProds as well, so the view
                            // may receive both calls for one reply.
                            mvpView.showShopCartData(resp.getData());
                            if (GeneralUtils.isNotNullOrZeroSize(resp.getData().getFailList())) {
                                mvpView.cart2FailedProds(resp.getData().getFailList());
                            }
                        } else {
                            // The server message goes to the view, and the case is recorded for
                            // statistics because the code was good but the data was missing.
                            mvpView.getCart2DataError(resp.getMsg());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.getCart2DataError(resp.getMsg());
                    }
                } else {
                    // There is no response body to read a message from, so the view gets an empty
                    // string.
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
     * Four-argument overload, passed through unchanged to the repository.
     */
    public void setDeleteFlag(String mode, String preSubmitSign,List<String> list, String preSubmitFlag) {
        newRepository.setDeleteFlag(mode,preSubmitSign,list,preSubmitFlag);
    }

    /**
     * Two-argument overload, taking coupon ids and a select flag and forwarding them.
     */
    public void setDeleteFlag(String couponIds, String selectFlag) {
        newRepository.setDeleteFlag(couponIds,selectFlag);
    }
}
