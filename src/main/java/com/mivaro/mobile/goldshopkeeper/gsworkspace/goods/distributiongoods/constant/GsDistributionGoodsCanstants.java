/*
 * Shared keys and ids for the distribution-goods code. It holds string keys, a "1"/"0" pair for
 * whether an item can be sold, and integer task ids that the repository sets on its requests.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.constant;

public class GsDistributionGoodsCanstants {
    public static String CMMDTY_CODE ="cmmdtyCode";
    public static String CITY_CODE ="cityCode";
    public static String STORE_CODE ="storeCode";
    public static String CAN_SALE ="1";
    public static String CANnot_SALE ="0";
    public static String SN_GOODS_CODE ="snGoodsCode";
    public static String GS_GOODS_BEAN ="gs_goods_bean";

    public static String REQ_PARAM ="req_param";
    /**
     * Each task id is a distinct number from 1 to 7.
     */
    public static final int GET_GOODS_LIST_TASK_ID = 1;
    public static final int GET_GOODS_DETAIL_TASK_ID = 2;
    public static final int GET_SALE_RECORD =3;
    public static final int UPDATE_PRICE =4;
    public static final int GET_PRICE =5;
    public static final int GET_FACTORY_PRICE =6;
    public static final int RESET_PRICE =7;


}
