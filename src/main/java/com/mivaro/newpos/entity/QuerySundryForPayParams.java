/*
 * Prefills the paged order list query posted to /ypos/order/zxOrderList.do. The constructor takes
 * system source and store code from ParamUtil and the cashier id from the cached role info.
 * businessType defaults to "14" and the page size to 10. Dates, status and member filters are
 * public fields that the caller sets directly.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

public class QuerySundryForPayParams extends JPostParams {
    /** 系统来源 */
    public String systemSource;
    /** 店编号 */
    public String storeCode;
    // 收银员
    public String cashierId;
    // 业务类型
    public String businessType = "14";
    /** 起始日期 格式yyyyMMdd */
    public String startDate;
    /** 结束日期 格式yyyyMMdd */
    public String endDate;
    /** 单据状态 */
    public String orderStatus;
    /** 挂单小票号 */
    public String posOrderId;
    /** 会员手机号 */
    public String memberPhoneNo;
    /** 会员Id */
    public String memberCustId;
    /** 会员卡号 */
    public String memberCardId;
    // 第几页
    public int currentPageNumber;
    // 每页多少行
    public int perPageRecordNumber = 10;

    /**
     * currentPageNumber keeps the int default 0 until the caller assigns a page.
     */
    public QuerySundryForPayParams(Context context) {
        this.systemSource = ParamUtil.getSystemSource(context);
        this.storeCode = ParamUtil.getStoreCode(context);
        // getRoleInfo's result is dereferenced directly, so role info must already be cached; a
        // null there makes construction throw.
        this.cashierId = CacheData.getRoleInfo(context).userId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // The path is fixed and is joined with the host from Configs.mHostUrl.
        return "/ypos/order/zxOrderList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
