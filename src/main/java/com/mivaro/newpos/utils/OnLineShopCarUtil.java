/*
 * Static helpers for the online shopping cart: they turn cart rows into tick or untick edit
 * requests, check which rows may be edited, total the ticked quantity and decide whether every
 * editable row is ticked. Other helpers group TV services into display buckets by localized name,
 * and build add-to-cart service and extension entries from rows that OnLineUtil reports as ticked.
 * They also copy address fields between the order, pickup-place and cart address types. No state
 * is kept between calls; each list-building helper returns a newly created list.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OnLineShopCarActivity;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.DisplayServerVo;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.newpos.entity.online.OnLineFindPickupPlaceResult;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCarShowShopInfo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowError;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.online.ShoppingCardAddExtVo;
import com.mivaro.newpos.processor.online.ShoppingCartAddServerVo;
import com.mivaro.newpos.processor.online.ShoppingCartEditInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 线上化购物车util
 */

public class OnLineShopCarUtil {

    /**
     * 获取选中货品的状态用于编辑
     *
     * @param cartCommdtys
     * @param selTickReverse 选中、取消选中
     * @return
     */
    public static List<ShoppingCartEditInfoVo> getEditSelStateParam(List<ShoppingCartShowMainCmmdty> cartCommdtys, boolean selTickReverse) {
        // Only rows whose tick must change are emitted. With selTickReverse true, each row whose
        // tickStatus is not "1" (including null) becomes a request with "1". With false, each row
        // ticked "1" becomes a request with "0". Rows already in the target state are left out, so
        // ticking an all-ticked list gives an empty list. An empty input also returns the empty
        // list.
        List<ShoppingCartEditInfoVo> selects = new ArrayList<>();
        if (CommUtil.isEmpty(cartCommdtys)) return selects;
        if (selTickReverse) {
            ShoppingCartEditInfoVo childShoppingCartEditInfoVo;
            for (ShoppingCartShowMainCmmdty childShoppingCartShowMainCmmdty : cartCommdtys) {
                if (!"1".equals(childShoppingCartShowMainCmmdty.getTickStatus())) {
                    childShoppingCartEditInfoVo = new ShoppingCartEditInfoVo();
                    childShoppingCartEditInfoVo.setTickStatus("1");//针对勾选、取消勾选
                    childShoppingCartEditInfoVo.setCmmdtyQty(childShoppingCartShowMainCmmdty.getCmmdtyQty());
                    childShoppingCartEditInfoVo.setItemNo(childShoppingCartShowMainCmmdty.getItemNo());
                    selects.add(childShoppingCartEditInfoVo);
                }
            }
        } else {
            ShoppingCartEditInfoVo childShoppingCartEditInfoVo;
            for (ShoppingCartShowMainCmmdty childShoppingCartShowMainCmmdty : cartCommdtys) {
                if ("1".equals(childShoppingCartShowMainCmmdty.getTickStatus())) {
                    childShoppingCartEditInfoVo = new ShoppingCartEditInfoVo();
                    childShoppingCartEditInfoVo.setTickStatus("0");
                    // Only the untick path sets deleteFlag "N"; the tick path leaves the field as
                    // ShoppingCartEditInfoVo initialises it.
                    childShoppingCartEditInfoVo.setDeleteFlag("N");//针对勾选、取消勾选
                    childShoppingCartEditInfoVo.setCmmdtyQty(childShoppingCartShowMainCmmdty.getCmmdtyQty());
                    childShoppingCartEditInfoVo.setItemNo(childShoppingCartShowMainCmmdty.getItemNo());
                    selects.add(childShoppingCartEditInfoVo);
                }
            }
        }
        return selects;
    }

    /**
     * A null row is never editable. Otherwise all three conditions must hold: status "1", and both
     * arrivalQty and remanentQty above zero after StringUtil.toInt. Example: status "1", arrival
     * "3", remanent "0" gives false.
     */
    public static boolean isCanEdit(ShoppingCartShowMainCmmdty commodity) {
        if (commodity == null) {
            return false;
        }
        if ("1".equals(commodity.getCmmdtyStatus())
                && StringUtil.toInt(commodity.getArrivalQty()) > 0
                && StringUtil.toInt(commodity.getRemanentQty()) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans every shop's row list in order for the first row with the same commodity code and
     * returns that row. If nothing matches, the passed-in row itself is returned, not null. Null
     * comes back only for a null row, an empty code, a null result or an empty shop list.
     */
    public static ShoppingCartShowMainCmmdty getMainCommdty(ShoppingCartShowMainCmmdty commodity, ShoppingCartShowResult mShowCartResult) {
        if (commodity == null
                || TextUtils.isEmpty(commodity.getCmmdtyCode())
                || mShowCartResult == null
                || CommonUtil.isEmpty(mShowCartResult.getShowCartShopInfoList())) {
            return null;
        }
        boolean isFind = false;
        for (ShoppingCarShowShopInfo childShoppingCarShowShopInfo : mShowCartResult.getShowCartShopInfoList()) {
            if (!CommonUtil.isEmpty(childShoppingCarShowShopInfo.getShowCartCommdtyInfos())) {
                for (ShoppingCartShowMainCmmdty mainCommdty : childShoppingCarShowShopInfo.getShowCartCommdtyInfos()) {
                    if (commodity.getCmmdtyCode().equals(mainCommdty.getCmmdtyCode())) {
                        commodity = mainCommdty;
                        isFind = true;
                        break;
                    }
                }
            }
            // The inner break only leaves the commodity loop, so this flag is what stops the outer
            // shop loop after a match.
            if (isFind) {
                break;
            }
        }
        return commodity;
    }

    /**
     * Sums the cmmdtyQty of ticked rows instead of counting rows. Example: ticked rows with "2"
     * and "3" plus an unticked "5" give 5.
     */
    public static int getSelectedNum(List<ShoppingCartShowMainCmmdty> shoppingCartCommdtyInfos) {
        if (CommUtil.isEmpty(shoppingCartCommdtyInfos)) {
            return 0;
        }
        int selectedNum = 0;
        for (int i = 0, size = shoppingCartCommdtyInfos.size(); i < size; i++) {
            ShoppingCartShowMainCmmdty description = shoppingCartCommdtyInfos.get(i);
            if ("1".equals(description.getTickStatus())) {
                selectedNum = selectedNum + StringUtil.toInt(description.getCmmdtyQty());
            }
        }
        return selectedNum;
    }

    /**
     * 当前数据列表是否已经全部被选中（除了状态不可编辑的情况）
     *
     * @param shoppingCartCommdtyInfos 被展示的商品列表
     * @param abnormalInfoList         返回的异常列表
     * @return
     */
    public static boolean isSelectedAll(List<ShoppingCartShowMainCmmdty> shoppingCartCommdtyInfos, List<ShoppingCartShowError> abnormalInfoList) {
        // Unticked rows that fail isCanEdit are skipped entirely, and any editable unticked row
        // makes the result false. An empty list, or a list where every row is unticked and
        // non-editable, gives false.
        boolean isAllTick = true;
        boolean isHaveCanEdit = false;
        if (CommUtil.isEmpty(shoppingCartCommdtyInfos)) {
            return false;
        }
        for (ShoppingCartShowMainCmmdty description : shoppingCartCommdtyInfos) {
            if (!"1".equals(description.getTickStatus())) {
                if (isCanEdit(description)) {
                    isAllTick = false;
                } else {
                    continue;
                }
            }
            // Reached by every ticked row and by every editable unticked row, so a ticked row
            // counts here even if isCanEdit would reject it.
            isHaveCanEdit = true;
        }
        // Example: a ticked row plus an unticked non-editable row gives true, while an unticked
        // editable row anywhere gives false.
        return isHaveCanEdit ? isAllTick : false;
    }

    /**
     * Returns the first error whose itemNo equals the row's itemNo, or null when the list is empty
     * or nothing matches. The row's itemNo must be non-null when errors exist, because equals is
     * called on it.
     */
    public static ShoppingCartShowError haveError(List<ShoppingCartShowError> abnormalInfoList, ShoppingCartShowMainCmmdty description) {
        if (CommonUtil.isEmpty(abnormalInfoList)) {
            return null;
        }
        for (ShoppingCartShowError errorInfo : abnormalInfoList) {
            if (description.getItemNo().equals(errorInfo.getItemNo())) {
                return errorInfo;
            }
        }
        return null;
    }

    /**
     * Both extras are keyed by their class simple names, so the receiving activity must read them
     * back under those same keys.
     */
    public static void toOnLineShopCarPage(BaseActivity context, QryMemberResult.MemberInfo memberResult, ShoppingCartShowResult showCartResult) {
        Intent intent = new Intent(context, OnLineShopCarActivity.class);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberResult);
        intent.putExtra(ShoppingCartShowResult.class.getSimpleName(), showCartResult);
        context.startActivity(intent);
    }

    /**
     * Only serveType "ZSRV" and "ZSRW" map to string resources; any other type yields "", which
     * buildShowList uses as its signal to skip the service.
     */
    private static String getServerName(TvServe tvServe, Context context) {
        if ("ZSRV".equals(tvServe.serveType)) {
            return context.getResources().getString(R.string.pos_install_server);
        } else if ("ZSRW".equals(tvServe.serveType)) {
            return context.getResources().getString(R.string.pos_repair_server);
        }
        return "";
    }

    /**
     * Groups services into buckets in first-seen order: each service with a known type joins the
     * existing bucket with the same display name or starts a new one at the end. Example: types
     * ZSRV, ZSRW, ZSRV give two buckets, the first holding two services. Grouping compares the
     * resolved text, so two types resolving to equal strings would share a bucket.
     */
    public static List<DisplayServerVo> buildShowList(List<TvServe> tvServesStr, Context context) {
        List<DisplayServerVo> displayServerVos = new ArrayList<>();
        if (CommonUtil.isEmpty(tvServesStr)) {
            return displayServerVos;
        }
        String serverName;
        DisplayServerVo displayServerVo;
        for (TvServe tvServe : tvServesStr) {
            serverName = getServerName(tvServe, context);
            if (TextUtils.isEmpty(serverName)) {
                continue;
            }
            displayServerVo = findDisplayServerByServerName(serverName, displayServerVos);
            if (displayServerVo == null) {
                displayServerVo = new DisplayServerVo(serverName);
                displayServerVos.add(displayServerVo);
            }
            displayServerVo.addData(tvServe);
        }
        return displayServerVos;
    }

    /**
     * 通过服务名称获取对应的数据
     *
     * @param serverName
     * @param displayServerVos
     * @return
     */
    private static DisplayServerVo findDisplayServerByServerName(String serverName, List<DisplayServerVo> displayServerVos) {
        // Linear search by server type name. Returns null when the list is empty, the name is
        // empty or no bucket matches.
        if (CommonUtil.isEmpty(displayServerVos) || TextUtils.isEmpty(serverName)) {
            return null;
        }
        for (DisplayServerVo displayServerVo : displayServerVos) {
            if (serverName.equals(displayServerVo.getServerTypeName())) {
                return displayServerVo;
            }
        }
        return null;
    }

    public static String getUserFlag(String userType) {
        // User types "k", "j", "2", "8" and "o" map to "3"; any other value, null included, maps
        // to "0".
        List<String> types = Arrays.asList("k", "j", "2", "8", "o");
        if (types.contains(userType)) {
            return "3";
        }
        return "0";
    }

    public static List<ShoppingCardAddExtVo> getSelectedAddExtVos(List<OnLineCommdtyExtInfoVo> onLineInstallCommodityInfo, String parentItemId) {
        List<ShoppingCardAddExtVo> shoppingCardAddExtVos = new ArrayList<>();
        if (CommUtil.isEmpty(onLineInstallCommodityInfo)) {
            return shoppingCardAddExtVos;
        }
        ShoppingCardAddExtVo childShoppingCardAddExtVo;
        for (OnLineCommdtyExtInfoVo childOnLineInstallCommodityInfo : onLineInstallCommodityInfo) {
            // Only entries that isCommdtyExtTicked accepts (non-empty item number) are included.
            // Each copies the commodity code and supplier code, and all share the given
            // parentItemId.
            if (OnLineUtil.isCommdtyExtTicked(childOnLineInstallCommodityInfo)) {
                childShoppingCardAddExtVo = new ShoppingCardAddExtVo(childOnLineInstallCommodityInfo.getCmmdtyCode(),
                        parentItemId, childOnLineInstallCommodityInfo.getSupplierCode());
                shoppingCardAddExtVos.add(childShoppingCardAddExtVo);
            }
        }
        return shoppingCardAddExtVos;
    }

    /**
     * 构建选中的服务商品
     *
     * @param tvServes
     * @param parentItemId
     * @return
     */
    public static List<ShoppingCartAddServerVo> getSelectedServerVoList(List<TvServe> tvServes, String parentItemId) {
        List<ShoppingCartAddServerVo> shoppingCartAddServerVos = new ArrayList<>();
        if (CommUtil.isEmpty(tvServes)) {
            return shoppingCartAddServerVos;
        }
        ShoppingCartAddServerVo childShoppingCartAddServerVo;
        for (TvServe childTvserve : tvServes) {
            // Only services that isServerTicked accepts (non-empty itemNo) are included. Each
            // keeps its code, name and price, and all share the given parentItemId.
            if (OnLineUtil.isServerTicked(childTvserve)) {
                childShoppingCartAddServerVo = new ShoppingCartAddServerVo(childTvserve.serveCode,
                        childTvserve.serveName, parentItemId, childTvserve.serveCodePrice);
                shoppingCartAddServerVos.add(childShoppingCartAddServerVo);
            }
        }
        return shoppingCartAddServerVos;
    }

    public static AddressInfoVo transForm(OrderResult.AddressInfo addressInfo) {
        // addressInfo must be non-null, unlike the reverse overload, which returns null for null
        // input. Province name is left unset.
        AddressInfoVo addressInfoVo = new AddressInfoVo();
        //地址Id
        addressInfoVo.setAddressID(addressInfo.addrNum);
        //收货人
        addressInfoVo.setReceiveName(addressInfo.receiverName);
        //手机号
        addressInfoVo.setReceiveMobile(addressInfo.receiverMobile);
        // The single mobile number fills both the mobile and the phone fields.
        addressInfoVo.setReceivePhone(addressInfo.receiverMobile);
        //省
        addressInfoVo.setProvinceCode(addressInfo.provinceCode);
        //市
        addressInfoVo.setCityCode(addressInfo.cityCode);
        addressInfoVo.setCityName(addressInfo.cityName);
        //镇
        addressInfoVo.setTownCode(addressInfo.townCode);
        addressInfoVo.setTownName(addressInfo.townName);
        //区
        addressInfoVo.setDistrictCode(addressInfo.districtCode);
        addressInfoVo.setDistrictName(addressInfo.districtName);
        //详细地址
        addressInfoVo.setAddress(addressInfo.detailAddress);
        return addressInfoVo;
    }

    public static OrderResult.AddressInfo transForm(AddressInfoVo addressInfoVo) {
        if (addressInfoVo == null) {
            return null;
        }
        // Copies back each field except receivePhone and provinceName. So in a round trip from the
        // cart type, any phone value is replaced by the mobile number.
        OrderResult.AddressInfo addressInfo = new OrderResult.AddressInfo();
        addressInfo.cityCode = addressInfoVo.getCityCode();
        addressInfo.cityName = addressInfoVo.getCityName();
        addressInfo.townCode = addressInfoVo.getTownCode();
        addressInfo.townName = addressInfoVo.getTownName();
        addressInfo.districtCode = addressInfoVo.getDistrictCode();
        addressInfo.districtName = addressInfoVo.getDistrictName();
        addressInfo.detailAddress = addressInfoVo.getAddress();
        addressInfo.addrNum = addressInfoVo.getAddressID();
        addressInfo.receiverMobile = addressInfoVo.getReceiveMobile();
        addressInfo.receiverName = addressInfoVo.getReceiveName();
        addressInfo.provinceCode = addressInfoVo.getProvinceCode();
        return addressInfo;
    }

    public static AddressInfoVo transForm(OnLineFindPickupPlaceResult onLineFindPickupPlaceResult) {
        // The pickup place must be non-null. Receiver name and phone fields are not filled; the
        // store and place codes go into the self-take fields instead.
        AddressInfoVo addressInfoVo = new AddressInfoVo();
        //市
        addressInfoVo.setCityCode(onLineFindPickupPlaceResult.getCityCode());
        addressInfoVo.setCityName(onLineFindPickupPlaceResult.getCity());
        //镇
        addressInfoVo.setTownCode(onLineFindPickupPlaceResult.getAreaCode());
        addressInfoVo.setTownName(onLineFindPickupPlaceResult.getTownName());
        //区
        addressInfoVo.setDistrictCode(onLineFindPickupPlaceResult.getAdministrativeAreaCode());
        addressInfoVo.setDistrictName(onLineFindPickupPlaceResult.getArea());
        //详细地址
        addressInfoVo.setAddress(onLineFindPickupPlaceResult.getAddress());
        addressInfoVo.setProvinceName(onLineFindPickupPlaceResult.getProvince());
        addressInfoVo.setProvinceCode(onLineFindPickupPlaceResult.getProvinceCode());

        addressInfoVo.setSelfTakeShopCode(onLineFindPickupPlaceResult.getStore());
        addressInfoVo.setSelfTakeLocaleCode(onLineFindPickupPlaceResult.getCode());
        return addressInfoVo;
    }

    public static List<OnLineCommdtyExtInfoVo> transForm(List<AddShopCartParams.WarrantyInfo> oldDatas) {
        // Creates one extension entry per warranty, copying code, quantity and goodsSupplierCode,
        // in input order; an empty input returns an empty list.
        List<OnLineCommdtyExtInfoVo> onLineInstallCommodityInfos = new ArrayList<>();
        if (CommUtil.isEmpty(oldDatas)) {
            return onLineInstallCommodityInfos;
        }
        OnLineCommdtyExtInfoVo onLineInstallCommodityInfo;
        for (AddShopCartParams.WarrantyInfo warrantyInfo : oldDatas) {
            onLineInstallCommodityInfo = new OnLineCommdtyExtInfoVo();
            onLineInstallCommodityInfo.setCmmdtyCode(warrantyInfo.cmmdtyCode);
            onLineInstallCommodityInfo.setCmmdtyQty(warrantyInfo.cmmdtyQty);
            onLineInstallCommodityInfo.setSupplierCode(warrantyInfo.goodsSupplierCode);
            onLineInstallCommodityInfos.add(onLineInstallCommodityInfo);
        }
        return onLineInstallCommodityInfos;
    }
}
