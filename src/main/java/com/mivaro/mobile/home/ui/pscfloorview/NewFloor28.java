/*
 * Four-image floor built on NewImageFloorView. It supplies the layout, an image count of 4, an
 * empty 720p dimension table and a fixed template id. Image binding is left entirely to the base
 * class's setData.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.widget.LinearLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 28楼
 */
public class NewFloor28 extends NewImageFloorView {
    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_28;
    }

    @Override
    protected float[][] get720pDimens() {
        return new float[0][];
    }

    @Override
    protected void findViews() {
        super.findViews();
        LinearLayout rootLayout = (LinearLayout) findView(R.id.lin);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected int getImageCount() {
        // The count of image slots this floor declares to the base class.
        return 4;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean model) {
        // All view binding happens in the base implementation.
        super.setData(model);
        if (model != null && model.getTag() != null && model.getTag().size() != 0) {
            for (int i = 0; i < model.getTag().size() && model.getTag().get(i) == null; i++) {
            }
        }
    }

    @Override
    protected int getTemplateId() {
        return 33228;
    }

}
