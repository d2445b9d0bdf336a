/*
 * Drives the status checks and the open request for the store marketing feature. Four methods pass
 * caller-built name-value parameters to one GsMarketingRepository built with this presenter and
 * the host activity, and onNetResult routes replies by task id. Ids 18, 19 and 21 report a switch
 * state, an open status and whether the store has an SMS signature, and all three send failures to
 * getStatusFail. Id 20 is the open request itself and reports failure only through the shared
 * failure message. The presenter keeps no state between calls, so the caller decides the order of
 * the queries.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingOpenStatusBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsQueryStoreSignBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GsMarketingRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.GsMarketingView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * @ClassName: GsMarketingPresenter
 * @Description: 门店拓客开通处理类
 */
public class GsMarketingPresenter extends PSCBaseActivityPresenter<GsMarketingView> {
    /**
     * Shared by all four request methods.
     */
    private GsMarketingRepository marketingRepository;

    public GsMarketingPresenter(SuningLsyBaseActivity context) {
        this.marketingRepository = new GsMarketingRepository(this, context);
    }


    public void toOpenMarketing(List<NameValuePair> params) {
        marketingRepository.toOpenMarketing(params);
    }

    public void queryStoreSign(List<NameValuePair> params) {
        marketingRepository.queryStoreSign(params);
    }

    public void queryWhiteStatus(List<NameValuePair> params) {
        marketingRepository.queryWhiteStatus(params);
    }

    public void queryOpenStatus(List<NameValuePair> params) {
        marketingRepository.queryOpenStatus(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns when there is no result or no view; super has already seen the result.
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 18:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsMarketingWhiteStatusBean data = (GsMarketingWhiteStatusBean) result.getData();
                    if (data.isSuccess()) {
                        // A successful body must also carry a list. If GeneralUtils.isNotNull
                        // rejects it, the view gets getStatusFail with the body's message.
                        if (GeneralUtils.isNotNull(data.getData())) {
                            List<GsMarketingWhiteStatusBean.DataBean> whiteStatusBeanData = data.getData();
                            boolean isOpen = false;
                            // The loop stops at the first entry whose switch code and switch value
                            // are both "1". For example, with entries (code "2", value "1") and
                            // (code "1", value "1"), the first is skipped because of its code, the
                            // second sets isOpen, and the view gets getWhiteStatusSuccessAndOn. If
                            // no entry matches, getWhiteStatusSuccessAndNot is called.
                            for (int i = 0; i < whiteStatusBeanData.size(); i++) {
                                if (TextUtils.equals("1", whiteStatusBeanData.get(i).getSwitchCode())) {
                                    if (TextUtils.equals("1", whiteStatusBeanData.get(i).getSwitchValue())) {
                                        isOpen = true;
                                        break;
                                    }
                                }
                            }
                            if (isOpen) {
                                mvpView.getWhiteStatusSuccessAndOn();
                            } else {
                                mvpView.getWhiteStatusSuccessAndNot();
                            }
                        } else {
                            mvpView.getStatusFail(data.getMsg());
                        }
                    } else {
                        mvpView.getStatusFail(data.getMsg());
                    }
                } else {
                    // There is no body to take a message from, so the view gets an empty one.
                    mvpView.getStatusFail("");
                }
                break;

            case 19:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsMarketingOpenStatusBean data = (GsMarketingOpenStatusBean) result.getData();
                    // The open status is delivered only when the flag is true and the data passes
                    // GeneralUtils.isNotNull; otherwise the body's message goes to getStatusFail.
                    if (data.isSuccess() && GeneralUtils.isNotNull(data.getData())) {
                        mvpView.getOpenStatusSuccess(data.getData());
                    } else {
                        mvpView.getStatusFail(data.getMsg());
                    }
                } else {
                    mvpView.getStatusFail("");
                }
                break;

            case 20:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean data = (BaseRespBean) result.getData();
                    // A rejected open request gives the view no callback; only the shared failure
                    // message is shown.
                    if (data.isSuccess()) {
                        mvpView.toOpenSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            case 21:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsQueryStoreSignBean data = (GsQueryStoreSignBean) result.getData();
                    if (data.isSuccess()) {
                        // hasStoreSign needs both a data object and an SMS signature that passes
                        // isNotNullOrZeroLenght. A missing data object or an empty signature leads
                        // to noStoreSign, which still counts as a successful query.
                        if (data.getData() != null && GeneralUtils.isNotNullOrZeroLenght(data.getData().getSmsSign())) {
                            mvpView.hasStoreSign();
                        } else {
                            mvpView.noStoreSign();
                        }
                    } else {
                        mvpView.getStatusFail(data.getMsg());
                    }
                } else {
                    mvpView.getStatusFail("");
                }
                break;
        }
    }
}
