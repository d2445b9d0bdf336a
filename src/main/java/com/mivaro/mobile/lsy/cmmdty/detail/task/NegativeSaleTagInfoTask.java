package com.mivaro.mobile.lsy.cmmdty.detail.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityTagResp;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据活动类型（场景编码）获取标签信息：codes are sent comma-joined with the current store code.
 */
public class NegativeSaleTagInfoTask extends SimpleSuningJsonTask<ActivityTagResp> {
    private final String activityTypeList;
    private final String storeCode;

    public NegativeSaleTagInfoTask(List<String> sceneCodes) {
        StringBuilder builder = new StringBuilder();
        if (sceneCodes != null) {
            for (String code : sceneCodes) {
                if (!TextUtils.isEmpty(code)) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(code);
                }
            }
        }
        activityTypeList = builder.toString();
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    }

    @Override
    protected Class<ActivityTagResp> getJsonBeanClass() {
        return ActivityTagResp.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("activityTypeList", activityTypeList));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/plat4Page/getTagInfoByActivityType.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
