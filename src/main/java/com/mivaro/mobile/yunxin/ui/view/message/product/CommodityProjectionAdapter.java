/*
 * Binds a list of ProductEntity items to rows of a ListView-style adapter: each row is inflated
 * once, its child views cached in a ViewHolder stored as the view's tag, then refilled on every
 * getView call. The mIsServerMsg flag picks the row style: a transparent background with dark tip
 * text, or a card background with white tip text plus a different bottom-divider rule. Row clicks
 * and long presses are forwarded to an OnCommodityItemClickListener with the row position. setData
 * swaps all four inputs in one call.
 */
package com.mivaro.mobile.yunxin.ui.view.message.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.utils.ExpressionUtil;
import com.mivaro.mobile.yunxin.ui.utils.style.ChatUrlClickSpan;
import com.mivaro.mobile.yunxin.ui.view.MyRatingbar;

import java.util.List;

public class CommodityProjectionAdapter extends BaseAdapter {

    private static final String TAG = "CommodityProjectionAdapter";
    /**
     * Supplies resources for the name and price colours and is passed to ExpressionUtil when the
     * tip text is parsed.
     */
    private SuningBaseActivity mActivity;
    /**
     * Used to inflate rows, resolve tip colours and load the product image.
     */
    private Context ctx;
    private OnCommodityItemClickListener itemClickListener;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up at the next
     * redraw.
     */
    List<ProductEntity> itemsList = null;
    private boolean mIsServerMsg;

    /**
     * Stores the arguments as given; the list may be null, which getCount reports as zero rows.
     */
    public CommodityProjectionAdapter(SuningBaseActivity activity, Context context,
                                      List<ProductEntity> itemsList, boolean isServerMsg) {
        this.mActivity = activity;
        this.ctx = context;
        this.itemsList = itemsList;
        this.mIsServerMsg = isServerMsg;
    }

    @Override
    public int getCount() {
        return itemsList == null ? 0 : itemsList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list makes List.get throw rather than return null.
        return itemsList == null ? null : itemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list order or size changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ProductEntity entity = itemsList.get(position);
        // False only for the first row, which is the only row that shows the top divider.
        boolean showDivider = position != 0;
        ViewHolder holder = null;
        // A recycled view already carries its ViewHolder in the tag; only a fresh view is inflated
        // and given a new holder.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.commodity_projection_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both branches of every style choice set a value, so a recycled row never keeps the look
        // of the row it last showed.
        if (mIsServerMsg) {
            holder.commodityContent.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.commodityContent.setBackgroundResource(R.drawable.bg_message_card_view_right);
        }
        // With three items, row 0 shows the top divider and rows 1 and 2 hide it; a single item
        // always shows it.
        if (getCount() == 1 || !showDivider) {
            holder.topDivider.setVisibility(View.VISIBLE);
        } else {
            holder.topDivider.setVisibility(View.GONE);
        }
        // The listeners are rebuilt on each bind so the captured position matches the row now
        // shown; with no listener set, a click does nothing and a long press returns false,
        // leaving the event unconsumed.
        holder.commodityContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            }
        });
        holder.commodityContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return itemClickListener != null && itemClickListener.onLongClick(v, position);
            }
        });
        String topTip = replaceNewLine(entity.getTopTip());
        boolean topTipNotNull = !TextUtils.isEmpty(topTip);
        String bottomTip = replaceNewLine(entity.getBottomTip());
        boolean bottomTipNotNull = !TextUtils.isEmpty(bottomTip);
        // Server rows: the last row always shows bottomDivider and shows the line only with a
        // bottom tip, while earlier rows always show the line and show bottomDivider only with a
        // bottom tip. For two items where only the first has a bottom tip, row 0 shows both and
        // row 1 shows only bottomDivider. Other rows hide the line and always show bottomDivider.
        if (mIsServerMsg) {
            if (position == itemsList.size() - 1) {
                holder.bottomDividerLine.setVisibility(bottomTipNotNull ? View.VISIBLE : View.GONE);
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDividerLine.setVisibility(View.VISIBLE);
                holder.bottomDivider.setVisibility(bottomTipNotNull ? View.VISIBLE : View.GONE);
            }
        } else {
            holder.bottomDividerLine.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }
        //topTip
        if (topTipNotNull) {
            if (mIsServerMsg) {
                holder.tvTopTip.setTextColor(ContextCompat.getColor(ctx, R.color.yx_color_222222));
            } else {
                holder.tvTopTip.setTextColor(ContextCompat.getColor(ctx, R.color.yx_color_FFFFFF));
            }

            // Text with a link keeps the span list that ExpressionUtil returns: a long press turns
            // the spans' click flag off and the next touch-down turns it back on. Both listeners
            // return false, so the TextView still handles the events itself.
            if (topTip.contains("http")) {
                YXSpannableString yXSpannableStringSend = new YXSpannableString(topTip);
                final List<ChatUrlClickSpan> urlClickSpans = ExpressionUtil.handlerMsgGifPhoto(mActivity, topTip,
                        holder.tvTopTip, yXSpannableStringSend, mIsServerMsg);
                holder.tvTopTip.setText(yXSpannableStringSend);
                holder.tvTopTip.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        setEnableClickSpan(urlClickSpans, false);
                        return false;
                    }
                });
                holder.tvTopTip.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            setEnableClickSpan(urlClickSpans, true);
                        }
                        return false;
                    }
                });
            } else {
                YXSpannableString yXSpannableStringSend = new YXSpannableString(topTip);
                ExpressionUtil.handlerMsgGifPhoto(mActivity, topTip, holder.tvTopTip, yXSpannableStringSend, mIsServerMsg);
                holder.tvTopTip.setText(yXSpannableStringSend);
            }
            holder.tvTopTip.setVisibility(View.VISIBLE);
        } else {
            holder.tvTopTip.setVisibility(View.GONE);
        }
        //bottomTip
        if (bottomTipNotNull) {
            if (mIsServerMsg) {
                holder.tvBottomTip.setTextColor(ContextCompat.getColor(ctx, R.color.yx_color_222222));
            } else {
                holder.tvBottomTip.setTextColor(ContextCompat.getColor(ctx, R.color.yx_color_FFFFFF));
            }
            // Same link handling as the top tip, applied to the bottom tip's own spans.
            if (bottomTip.contains("http")) {
                YXSpannableString yXSpannableStringSend = new YXSpannableString(bottomTip);
                final List<ChatUrlClickSpan> urlClickSpans = ExpressionUtil.handlerMsgGifPhoto(mActivity, bottomTip,
                        holder.tvBottomTip, yXSpannableStringSend, mIsServerMsg);
                holder.tvBottomTip.setText(yXSpannableStringSend);
                holder.tvBottomTip.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        setEnableClickSpan(urlClickSpans, false);
                        return false;
                    }
                });
                holder.tvBottomTip.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            setEnableClickSpan(urlClickSpans, true);
                        }
                        return false;
                    }
                });
            } else {
                YXSpannableString yXSpannableStringSend = new YXSpannableString(bottomTip);
                ExpressionUtil.handlerMsgGifPhoto(mActivity, bottomTip, holder.tvBottomTip,
                        yXSpannableStringSend, mIsServerMsg);
                holder.tvBottomTip.setText(yXSpannableStringSend);
            }
            holder.tvBottomTip.setVisibility(View.VISIBLE);
        } else {
            holder.tvBottomTip.setVisibility(View.GONE);
        }

        // The default drawable is handed to the loader along with the image URL; nothing is loaded
        // when ctx is null.
        if (ctx != null) {
            Meteor.with(ctx)
                    .loadImage(entity.getImageUrl(),
                            holder.imgCommodityImg,
                            R.drawable.default_background_small);
        }
        holder.tvCommodityName.setTextColor(mActivity.getResources().getColor(R.color.yx_notice_multi_title));
        holder.tvCommodityName.setText(entity.getGName());
        // A null or non-numeric quality star throws here. The error is logged and the rating
        // bar is reset to no stars.
        try {
            holder.ratingBar.setStar(Float.parseFloat(entity.getQualityStar()));
        } catch (Exception e) {
            SuningLog.e(TAG, " ex=" + e);
            holder.ratingBar.setStar(0f);
        }
        // The bar only displays the parsed score; it does not take input.
        holder.ratingBar.setClickable(false);
        // The raw string is shown with a suffix, so "4.5" becomes "4.5分"; this runs even when the
        // parse above failed.
        if (!TextUtils.isEmpty(entity.getQualityStar())) {
            holder.tvCommodityQualityStar.setText(entity.getQualityStar() + "分");
        } else {
            holder.tvCommodityQualityStar.setText("");
        }
        if (!TextUtils.isEmpty(entity.getPrice())) {
            // The price is split on dots: "129.90" shows "129" and ".90", "129.00" and "129" show
            // "129" with an empty fraction. With three parts, "1.234.50" shows ".234.50", while
            // "1.234.00" falls through to the two-part rule and shows ".234".
            String[] prices = entity.getPrice().split("\\.");
            holder.tvCommodityPriceY.setText("¥ ");
            holder.tvCommodityPrice.setText(prices[0]);
            if (prices.length > 2 && !"00".equals(prices[2])) {
                holder.tvCommodityPriceDot.setText("." + prices[1] + "." + prices[2]);
            } else if (prices.length > 1 && !"00".equals(prices[1])) {
                holder.tvCommodityPriceDot.setText("." + prices[1]);
            } else {
                holder.tvCommodityPriceDot.setText("");
            }

            // With a price the number is 16sp orange and the name is dark grey; without one, all
            // price parts are cleared, the size drops to 14sp and the name turns light grey.
            holder.tvCommodityPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.tvCommodityName.setTextColor(mActivity.getResources().getColor(R.color.yx_color_444444));
            holder.tvCommodityPrice.setTextColor(mActivity.getResources().getColor(R.color.yx_color_FF5500));
        } else {
            holder.tvCommodityPriceY.setText("");
            holder.tvCommodityPriceDot.setText("");
            holder.tvCommodityPrice.setText("");
            holder.tvCommodityPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tvCommodityName.setTextColor(mActivity.getResources().getColor(R.color.yx_color_999999));
            holder.tvCommodityPrice.setTextColor(mActivity.getResources().getColor(R.color.yx_color_000000));
        }
        // The hot label is hidden when empty, so a recycled row does not show a stale label.
        if (TextUtils.isEmpty(entity.getHot())) {
            holder.tvCommodityHot.setVisibility(View.GONE);
        } else {
            holder.tvCommodityHot.setVisibility(View.VISIBLE);
            holder.tvCommodityHot.setText(entity.getHot());
        }
        return view;
    }

    /**
     * 去掉字符串开始和结尾的回车
     */
    private String replaceNewLine(String info) {
        // Null or empty input is returned unchanged, and the caller's TextUtils.isEmpty check then
        // hides the tip.
        if(TextUtils.isEmpty(info)){
            return info;
        }
        String result = info;
        // One leading and one trailing newline are cut explicitly and trim then removes any other
        // whitespace at either end: "\n\nabc \n" becomes "\nabc " and then "abc".
        if (result.startsWith("\n")) {
            result = result.replaceFirst("\n", "");
        }
        if (result.endsWith("\n")) {
            result = result.substring(0, result.lastIndexOf("\n"));
        }
        return result.trim();
    }

    /**
     * Holds the child views of one inflated row so getView skips repeated findViewById lookups;
     * the casts require the row layout to use these view types for these ids.
     */
    static class ViewHolder {
        private RelativeLayout commodityContent;
        private ImageView imgCommodityImg;
        private TextView tvCommodityName;
        private MyRatingbar ratingBar;
        private TextView tvCommodityHot;
        private TextView tvCommodityQualityStar;
        private TextView tvCommodityPrice;
        private TextView tvCommodityPriceY;//¥
        private TextView tvCommodityPriceDot;//dot
        private TextView tvTopTip;
        private TextView tvBottomTip;
        private View topDivider;
        private View bottomDivider, bottomDividerLine;

        public ViewHolder(View view) {
            commodityContent = (RelativeLayout) view.findViewById(R.id.commodity_content);
            imgCommodityImg = (ImageView) view.findViewById(R.id.commodity_img);
            tvCommodityName = (TextView) view.findViewById(R.id.commodity_name);
            tvCommodityHot = (TextView) view.findViewById(R.id.commodity_hot);
            tvCommodityQualityStar = (TextView) view.findViewById(R.id.commodity_qualityStar);
            tvCommodityPrice = (TextView) view.findViewById(R.id.yx_commodity_price);
            tvCommodityPriceY = (TextView) view.findViewById(R.id.commodity_price_rmb);
            tvCommodityPriceDot = (TextView) view.findViewById(R.id.commodity_price_dot);
            ratingBar = (MyRatingbar) view.findViewById(R.id.ratingBar);
            tvTopTip = (TextView) view.findViewById(R.id.tv_top_tip);
            tvBottomTip = (TextView) view.findViewById(R.id.tv_bottom_tip);
            topDivider = view.findViewById(R.id.top_divider);
            bottomDivider = view.findViewById(R.id.bottom_divider);
            bottomDividerLine = view.findViewById(R.id.bottom_divider_line);
        }
    }

    /**
     * Does nothing for a null or empty list and skips null entries, so a tip with no parsed links
     * is harmless.
     */
    private void setEnableClickSpan(List<ChatUrlClickSpan> urlClickSpans, boolean isClick) {
        if (urlClickSpans == null || urlClickSpans.isEmpty()) {
            return;
        }
        for (ChatUrlClickSpan span : urlClickSpans) {
            if (span != null) {
                span.setIsClick(isClick);
            }
        }
    }

    /**
     * Replaces every field the constructor set; the list on screen only redraws after the caller
     * notifies the adapter, since this method does not.
     */
    public void setData(SuningBaseActivity activity, Context context,
                        List<ProductEntity> itemsList, boolean isServerMsg) {
        this.mActivity = activity;
        this.ctx = context;
        this.itemsList = itemsList;
        this.mIsServerMsg = isServerMsg;
    }

    /**
     * May be called before or after rows are bound, because the row listeners read this field only
     * when a click happens.
     */
    public void setItemClickListener(OnCommodityItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The boolean from onLongClick is returned to the row view, so true consumes the long press.
     */
    public interface OnCommodityItemClickListener {
        void onClick(int position);

        boolean onLongClick(View v, int position);
    }
}
