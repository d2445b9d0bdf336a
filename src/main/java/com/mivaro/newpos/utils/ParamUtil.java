/*
 * Static helpers that read the logged-in role from CacheData.getRoleInfo and turn it into request
 * values and store-type checks. Each call fetches the role again, so results follow whatever is
 * cached at that moment. String getters return an empty string when no role is cached, but may
 * return a null field when a role exists. Boolean checks are false without a role. Some checks
 * compare bizzType against a different code depending on whether Common.FROM is 1. The two label
 * helpers work on a MemberInfo passed in rather than on the role.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RoleInfo;

public class ParamUtil {

    /**
     * Returns the full user id, or an empty string when no role or id is cached. Unlike
     * getCashierId it never trims.
     */
    public static String getUserId(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.userId)) {
            return roleInfo.userId;
        }
        return "";
    }

    /**
     * Returns an empty string when no role is cached. Otherwise it can return a null id, because a
     * missing id is returned unchanged.
     */
    public static String getCashierId(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        if (roleInfo == null) {
            return "";
        }
        String userId = roleInfo.userId;
        // Reads the raw storeShopOutRent flag, so the bizzType Z exclusion in isStoreShopOutRent
        // does not apply here.
        if (roleInfo.storeShopOutRent) {
            return userId;
        }
        //非外租网点才需要裁剪
        return !TextUtils.isEmpty(userId) && userId.length() > 8 ? userId.substring(1) : userId;
    }

    
    //LSY系统用户名称
    public static String getUserName(Context context) {
        // Returns the role's user name, or an empty string when there is no role or the name is
        // empty.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        String sPartnerName ="" ;
        if (roleInfo != null) {
        	if (!TextUtils.isEmpty(roleInfo.userName))
        		sPartnerName = roleInfo.userName;
        }
        
        return sPartnerName;
    }
    
    
    //LSY门店名称
    public static String getsStoreName(Context context) {
        // Same pattern for the store name: an empty string unless the role has a non-empty
        // storeName.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        String sStoreName ="" ;
        if (roleInfo != null) {
        	if (!TextUtils.isEmpty(roleInfo.storeName))
        		sStoreName = roleInfo.storeName;
        }
        
        return sStoreName;
    }

    
    
    /**
     * 56系门店取true， 其他取false
     *
     * @param context
     * @return
     */
    public static boolean isSNStore(Context context) {
        // Which code counts depends on the source: "9" when Common.FROM is 1, "22" for every other
        // source. For example, bizzType "9" with source 2 gives false.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        boolean isFromSmartCashRegisterPlugin = Common.FROM(context) == 1;
        return (roleInfo != null) && ((isFromSmartCashRegisterPlugin && "9".equals(roleInfo.bizzType))
                || (!isFromSmartCashRegisterPlugin && "22".equals(roleInfo.bizzType)));
    }
    
    /**
     * 角色：体育门店 
     * @param context
     * @return
     */
    public static boolean isSnSport(Context context) {
        // Same source split as isSNStore: "C" when Common.FROM is 1, "29" for any other source.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        boolean isFromSmartCashRegisterPlugin = Common.FROM(context) == 1;
        return (roleInfo != null) && ((isFromSmartCashRegisterPlugin && "C".equals(roleInfo.bizzType))
                || (!isFromSmartCashRegisterPlugin && "29".equals(roleInfo.bizzType))
                );
    }

    /**
     * 判断是否为角色(店中店)
     *
     * @param context
     * @return
     */
    public static boolean isStoreShop(Context context) {
        // True for either the self-built kind or the out-rent kind; either check alone is enough.
        return isStoreShopActual(context) || isStoreShopOutRent(context);
    }

    /**
     * 判断是否为角色(自建店中店)
     *
     * @param context
     * @return
     */
    public static boolean isStoreShopActual(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Matches only bizzType "P", ignoring the out-rent flag.
        return (roleInfo != null) && "P".equals(roleInfo.bizzType);
    }

    /**
     * 判断是否为角色(外租店中店)
     *
     * @param context
     * @return
     */
    public static boolean isStoreShopOutRent(Context context) {
        // The bizzType Z out-rent case is excluded first. So a Z role with the out-rent flag is
        // false here, even though isOutRent is true for it.
        if (isCarrefourOutRent(context)) {
            return false;//家乐福外租舍弃
        }
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return (roleInfo != null) && roleInfo.storeShopOutRent;
    }

    /**
     * 外租标识
     *
     * @param context
     * @return
     */
    public static boolean isOutRent(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Raw out-rent flag, with no exclusion for bizzType Z.
        return (roleInfo != null) && roleInfo.storeShopOutRent;
    }

    public static String getRefereeUserId(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Like the other role getters below, it returns the field as stored, which can be null
        // when the role exists. It is empty only when no role is cached.
        return roleInfo != null ? roleInfo.refereeUserId : "";
    }

    public static String getOrgId(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.orgid : "";
    }

    public static String getBusinessUnit(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.businessUnit : "";
    }

    public static String getCityCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.cityCode : "";
    }


    public static String getAreaCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.areaCode : "";
    }

    public static String getSlectedShopCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.shopCode : "";
    }

    public static String getSlectedShopCodeDesc(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.shopCodeDesc : "";
    }

    public static String getSystemSource(Context context) {
        // Source 2 maps to one system code and every other source to the other. The role is not
        // read.
        return Common.FROM(context) == 2 ? "SNSAWP" : "APOS";
    }

    public static String getStoreCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.storeCode : "";
    }

    public static String getBizzType(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.bizzType : "";
    }

    public static String getStoreBType(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.joinType : "";
    }

    public static String getPositionID(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Empty as well as null ids become an empty string, so callers such as isVHouseholdSale
        // never compare against null.
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.positionID)) {
            return roleInfo.positionID;
        }
        return "";
    }

    public static String getLsystoreCompanyCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.lsystoreCompanyCode : "";
    }
    public static String getLsyStoreCode5(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.lsystoreCode : "";
    }
    public static boolean isCarrefourOutRent(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // True only when bizzType is "Z" and the out-rent flag is set together.
        return roleInfo != null && "Z".equals(roleInfo.bizzType) && roleInfo.storeShopOutRent;
    }

    public static boolean isVHouseholdSale(Context context) {
        // Exact match against a fixed list of position codes. With no role the id is an empty
        // string, which matches none of them.
        String positionID = getPositionID(context);
        return TextUtils.equals("00011144", positionID) //运营主任
                || TextUtils.equals("00000300", positionID) //专卖店女装店长
                || TextUtils.equals("00011792", positionID) //专卖店女装副店长
                || TextUtils.equals("00011870", positionID) //专卖店定血运主任
                || TextUtils.equals("00014784", positionID) //数码运营副主任
                || TextUtils.equals("00013461", positionID) //商品运营主任
                || TextUtils.equals("00014044", positionID) //系统运营主任
                || TextUtils.equals("00014533", positionID) //运营副主任
                || TextUtils.equals("00000835", positionID) //专卖店男装店长
                || TextUtils.equals("00010352", positionID) //专卖店男装副店长
                || TextUtils.equals("00015042", positionID) //运营主任（女包）
                ;
    }

    /**
     * 联营合作类型
     * 01-威客商圈,02-SO通,03-合伙人,04-微信,05-龙数云合伙人,06-强联
     *
     * @param context
     * @return
     */
    public static boolean isHhrModel(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // TextUtils.equals tolerates a null joinType, giving false instead of throwing.
        return (roleInfo != null) && TextUtils.equals("03", roleInfo.joinType);
    }
    public static boolean isLsyHhrModel(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Matches joinType "05" only.
        return (roleInfo != null) && TextUtils.equals("05", roleInfo.joinType);
    }

    /**
     * 微信联营标识
     * 01-威客商圈,02-SO通,03-合伙人,04-微信,05-龙数云合伙人：04
     *
     * @param context
     * @return
     */
    public static boolean isWXStore(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return (roleInfo != null) && TextUtils.equals("04", roleInfo.joinType);
    }

    //强联加盟商标识
    public static boolean isStrongJoinStore(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Matches joinType "06" only.
        return (roleInfo != null) && TextUtils.equals("06", roleInfo.joinType);
    }

    /**
     * 新威客标识
     * 给出新威客标识：B，实际：01-威客商圈,02-SO通,03-合伙人
     *
     * @param context
     * @return
     */
    public static boolean isLimitStoreB(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // Needs both a non-empty B store code and joinType "01". Only "01" is compared, so roles
        // with "02" or "03" give false.
        return (roleInfo != null) && !TextUtils.isEmpty(roleInfo.storeCodeB) && TextUtils.equals("01", roleInfo
		                .joinType);
    }

    public static String getPartnerCatalogCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.partnerCatalogCode : "";
    }

    public static String getStoreBCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.storeCodeB : "";
    }

    public static String getPartnerTypeCode(Context context) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo != null ? roleInfo.partnerTypeCode : "";
    }

    /**
     * 拿到系统来源，智能收银|购物通
     * 0:购物通
     * 1:智能收银
     * 2:云店
     * 3:小微
     *
     * @return
     */
    public static String getSiteCode(Context context) {
        // Source 1 gets the POS key. Every other source, including 0, 2 and 3, gets the clerk key.
        if (Common.FROM(context) == 1) {
            return Common.POS_APP_KEY;
        }
        return Common.IM_CLERK_APP_KEY;
    }

    /**
     * 设置清除标签
     *
     * @param mInfo
     * @return
     */
    public static String setLabelType(QryMemberResult.MemberInfo mInfo) {
        // Changes the member in place: a temporary customer (isTempCust "Y") gets labelType "01",
        // and any other member is left unchanged. The return value is always an empty string, so
        // the only effect is that change.
        if (null != mInfo && "Y".equals(mInfo.isTempCust)) {//默认是脏标签
            mInfo.labelType = "01";
        }
        return "";
    }

    //获取客户标签
    public static String getLabelType(QryMemberResult.MemberInfo mInfo ) {
        if ( mInfo==null) {
        	return "";
        }
        // A null member gives an empty string. Otherwise the stored label goes through
        // StringUtil.nullToString.
        return StringUtil.nullToString( mInfo.labelType);
    }
	
}
