/*
 * Lists, in a RecyclerView, the order lines that took part in a rebate activity: one card per
 * DataListBean, showing order numbers, pay time, product, rule and prices. The list object passed
 * to the constructor is used directly, so setData and addData modify that same list and then
 * rebind everything. onCreateViewHolder inflates a card and attaches a click listener that hands
 * the row's bean to the OnClickListener set through setOnDetailClickListener. onBindViewHolder
 * resets and fills the card, loading the product image asynchronously from the image cache.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 已参与的事件列表
 * 就是返利事件里面的，代表事件的
 */
public class RebateJoinActionDetailAdapter extends RecyclerView.Adapter<RebateJoinActionDetailAdapter.JoinDetailViewHolder> {
    private Context context;
    private List<RebateActionDetailRespBean.DataBean.DataListBean> dataList = new ArrayList<>();

    /**
     * No copy is made here; the adapter and the caller share this list object.
     */
    public RebateJoinActionDetailAdapter(Context context, List<RebateActionDetailRespBean.DataBean.DataListBean> dataList) {
        this.context=context;
        this.dataList = dataList;
    }

    //添加分页数据刷新列表
    public void addData(List<RebateActionDetailRespBean.DataBean.DataListBean> list){
        // Appends after the existing rows, then rebinds the whole list.
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)){
            return dataList.size();
        }
        return 0;
    }

    /**
     * Receives the tapped row's bean. While it is null, clicks are ignored.
     */
    private OnClickListener detailClickListener;

    public OnClickListener getOnDetailClickListener(){
        return detailClickListener;
    }
    /**设置列表数据
     * @param list
     */
    public void setData(List<RebateActionDetailRespBean.DataBean.DataListBean> list) {
        // Replaces the content of the shared list in place; an empty input leaves zero rows.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();

    }


    public void setOnDetailClickListener(OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull  JoinDetailViewHolder holder, int position) {
        // Visibility and the paid-amount title are set on every bind. A reused card therefore
        // always shows the total and purchase amount lines and hides freight, actual amount and
        // rebate deduction.
        holder.totalPriceItem.setVisibility(View.VISIBLE);
        holder.paidAmountItem.setVisibility(View.VISIBLE);

        //设置标题
        holder.paidAmountItem.setLeftText(context.getString(R.string.lsy_sales_mining_sales_purchase_amount));
        holder.freightItem.setVisibility(View.GONE);
        holder.actualAmountItem.setVisibility(View.GONE);
        holder.rebateDeductionItem.setVisibility(View.GONE);


        RebateActionDetailRespBean.DataBean.DataListBean dataBean = dataList.get(position);

        if (dataBean == null) {
            return;
        }

        //设置顶部的订单号，子单号，支付时间
        holder.procurementCodeText.setText("");
        holder.orderLineCodeText.setText("");
        holder.payTimeText.setText("");
        holder.goodsNameText.setText("");
        holder.desc1Text.setText("");
        holder.rebateRuleText.setText("");
        // All six texts were reset to empty first, so a field missing from this bean does not show
        // the value from the card's previous binding.
        if (!TextUtils.isEmpty(dataBean.getOmsOrderNo())) {
            holder.procurementCodeText.setText(dataBean.getOmsOrderNo());
        }
        if (!TextUtils.isEmpty(dataBean.getOmsOrderItemNo())) {
            holder.orderLineCodeText.setText(dataBean.getOmsOrderItemNo());
        }
        if (!TextUtils.isEmpty(dataBean.getPayTime())) {
            holder.payTimeText.setText(dataBean.getPayTime());
        }

        //设置中间的信息
        //商品描述
        if (!TextUtils.isEmpty(dataBean.getCmmdtyName())) {
            holder.goodsNameText.setText(dataBean.getCmmdtyName());
        }
        //规格
        if (!TextUtils.isEmpty(dataBean.getSpecify())) {
            holder.desc1Text.setText(dataBean.getSpecify());
        }
        //返利规则
        if (!TextUtils.isEmpty(dataBean.getRuleDesc())) {
            holder.rebateRuleText.setText(dataBean.getRuleDesc());
        }

        // Empty price and quantity fall back to "0" before formatting, so these fields always show
        // a value. For example, an empty unit price is shown as formatPrice(context, "0").
        String unitPrice = TextUtils.isEmpty(dataBean.getUnitPrice()) ? "0" : dataBean.getUnitPrice();
        holder.priceText.setText(Utils.formatPrice(context, unitPrice));


        String numText = TextUtils.isEmpty(dataBean.getQuantity()) ? "0" : dataBean.getQuantity();
        holder.numText.setText(context.getString(R.string.lsy_sales_mining_sales_order_item_quantity, numText));





        //设置图片
        final String imageUrl = dataBean.getImageUrl();
        // The placeholder is shown first. The URL is stored in the image view's tag under
        // im_goods_iv to mark which request this view currently expects.
        holder.productImage.setImageResource(R.drawable.lsy_sales_bg_default_goods_img_120);
        holder.productImage.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.productImage.setTag(R.id.im_goods_iv, imageUrl);
        // With an empty URL, only the placeholder remains and no load is started.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderUtil.getInstance().getBitmapFromCache(context, imageUrl, new IGetBitmapListener() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    // The callback may arrive after the holder was rebound. For example, if the
                    // card was rebound from item A to item B before A's bitmap arrived, the tag
                    // now holds B's URL, so A's bitmap is dropped.
                    if (!imageUrl.equals(holder.productImage.getTag(R.id.im_goods_iv))) {
                        return;
                    }
                    // A missing or recycled bitmap falls back to the placeholder instead of being
                    // drawn.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        holder.productImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.productImage.setImageBitmap(bitmap);
                    } else {
                        holder.productImage.setImageResource(R.drawable.lsy_sales_bg_default_goods_img_120);
                        holder.productImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            });
        }


        //设置价格信息
        String totalPrice = TextUtils.isEmpty(dataBean.getTotalPrice()) ? "0" : dataBean.getTotalPrice();
        // Total price and purchase price also default to "0". The purchase price is what the
        // retitled paid-amount line shows.
        holder.totalPriceItem.setRightText(Utils.formatPrice(context, totalPrice));

        String totalPay = TextUtils.isEmpty(dataBean.getPurchasePrice()) ? "0" : dataBean.getPurchasePrice();
        holder.paidAmountItem.setRightText(Utils.formatPrice(context, totalPay));
    }






    @NonNull
    @Override
    public JoinDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the XML root are not resolved against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.lsy_sales_item_rebate_join_action, null);
        final JoinDetailViewHolder viewHolder = new JoinDetailViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens and checked against the list bounds.
                // The holder may not be laid out, which gives a negative position, or the list may
                // have shrunk since the card was bound.
                if (detailClickListener != null && viewHolder.getLayoutPosition() >= 0 && viewHolder.getLayoutPosition() < dataList.size()) {
                    detailClickListener.onChildClick(dataList.get(viewHolder.getLayoutPosition()));
                }
            }
        });
        return viewHolder;
    }

    /**
     * Caches the card's views, grouped as order header, product info and price lines, so binding
     * does no lookups.
     */
    class JoinDetailViewHolder extends RecyclerView.ViewHolder{
        //顶部新增项
        TextView procurementCodeText, orderLineCodeText, payTimeText;
        //单品基本信息
        ImageView productImage;
        TextView goodsNameText, priceText, numText, desc1Text, desc2Text, rebateRuleText;
        //价格信息
        public DetailPriceInfoItem totalPriceItem, rebateDeductionItem, paidAmountItem, freightItem, actualAmountItem;
        public JoinDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            //顶部
            procurementCodeText = itemView.findViewById(R.id.tv_procurement_code);
            orderLineCodeText = itemView.findViewById(R.id.tv_order_line_code);
            payTimeText = itemView.findViewById(R.id.tv_pay_time_code);

            //单品基本信息
            productImage = itemView.findViewById(R.id.im_goods_iv);
            goodsNameText = itemView.findViewById(R.id.goods_name_tv);
            priceText = itemView.findViewById(R.id.goods_price_tv);
            numText = itemView.findViewById(R.id.goods_num_tv);
            desc1Text = itemView.findViewById(R.id.desc1_value_tv);
            desc2Text = itemView.findViewById(R.id.desc2_value_tv);
            rebateRuleText = itemView.findViewById(R.id.tv_rebate_rule_content);

            //价格信息
            totalPriceItem = itemView.findViewById(R.id.product_total_price);
            paidAmountItem = itemView.findViewById(R.id.deduction_amount_paid);
            freightItem = itemView.findViewById(R.id.freight_amount);
            actualAmountItem = itemView.findViewById(R.id.actual_amount);
            rebateDeductionItem = itemView.findViewById(R.id.rebate_deduction_detail);

        }
    }



    /**
     * Callback for a card tap, receiving the bean of the tapped row.
     */
    public interface OnClickListener {
        void onChildClick(RebateActionDetailRespBean.DataBean.DataListBean data);
    }

}
