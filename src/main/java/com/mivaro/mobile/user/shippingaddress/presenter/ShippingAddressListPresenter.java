/*
 * Presenter for the shipping address list screen. getShippingAddress starts the list request
 * through the repository, and because the repository runs its tasks through this presenter, the
 * reply returns to onNetResult. There the list id's result is sorted into one of three view
 * outcomes: a non-empty list, no data, or a load error.
 */
package com.mivaro.mobile.user.shippingaddress.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.shippingaddress.model.ShippingAddressRepository;
import com.mivaro.mobile.user.shippingaddress.view.ShippingAddressListView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

import static com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants.TASK_ID_GET_SHIPPING_ADDRESS_LIST;

/**
 * @describe 收货人对应的地址
 */

public class ShippingAddressListPresenter extends PSCBaseActivityPresenter<ShippingAddressListView> {
    // 收货点仓库
    private ShippingAddressRepository shippingAddressRepository;

    /**
     * Passing this presenter as the executor is what routes the list reply back to onNetResult
     * here.
     */
    public ShippingAddressListPresenter(SuningLsyBaseActivity activity) {
        this.shippingAddressRepository = new ShippingAddressRepository(this, activity);
    }

    /**
     * 请求收货点数据
     */
    public void getShippingAddress() {
        shippingAddressRepository.getShippingAddress();
    }

    /**
     * 网络回调入口
     *
     * @param task
     * @param netResult
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        // Results are dropped once the view is detached or when no result was produced.
        if (netResult == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // 查询收货地址列表
            case TASK_ID_GET_SHIPPING_ADDRESS_LIST:
                if (netResult.isSuccess()) {
                    if (netResult.getData() != null) {
                        // The list task passes the response's data through unchanged, and it
                        // reaches the view as a raw List with whatever element type
                        // ShippingAddressListResp declares.
                        List addrList = (List) netResult.getData();
                        // A null or empty list and a missing payload both show the no-data state;
                        // for example, a success reply with an empty array ends in noData.
                        if (GeneralUtils.isNotNullOrZeroSize(addrList)) {
                            mvpView.showShippingAddressList(addrList);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // Every failure, whether from the network or from a non-success code, shows
                    // the load error and is recorded.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }

}
