/*
 * Shows a single title image whose tap follows a link taken from the first tag of the floor data.
 * findViews attaches one click listener, and at tap time it reads the linkUrl and elementName
 * fields. setData only refreshes the image and those two fields. The base routerSkip then either
 * routes to the URL or, if there is no URL, opens a course by its element name.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.base.main.constant.UrlConstants;

public class NewFloor07 extends NewFloorView {
    private final SuningLsyBaseActivity suningActivity;
    private LinearLayout lin;
    private ImageView imgTitle;
    private View viewClick;
    private String linkUrl;//跳转链接
    private String elementName;//元素编码

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_07;
    }

    @Override
    protected int getTemplateId() {
        return 7;
    }

    public NewFloor07(SuningLsyBaseActivity suningActivity) {
        this.suningActivity = suningActivity;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        lin = (LinearLayout) findViewById(R.id.lin);
        imgTitle = (ImageView) findViewById(R.id.img_title);
        viewClick = findViewById(R.id.view_click);

        // The fields are read at click time, so each rebind changes the target without needing a
        // new listener.
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routerSkip(linkUrl, elementName);
            }
        });
    }


    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean returns early, so the old image and link stay in place.
        if (dataBean == null) {
            return;
        }
        initViewAndData(dataBean);
    }


    private void initViewAndData(PSCFloorModelNew.DataBean floorModel) {
        // linkUrl and elementName are reset first, so with no tags or a null first tag they stay
        // empty. With no tags the image is cleared; a null first tag returns and leaves the image.
        linkUrl = null;
        elementName = null;
        if (floorModel.getTag() == null || floorModel.getTag().size() <= 0) {
            imgTitle.setImageDrawable(null);
        } else {
            PSCFloorModelNew.DataBean.TagBean item = floorModel.getTag().get(0);
            if (item == null) {
                return;
            }

            // The prefix is joined to the picture url before the empty check, but the result is
            // only used when picUrl is non-empty. The value -1 is passed as the default image in
            // place of the base class's drawable.
            String titleUrl = UrlConstants.getCMSImgPrefixURI() + item.getPicUrl();
            if (!TextUtils.isEmpty(item.getPicUrl())) {
                loadImage(titleUrl, imgTitle, -1);
            } else {
                imgTitle.setImageDrawable(null);
            }
            linkUrl = item.getLinkUrl();
            elementName = item.getElementName();
            // Writes the floor's sequence into the tag item, so the shared model is changed.
            item.setSequence(floorModel.getSequence());
            floorModel.getModelFullCode();
        }
    }
}
