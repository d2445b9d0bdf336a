/*
 * Describes the warranty-list query: customer, query number, time period, channel flag and paging
 * values, sent to the defer-warranty list action. Both dhhost and isJson switch on
 * DHConfig.isDhYMG, so that one flag picks the host group and the JSON flag together. The fields
 * are public and also have accessors, so callers may set them either way.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**查询保修单*/
public class WarrantyRequest extends JPostParams {

    public String channelFlag;
    public String customerNo;
    /**
     * The paging ints default to 0 until set, and no lower bound or size limit is checked.
     */
    public int pageNo;
    public int pageSize;
    public String queryNo;
    public String timePeriod;

    @Override
    public DHConfig.DHHOST dhhost() {
        // With isDhYMG true this picks CSF and isJson returns true. With it false, this picks
        // DEFAULT and isJson returns false.
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryNo() {
        return queryNo;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    @Override
    public boolean isJson() {
        return DHConfig.isDhYMG ? true : false;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryNo(String queryNo) {
        this.queryNo = queryNo;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Override
    public String getAction() {
        return "/defer/queryDeferWarList.do";
    }
}
