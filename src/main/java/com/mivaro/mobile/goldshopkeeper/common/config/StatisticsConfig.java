/*
 * Builds a shared map once, when the class loads, from fully qualified task class names to the
 * return code recorded for each task. Most keys come from getName() on the task class, so renaming
 * that class updates its key. Three keys are written as literal names and must be edited by hand
 * if those classes move.
 */
package com.mivaro.mobile.goldshopkeeper.common.config;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.AddCloudStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.QueryBindStateTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GSCommissionListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.task.GetRebateListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSShelfGoodsTask;
import com.mivaro.mobile.lsy.base.upgrade.task.UpdVersionTask;

import java.util.HashMap;

/**
 * 埋点配置
 */
public class StatisticsConfig {
    /**
     * Keyed by class name with one value per key, so when a class is put more than once the later
     * put decides its code. The map is public and mutable, so any code can change it after
     * loading.
     */
    public static HashMap<String, String> taskReturnKey = new HashMap<String, String>();

    static {
        //登录绑定状态
        taskReturnKey.put(QueryBindStateTask.class.getName(), "DAS_EMPLOYEE_0001");
        //店员扫码推商品
        taskReturnKey.put(GSShelfGoodsTask.class.getName(), "DAS_SKF_SUPERGOODS_0001");
        taskReturnKey.put(GSShelfGoodsTask.class.getName(), "DAS_SKF_SUPERGOODS_0002");
        //提成
        taskReturnKey.put(GSCommissionListTask.class.getName(), "DAS_COMMON_0002");
        //返利
        taskReturnKey.put(GetRebateListTask.class.getName(), "STATS-RECEIVABLE-000004");
        //版本更新
        taskReturnKey.put(UpdVersionTask.class.getName(), "1");
        taskReturnKey.put("com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsDetailTask", "DAS_B2BDF_FOURTHPAGE_0023");
        // 提交订单
        taskReturnKey.put("com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task.PSCCommitOrderTask", "DAS_B2BCF_CART2_0006");
        //商品基础信息
        taskReturnKey.put("com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LsyCmmdtyBasicInfoTask", "000014");
        //云库绑定云库
        taskReturnKey.put(AddCloudStorageTask.class.getName(), "ALLOCATE_ERR_0001");
        //云库绑定云库
        taskReturnKey.put(AddCloudStorageTask.class.getName(), "DAS_COMMON_0002");
    }

}
