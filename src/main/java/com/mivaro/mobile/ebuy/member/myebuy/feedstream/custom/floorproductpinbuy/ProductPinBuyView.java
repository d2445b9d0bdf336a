/*
 * Square product card built on the base feed view rather than the normal product card. initView
 * finds the views once, sizes the image frame and wires the dislike panel. bindData then takes the
 * PinBuyProductInfo from the data, records an exposure, and fills image, name, price and click
 * handler in that order. The exposure and click records share the same trace id, product code,
 * vendor code and handwork value.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductpinbuy;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

public class ProductPinBuyView extends FeedStreamBaseView {
    protected FrameLayout topView;
    protected ImageView productImage;
    protected TextView nameText;
    protected TextView priceText;
    protected TextView oftenBuyLabel;
    protected PinBuyProductInfo productInfo;
    protected RelativeLayout productLayout;
    protected String traceId;
    protected LinearLayout dislikeLayout;

    public ProductPinBuyView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    public boolean initView(View view) {
        productLayout = view.findViewById(R.id.product_layout);
        topView = view.findViewById(R.id.top_view);
        // Makes the image frame square, with both sides set to the item width; the cast assumes
        // its parent is a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topView.getLayoutParams();
        lp.width = getItemWidth();
        lp.height = getItemWidth();
        topView.setLayoutParams(lp);
        productImage = view.findViewById(R.id.guess_like_product_img);
        nameText = view.findViewById(R.id.guess_like_product_name_text);
        oftenBuyLabel = view.findViewById(R.id.often_buy_label_text);
        // Unlike the normal cards, the often-buy label is shown once at view creation and never
        // hidden.
        oftenBuyLabel.setVisibility(View.VISIBLE);
        priceText = view.findViewById(R.id.guess_like_product_price_text);
        dislikeLayout = view.findViewById(R.id.product_dislike);
        // Tapping the dislike panel itself hides it.
        dislikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dislikeLayout.setVisibility(View.GONE);
            }
        });
        // Each option gets a listener that does nothing. This makes the option clickable, so taps
        // on it stop there instead of reaching the panel's hide handler.
        view.findViewById(R.id.product_dislike_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        view.findViewById(R.id.product_dislike_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        view.findViewById(R.id.product_dislike_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return true;
    }

    protected void loadImage2() {
        // Skips loading when no product is bound, leaving the previous image in place.
        if (productInfo != null) {
            Meteor.with(getContext()).loadImage(productInfo.getImageUrl(), productImage);
        }
    }

    protected void bindName() {
        if (productInfo != null) {
            String nameStr = productInfo.getItemName();
            nameText.setText(nameStr);
        }
    }

    /**
     * An empty price clears the price text.
     */
    protected void bindPrice() {
        // getPriceText is null when the JSON price was empty or "null". Clearing the text matters
        // because otherwise the price from an earlier bind would stay.
        if (productInfo != null && !TextUtils.isEmpty(productInfo.getPriceText())) {
            priceText.setText(productInfo.getPriceText());
        } else {
            priceText.setText("");
        }
    }

    protected void bindClick() {
        // The listener reads productInfo when tapped, so it always acts on the most recent bind.
        // Without a jump link, the tap does nothing.
        productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productInfo != null && !TextUtils.isEmpty(productInfo.getJumpUrl())) {
                    BaseModule.homeBtnForward(getContext(), productInfo.getJumpUrl());
                    recordClick("8", traceId, "eletp", "prd", "prdid", productInfo.getProductCode(), "shopid",
                            productInfo.getVenderCode(), "recvalue", productInfo.getHandwork());
                }
            }
        });
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        // Any other data type is ignored, leaving the card as it was.
        if (data instanceof ProductPinBuyData) {
            productInfo = ((ProductPinBuyData) data).getProductInfo3();
            // The data's source id serves as the trace id for both the exposure recorded here and
            // later clicks.
            traceId = data.getSourceId();
            recordExposure("8", traceId, "eletp", "prd", "prdid", productInfo.getProductCode(), "shopid",
                    productInfo.getVenderCode(), "recvalue", productInfo.getHandwork());
            // Runs after productInfo is set because each helper reads the field rather than the
            // data.
            loadImage2();
            bindName();
            bindPrice();
            bindClick();
        }
    }

}
