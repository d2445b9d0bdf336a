/*
 * Bottom bar of the rebate list showing the total price, the discount and the number of chosen
 * items, with a button to the shopping cart and an arrow. The constructor inflates the layout,
 * wires the clicks and sizes the bar. Callers then push display strings through the update methods
 * and receive clicks through the single Callback set with setCallback. The arrow and the count
 * text both raise onArrowClicked, and clicks made while no callback is set are dropped.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

/**
 *
 * 抢返列表底部布局
 */
public class RebateListBottomView extends RelativeLayout {
    private TextView totalPriceText;
    private TextView toShopcartText;
    private ImageView changeArrow;
    private TextView offerText;
    private TextView selectedCountText;
    /**
     * Null until setCallback; each click handler checks it before forwarding.
     */
    private Callback callback;
    public RebateListBottomView(Context context) {
        this(context, null);
    }

    public RebateListBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RebateListBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cydl_bottom_shopcart_area_layout, this, true);
        // 合计金额
        totalPriceText = findViewById(R.id.tv_total_price_value);
        // 已优惠
        offerText = findViewById(R.id.tv_total_offer);
        // 展开箭头
        changeArrow = findViewById(R.id.iv_change_arrow);
        changeArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onArrowClicked();
            }
        });
        // 已选择件数
        selectedCountText = findViewById(R.id.tv_selected_count);
        // The count text shares the arrow's handler, so tapping either one raises the same
        // callback.
        selectedCountText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onArrowClicked();
            }
        });

        // 去购物车
        toShopcartText = findViewById(R.id.tv_to_shopcart);
        toShopcartText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onToShopcartClicked();
            }
        });
        Resources res = getResources();
        // The bar fills the parent's width at a height taken from a dimension resource, with left
        // padding only and a white background.
        int bottomHeight = (int) getResources().getDimension(R.dimen.public_space_98px);
        int paddingLeft = (int) res.getDimension(R.dimen.public_space_24px);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight));
        setPadding(paddingLeft, 0, 0, 0);
        setBackgroundColor(Color.WHITE);
    }

    private void onToShopcartClicked() {
        if (callback != null) {
            callback.toShopcart();
        }
    }
    private void onArrowClicked() {
        if (callback != null) {
            callback.onArrowClicked();
        }
    }
    public void startArrowAnim(boolean isUp) {

    }
    /**
     * Only true swaps in the up-arrow drawable; false leaves whatever image the arrow currently
     * shows.
     */
    public void setArrowUp(boolean isUp) {
        if (isUp) {
            changeArrow.setImageResource(R.drawable.cydl_icon_rebate_page_arrow_up);
        }
    }

    /**
     * Returns this so the call can be chained after construction; passing null stops clicks from
     * being forwarded.
     */
    public RebateListBottomView setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 更新优惠金额
     * @param offer 优惠金额
     */
    @SuppressLint("SetTextI18n")
    public void updateOffer(String offer) {
        // The raw amount goes through showPriceFormat2 and then formatSingletonPrice before the
        // fixed prefix is added in front.
        offerText.setText("已优惠:" +
                CommodityUtils.formatSingletonPrice(
                        GeneralUtils.showPriceFormat2(offer))
        );
    }

    /**
     * 更新已选择商品数
     * @param selectedCount 商品数量
     */
    @SuppressLint("SetTextI18n")
    public void updateSelectedCount(String selectedCount) {
        // Null or empty counts fall back to zero, so null shows "已选择0件" rather than "已选择null件".
        if (TextUtils.isEmpty(selectedCount)) {
            selectedCount = "0";
        }
        selectedCountText.setText("已选择" + selectedCount + "件");
    }

    /**
     * 更新总金额
     * @param totalPrice 金额
     */
    public void updateTotalPrice(String totalPrice) {
        // Same two-step price formatting as updateOffer, without a prefix.
        totalPriceText.setText(
                CommodityUtils.formatSingletonPrice(
                        GeneralUtils.showPriceFormat2(totalPrice))
        );
    }
    /**
     * toShopcart comes from the cart button, and onArrowClicked comes from either the arrow or the
     * count text.
     */
    public interface Callback {
        void toShopcart();
        void onArrowClicked();
    }
}
