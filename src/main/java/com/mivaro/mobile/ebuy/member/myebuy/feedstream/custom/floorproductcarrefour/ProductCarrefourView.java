/*
 * Product card that shows a store strip under the normal product layout, built from the store
 * object carried on the feed data. bindData lets the base class fill the card and keeps the data's
 * store. It then hides the comment highlight, builds the strip and attaches the long-press
 * handler. The strip appears only while both the product and the store exist. Tapping it records a
 * click and forwards to the fixed link from updateFinalPrice.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;
import com.mivaro.mobile.module.BaseModule;

/**
 * ProductCarrefourView.
 */
public class ProductCarrefourView extends NormalProductBaseView {

    public static String ONE_HOUR_TEXT = "1小时达";
    public static String HALF_DAY_TEXT = "半日达";
    /** Promotion tags of the promotion types "1-1" and "2". */
    public static String PROMOTION_TEXT_1_1 = "买一送一";
    public static String PROMOTION_TEXT_2 = "第二件半价";


    /**
     * Store for the current item, replaced on every bind from data.getStore(). updateLiveProfit
     * reads it, so it must be assigned before that call.
     */
    private ShopOneHourBean.ResultDataBean.StoreListBean storeBean;

    public ProductCarrefourView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    protected void updateLiveProfit() {
        // The check is on the store object, not its name: a store with an empty name still shows
        // the strip, with blank text.
        if (productData == null || storeBean == null) {
            bottomCategoryLayout.setVisibility(View.GONE);
        } else {
            bottomCategoryLayout.setVisibility(View.VISIBLE);
            bottomCategoryLayout.setBackgroundResource(R.drawable.myebuy_feed_carrefour_3_corner);

            categoryMarkImg.setImageDrawable(getContext()
                    .getResources().getDrawable(R.drawable.myebuy_feed_carrefour_mark));
            categoryText.setText(storeBean.getStoreName());
            categoryText.setTextColor(ContextCompat.getColor(getContext(), R.color.carrefour_text));

            categoryArrowImg.setVisibility(View.VISIBLE);
            categoryArrowImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.myebuy_feed_carrefour_arrow));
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
     * Returns the same fixed link on every call; no price is computed here.
     */
    public String updateFinalPrice() {
        String goToUrl = "https://m.mivaro.com?adTypeCode=100013&adId=http%3A%2F%2Fsnmps.mivaro.com%2Fsnmps-web%2Fprogram%2Fget_e3fa54ffeefd4a68a547f8c85c40b901_%7BcurrVersion%7D_0_%7BclientVersion%7D.htm&webUrl=http%3a%2f%2fc.m.mivaro.com%2fcarrefour.html%3fwx_navbar_transparent%3dtrue";
        return goToUrl;
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        super.bindData(data);

        // Reassigned even when getStore() returns null, which then hides the strip, so a reused
        // card never shows the previous item's store.
        storeBean = data.getStore();

        //这里需要隐藏的是评论容器的高亮选中模式
        hideCommentHighlight();


        //设置标签数据
        updateLiveProfit();

        //长按事件
        bindItemLongClick();
    }
}
