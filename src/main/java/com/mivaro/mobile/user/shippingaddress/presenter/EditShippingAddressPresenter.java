/*
 * Presenter for the address edit screen. It drives two repositories: one for the store detail and
 * modify calls, and one for deleting and editing receiver addresses. Both report back into this
 * presenter's onNetResult, which switches on the task id and turns each handled result into a call
 * on the view. A detail result must carry a StoreAddress payload. Modify and delete results carry
 * the server's response bean, whose own success flag decides between success and a shown failure
 * message. Results are dropped once the view is gone.
 */
package com.mivaro.mobile.user.shippingaddress.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressEditModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.repository.ReceiveAddrEditRepository;
import com.mivaro.mobile.user.shippingaddress.bean.ModifyShippingAddressResp;
import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;
import com.mivaro.mobile.user.shippingaddress.model.ShippingAddressRepository;
import com.mivaro.mobile.user.shippingaddress.view.EditShippingAddressView;

import static com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants.TASK_ID_GET_SHIPPING_ADDRESS_DETAIL;
import static com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants.TASK_ID_GET_SHIPPING_ADDRESS_MODIFY;

/**
 * 收货地址编辑页面
 */
public class EditShippingAddressPresenter extends PSCBaseActivityPresenter<EditShippingAddressView> {

    // 收货点仓库
    private ShippingAddressRepository shippingAddressRepository;
    // 收货地址仓库
    private final ReceiveAddrEditRepository receiveAddrEditRepository;


    /**
     * Both repositories get this presenter as their network executor, so their requests report
     * back to onNetResult below.
     */
    public EditShippingAddressPresenter(SuningLsyBaseActivity activity) {
        this.shippingAddressRepository = new ShippingAddressRepository(this, activity);
        receiveAddrEditRepository = new ReceiveAddrEditRepository(this, activity);
    }

    /**
     * 删除收货人地址
     *
     * @param addressId
     */
    public void deleteReceiveAddress(String addressId) {
        // Only delegates; the reply is handled in the 10002 case of onNetResult.
        receiveAddrEditRepository.deleteReceiveAddress(addressId);
    }

    /**
     * 编辑收货人地址
     *
     * @param editAddress
     */
    public void editReceiveAddress(ReceiveAddressModel.DataBean editAddress) {
        receiveAddrEditRepository.editReceiveAddress(editAddress);
    }

    /**
     * 修改收货地址
     *
     * @param storeAddress
     */
    public void modifyReceiveAddress(StoreAddress storeAddress) {
        // The reply comes back as a ModifyShippingAddressResp under the modify task id.
        shippingAddressRepository.modifyReceiveAddress(storeAddress);
    }

    /**
     * 获取门店收货人详情
     */
    public void queryReceiveAddressDetail(String storeCode) {
        // The repository marks this request with a loading type, and the reply returns under the
        // detail task id.
        shippingAddressRepository.queryReceiveAddressDetail(storeCode);
    }

    /**
     * 网络回调入口
     *
     * @param task
     * @param netResult
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        // Base handling runs before the null checks, so it sees every result, including those
        // dropped below.
        super.onNetResult(task, netResult);
        // A missing result or a detached view ends handling here, so no view method is called
        // after the screen has gone.
        if (netResult == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // 获取门店收货地址详情信息
            case TASK_ID_GET_SHIPPING_ADDRESS_DETAIL:
                // The detail task only attaches data on a bean success. For example, a success
                // reply with no data still lands in the else branch and, carrying no message,
                // reaches loadError.
                if (netResult.isSuccess() && netResult.getData() != null && netResult.getData() instanceof StoreAddress) {
                    StoreAddress bean = (StoreAddress) netResult.getData();
                    mvpView.queryReceiveAddressDetailSuccess(bean);
                } else {
                    // If the result carries an error message, the view shows it; otherwise the
                    // default error display is used.
                    if (!TextUtils.isEmpty(netResult.getErrorMessage())) {
                        mvpView.queryReceiveAddressDetailFail(netResult.getErrorMessage());
                    } else {
                        // 默认的错误信息提示框展示
                        mvpView.loadError();
                    }
                    // Only failed detail lookups are recorded in statistics.
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
            // 修改收货地址回调
            case TASK_ID_GET_SHIPPING_ADDRESS_MODIFY:
                // Here success of the net result only means that the reply was parsed, because the
                // modify task wraps any parsed bean as a success. The business outcome is the
                // bean's own isSuccess.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null && netResult.getData() instanceof ModifyShippingAddressResp) {
                    ModifyShippingAddressResp resp = (ModifyShippingAddressResp) netResult.getData();
                    if (resp.isSuccess()) {
                        mvpView.modifyReceiveAddressSuccess();
                    } else {
                        // A business failure shows the server's code and message, and no view
                        // callback fires, so the view keeps its current state.
                        PSCNetBackUtils.showFailedMessage(resp.getCode(), resp.getMsg());
                    }
                } else {
                    // Network or parse failures are only recorded; the view is not told.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // 删除收货地址回调
            case 10002:
                // Delete replies come from the receive address repository. Unlike modify, both
                // failure paths here also call addressDeleteFail on the view.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null && netResult.getData() instanceof ReceiveAddressEditModel) {
                    ReceiveAddressEditModel deleteModel = (ReceiveAddressEditModel) netResult.getData();
                    if (deleteModel.isSuccess()) {
                        mvpView.addressDeleteSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(deleteModel.getCode(), deleteModel.getMsg());
                        mvpView.addressDeleteFail();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addressDeleteFail();
                }
                break;
            default:
                break;
        }
    }
}
