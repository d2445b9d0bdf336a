/*
 * Large single-image floor with rounded corners: findViews binds the views and builds one Glide
 * options object, and setData loads the first tag's image through Glide using those options. A tap
 * on the container passes the stored link and element name to the base class's routerSkip. Unlike
 * template one, an empty picture path keeps the container visible and only clears the image.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.base.main.constant.UrlConstants;

/**
 * 模板二：一大图
 */

public class NewFloor02 extends NewFloorView {

    private LinearLayout lin;

    private static final int[] ITEM_IDS = {R.id.iv_1};
    private ImageView[] mIvItems;

    private RequestOptions options;
    private RoundedCorners roundedCorners;
    private int defBgId = R.drawable.lsy_home_psc_default;
    private SuningLsyBaseActivity activity;
    /**
     * linkUrl starts as "", so a tap before any data passes an empty string rather than null;
     * elementName starts as null.
     */
    private String linkUrl = "",elementName;

    public NewFloor02(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_02;
    }
    @Override
    protected int getTemplateId() {
        return 2;
    }

    private void initViewAndData(PSCFloorModelNew.DataBean data) {
        if (data.getTag() != null && data.getTag().size() > 0) {
            PSCFloorModelNew.DataBean.TagBean tagBean = data.getTag().get(0);
            linkUrl = tagBean.getLinkUrl();
            elementName = tagBean.getElementName();
            // The container is shown whenever at least one tag exists, even if the image below
            // ends up cleared.
            lin.setVisibility(View.VISIBLE);
            String imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
            if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                // Glide ties the request to the activity's lifecycle; options applies the rounded
                // corners and shows defBgId while the image loads.
                Glide.with(activity)
                        .load(imgUrl)
                        .apply(options)
                        .into(mIvItems[0]);
            } else {
                mIvItems[0].setImageDrawable(null);
            }
        } else {
            lin.setVisibility(View.GONE);
        }
    }


    @Override
    protected void findViews() {
        lin = findViewById(R.id.lin);
        mIvItems = new ImageView[1];
        mIvItems[0] = findViewById(ITEM_IDS[0]);
        // Glide's RoundedCorners radius is in pixels, so the corners are 15 px whatever the screen
        // density.
        roundedCorners = new RoundedCorners(15);
        // options is only built here, so setData must not run before findViews, or the load would
        // get null options and unassigned views.
        options = RequestOptions.bitmapTransform(roundedCorners).placeholder(defBgId);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件跳转
                routerSkip(linkUrl,elementName);
            }
        });
    }


    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Null data leaves the views exactly as they were.
        if (data==null){
            return;
        }
        initViewAndData(data);
    }


    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

}
