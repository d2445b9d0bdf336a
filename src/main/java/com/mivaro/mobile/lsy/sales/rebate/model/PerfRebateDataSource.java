package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateParams;

public interface PerfRebateDataSource {
    void requestDataList(PrefRebateParams params);
}
