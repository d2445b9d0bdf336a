/*
 * Fetches rebate activity lists and activity details for an activity view. The three request
 * methods each forward a RebateActionParams to a RebateActionRepository without choosing a task
 * id. onNetResult sorts the replies by id: 21 and 22 fill the activity list, while 23 and 24 both
 * fill the activity detail. Every case accepts a reply only when its code is "000000" and its data
 * is non-null. Otherwise it passes code and message to the matching fail callback, or calls
 * loadError when the call itself failed or returned nothing.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.RebateActionRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateActionView;

public class RebateActionPresenter extends PSCBaseActivityPresenter<IRebateActionView> {

    /**
     * One repository instance serves all three request methods.
     */
    private RebateActionRepository rebateActionRepository;

    public RebateActionPresenter(SuningLsyBaseActivity mvpView) {
        rebateActionRepository = new RebateActionRepository(this, mvpView);
    }

    public void getTodayActionList(RebateActionParams params) {
        rebateActionRepository.getTodayActionList(params);
    }

    public void getTodayActionDetail(RebateActionParams params) {
        rebateActionRepository.getTodayActionDetail(params);
    }

    public void getJoinActionDetail(RebateActionParams params) {
        rebateActionRepository.getJoinActionDetail(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            // Ids outside 21 to 24 match no case, so such replies produce no callback.
            switch (task.getId()) {
                case 21://活动列表
                // Id 22 shares the list handling, so both ids end in getRebateActionListSuccess or
                // getRebateActionListFail.
                case 22:
                    if (result != null && result.isSuccess() && result.getData() != null) {

                        RebateActionRespBean rebateActionRespBean = (RebateActionRespBean) result.getData();
                        // TextUtils.equals accepts a null code and treats it as a mismatch, which
                        // sends the reply to the fail callback.
                        if (TextUtils.equals("000000", rebateActionRespBean.getCode()) && rebateActionRespBean.getData() != null) {
                            mvpView.getRebateActionListSuccess(rebateActionRespBean.getData());
                        } else {
                            mvpView.getRebateActionListFail(rebateActionRespBean.getCode(), rebateActionRespBean.getMsg());
                        }
                    } else {
                        // A failed call or a missing payload has no code to report, so the general
                        // load error is shown.
                        mvpView.loadError();
                    }
                    break;
                case 23://活动详情
                    if (result.isSuccess() && result.getData() != null) {

                        RebateActionDetailRespBean rebateActionDetailRespBean = (RebateActionDetailRespBean) result.getData();
                        if (TextUtils.equals("000000", rebateActionDetailRespBean.getCode()) && rebateActionDetailRespBean.getData() != null) {
                            mvpView.getRebateActionDetailSuccess(rebateActionDetailRespBean.getData());
                        } else {
                            mvpView.getRebateActionDetailFail(rebateActionDetailRespBean.getCode(), rebateActionDetailRespBean.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                // Same checks and callbacks as id 23, so the view cannot tell which of the two
                // detail requests replied.
                case 24://活动详情
                    if (result.isSuccess() && result.getData() != null) {

                        RebateActionDetailRespBean rebateActionDetailRespBean = (RebateActionDetailRespBean) result.getData();
                        if (TextUtils.equals("000000", rebateActionDetailRespBean.getCode()) && rebateActionDetailRespBean.getData() != null) {
                            mvpView.getRebateActionDetailSuccess(rebateActionDetailRespBean.getData());
                        } else {
                            mvpView.getRebateActionDetailFail(rebateActionDetailRespBean.getCode(), rebateActionDetailRespBean.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
