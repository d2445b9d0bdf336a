package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.constant;

public class GsPEPriceManageConstants {

    /**
     * intent 参数 开始
     **/
    public static final String INTENT_GOODS_CODE = "goodsCode";
    /**
     * intent 参数 结束
     **/

    /**
     * bundle 参数 开始
     **/
    public static final String BUNDLE_DISTRIBUTOR_CODE = "distributorCode";
    /**
     * bundle 参数 结束
     **/

    /**
     * 网络任务id 开始
     **/
    public static final int TASK_ID_GET_PRICE_LIST = 1;
    /**
     * Presenters route results by these ids in onNetResult. Each value must stay unique, or a
     * result reaches the wrong case.
     */
    public static final int TASK_ID_GET_PRICE_DETAIL = 2;
    public static final int TASK_ID_UPDATE_PRICE = 3;
    /**
     * 网络任务id 结束
     **/
}
