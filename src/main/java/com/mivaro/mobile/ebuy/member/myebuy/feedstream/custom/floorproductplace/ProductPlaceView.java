/*
 * Renders a product card that reuses the NormalProductBaseView layout and adds a tappable category
 * strip below the product. bindData first lets the base class run its own binding. It then hides
 * the comment highlight, shows or hides the strip through updateLiveProfit, and attaches the
 * long-click handler.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;
import com.mivaro.mobile.module.BaseModule;

/**
 * custom feedstream card
 */

public class ProductPlaceView extends NormalProductBaseView {

    public ProductPlaceView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    @Override
    protected void updateLiveProfit() {
        // The strip shows only when productData exists and has a type-4 label name. Otherwise it
        // is set to GONE, so a recycled view never keeps a strip from an earlier item.
        if (productData != null && !TextUtils.isEmpty(productData.getLabelNameType4())) {
            //显示下方商品分类
            bottomCategoryLayout.setVisibility(View.VISIBLE);
            bottomCategoryLayout.setBackgroundResource(R.drawable.myebuy_feed_category_3_corner);
            categoryMarkImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.myebuy_feed_place_mark));
            categoryText.setText(productData.getLabelNameType4());
            categoryText.setTextColor(ContextCompat.getColor(getContext(), R.color.category_text));
            categoryArrowImg.setVisibility(View.VISIBLE);
            categoryArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.myebuy_feed_category_arrow));

            // The listener reads productData when tapped, not when bound. The click is recorded
            // even when the type-4 jump url is empty, and in that case no navigation happens.
            bottomCategoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordClick("8", pageId);
                    if (!TextUtils.isEmpty(productData.getJumpUrlType4())) {
                        String url = productData.getJumpUrlType4();
                        BaseModule.homeBtnForward(getContext(), url);
                    }
                }
            });
        } else {
            bottomCategoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        // The base binding runs ahead of the strip logic, which reads productData.
        super.bindData(data);
        hideCommentHighlight();
        updateLiveProfit();
        bindItemLongClick();
    }
}
