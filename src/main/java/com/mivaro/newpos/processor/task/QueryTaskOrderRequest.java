/*
 * Holds paging and filter values for listing task orders, addressed to Configs.YMG_URL at the
 * queryTaskOrder path with isJson returning true.
 */
package com.mivaro.newpos.processor.task;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Description: <查询工单列表><br>
 */
public class QueryTaskOrderRequest extends JPostParams{

    public String storeCode;
    public String orderItemNo;
    /**
     * pageSize starts at 10, while currentPage, as an int field, starts at 0 until the caller sets
     * it.
     */
    public int pageSize = 10;   //分页大小
    public int currentPage;  //所查询的页
    public String taskNo;



    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snasoms-web/taskOrderRsfService/queryTaskOrder";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
