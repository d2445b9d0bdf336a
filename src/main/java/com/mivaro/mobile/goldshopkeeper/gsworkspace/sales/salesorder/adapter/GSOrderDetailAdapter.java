/*
 * Supplies the rows of a list that shows the line items of one sale order. getView inflates a row
 * once and keeps its child views in a ViewHolder2 stored as the view's tag, so recycled rows skip
 * the lookups. It then binds tags, image, name, quantity, price, codes, status, the logistics
 * button and the voucher line, and hands the holder to solveShineIssue and showWriteOff. The
 * bottom button bar is decided last because it reads the visibility left on the buttons. Since
 * rows are reused, most bindings set both the shown and the hidden state so nothing from a
 * previous item remains.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.adapter.ActivityTagAdapter;
import com.mivaro.mobile.goldshopkeeper.common.adapter.CommonTagAdapter;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSaleOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderLogisticsActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSOrderDetailAdapter extends BaseAdapter {
    /**
     * The list passed to the constructor is kept by reference and may be null; getCount then
     * reports zero, so getView is never asked for a row.
     */
    private List<GSSaleOrderDetailBean.DataBean.OrderItemBean> orderItems = new ArrayList<>();
    private Context mContext;
    private List<String> listsss = new ArrayList<>();
    private String payWay;

    public GSOrderDetailAdapter(List<GSSaleOrderDetailBean.DataBean.OrderItemBean> orderItemList, Context context) {
        this.mContext = context;
        this.orderItems = orderItemList;

        for (int i = 0; i < 6; i++)
            listsss.add("明星单品" + i);
    }

    @Override
    public int getCount() {
        return orderItems == null ? 0 : orderItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or beyond the end return null instead of throwing.
        if (orderItems != null && orderItems.size() > position) {
            return orderItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay stable while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        View mView = null;
        // A fresh row is inflated with the parent given but not attached, leaving the list to add
        // it; every child lookup happens once here and is cached on the holder.
        if (convertView == null) {
            holder2 = new ViewHolder2();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_product_list_new, parent, false);
            holder2.ivProductPic = (ImageView) mView.findViewById(R.id.iv_order_detail_product_pic);
            holder2.tvProductName = (TextView) mView.findViewById(R.id.tv_order_detail_product_name);
            holder2.tvProductAmount = (TextView) mView.findViewById(R.id.tv_order_detail_product_amount);
            holder2.tvProductNum = (TextView) mView.findViewById(R.id.tv_order_detail_product_num);
            holder2.tvProductInfo = (TextView) mView.findViewById(R.id.tv_order_detail_product_info);
            holder2.tvLogisticStatus = (TextView) mView.findViewById(R.id.tv_order_detail_product_logistic_status);
            holder2.layoutBottomBtn = (LinearLayout) mView.findViewById(R.id.layout_order_bottom_btn);
            holder2.tvCheckLogistic = (TextView) mView.findViewById(R.id.tv_order_detail_check_logistic);
            holder2.tvReturnChange = (TextView) mView.findViewById(R.id.tv_order_detail_return_change);
            holder2.tvReturnChangeRecorder = (TextView) mView.findViewById(R.id.tv_order_detail_return_change_recorder);
            holder2.tvModifyTime = (TextView) mView.findViewById(R.id.tv_order_detail_modify_time);
            holder2.llLanAPrefer = (LinearLayout) mView.findViewById(R.id.ll_lan_a_prefer);
            holder2.tvLanAPrefer = (TextView) mView.findViewById(R.id.tv_lan_a_prefer);
            holder2.tvProductCode = (TextView) mView.findViewById(R.id.tv_order_detail_product_code);
            holder2.flCommonTag = (FlowGroup)mView.findViewById(R.id.fl_common_tag);//通用标
            holder2.flActivityTag = (FlowGroup)mView.findViewById(R.id.fl_activity_tag);//活动标
            //明星单品
            holder2.rlSaleDetailLayout = (RelativeLayout)mView.findViewById(R.id.rl_sale_detail_layout);
            holder2.rlSaleDetailSunshine = (RelativeLayout)mView.findViewById(R.id.rl_sale_detail_sunshine);
            holder2.ivSunshinePic = (ImageView) mView.findViewById(R.id.iv_order_detail_sunshine_pic);
            holder2.tvSunshineName = (TextView)mView.findViewById(R.id.tv_order_detail_sunshine_name);
            holder2.tvSunshineAmount = (TextView)mView.findViewById(R.id.tv_order_detail_sunshine_amount);
            holder2.tvSunshineNum = (TextView)mView.findViewById(R.id.tv_order_detail_sunshine_num);
            holder2.tvSunshineCode = (TextView)mView.findViewById(R.id.tv_order_detail_sunshine_code);

            //核销
            holder2.rlWriteOff = (RelativeLayout) mView.findViewById(R.id.rl_write_off);
            holder2.tvWriteOffPerson = (TextView) mView.findViewById(R.id.tv_write_off_person);
            holder2.tvWriteOffState = (TextView) mView.findViewById(R.id.tv_write_off_state);

            mView.setTag(holder2);
        } else {
            mView = convertView;
            // A recycled row already carries the holder that the first branch stored as its tag.
            holder2 = (ViewHolder2) convertView.getTag();
        }

        // When this entry is null, all binding below is skipped and a recycled row keeps showing
        // its previous item's data.
        final GSSaleOrderDetailBean.DataBean.OrderItemBean orderItemBean = orderItems.get(position);
        if (orderItemBean!=null) {
        //通用Tag Start
            if(GeneralUtils.isNotNullOrZeroSize(orderItemBean.getGoodsTagList())){
                holder2.flCommonTag.setVisibility(View.VISIBLE);
                // When the group reports itself expanded, expand mode is set again before the new
                // data arrives.
                if(holder2.flCommonTag.isExpanded()){
                    holder2.flCommonTag.setDisplayModeExpand();
                }
                AbFlowGroupAdapter commonTagAdapter = holder2.flCommonTag.getItemAdapter();
                if(commonTagAdapter == null){
                    commonTagAdapter = new CommonTagAdapter(orderItemBean.getGoodsTagList());
                    holder2.flCommonTag.setItemAdapter(commonTagAdapter);
                }else {
                    commonTagAdapter.setData(orderItemBean.getGoodsTagList());
                }
            }else{
                holder2.flCommonTag.setVisibility(View.GONE);
            }
        //通用Tag End
        //活动标
            if(GeneralUtils.isNotNullOrZeroSize(orderItemBean.getActivityTagList())){
                holder2.flActivityTag.setVisibility(View.VISIBLE);
                if(holder2.flActivityTag.isExpanded()){
                    holder2.flActivityTag.setDisplayModeExpand();
                }
                AbFlowGroupAdapter activityTagAdapter = holder2.flActivityTag.getItemAdapter();
                if(activityTagAdapter == null){
                    activityTagAdapter = new ActivityTagAdapter(orderItemBean.getActivityTagList());
                    holder2.flActivityTag.setItemAdapter(activityTagAdapter);
                }else {
                    activityTagAdapter.setData(orderItemBean.getActivityTagList());
                }
            }else{
                holder2.flActivityTag.setVisibility(View.GONE);
            }
            // The image URL is requested at 400 by 400 and is also set as the product image's tag.
            // When the builder returns nothing usable, both image views get their placeholders
            // directly so a recycled row does not keep the old picture.
            String failedItemPicUrl = ImageURIBuilder.getSpellImageUrl(orderItemBean.getImageUrl(), "400", "400");
            if (GeneralUtils.isNotNullOrZeroLenght(failedItemPicUrl)) {
                holder2.ivProductPic.setTag(failedItemPicUrl);
				ImageLoaderUtil.getInstance().displayImage(mContext,failedItemPicUrl, holder2.ivProductPic,
                        R.mipmap.default_backgroud, R.mipmap.default_backgroud);
                ImageLoaderUtil.getInstance().displayImage(mContext,ImageURIBuilder.getSpellImageUrl(orderItemBean.getImageUrl(),"400","400"),
                        holder2.ivSunshinePic,R.mipmap.sunshine_icon);
            } else {
                holder2.ivProductPic.setImageResource(R.mipmap.default_backgroud);
                holder2.ivSunshinePic.setImageResource(R.mipmap.sunshine_icon);
            }

            SuningLog.e(failedItemPicUrl);
            // The normal and star-product layouts get the same name, quantity and price so either
            // can be shown; the quantity text is the multiplication resource followed by the
            // parsed number, e.g. quantity "3" gives that prefix then 3.
            holder2.tvProductName.setText(orderItemBean.getCmmdtyName());
            holder2.tvSunshineName.setText(orderItemBean.getCmmdtyName());
            if (orderItemBean.getQuantity() != null) {
                int num = GeneralUtils.getParseIntString(orderItemBean.getQuantity());
                holder2.tvProductNum.setText(mContext.getString(R.string.order_detail_multiplication) + num);
                holder2.tvSunshineNum.setText(mContext.getString(R.string.order_detail_multiplication)+num);
            } else {
                holder2.tvProductNum.setText("");
                holder2.tvSunshineNum.setText("");
            }
            if (orderItemBean.getUnitPrice() != null) {
            	GeneralUtils.getParseDoubleString(SuningTextUtil.getTwoDecimal(orderItemBean.getUnitPrice()));
                // The price is formatted into mining_sales_order_item_price using the two-decimal
                // text from SuningTextUtil.
                holder2.tvProductAmount.setText(mContext.getString(R.string.mining_sales_order_item_price,SuningTextUtil.getTwoDecimal(orderItemBean.getUnitPrice())));
                holder2.tvSunshineAmount.setText(mContext.getString(R.string.mining_sales_order_item_price,SuningTextUtil.getTwoDecimal(orderItemBean.getUnitPrice())));
            } else {
                holder2.tvProductAmount.setText("");
                holder2.tvSunshineAmount.setText("");
            }
            // The IMEI appears only in the star-product layout, after the product_code label.
            if (!StringUtil.isEmpty(orderItemBean.getImei())){
                holder2.tvSunshineCode.setText(mContext.getString(R.string.product_code)+orderItemBean.getImei());
            } else {
                holder2.tvSunshineCode.setText("");
            }
            //判断是否有规格
            if(!TextUtils.isEmpty(orderItemBean.getSpecify())){
                holder2.tvProductInfo.setVisibility(View.VISIBLE);
                holder2.tvProductInfo.setText(orderItemBean.getSpecify());
            }else{
                holder2.tvProductInfo.setVisibility(View.GONE);
                holder2.tvProductInfo.setText("");
            }
            // A status name is shown only when both the status object and a non-empty name exist.
            if (orderItemBean.getOrderItemStatus() != null && !TextUtils.isEmpty(orderItemBean.getOrderItemStatus().getName())) {
                holder2.tvLogisticStatus.setText(orderItemBean.getOrderItemStatus().getName());
            } else {
                holder2.tvLogisticStatus.setText("");
            }
            // The logistics button appears only when logisticsView is "0" and orderType is
            // anything other than "0"; in that case tvModifyTime keeps its current visibility.
            // Every other combination hides both views.
            if ("0".equals(orderItemBean.getLogisticsView())) {
                if ("0".equals(orderItemBean.getOrderType())) {
                    holder2.tvCheckLogistic.setVisibility(View.GONE);
                    holder2.tvModifyTime.setVisibility(View.GONE);
                } else {
                    holder2.tvCheckLogistic.setVisibility(View.VISIBLE);
                    // The listener is replaced on each binding and captures the final item, so a
                    // recycled row opens logistics for its current item, passed as the B2B order
                    // item code under the "order_id" extra.
                    holder2.tvCheckLogistic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_DETAIL_QUERY_LOGISTIC_NAME);

                            Intent intent = new Intent(mContext,
                                    GSPurchaseOrderLogisticsActivity.class);
                            intent.putExtra("order_id",
                                    orderItemBean.getB2bOrderItemCode());
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else {
                holder2.tvModifyTime.setVisibility(View.GONE);
                holder2.tvCheckLogistic.setVisibility(View.GONE);
            }
            // The voucher line shows only when the flag is exactly "1", with the voucher money
            // formatted into gs_bluea_used_price_b2c.
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemBean.getBlueaVoucher()) && "1".equals(orderItemBean.getBlueaVoucher())) {
                holder2.llLanAPrefer.setVisibility(View.VISIBLE);
                holder2.tvLanAPrefer.setText(mContext.getResources().getString(R.string.gs_bluea_used_price_b2c, orderItemBean.getBlueaVoucherMoney()));
            }else{
                holder2.llLanAPrefer.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(orderItemBean.getGoodsCode())){
                // The goods code appears after the goods_code label, passed through
                // GSCommonUtil.trimStartZero.
                holder2.tvProductCode.setText(mContext.getString(R.string.goods_code)+ GSCommonUtil.trimStartZero(orderItemBean.getGoodsCode()));
            } else {
                holder2.tvProductCode.setText("");
            }

            // Picks between the normal and star-product layouts, then fills or hides the write-off
            // block for this item.
            solveShineIssue(holder2, orderItemBean);
            showWriteOff(holder2, orderItemBean);
            // The bar is hidden only when all four buttons are gone; tvReturnChange and
            // tvReturnChangeRecorder are never changed in this adapter, so their part of the test
            // comes from the inflated layout.
            if(holder2.tvCheckLogistic.getVisibility() == View.GONE
                    && holder2.tvReturnChange.getVisibility() == View.GONE
                    && holder2.tvReturnChangeRecorder.getVisibility() == View.GONE
                    && holder2.tvModifyTime.getVisibility() == View.GONE){
                holder2.layoutBottomBtn.setVisibility(View.GONE);
            }else{
                holder2.layoutBottomBtn.setVisibility(View.VISIBLE);
            }

        }

        return mView;
    }

    /**
     * Child views of one row, found once on inflation and reused for every item the row later
     * shows; the sunshine fields belong to the star-product layout and rlWriteOff to the write-off
     * block.
     */
    private class ViewHolder2 {
        ImageView ivProductPic;//商品图
        TextView tvProductName;
        TextView tvProductAmount;
        TextView tvProductNum;
        TextView tvProductInfo;//商品规格
        TextView tvLogisticStatus;
        LinearLayout layoutBottomBtn;
        TextView tvCheckLogistic;
        TextView tvReturnChange;
        TextView tvReturnChangeRecorder;
        TextView tvModifyTime;
        LinearLayout llLanAPrefer;
        TextView tvLanAPrefer;
        TextView tvProductCode;//商品编码

        FlowGroup flCommonTag;//通用标签
        FlowGroup flActivityTag;//活动标签

        private RelativeLayout rlSaleDetailLayout;
        private RelativeLayout rlSaleDetailSunshine;
        private ImageView ivSunshinePic;
        private TextView tvSunshineName;
        private TextView tvSunshineAmount;
        private TextView tvSunshineNum;
        private TextView tvSunshineCode;

        //核销
        private RelativeLayout rlWriteOff;//核销
        private TextView tvWriteOffPerson;//核销信息
        private TextView tvWriteOffState;

    }
    /**
     * item核销显示处理
     */
    private void showWriteOff(ViewHolder2 holder, GSSaleOrderDetailBean.DataBean.OrderItemBean orderItemBean) {
        // A null item leaves the write-off block as it was.
        if (GeneralUtils.isNull(orderItemBean)) {
            return;
        }

        // The block is hidden only when both flag and name are empty; otherwise the state line and
        // the person line are each shown or hidden on their own.
        if (GeneralUtils.isNullOrZeroLenght(orderItemBean.getWriteOffFlag())
                && GeneralUtils.isNullOrZeroLenght(orderItemBean.getWriteOffName())) {
            holder.rlWriteOff.setVisibility(View.GONE);

        } else {
            holder.rlWriteOff.setVisibility(View.VISIBLE);
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemBean.getWriteOffFlag())) {
                // The flag text itself is displayed; the literal "未核销" colors it with
                // pub_color_FF4400 and any other non-empty flag with pub_color_444444.
                if (TextUtils.equals("未核销", orderItemBean.getWriteOffFlag())) {
                    holder.tvWriteOffState.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
                } else {
                    holder.tvWriteOffState.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
                }
                holder.tvWriteOffState.setVisibility(View.VISIBLE);
                holder.tvWriteOffState.setText(orderItemBean.getWriteOffFlag());
            } else {
                holder.tvWriteOffState.setVisibility(View.GONE);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemBean.getWriteOffName())) {
                holder.tvWriteOffPerson.setVisibility(View.VISIBLE);
                // The person line is a fixed label followed by the write-off name.
                holder.tvWriteOffPerson.setText("核销人: " + orderItemBean.getWriteOffName());
            } else {
                holder.tvWriteOffPerson.setVisibility(View.GONE);
            }

        }
    }
    /*
     *  销售明细处理 ：添加明星单品item
     * */
    private void solveShineIssue(ViewHolder2 holder, GSSaleOrderDetailBean.DataBean.OrderItemBean itemBean){

        // A null item leaves both layouts as they were.
        if (GeneralUtils.isNull(itemBean)) {
            return;
        }

        String itemTargetType = itemBean.getItemTargetType();

        // "1" shows the normal layout and hides the star-product one, and "2" does the reverse;
        // any other value changes neither, so a recycled row keeps whichever layout its previous
        // item chose.
        if ("1".equals(itemTargetType)) { //普通
            holder.rlSaleDetailLayout.setVisibility(View.VISIBLE);
            holder.rlSaleDetailSunshine.setVisibility(View.GONE);
        } else if ("2".equals(itemTargetType)) { //明星单品
            holder.rlSaleDetailLayout.setVisibility(View.GONE);
            holder.rlSaleDetailSunshine.setVisibility(View.VISIBLE);
        }

    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
