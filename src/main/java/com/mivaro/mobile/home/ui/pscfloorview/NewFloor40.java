/*
 * Fills up to three fixed slots, each with a tag's image, name and description, and routes a tap
 * on a slot to that tag's link. setData stores the list and binds slots from the last present tag
 * down, using switch fall-through. onClick maps the tapped layout's id to a list index, checks it
 * against the list size, and records a click statistic with a per-slot code.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;

import java.util.ArrayList;
import java.util.List;

public class NewFloor40 extends NewFloorView implements View.OnClickListener {
    private SuningLsyBaseActivity activity18;
    /**
     * Starts empty so a tap before any data finds no tag and returns.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags = new ArrayList<>();
    private ImageView imageOne, imageTwo, imageThree;
    private RelativeLayout layoutOne, layoutTwo, layoutThree;
    private TextView nameOne, nameTwo, nameThree, infoOne, infoTwo, infoThree;

    public NewFloor40(SuningLsyBaseActivity activity18) {
        this.activity18 = activity18;
    }

    /**
     * Expects index to be below tags.size(), which the switch in setData ensures. A null tag
     * leaves the slot's visibility unchanged; otherwise the slot is made visible and its image
     * falls back to the default drawable.
     */
    private void bindTag(List<PSCFloorModelNew.DataBean.TagBean> tags, int index, RelativeLayout layout, ImageView imageView, TextView name, TextView info) {
        PSCFloorModelNew.DataBean.TagBean mTagBean = tags.get(index);
        if (mTagBean == null) {
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        String url = UrlConstants.getCMSImgPrefixURI() + mTagBean.getPicUrl();
        ImageLoaderUtil.getInstance().displayImage(activity18, url, imageView, R.drawable.lsy_home_psc_default);
        name.setText(mTagBean.getElementName());
        info.setText(mTagBean.getElementDesc());
    }


    @Override
    protected int getTemplateId() {
        return 33240;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        LinearLayout container = findView(R.id.lin);
        imageOne = findView(R.id.img_one_pic);
        imageTwo = findView(R.id.img_two_pic);
        imageThree = findView(R.id.img_three_pic);
        imageThree = findView(R.id.img_three_pic);
        imageThree = findView(R.id.img_three_pic);
        layoutOne = findView(R.id.rl_one);
        layoutTwo = findView(R.id.rl_two);
        layoutThree = findView(R.id.rl_three);
        nameOne = findView(R.id.tv_one_name);
        nameTwo = findView(R.id.tv_two_name);
        nameThree = findView(R.id.tv_three_name);
        infoOne = findView(R.id.tv_one_info);
        infoTwo = findView(R.id.tv_two_info);
        infoThree = findView(R.id.tv_three_info);
        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_40;
    }

    @Override
    public void onClick(View view) {
        // Holds the tapped view's resource id, not a list position.
        int index = view.getId();
        PSCFloorModelNew.DataBean.TagBean mTagBean = null;
        String sts = "";
        ShopSelectManager.getCurrentStoreInfo();
        if (index == R.id.rl_one) {
            // Each slot checks the size first, so a slot with no matching tag yields null rather
            // than an index error.
            mTagBean = tags.size() > 0 ? tags.get(0) : null;
            sts = "hjc1";
        } else if (index == R.id.rl_two) {
            mTagBean = tags.size() > 1 ? tags.get(1) : null;
            sts = "hjc2";
        } else if (index == R.id.rl_three) {
            mTagBean = tags.size() > 2 ? tags.get(2) : null;
            sts = "hjc3";
        }
        // Tapping a slot that has no tag does nothing and records nothing.
        if (mTagBean == null) {
            return;
        }
        String linkUrl = mTagBean.getLinkUrl();
        routeParse(activity18, linkUrl);
        StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_HJC, sts);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getTag() == null || data.getTag().size() == 0) {
            return;
        } else {
            tags = data.getTag();
            // The cases have no break, so 3 tags bind slots three, two and one, 2 tags bind two
            // and one, and 1 tag binds one. A list longer than three matches no case and binds
            // nothing.
            switch (tags.size()) {
                case 0:
                    return;
                case 3:
                    bindTag(tags, 2, layoutThree, imageThree, nameThree, infoThree);
                case 2:
                    bindTag(tags, 1, layoutTwo, imageTwo, nameTwo, infoTwo);
                case 1:
                    bindTag(tags, 0, layoutOne, imageOne, nameOne, infoOne);
            }
        }

    }
}
