/*
 * Binds a list of brand-business product entries into RecyclerView grid cells, each showing a
 * rounded image, a name, a stock-status message and a price. onCreateViewHolder inflates a cell,
 * and GoodsViewHolder looks up its views once and remembers the price view's original text colors.
 * onBindViewHolder then fills those views from the entry at the given position. Clicks are
 * reported through OnItemClickListener, which has to be registered before rows are bound, because
 * the click handler is attached only during binding and only when a listener is already set.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.brandbusiness;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.brandbusiness.CshopBrandBusinessMode;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.ShowEngineerMachineUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;
import com.mivaro.mobile.psc.cshop.widget.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandBusinessGoodsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Stored as the caller's own list reference, so later changes to it appear only after the
     * usual RecyclerView notify calls; null is treated as an empty list.
     */
    private List<CshopBrandBusinessMode.ParamsBean> goodsList;
    /**
     * Null until setOnItemClickListener runs, and read only while a row is being bound.
     */
    private OnItemClickListener itemClickListener;

    public BrandBusinessGoodsGridAdapter(Context context, List<CshopBrandBusinessMode.ParamsBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached while the list is
        // null.
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * The lint check about keeping the position argument is silenced. The click handler does not
     * capture that argument; it reads getLayoutPosition when the click happens, so moves and
     * inserts made after binding still report the row's current place.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        if (goodsList.size() > 0) {
            CshopBrandBusinessMode.ParamsBean data = goodsList.get(position);
            List<String> priceAndStatus = new ArrayList<>();
            priceAndStatus.add(data.getPname());
            priceAndStatus.add(data.getSpoint());
            // Only the exact string "1" selects the styled name from ShowEngineerMachineUtil; null
            // or any other value falls back to plain text.
            if ("1".equals(data.getEngMachineFlag())) {
                SpannableStringBuilder spanText = ShowEngineerMachineUtil.getSpannerString(context, data.getPname());
                goodsViewHolder.productNameView.setText(spanText);
            } else {
                ViewUtil.setTextView(goodsViewHolder.productNameView, data.getPname());
            }
            goodsViewHolder.productNameView.setVisibility(View.VISIBLE);
            ShopViewUtil.showStockStatusMsg(context, goodsViewHolder.noGoodsView, null, data.getFailCode(), data.getPriceTxt());

            // The price flag is shown only when Utility.isNumber accepts the price text, so a
            // non-numeric status text in that field hides the flag.
            if (!Utility.isNumber(data.getPriceTxt())) {
                goodsViewHolder.priceFlagView.setVisibility(View.GONE);
            } else {
                goodsViewHolder.priceFlagView.setVisibility(View.VISIBLE);
            }

            // Holders are recycled, so the colors captured when the holder was created are
            // restored on every bind. Without this, a cell last bound with an arrival price would
            // keep the fixed arrival-price color set below.
            goodsViewHolder.priceView.setTextColor(goodsViewHolder.defaultPriceColors);
            ShopViewUtil.setGoodsPriceTextSize(goodsViewHolder.priceView, data.getPriceTxt(), 12);
            // A non-empty arrival price replaces the price text and gets a fixed label appended.
            // Example: "99.50" becomes "99.50 到手价", 9 characters long. The dot is at index 2, so
            // indices 2 to 9 (".50" plus the label) are drawn at 12dp, while "99" keeps the view's
            // own size.
            if (!TextUtils.isEmpty(data.getArrivalPrice())) {
                String priceTxt = data.getArrivalPrice() + " 到手价";
                int mCurrentIndex;
                SpannableString span;
                if (priceTxt.contains(".")) {
                    mCurrentIndex = priceTxt.indexOf(".");
                    span = new SpannableString(priceTxt);
                    // Passing true makes 12 a dp value rather than pixels.
                    AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
                    span.setSpan(span1, mCurrentIndex, priceTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    goodsViewHolder.priceView.setText(span);
                } else {
                    goodsViewHolder.priceView.setText(priceTxt);
                }
                // One fixed opaque ARGB color is used for every arrival-price display, and the
                // reset above undoes it on the next bind.
                goodsViewHolder.priceView.setTextColor(0xFFFF5500);
            }

            goodsViewHolder.imageView.setRoundRadius(DimenUtils.dip2px(context, 12));
            goodsViewHolder.imageView.setRoundType(2);

            MeteorManager.loadImage(context, data.getPimg(), goodsViewHolder.imageView, 0);
            // A listener registered after a row is bound does not reach that row until the row is
            // bound again.
            if (itemClickListener != null) {
                goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = goodsViewHolder.getLayoutPosition();
                        itemClickListener.onItemClick(pos);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own params, so WRAP_CONTENT params
        // are set explicitly before the holder is returned.
        View view = View.inflate(context, R.layout.cshop_item_brand_bussiness_grid, null);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return holder;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * This is a non-static inner class so that its constructor can read the adapter's context to
     * resolve the color resource.
     */
    private class GoodsViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView imageView;
        private TextView productNameView;
        private TextView priceView;
        private ColorStateList defaultPriceColors;
        private TextView priceFlagView;
        private TextView noGoodsView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            noGoodsView = itemView.findViewById(R.id.tv_no_goods_left);
            LinearLayout mCpcBottom = itemView.findViewById(R.id.ll_tab_list);
            priceView = itemView.findViewById(R.id.tv_price);
            // These colors are captured from the freshly inflated layout before any bind changes
            // them, so they are the layout's defaults that onBindViewHolder restores.
            defaultPriceColors = priceView.getTextColors();
            priceFlagView = itemView.findViewById(R.id.tv_price_flag);
            productNameView = itemView.findViewById(R.id.tv_product_name);
            View watermarkSplitLineOne = itemView.findViewById(R.id.watermarkSplitLineOne);
            WaterMarkUtils.setEncryptionLine(watermarkSplitLineOne, context.getResources().getColor(R.color.pub_color_DDDDDD));
        }
    }

    public interface OnItemClickListener {
        /**
         * pos is the holder's layout position at click time, which RecyclerView reports as
         * NO_POSITION (-1) when the holder currently has no layout position.
         */
        void onItemClick(int pos);
    }

    public void setModel(CshopBrandBusinessMode mModel) {
    }
}
