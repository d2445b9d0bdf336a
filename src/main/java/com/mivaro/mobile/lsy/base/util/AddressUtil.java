/*
 * Keeps the current store/address and the store list held by the PSC user service in step with
 * address data. It also converts between StoreInfo, ReceiveAddressModel.DataBean, PSCAddress and
 * channel beans. All reads and writes go through BridgeFactory's service manager, so the service
 * holds the shared state; saveAddressList and saveAddressModel also save the raw beans in
 * SuningSP. getCurrentStoreInfo substitutes an empty StoreInfo for null. The class also masks
 * phone numbers and shows a toast for a chosen time.
 */
package com.mivaro.mobile.lsy.base.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.address.bean.ReceiveAddressModel;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 地址工具类
 *
 */
public class AddressUtil {

    /**
     * Description: 字符串加密 例如13800001234 转化为138****1234
     *
     * @param: str 需要加密的字符
     * @return:
     */
    public static String encryptPhone(String str) {
        StringBuilder result = new StringBuilder();
        // Empty strings and strings shorter than 11 characters give "". Example: 13800001234 keeps
        // 138, puts **** in place of indices 3..6, then appends from index 7, giving 138****1234.
        // Longer strings keep everything from index 7 on.
        if (!TextUtils.isEmpty(str) && str.length() >= 11) {
            return result.append((str.subSequence(0, 3))).append("****").append(str.subSequence(7, str.length())).toString();
        }
        return "";
    }

    /**
     * Description: 判断当前的中的地址是否为店铺信息
     * 1、 店铺名称不为空 返回当前的店铺信息
     * 2、 店铺名称为空 店铺地址 获取店铺列表 店铺列表不为空空 获取默认的地址信息 否则获取第一条数据，
     * 当list为空的时候 创建一条默认的为空的数据
     *
     * @param:
     * @return:
     */
    public static StoreInfo getCart2Address() {
        StoreInfo storeInfo = getCurrentStoreInfo();
        //购物车默认与当前地址一致
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore()) {
            return (storeInfo != null && GeneralUtils.isNotNullOrZeroLenght(storeInfo.getAddressId())) ? storeInfo : getDefReceiveAddress();
        } else if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {

        }
        return storeInfo;
    }

    /**
     * Description: 获取当前的店铺地址，如果为空 创建一个默认的信息
     *
     * @param:
     * @return:
     */
    public static StoreInfo getCurrentStoreInfo() {
        // The service getter is called twice. When it returns null, a new empty StoreInfo is
        // returned and is not saved back to the service.
        if (GeneralUtils.isNull(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo())) {
            return new StoreInfo();
        }
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    /**
     * Description: 获取默认的地址信息
     *
     * @param:
     * @return:
     */
    public static StoreInfo getDefReceiveAddress() {
        List<StoreInfo> storeInfoList = getStoreInfoList();
        if (GeneralUtils.isNullOrZeroSize(storeInfoList)) {
            return null;
        }
        // Returns the first non-null entry whose isDefault is "1". If there is none, it returns
        // the first element, which may itself be null. A null or empty list gives null.
        for (StoreInfo info : storeInfoList) {
            if (info == null) {
                continue;
            }
            if ("1".equals(info.getIsDefault())) {
                return info;
            }
        }
        return storeInfoList.get(0);
    }

    public static PSCChannal.ChannelTempletBean getSelectShopChannal(StoreInfo storeInfo) {
        // Returns null unless the store has a platform code. Each URL or status is copied only
        // when it is non-empty, so otherwise the bean keeps its own default.
        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getPlatformCode())) {
            PSCChannal.ChannelTempletBean channelTempletBean = new PSCChannal.ChannelTempletBean();
            channelTempletBean.setChannelCode(storeInfo.getPlatformCode());
            if (!TextUtils.isEmpty(storeInfo.getIndexUrl())) {
                channelTempletBean.setIndexUrl(storeInfo.getIndexUrl());
            }
            if (!TextUtils.isEmpty(storeInfo.getMallUrl())) {
                channelTempletBean.setMallUrl(storeInfo.getMallUrl());
            }
            if (!TextUtils.isEmpty(storeInfo.getAppSearchUrl())) {
                channelTempletBean.setAppSearchUrl(storeInfo.getAppSearchUrl());
            }
            if (!TextUtils.isEmpty(storeInfo.getPurchaseStatus())) {
                channelTempletBean.setPurchaseStatus(storeInfo.getPurchaseStatus());
            }
            if (!TextUtils.isEmpty(storeInfo.getStoreApplyStatus())) {
                channelTempletBean.setStoreApplyStatus(storeInfo.getStoreApplyStatus());
            }

            return channelTempletBean;
        }
        return null;
    }

    public static ArrayList<StoreInfo> getStoreInfoList() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
    }

    public static boolean isFranchisee(StoreInfo info) {
        // A null info throws here. A store type of "1" marks a franchisee.
        return "1".equals(info.getStoreType());
    }

    /**
     * Description: 修改地址信息
     *
     * @param:
     * @return:
     */
    public static void modifyStoreInfo(String storeCode, String contactPerson, String contactPhone) {
        // An empty store code does nothing. Otherwise the contact is updated on the first matching
        // list entry and, separately, on the current store when its code matches.
        if (GeneralUtils.isNullOrZeroLenght(storeCode)) {
            return;
        }
        List<StoreInfo> list = getStoreInfoList();
        boolean isExted = false;
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            StoreInfo storeInfo;
            for (Iterator<StoreInfo> iterator = list.iterator(); iterator.hasNext(); ) {
                storeInfo = iterator.next();
                if (storeInfo == null) {
                    continue;
                }
                if (storeCode.equals(storeInfo.getStoreCode())) {
                    isExted = true;
                    storeInfo.setContactPerson(contactPerson);
                    storeInfo.setContactPhone(contactPhone);
                    break;
                }
            }

            // The list is changed in place and is passed back through setListStores only when a
            // matching entry was found.
            if (isExted) {
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(list);
            }
        }

        StoreInfo currentInfo = getCurrentStoreInfo();
        if (currentInfo != null) {
            if (storeCode.equals(currentInfo.getStoreCode())) {
                currentInfo.setContactPerson(contactPerson);
                currentInfo.setContactPhone(contactPhone);
                AddressUtil.putCurrentStoreInfo(currentInfo);
            }
        }
    }


    private static void putCurrentStoreInfo(ReceiveAddressModel.DataBean storeInfo) {
        // Converts the bean with changeToStoreInfo before storing it, so a null bean throws here.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().putCurrentStoreInfo(storeInfo.changeToStoreInfo());
    }

    public static void putStoreInfoList(List<StoreInfo> newList) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(newList);
    }


    /**
     * Description:保存所有的店铺信息 会员号 并且刷新收货地址
     *
     * @param:
     * @return:
     */
    public static void saveAddressList(List<ReceiveAddressModel.DataBean> data) {
        // The raw beans go into preferences even when the list is null or empty. The service list
        // is replaced only for a non-empty list, so an empty result leaves the old store list in
        // place.
        SuningSP.getInstance().putPreferencesObj("member_address_info_list", data);
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            List<StoreInfo> list = new ArrayList<>();
            for (ReceiveAddressModel.DataBean address : data) {
                list.add(address.changeToStoreInfo());
            }
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(list);
        }
    }

    /**
     * 存储修改收货地址存储修改收货地址
     *
     * @param dataBean
     */
    public static void saveAddressModel(ReceiveAddressModel.DataBean dataBean) {
        // A null bean throws in putCurrentStoreInfo, so the phone and preference steps are never
        // reached.
        putCurrentStoreInfo(dataBean);
        saveAddressPhone(dataBean);
        SuningSP.getInstance().putPreferencesObj("member_address_info", dataBean);
    }

    /**
     * 存储用户设置收货地址的手机号
     *
     * @param dataBean
     */
    public static void saveAddressPhone(ReceiveAddressModel.DataBean dataBean) {
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getContactPhone())) {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setMainAccountMobile(dataBean.getContactPhone());
        }
    }


    public static void showToast(final Activity activity, final String word, final long time) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast uses LENGTH_LONG and is cancelled after time milliseconds by a Handler
                // created on the UI thread. A time shorter than the long duration therefore ends
                // the toast early.
                final Toast toast = Toast.makeText(activity, word, Toast.LENGTH_LONG);
                toast.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        toast.cancel();
                    }
                }, time);
            }
        });

    }

    /**
     * pscAddress 地址修改为  StoreInfo
     *
     * @param pscAddress
     * @return
     */
    public static StoreInfo snAddressToStoreInfo(PSCAddress pscAddress) {
        // The region fields are written onto whatever object getCurrentStoreInfo returns. The
        // district code is built by GeneralUtils.compileDistrictAddress from the whole address
        // rather than taken directly from it.
        StoreInfo info = getCurrentStoreInfo();
        if (info == null) {
            info = new StoreInfo();
        }
        info.setProvCode(pscAddress.getProvCode());
        info.setProvName(pscAddress.getProvinceName());
        info.setCityCode(pscAddress.getCityCode());
        info.setCityName(pscAddress.getCityName());
        info.setDistrictCode(GeneralUtils.compileDistrictAddress(pscAddress));
        info.setDistrictName(pscAddress.getDistrictName());
        info.setTownCode(pscAddress.getTownCode());
        info.setTownName(pscAddress.getTownName());
        return info;
    }

    public static ReceiveAddressModel.DataBean toReceiveAddress(StoreInfo info) {
        // Copies address, contact and region fields one by one. Store-only fields such as the
        // platform code and URLs are not carried over, and a null info throws.
        ReceiveAddressModel.DataBean storeInfo = new ReceiveAddressModel.DataBean();
        storeInfo.setIsDefault(info.getIsDefault());
        storeInfo.setAddressId(info.getAddressId());
        storeInfo.setCityCode(info.getCityCode());
        storeInfo.setCityName(info.getCityName());
        storeInfo.setContactPerson(info.getContactPerson());
        storeInfo.setDetailAddress(info.getDetailAddress());
        storeInfo.setContactPhone(info.getContactPhone());
        storeInfo.setDistrictCode(info.getDistrictCode());
        storeInfo.setDistrictName(info.getDistrictName());
        storeInfo.setProvCode(info.getProvCode());
        storeInfo.setProvName(info.getProvName());
        storeInfo.setStoreCode(info.getStoreCode());
        storeInfo.setTownCode(info.getTownCode());
        storeInfo.setTownName(info.getTownName());
        return storeInfo;
    }

    /**
     * Description: 更新地址信息
     *
     * @param:
     * @return:
     */
    public static void updateCurrentStoreInfo() {
        // Returns early when the service holds no stores.
        ArrayList<StoreInfo> outerStores = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
        if (GeneralUtils.isNullOrZeroSize(outerStores)) {
            return;
        }
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        boolean isInner = false;
        if (currentStoreInfo != null) {
            // The loop does not break. Every non-null entry equal to the current store (by
            // StoreInfo.equals) is saved again as the current address, converted through
            // toReceiveAddress and back, so the last match wins.
            for (StoreInfo info : outerStores) {
                if (info == null) {
                    continue;
                }
                if (info.equals(currentStoreInfo)) {
                    saveAddressModel(toReceiveAddress(info));
                    isInner = true;
                }
            }
        }
        // When no entry matched, the whole list is passed to initPutCurrentStoreInfo.
        if (!isInner) {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().initPutCurrentStoreInfo(outerStores);
        }
    }

    /**
     * Public StoreInfo overload. The private overload takes a DataBean and converts it first.
     */
    public static void putCurrentStoreInfo(StoreInfo storeInfo) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().putCurrentStoreInfo(storeInfo);
    }
}
