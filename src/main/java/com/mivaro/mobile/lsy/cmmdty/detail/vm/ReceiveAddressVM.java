/*
 * Drives the delivery-address chooser. After the address request succeeds, it marks which saved
 * addresses match the current one and asks the location service to correct the current address.
 * Only when that callback arrives on a live activity does it build the selection dialog. Choosing
 * a saved address or picking an area both set a new current address, record click statistics,
 * update the shown address and module 18, then save the store info and refresh the activity. A
 * failure logs, toasts and hides loading.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAddressDialog;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;

/**
 * 地址请求回来后的viewmediator
 */
public class ReceiveAddressVM extends ViewMediator {

    public ReceiveAddressVM(CmmdtyDetailActivity aActivity) {
        super(aActivity);
    }

    @Override
    public String getTAG() {
        TAG = ReceiveAddressVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        LogUtils.e(TAG, "getAddressFail: " + errorBean);
        ToastProxy.showMessage(activity, errorBean.getErrorMsg());
        activity.hideLoading();
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        // The dialog may appear later from the correction callback, so the first-load flag is
        // cleared before the user has chosen anything.
        super.reqSuccessFull(dataSet);
        showChooseAddressDialog(dataSet);
        presenter.setFirstLoadAddress(false);
    }

    public void showChooseAddressDialog(final CommodityInfoSet dataSet) {
        LogUtils.e("showChooseAddressDialog");

        final AddressBean currentAddress = dataSet.getCurrentAddress();
        final ArrayList<AddressBean> addressList = dataSet.getAddressBeanList();
        // Every entry's selected flag is rewritten, so only entries equal to the current address
        // end up selected. With no current address, all are unselected; a null or empty list is
        // skipped.
        if (GeneralUtils.isNotNullOrZeroSize(addressList)){
            for (int i=0; i<addressList.size(); i++){
                AddressBean addressBean = addressList.get(i);
                if (currentAddress != null && currentAddress.equals(addressBean)){
                    addressBean.setSelected(true);
                } else {
                    addressBean.setSelected(false);
                }
            }
        }

        // Without a current address, neither the correction nor the dialog runs, so the
        // hideLoading call in showAddressDialog is not reached on this path.
        if (currentAddress != null) {
            BridgeFactory.getInstance().getServiceManager().getPSCLocationService().correctAddress(
                    currentAddress.getsNAddress(), new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress pscAddress) {
                    // only handle the result while the activity is still alive
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            && !activity.isFinishing() && !activity.isDestroyed()) {
                        // The callback runs only on API level 17 or higher, where isDestroyed
                        // exists, and only while the activity is neither finishing nor destroyed.
                        // It stores the corrected address on the bean fetched earlier.
                        // showAddressDialog then gives the dialog getsNAddress() of the data set's
                        // current address.
                        currentAddress.setsNAddress(pscAddress);
                        showAddressDialog(dataSet, addressList);
                    }
                }
            });
        }
    }

    /**
     * Returns without showing anything when the data set has no current address. Each listener
     * closes over dataSet, so any selection changes the same data set that is then used to update
     * module 18.
     */
    private void showAddressDialog(final CommodityInfoSet dataSet, final ArrayList<AddressBean> addressLists) {
        final AddressBean currentAddress = dataSet.getCurrentAddress();
        if (currentAddress != null) {
            PSCSelectAddressDialog.Builder dialog = new PSCSelectAddressDialog.Builder();
            dialog.setAddressList(addressLists)
                    .setAddress(currentAddress.getsNAddress()).setAreaType(2)
                    .setRadioEnableFrom(2).setSelectFromStart(false)
                    .setDisplayTitle("配送至")
                    .setOnAddressSelectedListener(new PSCSelectAddressDialog.OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(AddressBean aAddress) {
                            // The chosen saved address becomes current before its store info is
                            // checked, so it is stored even when storeInfo is null.
                            dataSet.setCurrentAddress(aAddress);
                            StoreInfo storeInfo = aAddress.getStoreInfo();
                            StoreInfo leaAddress = AddressUtil.getDefReceiveAddress();
                            // Address ids are compared with the default receive address to record
                            // either the default or the non-default choice statistic. A null
                            // default, a null store info or a null id all count as non-default.
                            if (leaAddress != null && storeInfo != null && storeInfo.getAddressId() != null && storeInfo.getAddressId().equals(leaAddress.getAddressId())) {
                                StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_DEFAULT_ADDRESS, dataSet.stsValue);
                            } else {
                                StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_NON_DEFAULT_ADDRESS, dataSet.stsValue);
                            }

                            //哪里配置的区县市点击运送至三方的Dialog中的表头将会在这里刷新数据
                            if (storeInfo != null) {
                                // The shown address and module 18 are updated only when the saved
                                // address carries store info.
                                dataSet.setShownAddress(storeInfo.get4PageShownAddress());
                                if (dispose != null) {
                                    dispose.updateModule(dataSet, 18);
                                }
                            }

                            // This runs even with a null storeInfo, so that value is saved and the
                            // activity is refreshed regardless.
                            refreshStoreInfo(storeInfo);
                        }
                    }).setOnAreaSelectedListener(new PSCSelectAddressDialog.OnAreaSelectedListener() {
                @Override
                public void onAreaSelected(PSCAddress aAddress) {
                    // A single area pick records the province, city and district statistics
                    // together.
                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_PROVICE, dataSet.stsValue);
                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_CITY, dataSet.stsValue);
                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_DISTRI, dataSet.stsValue);

                    // An area pick has no saved address, so a new AddressBean is built from the
                    // PSC address and a converted store info whose address id is cleared to the
                    // empty string.
                    StoreInfo snStoreInfo = AddressUtil.snAddressToStoreInfo(aAddress);
                    snStoreInfo.setAddressId("");
                    AddressBean addressBean = new AddressBean();
                    addressBean.setsNAddress(aAddress).setStoreInfo(snStoreInfo);
                    dataSet.setCurrentAddress(addressBean);

                    //哪里配置的区县市点击运送至三方的Dialog中的表头将会在这里刷新数据
                    dataSet.setShownAddress(snStoreInfo.get4PageShownAddress());
                    if (dispose != null) {
                        dispose.updateModule(dataSet, 18);
                    }

                    refreshStoreInfo(snStoreInfo);
                }
            }).setEventListener(new PSCSelectAddressDialog.EventListener() {
                @Override
                public void onBackClicked() {
                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_BACK, dataSet.stsValue);
                }

                @Override
                public void onCloseClicked() {
                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_CLOSE, dataSet.stsValue);
                }

                @Override
                public void onChooseAreaClicked() {
                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_CHOICE_OTHER_ADDRESS, dataSet.stsValue);
                }
            });
            // Loading is hidden just before the dialog shows, so it stays visible through the
            // address correction.
            activity.hideLoading();
            dialog.show(activity.getSupportFragmentManager());
        }

    }

    /**
     * 保存当前选中的配送地址并刷新页面
     *
     * @param aStoreInfo 配送地址信息
     */
    private void refreshStoreInfo(StoreInfo aStoreInfo) {
        // The store info is saved before activity.refresh() runs, so the new selection is already
        // stored when the page reloads.
        AddressUtil.putCurrentStoreInfo(aStoreInfo);
        activity.refresh();
    }

}
