package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shared goods row for activity details and poster goods lists. Prices, sales and stock are text,
 * so parse them before comparing or summing, and expect null or empty values.
 */
public class CmmdtyInfoBean implements Serializable {

    public String cmmdtyName;       //商品名称
    public String cmmdtySort;       //海报类型(IN_ACTIVE主动上传、OUT_SINGLE后台结果)
    public String cmmdtyType;       //商品类型（SELLING普通日销商品、DELIVERY预售）
    public String goodsCode;        //苏宁国际码
    public String goodsName;        //商品名称
    public String snCmmdtyCode;     //苏宁子码
    public String snPrice;          //原价
    public String actPrice;         //活动价
    public String snOptimalPrice;   //助力后现金价
    public String imageUrl;         //图片地址
    public String titlePre;         //标题
    public String salesNum;         //销量
    public String actLinePrice;         //线上界面原价
    public String retailPrice;          //市场价
    public String blowUpId;             //爆炸贴id
    public String blowUpName;           //爆炸贴名称
    public String blowUpUrl;            //爆炸贴图片URL
    public String sellInventory;        //销售库存
    public List<String> imageUrls;      //图片集合
    public List<String> brightPoints;   //商品卖点
    /**
     * PicBean is not Serializable, so Java serialization of this bean works only while picBeanList
     * is null or empty.
     */
    public List<PicBean> picBeanList;   //智能抠图集合
    public String categoryId;           //大类
    public String categoryName;         //大类名称
    public String costPrice;            //成本价(线下)
    /**
     * The flag is text, so compare it as "0" or "1", not as a number.
     */
    public String costFlag;             //0为不强制覆盖默认成本价，不能保存到数据库,1为强制覆盖本地成本价
    public String distributorCode;      //区域编码
    public String distributorName;      //经销商名称
    public String cmmdtyId;              //商品id
    public String failCode;              //失败原因code
    public String failMsg;               //失败原因
    public String hasActCmmd;            //是否为参加过活动的商品编码
}
