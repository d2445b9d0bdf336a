/*
 * Prefills the paged admin order list query posted to /ypos/order/zxOrderAdminList.do. The
 * constructor fills only system source and store code from ParamUtil. businessType defaults to
 * "14" and the page size to 10, and every other filter is set by the caller.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.ParamUtil;

public class QuerySundryOrderParams extends JPostParams {
    /** 系统来源 */
    public String systemSource;
    /** 店编号 */
    public String storeCode;
    /**
     * The constructor does not fill this, so it stays null unless the caller assigns it.
     */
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
    public String rollDate;
    /**
     * Starts at the int default 0 until set.
     */
    public int currentPageNumber;
    /**
     * Ten rows per page unless the caller overrides it.
     */
    public int perPageRecordNumber = 10;

    public QuerySundryOrderParams(Context context) {
        this.systemSource = ParamUtil.getSystemSource(context);
        this.storeCode = ParamUtil.getStoreCode(context);
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/ypos/order/zxOrderAdminList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
