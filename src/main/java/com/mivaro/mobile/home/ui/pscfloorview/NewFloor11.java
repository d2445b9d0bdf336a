/*
 * Builds a horizontal list of inflated item views, one per non-null tag, each showing an image, a
 * title and a description. setData keeps the bean and calls renderItems. renderItems empties
 * itemContainer and hides listLayout when there are no tags. Otherwise it inflates one item layout
 * per tag and attaches the inherited click handler to the item's image, with type 2 and the
 * floor's model code.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.List;

/**
 * 轮播模板11
 */
public class NewFloor11 extends NewFloorView {
    private final SuningLsyBaseActivity activity25;
    private PSCFloorModelNew.DataBean dataBean;
    private LinearLayout listLayout;//模板
    private LinearLayout itemContainer;


    public NewFloor11(final SuningLsyBaseActivity activity, String floorID) {
        this.activity25 = activity;

    }

    @SuppressLint("InflateParams")
    private void renderItems(PSCFloorModelNew.DataBean dataBean) {
        // Removing the old children first keeps repeated setData calls from stacking duplicate
        // items.
        itemContainer.removeAllViews();
        final List<PSCFloorModelNew.DataBean.TagBean> tagList = dataBean.getTag();
        if (tagList == null || tagList.isEmpty()) {
            listLayout.setVisibility(View.GONE);
            return;
        }
        listLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < tagList.size(); i++) {
            PSCFloorModelNew.DataBean.TagBean tagBean = tagList.get(i);
            // Inflated with no parent, so the root layout attributes from the item XML are not
            // applied. The view is added to itemContainer only when its tag is non-null, so a null
            // entry leaves no gap.
            View itemRoot = LayoutInflater.from(activity25).inflate(R.layout.lsy_home_act_psc_item_11, null);
            ImageView imageView = (ImageView) itemRoot.findViewById(R.id.model_img);
            TextView titleText = (TextView) itemRoot.findViewById(R.id.title_1);
            TextView descText = (TextView) itemRoot.findViewById(R.id.desc_1);
            if (tagBean != null) {
                // Empty names or descriptions leave the texts that the inflated layout provides.
                if (!TextUtils.isEmpty(tagBean.getElementName())) {
                    titleText.setText(tagBean.getElementName());
                }
                if (!TextUtils.isEmpty(tagBean.getElementDesc())) {
                    descText.setText(tagBean.getElementDesc());
                }
                String imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
                // Without a picture URL the image view keeps whatever the inflated layout
                // provides.
                if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                    displayImage2(imgUrl, imageView);
                }
                setClickEvent(imageView, 2, tagBean, dataBean.getModelFullCode());
                itemContainer.addView(itemRoot);
            }
        }
    }

    @Override
    protected int getTemplateId() {
        return 33201;
    }

    @Override
    protected void findViews() {
        listLayout = (LinearLayout) findView(R.id.lin);
        itemContainer = (LinearLayout) findView(R.id.lin1);
        FloorHorizontalSV fhsv = (FloorHorizontalSV) findView(R.id.hscroll);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_01;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean leaves the previously rendered list in place.
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
        renderItems(dataBean);
    }
}
