package com.mivaro.newpos.entity;

import java.util.List;

/**
 * <p>Description:查询O2O商品条码请求参数 </p>
 */

public class QueryO2OProductParams {

    /**
     * 商品编码，可作为JSONArray传入，可批量查询
     */
    public List<String>  commodityCodeList;

}
