/*
 * Answers whether the current user may use a feature identified by one of the string codes below,
 * and shows a toast when they may not. Permission entries are cached in the shared static
 * permissionList. hasPermission fills that list from PSCUserService when it finds it null or
 * empty, and otherwise reuses it without refreshing. A lookup allows the action by default, so
 * only a matching entry whose flag is not "1" denies it. showNoPermissionMsg does not touch the
 * cache and reads its text from the same service.
 */
package com.mivaro.mobile.lsy.base.util;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.PSCPermissionDetail;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;

import java.util.ArrayList;
import java.util.List;

public class PSCPermissionUtils {
    /**
     * Shared by all callers and replaced as a whole by the service result. It is public and
     * mutable, so code elsewhere can swap or clear it, and clearing it makes the next
     * hasPermission call fetch again.
     */
    public static List<PSCPermissionDetail> permissionList = new ArrayList<>();
    /**
     * An entry grants access only when its roleAuthorityFlag equals this exact string; any other
     * value, including null, denies.
     */
    public static final String hasPermissionFlag = "1";
    /**
     * 登录
     */
    public static final String LOGIN_CODE = "LOGIN";
    /**
     * 个人中心
     */
    public static final String PERSONAL_CENTER_CODE = "PERSONAL_CENTER";
    /**
     * 收货地址
     */
    public static final String SHIPPING_ADDRES_CODE = "SHIPPING_ADDRESS";
    /**
     * 发票
     */
    public static final String INVOICE_CODE = "INVOICE";
    /**
     * 退货售后
     */
    public static final String RETURN_AFTER_SALE_CODE = "RETURN_AFTER_SALE";
    /**
     * 我的收藏
     */
    public static final String MY_RECEIPT_CODE = "MY_RECEIPT";
    /**
     * 店铺关注
     */
    public static final String MY_SHOP_CODE = "MY_SHOP";
    /**
     * 购物车
     */
    public static final String SHOPPING_CART_CODE = "SHOPPING_CART";
    /**
     * 返利
     */
    public static final String REBATE_CODE = "REBATE";
    /**
     * 去支付
     */
    public static final String PAY_CODE = "PAY";
    /**
     * 退货单
     */
    public static final String RETURN_SALE_CODE = "RETURN_SALE";
    /**
     * 取消订单
     */
    public static final String CANCEL_ORDER_CODE = "CANCEL_ORDER";
    /**
     * 跳转支付
     */
    public static final String JUMP_PAYMENT_CODE = "JUMP_PAYMENT";
    /**
     * 确认收货
     */
    public static final String CONFIRM_RECEIPT_CODE = "CONFIRM_RECEIPT";
    /**
     * 查看物流
     */
    public static final String VIEW_LOGISTICS_CODE = "VIEW_LOGISTICS";
    /**
     * 订单评价
     */
    public static final String EVALUATE = "EVALUATE";
    /**
     * 物流评价
     */
    public static final String EVALUATE_LOGISTICS = "EVALUATE_LOGISTICS";
    /**
     * 再次购买
     */
    public static final String BUY_AGAIN_CODE = "BUY_AGAIN";
    /**
     * 查看销售单
     */
    public static final String VIEW_SALES_ORDER_CODE = "VIEW_SALES_ORDER";
    /**
     * 收货预约
     */
    public static final String RECEIPT_PAYMENT_CODE = "RECEIPT_PAYMENT";
    /**
     * 收货确认金额
     */
    public static final String RECEIPT_RETURN_CODE = "RECEIPT_RETURN";
    /**
     * 待缴费
     */
    public static final String PENDING_FEE_CODE = "PENDING_FEE";
    /**
     * 去结算
     */
    public static final String SETTLEMENT_CODE = "SETTLEMENT";
    /**
     * 去添加订单
     */
    public static final String SUBMIT_ORDERS_CODE = "SUBMIT_ORDERS";
    /**
     * 支付管理
     */
    public static final String PAYMENT_MANAGEMENT_CODE = "PAYMENT_MANAGEMENT";
    /**
     * 确认付款
     */
    public static final String ENTER_CODE = "ENTERING";
    /**
     * 付款记录
     */
    public static final String PAYMENT_RECORD_CODE = "PAYMENT_RECORD";

    /**
     * 审核记录
     */
    public static final String AUDIT_RECORD_CODE = "AUDIT_RECORD";
    /**
     * 平台券
     */
    public static final String PLATFORM_TICKET_CODE = "PLATFORM_TICKET";
    /**
     * 增票认证
     */
    public static final String INCREASED_TICKET_CERTIFICATION = "INCREASED_TICKET_CERTIFICATION";
    /**
     * 乐业贷额度
     */
    public static final String LEYE_CREDIT_CODE = "LEYE_CREDIT";
    /**
     * 服务工单
     */
    public static final String SERVICE_ORDER_CODE = "SERVICE_ORDER";
    /**
     * 代扣付款
     */
    public static final String WITHHOLDING_PAYMENT = "WITHHOLDING_PAYMENT";
    /**
     * 商品上市到货提醒
     */
    public static final String MY_ARRIVAL_NOTICE_LIST = "FIND_REMIND_OF_ARRIVAL";
    /**
     * 我的关注
     */
    public static final String MY_FOCUS = "MY_FOCUS";

    /**
     * 定期单列表
     * */
    public static final String REGULAR_LIST = "REGULAR_LIST";

    /**
     * 分类开卡商品搜索
     **/
    public static final String CLASSIFICATION = "CLASSIFICATION";

    /**
     * 进入4级商品详情页面
     */
    public static final String ENTER_LEVEL_4 ="ENTER_LEVEL_4";

    /**
     * 首页前置
     */
    public static final String HOME = "HOME";

    /**
     * 购物车前置
     */
    public static final String SHOPPING = "SHOPPING";

    /**
     * 定期购物车
     */
    public static final String ADVANCE_DEPOSIT = "ADVANCE_DEPOSIT";

    /**
     * 商品到货提醒
     */
    public static final String CMMDTY_ARRIVAL_NOTICE = "ADD_REMIND_OF_ARRIVAL";

    /**
     * 删除商品到货提醒
     */
    public static final String DELETE_ARRIVAL_NOTICE = "DELETE_REMIND_OF_ARRIVAL";

    /**
     * 设计模块
     */
    public static final String SUNING_DESIGN = "SUNING_DESIGN";

    /**
     * 抵押金入驻-会员认证
     */
    public static final String PLEDGE_ENTER = "PLEDGED_LOAN";

    /**
     * 开卡商品详情分享
     */
    public static final String CKKJSJ = "CKKJSJ";

    /**
     * 新政开卡活动
     */
    public static final String XGKJHD = "XGKJHD";

    /**
     * 超市开卡活动
     */
    public static final String ZZKJHD = "ZZKJHD";

    /**
     * 鲜猪开卡活动
     */
    public static final String XJKJHD = "XJKJHD";

    /**
     * 判断用户是否有权限
     */
    public static boolean hasPermission(String key){
        // A null or empty code is denied before any fetch happens.
        if(GeneralUtils.isNullOrZeroLenght(key)){
            return false;
        }
        // The list is fetched only when the cache is null or empty, so if the service itself
        // returns an empty list, every later call fetches again.
        if(GeneralUtils.isNullOrZeroSize(permissionList)){
            PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
            permissionList = pscUserService.getPermissionData();
        }
        // The service may return null or an empty list, in which case the method falls through to
        // allow.
        if(GeneralUtils.isNotNullOrZeroSize(permissionList)){
            for(PSCPermissionDetail permissionDetail: permissionList){
                // A null entry reached before the code is found ends the scan and allows the
                // action.
                if(permissionDetail == null){
                    return true;
                }
                // The first entry with a matching code decides, and later duplicates are never
                // read. An entry with code "PAY" and flag "0" makes hasPermission(PAY_CODE) return
                // false; flag "1" makes it return true.
                if(key.equals(permissionDetail.getRoleAuthorityCode())){
                    return hasPermissionFlag.equals(permissionDetail.getRoleAuthorityFlag());
                }
            }
        }
        // Codes absent from the list, or a list that stayed empty, are allowed.
        return true;
    }

    public static void showNoPermissionMsg(){
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // The server-provided message wins when it is non-empty; otherwise the bundled deny string
        // is shown.
        if (GeneralUtils.isNotNullOrZeroLenght(pscUserService.getNoAuthorityMsg())) {
            ToastUtil.showMessage(pscUserService.getNoAuthorityMsg());
        } else {
            ToastUtil.showMessage(R.string.lsy_base_permission_deny);
        }
    }
}
