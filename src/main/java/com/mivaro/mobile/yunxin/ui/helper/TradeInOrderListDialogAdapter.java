/*
 * Backs a ListView of trade-in orders, where each OrderInfoDialogEntity becomes either a header
 * row with time and state or a detail row with product, recycling way and price. getItemViewType
 * decides the kind from isDetail. getView inflates the matching layout once per new view and
 * caches its child views in a ViewHolder tag, then binds the entity at that position. setList
 * swaps the backing list without notifying, so the caller must refresh the list view.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoTitleEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.util.List;

public class TradeInOrderListDialogAdapter extends BaseAdapter {

    private interface IViewType {
        int TYPE_TITLE = 0;
        int TYPE_DETAIL = 1;
    }

    private Context context;

    /**
     * Held by reference; getCount treats null as empty.
     */
    private List<OrderInfoDialogEntity> mList;


    public TradeInOrderListDialogAdapter(Context context, @NonNull  List<OrderInfoDialogEntity> list) {
        this.context = context;
        this.mList = list;
    }

    public void setList(@NonNull List<OrderInfoDialogEntity> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns null when YXCollectionUtils reports the list empty; otherwise the entry at the
     * position.
     */
    @Override
    public Object getItem(int position) {
        Object value = null;
        if (YXCollectionUtils.isEmpty(mList)) {
            return value;
        }
        value = mList.get(position);
        return value;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two types let ListView keep separate recycling pools, so a convertView handed to getView
     * already has the holder fields for its own type filled.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * A null entry, or one whose isDetail is false, is shown as a header row.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = IViewType.TYPE_TITLE;
        OrderInfoDialogEntity dialogEntity = mList.get(position);
        if (dialogEntity != null && dialogEntity.isDetail()) {
            viewType = IViewType.TYPE_DETAIL;
        }
        return viewType;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Child views are looked up only for a fresh view; the holder is stored as the tag and
        // reused, which avoids findViewById on every scroll.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            if (getItemViewType(position) == IViewType.TYPE_TITLE) {
                // Inflated without a parent, so the root layout params from the XML are not
                // applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.yx_item_trade_in_order_list_head, null);
                viewHolder.topDivider = convertView.findViewById(R.id.top_divider);
                viewHolder.headIconIV = convertView.findViewById(R.id.head_icon);
                viewHolder.headNameTV = convertView.findViewById(R.id.head_name);
                viewHolder.headTimeTV = convertView.findViewById(R.id.head_time);
                viewHolder.headStateTV = convertView.findViewById(R.id.head_state);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.yx_item_trade_in_order_list_content, null);
                viewHolder.productIconIV = convertView.findViewById(R.id.product_icon);
                viewHolder.productNameTV = convertView.findViewById(R.id.product_name);
                viewHolder.productPriceTV = convertView.findViewById(R.id.product_price);
                viewHolder.productNumTV = convertView.findViewById(R.id.product_num);

                viewHolder.recoveryType= convertView.findViewById(R.id.recovery_type);
                viewHolder.productPriceTips = convertView.findViewById(R.id.product_price_tips);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry returns the view without binding anything.
        OrderInfoDialogEntity infoDialogEntity = mList.get(position);
        if (null == infoDialogEntity) {
            return convertView;
        }

        if (getItemViewType(position) == IViewType.TYPE_TITLE) {
            OrderItemInfoTitleEntity titleEntity = infoDialogEntity.getTitleEntity();
            if (titleEntity == null) {
                return convertView;
            }

            // The divider above a header separates orders, so the first header hides it.
            if(position == 0){
                viewHolder.topDivider.setVisibility(View.GONE);
            }else{
                viewHolder.topDivider.setVisibility(View.VISIBLE);
            }

            if (titleEntity.isSelf()) {
                viewHolder.headIconIV.setImageResource(R.drawable.shopping_cart_is_self);
            } else {
                viewHolder.headIconIV.setImageResource(R.drawable.shopping_cart_not_self);
            }

            // Here the name view holds a fixed order-time label rather than a name, and the time
            // goes in the next view.
            viewHolder.headNameTV.setText("下单时间：");
            viewHolder.headTimeTV.setText(titleEntity.getTime());
            ViewUtils.showOrderStateView(context, titleEntity.getState(), viewHolder.headStateTV);
        } else if (IViewType.TYPE_DETAIL == getItemViewType(position)) {
            OrderItemInfoDetailEntity detailEntity = infoDialogEntity.getDetailEntity();
            if (detailEntity == null) {
                return convertView;
            }

            Meteor.with(context).loadImage(detailEntity.getImgUrl(), viewHolder.productIconIV, R.drawable.default_background_band_edge_small);

            viewHolder.productNameTV.setText(detailEntity.getProdName());

            viewHolder.recoveryType.setText(detailEntity.getRecyclingWay());

            // An empty estimated price switches both the label and the value: the tip becomes the
            // recycler-price label and the final price is shown instead, e.g. an empty price with
            // final price "99" shows the recycler label with 99 formatted.
            String price = detailEntity.getPrice();
            viewHolder.productPriceTips.setText(TextUtils.isEmpty(price) ? "回收商价格：" : "预估价格：");

            // The currency symbol string is prefixed before the formatted price is set on the
            // price view at text size 20.
            final StringBuilder priceStr = new StringBuilder(context.getString(R.string.prcie_symbol)).append(
                    StringUtils.formateNormalPrice(TextUtils.isEmpty(price) ? detailEntity.getFinalPrice() : price,true));
            StringUtils.setPriceTextView(context, viewHolder.productPriceTV, 20, priceStr.toString());

        }

        return convertView;
    }

    /**
     * Shared by both row kinds; only the head fields or only the detail fields are set, matching
     * the layout that was inflated.
     */
    public static class ViewHolder {
        //------------head-----------
        ImageView headIconIV;
        TextView headNameTV;
        TextView headTimeTV;
        TextView headStateTV;
        View topDivider;

        //------------detail-----------
        ImageView productIconIV;
        TextView productNameTV;
        TextView productPriceTV;
        TextView productNumTV;
        TextView recoveryType;
        TextView productPriceTips;
    }
}
