/*
 * Presenter for a price-edit authorization flow: each public method forwards one request to a
 * repository built with this presenter and the activity, and onNetResult maps JSON task replies
 * back to view callbacks. The handled task ids are 9 (edit-price detail), 2 (apply), 3
 * (authorization state), 4 (cancel) and 32 (insurance price change); any other id reaches the
 * default case and calls no view method. Most cases check transport success, then a non-null
 * payload, then a field inside it. Every failure step except in the cancel case records task
 * statistics before notifying the view.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewApplyAuthorizeData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewApplyAuthorizeResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewQueryAuthorizeStateData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewQueryAuthorizeStateResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryEditPriceDetailData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryEditPriceDetailResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model.MSTNewAuthorizeRepository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewAuthorizeView;

import java.util.List;

public class MSTNewApplyAuthorizePresenter extends PSCBaseActivityPresenter<MSTNewAuthorizeView> {
    /**
     * The single collaborator; it is created in the constructor and not reassigned here.
     */
    private MSTNewAuthorizeRepository authorizeRepository;

    public MSTNewApplyAuthorizePresenter(SuningLsyBaseActivity responseActivity) {
        authorizeRepository = new MSTNewAuthorizeRepository(MSTNewApplyAuthorizePresenter.this, responseActivity);
    }

    public void queryEditPriceData(List<NameValuePair> params) {
        authorizeRepository.queryEditPriceData(params);
    }

    /**
     * Unlike the other requests, apply takes a request bean rather than a name-value list.
     */
    public void applyAuthorize(MSTApplyRequestBean param) {
        authorizeRepository.applyAuthorize(param);
    }

    public void queryAuthorizeState(List<NameValuePair> params) {
        authorizeRepository.queryAuthorizeState(params);
    }

    public void cancelAuthorize(List<NameValuePair> params) {
        authorizeRepository.cancelAuthorize(params);
    }

    public void modifyInsurancePrice(List<NameValuePair> param) {
        authorizeRepository.modifyInsurancePrice(param);
    }

    public void applyOrderAuthorize(List<NameValuePair> params) {
        authorizeRepository.applyOrderAuthorize(params);
    }

    public void queryOrderAuthorizeState(List<NameValuePair> params) {
        authorizeRepository.queryOrderAuthorizeState(params);
    }

    public void cancelOrderAuthorize(List<NameValuePair> params) {
        authorizeRepository.cancelOrderAuthorizeState(params);
    }

    public void queryOrderEditPriceData(List<NameValuePair> params) {
        authorizeRepository.queryOrderEditPriceData(params);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or missing view ends handling only after the base class has already
        // processed the reply.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Transport success, a non-null payload and non-null inner data must all hold before
            // queryDetailSuccess; each miss records statistics and calls queryDetailFailed with no
            // details.
            case 9: // query edit price detail
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // The cast assumes task 9 replies are parsed as
                        // MSTQueryEditPriceDetailResp; any other payload type would throw
                        // ClassCastException here.
                        MSTQueryEditPriceDetailData data = ((MSTQueryEditPriceDetailResp) result.getData()).getData();
                        if (data != null) {
                            mvpView.queryDetailSuccess(data);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.queryDetailFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryDetailFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryDetailFailed();
                }
                break;
            case 2: // apply authorize
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTNewApplyAuthorizeData data = ((MSTNewApplyAuthorizeResp) result.getData()).getData();
                        if (data != null) {
                            // A needAuthFlag of exactly "0" goes straight to changePriceSuccess;
                            // any other value, including null, requires a non-empty applyId.
                            // Example: flag "1" with applyId "" ends in applyFailed, while flag
                            // "1" with an id calls applySuccess with that id and getWeChatWords().
                            if ("0".equals(data.getNeedAuthFlag())) {
                                mvpView.changePriceSuccess();
                            } else {
                                if (GeneralUtils.isNotNullOrZeroLenght(data.getApplyId())) {
                                    mvpView.applySuccess(data.getApplyId(), data.getWeChatWords());
                                } else {
                                    StatisticsToolsUtil.bizCustomData(task);
                                    // Each apply failure passes the raw reply payload; on the two
                                    // outer failure branches the argument handed to applyFailed
                                    // can be null.
                                    mvpView.applyFailed((MSTNewApplyAuthorizeResp) result.getData());
                                }
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.applyFailed((MSTNewApplyAuthorizeResp) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.applyFailed((MSTNewApplyAuthorizeResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.applyFailed((MSTNewApplyAuthorizeResp) result.getData());
                }
                break;
            case 3: // query authorize state
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTNewQueryAuthorizeStateData data = ((MSTNewQueryAuthorizeStateResp) result.getData()).getData();
                        if (data != null) {
                            // Success is decided by a non-empty authStatus string, forwarded
                            // unchanged with getActualAuthType() for the view to interpret.
                            String status = data.getAuthStatus();
                            if (GeneralUtils.isNotNullOrZeroLenght(status)) {
                                mvpView.querySuccess(status, data.getActualAuthType());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.queryFailed();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.queryFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryFailed();
                }
                break;
            case 4: // cancel authorize
                // Cancel relies only on result.isSuccess() and, unlike the other cases, records no
                // statistics on failure.
                if (result.isSuccess()) {
                    mvpView.cancelSuccess();
                } else {
                    mvpView.cancelFailed();
                }
                break;
            case 32: // modify insurance price
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // Both the transport success and the payload's own isSuccess flag must be
                        // true; for example, a delivered reply whose BaseRespBean reports failure
                        // still ends in modifyInsurancePriceFailed.
                        if (((BaseRespBean) result.getData()).isSuccess()) {
                            mvpView.modifyInsurancePriceSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.modifyInsurancePriceFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.modifyInsurancePriceFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.modifyInsurancePriceFailed();
                }
                break;
            // Unlisted task ids are ignored without statistics or any view call.
            default:
                break;
        }
    }
}
