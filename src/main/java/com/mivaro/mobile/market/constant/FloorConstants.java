/*
 * Shared constants for the market floors: three template ids paired with three layout constants,
 * three task ids, keys for floor data and five marker strings for the new home floors.
 */
package com.mivaro.mobile.market.constant;

import com.mivaro.mobile.market.R;

public interface FloorConstants {
    int TEMPLATE_ID_01 = 1;
    int TEMPLATE_ID_02 = 2;
    int TEMPLATE_ID_03 = 3;

    int LAYOUT_RES_ID_01 = R.layout.lsy_market_act_psc_floor_01;
    int LAYOUT_RES_ID_02 = R.layout.lsy_market_act_psc_floor_02;
    int LAYOUT_RES_ID_03 = R.layout.lsy_market_act_psc_floor_03;

    int FLOOR_TASK = 66048;

    int GET_SHOP_CART_NUM_TASK_ID = 66049;

    int GET_MANAGER_RECOMMEND_TASK = 66050; //非会员热销分类 个人信息task

    String HOME_FLOOR_DATA = "market_floor_data_new";
    String HOME_FLOOR_DATA_VIP = "market_floor_data_vip_new";  //会员
    String HOME_FLOOR_DATA_VIP_MEMBER = "market_floor_data_vip_member";  //会员

    /**
     * Holds the same string as HOME_FLOOR_DATA, so code using either name gets an identical key.
     */
    String MALL_FLOOR_DATA = "market_floor_data_new";

    /**新首页用到的标识**/
    String HOME_NEWFLOOR01 = "dysypp"; //指定品牌
    String HOME_NEWFLOOR02 = "dysydztj"; //地址定向推荐
    String HOME_NEWFLOOR03 = "dysyggw"; //广告位
    String HOME_NEWFLOOR04 = "dysyjgd"; //价格带
    String HOME_NEWFLOORML = "dysyml"; //猫里
}
