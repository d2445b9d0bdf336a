package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;

import java.util.List;

/**
 * Reads the nearby-store answer (ShopOneHourBean) for the recommendation requests; a missing
 * answer or part gives null.
 */
public final class ShopBeanUtil {

    private ShopBeanUtil() {
    }

    public static List<ShopOneHourBean.ResultDataBean.StoreListBean> getStoreList(ShopOneHourBean shopBean) {
        if (shopBean == null || shopBean.getResultData() == null) {
            return null;
        }
        return shopBean.getResultData().getStoreList();
    }

    /** The district of the located point. */
    public static String getLocationCode(ShopOneHourBean shopBean) {
        if (shopBean == null || shopBean.getResultData() == null || shopBean.getResultData().getPoi() == null) {
            return null;
        }
        return shopBean.getResultData().getPoi().getDistrictCode();
    }

    /** Which kind of store list was answered. */
    public static String getShopTag(ShopOneHourBean shopBean) {
        return shopBean == null ? null : shopBean.getShopListType();
    }

    /** The answer as JSON text, as the second-level request sends it. */
    public static String convert(ShopOneHourBean shopBean) {
        return shopBean == null ? null : shopBean.toJsonString();
    }
}
