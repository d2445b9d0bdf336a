/*
 * Binds joined-activity purchase lines to RecyclerView rows. The product image loads through
 * Meteor, order numbers and dates are set as plain text, optional fields go through
 * RebateUtil.setTextShowOrHide, and prices are formatted with a yuan sign. setData replaces the
 * list contents in place and addData appends, each refreshing every row. Rows have no click
 * handling, and each bind redraws the watermark split line through WaterMarkUtils.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionJoinedBean;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateActionInfoItem;

import java.util.ArrayList;
import java.util.List;

public class RebateActionListJoinedAdapter extends RecyclerView.Adapter<RebateActionListJoinedAdapter.JoinedViewHolder> {

    /**
     * Never reassigned after initialisation, so setData and addData always act on this
     * adapter-owned list.
     */
    private List<RebateActionJoinedBean.DataBean.DataListBean> dataList = new ArrayList<>();
    private Context context;


    public RebateActionListJoinedAdapter(Context context) {
        this.context = context;
    }


    public void addData(List<RebateActionJoinedBean.DataBean.DataListBean> items) {
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    /**
     * Clears and refills the owned list, so the caller's list is only read and never kept.
     */
    public void setData(List<RebateActionJoinedBean.DataBean.DataListBean> items) {
        dataList.clear();
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(JoinedViewHolder viewHolder, int postion) {
        // Four optional fields go through RebateUtil.setTextShowOrHide with a container and a text
        // view; the description passes its own TextView as both.
        RebateActionJoinedBean.DataBean.DataListBean bean = dataList.get(postion);
        // A null entry returns early. Otherwise the image is requested at 400 by 400 through
        // ImageURIBuilder with a default placeholder. Each money field shows "¥" followed by
        // GeneralUtils.retained2SignificantFigures of its value, or empty text when the value is
        // null or empty, and only the rebate amount uses a "+¥" prefix.
        if (bean == null)
            return;
        //商品图片
        Meteor.with(context)
                .loadImage(ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(),"400","400"),
                        viewHolder.goodsImage, R.mipmap.lsy_sales_shop_default_backgroud);

        //采购Code
        viewHolder.purchaseCode.setText(bean.getOmsOrderNo());
        //订单code
        viewHolder.orderCode.setText(bean.getOmsOrderItemNo());
        //付款时间
        viewHolder.payTime.setText(bean.getPayTime());
        //商品类型
        RebateUtil.setTextShowOrHide(viewHolder.goodsTypeLayout,viewHolder.goodsType,bean.getRebateTypeTag());
        //返利规则
        RebateUtil.setTextShowOrHide(viewHolder.rebateRuleLayout,viewHolder.rules,bean.getRebateRuleDes());
        //返利状态
        RebateUtil.setTextShowOrHide(viewHolder.rebateStatusLayout,viewHolder.rebateStatus,bean.getRebateStateDes());
        //说明
        RebateUtil.setTextShowOrHide(viewHolder.description,viewHolder.description,bean.getSpecify());


        //返利时间
        viewHolder.rebateDate.setText(bean.getRebateDate());
        //商品名称
        viewHolder.goodsName.setText(bean.getCmmdtyName());
        //采购单价
        viewHolder.goodsPrice.setText(GeneralUtils.isNotNullOrZeroLenght(bean.getPurchasePrice())?
                "¥"+ GeneralUtils.retained2SignificantFigures(bean.getPurchasePrice()):"");
        //采购数量
        viewHolder.goodsNum.setText(GeneralUtils.isNotNullOrZeroLenght(bean.getPurchaseNum())?"x"+bean.getPurchaseNum():"");
        //商品总价
        viewHolder.totalAmount.setRightText(GeneralUtils.isNotNullOrZeroLenght(bean.getTotalPrice())?
                "¥"+GeneralUtils.retained2SignificantFigures(bean.getTotalPrice()):"");
        //实付金额
        viewHolder.shifuAmount.setRightText(GeneralUtils.isNotNullOrZeroLenght(bean.getPayPrice())?
                "¥"+GeneralUtils.retained2SignificantFigures(bean.getPayPrice()):"");
        //返利金额
        viewHolder.rebateAmount.setRightText(GeneralUtils.isNotNullOrZeroLenght(bean.getRebatePrice())?
                "+¥"+GeneralUtils.retained2SignificantFigures(bean.getRebatePrice()):"");
        //敏感数据加密水印
        WaterMarkUtils.setEncryptionLine(viewHolder.watermarkSplitLine,context.getResources().getColor(R.color.pub_color_DDDDDD));
    }


    @Override
    public JoinedViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Holders get no listeners, and the row is inflated with a null parent.
        View view = View.inflate(context, R.layout.lsy_sales_item_rebate_action_list_joined, null);

        final JoinedViewHolder holder = new JoinedViewHolder(view);
        return holder;
    }

    /**
     * Caches every row view once per holder; the three LinearLayout fields wrap the optional rows
     * that RebateUtil shows or hides.
     */
    class JoinedViewHolder extends RecyclerView.ViewHolder {

        ImageView goodsImage;
        TextView goodsName,goodsPrice,goodsNum,description,purchaseCode,orderCode,rebateDate ,rules,payTime,rebateStatus,goodsType;
        RebateActionInfoItem totalAmount,shifuAmount,rebateAmount;
        LinearLayout goodsTypeLayout,rebateStatusLayout,rebateRuleLayout;
        /**
         * Passed with a colour to WaterMarkUtils on every bind.
         */
        private final View watermarkSplitLine;

        public JoinedViewHolder(View itemView) {
            super(itemView);

            goodsImage = (ImageView) itemView.findViewById(R.id.iv_goods);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
            goodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);

            description = (TextView) itemView.findViewById(R.id.tv_description);

            purchaseCode = (TextView) itemView.findViewById(R.id.tv_purchase_code);
            rebateRuleLayout = (LinearLayout) itemView.findViewById(R.id.ll_rebate_rule);
            rules = (TextView) itemView.findViewById(R.id.tv_rules);
            payTime = (TextView) itemView.findViewById(R.id.tv_pay_time);
            orderCode = (TextView) itemView.findViewById(R.id.tv_order_code);
            goodsType = (TextView) itemView.findViewById(R.id.tv_goods_type);
            goodsTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_goods_type);

            totalAmount = (RebateActionInfoItem) itemView.findViewById(R.id.tv_goods_total_amount);
            shifuAmount = (RebateActionInfoItem) itemView.findViewById(R.id.tv_goods_shifu_amount);
            rebateAmount = (RebateActionInfoItem) itemView.findViewById(R.id.tv_goods_rebate_amount);

            rebateStatusLayout = (LinearLayout) itemView.findViewById(R.id.ll_rebate_status);
            rebateStatus = (TextView) itemView.findViewById(R.id.tv_rebate_status);
            rebateDate = (TextView) itemView.findViewById(R.id.tv_rebate_date);
            watermarkSplitLine = itemView.findViewById(R.id.watermarkSplitLine);

        }

    }



}
