/*
 * Queries operator packages with a JSON post to the main host. Paging, staff, store and package
 * values are set directly on public fields.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class OperatorPackageRequest extends JPostParams {

    @Override
    public String getAction() {
        return "/cart1/queryOperatorPackage.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String packageType;     //查询套包类型
    private final String version = "1.0";      //当前版本默认值为 1.0
    /**
     * page and pageAmount are ints, so when left unset they are 0 rather than null.
     */
    public int page;      //当前页数
    public int pageAmount; //每页行数
    public String operator; //请求员工编码
    public String staffId; //请求员工编码
    public String storeCode; //商品分店编码
    public String saleOrg; //库存组织编码

    public String packageBind; //商品编号

    public String sourceSystemType;

}
