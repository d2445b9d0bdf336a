/*
 * Two-image side-by-side floor: the first two tags each supply a link and element name, and each
 * image view, not the container, carries its own click handler that calls routerSkip with its own
 * pair. setData needs at least two tags; with fewer, the whole container is hidden. Both images
 * share one Glide options object with 15 px rounded corners and a placeholder. findViews must run
 * before setData, since it assigns the views and options that setData uses.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.base.main.constant.UrlConstants;

/**
 * 模板三：双图并列
 */

public class NewFloor03 extends NewFloorView {


    private ConstraintLayout lin;

    private ImageView[] mIvItems;

    private RequestOptions options;
    private RoundedCorners roundedCorners;
    private int defBgId = R.drawable.lsy_home_psc_default;
    private SuningLsyBaseActivity activity;
    /**
     * Despite their names, contIdOne and contIdTwo hold link URLs, taken from getLinkUrl of the
     * first and second tag.
     */
    private String contIdOne,elementNameOne;
    private String contIdTwo,elementNameTwo;


    public NewFloor03(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_03;
    }

    @Override
    protected int getTemplateId() {
        return 3;
    }

    private void initViewAndData(PSCFloorModelNew.DataBean data) {

        // Two tags are required: with exactly one tag the floor hides entirely instead of showing
        // a single image, and any tag after the second is ignored.
        if (data.getTag() != null && data.getTag().size() > 1) {
            PSCFloorModelNew.DataBean.TagBean tagBean = data.getTag().get(0);
            PSCFloorModelNew.DataBean.TagBean tagBeanTwo = data.getTag().get(1);
            contIdOne = tagBean.getLinkUrl();
            contIdTwo = tagBeanTwo.getLinkUrl();

            elementNameOne = tagBean.getElementName();
            elementNameTwo = tagBeanTwo.getElementName();


            lin.setVisibility(View.VISIBLE);

            String imgUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
            String imgUrlTwo = UrlConstants.getCMSImgPrefixURI() + tagBeanTwo.getPicUrl();

            // The two images are decided separately, so one can load while the other is cleared;
            // for example, a first picUrl that is set and a second that is empty give one picture
            // and one blank slot.
            if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                Glide.with(activity)
                        .load(imgUrl)
                        .apply(options)
                        .into(mIvItems[0]);
            } else {
                mIvItems[0].setImageDrawable(null);
            }if (!TextUtils.isEmpty(tagBeanTwo.getPicUrl())) {
                Glide.with(activity)
                        .load(imgUrlTwo)
                        .apply(options)
                        .into(mIvItems[1]);
            } else {
                mIvItems[1].setImageDrawable(null);
            }
        } else {
            // Hiding does not reset the stored links; they are replaced the next time data with
            // two tags arrives.
            lin.setVisibility(View.GONE);
        }
    }


    @Override
    protected void findViews() {
        lin = findViewById(R.id.lin);
        // Index 0 is iv_1 and index 1 is iv_2; initViewAndData relies on this order to pair tag 0
        // and tag 1 with the first and second view.
        mIvItems = new ImageView[2];
        mIvItems[0] = findViewById(R.id.iv_1);
        mIvItems[1] = findViewById(R.id.iv_2);
        roundedCorners = new RoundedCorners(15);
        options = RequestOptions.bitmapTransform(roundedCorners).placeholder(defBgId);
        // The handlers sit on the images rather than the container, so each half routes to its own
        // link.
        mIvItems[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                routerSkip(contIdOne,elementNameOne);

            }
        });
        mIvItems[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                routerSkip(contIdTwo,elementNameTwo);
            }
        });
    }


    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {

        // Null data returns early and leaves the previous images and links in place.
        if (data==null){
            return;
        }
        initViewAndData(data);
    }


    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

}
