/*
 * Shows a single tappable banner image taken from the first tag of the floor data. setData stores
 * that tag, shows the container and loads the tag's picture after the CMS image prefix. Tapping
 * the image routes to page "1021" with the tag's link URL and element name, then records click
 * "13".
 */
package com.mivaro.mobile.market.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.constant.FloorConstants;
import com.mivaro.mobile.market.constant.UrlConstants;
import com.mivaro.mobile.market.model.PSCFloorModelNew;
import com.mivaro.mobile.market.statistics.MarketPSCStsCfg;
import com.mivaro.mobile.market.statistics.StsUtils;
import com.mivaro.mobile.market.utils.GeneralUtils;
import com.mivaro.mobile.market.utils.SuningFunctionUtils;

public class NewFloor03 extends NewFloorView {
    private final SuningLsyBaseActivity activity;
    private ImageView goodsImage;
    private RoundedCorners roundedCorners;
    /**
     * Holds the tag bound by setData; the click handler reads it, so taps do nothing until a tag
     * has been bound.
     */
    private PSCFloorModelNew.DataBean.TagBean tagBean;
    private LinearLayout container;
    /**
     * Serves both as the loading placeholder and as the image used when a tag has no picture URL.
     */
    private int defaultImageResId = R.drawable.lsy_base_default;

    public NewFloor03(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void findViews() {
        goodsImage = (ImageView) findChildView(R.id.img);
        container = (LinearLayout) findChildView(R.id.lin);
        roundedCorners = new RoundedCorners(15);
        RequestOptions.bitmapTransform(roundedCorners).placeholder(defaultImageResId);
        goodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null tagBean means no tag has been bound yet, so the tap is ignored and
                // nothing is recorded.
                if (tagBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_page_route_url", tagBean.getLinkUrl());
                    bundle.putString("key_page_route_elementName", tagBean.getElementName());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                    StsUtils.stsClickEvent(MarketPSCStsCfg.MARKET_FRAGMENT_COMMON_CLICK, "13");
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_03;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // With a null or empty tag list nothing changes; tagBean and the container keep their
        // earlier state.
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
            tagBean = dataBean.getTag().get(0);
            if (tagBean != null) {
                // The container is shown only once a non-null tag exists.
                container.setVisibility(View.VISIBLE);
                String imageUrl = tagBean.getPicUrl();
                // The full URL is always built, but it is used only when the picture path is
                // non-empty.
                String url = UrlConstants.getCMSImgPrefixURI() + imageUrl;
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The view's dimensions are set through SuningFunctionUtils with the fixed
                    // factor, and only when there is an image to load.
                    SuningFunctionUtils.initWidgetDimens(activity, goodsImage, 0.3478261f);
                    ImageLoaderUtil.getInstance().displayImage(activity, url, goodsImage, defaultImageResId);
                } else {
                    // An empty picture path shows the default drawable and leaves the view's
                    // dimensions unchanged.
                    goodsImage.setImageResource(defaultImageResId);
                }
            }
        }
    }

    @Override
    protected int getTemplateId() {
        // Template id 3 identifies this floor type.
        return 3;
    }
}
