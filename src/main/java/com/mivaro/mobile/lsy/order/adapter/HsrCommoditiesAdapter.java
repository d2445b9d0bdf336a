/*
 * Shows the line items of one order as list rows, cut to three rows while collapsed and showing
 * all of them after setListExpandState(true). getView reuses each row view through a ReportHolder
 * cached in the view's tag, then fills in the image, name, price, quantity, descriptions, status
 * text and two tag groups, and hides the divider under the last visible row. If an exception is
 * thrown while binding, the row is reset to blank values. Every row's click sends the same
 * order-level numbers and listBean to the callback, whichever item was tapped.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean.DataBean.DataListBean.OrderItemListBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.order.interfaces.HsrOrderListItemClick;
import com.mivaro.mobile.lsy.order.utils.StringUtil;

import java.util.List;

/**
 * 待办订单的商品列表适配器
 */
public class HsrCommoditiesAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderItemListBean> infos;
    /**
     * Called from each row's click listener; it may be null, in which case clicks do nothing.
     */
    private HsrOrderListItemClick itemClick;
    /**
     * orderNo and b2cOrderNo are only passed to the click callback; orderStatu only decides which
     * price text is shown.
     */
    private String orderNo, b2cOrderNo, orderStatu;
    /**
     * Passed whole to the click callback, not read by the adapter itself.
     */
    private HSRWaitTodoListBean.DataBean.DataListBean listBean;
    /**
     * Read by getCount to decide whether lists longer than three are cut; changed later through
     * setListExpandState.
     */
    private boolean isExpanded = false;

    public HsrCommoditiesAdapter(Context mContext, List<OrderItemListBean> infos, HsrOrderListItemClick itemClick, String orderNo, String b2cOrderNo, String orderStatu, HSRWaitTodoListBean.DataBean.DataListBean listBean, boolean isExpanded) {
        this.mContext = mContext;
        // Keeps the caller's list reference, so the row count follows that list each time the
        // adapter is asked for it.
        this.infos = infos;
        this.itemClick = itemClick;
        this.orderNo = orderNo;
        this.b2cOrderNo = b2cOrderNo;
        this.orderStatu = orderStatu;
        this.listBean = listBean;
        this.isExpanded = isExpanded;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        if (null == infos) {
            return 0;
        }
        // 收起时最多显示3个商品
        if (infos.size() > 3) {
            // Example: five items give 3 rows when collapsed and 5 when expanded, while two items
            // give 2 rows either way.
            if (isExpanded) {
                return infos.size();
            } else {
                return 3;
            }
        }

        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean, so callers that need the item must read it
        // from the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportHolder holder;
        // A null convertView means no recycled row exists, so the views are looked up once and
        // kept in the holder.
        if (null == convertView) {
            holder = new ReportHolder();
            // Inflated with no parent, so layout params set on the root element of the XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_hsr_list_middle_item, null);
            holder.productImage = (ImageView) convertView.findViewById(R.id.order_list_middlle_img_fl);
            holder.nameText = (TextView) convertView.findViewById(R.id.order_list_middle_name_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.goods_price);
            // Runs only when a row is created, and recycled rows keep the layer already applied.
            WaterMarkUtils.setPriceCoverLayer(holder.priceText);
            holder.quantityText = (TextView) convertView.findViewById(R.id.goods_num);
            holder.propertyText = (TextView) convertView.findViewById(R.id.order_list_middle_property_tv);
            holder.returnText = (TextView) convertView.findViewById(R.id.order_list_middle_return_tv);
            holder.colorText = (TextView) convertView.findViewById(R.id.order_list_middle_color_tv);
            holder.tagFlowLayout = (FlowLayout) convertView.findViewById(R.id.item_tag_flowlayout);
            holder.commodityTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_cmmdty_tag);
            holder.activityTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_activity_tag);
            holder.dividerLine = convertView.findViewById(R.id.view_divider_line);
            convertView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }

        // The position is always below getCount(), which never exceeds the list size, so this
        // lookup stays in range.
        final OrderItemListBean itemInfo = infos.get(position);
        if (null == itemInfo) {
            // A null item returns the view untouched, so a recycled row still shows what its last
            // bind put there.
            return convertView;
        }
        try {
            List<String> imageUrlList = itemInfo.getImageUrlList();
            // Target type "2" only changes the placeholder image; in both branches only the first
            // URL is loaded, at 400 by 400.
            if ("2".equals(itemInfo.getOrderItemTargetType())) {
                if (null != imageUrlList && !imageUrlList.isEmpty()) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrlList.get(0), "400", "400"),
                            holder.productImage, R.mipmap.lsy_order_insurance_new_img);
                } else {
                    holder.productImage.setImageResource(R.mipmap.lsy_order_insurance_new_img);
                }
            } else {
                if (null != imageUrlList && !imageUrlList.isEmpty()) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrlList.get(0), "400", "400"),
                            holder.productImage, R.mipmap.lsy_order_order_detail_product_icon);
                } else {
                    holder.productImage.setImageResource(R.mipmap.lsy_order_order_detail_product_icon);
                }
            }
            holder.nameText.setText(itemInfo.getCmmdtyName());
            // Order statuses "9" and "10" show a fixed price string instead of the item's own
            // price.
            if ("9".equals(orderStatu) || "10".equals(orderStatu)) {
                holder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            } else {
                // Clearing the text when there is no price stops a recycled row from showing the
                // previous item's price.
                if (!StringUtil.isEmpty(itemInfo.getOriginalPrice())) {
                    String price = GeneralUtils.retained2SignificantFigures(itemInfo.getOriginalPrice());
                    holder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, price));
                } else {
                    holder.priceText.setText("");
                }
            }
            holder.quantityText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_quantity, itemInfo.getQuantity()));

            // Every visibility is set in both branches, because a recycled row may have been
            // hidden or shown by an earlier item.
            if (TextUtils.isEmpty(itemInfo.getDesc1())) {
                holder.propertyText.setVisibility(View.GONE);
            } else {
                holder.propertyText.setVisibility(View.VISIBLE);
                holder.propertyText.setText(itemInfo.getDesc1());
            }

            if(TextUtils.isEmpty(itemInfo.getDesc2())){
                holder.colorText.setVisibility(View.GONE);
            }else{
                holder.colorText.setVisibility(View.VISIBLE);
                holder.colorText.setText(itemInfo.getDesc2());
            }

            holder.returnText.setText(itemInfo.getOrderItemstatus());

            //商品标签
            if (GeneralUtils.isNotNullOrZeroSize(itemInfo.getCmmdtyTagList())) {
                holder.commodityTagGroup.setVisibility(View.VISIBLE);
                // When the group reports that it is expanded, expand mode is set again before its
                // data is replaced.
                if (holder.commodityTagGroup.isExpanded()) {
                    holder.commodityTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter commodityTagAdapter = holder.commodityTagGroup.getItemAdapter();
                // Each FlowGroup gets one tag adapter, the first time it is bound, and later binds
                // of the recycled row only swap that adapter's data.
                if (commodityTagAdapter == null) {
                    CmmdtyTagAdapter adapter = new CmmdtyTagAdapter(itemInfo.getCmmdtyTagList());
                    holder.commodityTagGroup.setItemAdapter(adapter);
                } else {
                    commodityTagAdapter.setData(itemInfo.getCmmdtyTagList());
                }
            } else {
                holder.commodityTagGroup.setVisibility(View.GONE);
            }

            //营销标签
            if (GeneralUtils.isNotNullOrZeroSize(itemInfo.getActivityTagList())) {
                holder.activityTagGroup.setVisibility(View.VISIBLE);
                if (holder.activityTagGroup.isExpanded()) {
                    holder.activityTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter activityTagAdapter = holder.activityTagGroup.getItemAdapter();
                if (activityTagAdapter == null) {
                    HsrActivityTagAdapter adapter = new HsrActivityTagAdapter(itemInfo.getActivityTagList());
                    holder.activityTagGroup.setItemAdapter(adapter);
                } else {
                    activityTagAdapter.setData(itemInfo.getActivityTagList());
                }
            } else {
                holder.activityTagGroup.setVisibility(View.GONE);
            }

            // getCount() is the visible count, so with five collapsed items the divider is hidden
            // at position 2.
            if (position == getCount() - 1) {
                holder.dividerLine.setVisibility(View.GONE);
            } else {
                holder.dividerLine.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Clears every field so that a partly finished bind does not leave this item's data
            // mixed with a recycled row's data.
            e.printStackTrace();
            holder.productImage.setImageResource(R.mipmap.lsy_order_order_detail_product_icon);
            holder.nameText.setText("");
            holder.priceText.setText("");
            holder.quantityText.setText("");
            holder.propertyText.setVisibility(View.GONE);
            holder.colorText.setVisibility(View.GONE);
            holder.returnText.setText("");
            holder.commodityTagGroup.setVisibility(View.GONE);
            holder.activityTagGroup.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        }

        // A new listener replaces the old one on every bind; it sends only order-level values and
        // three empty strings, never this item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClick != null) {
                        itemClick.clicked(orderNo, b2cOrderNo, "", "", "", listBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views so recycled rows skip findViewById; tagFlowLayout is looked up
     * but never used afterwards.
     */
    public class ReportHolder {
        private ImageView productImage;
        private TextView nameText;
        private TextView priceText;
        private TextView quantityText;
        private TextView propertyText;
        private TextView returnText;
        private TextView colorText;
        private FlowLayout tagFlowLayout;
        private FlowGroup commodityTagGroup;
        private FlowGroup activityTagGroup;
        private View dividerLine;
    }

    /**
     * Changes the row count that getCount reports and redraws the list, so collapsing brings it
     * back to three rows.
     */
    public void setListExpandState(boolean isExpanded) {
        this.isExpanded = isExpanded;
        notifyDataSetChanged();
    }
}
