/*
 * Image grid floor template: findViews picks the first getImageCount views from a fixed list of
 * ten ids, and setData fills them in order from the model's tags with a CMS image and a click
 * handler that records statistics and forwards to the tag's link.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.widget.ImageView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public abstract class NewImageFloorView extends NewFloorView {
    /**
     * Fixed order of ten ids; getImageCount must not exceed ten, or findViews indexes past the
     * end.
     */
    private final static int[] imageIds = new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5,
            R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9, R.id.iv_10};
    ImageView[] imageViews;

    @Override
    protected void findViews() {
        imageViews = new ImageView[getImageCount()];
        for (int i = 0, size = getImageCount(); i < size; i++) {
            imageViews[i] = ((ImageView) findView(imageIds[i]));
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean floorModel) {
        // A missing model or tag list leaves the views as they are.
        if (floorModel == null || floorModel.getTag() == null) return;

        // Entries beyond getImageCount are skipped, because entry i goes to
        // imageViews[i].
        if (floorModel.getTag().size() != 0) {//当有数据的或者floorModel.getTag()这个list有数据的时候
            for (int i = 0; i < floorModel.getTag().size() && i < imageViews.length; i++) {//遍历数据
                final PSCFloorModelNew.DataBean.TagBean tagBean = floorModel.getTag().get(i);
                if (tagBean != null) {

                    // Applies the display config from the tag's element description before the
                    // image request.
                    FloorViewManager.PSCCmsPicConfig(imageViews[i],tagBean.getElementDesc());
                    // The full URL is the CMS prefix plus the tag's relative path; the empty-find
                    // image shows until it loads.
                    displayImageWithPlaceholder(UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl(), imageViews[i], R.mipmap.lsy_home_home_find_empty);
                    //点击事件
                    setClickEvent(imageViews[i], getTemplateId(), tagBean.getLinkUrl(),getBuriedPoint(floorModel.getModelFullCode(),tagBean.getSequence(),tagBean.getModelFullId(),tagBean.getElementName()),tagBean.getElementName());
                }
            }
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }

    /**
     * 返回控件在1280*720分辨率下尺寸
     */
    protected abstract float[][] get720pDimens();

    /**
     * 返回该模板的imageView数量
     */
    protected abstract int getImageCount();

}
