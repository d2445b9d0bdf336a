/*
 * Presenter for the address edit screen. Its public methods pass save, edit, delete and detail
 * requests to two repositories, each built with this presenter and the activity, and replies are
 * handled in onNetResult. That method switches on the task id and turns each reply into a success
 * or failure call on the view. For id 2 it also refreshes the stored current StoreInfo and closes
 * the screen with RESULT_OK. A reply with a null result, or one that arrives after the view is
 * gone, is dropped after the base class has seen it.
 */
package com.mivaro.mobile.user.receiveaddr.presenter;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressEditModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.repository.ReceiveAddrEditRepository;
import com.mivaro.mobile.user.receiveaddr.view.ReceiveAddrEditView;
import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;
import com.mivaro.mobile.user.shippingaddress.model.ShippingAddressRepository;

public class ReceiveAddrEditPresenter extends PSCBaseActivityPresenter<ReceiveAddrEditView> {
    private ReceiveAddrEditRepository addressEditRepository;
    private final ShippingAddressRepository shippingAddressRepository;

    /**
     * Detail queries go to the shipping-address repository; save, edit and delete go to the edit
     * repository.
     */
    public ReceiveAddrEditPresenter(SuningLsyBaseActivity activityView) {
        addressEditRepository = new ReceiveAddrEditRepository(this, activityView);
        shippingAddressRepository = new ShippingAddressRepository(this, activityView);
    }

    public void deleteReceiveAddress(String id) {
        addressEditRepository.deleteReceiveAddress(id);
    }

    public void editReceiveAddress(ReceiveAddressModel.DataBean dataBean) {
        addressEditRepository.editReceiveAddress(dataBean);
    }

    public void queryReceiveAddressDetail(String addressId){
        shippingAddressRepository.queryReceiveAddressDetail(addressId);
    }

    /**
     * Forwards the entry together with a PSCAddress location; this presenter checks none of the
     * fields itself.
     */
    public void saveReceiveAddress(ReceiveAddressModel.DataBean dataBean, PSCAddress ebuyLocationInfoEntity) {
        addressEditRepository.saveReceiveAddress(dataBean, ebuyLocationInfoEntity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every reply first, before the null-result and detached-view guards
        // below, which return without any view call.
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Two task ids share this branch. A failed request, missing data or data of another
            // type counts as failure and is logged to statistics. A parsed ReceiveAddressEditModel
            // that reports failure shows the server's code and message instead of being logged.
            // Both failure paths end in addressEditFail.
            case 10001:
            case 10003: //新增/保存/编辑范围地址
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof ReceiveAddressEditModel)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addressEditFail();
                } else {
                    ReceiveAddressEditModel model = (ReceiveAddressEditModel) result.getData();
                    if (model.isSuccess()) {
                        mvpView.addressEditSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(model.getCode(), model.getMsg());
                        mvpView.addressEditFail();
                    }

                }
                break;
            // Uses the same two-level check as the edit branch and ends in addressDeleteSuccess or
            // addressDeleteFail.
            case 10002: //删除范围地址
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof ReceiveAddressEditModel)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addressDeleteFail();
                } else {
                    ReceiveAddressEditModel model = (ReceiveAddressEditModel) result.getData();
                    if (model.isSuccess()) {
                        mvpView.addressDeleteSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(model.getCode(), model.getMsg());
                        mvpView.addressDeleteFail();
                    }
                }
                break;
            // Runs only on a successful reply with data. The data is cast to StoreAddress, and if
            // its store code equals the current StoreInfo's store code, the address fields are
            // copied into that StoreInfo and written back with putCurrentStoreInfo. The screen
            // then finishes with RESULT_OK whether or not the codes matched, as long as the
            // activity exists and is not already finishing.
            case 2:
                if (GeneralUtils.isNotNull(result) && result.isSuccess() && GeneralUtils.isNotNull(result.getData())) {
                    StoreAddress storeAddressInfo = (StoreAddress) result.getData();
                    if (AddressUtil.getCurrentStoreInfo().getStoreCode().equals(storeAddressInfo.getStoreCode())) {
                        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                        storeInfo.setAddressId(storeAddressInfo.getAddressId());
                        storeInfo.setCityCode(storeAddressInfo.getCityCode());
                        storeInfo.setCityName(storeAddressInfo.getCityName());
                        storeInfo.setStoreCode(storeAddressInfo.getStoreCode());
                        storeInfo.setContactPerson(storeAddressInfo.getContactPerson());
                        storeInfo.setContactPhone(storeAddressInfo.getContactPhone());
                        // The detail address is stored through setDefaultAddress; no
                        // detail-address setter is called in this block.
                        storeInfo.setDefaultAddress(storeAddressInfo.getDetailAddress());
                        storeInfo.setProvCode(storeAddressInfo.getProvCode());
                        storeInfo.setProvName(storeAddressInfo.getProvName());
                        storeInfo.setDistrictName(storeAddressInfo.getDistrictName());
                        storeInfo.setDistrictCode(storeAddressInfo.getDistrictCode());
                        storeInfo.setTownCode(storeAddressInfo.getTownCode());
                        storeInfo.setTownName(storeAddressInfo.getTownName());
                        AddressUtil.putCurrentStoreInfo(storeInfo);
                    }

                    if (GeneralUtils.isNotNull(mvpView.getActivity()) && !mvpView.getActivity().isFinishing()) {
                        mvpView.getActivity().setResult(Activity.RESULT_OK);
                        mvpView.getActivity().finish();
                    }
                } else {
                    if (GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof String) {
                        ToastUtil.showMessage(result.getData().toString());
                    }
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addressDeleteFail();
                }
                break;
            default:
                break;


        }

    }
}
