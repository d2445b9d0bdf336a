/*
 * Binds purchase-record child items into a RecyclerView, each row showing a name, an optional IMEI
 * line, price, quantity, status text and a package image. The adapter keeps its own list, which
 * the constructor and setDatas refill from whatever list they receive. When the context is the
 * app's base activity, tapping the IMEI line logs a statistic and opens a dialog whose left button
 * calls the customer-service number. With any other context, the tap has no effect.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PurchaseHistoryBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取购买记录子条目适配器
 */

public class MSTPurchaseHistoryChildListAdapter extends RecyclerView.Adapter<MSTPurchaseHistoryChildListAdapter.DelayItemViewHolder> {

    /**
     * The adapter's own list, filled with addAll, so later changes to a list passed in are not
     * seen until setDatas is called again.
     */
    private List<PurchaseHistoryBean.SunpackageRecordVO.SunpackageItemRecordVO> items = new ArrayList<>();
    private Context context;

    public MSTPurchaseHistoryChildListAdapter(Context cxt,
                                              List<PurchaseHistoryBean.SunpackageRecordVO.SunpackageItemRecordVO> list) {
        this.context = cxt;
        items.clear();
        // A null or empty list leaves the adapter empty.
        if (GeneralUtils.isNotNullOrZeroSize(list)){
            items.addAll(list);
        }
    }

    /**
     * Holds the row's six views, looked up once when onCreateViewHolder builds the holder.
     */
    class DelayItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleText;
        TextView codeText;
        TextView priceText;
        TextView statusText;
        TextView countText;

        public DelayItemViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.delay_img);
            titleText = (TextView) view.findViewById(R.id.delay_title);
            codeText = (TextView) view.findViewById(R.id.delay_code);
            priceText = (TextView) view.findViewById(R.id.delay_price);
            statusText = (TextView) view.findViewById(R.id.delay_statu);
            countText = (TextView) view.findViewById(R.id.delay_count);
        }
    }

    /**
     * Status text "已取消" is shown in grey (999999); every other status, including null, is shown in
     * orange (FF7B2B).
     */
    private void setStatusText(TextView t, String s) {
        t.setText(s);
        if ("已取消".equals(s)) {
            t.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        } else {
            t.setTextColor(context.getResources().getColor(R.color.pub_color_FF7B2B));
        }
    }

    /**
     * Acts only when context is the base activity type, since the activity both resolves the
     * number's string resource and is handed to GeneralUtils.toCall.
     */
    private void callCustomerService() {
        if (context instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity mActivity = (SuningLsyBaseActivity) context;
            String callNum = mActivity.getString(R.string.pos_order_kefu_phone_number);
            GeneralUtils.toCall(mActivity, callNum);
        }
    }

    /**
     * Returns null for positions at or past the end instead of throwing, and onBindViewHolder then
     * leaves that row unbound.
     */
    public PurchaseHistoryBean.SunpackageRecordVO.SunpackageItemRecordVO getItem(int position) {
        if (items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the contents by copying and then rebinds all rows; the parent list adapter calls
     * this when it reuses a row.
     */
    public void setDatas(List<PurchaseHistoryBean.SunpackageRecordVO.SunpackageItemRecordVO> list) {
        items.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)){
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DelayItemViewHolder holder, int position) {
        final PurchaseHistoryBean.SunpackageRecordVO.SunpackageItemRecordVO info = getItem(position);
        if(info != null){
            holder.titleText.setText(info.getCmmdtyName());

            // A missing or empty IMEI hides the line; a visible line gets a new listener on every
            // bind.
            if (GeneralUtils.isNotNullOrZeroLenght(info.getImei())) {
                holder.codeText.setText(context.getString(R.string.pos_order_delay_purchase_history_imei_msg, info.getImei()));
                holder.codeText.setVisibility(View.VISIBLE);
                holder.codeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog has no title; the left button calls customer service and the
                        // right button's listener does nothing.
                        if (context instanceof SuningLsyBaseActivity) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_BUY_HISTORY_MEI);
                            final SuningLsyBaseActivity mActivity = (SuningLsyBaseActivity) context;
                            mActivity.displayDialog(null, mActivity.getString(R.string.pos_order_goods_bar_code_tip), mActivity.getString(R.string.pos_order_goods_bar_code_tip_left_btn_txt),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //联系我们
                                            callCustomerService();
                                        }
                                    }, mActivity.getString(R.string.pos_order_goods_bar_code_tip_right_btn_txt),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // no operation
                                        }
                                    });
                        }
                    }
                });
            } else {
                holder.codeText.setVisibility(View.GONE);
            }
            // The price is formatted by getTwoDecimal and prefixed with the yuan sign; the
            // quantity is prefixed with "X", so 2 becomes "X2".
            holder.priceText.setText("¥" + SuningTextUtil.getTwoDecimal(info.getSellPrice()));
            holder.countText.setText("X" + info.getQuantity());

            setStatusText(holder.statusText,info.getOrderItemStateText());
            String imgUrl = info.getSunpackageImg();
            if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
                // Requests a 120 by 120 version of the image URL, with the package icon used as
                // both placeholder and failure image.
                imgUrl = ImageURIBuilder.getSpellImageUrl(imgUrl, "120", "120");
                ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.imageView,
                        R.drawable.pos_order_sun_package_icon,
                        R.drawable.pos_order_sun_package_icon);
            } else {
                // Set explicitly so that a recycled holder does not keep the previous row's
                // picture.
                holder.imageView.setImageResource(R.drawable.pos_order_sun_package_icon);
            }
        }
    }

    @Override
    public DelayItemViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent to get layout params but not attached, because RecyclerView
        // attaches the view itself.
        DelayItemViewHolder holder = new DelayItemViewHolder(inflater.inflate(R.layout.
                pos_order_item_child_delay_purchase_history_list, arg0,
                false));
        return holder;
    }
}
