package com.mivaro.mobile.paysdk.kernel.utils;

import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.utils.AppInfoUtil;
import com.mivaro.mobile.epa.statistic.CustomStatisticsProxy;

/**
 * 支付SDK业务/网络异常上报（云迹异常埋点）
 */
public class SnExceptionStatisticUtils {

    /**
     * @param modelName 业务名称
     * @param pageName  发生异常的页面
     * @param url       接口地址
     * @param errCode   异常码
     * @param errDetail 异常详情
     * @param flow      业务流水
     * @param errType   异常类型：1 网络异常，2 业务异常
     */
    public static void fail(String modelName, String pageName, String url, String errCode, String errDetail,
                            String flow, String errType) {
        CustomStatisticsProxy.setUomBusiExceptionData(modelName, pageName, errType, errCode, errDetail, flow, url,
                CustomStatisticsProxy.getUomInterfaceId(url), AppInfoUtil.getVerName(EpaKitsApplication.getInstance()));
    }
}
