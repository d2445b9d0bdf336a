/*
 * Presenter for the coupon list screen. It forwards list requests and voucher-issuing requests to
 * CouponListNewRepository, which is built with this presenter and the activity, and it receives
 * the results in onNetResult. There the task id picks the branch: id 1 for issuing a voucher and
 * id 3 for the list. Each branch reports success, a business failure with the server message, or a
 * load error to ICouponsListNewView.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.CouponNewResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.constants.VoucherConstant;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.CouponListNewRepository;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.ICouponsListNewView;

import java.util.List;

public class CouponsListNewPresenter extends PSCBaseActivityPresenter<ICouponsListNewView> {
    private static final String TAG = "CouponsListNewPresenter";
    private CouponListNewRepository mCouponListNewRepository;

    public CouponsListNewPresenter(SuningLsyBaseActivity activity) {
        mCouponListNewRepository=new CouponListNewRepository(this,activity);
    }

    public void getCouponList(List<NameValuePair> nameValueArray) {
          mCouponListNewRepository.getCouponList(nameValueArray);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view drops the callback entirely, and ids other than 1 and 3
        // are ignored as well.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case VoucherConstant.TASK_VOUCHER:
                    // A successful request with a body still needs the body's own isSuccess check,
                    // because the server can return a business failure inside a successful
                    // response.
                    if (result.isSuccess() && result.getData() != null) {
                        BaseRespBean resp = (BaseRespBean) result.getData();
                        if (resp.isSuccess()) {
                            mvpView.voucherSuccess();
                        } else {
                            mvpView.voucherFail(resp.getMsg());
                            MSTNetBackUtils.showFailedMessage(resp);
                        }
                    } else {
                        // With no body or a failed request, the view shows the load error, the
                        // task is recorded for statistics, and the generic failure message is
                        // shown with no response.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                // The literal 3 is the list task id and must equal the id the repository sets on
                // its list task.
                case 3: // 券列表
                    if (result.isSuccess() && result.getData() != null) {
                        CouponNewResp resp = (CouponNewResp) result.getData();
                        if (resp.isSuccess()) {
                            mvpView.getCouponListSuccess(resp.getData());
                        } else {
                            mvpView.getCouponListFailed(resp.getMsg());
                            MSTNetBackUtils.showFailedMessage(resp);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
            }
        }
    }

    public  void voucher(List<NameValuePair> nameValueArray) {
        mCouponListNewRepository.voucher(nameValueArray);
    }
}
