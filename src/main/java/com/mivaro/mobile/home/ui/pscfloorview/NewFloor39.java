/*
 * Shows a floor's tags as one card when there is a single tag, or as a banner carousel when there
 * are more. setData stores the tag list and switches which of the two views is visible. The card
 * and banner click handlers read that list, route the tag's link through routeParse, and send a
 * click statistic carrying a 1-based position. The TopicAdapter listener method does nothing here.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.TopicAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.study.live.customview.banner.Banner;
import com.mivaro.mobile.home.view.banner.CustomViewHolderClassLive;
import com.mivaro.mobile.home.view.banner.Transformer;
import com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class NewFloor39 extends NewFloorView implements TopicAdapter.OnItemClickListener{

    /**
     * Stays null until setData receives a non-empty list. Both click handlers index into it, so
     * they depend on a prior bind.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags;
    private SuningLsyBaseActivity activity17;
    private CardView cardView;

    private Banner banner;
    private ImageView image;
    private TextView nameText,infoText;

    public NewFloor39(SuningLsyBaseActivity activity) {
        this.activity17 = activity;
    }

    /**
     * The card is visible only when exactly one tag exists, so it always uses index 0 and reports
     * position "1".
     */
    private void onCardClick(View view){
        PSCFloorModelNew.DataBean.TagBean tagBean=tags.get(0);
        routeParse(activity17,tagBean.getLinkUrl());
        StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_NEW_RECOMMNED,"269hc3ig","1",tagBean.getElementName());
    }


    @Override
    protected int getTemplateId() {
        return 33239;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        LinearLayout container = findView(R.id.lin);
        banner = findView(R.id.banner);
        cardView = findView(R.id.cardView);
        image = findView(R.id.img);
        nameText = findView(R.id.tv_name);
        infoText= findView(R.id.tv_info);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                PSCFloorModelNew.DataBean.TagBean tagBean=tags.get(position);
                routeParse(activity17,tagBean.getLinkUrl());
                // The banner position is zero-based and is reported as position + 1; for example,
                // the second page is sent as "2".
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_NEW_RECOMMNED,"269hc3ig",String.valueOf(position+1),tagBean.getElementName());
            }
        });
        cardView.setOnClickListener(this::onCardClick);
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_39;
    }

    @Override
    public void onTopicItemClick(PSCFloorModelNew.DataBean.TagBean tagBean, int position) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        if (data == null) {
            return;
        }
        // A null or empty tag list returns early, keeping the previous visibility and content.
        if (data.getTag() == null || data.getTag().size() == 0) {
            return;
        } else {
            tags=data.getTag();

            if (data.getTag().size() == 1) {
                cardView.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);

                PSCFloorModelNew.DataBean.TagBean mTagBean=tags.get(0);
                // The tag's picUrl is relative, so the CMS image prefix is put in front of it
                // before loading.
                String url= UrlConstants.getCMSImgPrefixURI()+mTagBean.getPicUrl();
                ImageLoaderUtil.getInstance().displayImage(activity17,url,image);
                nameText.setText(mTagBean.getElementName());
                infoText.setText(mTagBean.getElementDesc());

            } else {
                cardView.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                // Autoplay is turned off, and start() applies the page list and the settings
                // chained before it.
                banner.setAutoPlay(false).setBannerAnimation(Transformer.Scale)
                        .setBannerStyle(0)
                        .setPages(tags, new CustomViewHolderClassLive())
                        .setLeftView(2)
                        .start();
            }


        }
    }
}
