/*
 * Floor with four fixed slots, each an image, title and description, plus an info text over the
 * first image. setData hands the floor data to bindTags, which fills the slots from the first four
 * tags, wires their clicks and clears the rest. uiMeasure keeps the first image square.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 功能模块3
 */
public class NewFloor03 extends NewFloorView {

    private LinearLayout container;
    private ImageView[] images;
    private int tagCount = 0;
    private TextView[] titles;
    private TextView[] descs;
    private TextView infoText;

    /**
     * The three id tables are parallel, one entry per slot, and findViews looks them up by the
     * same index.
     */
    private static final int[] ivIds = {
            R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4,
    };
    private static final int[] tvIds = {
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4,
    };
    private static final int[] descIds = {
            R.id.desc_1, R.id.desc_2, R.id.desc_3, R.id.desc_4,
    };

    public NewFloor03(SuningLsyBaseActivity activity, String storeCode) {
    }

    @Override
    protected int getTemplateId() {
        return 33203;
    }

    private void bindTags(PSCFloorModelNew.DataBean dataBean) {
        // A null tag list hides the floor; an empty one keeps it visible with every slot cleared.
        if (dataBean.getTag() != null) {
            container.setVisibility(View.VISIBLE);
            tagCount = dataBean.getTag().size();
            // At most 4 tags are shown. Slots beyond tagCount are cleared.
            if (tagCount > 4) {
                tagCount = 4;
            }
            // Each shown slot takes the tag at the same index.
            for (int i = 0; i < tagCount; i++) {
                PSCFloorModelNew.DataBean.TagBean tag = dataBean.getTag().get(i);
                // A null or empty picUrl clears the image instead of loading the bare prefix.
                String url = UrlConstants.getCMSImgPrefixURI() + tag.getPicUrl();
                if (!TextUtils.isEmpty(tag.getPicUrl())) {
                    displayImage2(url, images[i]);
                } else {
                    images[i].setImageDrawable(null);
                }
                titles[i].setText(tag.getElementName());
                descs[i].setText(tag.getElementDesc());
                if (i == 0) { //第一个图片上描述替换成 特殊标签
                    infoText.setText(tag.getProductSpecialFlag());
                }
                if (i == 1) { //第二个 选项 的 商品描述替换成 特殊标签
                    descs[i].setText(tag.getProductSpecialFlag());
                }
                // Click type 2 also passes the floor's model code.
                setClickEvent(images[i], 2, tag, dataBean.getModelFullCode());
            }
            for (int i = tagCount; i < 4; i++) {
                images[i].setImageDrawable(null);
                // Listeners are dropped too, so a cleared slot no longer opens the previous tag.
                images[i].setOnClickListener(null);
                titles[i].setText("");
                descs[i].setText("");
                // infoText belongs to slot 0, so it is cleared only when no tags are shown.
                if (i == 0) {
                    infoText.setText("");
                }
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findView(R.id.lin);
        infoText = (TextView) findView(R.id.tv_info);
        // Always four slots, matching the id tables.
        images = new ImageView[4];
        titles = new TextView[4];
        descs = new TextView[4];
        for (int i = 0; i < 4; i++) {
            images[i] = (ImageView) findView(ivIds[i]);
            titles[i] = (TextView) findView(tvIds[i]);
            descs[i] = (TextView) findView(descIds[i]);
        }
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_03;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        bindTags(dataBean);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
        // Must run after findViews, since it reads images[0].
        ViewTreeObserver vto = images[0].getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Sets the first image's height to its measured width: 240 px wide gives 240 px
                // tall.
                int width = images[0].getMeasuredWidth();
                width = width * 1;
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) images[0].getLayoutParams();
                linearParams.height = width;
                images[0].setLayoutParams(linearParams);
                // The listener stays registered, so the height is re-synced before every draw;
                // returning true lets the draw go ahead.
                return true;
            }
        });
    }
}
