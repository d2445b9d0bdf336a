package com.mivaro.newpos.entity;

/**
 * 添加卡券参数
 */
public class AddCouponsParams {
    /**
     * All fields are public Strings with no defaults; any field not assigned stays null.
     */
    public String memberCardNo;//Y	会员卡号
    public String memberCustId;//C	用户名（邮箱、手机）
    public String loginType;//Y	用户登录方式
    public String cardNo;//C	无
    public String territorySign;//C	领券地点标识
    public String sourceSystemNo;//Y	发券方编号
    public String storeCode;//Y	门店编码
    public String channelId;//C	渠道ID
    public String sourceSystemType;//Y	领券分类
    public String membertLabel;//C	会员标签
    public String couponNumber;//Y	卡券id
    public String cityCode;//Y	城市编码
    public String memberType;//Y	顾客类型
    public String saleOrg;//Y	销售组织(ZY)
    public String isScenarioPartner;//Y	无
}
