/*
 * Maps each task class, keyed by Class.getName(), to one string of result codes separated by
 * semicolons. The map is built once, when the class is first initialised.
 */
package com.mivaro.mobile.lsy.order.config;

import com.mivaro.mobile.lsy.order.task.AddToCarTask;
import com.mivaro.mobile.lsy.order.task.GetMiningSalesOrderListTask;
import com.mivaro.mobile.lsy.order.task.PSCInitMergePayTask;
import com.mivaro.mobile.lsy.order.task.PSCInitPayInfoTask;

import java.util.HashMap;

public class LsyOrderStatisticsConfig {

    /**
     * 统计requestTask对应End
     */
    public static HashMap<String, String> taskReturnKey;

    static {
        taskReturnKey = new HashMap<String, String>();
        //加入购物车
        taskReturnKey.put(AddToCarTask.class.getName(), "CARTADD001;CARTADD004");
        //支付接口
        taskReturnKey.put(PSCInitPayInfoTask.class.getName(), "PRP-E0020-001;PC-E0002;PAY_ERROR_013");
        // Holds the pay-info entry's first and third codes in reverse order, without PC-E0002.
        taskReturnKey.put(PSCInitMergePayTask.class.getName(), "PAY_ERROR_013;PRP-E0020-001");
        //获取采购销售订单列表接口
        taskReturnKey.put(GetMiningSalesOrderListTask.class.getName(), "DAS_COMMON_0001");
    }

}
