/*
 * Product card that adds a store strip under the normal product layout inherited from
 * NormalProductBaseView. bindData lets the base class fill the card first. It then hides the
 * comment highlight, shows or hides the strip based on the product's store name, and attaches the
 * long-press handler. Tapping the strip records a click and forwards to the fixed link returned by
 * updateFinalPrice.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductanytime;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;
import com.mivaro.mobile.module.BaseModule;

/**
 * ProductAnytimeView .
 *
 * @Description: 任意门商品展示卡片
 */
public class ProductAnytimeView extends NormalProductBaseView {

    public ProductAnytimeView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }



    /**
     * Reuses the base card's category views (layout, mark, text and arrow) for the store strip. It
     * reads productData, so bindData calls it only after super.bindData.
     */
    @Override
    protected void updateLiveProfit() {
        // A missing product or an empty or null store name hides the whole strip, so a reused card
        // does not keep the previous item's label.
        if (productData == null || TextUtils.isEmpty(productData.getStoreName())) {
            bottomCategoryLayout.setVisibility(View.GONE);
        } else {
            bottomCategoryLayout.setVisibility(View.VISIBLE);
            bottomCategoryLayout.setBackgroundResource(R.drawable.myebuy_feed_category_3_corner);

            categoryMarkImg.setImageDrawable(getContext()
                    .getResources().getDrawable(R.drawable.myebuy_feed_anytime_mark));
            categoryText.setText(productData.getStoreName());
            categoryText.setTextColor(ContextCompat.getColor(getContext(), R.color.category_text));

            categoryArrowImg.setVisibility(View.VISIBLE);
            categoryArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.myebuy_feed_category_arrow));
            bottomCategoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", pageId);

                    String url = updateFinalPrice();
                    BaseModule.homeBtnForward(getContext(), url);
                }
            });
        }
    }

    /**
     * Takes no input and returns the same fixed link on every call; no price is computed here.
     */
    public String updateFinalPrice() {
        String goToUrl = "https://m.mivaro.com?adTypeCode=100013&adId=http%3A%2F%2Fsnmps.mivaro.com%2Fsnmps-web%2Fprogram%2Fget_6ec78081a68a4d028ab29c1f3bdf2e1f_%7BcurrVersion%7D_0_%7BclientVersion%7D.htm";
        return goToUrl;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        super.bindData(data);

        //这里需要隐藏的是评论容器的高亮选中模式
        hideCommentHighlight();

        //设置标签数据
        updateLiveProfit();

        //长按事件
        bindItemLongClick();
    }
}
