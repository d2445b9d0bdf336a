/*
 * Lists the functions whose permission is checked. PSCFunctionAuthority passes each constant's
 * name() to AuthorityDao as the function_type value in t_authority, so a constant's exact spelling
 * is its lookup key. The same name, through toString, also becomes part of the permission cache
 * key. Renaming a constant therefore changes which table row it matches. Declaration order is not
 * used by the permission lookup.
 */
package com.mivaro.mobile.lsy.base.db;

/**
 * Adding a constant here needs a matching function_type row in the bundled authority database, or
 * every query for it returns 0.
 */
public enum EmFunctionType {
    //店铺续单商城
    f_shop_search,                          //搜索
    f_shop_goods_list,                      //商品列表展示
    f_shop_goods_detail,                    //商品详情
    f_shop_add_shopcar,                     //添加购物车
    f_shop_apply_prototype,                 //申请样品订单
    f_shop_shopcar_one,                     //购物车一
    f_shop_to_settlement,                   //去结算
    f_shop_car_two_shipping_address,        //结算页-收货信息
    f_shop_car_two_commodity_list,          //结算页-商品清单
    f_shop_car_two_shipping_info,           //结算页-配送方式
    f_shop_car_two_pay_way,                 //结算页-支付方式
    f_shop_submit_order,                    //提交订单
    f_shop_pay_order_yifubao,               //支付-易付宝
    f_shop_pay_order_zhifubao,              //支付-支付宝
    /**
     * Names such as this one and f_mycenter_completed_detail_bug_again are matched character for
     * character against the table, so they must stay spelled as they are.
     */
    f_shop_pay_order_busniness_shopping,    //支付-商联购
    f_shop_car_three,                       //购物车三
    f_shop_car_four,                        //购物车四

    //我的中心
    f_mycenter_account,                     //账号信息
    f_mycenter_setting_less_flow,           //省流量模式
    f_mycenter_setting_clear_img_cache,     //清除缓存
    f_mycenter_setting_about_sn_plus,       //关于
    f_mycenter_setting_logout,              //退出当前账号
    f_mycenter_head_portrait,               //修改头像
    f_mycenter_franchisee_audit_process,    //加盟商审核流程
    f_mycenter_to_pay_with,                 //授权商代付
    f_mycenter_payment_records,             //支付记录
    f_mycenter_my_rebate,                   //我的返利
    f_mycenter_supplemental_invoice,        //补票
    f_mycenter_my_shop,                     //我家小店-授权商铺
    f_mycenter_sn_plus_necessary,           //加盟商申请步骤
    f_mycenter_to_audit_sample_order,       //待审核样品单
    f_mycenter_to_audit_sample_order_trace, //样品单追踪
    f_mycenter_to_audit_sample_order_detail_trace,  //样品单-商品明细查看物流

    //采购单
    f_mycenter_purchase_list,               //采购单
    /**
     * The purchase order constants are grouped by order state: to pay, receiving, completed, then
     * cancelled.
     */
    f_mycenter_purchase_list_topay,         //采购单-待支付
    f_mycenter_topay_head_view_sale_order,                  //待支付-买手订单
    f_mycenter_topay_head_cancel,                           //待支付-买手订单-取消
    f_mycenter_topay_head_topay,                            //待支付-买手订单-支付
    f_mycenter_topay_detail_view_sale_order,                //待支付-商品-买手订单
    f_mycenter_topay_detail_cancel,                         //待支付-商品-取消
    f_mycenter_topay_detail_topay,                          //待支付-商品-支付
    f_mycenter_receiving_purchase_list,                     //待收货
    /**
     * Each state has separate constants for actions on the order header and on single goods rows,
     * so each action has its own row and can be allowed per role.
     */
    f_mycenter_receiving_head_view_sale_order,              //待收货-买手订单-买手订单
    f_mycenter_receiving_head_view_logistics,               //待收货-买手订单-查看物流
    f_mycenter_receiving_head_confirm,                      //待收货-买手订单-确认收货
    f_mycenter_receiving_list_return_request,               //待收货-商品-退货申请
    f_mycenter_receiving_list_return_detail,                //待收货-商品-退货明细
    f_mycenter_receiving_detail_view_sales,                 //待收货-商品明细-买手订单
    f_mycenter_receiving_detail_view_logistics,             //待收货-商品明细-查物流
    f_mycenter_completed_purchase_list,                     //已完成
    f_mycenter_completed_head_view_sales,                   //已完成-买手订单-买手订单
    f_mycenter_completed_head_view_logistics,               //已完成-买手订单-查物流
    f_mycenter_completed_head_buy_again,                    //已完成-买手订单-再次购买
    f_mycenter_completed_list_apply_return,                 //已完成-商品-申请退货
    f_mycenter_completed_list_return_detail,                //已完成-商品-退货明细
    f_mycenter_completed_detail_view_sales,                 //已完成-商品明细-买手订单
    f_mycenter_completed_detail_view_logistics,             //已完成-商品明细-查物流
    f_mycenter_completed_detail_bug_again,                  //已完成-商品明细-再次购买
    /**
     * The last constant keeps a trailing comma before the closing brace, which Java allows in an
     * enum with no body.
     */
    f_mycenter_cancel_purchase_list,                        //已取消
    f_mycenter_cancel_head_buy_again,                       //已取消-买手订单
    f_mycenter_cancel_detail_buy_again,                     //已取消-商品
}
