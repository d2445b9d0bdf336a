/*
 * Reads the logged-in role record from CacheData and exposes its fields as strings and its store
 * and shop classifications as booleans. Every method except getSystemSource fetches the RoleInfo
 * afresh through CacheData.getRoleInfo, so results follow whatever the cache holds at call time
 * and nothing is kept here. When no role is cached, string getters return an empty string and
 * boolean checks return false. Apart from getPositionID, getUserId and getUserName, a cached role
 * whose field is null yields null. The boolean checks compare bizzType, joinType, storeCodeB and
 * storeShopOutRent against fixed codes, and isStoreShop combines two of them.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.RoleInfo;

/**
 * 工具类
 */
public class ParamUtil {

    /**
     * 业务类型
     * 9:自营门店
     * 22:帮卖门店
     * P:商铺
     */
    public static String getBizzType(Context context) {
        // Returns the raw code, so a role that exists but has no business type gives null rather
        // than an empty string.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String bizzType = roleInfo.bizzType;
        return bizzType;
    }

    /**
     * 获取商家名称
     */
    public static String getBusinessUnit(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String businessCode = roleInfo.businessUnit;
        return businessCode;
    }

    /**
     * 获取收银员ID
     */
    public static String getCashierId(Context context) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo == null) {
            return "";
        }
        // Out-rent shops get this value untouched, even when it is null or longer than 8
        // characters.
        String userId = mRoleInfo.userId;
        // 外租商铺的工号不做处理
        if (mRoleInfo.storeShopOutRent) {
            return userId;
        }
        // 超过8位的userId去掉首位
        if (!TextUtils.isEmpty(userId) && userId.length() > 8) {
            // Only lengths above 8 are trimmed. A 9-character id such as "A12345678" becomes
            // "12345678", while an 8-character id is returned unchanged.
            userId = userId.substring(1);
        }
        return userId;
    }

    public static String getCityCode(Context context) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo == null) {
            return "";
        }
        String cityCode = mRoleInfo.cityCode;
        return cityCode;
    }

    public static String getOrgId(Context context) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo == null) {
            return "";
        }
        String orgId = mRoleInfo.orgid;
        return orgId;
    }

    /**
     * 获取商户分类
     */
    public static String getPartnerCatalogCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String partnerCatalogCode = roleInfo.partnerCatalogCode;
        return partnerCatalogCode;
    }

    /**
     * 获取商户类型
     */
    public static String getPartnerTypeCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String partnerTypeCode = roleInfo.partnerTypeCode;
        return partnerTypeCode;
    }

    /**
     * 获取职位信息
     */
    public static String getPositionID(Context context) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        // Unlike most getters here, a null or empty positionID becomes "", so this method never
        // returns null.
        if (mRoleInfo != null && !TextUtils.isEmpty(mRoleInfo.positionID)) {
            return mRoleInfo.positionID;
        }
        return "";
    }

    /**
     * 获取推荐人用户ID
     */
    public static String getRefereeUserId(Context context) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo == null) {
            return "";
        }
        String refereeUserId = mRoleInfo.refereeUserId;
        return refereeUserId;
    }

    /**
     * 获取选择的门店编码
     */
    public static String getSlectedShopCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String slectedShopCode = roleInfo.shopCode;
        return slectedShopCode;
    }

    /**
     * 获取商铺描述
     */
    public static String getSlectedShopCodeDesc(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String shopCodeDesc = roleInfo.shopCodeDesc;
        return shopCodeDesc;
    }

    /**
     * 获取B端门店编码
     */
    public static String getStoreBCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String storeBCode = roleInfo.storeCodeB;
        return storeBCode;
    }

    /*
     * 获取登录户身份类型
     * 01 三清门店
     * 03 合伙人
     * 04 微信门店
     * 05 龙商优合伙人
     * 06 强加盟门店
     */
    public static String getStoreBType(Context mContext) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(mContext);
        if (mRoleInfo == null) {
            return "";
        }
        String joinType = mRoleInfo.joinType;
        return joinType;
    }

    /**
     * 获取门店编码
     */
    public static String getStoreCode(Context context) {

        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo == null) {
            return "";
        }
        String storeCode = mRoleInfo.storeCode;
        return storeCode;
    }

    /**
     * 用户所在门店类型
     */
    public static String getStoreType(Context context) {
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo == null) {
            return "";
        }
        String storeType = mRoleInfo.storeType;
        return storeType;
    }

    /**
     * 记录系统来源
     */
    public static String getSystemSource(Context context) {
        // A Common.FROM value of 2 selects "SNSAWP". Any other value, including the 1 that
        // isSNStore tests for, selects "APOS".
        return (2 == Common.FROM(context)) ? "SNSAWP" : "APOS";
    }

    public static String getUserId(Context context) {

        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        // Same null-to-empty handling as getPositionID. getCashierId reads the same userId but may
        // trim it.
        if (mRoleInfo != null && !TextUtils.isEmpty(mRoleInfo.userId)) {
            return mRoleInfo.userId;
        }
        return "";

    }

    public static String getUserName(Context context) {

        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        if (mRoleInfo != null && !TextUtils.isEmpty(mRoleInfo.userName)) {
            return mRoleInfo.userName;
        }
        return "";

    }

    /**
     * 是否是业务类型为Z的外租商铺
     */
    public static boolean isCarrefourOutRent(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // All three conditions must hold, so an out-rent shop with another bizzType, or a Z shop
        // that is not out-rent, gives false. isStoreShopOutRent uses this check to exclude Z-type
        // out-rent shops.
        return roleInfo != null && "Z".equals(roleInfo.bizzType) && roleInfo.storeShopOutRent;
    }

    /**
     * 合伙人模式
     */
    public static boolean isHhrModel(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // TextUtils.equals treats a null joinType as no match, so a role without joinType is never
        // partner mode.
        return roleInfo != null && TextUtils.equals("03", roleInfo.joinType);
    }

    /**
     * 对于三清门店是否可以限制操作
     */
    public static boolean isLimitStoreB(Context content) {

        RoleInfo mRoleInfo = CacheData.getRoleInfo(content);

        // A role without a B-side store code is never limited, whatever its joinType. With one,
        // only joinType "01" limits it.
        if (mRoleInfo != null && !TextUtils.isEmpty(mRoleInfo.storeCodeB)) {
            return TextUtils.equals("01", mRoleInfo.joinType);
        }

        return false;
    }

    /**
     * 龙商优合伙人模式
     */
    public static boolean isLsyHhrModel(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null && TextUtils.equals("05", roleInfo.joinType);
    }

    /**
     * 判断登录用户是否是外租门店
     */
    public static boolean isOutRent(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Counts every out-rent shop, including the bizzType Z ones that isStoreShopOutRent
        // excludes.
        return roleInfo != null && roleInfo.storeShopOutRent;
    }

    /**
     * 是否是自营或帮卖门店，按系统来源区分
     */
    public static boolean isSNStore(Context context) {
        // bizzType： 9:自营门店，22:帮卖门店
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // The expected bizzType depends on the source: with FROM equal to 1 only "9" qualifies,
        // otherwise only "22". For example, bizzType "22" under FROM 1 gives false.
        boolean isSCAPP = Common.FROM(context) == 1;
        return roleInfo != null && ((isSCAPP && "9".equals(roleInfo.bizzType)) ||
                (!isSCAPP && "22".equals(roleInfo.bizzType)));
    }

    /**
     * 是否是商铺，包含自营和外租
     */
    public static boolean isStoreShop(Context context) {
        // True for a bizzType P shop or a non-Z out-rent shop. A bizzType Z out-rent shop fails
        // both halves and gives false.
        return isStoreShopActual(context) || isStoreShopOutRent(context);
    }

    /**
     * 是否是实际为P的自营商铺
     */
    public static boolean isStoreShopActual(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null && "P".equals(roleInfo.bizzType);
    }

    /**
     * 只是获取是否外租商铺
     */
    public static boolean isStoreShopOutRent(Context context) {
        // The Z check runs first, so a bizzType Z out-rent shop returns false here even though
        // isOutRent returns true for it.
        if (isCarrefourOutRent(context)) {
            return false;
        }
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null && roleInfo.storeShopOutRent;
    }

    /**
     * 强加盟门店
     */
    public static boolean isStrongJoinStore(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Matches joinType "06" only. Like the other joinType checks, a missing role or a null
        // joinType gives false.
        return roleInfo != null && TextUtils.equals("06", roleInfo.joinType);
    }

    /**
     * 是否是微信的门店
     */
    public static boolean isWXStore(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null && TextUtils.equals("04", roleInfo.joinType);
    }
}
