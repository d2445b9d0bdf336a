/*
 * Binds refund and return records to rows of a list view, one record per row. setDataInfo copies
 * the caller's records into the adapter's own list and refreshes. getView then fills a cached
 * ReportHolder with the record's image, ids, time, name, status text and amounts. It also attaches
 * two click handlers. The detail button passes the record's order ids to the
 * IRefundsRecordDetailClick callback. A tap anywhere else on the row opens the commodity detail
 * page. Both handlers drop rapid repeat taps and log a statistics event first.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordInfo;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.interfaces.IRefundsRecordDetailClick;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundsRecordAdapter extends BaseAdapter {

    /**
     * Backing list for all rows. It starts empty and is only cleared and refilled by setDataInfo,
     * so it is never reassigned.
     */
    private List<RefundsRecordInfo.PaginationVo.ReturnOrderVo> infos = new ArrayList<>();
    private Context mContext;
    /**
     * Receiver for detail-button taps. It may be null, in which case a tap only logs the
     * statistics event.
     */
    private IRefundsRecordDetailClick itemClick;

    public RefundsRecordAdapter(Context context, IRefundsRecordDetailClick itemClick) {
        mContext = context;
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        // An empty list reports zero rows, so the list view draws nothing.
        if (!GeneralUtils.isNotNullOrZeroSize(infos)) {
            return 0;
        }
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record. Code that needs the record must read it
        // from the list passed to setDataInfo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReportHolder holder;
        // A fresh row is inflated and its views are looked up once, then the holder is stored in
        // the view's tag. Recycled rows reuse the holder and skip the findViewById calls.
        if (convertView == null) {
            holder = new ReportHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_refunds_record, null);
            holder.productImage = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.orderId = (TextView) convertView.findViewById(R.id.tv_order_id_value);
            holder.orderTime = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.orderName = (TextView) convertView.findViewById(R.id.tv_order_name);
            holder.returnStatus = (TextView) convertView.findViewById(R.id.tv_return_statu);
            holder.orderStatus = (TextView) convertView.findViewById(R.id.tv_order_statu);
            holder.applyMoneyKey = (TextView) convertView.findViewById(R.id.tv_apply_money_key);
            holder.applyMoneyValue = (TextView) convertView.findViewById(R.id.tv_apply_money_value);
            holder.actualMoneyValue = (TextView) convertView.findViewById(R.id.tv_actual_money_value);
            holder.actualMoneyKey = (TextView) convertView.findViewById(R.id.tv_actual_money_key);
            holder.btnOne = (TextView) convertView.findViewById(R.id.tv_btn_one);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_btn_bottom);
            holder.moneyLayout = (LinearLayout) convertView.findViewById(R.id.ll_money_layout);
            convertView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }
        final RefundsRecordInfo.PaginationVo.ReturnOrderVo returnOrder = infos.get(position);
        // A null entry skips all binding and does not attach either click listener.
        if (returnOrder == null) {
            return convertView;
        }
        try {
            String imgUrl = returnOrder.getGoodsImage();
            // A non-empty URL is rewritten by ImageURIBuilder to ask for a 400 by 400 image, with
            // the product icon as the loader's placeholder. An empty or null URL sets that icon
            // directly, so a recycled row does not keep an older image.
            if (imgUrl != null && !imgUrl.isEmpty()) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder
                        .getSpellImageUrl(imgUrl, "400", "400")
                        , holder.productImage, R.mipmap.lsy_order_detail_product_icon);
            } else {
                holder.productImage.setImageResource(R.mipmap.lsy_order_detail_product_icon);
            }
            holder.orderId.setText(returnOrder.getOmsOrderId());
            holder.orderTime.setText(returnOrder.getRequestTime());
            holder.orderName.setText(returnOrder.getGoodsName());
            // Visibility is set in both branches because a recycled row may still carry the state
            // from its previous record.
            if (TextUtils.isEmpty(returnOrder.getRequestTypeMsg())) {
                holder.returnStatus.setVisibility(View.GONE);
            } else {
                holder.returnStatus.setText(returnOrder.getRequestTypeMsg());
                holder.returnStatus.setVisibility(View.VISIBLE);
            }
            holder.orderStatus.setText(returnOrder.getRequestStatusMsg());
            // Only an empty value or the exact string "0" counts as no amount. If both amounts are
            // absent, the whole money block is hidden. For example, pay "0" and return "12.5"
            // shows the block, hides the applied-amount pair and shows only the actual-amount
            // pair.
            if ((TextUtils.isEmpty(returnOrder.getPayAmount()) || "0".equals(returnOrder.getPayAmount()))
                    && (TextUtils.isEmpty(returnOrder.getReturnAmount()) || "0".equals(returnOrder.getReturnAmount()))) {
                holder.moneyLayout.setVisibility(View.GONE);
            } else {
                holder.moneyLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(returnOrder.getPayAmount()) || "0".equals(returnOrder.getPayAmount())) {
                    holder.applyMoneyKey.setVisibility(View.GONE);
                    holder.applyMoneyValue.setVisibility(View.GONE);
                } else {
                    holder.applyMoneyKey.setVisibility(View.VISIBLE);
                    holder.applyMoneyValue.setVisibility(View.VISIBLE);
                    holder.applyMoneyValue.setText(Utils.formatPrice(mContext, returnOrder.getPayAmount()));
                }

                if (TextUtils.isEmpty(returnOrder.getReturnAmount()) || "0".equals(returnOrder.getReturnAmount())) {
                    holder.actualMoneyKey.setVisibility(View.GONE);
                    holder.actualMoneyValue.setVisibility(View.GONE);
                } else {
                    holder.actualMoneyKey.setVisibility(View.VISIBLE);
                    holder.actualMoneyValue.setVisibility(View.VISIBLE);
                    holder.actualMoneyValue.setText(Utils.formatPrice(mContext, returnOrder.getReturnAmount()));
                }
            }
            // The detail button's bottom bar appears only when the flag is exactly "0". Any other
            // value, including null, hides it.
            if ("0".equals(returnOrder.getReturnDetailBtnFlag())) {
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The listener is replaced on every bind. The captured returnOrder therefore always
        // matches the row's current record, even when the view is recycled.
        holder.btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The statistics event is recorded before the callback is reached, so it is
                    // logged even when itemClick is null.
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_OPERATE_SEE_DETAILL);
                    if (itemClick != null) {
                        itemClick.clicked(returnOrder.getOmsOrderId(), returnOrder.getB2cOrderId(), returnOrder.getOmsOrderItemId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A tap on the row outside the button opens the commodity page for this record's
        // wholesaler code and goods code.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_OPERATE_CLICK_ITEM);
                // A new LsyOrderSuningIntent is built on every tap from the adapter's context.
                new LsyOrderSuningIntent(mContext).toCommodityDetail(returnOrder.getWholesalerCode(), returnOrder.getGoodsCode());
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one inflated row so that rebinding does not search the view tree again.
     */
    public class ReportHolder {
        private ImageView productImage;
        private TextView orderId;
        private TextView orderTime;
        private TextView orderName;
        private TextView returnStatus;
        private TextView orderStatus;
        private TextView applyMoneyKey;
        private TextView applyMoneyValue;
        private TextView actualMoneyKey;
        private TextView actualMoneyValue;
        private TextView btnOne;
        private LinearLayout bottomLayout;
        private LinearLayout moneyLayout;
    }

    /**
     * Replaces all rows with the given records and tells the list view to redraw. The list must
     * not be null, because addAll is called on it directly.
     */
    public void setDataInfo(List<RefundsRecordInfo.PaginationVo.ReturnOrderVo> list) {
        infos.clear();
        infos.addAll(list);
        notifyDataSetChanged();
    }
}
