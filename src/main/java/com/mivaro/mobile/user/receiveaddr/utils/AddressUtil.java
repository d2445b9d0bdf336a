/*
 * Static helpers that keep the user's receive addresses and the store list held by the PSC user
 * service in step. Reads always go through BridgeFactory's service manager to getStoreInfoList or
 * getCurrentStoreInfo. Writes change StoreInfo objects in the list that call returns and then pass
 * that same list back through setListStores, or store a single StoreInfo with putCurrentStoreInfo.
 * ReceiveAddressModel.DataBean and StoreInfo are converted both ways, so saving an address makes
 * it the current store, records its phone and caches it in SuningSP. updateCurrentStoreInfo builds
 * on saveAddressModel and toReceiveAddress to refresh the current store after a fresh address list
 * arrives.
 */
package com.mivaro.mobile.user.receiveaddr.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields, so every lookup asks the service again and sees whatever list or
 * current store it holds at that moment.
 */
public class AddressUtil {

    /**
     * 保存当前收货地址
     */
    private static void saveAsCurrentStore(ReceiveAddressModel.DataBean addressModel) {
        //该客户的收货地址就是该客户的当前门店
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().putCurrentStoreInfo(addressModel.changeToStoreInfo());
    }

    /**
     * 对手机号进行加密
     */
    public static String encryptPhone(String phone) {
        // Input shorter than 11 characters yields "" rather than a partial mask. For example,
        // "13812345678" becomes "138" + "****" + "5678". Characters 3 to 6 are replaced, and
        // anything after index 7 in a longer string is kept.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return "";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    /**
     * 根据门店code获取收货地址id
     */
    public static String getAddressId(String storeCode) {
        // The list is fetched before storeCode is checked. Null entries are skipped, the first
        // store whose code matches wins, and no match gives "".
        ArrayList<StoreInfo> stores = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
        if (TextUtils.isEmpty(storeCode) || GeneralUtils.isNullOrZeroSize(stores)) {
            return "";
        }
        for (int i = 0; i < stores.size(); i++) {
            StoreInfo storeInfo = stores.get(i);
            if (storeInfo != null && TextUtils.equals(storeCode, storeInfo.getStoreCode())) {
                return storeInfo.getAddressId();
            }
        }
        return "";
    }

    /**
     * 获取购物车2.0真正的收货地址
     */
    public static StoreInfo getCart2Address() {
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // For member stores, a current store with no address id is treated as "not chosen", so the
        // default receive address is used instead.
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore()) {
            //未选填的地址应显示用户的默认收货地址
            if (currentStoreInfo == null || !GeneralUtils.isNotNullOrZeroLenght(currentStoreInfo.getAddressId())) {
                // This can itself be null when the store list is empty.
                return AddressUtil.getDefReceiveAddress();
            }
        } else if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {
        }
        // In every other case the current store is returned unchanged, and it may be null.
        return currentStoreInfo;
    }

    /**
     * 获取当前门店的store信息
     */
    public static StoreInfo getCurrentStoreInfo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    /**
     * 获取默认收货地址
     */
    public static StoreInfo getDefReceiveAddress() {
        ArrayList<StoreInfo> receiveAddressList = getStoreInfoList();
        if (GeneralUtils.isNullOrZeroSize(receiveAddressList)) {
            return null;
        }
        for (StoreInfo store : receiveAddressList) {
            if (store == null) {
                continue;
            }
            // An isDefault value of "1" marks the default. The first such store wins, and if none
            // is marked the first list entry is returned.
            if ("1".equals(store.getIsDefault())) {
                return store;
            }
        }
        //没有默认则通过拿第一个
        return receiveAddressList.get(0);
    }

    /**
     * 根据收货地址id获取门店code
     */
    public static String getStoreCode(String addressId) {
        // This is the reverse of getAddressId. It matches on address id instead of store code,
        // with the same first-match rule and "" result on empty input or no match.
        ArrayList<StoreInfo> stores = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
        if (TextUtils.isEmpty(addressId) || GeneralUtils.isNullOrZeroSize(stores)) {
            return "";
        }
        for (int i = 0; i < stores.size(); i++) {
            StoreInfo storeInfo = stores.get(i);
            if (storeInfo != null && TextUtils.equals(addressId, storeInfo.getAddressId())) {
                return storeInfo.getStoreCode();
            }
        }
        return "";
    }

    /**
     * 获取客户的门店列表
     */
    public static ArrayList<StoreInfo> getStoreInfoList() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
    }

    /**
     * 店铺类型是否是加盟商
     */
    public static boolean isFranchisee(StoreInfo store) {
        // The store is dereferenced directly, so it must be non-null. Only a store type of exactly
        // "1" counts.
        return "1".equals(store.getStoreType());
    }

    /**
     * 更新收货地址列表中的对应门店地址
     */
    public static void modifyStoreAddress(String storeCode, String detailAddress) {
        // A null or empty code does nothing.
        if (GeneralUtils.isNullOrZeroLenght(storeCode)) {
            return;
        }
        ArrayList<StoreInfo> local = getStoreInfoList();
        if (GeneralUtils.isNotNullOrZeroSize(local)) {
        for (StoreInfo storeInfo : local) {
            if (storeInfo == null) {
                continue;
            }
            // Only the first store with this code is changed. The list is written back only when a
            // match is found, so no match leaves the service untouched. The current store is not
            // touched here.
            if (storeCode.equals(storeInfo.getStoreCode())) {
                storeInfo.setDetailAddress(detailAddress);
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(local);
                return;
                }
            }
        }

    }

    /**
     * 更新收货地址列表中的对应门店信息进行更新联系人，联系电话
     */
    public static void modifyStoreInfo(String storeCode, String contactPerson, String contactPhone) {
        // Empty codes are ignored, as in modifyStoreAddress.
        if (GeneralUtils.isNullOrZeroLenght(storeCode)) {
            return;
        }
        ArrayList<StoreInfo> local = getStoreInfoList();
        if (GeneralUtils.isNotNullOrZeroSize(local)) {
        for (StoreInfo storeInfo : local) {
            if (storeInfo == null) {
                continue;
            }
            if (storeCode.equals(storeInfo.getStoreCode())) {
                //联系人
                storeInfo.setContactPerson(contactPerson);
                storeInfo.setContactPhone(contactPhone);
                // The loop stops at the first match, so a duplicate code later in the list keeps
                // its old contact.
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(local);
                break;
                }
            }
        }
        
        //修改当前store
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // The current store is held apart from the list, so it has to be updated and saved on its
        // own. This happens even when the list had no matching entry.
        if (currentStoreInfo != null && storeCode.equals(currentStoreInfo.getStoreCode())) {
            currentStoreInfo.setContactPerson(contactPerson);
            currentStoreInfo.setContactPhone(contactPhone);
            AddressUtil.putCurrentStoreInfo(currentStoreInfo);
        }
    }

    /**
     * 保存当前店铺数据
     */
    public static void putCurrentStoreInfo(StoreInfo storeInfo) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().putCurrentStoreInfo(storeInfo);
    }

    /**
     * 保存客户的门店类别
     */
    public static void putStoreInfoList(List<StoreInfo> storeInfos) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(storeInfos);
    }

    /**
     * 保存收货地址列表
     */
    public static void saveAddressList(List<ReceiveAddressModel.DataBean> addressList) {
        //缓存地址列表
        SuningSP.getInstance().putPreferencesObj("member_address_info_list", addressList);
        //用默认地址更新门店列表中对应门店的地址信息
        if (GeneralUtils.isNotNullOrZeroSize(addressList)) {
            // The whole list is cached under "member_address_info_list" before this point, even
            // when it is null or empty. Only a non-empty list goes on to update the stores.
            ArrayList<StoreInfo> organizer = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
            if (GeneralUtils.isNullOrZeroSize(organizer)) {
                return;
            }
            for (ReceiveAddressModel.DataBean address : addressList) {
                if (address == null || TextUtils.isEmpty(address.getStoreCode())) {
                    continue;
                }
                for (int i = 0; i < organizer.size(); i++) {
                    StoreInfo storeInfo = organizer.get(i);
                    // Only addresses flagged default ("1") overwrite a store, and every store
                    // sharing that code is overwritten. If several default addresses share a code,
                    // the last one in addressList wins.
                    if (storeInfo != null && TextUtils.equals(address.getStoreCode(), storeInfo.getStoreCode()) && "1".equals(address.getIsDefault())) {
                        storeInfo.setStoreCode(address.getStoreCode());
                        storeInfo.setDistrictCode(address.getDistrictCode());
                        storeInfo.setDistrictName(address.getDistrictName());
                        storeInfo.setProvCode(address.getProvCode());
                        storeInfo.setProvName(address.getProvName());
                        storeInfo.setTownCode(address.getTownCode());
                        storeInfo.setTownName(address.getTownName());
                        storeInfo.setCityCode(address.getCityCode());
                        storeInfo.setCityName(address.getCityName());
                        storeInfo.setContactPerson(address.getContactPerson());
                        storeInfo.setContactPhone(address.getContactPhone());
                        storeInfo.setDetailAddress(address.getDetailAddress());
                        storeInfo.setAddressId(address.getAddressId());
                    }
                }
            }
            // The list is written back once after both loops, even when no store matched.
            AddressUtil.putStoreInfoList(organizer);
        }
    }

    /**
     * 保存地址model到本地
     *
     * @param currentAddress 地址model
     */
    public static void saveAddressModel(ReceiveAddressModel.DataBean currentAddress) {
        // currentAddress must be non-null, because saveAsCurrentStore calls changeToStoreInfo on
        // it before the null check in saveAddressPhone. The order is: current store, then phone,
        // then the cached model under "member_address_info".
        saveAsCurrentStore(currentAddress);
        //保存收货人手机号
        saveAddressPhone(currentAddress);
        //保存地址model
        SuningSP.getInstance().putPreferencesObj("member_address_info", currentAddress);
    }

    /**
     * 保存收货人手机号
     */
    public static void saveAddressPhone(ReceiveAddressModel.DataBean addressModel) {
        if (addressModel == null || TextUtils.isEmpty(addressModel.getContactPhone())) {
            return;
        }
        // The receiver's phone is stored as the main account mobile. A null model or empty phone
        // leaves the stored value as it was.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setMainAccountMobile(addressModel.getContactPhone());
    }

    /**
     * 显示结果toast
     */
    public static void showToast(Activity context, final String message, final long delayMillis) {
        // The toast is built on the UI thread, so the Handler created inside run is bound to that
        // thread's looper. The toast is shown as LENGTH_LONG and then cancelled after delayMillis,
        // which can end it early.
        context.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                toast.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        toast.cancel();
                    }
                }, delayMillis);
            }
        });
    }

    /**
     * The values are written into the StoreInfo returned by getCurrentStoreInfo, or into a new one
     * when that is null, and nothing is saved. The caller must call putCurrentStoreInfo to keep
     * the change. Address id, contacts and detail address keep their old values.
     */
    public static StoreInfo snAddressToStoreInfo(PSCAddress addressInfo) {
        StoreInfo currentStoreInfo = getCurrentStoreInfo();
        if (currentStoreInfo == null) {
            currentStoreInfo = new StoreInfo();
        }
        currentStoreInfo.setProvCode(addressInfo.getProvCode());
        currentStoreInfo.setProvName(addressInfo.getProvinceName());
        currentStoreInfo.setCityCode(addressInfo.getCityCode());
        currentStoreInfo.setCityName(addressInfo.getCityName());
        // 拼接4级地址
        currentStoreInfo.setDistrictCode(GeneralUtils.compileDistrictAddress(addressInfo));
        currentStoreInfo.setDistrictName(addressInfo.getDistrictName());
        currentStoreInfo.setTownCode(addressInfo.getTownCode());
        currentStoreInfo.setTownName(addressInfo.getTownName());
        return currentStoreInfo;
    }

    /**
     * 根据地址id同步当前门店的收货地址
     */
    public static void updateCurrentStoreInfo(List<ReceiveAddressModel.DataBean> currentAddress) {
        // An empty list, or a null current store, leaves everything unchanged.
        if (GeneralUtils.isNullOrZeroSize(currentAddress)) {
            return;
        }
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            //遍历地址列表，当前地址仍存在则保存最新数据
            boolean isExist = false;
            for (ReceiveAddressModel.DataBean bean : currentAddress) {
                if (bean == null || TextUtils.isEmpty(bean.getAddressId())) {
                    continue;
                }
                // Every bean whose address id equals the current store's is saved in turn, so with
                // duplicates the last one becomes current.
                if (TextUtils.equals(bean.getAddressId(), currentStoreInfo.getAddressId())) {
                    AddressUtil.saveAddressModel(bean);
                    isExist = true;
                }
            }
            // When no bean matches, the current store is replaced from the store list. This
            // happens only if some default address in the new list has the same code and address
            // id as a listed store.
            if (!isExist) {
                //当前地址不在列表中：改用门店对应的默认地址
                ArrayList<StoreInfo> organizer = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreInfoList();
                if (GeneralUtils.isNullOrZeroSize(organizer)) {
                    return;
                }
                for (ReceiveAddressModel.DataBean address : currentAddress) {
                    if (address == null || TextUtils.isEmpty(address.getStoreCode()) || TextUtils.isEmpty(address.getAddressId())) {
                        continue;
                    }
                    for (StoreInfo storeInfo : organizer) {
                        if (storeInfo != null && TextUtils.equals(address.getStoreCode(), storeInfo.getStoreCode())
                                && TextUtils.equals(address.getAddressId(), storeInfo.getAddressId()) && "1".equals(address.getIsDefault())) {
                            // The data saved here is the store's own copy converted back to an
                            // address, not the bean. If several stores match, the last match ends
                            // up as current.
                            AddressUtil.saveAddressModel(AddressUtil.toReceiveAddress(storeInfo));
                        }
                    }
                }
            }

        }
    }

    /**
     * 根据code获取收货地址
     */
    public static StoreInfo getDefReceiveAddress(String mCode) {
        // The match is on store code, not on the default flag. An empty code or empty list returns
        // null, while an unmatched code falls back to the first entry.
        ArrayList<StoreInfo> receiveAddressList = getStoreInfoList();
        if (TextUtils.isEmpty(mCode) || GeneralUtils.isNullOrZeroSize(receiveAddressList)) {
            return null;
        }
        for (StoreInfo store : receiveAddressList) {
            if (store == null) {
                continue;
            }
            if (mCode.equals(store.getStoreCode())) {
                return store;
                }
        }
        //没有则通过拿第一个
        return receiveAddressList.get(0);
    }

    /**
     * 联采门店信息转换为bean-》地址信息
     */
    public static ReceiveAddressModel.DataBean toReceiveAddress(ReceiveAddressStoreModel.DataBean storeInfo) {
        // storeInfo must be non-null. No address id is copied, and the result is always marked
        // non-default with "0".
        ReceiveAddressModel.DataBean dataBean = new ReceiveAddressModel.DataBean();
        //门店code
        dataBean.setStoreCode(storeInfo.getStoreCode());
        dataBean.setDistrictCode(storeInfo.getDistrictCode());
        dataBean.setDistrictName(storeInfo.getDistrictName());
        dataBean.setProvCode(storeInfo.getProvCode());
        dataBean.setProvName(storeInfo.getProvName());
        dataBean.setTownCode(storeInfo.getTownCode());
        dataBean.setTownName(storeInfo.getTownName());
        dataBean.setCityCode(storeInfo.getCityCode());
        dataBean.setCityName(storeInfo.getCityName());
        dataBean.setContactPerson(storeInfo.getContactPerson());
        dataBean.setContactPhone(storeInfo.getContactPhone());
        dataBean.setDetailAddress(storeInfo.getDetailAddress());
        //非默认的收货地址
        dataBean.setIsDefault("0");
        return dataBean;
    }

    /**
     * 门店信息转换为收货地址
     */
    public static ReceiveAddressModel.DataBean toReceiveAddress(StoreInfo storeInfo) {
        if (storeInfo == null) {
            return null;
        }
        // Unlike the overload above, this copies the address id and leaves isDefault unset.
        // updateCurrentStoreInfo uses it to rebuild an address from a listed store.
        ReceiveAddressModel.DataBean dataBean = new ReceiveAddressModel.DataBean();
        //门店code
        dataBean.setStoreCode(storeInfo.getStoreCode());
        dataBean.setAddressId(storeInfo.getAddressId());
        dataBean.setContactPerson(storeInfo.getContactPerson());
        dataBean.setContactPhone(storeInfo.getContactPhone());
        dataBean.setProvName(storeInfo.getProvName());
        dataBean.setProvCode(storeInfo.getProvCode());
        dataBean.setTownName(storeInfo.getTownName());
        dataBean.setTownCode(storeInfo.getTownCode());
        dataBean.setCityName(storeInfo.getCityName());
        dataBean.setCityCode(storeInfo.getCityCode());
        dataBean.setDistrictName(storeInfo.getDistrictName());
        dataBean.setDistrictCode(storeInfo.getDistrictCode());
        dataBean.setDetailAddress(storeInfo.getDetailAddress());
        return dataBean;
    }

}
