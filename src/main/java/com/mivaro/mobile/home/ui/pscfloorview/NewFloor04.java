/*
 * Renders a floor of up to three image tiles from a data bean's tag list. findViews caches the
 * container and three image views, setData binds pictures and click handlers to them, and
 * uiMeasure sizes them from the screen width. findViews must run before setData or uiMeasure,
 * since both index into the cached image array. The first tile's height is half the screen width
 * less 24dp, and the other two tiles get half of that.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class NewFloor04 extends NewFloorView {

    private final SuningLsyBaseActivity activity4;
    /**
     * View ids in slot order: index i here fills imageViews[i], which bindTags pairs with tag i.
     */
    private static final int[] imageViewIds = {
            R.id.iv_1, R.id.iv_2, R.id.iv_3
    };
    private LinearLayout container;
    private ImageView[] imageViews;
    /**
     * Number of slots filled by the last bind, capped at three; slots from this index on are
     * cleared.
     */
    private int tagCount = 0;

    public NewFloor04(SuningLsyBaseActivity activity, String modelFullCode) {
        this.activity4 = activity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_04;
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findView(R.id.lin);
        imageViews = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            imageViews[i] = (ImageView) findView(imageViewIds[i]);
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // A null bean returns without touching any view, so the previous bind stays on screen.
        if (data == null) {
            return;
        }
        bindTags(data);
    }

    /**
     * At most three tags are shown, one per image slot, and extra tags are ignored. Slots past the
     * tag count have their image and click handler cleared. A null tag list hides the whole
     * floor.
     */
    private void bindTags(PSCFloorModelNew.DataBean data) {
        if (data.getTag() != null) {
            container.setVisibility(View.VISIBLE);
            tagCount = data.getTag().size();
            if (tagCount > 3) {
                tagCount = 3;
            }
            String imgUrl;
            for (int i = 0; i < tagCount; i++) {
                PSCFloorModelNew.DataBean.TagBean tagBean = data.getTag().get(i);
                // The prefix is joined before the emptiness check, but the URL is only used when
                // the tag's own picture path is non-empty.
                imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
                if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                    displayImage2(imgUrl, imageViews[i]);
                } else {
                    // Clears an image left by an earlier bind, since the same views are reused
                    // across binds.
                    imageViews[i].setImageDrawable(null);
                }
                // The click handler is bound even when the picture path is empty.
                setClickEvent(imageViews[i], 2, tagBean, data.getModelFullCode());
            }
            // Example: two tags fill slots 0 and 1, and this loop clears the image and click of
            // slot 2 so no stale content survives a shorter list.
            for (int i = tagCount; i < 3; i++) {
                imageViews[i].setImageDrawable(null);
                imageViews[i].setOnClickListener(null);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
        int width = activity4.getScreenWidth();
        int margin = dpToPx(activity4, 24);
        // (width - margin) / 2 is integer division before the float conversion; e.g. width 1080 px
        // at density 3 gives margin 72, (1080 - 72) / 2 = 504, so the first tile is 504 px high
        // and the other two 252 px.
        float widthNew = (width - margin) / 2 * 1f;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageViews[0].getLayoutParams();
        params.height = (int) widthNew;
        imageViews[0].setLayoutParams(params);
        params = (LinearLayout.LayoutParams) imageViews[1].getLayoutParams();
        float heightNew = widthNew / 2 * 1f;
        params.height = (int) heightNew;
        imageViews[1].setLayoutParams(params);
        params = (LinearLayout.LayoutParams) imageViews[2].getLayoutParams();
        params.height = (int) heightNew;
        imageViews[2].setLayoutParams(params);
    }

    /**
     * Converts dp to px, rounding to the nearest pixel: 24dp at density 2.75 gives 66 + 0.5 =
     * 66.5, truncated to 66.
     */
    private int dpToPx(Context context, float variable) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (variable * scale + 0.5f);
    }

    @Override
    protected int getTemplateId() {
        return 33204;
    }
}
