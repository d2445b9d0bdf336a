/*
 * Looks up and caches the child views of one order-detail item view, so that binding code can set
 * them through fields instead of searching the hierarchy again. The constructor is the only code.
 * It calls findViewById once for each field on the view it is given and stores the result. Nothing
 * is read, shown, hidden or filled here. Every field is public and non-final, so any code holding
 * the holder may read or reassign them. A field whose id is absent from the given view's hierarchy
 * is left null.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MSTTextView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.pscassistant.order.storeorder.view.HorizontalDashedLine;
import com.mivaro.mobile.pscassistant.order.storeorder.view.VerticalDashedLine;

/**
 * Extends nothing, so it carries no adapter position. It also does not keep the view passed to the
 * constructor; only the looked-up children are kept.
 */
public class MSTOrderDetailViewHolder {
    public LinearLayout order_flow_ll;
    /**
     * Filled from the order_return_tip_ll id, not an id matching the field name, so renaming
     * either side needs the constructor line changed as well.
     */
    public LinearLayout order_package_return_ll;
    public AppCompatTextView order_flow_tv;
    public AppCompatTextView tv_return_tip;//退货流向文字提示
    public AppCompatTextView tv_package_name;//套餐名称
    public VerticalDashedLine tv_verticalDashedLine_name_v;//竖线
    /**
     * Bound to the tv_verticalDashedLine_return_top id despite the _v suffix in its name.
     */
    public VerticalDashedLine tv_verticalDashedLine_return_v;//退货流向竖虚线
    public LinearLayout ll_verticalDashedLine_name;
    public LinearLayout ll_verticalDashedLine_pic;
    public LinearLayout llPaidDelivery;//心意送
    /**
     * Declared as plain TextView, unlike most text fields here, so the layout may put any TextView
     * subclass under tv_paid_delivery.
     */
    public TextView tvPaidDelivery;
    public VerticalDashedLine tv_verticalDashedLine_pic_top;
    public VerticalDashedLine tv_verticalDashedLine_pic_bottom;
    public VerticalDashedLine vl_divide_good_top;
    public HorizontalDashedLine tv_horizontalDashedLine_good;
    /**
     * These divider fields are typed as View, so callers can change visibility or background
     * without a cast, and the layout may use any view class for them.
     */
    public View tv_divide_good;
    public View view_divide_good_top; //上方分割线
    public View view_bottom_btn_line;
    public VerticalDashedLine tv_verticalDashedLine_body;
    public RelativeLayout rlGoodsItem;
    /**
     * Typed as RelativeLayout despite the ll prefix. The layout must supply a RelativeLayout or
     * subclass under ll_order_detail_product_top_layout, or construction fails.
     */
    public RelativeLayout llProductTopLayout;
    public AppCompatTextView tvProductType;  //组合与标签
    public AppCompatTextView tvShopName;  //商店
    public AppCompatTextView tvCustomService;  //客服
    public ImageView ivProductPic;  //商品图片
    /**
     * Bound to the tv_tips_1 id; tv_tips_2 further down is the second field sharing that id
     * scheme.
     */
    public AppCompatTextView tvDeliveryTips;
    public AppCompatTextView tvProductNameTag;
    public AppCompatTextView tvProductName;  //商品名称
    public AppCompatTextView tvProductAmount;  //商品金额
    public AppCompatTextView tvProductAmountTitle;
    public AppCompatTextView tvProductNum;  //商品数量
    public AppCompatTextView tvProductOriPrice;  //商品原价
    public AppCompatTextView tvProductOriPriceTitle;
    public AppCompatTextView tvProductInfo;  //商品型号
    public AppCompatTextView tvCodeDesc;
    //延保
    public LinearLayout llYanBao;
    public AppCompatTextView tvYanBao;
    public AppCompatTextView tvProductLogisticStatus;  //商品物流状态
    public AppCompatTextView tvUrgeDelivery;  //催促送货
    public AppCompatTextView tvProductSaleStatus;  //商品售后状态
    public LinearLayout llBottomButton;
    public AppCompatTextView tvCheckLogistic;  //查看物流
    public AppCompatTextView tvReturnChange;  //申请换退
    public AppCompatTextView tvReturnChangeRecorder;  //查看换退货记录

    //物流时效布局
    public RelativeLayout rlLogisticTime;
    public AppCompatTextView tvLogisticTime;

    //物流预计安装布局
    public RelativeLayout rlInstallLayout;
    public AppCompatTextView tvInstallTime;
    public AppCompatTextView tvInstallDes;

    public AppCompatTextView tvReturnChangeNums;
    public AppCompatTextView tvProlongRepair;

    public AppCompatTextView tvModifyTime;  //已修改次数

    //易购
    public View blueATip;//蓝A小标
    public AppCompatTextView blueAValue;//蓝A内容
    public AppCompatTextView tv_tips_2;
    public View blueASplitLine;//蓝A分割线
    public View distributionSplitLine; //配送分割线
    public AppCompatTextView tvCaigouOrderCode;  //采购单号
    public AppCompatTextView tvSaleOrderCode;  //销售单号
    public LinearLayout llSaleOrder;
    public TextView tvCopySaleOrderNo;
    public TextView tvCopyOrderNo;
    public AppCompatTextView tvCaigouStatus;  //采购状态文案
    public AppCompatTextView tvCaigouHelp;  //采购帮助
    /**
     * Typed as the custom MSTTextView despite the ll prefix, so the view under
     * ll_caigou_cancel_tips must be that class or a subclass.
     */
    public MSTTextView llCaigouCancelTips;//采购取消时底层提示
    public Button btnPromptBoss;//老板
    public AppCompatTextView tvTipsAfterCancel;//审核过之后取消显示
    public AppCompatTextView tvCaigouTip;  //采购提示
    /**
     * Typed as LinearLayout despite the rl prefix; it is filled from rl_caigou_info.
     */
    public LinearLayout rlCaigouInfo;
    public AppCompatTextView tvAfterSales;  //查看售后详情

    //易购 最新物流布局
    public View lastDistributionInfo;
    public AppCompatTextView tvLatestInfo;
    public AppCompatTextView tvLatestInfoName;
    public AppCompatTextView tvLatestInfoAdd;

    /**
     * Both tag groups use the custom FlowGroup type, so the layout must declare FlowGroup, or a
     * subclass, under fl_common_tag and fl_activity_tag.
     */
    public FlowGroup flCommonTag;
    public FlowGroup flActivityTag;

    public RelativeLayout rlYcModifyOrderTip;
    public AppCompatTextView tvYcModifyOrderTip;
    public ImageView editPriceIv;
    public AppCompatTextView tv_negative_sell;
    public AppCompatTextView tv_lost_tip;

    /**
     * Expects v to be the inflated order-detail item root, because findViewById searches only v
     * and its descendants. The generic result is cast to each field's declared type at assignment.
     * A view of an incompatible class under an id therefore throws ClassCastException here, during
     * construction, rather than later during binding. No result is checked for null.
     */
    public MSTOrderDetailViewHolder(View v) {
        order_flow_ll = v.findViewById(R.id.order_flow_ll);
        // The field and id names differ here: the return-tip container id feeds
        // order_package_return_ll.
        order_package_return_ll = v.findViewById(R.id.order_return_tip_ll);
        order_flow_tv = v.findViewById(R.id.order_flow_tv);
        tv_return_tip = v.findViewById(R.id.order_return_tip_tv);
        tv_package_name = v.findViewById(R.id.tv_package_name);
        tv_verticalDashedLine_name_v = v.findViewById(R.id.tv_verticalDashedLine_name_v);
        // Reads the ..._return_top id into the field named ..._return_v.
        tv_verticalDashedLine_return_v = v.findViewById(R.id.tv_verticalDashedLine_return_top);
        ll_verticalDashedLine_name = v.findViewById(R.id.ll_verticalDashedLine_name);
        ll_verticalDashedLine_pic = v.findViewById(R.id.ll_verticalDashedLine_pic);
        llPaidDelivery = v.findViewById(R.id.ll_paid_delivery);
        tvPaidDelivery = v.findViewById(R.id.tv_paid_delivery);
        tv_verticalDashedLine_pic_top = v.findViewById(R.id.tv_verticalDashedLine_pic_top);
        tv_verticalDashedLine_pic_bottom = v.findViewById(R.id.tv_verticalDashedLine_pic_bottom);
        vl_divide_good_top = v.findViewById(R.id.vl_divide_good_top);
        tv_horizontalDashedLine_good = v.findViewById(R.id.tv_horizontalDashedLine_good);
        tv_divide_good = v.findViewById(R.id.tv_divide_good);
        view_divide_good_top = v.findViewById(R.id.view_divide_good_top);
        view_bottom_btn_line = v.findViewById(R.id.view_bottom_btn_line);
        tv_verticalDashedLine_body = v.findViewById(R.id.tv_verticalDashedLine_body);
        rlGoodsItem = v.findViewById(R.id.rl_goods_item);
        // The product top layout is cast to RelativeLayout at this point.
        llProductTopLayout = v.findViewById(R.id.ll_order_detail_product_top_layout);
        tvProductType = v.findViewById(R.id.tv_order_detail_product_type);
        tvShopName = v.findViewById(R.id.tv_order_detail_product_shop_name);
        tvCustomService = v.findViewById(R.id.tv_order_detail_custom_service);
        ivProductPic = v.findViewById(R.id.iv_order_detail_product_pic);
        // The first tips text, id tv_tips_1, is stored under the name tvDeliveryTips.
        tvDeliveryTips = v.findViewById(R.id.tv_tips_1);
        tvProductNameTag = v.findViewById(R.id.tv_product_name_tag);
        tvProductName = v.findViewById(R.id.tv_order_detail_product_name);
        tvProductAmount = v.findViewById(R.id.tv_order_detail_product_amount);
        tvProductAmountTitle = v.findViewById(R.id.tv_order_detail_product_amount_title);
        tvProductNum = v.findViewById(R.id.tv_order_detail_product_num);
        tvProductOriPrice = v.findViewById(R.id.tv_order_detail_product_oriPrice);
        tvProductOriPriceTitle = v.findViewById(R.id.tv_order_detail_product_oriPrice_title);
        tvProductInfo = v.findViewById(R.id.tv_order_detail_product_info);
        tvCodeDesc = v.findViewById(R.id.tv_code_desc);
        llYanBao = v.findViewById(R.id.ll_yan_bao);
        tvYanBao = v.findViewById(R.id.tv_yan_bao_info);
        tvProductLogisticStatus = v.findViewById(R.id.tv_order_detail_product_logistic_status);
        tvUrgeDelivery = v.findViewById(R.id.tv_urge_delivery);
        tvProductSaleStatus = v.findViewById(R.id.tv_order_detail_product_sale_status);
        llBottomButton = v.findViewById(R.id.layout_order_bottom_btn);
        tvCheckLogistic = v.findViewById(R.id.tv_order_detail_check_logistic);
        tvReturnChange = v.findViewById(R.id.tv_order_detail_return_change);
        tvReturnChangeRecorder = v.findViewById(R.id.tv_order_detail_return_change_recorder);
        rlLogisticTime = v.findViewById(R.id.rl_order_detail_product_logistic_time);
        tvLogisticTime = v.findViewById(R.id.tv_order_detail_product_logistic_time);
        rlInstallLayout = v.findViewById(R.id.rl_install_time);
        tvInstallTime = v.findViewById(R.id.tv_install_value);
        tvInstallDes = v.findViewById(R.id.tv_install_des);
        tvReturnChangeNums = v.findViewById(R.id.tv_order_detail_product_return_exchange);
        tvProlongRepair = v.findViewById(R.id.tv_order_detail_prolong_repair);
        tvModifyTime = v.findViewById(R.id.tv_order_detail_modify_time);
        // ll_blue_a_tip is kept as a View; the text inside it comes from the separate
        // tv_blue_a_tip id on the next line.
        blueATip = v.findViewById(R.id.ll_blue_a_tip);
        blueAValue = v.findViewById(R.id.tv_blue_a_tip);
        tv_tips_2 = v.findViewById(R.id.tv_tips_2);
        blueASplitLine = v.findViewById(R.id.split_blue_a);
        distributionSplitLine = v.findViewById(R.id.split_distribution_a);
        tvCaigouOrderCode = v.findViewById(R.id.tv_caigou_order_code);
        tvSaleOrderCode = v.findViewById(R.id.tv_sale_order_code);
        llSaleOrder = v.findViewById(R.id.ll_sale_order);
        tvCopySaleOrderNo = v.findViewById(R.id.tv_copy_sale_order_no);
        tvCopyOrderNo = v.findViewById(R.id.tv_copy_order_no);
        tvCaigouStatus = v.findViewById(R.id.tv_caigou_status);
        tvCaigouHelp = v.findViewById(R.id.tv_caigou_help);
        // Cast to MSTTextView here, so a plain TextView under this id would fail at construction.
        llCaigouCancelTips = v.findViewById(R.id.ll_caigou_cancel_tips);
        btnPromptBoss = v.findViewById(R.id.btn_prompt_boss);
        tvTipsAfterCancel = v.findViewById(R.id.tv_tips_after_cancel);
        // The status-tip id tv_caigou_status_tip feeds tvCaigouTip, not tvCaigouStatus, which
        // reads tv_caigou_status on an earlier line.
        tvCaigouTip = v.findViewById(R.id.tv_caigou_status_tip);
        rlCaigouInfo = v.findViewById(R.id.rl_caigou_info);
        tvAfterSales = v.findViewById(R.id.tv_show_after_sales_detail);

        // The latest-info container is looked up before its three children. Each child is still
        // searched from v, so none depends on this result being non-null.
        lastDistributionInfo = v.findViewById(R.id.rl_latest_info);
        tvLatestInfo = v.findViewById(R.id.tv_latest_info);
        tvLatestInfoName = v.findViewById(R.id.tv_latest_info_name);
        tvLatestInfoAdd = v.findViewById(R.id.tv_latest_info_add);
        // The two FlowGroup lookups sit next to each other but are independent; a missing id nulls
        // only its own field.
        flCommonTag = v.findViewById(R.id.fl_common_tag);
        flActivityTag = v.findViewById(R.id.fl_activity_tag);

        // The tip container and its text are looked up separately, so callers can hide the whole
        // row through rlYcModifyOrderTip and set text through tvYcModifyOrderTip.
        rlYcModifyOrderTip = v.findViewById(R.id.rl_yc_modify_order_tip);
        tvYcModifyOrderTip = v.findViewById(R.id.tv_yc_modify_order_tip);

        // These last three lookups follow the same pattern; each field stays null if its id is not
        // in the inflated layout.
        editPriceIv = v.findViewById(R.id.edit_price_iv);
        tv_negative_sell = v.findViewById(R.id.tv_negative_sell);
        tv_lost_tip = v.findViewById(R.id.tv_lost_tip);
    }
}
