/*
 * Fills the short variant of a staggered goods card: a 158 dp picture with name, price, sales
 * figures, labels, stock message and an optional cart button. Each bind re-applies all values and
 * reads the shop type from the "shop_preference" shared preferences to pick between a group count
 * and comment-plus-praise figures. It also attaches click listeners that capture the bound item,
 * so taps on a recycled view report the entry currently shown.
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
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.utils.ShopViewUtil;
import com.mivaro.mobile.psc.cshop.utils.ShowEngineerMachineUtil;
import com.mivaro.mobile.psc.cshop.utils.Utility;
import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.AbstractViewHolder;

public class StaggerViewShortHolder extends AbstractViewHolder<GoodsEntity> {
    private Context context;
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
    private boolean showCart;

    public StaggerViewShortHolder(ViewGroup viewGroup, Context context, ViewItemClickListener itemClickListener, boolean showCart) {
        super(viewGroup, R.layout.cshop_stagger_item_detail_short);
        this.context = context;
        icon = itemView.findViewById(R.id.iv_left_icon);
        name = itemView.findViewById(R.id.tv_left_name);
        price = itemView.findViewById(R.id.tv_left_price);
        priceFlag = itemView.findViewById(R.id.tv_price_flag_left);
        comment = itemView.findViewById(R.id.tv_comment_left_out);
        praise = itemView.findViewById(R.id.tv_praise_left);
        labelLayout = itemView.findViewById(R.id.layout_goods_label_left);
        noGoods = itemView.findViewById(R.id.tv_no_goods_left);
        cart = itemView.findViewById(R.id.iv_cart);
        this.itemClickListener = itemClickListener;
        this.showCart = showCart;
    }

    @Override
    public void setData(final GoodsEntity item) {
        // The styled name from ShowEngineerMachineUtil is used only when the engineering-machine
        // flag is exactly "1".
        if ("1".equals(item.getEngMachineFlag())) {
            SpannableStringBuilder spanString = ShowEngineerMachineUtil.getSpannerString(context,item.getPname());
            name.setText(spanString);
        } else {
            name.setText(item.getPname());
        }
        // Setting 158 dp, converted to pixels, on every bind keeps this card shorter than the 237
        // dp long variant.
        ViewGroup.LayoutParams para = icon.getLayoutParams();
        para.height = DimenUtils.dip2px(context, 158);
        icon.setLayoutParams(para);
		MeteorManager.loadImage(context,item.getPimg(), icon, 0);
        // The cart view is not passed to the stock helper, so only the showCart check below
        // changes its visibility.
        ShopViewUtil.showStockStatusMsg(context, noGoods, null, item);
		// The price marker is visible only for price text that Utility.isNumber accepts.
		if (!Utility.isNumber(item.getPriceTxt())) {
			priceFlag.setVisibility(View.GONE);
		} else {
			priceFlag.setVisibility(View.VISIBLE);
		}
		ShopViewUtil.setGoodsPriceTextSize(price,item.getPriceTxt(),12);
        // Counts start at "0" so empty or null fields still show a figure; a getPtuan() of ""
        // formats as "0", one of "12" as "12".
        String count = "0";
        SharedPreferences mPreferences = context.getSharedPreferences("shop_preference", Context.MODE_PRIVATE);
        String shopType = mPreferences.getString("shopType", "0");
        // A missing shopType reads as "0" and takes the else branch; only "12" shows the group
        // count, and that branch leaves the labels and praise rate untouched.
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
            // Cleared so an empty praise rate shows "0", not the comment count still held in
            // count.
            count = "0";
            if (!TextUtils.isEmpty(item.getPraiseRate())) {
                count = item.getPraiseRate();
            }
            praise.setText(String.format(context.getResources().getString(R.string.cshop_praise_with_num), count));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position argument is always 0; the item carries the identity of the
                    // tapped entry.
                    itemClickListener.onItemClick(v, 0, item);
                }
            }
        });
        // Because showCart is fixed per holder and nothing here sets the cart visible, a hidden
        // cart stays hidden for every later item bound to this holder.
        if (!showCart) {
            cart.setVisibility(View.GONE);
        }
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getPscode() is preferred for the cart callback; getPcode() is used when it
                    // is empty or null.
                    if (!TextUtils.isEmpty(item.getPscode())) {
                        itemClickListener.onCartClick(v, item.getPscode());
                    } else {
                        itemClickListener.onCartClick(v, item.getPcode());
                    }
                }
            }
        });
    }
}
