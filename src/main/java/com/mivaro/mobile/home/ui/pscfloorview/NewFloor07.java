/*
 * Renders a floor of up to three cards, each an image with a title and description, from a data
 * bean's tag list. findViews caches the container and the three view triples by index, setData
 * fills them in tag order and clears unused cards, and uiMeasure registers pre-draw listeners that
 * make each image's height equal its measured width. findViews must run before setData and
 * uiMeasure because both read the cached arrays. The three id arrays are parallel: index i of each
 * belongs to the same card.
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

public class NewFloor07 extends NewFloorView {

    private static final int[] imageIds = {
            R.id.model_img, R.id.model_img_1, R.id.model_img_2
    };
    private static final int[] titleIds = {
            R.id.tv_1, R.id.tv_2, R.id.tv_3
    };
    private static final int[] descIds = {
            R.id.desc_1, R.id.desc_2, R.id.desc_3
    };

    private ImageView[] imageViews;
    private TextView[] titleViews;
    private TextView[] descViews;
    private LinearLayout container;
    /**
     * Cards filled by the last bind, capped at three; the clearing loop in bindItems starts at
     * this index.
     */
    private int tagCount = 0;

    public NewFloor07(SuningLsyBaseActivity activity, String modelFullCode) {

    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_07;
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findView(R.id.lin);
        imageViews = new ImageView[3];
        titleViews = new TextView[3];
        descViews = new TextView[3];
        for (int i = 0; i < 3; i++) {
            imageViews[i] = (ImageView) findView(imageIds[i]);
            titleViews[i] = (TextView) findView(titleIds[i]);
            descViews[i] = (TextView) findView(descIds[i]);
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Null data leaves the previous content and visibility unchanged.
        if (data == null) {
            return;
        }
        bindItems(data);
    }

    /**
     * Up to three tags fill the cards in order, and a null tag list hides the floor. Cards past
     * the tag count are cleared.
     */
    private void bindItems(PSCFloorModelNew.DataBean data) {
        if (data.getTag() != null) {
            container.setVisibility(View.VISIBLE);
            tagCount = data.getTag().size();
            if (tagCount > 3) {
                tagCount = 3;
            }
            String imgUrl;
            for (int i = 0; i < tagCount; i++) {
                PSCFloorModelNew.DataBean.TagBean tagBean = data.getTag().get(i);
                imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
                if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                    displayImage2(imgUrl, imageViews[i]);
                } else {
                    imageViews[i].setImageDrawable(null);
                }

                // Title and description are only set when non-empty; the cards past the tag count
                // are the ones reset to empty text below.
                if (!TextUtils.isEmpty(tagBean.getElementName())) {
                    titleViews[i].setText(tagBean.getElementName());
                }
                if (!TextUtils.isEmpty(tagBean.getElementDesc())) {
                    descViews[i].setText(tagBean.getElementDesc());
                }
                // The click is bound to the image only, not to the title or description views.
                setClickEvent(imageViews[i], 2, tagBean, data.getModelFullCode());
            }
            // Example: one tag fills card 0, so cards 1 and 2 lose their image, click, title and
            // description.
            for (int i = tagCount; i < 3; i++) {
                imageViews[i].setImageDrawable(null);
                imageViews[i].setOnClickListener(null);
                titleViews[i].setText("");
                descViews[i].setText("");
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
        // Keep each image square: height follows the measured width
        ViewTreeObserver vto = imageViews[0].getViewTreeObserver();
        // A pre-draw listener runs after layout has measured the view, so getMeasuredWidth is set
        // there, while reading it directly in uiMeasure could give 0 before the first layout pass.
        // Returning true lets the draw proceed; the listener stays registered, so the height is
        // re-derived before each draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Example: a measured width of 330 px sets the height to 330 px, making the image
                // square.
                float widthNew = imageViews[0].getMeasuredWidth() * 1f / 1f;
                // The cast expects each image's parent in the layout resource to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViews[0].getLayoutParams();
                params.height = (int) widthNew;
                imageViews[0].setLayoutParams(params);
                return true;
            }
        });
        vto = imageViews[1].getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                float widthNew = imageViews[1].getMeasuredWidth() * 1f / 1f;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViews[1].getLayoutParams();
                params.height = (int) widthNew;
                imageViews[1].setLayoutParams(params);
                return true;
            }
        });
        vto = imageViews[2].getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                float widthNew = imageViews[2].getMeasuredWidth() * 1f / 1f;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViews[2].getLayoutParams();
                params.height = (int) widthNew;
                imageViews[2].setLayoutParams(params);
                return true;
            }
        });
    }

    @Override
    protected int getTemplateId() {
        return 33207;
    }
}
