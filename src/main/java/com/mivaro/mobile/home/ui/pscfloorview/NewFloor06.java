/*
 * Shows a single image tile taken from the first tag of a floor's data, or hides the floor when
 * there is no tag or the bean's not-show flag is set. findViews caches the container and image,
 * setData binds the picture and click, and uiMeasure sets the image height to a fixed fraction of
 * the screen width; findViews has to run first.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class NewFloor06 extends NewFloorView {

    private final SuningLsyBaseActivity activity5;
    private static final int[] imageViewIds = {
            R.id.iv_1
    };
    private LinearLayout container;
    private ImageView[] imageViews;

    public NewFloor06(SuningLsyBaseActivity activity, String modelFullCode) {
        this.activity5 = activity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_06;
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findView(R.id.lin);
        imageViews = new ImageView[1];
        imageViews[0] = (ImageView) findView(imageViewIds[0]);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // A null bean returns without changing visibility, so the last bound state stays on
        // screen.
        if (data == null) {
            return;
        }
        bindTag(data);
    }

    private void bindTag(PSCFloorModelNew.DataBean data) {
        // Only the first tag is used, and the getNotShow flag hides the floor even when tags
        // exist.
        if (data.getTag() != null && data.getTag().size() > 0 && !data.getNotShow()) {
            PSCFloorModelNew.DataBean.TagBean tagBean = data.getTag().get(0);
            container.setVisibility(View.VISIBLE);
            String imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
            if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                displayImage2(imgUrl, imageViews[0]);
            } else {
                // An empty picture path clears the image, but the click handler below is still
                // bound.
                imageViews[0].setImageDrawable(null);
            }
            setClickEvent(imageViews[0], 2, tagBean, data.getModelFullCode());
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
        int width = activity5.getScreenWidth();
        // Height is 10.13% of the screen width, e.g. 1080 px gives 109.4, truncated to 109 px.
        double widthNew = width * 0.1013;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageViews[0].getLayoutParams();
        params.height = (int) widthNew;
        imageViews[0].setLayoutParams(params);
    }

    @Override
    protected int getTemplateId() {
        return 33206;
    }
}
