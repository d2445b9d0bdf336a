/*
 * Maps each of five task classes to one string of codes joined by semicolons, and the map is
 * filled once when the class is initialized. Keys come from Class.getName(), so a lookup must use
 * the fully qualified class name; splitting the GoodsDetailTask value on ";" gives three codes.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.constants;

import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodServerTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsAddToCartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsNumChangeTask;

import java.util.HashMap;

/**
 * 商品详情统计sdk配置类
 */
public class CydlStatisticsConfig {
    public static HashMap<String,String> taskReturnKey = new HashMap<>();
    static {
        // FINDSOURCE_1007 here is also COMMODITY_GETNUMCHANGE_FAIL_07 in CommodityDetailConstants.
        taskReturnKey.put(GoodServerTask.class.getName(),"FINDSOURCE_1001;FINDSOURCE_1002;FINDSOURCE_1007;DAS_FOURTH_PAGE_0007;ORDER033");
        taskReturnKey.put(GoodsDetailTask.class.getName(),"ORDER017;publish0001;000014");
        taskReturnKey.put(GoodsNumChangeTask.class.getName(),"FINDSOURCE_1001;FINDSOURCE_1003;FINDSOURCE_1005;FINDSOURCE_1002");
        taskReturnKey.put(GoodsAddToCartTask.class.getName(),"ADD_CARTONE_ERROR001;RCDSCC_CART_012;RCDSCC_CART_011;CARTADD004;RCDSCC_CART_020;DAS_B2BCF_CART_012");
        taskReturnKey.put(PSCGetShopCartNumTask.class.getName(),"DAS_COMMON_0001");
    }
}
