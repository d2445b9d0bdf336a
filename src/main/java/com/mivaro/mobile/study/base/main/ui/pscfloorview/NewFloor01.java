/*
 * Single-image floor: findViews binds the container and the one image view and installs a click
 * handler, then setData shows the first tag's picture or hides the container. The handler reads
 * linkUrl, which initViewAndData overwrites from each new data object, so a tap routes to the link
 * from the most recent data. setData reads views that only findViews assigns, so findViews must
 * have run first.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.base.main.constant.UrlConstants;

/**
 * 模板一：单图
 */

public class NewFloor01 extends NewFloorView {

    private ImageView ivTitle;
    private LinearLayout lin;

    /**
     * Layout ids of the image slots; mIvItems is filled in the same order, so index 0 is the view
     * with this id.
     */
    private static final int[] ITEM_IDS = {R.id.iv_1};
    private ImageView[] mIvItems;
    private SuningLsyBaseActivity activity;
    /**
     * linkUrl is null until data arrives; TextUtils.isEmpty treats null as empty, so a tap before
     * then does nothing.
     */
    private String linkUrl,elementName;

    public NewFloor01(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getTemplateId() {
        return 1;
    }

    private void initViewAndData(PSCFloorModelNew.DataBean data) {

        // A null or empty tag list hides the whole floor; only the first tag is read and any
        // further tags are ignored.
        if (data.getTag() != null && data.getTag().size() > 0) {
            PSCFloorModelNew.DataBean.TagBean tagBean = data.getTag().get(0);
            linkUrl = tagBean.getLinkUrl();
            elementName = tagBean.getElementName();

            String imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
            // An empty picture path hides the floor even though a link was stored, so a tag with a
            // link but no image shows nothing.
            if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                lin.setVisibility(View.VISIBLE);
                loadImage(imgUrl, mIvItems[0]);
            } else {
                // Clearing the drawable keeps the view from still showing a picture loaded from
                // earlier data.
                mIvItems[0].setImageDrawable(null);
                lin.setVisibility(View.GONE);
            }

        }else {
            mIvItems[0].setImageDrawable(null);
            lin.setVisibility(View.GONE);
        }

    }

    @Override
    protected void findViews() {
        lin = findViewById(R.id.lin);
        mIvItems = new ImageView[1];
        mIvItems[0] = findViewById(ITEM_IDS[0]);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//              点击事件跳转
                if (!TextUtils.isEmpty(linkUrl)){
                    Bundle bundle = new Bundle();
                    // The link goes under "key_page_route_url" and is handed to the module router
                    // together with a fixed route code.
                    bundle.putString("key_page_route_url", linkUrl);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1021", bundle);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_01;
    }


    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Null data returns without touching the views, so whatever was shown before stays on
        // screen.
        if (data==null){
            return;
        }
        initViewAndData(data);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }


}
