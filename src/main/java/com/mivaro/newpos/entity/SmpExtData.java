package com.mivaro.newpos.entity;

import java.util.HashMap;

/**
 * mapSa stays null until assigned. Callers must check it before lookup.
 */
public class SmpExtData {

    /**Smp 扩展字段:价格类型  当行请求价格客户端根据损益判断 返回值N：不展示当行请求价格UI Y：展示当行请求价格UI*/
    public String priceType;

    /**Smp 扩展字段:配送标记 返回值 Y 门店配送N 否*/
    public String isSmall;

    /**Smp 扩展字段:促销活动信息，key表示商品主图的taskId,值表示该商品对应的促销活动信息*/
    public HashMap<String, String> mapSa;
}
