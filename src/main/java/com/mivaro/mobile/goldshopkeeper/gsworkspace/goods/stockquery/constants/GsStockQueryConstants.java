/*
 * Shared constants for the stock query screens: flow type codes, in/out direction codes, two int
 * request codes, bundle keys, an empty-state message and the stock pool labels.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.constants;

/**
 * 库存查询常量类
 */

public class GsStockQueryConstants {

    /**
     * Flow type codes are Strings, so match them with equals. The codes are not consecutive, and 5
     * and 6 are declared after the larger codes.
     */
    public static final String STOCK_FLOW_TYPE_SALE_OUT = "0"; //销售出库
    public static final String STOCK_FLOW_TYPE_SALE_RETURN = "1"; //售后换货入库
    public static final String STOCK_FLOW_TYPE_PURCHASE_ENTER = "2"; //正常采购入库
    public static final String STOCK_FLOW_TYPE_STOCK_TAKING_PROFIT = "16"; //盘点调整入库
    public static final String STOCK_FLOW_TYPE_STOCK_TAKING_LOSS = "17"; //盘点调整出库
    public static final String STOCK_FLOW_TYPE_STORE_CLOUD_26 = "26"; //门店调入云店入库26
    public static final String STOCK_FLOW_TYPE_STORE_CLOUD_27 = "27"; //云店返厂退货27
    public static final String STOCK_FLOW_TYPE_STORE_CLOUD_28 = "28"; //云店调出(含统销)28
    public static final String STOCK_FLOW_TYPE_STORE_CLOUD_32 = "32"; //门店调入云店32
    public static final String STOCK_FLOW_TYPE_MOVE_IN = "6"; //总仓调拨入库
    public static final String STOCK_FLOW_TYPE_MOVE_OUT = "5"; //总仓调拨出库
    public static final String STOCK_FLOW_TYPE_SELF_PICKUP_37 = "37"; //云店用户自提
    public static final String STOCK_FLOW_TYPE_SELF_PICKUP_38 = "38"; //云店物流配送
    public static final String STOCK_FLOW_TYPE_SELF_PICKUP_39 = "39"; //云店反向配送
    /**
     * Two distinct int codes; any new code must differ from 1 and 2 so the cases stay
     * distinguishable.
     */
    public static final int GET_GOODS_LIST = 1;
    public static final int GET_GOODS_STOCK_RECORD_LIST = 2;
    public static final String BUNDLE_STORE_CODE = "storeCode"; //bundle库存查询门店code
    public static final String BUNDLE_GOODS_CODE = "goodsCode"; //bund库存查询商品code
    public static final String BUNDLE_STORAGE_TYPE = "storageType";//bundle库存查询库存类型
    public static final String BUNDLE_POSITION = "bundleTabPosition";//bundle tab position

    public static final String BUNDLE_START_TIME = "startTime";
    public static final String BUNDLE_END_TIME = "endTime";

    public static final String STORAGE_DETAIL_GOODS_CODE = "storage_detail_goods_code";
    public static final String STORAGE_DETAIL_CMMDTY_CODE = "storage_detail_cmmdty_code";
    public static final String GOODS_STOCK_NO_DATA = "您还没有出入库记录";
    /**
     * These direction codes reuse the text 0 and 1, which also stand for two flow types above, so
     * a value only has meaning together with the field it came from.
     */
    public static final String STOCK_OUTIN_TYPE_ENTER = "0";//出入库类型入库
    public static final String STOCK_OUTIN_TYPE_OUT = "1";//出入库类型出库
    public static final String STOCK_OUTIN_TYPE_NONE_SYMBOL = "2";//无正负号;
    /**
     * Four labels. Code that picks one by position must keep the index within 0 to 3 and relies on
     * this order.
     */
    public static final String[] STOCK_PLACE_LIST = {"常规库存", "不良品库存", "普通样机库存", "免费样机库存"};//库存位置池
}
