/*
 * Fragment-hosted counterpart of MSTQueryPayTypeListPresenter. It asks a fragment-based repository
 * for the usable payment types and for an order's basic information, then turns the network
 * results into view calls. The payment-type result may be a list of trade-code strings, which is
 * wrapped into PayType objects one by one, or a MobilePayType whose PayType list is forwarded
 * unchanged. Order-info results go to queryInfoSuccess, noData or loadError depending on success,
 * payload type and whether the inner data bean exists. Null results, a missing view and unlisted
 * task ids are ignored.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayTypeResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTQueryMobilePayTypeListRepositoryF;

import java.util.ArrayList;
import java.util.List;

public class MSTQueryPayTypeListPresenterF extends PSCBaseFragmentPresenter<IMSTPayTypeListContract.PayTypeListView> implements IMSTPayTypeListContract.PayTypePresenter {
    /**
     * Created in the constructor with this presenter and the fragment, and never reassigned.
     */
    private IMSTPayTypeListContract.PayTypeListDataSource dataSource;

    public MSTQueryPayTypeListPresenterF(SuningLsyBaseFragment fragment) {
        dataSource = new MSTQueryMobilePayTypeListRepositoryF(this, fragment);
    }

    @Override
    public void queryPayTypeList(String accountId) {
        dataSource.queryPayTypeList(accountId);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> paramsList) {
        dataSource.queryOrderDetailBasicInfo(paramsList);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case 86:
                //查询可用支付方式
                if (result.isSuccess()) {
                    //成功
                    if (result.getData() instanceof PayTypeResult) {
                        // Wraps each trade-code string in its own PayType and keeps the server's
                        // order. For example, ["X"] becomes a one-element list whose only PayType
                        // has trade code X.
                        PayTypeResult payTypeResult = (PayTypeResult) result.getData();
                        List<String> data = payTypeResult.getData();
                        List<MobilePayType.PayType> dataList = new ArrayList<>();
                        // A null string list still produces an empty, non-null list for the view
                        // instead of an error.
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                MobilePayType.PayType payType = new MobilePayType.PayType();
                                payType.setTradeCode(data.get(i));
                                dataList.add(payType);
                            }
                        }
                        mvpView.getAvaiablePayTypeList(dataList);
                    } else if (result.getData() instanceof MobilePayType) {
                        // This shape needs no conversion, so its PayType list goes to the view
                        // unchanged, null or not.
                        MobilePayType payTypeResult = (MobilePayType) result.getData();
                        mvpView.getAvaiablePayTypeList(payTypeResult.getData());
                    } else {
                        // Reached by null data or an unexpected type. The statistics call is made
                        // first, then the view gets code -1 and an empty message.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayListError(-1, "");
                    }
                } else {
                    //失败
                    StatisticsToolsUtil.bizCustomData(task);
                    int errorStatus = result.getErrorCode();
                    // The failure is recorded to statistics first, and then the server's code and
                    // message are forwarded.
                    mvpView.getPayListError(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            case 87:
                //查询订单基本信息
                if (result.isSuccess()
                        && result.getData() != null
                        && result.getData() instanceof OrderDetailBasicInfoBean) {
                    OrderDetailBasicInfoBean bean = (OrderDetailBasicInfoBean) result.getData();
                    // A missing inner data bean is reported through noData rather than loadError.
                    if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNull(bean.getDataBean())) {
                        mvpView.queryInfoSuccess(bean.getDataBean());
                    } else {
                        mvpView.noData();
                    }
                } else mvpView.loadError();
        }

    }
}
