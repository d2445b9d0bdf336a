/*
 * Fetches the user's receiving addresses, converts them into AddressBean objects for the detail
 * page, and also saves the raw list through AddressUtil. request asks the PSCGoodsDetailRepository
 * for addresses. onNetResult passes a usable list to handleAddressList, which fills dataSet and
 * reports success. Any other outcome is reported as a failure carrying the result's error message.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.address.bean.ReceiveAddressModel;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAddressProxy extends DataProxy {
    private PSCGoodsDetailDataSource dataSource;

    public ReceiveAddressProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int requestCode) {
        super(activity, dataSet, callback, requestCode);
        this.dataSource = new PSCGoodsDetailRepository(this,activity);
    }

    @Override
    public String getTAG() {
        tag = "ReceiveAddressProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        // Set only once handleAddressList runs. Every other path, whether a failed result, a null
        // list or a bad cast, falls through to the failure callback below.
        boolean handled = false;
        if (result.isSuccess()) {
            List<ReceiveAddressModel.DataBean> receiveAddressModelList = null;
            try {
                // The generic cast only checks that the data is a List; element types are checked
                // later, when handleAddressList reads each entry.
                receiveAddressModelList = (List<ReceiveAddressModel.DataBean>) result.getData();
            } catch (Exception e) {
                LogUtils.e("onNetResult: "+e);
            }

            if (receiveAddressModelList != null){
                handleAddressList(receiveAddressModelList);
                handled = true;
            }
        }
        if (!handled && callback !=null) {
            callback.reqFail(whichOne, new ErrorBean(result.getErrorMessage()));
        }
    }

    private void handleAddressList(List<ReceiveAddressModel.DataBean> receiveAddressModelList){
        ArrayList<AddressBean> listAddress = new ArrayList<>();
        // An empty list skips the loop, yet the empty result is still saved, stored and reported
        // as success.
        if (GeneralUtils.isNotNullOrZeroSize(receiveAddressModelList)) {//遍历地址列表，转化为正确模型
            for (int i = 0; i < receiveAddressModelList.size(); i++) {
                ReceiveAddressModel.DataBean addressBean = receiveAddressModelList.get(i);
                AddressBean address = new AddressBean();
                // Each entry goes through a StoreInfo, which also supplies the address text via
                // to4PageSNAddress(true).
                StoreInfo storeInfo = addressBean.changeToStoreInfo();
                address.setStoreInfo(storeInfo)
                        .setsNAddress(storeInfo.to4PageSNAddress(true));
                listAddress.add(address);
            }
        }

        // Saves the server models, not the converted AddressBean list.
        AddressUtil.saveAddressList(receiveAddressModelList);
        dataSet.setAddressBeanList(listAddress);
        if (callback != null) {
            callback.reqSuccessFull(whichOne);
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);
        // params is ignored; the address query takes no arguments here.
        dataSource.getAddress();
    }
}
