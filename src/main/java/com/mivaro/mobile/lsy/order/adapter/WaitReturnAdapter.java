/*
 * Binds a list of return orders to reusable list rows and routes row and button taps to other
 * screens. setDataInfo replaces the adapter's own list and asks the list view to redraw; getCount
 * and getView then read that list. getView inflates a row once, caches its child views in a
 * ReportHolder kept in the view's tag, and fills the cached views from the order at that position.
 * Button visibility follows the order's flags. Each bind attaches fresh click listeners: one calls
 * the IWaitReturnClick callback, one opens the return detail screen, and the row itself opens the
 * commodity detail screen. Nothing shows until setDataInfo has been called, because the list
 * starts empty.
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
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.interfaces.IWaitReturnClick;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名 WaitReturnAdapter
 * @包名 com.mivaro.mobile.lsy.order.adapter
 */
public class WaitReturnAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, format string resources, load images and start the detail screens.
     */
    private Context mContext;
    /**
     * Owned by the adapter and never reassigned; setDataInfo copies the caller's elements into it,
     * so later changes to the caller's list do not show here until setDataInfo runs again.
     */
    private List<WaitReturnInfo.PaginationVo.ReturnOrderVo> infos = new ArrayList<>();
    /**
     * Receives taps on buttonOne; it may be null, and the click handler then does nothing.
     */
    private IWaitReturnClick itemClick;

    public WaitReturnAdapter(Context context, IWaitReturnClick itemClick) {
        mContext = context;
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        // Returns 0 when GeneralUtils.isNotNullOrZeroSize reports false for the list; otherwise it
        // returns the element count.
        if (!GeneralUtils.isNotNullOrZeroSize(infos)) {
            return 0;
        }
        return infos.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not the order object at that position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Standard holder reuse: findViewById runs only when a new row is inflated, and recycled
        // rows take their views from the tag.
        ReportHolder holder = null;
        if (convertView == null) {
            holder = new ReportHolder();
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // from a parent here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_wait_return, null);
            holder.productImage = (ImageView) convertView
                    .findViewById(R.id.iv_pic);
            holder.orderIdValue = (TextView) convertView.findViewById(R.id.tv_order_id_value);
            holder.orderTime = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.orderName = (TextView) convertView.findViewById(R.id.tv_order_name);
            holder.goodPrice = (TextView) convertView.findViewById(R.id.tv_good_price);
            holder.goodNum = (TextView) convertView.findViewById(R.id.tv_good_num);

            holder.orderStatus = (TextView) convertView.findViewById(R.id.tv_order_statu);

            holder.buttonOne = (TextView) convertView.findViewById(R.id.tv_btn_one);
            holder.buttonTwo = (TextView) convertView.findViewById(R.id.tv_btn_two);

            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_btn_bottom);

            convertView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }
        // position comes from the list view and stays below getCount, so it indexes within infos.
        final WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrder = infos.get(position);
        // A null entry returns the view without rebinding fields or attaching new listeners.
        if (returnOrder == null) return convertView;
        // If binding throws, the catch clears price, quantity and status and hides all buttons;
        // image, order id, time and name keep whatever was already set.
        try {
            String productPicURL = returnOrder.getCmmdtyImg();
            // A null or empty URL shows the bundled product icon. Any other URL goes through
            // ImageURIBuilder.getSpellImageUrl with "400" by "400" and loads with the same icon as
            // placeholder.
            if (productPicURL == null || productPicURL.isEmpty()) {
                holder.productImage.setImageResource(R.mipmap.lsy_order_detail_product_icon);
            } else {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(productPicURL, "400", "400"), holder.productImage, R.mipmap.lsy_order_detail_product_icon);
            }
            holder.orderIdValue.setText(returnOrder.getOmsOrderNo());
            holder.orderTime.setText(returnOrder.getSendOmsTime());
            holder.orderName.setText(returnOrder.getCmmdtyName());
            // The price is reformatted by retained2SignificantFigures and placed into a string
            // resource. An empty price sets "" so a recycled row does not keep the previous
            // order's price.
            if (!TextUtils.isEmpty(returnOrder.getUnitPrice())) {
                String price = GeneralUtils.retained2SignificantFigures(returnOrder.getUnitPrice());
                holder.goodPrice.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, price));
            } else {
                holder.goodPrice.setText("");
            }
            // The quantity goes into its resource string unchanged; an empty value clears the text
            // for the same recycling reason as the price.
            if (!TextUtils.isEmpty(returnOrder.getQuantity())) {
                holder.goodNum.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_quantity, returnOrder.getQuantity()));
            } else {
                holder.goodNum.setText("");
            }

            holder.orderStatus.setText(returnOrder.getSaleOrderStatusMsg());
            // Set true if either button is shown, so the bottom bar is hidden when it would
            // otherwise be empty.
            boolean showButton = false;
            //退货单详情按钮
            if ("0".equals(returnOrder.getSaleOrderReturnDetailButton())) {
                holder.buttonTwo.setVisibility(View.VISIBLE);
                showButton = true;
            } else {
                holder.buttonTwo.setVisibility(View.GONE);
            }
            // Only the exact string "0" shows a button. Example: detail flag "0" and apply flag
            // "1" show buttonTwo, hide buttonOne, and leave showButton true.
            if ("0".equals(returnOrder.getApplyOrderReturnButton())) {
                holder.buttonOne.setVisibility(View.VISIBLE);
                showButton = true;
            } else {
                holder.buttonOne.setVisibility(View.GONE);
            }
            // Example: both flags null or "1" leave showButton false, and the whole button bar is
            // set to GONE.
            if (showButton) {
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.goodPrice.setText("");
            holder.goodNum.setText("");
            holder.orderStatus.setText("");
            holder.buttonOne.setVisibility(View.GONE);
            holder.buttonTwo.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so that a recycled row acts on the order captured
        // for this position, not on the order it showed before.
        holder.buttonOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Returns early whenever TimesUtils.isFastDoubleClick() is true.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (null != itemClick) {
                        // Passes the whole order object so the callback can read any field it
                        // needs.
                        itemClick.clicked(returnOrder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        holder.buttonTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Opens the return detail screen keyed by the order item number; any exception
                    // is printed and otherwise ignored.
                    new LsyOrderSuningIntent(mContext).toSalesReturnDetail(returnOrder.getOrderItemNo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The row tap records a statistics click event and then opens commodity detail by
        // wholesaler code and commodity code. Unlike the two button handlers, it has no try/catch.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_OPERATE_CLICK_ITEM);
                new LsyOrderSuningIntent(mContext).toCommodityDetail(returnOrder.getWholesalerCode(), returnOrder.getCmmdtyCode());
            }
        });

        return convertView;
    }

    /**
     * Clearing before adding replaces the old rows instead of adding to them. A null list makes
     * addAll throw after the clear has already run.
     */
    public void setDataInfo(List<WaitReturnInfo.PaginationVo.ReturnOrderVo> list) {
        infos.clear();
        infos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views; the outer adapter can read its private fields because it is an
     * inner class.
     */
    public class ReportHolder {
        private ImageView productImage;
        private TextView orderIdValue;
        private TextView orderTime;
        private TextView orderName;
        private TextView goodPrice;
        private TextView goodNum;

        private TextView orderStatus;

        private TextView buttonOne;
        private TextView buttonTwo;

        private LinearLayout bottomLayout;
    }

}
