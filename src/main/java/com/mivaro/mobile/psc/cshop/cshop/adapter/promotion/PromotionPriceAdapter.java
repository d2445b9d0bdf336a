/*
 * Shows up to four promotion products in a RecyclerView, each with an image, a name, a stock
 * status message and a price. The adapter keeps the product list and an optional click listener.
 * The Context is captured from the parent in onCreateViewHolder, and the holder constructor needs
 * it for the corner radius and the line color, so holders only work once that assignment has run.
 * bindData fills each row by position. When an arrival price is present, it replaces the price
 * text in the fixed color 0xFFFF5500 with a larger integer part.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.promotion;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionProduct;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.ShowEngineerMachineUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;

import java.util.List;

public class PromotionPriceAdapter extends RecyclerView.Adapter<PromotionPriceAdapter.PromotionPriceViewHolder> {

    private List<PromotionProduct> promotionProducts;
    private ViewItemClickListener itemClickListener;
    private Context context;
    /**
     * context is not set here. It stays null until onCreateViewHolder runs.
     */
    public PromotionPriceAdapter(List<PromotionProduct> promotionProducts, ViewItemClickListener itemClickListener) {
        this.promotionProducts = promotionProducts;
        this.itemClickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        // Caps the count at four: 6 products give 4, 3 give 3, and a null list gives 0. Products
        // beyond index 3 are never bound.
        return promotionProducts == null ? 0 : promotionProducts.size() > 4 ? 4 : promotionProducts.size();

    }

    @Override
    public void onBindViewHolder(PromotionPriceViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public PromotionPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the holder is constructed, because the constructor reads context
        // for dp conversion and resources.
        context = parent.getContext();
        return new PromotionPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.cshop_item_goods_promotion_price, parent, false));
    }

    class PromotionPriceViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView goodsImage;
        private TextView noGoodsText;
        private TextView goodsNameText;
        private TextView priceFlagText;
        private TextView goodsPriceText;
        /**
         * Captured at creation so each bind can restore the layout's own colors before a row with
         * an arrival price overrides them. Without this, a recycled holder would keep the override
         * color for rows that have no arrival price.
         */
        private ColorStateList goodsPriceColors;

        PromotionPriceViewHolder(View itemView) {
            super(itemView);
            goodsImage = (RoundImageView) itemView.findViewById(R.id.riv_goods_down);
            noGoodsText = (TextView) itemView.findViewById(R.id.tv_no_goods_left);
            goodsImage.setRoundRadius(DimenUtils.dip2px(context, 6.0F));
            goodsNameText = (TextView)itemView.findViewById(R.id.item_down_goods_name);
            priceFlagText = (TextView)itemView.findViewById(R.id.tv_price_flag_left);
            goodsPriceText =(TextView)itemView.findViewById(R.id.item_down_goods_price);
            goodsPriceColors = goodsPriceText.getTextColors();
            View loginSplitLine1 = itemView.findViewById(R.id.watermarkSplitLineOne);
            WaterMarkUtils.setEncryptionLine(loginSplitLine1,  context.getResources().getColor(R.color.pub_color_DDDDDD));
        }

        private void bindData(final int position) {
            // A null product returns early, leaving the recycled holder's previous texts, image
            // and click listener in place.
            final PromotionProduct product = promotionProducts.get(position);
            if (product == null) {
                return;
            }
            MeteorManager.loadImage(context, product.getPimg(), (View) goodsImage);
            //添加机械化标签
            if("1".equals(product.getEngMachineFlag())) {
                // Only the exact string "1" takes this path. Any other value, including null,
                // shows the plain name.
                SpannableStringBuilder spannerString = ShowEngineerMachineUtil
                        .getSpannerString(context, product.getPname());
                goodsNameText.setText(spannerString);
            } else {
                goodsNameText.setText(product.getPname());
            }
            // The stock message is derived from the product's fail code and price text. The third
            // argument is passed as null.
            ShopViewUtil.showStockStatusMsg(context, noGoodsText, null,  product.getFailCode(), product.getPriceTxt());
            // The price flag shows only when Utility.isNumber accepts the price text.
            if (!Utility.isNumber(product.getPriceTxt())) {
                priceFlagText.setVisibility(View.GONE);

            } else {
                priceFlagText.setVisibility(View.VISIBLE);
            }

            // The default colors are restored on every bind, before the arrival price branch may
            // override them.
            goodsPriceText.setTextColor(goodsPriceColors);
            ShopViewUtil.setGoodsPriceTextSize(goodsPriceText, product.getPriceTxt(), 12);
            if (!TextUtils.isEmpty(product.getArrivalPrice())){
                // For example, "99.90" becomes "¥99.90 到手价". The prefix and the suffix contain no
                // dot, so any dot found comes from the arrival price.
                String productPrice = "¥" + product.getArrivalPrice() + " 到手价";
                if (productPrice.contains(".")) {
                    //截取点（.）之后的字体变小
                    int index = productPrice.indexOf(".");
                    SpannableString spannableString = new SpannableString(productPrice);
                    spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    goodsPriceText.setText(spannableString);
                } else {
                    goodsPriceText.setText(productPrice);
                }
                goodsPriceText.setTextColor(0xFFFF5500);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener may be null. In that case clicks are ignored rather than
                    // forwarded.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position,  product);
                    }
                }
            });


        }
    }
}
