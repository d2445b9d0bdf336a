/*
 * Renders an ad item as the normal product card plus a visible ad label. Setup and binding run the
 * parent's work first and then add the ad label. A click hands the product's ad click URL to
 * AdClickTask in place of the parent's click handling.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.ad;

import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.AdClickTask;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;

public class AdModuleView extends NormalProductBaseView {
    private TextView adTextView;
    public AdModuleView(View contentView, FeedStreamPresenter presenter) {
        super(contentView, presenter);
    }


    @Override
    public boolean initView(View contentView) {
        super.initView(contentView);
        adTextView = contentView.findViewById(R.id.product_ad);
        return true;
    }

    @Override
    public void onClickItem() {
        // There is no super call, so the parent's click behaviour does not run.
        new AdClickTask(productData.getApsClickUrl()).execute();
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        super.bindData(data);
        adTextView.setVisibility(View.VISIBLE);
        refreshLayout();
    }
}
