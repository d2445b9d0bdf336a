/*
 * Requests the list of usable payment types and an order's basic information through a repository,
 * and converts the asynchronous network results into view callbacks. The payment-type list accepts
 * two result shapes. A plain list of trade-code strings is wrapped into PayType objects, while a
 * ready MobilePayType has its list passed on unchanged. Order-info results end in one of three
 * view calls: success with the inner data bean, noData when that bean is null, or loadError for
 * any unsuccessful or wrongly typed result. onNetResult ignores null results, a missing view and
 * unknown task ids.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayTypeResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model.MSTQueryMobilePayTypeListRepository;

import java.util.ArrayList;
import java.util.List;

public class MSTQueryPayTypeListPresenter extends PSCBaseActivityPresenter<IMSTPayTypeListContract.PayTypeListView> implements IMSTPayTypeListContract.PayTypePresenter {
    /**
     * Assigned once in the constructor, where the repository is given this presenter and the host
     * activity.
     */
    private IMSTPayTypeListContract.PayTypeListDataSource dataSource;

    public MSTQueryPayTypeListPresenter(SuningLsyBaseActivity activity) {
        dataSource = new MSTQueryMobilePayTypeListRepository(this, activity);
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
                        // Each string in the server list becomes one PayType that carries only its
                        // trade code. For example, a list ["A", "B"] yields two PayType objects
                        // with trade codes A and B, in the same order.
                        PayTypeResult payTypeResult = (PayTypeResult) result.getData();
                        List<String> data = payTypeResult.getData();
                        List<MobilePayType.PayType> dataList = new ArrayList<>();
                        // A null list yields an empty list, so the view still receives a non-null
                        // list and no error.
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                MobilePayType.PayType payType = new MobilePayType.PayType();
                                payType.setTradeCode(data.get(i));
                                dataList.add(payType);
                            }
                        }
                        mvpView.getAvaiablePayTypeList(dataList);
                    } else if (result.getData() instanceof MobilePayType) {
                        MobilePayType payTypeResult = (MobilePayType) result.getData();
                        mvpView.getAvaiablePayTypeList(payTypeResult.getData());
                    } else {
                        // Covers null data and any type other than the two accepted ones. The view
                        // gets code -1 with an empty message, and the task goes to statistics.
                        mvpView.getPayListError(-1, "");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    //失败
                    int errorStatus = result.getErrorCode();
                    // After the statistics call, the server's own code and message reach the view.
                    mvpView.getPayListError(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            case 87:
                //查询订单基本信息
                if (result.isSuccess()
                        && result.getData() != null
                        && result.getData() instanceof OrderDetailBasicInfoBean) {
                    OrderDetailBasicInfoBean bean = (OrderDetailBasicInfoBean) result.getData();
                    // A successful result whose inner data bean is null counts as an empty answer,
                    // not an error.
                    if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNull(bean.getDataBean())) {
                        mvpView.queryInfoSuccess(bean.getDataBean());
                    } else {
                        mvpView.noData();
                    }
                } else mvpView.loadError();
        }

    }
}
