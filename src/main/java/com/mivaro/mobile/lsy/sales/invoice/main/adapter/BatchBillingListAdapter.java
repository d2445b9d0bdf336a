/*
 * Binds each order group of a batch invoicing screen to a row: the supplier name, whether an
 * invoice can be chosen and which choice is shown, the goods, discount and paid amounts, and a
 * nested list of goods lines. CommonListAdapter holds the data list and calls updateItemView for
 * each visible row. This class fills that row and passes taps on the invoice selector to the
 * registered ClickListener. setClickListener therefore has to be called before a user can tap a
 * row.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBatchBillingRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBillInfoRespBean;

import java.util.List;

public class BatchBillingListAdapter extends CommonListAdapter<PSCInvoiceBatchBillingRespBean.OrderInvoiceDetailsBean> {
    /**
     * Kept for inflating the nested goods lines in updateItemView.
     */
    private Context mContext;
    private ClickListener clickListener;


    public BatchBillingListAdapter(Context context, List<PSCInvoiceBatchBillingRespBean.OrderInvoiceDetailsBean> list) {
        super(context, list);
        mContext = context;
    }

    /**
     * The listener gets toBilling with the bean of the row whose invoice selector was tapped. It
     * is called with no null check, so set it before rows can be tapped.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_invoice_batch_billing_item;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, final PSCInvoiceBatchBillingRespBean.OrderInvoiceDetailsBean bean) {

        // A null bean leaves the recycled row exactly as it was last bound.
        if (bean != null) {
            holder.setText(R.id.tv_invoice_shop_name, bean.supplierName);
            LinearLayout llGoods = (LinearLayout) holder.findViewById(R.id.ll_goods);
            LinearLayout llClickInvoice = (LinearLayout) holder.findViewById(R.id.ll_select_invoice);
            // The invoice selector shows only when the supplier lists supported invoice types.
            // Otherwise it is hidden and the tv_can_need_invoice text shows in its place.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.supportInvoiceTypes)) {
                holder.setVisible(R.id.ll_select_invoice);
                holder.setGone(R.id.tv_can_need_invoice);
                PSCInvoiceBillInfoRespBean chooseInvoiceInfo = bean.chooseInvoiceInfo;
                if (chooseInvoiceInfo != null) {
                    // No choice, an empty type or the value "-1" all read as "no invoice for now"
                    // (暂不开票). Any other type reads as "invoice needed" (需要发票).
                    if (GeneralUtils.isNullOrZeroLenght(chooseInvoiceInfo.chooseInvoiceType) || "-1".equals(bean.chooseInvoiceInfo.chooseInvoiceType)) {
                        holder.setText(R.id.tv_do_not_billing, "暂不开票");
                    } else {
                        holder.setText(R.id.tv_do_not_billing, "需要发票");
                    }
                } else {
                    holder.setText(R.id.tv_do_not_billing, "暂不开票");
                }

            } else {
                holder.setGone(R.id.ll_select_invoice);
                holder.setVisible(R.id.tv_can_need_invoice);
            }
            // The three amounts are cleared first because rows are recycled. Without this, a bean
            // with no price would show the previous row's value.
            holder.setText(R.id.tv_goods_amount, "");
            holder.setText(R.id.tv_discount_amount, "");
            holder.setText(R.id.tv_goods_paid_in_amount, "");
            if (GeneralUtils.isNotNullOrZeroLenght(bean.cmmdtyPrice)) {
                holder.setText(R.id.tv_goods_amount, "¥" + GeneralUtils.showPriceFormat2(bean.cmmdtyPrice));
            }
            if (GeneralUtils.isNotNullOrZeroLenght(bean.couponPrice)) {
                String s = GeneralUtils.showPriceFormat2(bean.couponPrice);
                // A discount that formats to exactly "0.00" shows as ¥0.00 with no minus sign. Any
                // other value gets a leading "-¥".
                if ("0.00".equals(s)) {
                    holder.setText(R.id.tv_discount_amount, "¥0.00");
                } else {
                    holder.setText(R.id.tv_discount_amount, "-" + "¥" + GeneralUtils.showPriceFormat2(bean.couponPrice));
                }
            }
            if (GeneralUtils.isNotNullOrZeroLenght(bean.realPayPrice)) {
                holder.setText(R.id.tv_goods_paid_in_amount, "¥" + GeneralUtils.showPriceFormat2(bean.realPayPrice));
            }
            // The goods container is emptied and refilled on every bind, with one inflated line
            // per split entry. This way a recycled row never keeps another order's goods.
            llGoods.removeAllViews();
            if (bean.cmmdtySplitInfos != null && bean.cmmdtySplitInfos.size() > 0) {
                for (int p = 0; p < bean.cmmdtySplitInfos.size(); p++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_invoice_batch_billing_goods_item, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_goods);
                    TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
                    TextView tv_goods_unit = (TextView) view.findViewById(R.id.tv_goods_unit);
                    TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_count = (TextView) view.findViewById(R.id.tv_goods_count);
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.cmmdtySplitInfos.get(p).cmmdtyName)) {
                        tv_goods_name.setText(bean.cmmdtySplitInfos.get(p).cmmdtyName);
                    }
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.cmmdtySplitInfos.get(p).unitPrice)) {
                        tv_goods_price.setText("¥" + GeneralUtils.showPriceFormat2(bean.cmmdtySplitInfos.get(p).unitPrice));
                    }
                    // The unit text shows only when both desc1 and desc2 are present, joined by a
                    // single space.
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.cmmdtySplitInfos.get(p).desc1) && GeneralUtils.isNotNullOrZeroLenght(bean.cmmdtySplitInfos.get(p).desc2)) {
                        tv_goods_unit.setText(bean.cmmdtySplitInfos.get(p).desc1 + " " + bean.cmmdtySplitInfos.get(p).desc2);
                    }
                    tv_goods_count.setText("x" + bean.cmmdtySplitInfos.get(p).quantity);
                    // Only the first image URL is loaded, requested at 400 by 400 through
                    // ImageURIBuilder, with the product icon as placeholder.
                    if (bean.cmmdtySplitInfos.get(p).imageUrlList != null && bean.cmmdtySplitInfos.get(p).imageUrlList.size() > 0) {
                        ImageLoaderUtil.getInstance().displayImage(appContext, ImageURIBuilder.getSpellImageUrl(bean.cmmdtySplitInfos.get(p).imageUrlList.get(0), "400", "400"), imageView, R.mipmap.lsy_sales_detail_product_icon);
                    }
                    llGoods.addView(view);
                }
            }

            // The listener is attached even when the selector is hidden. It captures this bind's
            // bean, so a tap reports the row currently shown.
            llClickInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.toBilling(bean);
                }
            });

        }
    }

    public interface ClickListener {
        /**
         * 跳转开票页
         */
        void toBilling(PSCInvoiceBatchBillingRespBean.OrderInvoiceDetailsBean bean);
    }
}
