/*
 * Renders a two-column floor in which each column shows a title image from a tag and two product
 * pictures. findViews collects the views into left and right arrays. setData checks the tags, both
 * side data beans and both product lists, then fills the images only when there are at least two
 * tags and each side has at least two products with pictures. Afterwards it replaces the column
 * click listeners with handlers that open the matching tag link through openTagLink and record a
 * click statistic built from trickPoint.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

/**
 * 二合一楼层:左右两栏
 */
public class NewFloor33 extends NewFloorView implements View.OnClickListener {

    private ImageView titleImageOne, titleImageTwo, leftImageOne, leftImageTwo, rightImageOne, rightImageTwo;
    private LinearLayout leftLayout, rightLayout;
    /**
     * Two-element arrays indexed by product rank on each side; index 0 takes the first product's
     * first picture and index 1 the second's.
     */
    private ImageView[] leftImages, rightImages;
    /**
     * Context passed to ImageLoaderUtil for the product pictures.
     */
    private final SuningLsyBaseActivity activity12;
    private String linkUrl;
    /**
     * Statistics prefix from the first tag, used to build the click positions 01 for the left
     * column and 02 for the right.
     */
    private String trickPoint;
    private CardView cardView;

    public NewFloor33(SuningLsyBaseActivity activity) {
        this.activity12 = activity;
    }

    @Override
    protected int getTemplateId() {
        return 33233;
    }

    /**
     * An empty URL clears the image instead of leaving an earlier picture on a recycled view.
     */
    private void loadImage(String picUrl, ImageView img) {
        if (!TextUtils.isEmpty(picUrl)) {
            displayImageWithPlaceholder(picUrl, img, -1);
        } else {
            img.setImageDrawable(null);
        }
    }

    /**
     * Loads the tag's prefixed picture when the raw picUrl is non-empty. It attaches a routing
     * listener only when the tag has a link, so a tag without a link leaves any earlier listener
     * on that image.
     */
    private void bindTagImage(final PSCFloorModelNew.DataBean.TagBean tagBean, final ImageView img) {
        String picUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
        if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
            loadImage(picUrl, img);
        } else {
            img.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_page_route_url", tagBean.getLinkUrl());
                    bundle.putString("isShowTitle", "no");
                    bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                    ClientUtil.setAppAgentMall();
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                }
            });
        }
    }

    /**
     * Opens the tag at index, which must be below the tag count. It records the link in linkUrl
     * and copies the floor sequence onto the tag. It routes to the page with the title hidden only
     * when the link is non-empty.
     */
    private void openTagLink(PSCFloorModelNew.DataBean dataBean, int index) {
        final PSCFloorModelNew.DataBean.TagBean tagBean = dataBean.getTag().get(index);
        linkUrl = tagBean.getLinkUrl();
        tagBean.setSequence(dataBean.getSequence());
        dataBean.getModelFullCode();
        if (!TextUtils.isEmpty(linkUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("key_page_route_url", tagBean.getLinkUrl());
            bundle.putString("isShowTitle", "no");
            bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
            ClientUtil.setAppAgentMall();
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
        }
    }

    @Override
    protected void findViews() {
        LinearLayout lin = findView(R.id.lin);

        cardView = findView(R.id.cardView);
        leftLayout = findView(R.id.ln_one);
        rightLayout = findView(R.id.ln_two);

        titleImageOne = findView(R.id.iv_title_one);
        titleImageTwo = findView(R.id.iv_title_two);
        leftImageOne = findView(R.id.iv_one_one);
        leftImageTwo = findView(R.id.iv_one_two);
        rightImageOne = findView(R.id.iv_two_one);
        rightImageTwo = findView(R.id.iv_two_two);
        leftImages = new ImageView[]{leftImageOne, leftImageTwo};
        rightImages = new ImageView[]{rightImageOne, rightImageTwo};

        // These listeners are replaced in setData by per-column handlers once the data checks
        // pass.
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_33;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setData(final PSCFloorModelNew.DataBean dataBean) {
        // Any missing or empty tag list stops binding entirely, so neither images nor click
        // handlers are set.
        if (dataBean == null || dataBean.getTag() == null || dataBean.getTag().size() == 0) {
            return;
        }

        if (dataBean.getTag().get(0) != null) {
            trickPoint = dataBean.getTag().get(0).getTrickPoint();
        }

        PSCHomeProductModel2.DataBean dataBeanLeft = dataBean.getDataBeanLeft();
        PSCHomeProductModel2.DataBean dataBeanRight = dataBean.getDataBeanRight();
        // Both side beans and both product lists must be present and non-empty. If either side is
        // missing, the floor is left as it was.
        if (dataBeanLeft == null || dataBeanRight == null) {
            return;
        }
        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyListLeft = dataBeanLeft.getRankCmmdtyList();
        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyListRight = dataBeanRight.getRankCmmdtyList();
        if (GeneralUtils.isNullOrZeroSize(rankCmmdtyListLeft) || GeneralUtils.isNullOrZeroSize(rankCmmdtyListRight)) {
            return;
        }
        int defaultHead = R.drawable.lsy_home_psc_default;

        // Images are filled only in the full case. For example, with one tag and two products per
        // side, this block is skipped but the click handlers below are still installed.
        if (dataBean.getTag().size() >= 2 && rankCmmdtyListLeft.size() >= 2 && rankCmmdtyListRight.size() >= 2) {
            // If any of the four products has no pictures, the method returns before the click
            // handlers are bound as well.
            if (GeneralUtils.isNullOrZeroSize(rankCmmdtyListLeft.get(0).getImageUrlList())
                    || GeneralUtils.isNullOrZeroSize(rankCmmdtyListLeft.get(1).getImageUrlList())
                    || GeneralUtils.isNullOrZeroSize(rankCmmdtyListRight.get(0).getImageUrlList())
                    || GeneralUtils.isNullOrZeroSize(rankCmmdtyListRight.get(1).getImageUrlList())) {
                return;
            }

            // The card is made visible only here, after every image source has been checked.
            cardView.setVisibility(View.VISIBLE);
            //标题图
            PSCFloorModelNew.DataBean.TagBean tagOne = dataBean.getTag().get(0);
            PSCFloorModelNew.DataBean.TagBean tagTwo = dataBean.getTag().get(1);
            bindTagImage(tagOne, titleImageOne);
            bindTagImage(tagTwo, titleImageTwo);

            //商品图片
            //左边
            String leftPicUrlOne = rankCmmdtyListLeft.get(0).getImageUrlList().get(0);
            String leftPicUrlTwo = rankCmmdtyListLeft.get(1).getImageUrlList().get(0);
            ImageLoaderUtil.getInstance().displayImage(activity12, leftPicUrlOne, leftImages[0], defaultHead);
            ImageLoaderUtil.getInstance().displayImage(activity12, leftPicUrlTwo, leftImages[1], defaultHead);
            //右边
            String RightPicUrlOne = rankCmmdtyListRight.get(0).getImageUrlList().get(0);
            String RightPicUrlTwo = rankCmmdtyListRight.get(1).getImageUrlList().get(0);
            ImageLoaderUtil.getInstance().displayImage(activity12, RightPicUrlOne, rightImages[0], defaultHead);
            ImageLoaderUtil.getInstance().displayImage(activity12, RightPicUrlTwo, rightImages[1], defaultHead);
        }


        //点击跳转
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left column always uses tag 0, which the guard at the top guarantees exists.
                openTagLink(dataBean, 0);
                String pos = trickPoint + "01";
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, pos);
            }
        });

        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right column navigates only when a second tag exists. The click statistic
                // with suffix 02 is sent either way.
                if (dataBean.getTag().size() > 1) {
                    openTagLink(dataBean, 1);
                }
                String pos = trickPoint + "02";
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING_NEW, trickPoint, pos);
            }
        });

    }
}
