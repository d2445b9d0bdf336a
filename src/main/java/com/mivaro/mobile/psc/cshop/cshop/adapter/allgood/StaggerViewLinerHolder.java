/*
 * Fills a goods row laid out as a linear list entry: picture, name, price, sales figures, labels,
 * stock message, optional cart button and a watermark divider. setData does all the work on each
 * bind. It reads the shop type from the "shop_preference" shared preferences to choose between a
 * group count and a comment-plus-praise display. It also attaches fresh click listeners that
 * capture the bound item, so taps report the current entry rather than an earlier one.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.allgood;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.ShowEngineerMachineUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;
import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.AbstractViewHolder;

public class StaggerViewLinerHolder extends AbstractViewHolder<GoodsEntity> {
    private RoundImageView icon;
    private TextView name;
    private TextView price;
    private TextView priceFlag;
    private TextView comment;
    private TextView praise;
    private LinearLayout labelLayout;
    private TextView noGoods;
    private ImageView cart;
    private ViewItemClickListener itemClickListener;
    private Context context;
    /**
     * Set once per holder; when false, every bind hides the cart button.
     */
    private boolean showCart;
    View watermarkLine;//水印分割线

    public StaggerViewLinerHolder(ViewGroup viewGroup, Context context, ViewItemClickListener itemClickListener, boolean showCart) {
        super(viewGroup, R.layout.cshop_stagger_item_detail_linerlayout);
        this.context = context;
        icon = itemView.findViewById(R.id.iv_icon);
        name = itemView.findViewById(R.id.tv_name);
        price = itemView.findViewById(R.id.tv_price);
		priceFlag = itemView.findViewById(R.id.tv_price_flag);
        comment = itemView.findViewById(R.id.tv_comment);
        praise = itemView.findViewById(R.id.tv_praise);
        labelLayout = itemView.findViewById(R.id.layout_goods_label);
        noGoods = itemView.findViewById(R.id.tv_no_goods);
        cart = itemView.findViewById(R.id.iv_cart);
        watermarkLine = itemView.findViewById(R.id.watermarkSplitLineOne);
        this.itemClickListener = itemClickListener;
        this.showCart = showCart;
    }

    @Override
    public void setData(final GoodsEntity item) {
		MeteorManager.loadImage(context,item.getPimg(), icon, 0);
        ShopViewUtil.showStockStatusMsg(context, noGoods, cart, item);
        // Placed after the stock-status call, which is also given the cart view, so a false
        // showCart leaves the cart hidden whatever that call did with it.
        if (!showCart) {
            cart.setVisibility(View.GONE);
        }
        //工程机商品
        if ("1".equals(item.getEngMachineFlag())) {
            // Only an engineering-machine flag of exactly "1" gets the styled name; null or any
            // other value shows the plain name.
            SpannableStringBuilder spanString = ShowEngineerMachineUtil.getSpannerString(context,item.getPname());
            name.setText(spanString);
        } else {
            name.setText(item.getPname());
        }

		// The price marker appears only when the price text passes Utility.isNumber.
		if (!Utility.isNumber(item.getPriceTxt())) {
			priceFlag.setVisibility(View.GONE);
		} else {
			priceFlag.setVisibility(View.VISIBLE);
		}
		ShopViewUtil.setGoodsPriceTextSize(price,item.getPriceTxt(),12);

        // Each figure starts at "0" so an empty or null source field still renders a number; an
        // empty getPtuan() formats as "0", while "35" formats as "35".
        String count = "0";
        SharedPreferences mPreferences = context.getSharedPreferences("shop_preference", Context.MODE_PRIVATE);
        // A missing shopType key defaults to "0" and falls into the comment-and-praise branch.
        // Only the exact value "12" selects the group count, and that branch leaves the label and
        // praise views unchanged.
        String shopType = mPreferences.getString("shopType", "0");
        if ("12".equals(shopType)) {
            if (!TextUtils.isEmpty(item.getPtuan())) {
                count = item.getPtuan();
            }
            comment.setText(String.format(context.getResources().getString(R.string.cshop_number_group), count));
        } else {
            if (!TextUtils.isEmpty(item.getPcnum())) {
                count = item.getPcnum();
            }
            comment.setText(String.format(context.getResources().getString(R.string.cshop_comment_with_num), count));
            ShopViewUtil.addGoodsLabel(labelLayout, item.getPlabel());
            // Reset before the praise rate so an empty rate shows "0" instead of the comment count
            // just used.
            count = "0";
            if (!TextUtils.isEmpty(item.getPraiseRate())) {
                count = item.getPraiseRate();
            }
            praise.setText(String.format(context.getResources().getString(R.string.cshop_praise_with_num), count));
        }
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The cart callback receives getPscode() when it is non-empty and falls back
                    // to getPcode() otherwise.
                    if (!TextUtils.isEmpty(item.getPscode())) {
                        itemClickListener.onCartClick(v, item.getPscode());
                    } else {
                        itemClickListener.onCartClick(v, item.getPcode());
                    }
                }
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position argument is always 0; the listener identifies the row by the
                    // item passed with it.
                    itemClickListener.onItemClick(v, 0, item);
                }
            }
        });
		WaterMarkUtils.setEncryptionLine(watermarkLine,context.getResources().getColor(R.color.pub_color_DDDDDD));
    }
}
