/*
 * Reads a JSON resource under the CMS_NEW base, and the generic base parses the reply into
 * CheckIfExistSalesPromotionRespBean. No request body is defined here; the task supplies only the
 * URL and the method code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.CheckIfExistSalesPromotionRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

/**
 * 校验该门店是否存在版本机销售
 */
public class CheckIfExistSalesPromotionTask extends LsySuningJsonTask<CheckIfExistSalesPromotionRespBean> {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {

        return new StringBuilder(SuningUrl.CMS_NEW).append("api/app/yjhxhdfx.json").toString();
    }
}
