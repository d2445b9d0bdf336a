/*
 * Binds up to three tag entries from a floor's data into three fixed image, title and description
 * slots, and sizes those images from the first image's measured width. findViews must run before
 * setData and uiMeasure, because both read the view arrays it fills. setData passes non-null data
 * to bindTags, which hides the whole container when there is no tag list. Slots left unused are
 * reset, so a rebind with fewer tags leaves no stale image, text or click handler.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class NewFloor15 extends NewFloorView {

    /**
     * The three id arrays are read in parallel: index i of each names the views of slot i.
     */
    private static final int[] imageIds = new int[]{R.id.model_img, R.id.model_img_1, R.id.model_img_2};
    private static final int[] titleIds = new int[]{R.id.title_1, R.id.title_2, R.id.title_3};
    private static final int[] descIds = new int[]{R.id.desc_1, R.id.desc_2, R.id.desc_3};

    private LinearLayout container;
    private ImageView[] images;
    private TextView[] titles;
    private TextView[] descs;
    /**
     * Number of slots filled by the last bind, never more than three.
     */
    private int tagCount = 0;

    public NewFloor15(SuningLsyBaseActivity activity, String floorCode) {
    }

    @Override
    protected int getTemplateId() {
        return 33215;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_15;
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findView(R.id.lin);
        images = new ImageView[3];
        titles = new TextView[3];
        descs = new TextView[3];
        for (int i = 0; i < 3; i++) {
            images[i] = (ImageView) findView(imageIds[i]);
            titles[i] = (TextView) findView(titleIds[i]);
            descs[i] = (TextView) findView(descIds[i]);
        }
    }

    @Override
    protected void setData(final PSCFloorModelNew.DataBean data) {
        if (data == null) {
            return;
        }
        bindTags(data);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity baseActivity) {
        // The listener stays registered, so before every draw all three images get a height of
        // 1.396 times the first image's measured width. With a width of 300 px the height is
        // 418.8, which the int cast truncates to 418.
        images[0].getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final double height = images[0].getMeasuredWidth() * 1.396d;
                RelativeLayout.LayoutParams layoutParams;
                for (int i = 0; i < 3; i++) {
                    layoutParams = (RelativeLayout.LayoutParams) images[i].getLayoutParams();
                    layoutParams.height = (int) height;
                    images[i].setLayoutParams(layoutParams);
                }
                return true;
            }
        });
    }

    private void bindTags(PSCFloorModelNew.DataBean data) {
        // A null tag list hides the container. An empty list keeps it visible with all three slots
        // cleared by the second loop.
        if (null == data.getTag()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        tagCount = data.getTag().size();
        // Only three view slots exist, so extra tags are dropped. Slots past tagCount are
        // cleared.
        if (tagCount > 3) {
            tagCount = 3;
        }
        for (int i = 0; i < tagCount; i++) {
            PSCFloorModelNew.DataBean.TagBean tag = data.getTag().get(i);
            // The prefix is joined before the check, but the URL is only used when picUrl is
            // non-empty. An empty picUrl clears the old image instead.
            String url = UrlConstants.getCMSImgPrefixURI() + tag.getPicUrl();
            if (!TextUtils.isEmpty(tag.getPicUrl())) {
                displayImage2(url, images[i]);
            } else {
                images[i].setImageDrawable(null);
            }
            titles[i].setText(tag.getElementName());
            descs[i].setText(tag.getElementDesc());
            // Only the image is clickable, and its handler receives the tag and the floor's full
            // model code.
            setClickEvent(images[i], 2, tag, data.getModelFullCode());
        }
        for (int i = tagCount; i < 3; i++) {
            images[i].setImageDrawable(null);
            images[i].setOnClickListener(null);
            titles[i].setText("");
            descs[i].setText("");
        }
    }

}
