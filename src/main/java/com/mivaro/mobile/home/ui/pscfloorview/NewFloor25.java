/*
 * Shows one banner image taken from the first tag of a floor model and makes it clickable. The
 * whole floor is hidden when the tag list is null or empty or when the model's notShow flag is
 * set. findViews builds the image array that bindTags indexes, so it must run before setData.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 25楼
 */
public class NewFloor25 extends NewFloorView {

    /**
     * There is a single id, so imageViews has length one and only index 0 is ever used.
     */
    private static final int[] imageViewIds = {R.id.iv_1,};

    private ImageView[] imageViews;
    private LinearLayout rootLayout;

    public NewFloor25(SuningLsyBaseActivity activity, String pageId) {
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_25;
    }

    @Override
    protected void findViews() {
        rootLayout = (LinearLayout) findView(R.id.lin);
        imageViews = new ImageView[imageViewIds.length];
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i] = (ImageView) findView(imageViewIds[i]);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean model) {
        if (model == null) {
            return;
        }
        bindTags(model);
    }

    private void bindTags(PSCFloorModelNew.DataBean bean) {
        // All three conditions must pass for the banner to show. For example, a model with one tag
        // but notShow true goes to the else branch and is hidden.
        if (bean.getTag() != null && bean.getTag().size() > 0 && !bean.getNotShow()) {
            PSCFloorModelNew.DataBean.TagBean tag = bean.getTag().get(0);
            FloorViewManager.PSCCmsPicConfig(imageViews[0], tag.getElementDesc());
            rootLayout.setVisibility(View.VISIBLE);
            String url = UrlConstants.getCMSImgPrefixURI() + tag.getPicUrl();
            // Only a non-empty picture path is loaded; otherwise the image is cleared.
            if (!TextUtils.isEmpty(tag.getPicUrl())) {
                displayImage2(url, imageViews[0]);
            } else {
                // Setting a null drawable ensures a reused view does not keep showing the previous
                // model's picture.
                imageViews[0].setImageDrawable(null);
            }
            // The click is attached to the image itself, as there is no row layout here.
            setClickEvent(imageViews[0], 2, tag, bean.getModelFullCode());
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getTemplateId() {
        return 33225;
    }

}
