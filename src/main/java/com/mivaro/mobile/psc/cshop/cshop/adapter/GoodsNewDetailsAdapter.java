/*
 * Shows goods in a list where each row holds one or two GoodsEntity items, drawing two
 * side-by-side cards or one large card from a single inflated layout. getView builds or reuses a
 * row through ViewHolder2, binds the first item into the left card on every bind, and binds the
 * right card only when the row has exactly two items. When the row has one item, it hides the
 * two-card section and fills a wide single-card section instead. Clicks on any card go to the
 * ViewItemClickListener with the row position and the clicked entity. notifyDataChanged refills
 * the shared outer list in place.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;

import java.util.List;

public class GoodsNewDetailsAdapter extends BaseAdapter{

    /**
     * Each outer element is one row; getView reads indices 0 and 1 of the inner list.
     * notifyDataChanged clears and refills this same object, so the caller's list passed to the
     * constructor is changed too.
     */
    private List<List<GoodsEntity>> mLists;
    private Context mContext;
    /**
     * Only written by setTagPosition and read back by getTagPosition; nothing else in this adapter
     * uses it.
     */
    private int tagPosition;
    /**
     * May be null, in which case every click handler here does nothing.
     */
    private ViewItemClickListener mItemClickListener;

    public GoodsNewDetailsAdapter(Context mContext, List<List<GoodsEntity>> mLists, ViewItemClickListener listener) {
        this.mContext = mContext;
        this.mLists = mLists;
        this.mItemClickListener = listener;
    }

    public int getCount() {
        // A null outer list yields zero rows, so getView is never asked for a position.
        return mLists == null ? 0 : mLists.size();
    }


    public int getTagPosition() {
        return tagPosition;
    }

    public Object getItem(int position) {
        return mLists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the lookups of one inflated row and is stored as that view's tag. Every row has both
     * the two-card and the single-card section, so each bind must set the visibility of both.
     */
    private class ViewHolder2 {
        private LinearLayout leftLayout;
        private LinearLayout rightLayout;

        private RoundImageView leftIcon;
        private RoundImageView rightIcon;

        private TextView leftDesc;
        private TextView rightDesc;

        private TextView leftPrice;
        private TextView rightPrice;

        private TextView leftPriceFlag;
        private TextView rightPriceFlag;

        private LinearLayout leftLabelLayout;
        private LinearLayout rightLabelLayout;

        private TextView leftGroup;
        private TextView rightGroup;

        private LinearLayout twoItemsLayout;
        private LinearLayout singleItemLayout;

        private RoundImageView bigIcon;
        private TextView singleDesc;
        private TextView singlePrice;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder2 holder = null;
        View view;

        // A new row is inflated only when no recycled view is offered; a recycled view is assumed
        // to carry a ViewHolder2 tag set below.
        if (convertView == null) {
            holder = new ViewHolder2();
            view = LayoutInflater.from(mContext).inflate(R.layout.cshop_item_goods_new_detail, parent, false);

            holder.rightLayout = view.findViewById(R.id.ll_two_right);
            holder.leftLayout = view.findViewById(R.id.ll_two_left);

            holder.leftIcon = view.findViewById(R.id.iv_left_icon);
            holder.rightIcon = view.findViewById(R.id.iv_right_icon);

            holder.leftDesc = view.findViewById(R.id.tv_left_desc);
            holder.rightDesc = view.findViewById(R.id.tv_right_desc);

            holder.leftPrice = view.findViewById(R.id.tv_left_price);
            holder.rightPrice = view.findViewById(R.id.tv_right_price);

            holder.leftPriceFlag = view.findViewById(R.id.tv_price_flag_left);
            holder.rightPriceFlag = view.findViewById(R.id.tv_price_flag_right);

            holder.leftLabelLayout = view.findViewById(R.id.layout_new_goods_label_left);
            holder.rightLabelLayout = view.findViewById(R.id.layout_new_goods_label_right);

            holder.leftGroup = view.findViewById(R.id.tv_group_left);
            holder.rightGroup = view.findViewById(R.id.tv_group_right);

            holder.singleItemLayout = view.findViewById(R.id.ll_single_items);
            holder.twoItemsLayout = view.findViewById(R.id.ll_two_items);

            holder.bigIcon = view.findViewById(R.id.iv_big_icon);
            holder.singleDesc = view.findViewById(R.id.tv_single_desc);
            holder.singlePrice = view.findViewById(R.id.tv_single_price);

            view.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
            view = convertView;
        }

        // Final so the click listeners created below can capture the row's items.
        final List<GoodsEntity> items = mLists.get(position);

        // The listener is replaced on each bind so a recycled row reports the current position and
        // entity, not those of the row it first showed.
        holder.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Exceptions thrown by the listener are caught and printed, so a failing
                    // handler does not propagate out of the click.
                    try {
                        mItemClickListener.onItemClick(v, position, items.get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        MeteorManager.loadImage(mContext, items.get(0).getPimg(), holder.leftIcon);
        holder.leftDesc.setText(items.get(0).getPname());
        ShopViewUtil.addGoodsLabel(holder.leftLabelLayout, mLists.get(position).get(0).getPlabel());

        // The price flag is shown only when Utility.isNumber accepts the price text; any other
        // text hides it.
        if (!Utility.isNumber(items.get(0).getPriceTxt())) {
            holder.leftPriceFlag.setVisibility(View.GONE);
        } else {
            holder.leftPriceFlag.setVisibility(View.VISIBLE);
        }

        ShopViewUtil.setGoodsPriceTextSize(holder.leftPrice, items.get(0).getPriceTxt(), 12);

        // The shop type is read from SharedPreferences on every bind, defaulting to "0" when
        // unset.
        SharedPreferences sharedPreference = mContext.getSharedPreferences("shop_preference", Context.MODE_PRIVATE);
        String shopType = sharedPreference.getString("shopType", "0");
        // Only shop type "12" shows a group count; an empty or null ptuan becomes "0", which is
        // formatted into cshop_number_group.
        if ("12".equals(shopType)) {
            String tuan = TextUtils.isEmpty(mLists.get(position).get(0).getPtuan()) ? "0" : mLists.get(position).get(0).getPtuan();
            holder.leftGroup.setText(String.format(mContext.getResources().getString(R.string.cshop_number_group), tuan));
            holder.leftGroup.setVisibility(View.VISIBLE);
        } else {
            holder.leftGroup.setVisibility(View.GONE);
        }

        // The right card is bound only for exactly two items. Its click listener is only replaced
        // here, so a one-item row keeps whatever right-card listener a recycled view had.
        if (items.size() == 2) {
            holder.rightLayout.setVisibility(View.VISIBLE);

            holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        try {
                            mItemClickListener.onItemClick(v, position, items.get(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            MeteorManager.loadImage(mContext, items.get(1).getPimg(), holder.rightIcon);
            holder.rightDesc.setText(items.get(1).getPname());
            ShopViewUtil.addGoodsLabel(holder.rightLabelLayout, mLists.get(position).get(1).getPlabel());

            if (!Utility.isNumber(items.get(1).getPriceTxt())) {
                holder.rightPriceFlag.setVisibility(View.GONE);
            } else {
                holder.rightPriceFlag.setVisibility(View.VISIBLE);
            }

            ShopViewUtil.setGoodsPriceTextSize(holder.rightPrice, items.get(1).getPriceTxt(), 12);

            if ("12".equals(shopType)) {
                String tuan = TextUtils.isEmpty(mLists.get(position).get(1).getPtuan()) ? "0" : mLists.get(position).get(1).getPtuan();
                holder.rightGroup.setText(String.format(mContext.getResources().getString(R.string.cshop_number_group), tuan));
                holder.rightGroup.setVisibility(View.VISIBLE);
            } else {
                holder.rightGroup.setVisibility(View.GONE);
            }
        }else {
            // INVISIBLE hides the right card but keeps its space in the layout, unlike GONE. Any
            // content from a recycled row stays set but is not shown.
            holder.rightLayout.setVisibility(View.INVISIBLE);
        }

        // For one item the two-card section is hidden and the single card is filled from the same
        // first item. Any other size, including two, restores the two-card section in the else
        // branch.
        if (items.size() == 1) {
            holder.twoItemsLayout.setVisibility(View.GONE);
            holder.singleItemLayout.setVisibility(View.VISIBLE);

            holder.singleDesc.setText(items.get(0).getPname());
            ShopViewUtil.setGoodsPriceTextSize(holder.singlePrice,items.get(0).getPriceTxt(),12);

            // The big image is made square, with each side equal to the screen width minus 24dp.
            // For example, if dip2px turns 24dp into 72px, a 1080px-wide screen gives a 1008 by
            // 1008 image.
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params;
            params = holder.bigIcon.getLayoutParams();
            params.width = width - DimenUtils.dip2px(mContext, 24);
            params.height = width - DimenUtils.dip2px(mContext, 24);

            holder.bigIcon.setLayoutParams(params);

            // The image loads after the new size is set, so it is drawn at the square size.
            MeteorManager.loadImage(mContext,items.get(0).getPimg(),holder.bigIcon);

            // This listener reports items.get(0), the same entity as the left card, because a
            // single-item row only has index 0.
            holder.singleItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        try {
                            mItemClickListener.onItemClick(v, position, items.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            holder.twoItemsLayout.setVisibility(View.VISIBLE);
            holder.singleItemLayout.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Replaces the rows in place, then calls notifyDataSetChanged so the list rebinds its visible
     * rows from the new contents.
     */
    public void notifyDataChanged(List<List<GoodsEntity>> lists) {
        mLists.clear();
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Only stores the value for later reads through getTagPosition; no row is redrawn.
     */
    public void setTagPosition(int position) {
        tagPosition = position;
    }

}
