/*
 * Serves the pay-result screen: the public query methods forward an order code or parameter list
 * to a repository built with this presenter, and onNetResult turns finished network tasks into
 * view callbacks. Results are told apart only by task id, and each id has its own rules for what
 * counts as success, no data or an error. The view callbacks all go through mvpView, which is not
 * declared in this file. If mvpView is null, or the result is null, nothing reaches the view.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.MSTGetQrResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessDetailResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.model.MSTNewPaySuccessRepository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.view.MSTIRequestMSTPaySuccessView;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;

import java.util.List;

/**
 * @description 支付结果页Presenter
 */
public class MSTPaySuccessPresenter extends PSCBaseActivityPresenter<MSTIRequestMSTPaySuccessView> {
    private MSTIRequestMSTPaySuccessView view;
    private MSTNewPaySuccessRepository repository;

    /**
     * The repository gets both this presenter and the activity. The view passed in is stored in
     * the view field.
     */
    public MSTPaySuccessPresenter(SuningLsyBaseActivity context, MSTIRequestMSTPaySuccessView mvpView) {
        super();
        repository = new MSTNewPaySuccessRepository(this, context);
        view = mvpView;
    }

    //获取门店运营二维码
    public void getQr(String orderCode) {
        // Returns nothing. This file only reports outcomes to the view from onNetResult, keyed by
        // task id.
        repository.getQr(orderCode);
    }

    public void getWeChatWords(List<NameValuePair> postData) {
        repository.getWeChatWords(postData);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs before the null check, so it sees every result.
        super.onNetResult(task, result);
        // This guard makes the later result == null checks inside the cases always false.
        if (result == null || mvpView == null) {
            return;
        }
        // Task ids not matched below fall to default and are dropped without any callback.
        switch (task.getId()) {
            //获取门店运营二维码
            case 1003:
                // A failed QR request is only recorded for statistics. The view gets no callback,
                // so the screen stays as it was.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                MSTGetQrResp getQrResp = (MSTGetQrResp) result.getData();
                // An empty or missing QR string is ignored in the same silent way.
                if (GeneralUtils.isNotNullOrZeroLenght(getQrResp.getData())) {
                    mvpView.getQrSuccess(getQrResp.getData());
                }

                break;
            case 1004:

                // The failure callback receives the raw payload. That payload is null when the
                // failure came from missing data.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getPaySuccessDetailFailed((BaseRespBean) result.getData());
                    return;
                }
                PaySuccessDetailResp orderDetailResp = (PaySuccessDetailResp) result.getData();
                // A successful reply whose inner data is null is also passed to the failure
                // callback, with the whole reply.
                if (orderDetailResp.getData() != null) {
                    mvpView.getPaySuccessDetailSuccess(orderDetailResp.getData());
                } else {
                    mvpView.getPaySuccessDetailFailed((BaseRespBean) result.getData());
                }

                break;

            case 1002:

                // A failed order-detail load is both recorded for statistics and shown to the view
                // as an error state.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                    return;
                }
                NewOrderDetailBean dataBean = (NewOrderDetailBean) result.getData();
                mvpView.getOrderDetailSuccess(dataBean);
                break;
            case 87:

                // A request failure or a payload of another type leads to loadError. A correct
                // payload with no inner data bean leads to noData.
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof OrderDetailBasicInfoBean) {
                        OrderDetailBasicInfoBean detailBasicInfoBean = (OrderDetailBasicInfoBean) result.getData();
                        if (!GeneralUtils.isNotNull(detailBasicInfoBean) || !GeneralUtils.isNotNull(detailBasicInfoBean.getDataBean())) {
                            //没有订单详细数据
                            mvpView.noData();
                            return;
                        }
                        mvpView.queryInfoSuccess(detailBasicInfoBean.getDataBean());
                    } else {
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            case 1005:
                //生成微信口令
                if (!result.isSuccess() || result.getData() == null || !(result.getData() instanceof DataStringBean)) {
                    mvpView.loadError();
                    return;
                }
                DataStringBean dataStringBean = (DataStringBean) result.getData();
                if (!GeneralUtils.isNotNull(dataStringBean) || !GeneralUtils.isNotNull(dataStringBean.getData())) {
                    mvpView.noData();
                    return;
                }
                mvpView.getWeChatWordsSuccess(dataStringBean.getData());
                break;
            default:
                break;
        }
    }

    public void queryOrderDetail(String orderCode) {
        repository.queryOrderDetail(orderCode);
    }

    public void queryOrderDetailBasicInfo(List<NameValuePair> postData) {
        repository.queryOrderDetailBasicInfo(postData);
    }

    /**
     * 查询支付成功页面信息
     *
     * @param orderCode 订单号
     */
    public void queryPaySuccessfulPage(String orderCode) {
        repository.queryPaySuccessfulPage(orderCode);
    }

}
