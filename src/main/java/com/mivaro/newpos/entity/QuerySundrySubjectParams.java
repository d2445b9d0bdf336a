/*
 * Prefills the second-level subject query posted to /ypos/order/querySundrySecondInfo.do. The
 * constructor fills system source, store code and cashier id from the context, and leaves
 * postCode, queryType and secondCode to the caller.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

public class QuerySundrySubjectParams extends JPostParams {
    // 系统来源
    public String systemSource;
    // 店编号
    public String storeCode;
    // 收银员
    public String cashierId;
    // 邮编
    public String postCode;
    // 查询类型
    public String queryType;
    // 对应的科目号
    public String secondCode;

    public QuerySundrySubjectParams(Context context) {
        this.systemSource = ParamUtil.getSystemSource(context);
        this.storeCode = ParamUtil.getStoreCode(context);
        // The cached role info is dereferenced directly, so it must exist before this object is
        // built.
        this.cashierId = CacheData.getRoleInfo(context).userId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/ypos/order/querySundrySecondInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
