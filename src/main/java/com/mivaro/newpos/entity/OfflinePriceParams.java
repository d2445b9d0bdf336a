package com.mivaro.newpos.entity;

/**
 * Public string fields with no checks. num should carry the cart quantity, and type codes skip 3.
 */
public class OfflinePriceParams {
    public String cmmdtyCode;//商品编码
    public String bizCode;//商家编码
    public String  num;//商品售卖数量。请购物车处的商品数量传过来
    public String area;//区域编码，4 级区域码
    public String type; //销售类别1.精选 2.特惠 4.政企 5.秒杀
    public String chan;//渠道
    public String cmmdtySource;//供应商编码
    public String delivery;//配送类型 1直邮，2配送
    public String salesType;//订单类型：查询标记（1-普通商品 ,3-虚拟商品，4-积分商品，7-珍藏版商品，8-生鲜礼品卡）
    public String cityCode;//城市编码，与省名称/城市名称选项选其一输入，二选一
}
