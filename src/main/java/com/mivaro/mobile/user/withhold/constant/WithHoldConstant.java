/*
 * Shared constants for the withholding feature: request task ids, the success result code, the
 * four withholding types, paging defaults, and values for the payment agreement flow.
 * WithHoldRepository sets one task id on each network task, one id per request kind.
 */
package com.mivaro.mobile.user.withhold.constant;

public class WithHoldConstant {
    /**
     * Task ids 1 to 6 must stay distinct because each marks one kind of request.
     * WithHoldRepository pairs id 4 with the sign-info request and id 5 with the withholding
     * rescission-info request.
     */
    public static final int TASK_ID_GET_WITHHOLD_SETTING = 1;
    public static final int TASK_ID_GET_WITHHOLD_SELECT = 2;
    public static final int TASK_ID_COMMIT_WITHHOLD_SELECT = 3;
    public static final int TASK_ID_WITHHOLD_BIND = 4;
    public static final int TASK_ID_WITHHOLD_UNBIND = 5;
    public static final int TASK_ID_GET_ENTERPRISERESCISSION_INFO = 6;
    /**
     * Matches the resCode value shown for a successful response in WithHoldSettingResponseBean.
     */
    public static final String SUCCESS_CODE = "000000";
    public static final int WITHHOLD_TYPE_ONE = 1;//默认支付方式
    public static final int WITHHOLD_TYPE_TWO = 2;//库存商品下单
    public static final int WITHHOLD_TYPE_THREE = 3;//每天四点前到货免费配送
    public static final int WITHHOLD_TYPE_FOUR = 4;//配送区域
    /**
     * Page numbers start at 1, not 0, so the first request asks for page 1 with 10 items.
     */
    public static final int PAGE_START_NUM = 1;//页面列表开始值
    public static final int PAGE_SIZE = 10;//页面列表每页个数
    public static final String RETURNURL = "psclocation://www.retail.example?routeCode=1010";
    public static final String TERMINAL = "13";
    /**
     * str1 and str2 are instance fields rather than static constants, so they can only be read
     * through a WithHoldConstant object, and each object holds its own reference. They are fixed
     * sample URLs that differ only in a few query values.
     */
    public String str1 = "https://auth.retail.example/ids/trustLogin?sysCode=epp&agentType=wap&targetUrl=http%3A%2F%2Fpay.retail.example%2Fepps-eppg%2FautoContract%2Fshow.htm%3Fpctoken2%3D%26publicKeyIndex%3DEGOCMF0001%26wlanMacaddress%3D%26isRoot%3D%26city%3D%26signature%3DSIGNATURE_PLACEHOLDER%26egoAppToken%3D%26imsi%3D%26signId%3DSIGN_ID_PLACEHOLDER%26ssid%3D%26terminalDevid%3D%26wmac%3D%26terminalMac%3D%26province%3D%26sceneCode%3DCSILSYDK%26devAlias%3D%26srWidth%3D%26tunnelData%3D%26returnUrl%3Dpsclocation%3A%2F%2Fwww.retail.example%3FrouteCode%3D1010%26signAlgorithm%3DRSA%26devId%3D%26appToken%3DAPP_TOKEN_PLACEHOLDER%26mContractNo%3D515603377950836937017963441%26csiInfos%3D%26terminal%3D13%26mobNum%3D%26requestNo%3D515603377950836937017963441913%26srHeight%3D%26version%3D1.0%26goodsType%3D701334%26submitTime%3D1560338364000%26conType%3D%26notifyUrl%3Dhttp%3A%2F%2Ftrade.retail.example%2Fspps-web%2Fmerchant%2Fepp%2FofflinePapSignNotify.htm%26inputCharset%3DUTF-8%26pcToken%3D%26remarks%3D7017963441%26returnType%3D%26merchantNo%3DMERCHANT_NO_PLACEHOLDER";
    public String str2 = "https://auth.retail.example/ids/trustLogin?sysCode=epp&agentType=wap&targetUrl=http%3A%2F%2Fpay.retail.example%2Fepps-eppg%2FautoContract%2Fshow.htm%3Fpctoken2%3D%26publicKeyIndex%3DEGOCMF0001%26wlanMacaddress%3D%26isRoot%3D%26city%3D%26signature%3DSIGNATURE_PLACEHOLDER%26egoAppToken%3D%26imsi%3D%26signId%3DSIGN_ID_PLACEHOLDER%26ssid%3D%26terminalDevid%3D%26wmac%3D%26terminalMac%3D%26province%3D%26sceneCode%3DCSILSYDK%26devAlias%3D%26srWidth%3D%26tunnelData%3D%26returnUrl%3Dpsclocation%3A%2F%2Fwww.retail.example%3FrouteCode%3D1010%26signAlgorithm%3DRSA%26devId%3D%26appToken%3DAPP_TOKEN_PLACEHOLDER%26mContractNo%3D515603377950836937017963441%26csiInfos%3D%26terminal%3D12%26mobNum%3D%26requestNo%3D515603377950836937017963441729%26srHeight%3D%26version%3D1.0%26goodsType%3D701334%26submitTime%3D1560339118000%26conType%3D%26notifyUrl%3Dhttp%3A%2F%2Ftrade.retail.example%2Fspps-web%2Fmerchant%2Fepp%2FofflinePapSignNotify.htm%26inputCharset%3DUTF-8%26pcToken%3D%26remarks%3D7017963441%26returnType%3D%26merchantNo%3DMERCHANT_NO_PLACEHOLDER";

}
