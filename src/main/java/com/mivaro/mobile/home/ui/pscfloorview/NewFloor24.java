/*
 * Binds up to four tags of a floor model to four rows, each with a picture, a title and a flag
 * text, and makes each row's layout clickable. findViews looks up the root layout and the four
 * view sets by index from parallel id arrays. setData then passes a non-null model to bindTags,
 * which fills the rows in order. Rows three and four are shown or hidden by tag count, and the
 * whole floor is hidden when the tag list is null or empty.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 24楼
 */
public class NewFloor24 extends NewFloorView {

    /**
     * The four id arrays are parallel: index i of each names a view in row i. findViews reads
     * indexes 0 to 3 from every array, so each must hold at least four ids.
     */
    private static final int[] lineLayoutIds = {R.id.li_1, R.id.li_2, R.id.li_3, R.id.li_4,};
    private static final int[] titleViewIds = {R.id.tv_title_1, R.id.tv_title_2, R.id.tv_title_3, R.id.tv_title_4,};
    private static final int[] iconViewIds = {R.id.tv_icon_1, R.id.tv_icon_2, R.id.tv_icon_3, R.id.tv_icon_4,};
    private static final int[] imageViewIds = {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4,};

    /**
     * These arrays start empty and are filled only by findViews; bindTags indexes them directly,
     * so findViews must run before any setData call.
     */
    private LinearLayout[] lineLayouts = new LinearLayout[4];
    private TextView[] titleViews = new TextView[4];
    private TextView[] iconViews = new TextView[4];
    private ImageView[] imageViews = new ImageView[4];
    private LinearLayout rootLayout;

    public NewFloor24(SuningLsyBaseActivity activity, String pageId) {
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_24;
    }

    @Override
    protected void findViews() {
        rootLayout = (LinearLayout) findView(R.id.lin);
        for (int i = 0; i < 4; i++) {
            lineLayouts[i] = (LinearLayout) findView(lineLayoutIds[i]);
            titleViews[i] = (TextView) findView(titleViewIds[i]);
            iconViews[i] = (TextView) findView(iconViewIds[i]);
            imageViews[i] = (ImageView) findView(imageViewIds[i]);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean model) {
        // A null model returns before anything is touched, so the views keep whatever the previous
        // bind left on them.
        if (model == null) {
            return;
        }
        bindTags(model);
    }

    private void bindTags(PSCFloorModelNew.DataBean bean) {
        // The root is made visible first and is hidden again only in the empty-tag branch, so a
        // recycled floor that was hidden earlier reappears once tags arrive.
        rootLayout.setVisibility(View.VISIBLE);
        if (bean.getTag() != null && bean.getTag().size() > 0) {

            PSCFloorModelNew.DataBean.TagBean tag00 = bean.getTag().get(0);
            FloorViewManager.PSCCmsPicConfig(imageViews[0], tag00.getElementDesc());
            titleViews[0].setText(tag00.getElementName());
            iconViews[0].setText(tag00.getProductSpecialFlag());
            // A null or empty picture path shows the placeholder, not the bare prefix.
            String url = UrlConstants.getCMSImgPrefixURI() + tag00.getPicUrl();
            // Only a non-empty picture path is loaded; a null or empty one shows the placeholder
            // directly instead of requesting the bare prefix.
            if (!TextUtils.isEmpty(tag00.getPicUrl())) {
                displayImageWithPlaceholder(url, imageViews[0], R.mipmap.lsy_home_home_find_empty);
            } else {
                imageViews[0].setImageResource(R.mipmap.lsy_home_home_find_empty);
            }
            // The click target is the whole row layout, not the image, and it carries the tag and
            // the model's full code.
            setClickEvent(lineLayouts[0], 2, tag00, bean.getModelFullCode());

            // Unlike rows three and four, row two has no else branch and no visibility change; it
            // is filled only when a second tag exists.
            if (bean.getTag().size() > 1) {
                tag00 = bean.getTag().get(1);
                FloorViewManager.PSCCmsPicConfig(imageViews[1], tag00.getElementDesc());
                titleViews[1].setText(tag00.getElementName());
                iconViews[1].setText(tag00.getProductSpecialFlag());
                url = UrlConstants.getCMSImgPrefixURI() + tag00.getPicUrl();
                if (!TextUtils.isEmpty(tag00.getPicUrl())) {
                    displayImageWithPlaceholder(url, imageViews[1], R.mipmap.lsy_home_home_find_empty);
                } else {
                    imageViews[1].setImageResource(R.mipmap.lsy_home_home_find_empty);
                }
                setClickEvent(lineLayouts[1], 2, tag00, bean.getModelFullCode());
            }

            // Example: with three tags, row three is filled and shown here, and row four is set to
            // GONE in the next block.
            if (bean.getTag().size() > 2) {
                tag00 = bean.getTag().get(2);
                // A null third tag returns at once, so row four is not touched in this bind and
                // keeps its earlier state.
                if (tag00 == null) return;
                lineLayouts[2].setVisibility(View.VISIBLE);
                FloorViewManager.PSCCmsPicConfig(imageViews[2], tag00.getElementDesc());
                titleViews[2].setText(tag00.getElementName());
                iconViews[2].setText(tag00.getProductSpecialFlag());
                url = UrlConstants.getCMSImgPrefixURI() + tag00.getPicUrl();
                if (!TextUtils.isEmpty(tag00.getPicUrl())) {
                    displayImageWithPlaceholder(url, imageViews[2], R.mipmap.lsy_home_home_find_empty);
                } else {
                    imageViews[2].setImageResource(R.mipmap.lsy_home_home_find_empty);
                }
                setClickEvent(lineLayouts[2], 2, tag00, bean.getModelFullCode());
            } else {
                lineLayouts[2].setVisibility(View.GONE);
            }
            if (bean.getTag().size() > 3) {
                tag00 = bean.getTag().get(3);
                if (tag00 == null) return;
                lineLayouts[3].setVisibility(View.VISIBLE);
                FloorViewManager.PSCCmsPicConfig(imageViews[3], tag00.getElementDesc());
                titleViews[3].setText(tag00.getElementName());
                iconViews[3].setText(tag00.getProductSpecialFlag());
                url = UrlConstants.getCMSImgPrefixURI() + tag00.getPicUrl();
                if (!TextUtils.isEmpty(tag00.getPicUrl())) {
                    displayImageWithPlaceholder(url, imageViews[3], R.mipmap.lsy_home_home_find_empty);
                } else {
                    imageViews[3].setImageResource(R.mipmap.lsy_home_home_find_empty);
                }
                setClickEvent(lineLayouts[3], 2, tag00, bean.getModelFullCode());
            } else {
                lineLayouts[3].setVisibility(View.GONE);
            }
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getTemplateId() {
        // Fixed template id for this floor, returned to the base class.
        return 33224;
    }

}
