/*
 * Binds each tag of a floor model to the image views made by the NewImageFloorView base class.
 * Each picture loads with a placeholder, and each image gets a click handler that records a
 * statistics event and then forwards to the tag's link. Tags are matched to images by list
 * position, so the tag count must not exceed the number of image views the base class creates.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.SuningFunctionUtils;

/**
 * 27楼
 */
public class NewFloor27 extends NewImageFloorView {

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_27;
    }

    @Override
    protected float[][] get720pDimens() {
        // Returns an empty array, so this floor supplies no 720p dimension rows.
        return new float[0][];
    }

    @Override
    protected void findViews() {
        // The base findViews runs first so that the image views exist before binding.
        super.findViews();
        LinearLayout rootLayout = (LinearLayout) findView(R.id.lin);

    }

    @Override
    protected int getImageCount() {
        return 2;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean model) {
        bindTags(model);
    }

    private void bindTags(final PSCFloorModelNew.DataBean data) {
        // A null model or a null or empty tag list returns without changing any view.
        if (data == null || data.getTag() == null || data.getTag().size() == 0) {
            return;
        }
        boolean isFirst = false;
        for (int i = 0; i < data.getTag().size(); i++) {
            final PSCFloorModelNew.DataBean.TagBean tag = data.getTag().get(i);
            // Null tags are skipped but the index still advances. For example, tags [A, null, B]
            // put A on image 0 and B on image 2, and image 1 is left as it was.
            if (tag == null) continue;

            ImageView imageView = imageViews[i];
            FloorViewManager.PSCCmsPicConfig(imageView,tag.getElementDesc());

            String picUrl = UrlConstants.getCMSImgPrefixURI() + tag.getPicUrl();
            // There is no empty-path check here, unlike the single-image floors; the placeholder
            // shows until the load finishes.
            displayImageWithPlaceholder(picUrl, imageViews[i], R.mipmap.lsy_home_home_find_empty);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this tag as a final variable, so each image reports
                    // and forwards its own tag's trick point and link.
                    StsUtils.stsClickEvent(PSCStsCfg.HOME_ITEM_TWO_IMG,tag.getTrickPoint(),tag.getLinkUrl());

                    // The activity can be null once the floor is detached; the statistic is still
                    // sent, but forwarding is skipped.
                    if (getActivity() != null) {
                        SuningFunctionUtils.startFloorForward(getActivity(),getTemplateId(), tag.getLinkUrl(),tag.getElementName());
                    }
                }
            });

            if(!isFirst) {
                isFirst = true;
            }
        }

    }

    @Override
    protected int getTemplateId() {
        return 33227;
    }

}
