/*
 * Request for one page of custody orders filtered by status, posted as JSON to the pageCustody
 * path on Configs.YMG_URL. Its paging values are Strings here, unlike the int paging fields of the
 * content list requests.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 保存单列表
 */
public class QuerySafeKeepOrderListRequest extends JPostParams {
    /**
     * 状态 全部空（不传）， 0 保存单（待付款），2 保存单 （待审核），3 保存单（审核通过） ，4 退货、取消
     */
    public String status;

    /**
     * 当前页码
     */
    public String currentPage;

    /**
     * 每页条数
     */
    public String pageSize;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/performCustodyRsfService/pageCustody";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
