package com.mivaro.mobile.lsy.cmmdty.detail.constants;

/**
 * 四级页接口URL
 *
 */
public class InterfaceURL {
    //获取商品基础信息
    public static final String PSC_FOURTHPAGE_GET_ITME_FOURPAGE = "fourthPage/getItemFourPage.tk";

    //获取商品图文信息
    public static final String PSC_FOURTHPAGE_GET_ITEM_CLUSTER = "fourthPage/getItemCluster.tk";

    //获取商品参数-物流
    public static final String PSC_FOURTHPAGE_GET_FREIGHT_AND_LOGISTICS = "fourthPage/getFreightAndLogistics.tk";

    //获取商品参数-服务和规格
    public static final String PSC_FOURTHPAGE_GET_ITME_PARMETER_INFO = "fourthPage/getServiceAndSpec.tk";

    //加入购物车
    public static final String PSC_FOURTHPAGE_ADD_SHOPPING_CART_NUMBER= "fourthPage/addShoppingCartNumber.tk";

    //打样产品加入购物车
    public static final String PSC_CART1_ADD_CART_ONE = "cart1/addToCartOneNew.tk";

    //加入购物车(EM)
    public static final String PSC_CART1_ADD_EM_CART_ONE = "/projectCart1/addToCartOne.tk";

    //发布到货通知
    public static final String POST_ARRIVAL_NOTICE = "fourthPage/cmmdtyNotice.tk";

    //支付前置款
    public static final String PAY_FRONT_MONEY = "cart1/v1/payEarnestMoney.tk";
}
