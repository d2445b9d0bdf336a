/*
 * Collects cart-wide codes and quantity limits, along with static helpers that classify a cart
 * line. The codes cover delivery defaults, preference flags, stock source, tick state, install
 * type, pick-up type, status and retail versus group buy. The helpers read an
 * OrderResult.ShowCartCommdtyInfo: activityInfo.activityType drives the pack and booking checks,
 * and rentIcon and rentType drive the isZulinCmmdty and getInstallMentModel helpers. cmmdtyType
 * and isPackType read activityInfo without a null check. The other helpers return false or null on
 * null input.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class ShopCart
{

    /** 物流配送到村默认标示 */
    public static final String DEFAULTDELIVERYTOVILLAGEFLAG = "1";
    /** 默认送达时间 */
    public static final String DEFAULTSELECTSTRATEGY = "10";
    /** 越快越好 */
    public static final String SELECTSTRATEGY80 = "80";
    /** 单品类型 */
    public class CmmdtyType
    {
        /** 正常商品 */
        public static final int NORMAL_TYPE = 2;
        /** 优惠套装 */
        public static final int PACK_TYPE = 1;
    }

    /**
     * Returns PACK_TYPE only for activityType "12" and NORMAL_TYPE otherwise, so a line of type
     * "30" is NORMAL_TYPE here even though isPackType accepts it. The argument and its
     * activityInfo must be non-null.
     */
    public static int cmmdtyType(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo)
    {
        if("12".equals(showCartCommdtyInfo.activityInfo.activityType))
        {
            // 组合类型商品
            return CmmdtyType.PACK_TYPE;
        }

        // 正常商品
        return CmmdtyType.NORMAL_TYPE;
    }

    public class PreferFlag
    {
        /*** 易购粤 */
        public static final String PREFER = "100000000010";

        /*** 非易购粤 */
        public static final String NOTPREFER = "100000000020";
    }

    /** 延保商品的操作类型 */
    public class ExtendOpType
    {
        /**
         * Reuses the strings "01" to "03" that EditCartOpType also uses, so a code on its own does
         * not tell which set it came from.
         */
        public static final String ADD = "01";
        public static final String DELETE = "02";
        public static final String MODIF = "03";
    }

    /** 库存类型 */
    public class ShopType
    {
        /*** 门店 */
        public static final String STORE = "1";

        /*** 易购粤 */
        public static final String EBUY = "2";
        /*** 佳通城 */
        public static final String CSHOP = "3";
    }

    /*** 是否被勾选 ***/
    public class TickStatus
    {
        public static final String TICKED = "1";

        public static final String UNTICKED = "0";
    }

    /** 是否需要安装类型 */
    public class NeedInstalled
    {
        /** 不安装 */
        public static final String NOINSTALL = "0";
        /** 苏宁安装 */
        public static final String SNINSTALL = "1";
        /** 厂家安装 */
        public static final String FAINSTALL = "2";
        /** 配送安装 */
        public static final String PSANDINSTALL = "3";
        /** 送家安装-标示 */
        public static final String SJ_INSTALL = "4";
    }

    /** 配送类型 */
    public class PickType
    {
        /** 配送 */
        public static final String DELIVER = "01";
        /** 门店自提 */
        public static final String PICKSELF = "02";
        /** 资源自提 */
        public static final String RESPICKSELF = "03";
    }

    /** 返回的状态码 */
    public class StatusFlag
    {
        /** 成功 */
        public static final String ADDSUCCESS = "0";
        /** 商品状态错 */
        public static final String ADDFAILD = "1";
        /** 处理失败 */
        public static final String INVALID = "2";
    }

    /** 组合商品中子商品购物车数量的限制 */
    public static final int MINCOMMDTYNUM = 1;
    /** 组合商品中子商品购物车数量的限制 */
    public static final int MAXCOMMDTYNUM = 99;
    /** 组合商品中子商品购物车数量的限制 */
    public static final int MINEXTENDCOMMDTYNUM = 0;
    /** 组合商品中子商品购物车数量的限制 */
    public static final int MAXEXTENDCOMMDTYNUM = 99;

    // ------普通套装、零售、团购其他的--------
    /**  普通 */
    public static final String RETAIL = "0";
    /** 团购 */
    public static final String GROUP_BUY = "1";

    /**
     * Equals Integer.MAX_VALUE, the largest int; adding 1 to a quantity at this value wraps to a
     * negative number.
     */
    public static final int MAX_INTEGER_COMMDTY_NUM = 2147483647;

    /**
     * 判断是否是租赁商品
     * @param cmmdty
     * @return
     */
    public static boolean isZulinCmmdty(OrderResult.ShowCartCommdtyInfo cmmdty) {
        // Returns false when cmmdty or its commdtyInfo is null; otherwise returns true only when
        // rentIcon is "01".
        return cmmdty != null && cmmdty.commdtyInfo != null && "01".equals(cmmdty.rentIcon);
    }

    /**
     * 获得选中的子商品的租赁类型model
     * @param cmmdty
     * @return
     */
    public static InstallmentModel getInstallMentModel(OrderResult.ShowCartCommdtyInfo cmmdty){
        // A null line yields null instead of throwing.
        if (cmmdty == null) {
            return null;
        }

        List<InstallmentModel> types = cmmdty.rentType;
        // An absent or empty rentType list also yields null, so callers must null-check the
        // result.
        if (types == null || types.isEmpty()) {
            return null;
        }

        // Always returns the first entry; any later entries in rentType are ignored.
        return types.get(0);
    }

    /**
     * True only for activityType "22" together with subActivityType "4", so every line it accepts
     * also passes isBookCmmdty.
     */
    public static boolean isBookCmmdtySub4(OrderResult.ShowCartCommdtyInfo cmmdty) {
        return cmmdty != null && cmmdty.activityInfo != null && "22".equals(cmmdty.activityInfo.activityType) && "4".equals(cmmdty.activityInfo.subActivityType);
    }
    /**
     * Returns false when cmmdty or activityInfo is null, and true for activityType "22" whatever
     * the sub-type.
     */
    public static boolean isBookCmmdty(OrderResult.ShowCartCommdtyInfo cmmdty) {
        return cmmdty != null && cmmdty.activityInfo != null && "22".equals(cmmdty.activityInfo.activityType);
    }

    /**
     * Returns true for activityType "12" or "30" and false otherwise; the argument and its
     * activityInfo must be non-null, or the first check throws NullPointerException.
     */
    public static boolean isPackType(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo)
    {
        // 组合商品
        if("12".equals(showCartCommdtyInfo.activityInfo.activityType))
        {
            return true;
        }
        // 组件商品
        if("30".equals(showCartCommdtyInfo.activityInfo.activityType))
        {
            return true;
        }
        return false;
    }
}
