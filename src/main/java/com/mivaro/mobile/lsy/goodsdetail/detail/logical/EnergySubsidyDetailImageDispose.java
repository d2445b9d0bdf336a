/*
 * Builds and drives the square image carousel on an energy-subsidy product detail page.
 * refreshImage inflates one page per image URL and, when a video URL is present, puts a video page
 * in front. It then fills the pager adapter, the indicator dots and the "n/total" text, and
 * installs scroll listeners. With a video, page 0 is the video and image page k shows URL k-1, so
 * indices shift by one throughout. Scrolling the outer scroll view past a threshold while the main
 * video plays moves playback into a floating video, and scrolling back copies its state to the
 * main view and hides it. Public methods let the host run a cart animation, pause video and
 * restore video state returned from a player page.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.ScreenUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.ProductImgAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.OptCartAnimate;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IScrollViewOnTouchListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品大图内容处理
 */
public class EnergySubsidyDetailImageDispose {

    /**
     * Host used for inflation, resources, image loading and navigation; at click time it is also
     * checked for the base activity type to read network state.
     */
    private Activity activity;
    private ProductDetailViewHelper viewHelper;
    /**
     * "B2c" and "B2b" pick the tracking constants and codes; in swipe tracking any other value
     * falls back to the non-"B2c" constants, but it gets an empty code and no play-video event.
     */
    private String pageType;

    /**
     * Index of the selected page within pageViews, video page included; the cart animation reads
     * it.
     */
    private int currentIndex;
    /**
     * One dot per page; stays null until setupPointIndicator runs, and while it is null
     * onPageSelected stops after the swipe-direction event.
     */
    private ImageView[] pointViews;
    /**
     * Pages handed to the adapter; the tag of each image page holds its goods ImageView.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Last selected pager position, compared with the new one to choose the swipe-direction event.
     */
    private int currentPage = 0;

    /**
     * Number of image URLs; the dot count and the page text add one to it when a video page
     * exists.
     */
    private int imageCount;//商品详情图片数量
    private List<String> imageUrls = new ArrayList<>();//商品详情url
    private List<String> processedUrls = new ArrayList<>();
    public RelativeLayout svvVideoLayout;
    private SuningVideoView mainVideoView;
    /**
     * A non-empty value means a video page sits at pager position 0, which shifts every image
     * index by one.
     */
    private String videoUrl;
    public RelativeLayout layoutVideo;
    public ImageView ivCloseVideo;
    public ImageView ivVideoShowLable;
    public ImageView ivVideoBackground;
    /**
     * Screen width in pixels, captured once and used as the side of each square page and of the
     * video.
     */
    private final int screenWidth;
    private OptCartAnimate cartAnimate;
    private ProductImgAdapter imageAdapter;
    private FrameLayout videoContainerLayout;
    private CommodityFlowVideoDispose flowVideoDispose;
    private ImageView popLabelOneView;
    private ImageView popLabelTwoView;
    private ImageView popLabelThreeView;
    private ImageView popLabelFourView;
    /**
     * Vertical scroll distance in pixels above which the floating video appears; it starts at the
     * screen width and initFlowVideo lowers it.
     */
    private int scrollThreshold;

    /**
     * Sets the pager to a full-width square, turns off padding and clip bleed, places the dots
     * over the pager's bottom edge and hides the request-info row. It must run before
     * refreshImage, because it installs the adapter and the page listener that refresh relies on.
     */
    public EnergySubsidyDetailImageDispose(Activity activity, ProductDetailViewHelper viewHelper, String pageType) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.pageType = pageType;
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        scrollThreshold = screenWidth;
        cartAnimate = new OptCartAnimate(activity);
        imageAdapter = new ProductImgAdapter();
        int public_space_16dp = activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        int public_space_8dp = activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        int padding2 = activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        // A zero height with the "H,1:1" ratio lets ConstraintLayout derive the height from the
        // width, so a 1080 px wide screen gives a 1080x1080 pager.
        ConstraintLayout.LayoutParams vpParams = (ConstraintLayout.LayoutParams) viewHelper.mImageViewPager.getLayoutParams();
        if (vpParams != null) {
            vpParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            vpParams.height = 0;
            vpParams.dimensionRatio = "H,1:1";
            viewHelper.mImageViewPager.setLayoutParams(vpParams);
        }
        viewHelper.mImageViewPager.setPadding(0, 0, 0, 0);
        viewHelper.vpParent.setClipChildren(true);
        viewHelper.mImageViewPager.setClipToPadding(true);

        viewHelper.mImageViewPager.setOnPageChangeListener(pageChangeListener);
        viewHelper.mImageViewPager.setAdapter(imageAdapter);
        ConstraintLayout.LayoutParams pointParams = (ConstraintLayout.LayoutParams)
                viewHelper.mPointArea.getLayoutParams();
        if (pointParams != null) {
            // Clearing topToBottom and binding bottomToBottom to the pager's id moves the dot row
            // from below the pager to over its bottom edge.
            pointParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            pointParams.bottomToBottom = viewHelper.mImageViewPager.getId();
            viewHelper.mPointArea.setLayoutParams(pointParams);
        }
        viewHelper.rlRequestInfo.setVisibility(View.GONE);
    }


    /**
     * viewPager切换监听
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int pos) {
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // A position higher than the last one sends the LEFT event, as when going from 1 to 2;
            // any other change, including reselecting the same page, sends the RIGHT event.
            if (position > currentPage) {
                if ("B2c".equals(pageType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_SCROLL_PICS_LEFT);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_SCROLL_PICS_LEFT);
                }
            } else {
                if ("B2c".equals(pageType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_SCROLL_PICS_RIGHT);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_SCROLL_PICS_RIGHT);
                }
            }
            // currentPage is updated before the null check, so swipe direction stays correct even
            // before any dots exist.
            currentPage = position;
            if (pointViews == null) {
                return;
            }
            // The label carries the 1-based position, and the code is a fixed prefix with
            // position+1 appended; for B2c, position 2 gives "1390803", and other page types get
            // an empty code.
            StatisticsToolsUtil.setClickEvent("滑动第" + (position + 1) + "张图片", "B2c".equals(pageType) ? "139080" + (position + 1) : "B2b".equals(pageType) ? "140080" + (position + 1) : "");
            // The modulo keeps the index inside the dot array; when pages and dots match, it
            // equals the position, and an empty array falls back to the raw position.
            if (pointViews.length > 0) {
                currentIndex = position % pointViews.length;
            } else {
                currentIndex = position;
            }
            viewHelper.mTextArea.setText((currentIndex + 1) + "/" + pointViews.length);
            for (int i = 0; i < pointViews.length; i++) {
                if (currentIndex == i) {
                    pointViews[i].setBackgroundResource(R.mipmap.pos_point_circle_s);
                } else {
                    pointViews[i].setBackgroundResource(R.mipmap.pos_point_circle);
                }
            }
            // Only image pages carry an ImageView tag, so the video page is skipped here. With a
            // video, page 3 reloads URL 2, and the currentIndex > 0 check prevents index -1.
            if (GeneralUtils.isNotNull(pageViews.get(currentIndex).getTag())) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    if (currentIndex > 0) {
                        loadGoodsImage((ImageView) pageViews.get(currentIndex).getTag(), currentIndex - 1);
                    }
                } else {
                    loadGoodsImage((ImageView) pageViews.get(currentIndex).getTag(), currentIndex);
                }
            }
        }
    };

    private void showFlowVideo() {
        if (flowVideoDispose == null) {
            return;
        }
        flowVideoDispose.showFlowVideo();
    }

    /**
     * Takes the URL at index, turns it into its 400-pixel variant and loads it with the default
     * photo as both placeholder and error image. If the variant comes back empty, it sets the
     * default photo directly. An empty list or an empty URL leaves the view as it was, and index
     * must be within imageUrls.
     */
    private void loadGoodsImage(ImageView imageView, int index) {
        String url = "";
        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
            url = imageUrls.get(index);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(url)) {
            String processedUrl = url;
            processedUrl = GeneralUtils.get400PixelsImage(processedUrl);
            if (!TextUtils.isEmpty(processedUrl)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().displayImage(activity, processedUrl, imageView,
                        R.drawable.pos_icon_detail_goods_photo_default,
                        R.drawable.pos_icon_detail_goods_photo_default);
            } else {
                imageView.setImageResource(R.drawable.pos_icon_detail_goods_photo_default);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    /**
     * Loads a label image with the default background as placeholder and error image; a null or
     * empty url leaves the view as it was.
     */
    private void loadTagImage(ImageView imageView, String url) {
        String processedUrl = TextUtils.isEmpty(url) ? "" : url;
        if (GeneralUtils.isNotNullOrZeroLenght(processedUrl)) {
            if (!TextUtils.isEmpty(processedUrl)) {
                ImageLoaderUtil.getInstance().displayImage(activity, processedUrl, imageView,
                        R.mipmap.pos_default_backgroud,
                        R.mipmap.pos_default_backgroud);
            } else {
                imageView.setImageResource(R.mipmap.pos_default_backgroud);
            }
        }
    }


    /**
     * Acts only when a video page exists; it also hides the media controller, so controls do not
     * stay on the paused frame.
     */
    private void pauseMainVideo() {
        if (mainVideoView != null && !TextUtils.isEmpty(videoUrl)) {
            mainVideoView.pause();
            mainVideoView.hideMediaController();
        }
    }

    /**
     * Copies the main video's playback into the floating view; it does nothing before
     * initFlowVideo or for a null view.
     */
    private void syncFlowVideo(SuningVideoView video) {
        if (flowVideoDispose == null) {
            return;
        }
        if (video == null) {
            return;
        }
        flowVideoDispose.syncFlowVideo(video);
    }

    /**
     * Returns null until initFlowVideo has created the floating video handler.
     */
    private SuningVideoView getFlowVideoView() {
        if (flowVideoDispose == null) {
            return null;
        }
        return flowVideoDispose.getVideoView();
    }

    private void hideFlowVideo() {
        if (flowVideoDispose == null) {
            return;
        }
        flowVideoDispose.hideFlowVideo();
    }

    /**
     * Rebuilds pageViews: one square page per image, each clickable into a full-screen viewer. It
     * then prepends the video page, feeds the adapter, loads the images and shows the explosive
     * tags on the label views of the first page.
     */
    private void setupImageViews(EnergySubsidyResult.EnergySubsidyData energySubsidyData) {
        pageViews.clear();
        activity.getResources().getDimensionPixelSize(R.dimen.public_space_236px);
        //图片页
        for (int i = 0; i < imageCount; i++) {
            View pageView = LayoutInflater.from(activity).
                    inflate(R.layout.pos_list_item_goods_img, null);
            ImageView imageView = (ImageView) pageView.findViewById(R.id.goods_img);
            int widthHeight = screenWidth;
            pageView.setLayoutParams(new ViewGroup.LayoutParams(widthHeight, widthHeight));
            // The four label views exist only on the first inflated page; their maximum size is
            // the ScreenUtils width minus 72.
            if (i == 0) {
                popLabelOneView = (ImageView) pageView.findViewById(R.id.iv_pop_lable_one);
                popLabelOneView.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelOneView.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelTwoView = (ImageView) pageView.findViewById(R.id.iv_pop_lable_two);
                popLabelTwoView.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelTwoView.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelThreeView = (ImageView) pageView.findViewById(R.id.iv_pop_lable_three);
                popLabelThreeView.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelThreeView.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelFourView = (ImageView) pageView.findViewById(R.id.iv_pop_lable_four);
                popLabelFourView.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelFourView.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
            }
            // The page index is captured per iteration and passed as the start position of the
            // full-screen viewer.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer opens only when the activity is the base activity type and
                    // reports a network; otherwise, including for other activity types, a
                    // network-error toast is shown.
                    if (activity instanceof SuningLsyBaseActivity
                            && ((SuningLsyBaseActivity) activity).isNetworkAvailable()) {
                        StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "3");
                        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
                            ArrayList<String> tempImgUrlList = new ArrayList<>();
                            for (String imageUrl : imageUrls) {
                                if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
                                    // Each non-empty URL is rewritten to an 800x800 variant for
                                    // the full-screen viewer.
                                    tempImgUrlList.add(ImageURIBuilder.getSpellImageUrl(imageUrl, "800", "800"));
                                }
                            }
                            new SuningIntent(activity).toFullScreenImageDisplayPage(index, tempImgUrlList);
                        }
                    } else {
                        ToastUtil.showMessage(activity.getString(R.string.act_network_error));
                    }
                }
            });
            pageView.setTag(imageView);
            pageViews.add(pageView);
        }
        // The video page is inserted at index 0 after the image pages exist, which is why the
        // loading loop below shifts indices by one.
        setupVideoView();
        if (pageViews.size() > 0) {
            imageAdapter.setData(pageViews);
            imageAdapter.notifyDataSetChanged();
            // Resets the pager to the first page, which is the video page when one exists.
            viewHelper.mImageViewPager.setCurrentItem(0);
            if (TextUtils.isEmpty(videoUrl)) {
                for (int i = 0; i < pageViews.size(); i++) {
                    loadGoodsImage((ImageView) pageViews.get(i).getTag(), i);
                }
            } else {
                // Page 0 is the video and is skipped; page i loads URL i-1, so four pages load
                // URLs 0 to 2.
                for (int i = 0; i < pageViews.size(); i++) {
                    if (i > 0) {
                        loadGoodsImage((ImageView) pageViews.get(i).getTag(), i - 1);
                    }
                }
            }
            List<TagVO> explosiveTagList = null;
            if (energySubsidyData != null && energySubsidyData.getTagInfoList() != null) {
                explosiveTagList = energySubsidyData.getTagInfoList().getExplosiveTagList();
            }
            if (GeneralUtils.isNotNullOrZeroSize(explosiveTagList)) {
                for (int i = 0; i < explosiveTagList.size(); i++) {
                    TagVO tagVO = explosiveTagList.get(i);
                    if (tagVO != null) {
                        String tagContent = tagVO.getTagContent();
                        String displayStyle = tagVO.getDisplayStyle();
                        // Display styles "1" to "4" choose the label view, null counts as empty
                        // and other values are ignored; a later tag with the same style overwrites
                        // an earlier one.
                        switch (displayStyle == null ? "" : displayStyle) {
                            case "1":
                                popLabelOneView.setVisibility(View.VISIBLE);
                                loadTagImage(popLabelOneView, tagContent);
                                break;
                            case "2":
                                popLabelTwoView.setVisibility(View.VISIBLE);
                                loadTagImage(popLabelTwoView, tagContent);
                                break;
                            case "3":
                                popLabelThreeView.setVisibility(View.VISIBLE);
                                loadTagImage(popLabelThreeView, tagContent);
                                break;
                            case "4":
                                popLabelFourView.setVisibility(View.VISIBLE);
                                loadTagImage(popLabelFourView, tagContent);
                                break;
                        }
                    }
                }
            }
        }
        // The exposure event is sent even when no pages were built.
        StsUtils.stsExposureEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "3");
    }

    /**
     * 初始化浮层视频
     */
    private void initFlowVideo() {
        // Lowers the threshold by 250 px so the floating video appears earlier; a 1080 px screen
        // gives 830. Each call creates a new floating video handler.
        scrollThreshold = activity.getResources().getDisplayMetrics().widthPixels - 250;
        flowVideoDispose = new CommodityFlowVideoDispose(activity);
        flowVideoDispose.setVideoEventProcessor(new CommodityFlowVideoDispose.VideoEventProcessor() {
            @Override
            public void close() {
                // On close or completion, the floating view's playback state is handed back to the
                // main view, which is then paused.
                if (mainVideoView != null && !TextUtils.isEmpty(videoUrl)) {
                    mainVideoView.proceedWith(getFlowVideoView());
                    mainVideoView.pause();
                }
            }

            @Override
            public void completion() {
                if (mainVideoView != null && !TextUtils.isEmpty(videoUrl)) {
                    mainVideoView.proceedWith(getFlowVideoView());
                    mainVideoView.pause();
                }
            }
        });
    }

    /**
     * Creates one dot per image, plus one for the video page, and selects the first dot. Old dots
     * are removed first, so a repeated refresh does not stack them.
     */
    private void setupPointIndicator() {
        // 点数量
        currentIndex = 0;
        int pointCount = imageCount;
        if (!TextUtils.isEmpty(videoUrl)) {
            pointCount = pointCount + 1;
        }
        pointViews = new ImageView[pointCount];
        viewHelper.mPointArea.removeAllViews();
        for (int i = 0; i < pointViews.length; i++) {
            ImageView pointImg = new ImageView(activity);
            pointImg.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            pointViews[i] = pointImg;
            if (i == 0) {
                pointImg.setBackgroundResource(R.mipmap.pos_point_circle_s);
            } else {
                pointImg.setBackgroundResource(R.mipmap.pos_point_circle);
            }
            // addView applies these params, not the 10x10 ones set earlier, so each dot wraps its
            // background and gets 9 px margins on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 9;
            params.rightMargin = 9;
            viewHelper.mPointArea.addView(pointImg, params);
        }
        viewHelper.mPointArea.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the counter to the first page; three images plus a video give "1/4".
     */
    private void updatePageText() {
        int pointCount = imageCount;
        if (!TextUtils.isEmpty(videoUrl)) {
            pointCount = pointCount + 1;
        }
        viewHelper.mTextArea.setText("1/" + pointCount);
    }

    /**
     * 初始化视频页
     */
    private void setupVideoView() {
        if (!TextUtils.isEmpty(videoUrl)) {
            View pageView = LayoutInflater.from(activity).inflate(R.layout.pos_list_item_goods_video, null);
            videoContainerLayout = (FrameLayout) pageView.findViewById(R.id.fl_video_layout);
            svvVideoLayout = (RelativeLayout) pageView.findViewById(R.id.ll_main_video_mainpic);
            ivVideoBackground = (ImageView) pageView.findViewById(R.id.img_video_background);
            layoutVideo = (RelativeLayout) pageView.findViewById(R.id.layout_video);
            ivVideoShowLable = (ImageView) pageView.findViewById(R.id.iv_video_show_lable);
            ivCloseVideo = (ImageView) pageView.findViewById(R.id.img_close_video);
            mainVideoView = new SuningVideoView(activity);
            mainVideoView.setFullScreenEnable(true);
            mainVideoView.setVideoPath(videoUrl);
            mainVideoView.setErrorText(activity.getString(
                    R.string.act_commodity_video_reload));
            mainVideoView.setOnFullScreenListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going full screen passes the current video info to the player page with a
                    // fixed request code and mutes the inline view.
                    new SuningIntent(activity).toVideoPlayer(mainVideoView.getVideoInfo(), 258);
                    mainVideoView.setMute(true);
                }
            });
            if (svvVideoLayout != null) {
                svvVideoLayout.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.height = screenWidth;
                layoutParams.width = screenWidth;
                svvVideoLayout.addView(mainVideoView, layoutParams);
                // The background uses the second image when there are at least two, otherwise the
                // only one.
                if (imageUrls.size() > 1) {
                    String url = imageUrls.get(1);
                    if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                        ImageLoaderUtil.getInstance().
                                displayImage(activity, GeneralUtils.get400PixelsImage(url), ivVideoBackground);
                    }
                } else if (imageUrls.size() == 1) {
                    String url = imageUrls.get(0);
                    if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                        ImageLoaderUtil.getInstance().
                                displayImage(activity, GeneralUtils.get400PixelsImage(url), ivVideoBackground);
                    }
                }
                // The page is prepended only when the container exists.
                pageViews.add(0, pageView);
            }
            ivVideoShowLable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("B2c".equals(pageType)) {//现货
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_PLAY_VIDEO);
                    } else if ("B2b".equals(pageType)) {//零售云
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_PLAY_VIDEO);
                    }
                    layoutVideo.setVisibility(View.VISIBLE);
                    ivVideoShowLable.setVisibility(View.GONE);
                    if (!mainVideoView.hasStart()) {
                        mainVideoView.start();
                        if (!NetUtils.isWifi(activity)) {
                            ToastUtil.showMessage(activity.getResources().getString(R.string.act_commodity_flow_video_view_wifi_hint));
                        }
                    }
                }
            });
            ivCloseVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mainVideoView.hasStart()) {
                        mainVideoView.pause();
                    }
                    layoutVideo.setVisibility(View.GONE);
                    ivVideoShowLable.setVisibility(View.VISIBLE);
                }
            });
            // The play label is shown only for URLs ending in ".mp4"; for other URLs its
            // visibility stays as the layout sets it.
            if (videoUrl.endsWith(".mp4")) {
                if (ivVideoShowLable != null) {
                    ivVideoShowLable.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reports false before initFlowVideo has created the handler.
     */
    private boolean isFlowVideoVisible() {
        if (flowVideoDispose == null) {
            return false;
        }
        return flowVideoDispose.isFlowVideoVisible();
    }

    /**
     * 当前滑动位置变化
     */
    private void onScrollPositionChanged(float scrollYDistance) {
        if (scrollYDistance > scrollThreshold) {
            //显示浮层
            if (!isFlowVideoVisible()) {
                if (mainVideoView != null) {
                    if (mainVideoView.isPlaying()) {
                        showFlowVideo();
                        syncFlowVideo(mainVideoView);
                    }
                }
            }
        } else {
            if (isFlowVideoVisible()) {
                syncVideo(getFlowVideoView());
                hideFlowVideo();
            }
        }
    }

    /**
     * 监听滑动距离
     */
    private void onScrollChanged() {
        // The int scroll offset is widened to float for the threshold check.
        onScrollPositionChanged(viewHelper.mSlvScroll.getScrollY());
    }

    /**
     * 设置滑动监听
     */
    private void setupScrollListeners() {
        viewHelper.mSlvScroll.setOnScrollChangedListener(() -> onScrollChanged());
        viewHelper.mSlvScroll.setIScrollViewOnTouchListener(new IScrollViewOnTouchListener() {
            @Override
            public void touchDown(MotionEvent ev) {

            }

            @Override
            public void touchMove(MotionEvent ev) {
                if (mainVideoView != null) {
                    mainVideoView.hideMediaController();
                }
            }

            @Override
            public void touchUp(MotionEvent ev) {

            }
        });
    }

    /**
     * 刷新图片墙&&浮层视频
     */
    public void refreshImage(EnergySubsidyResult.EnergySubsidyData energySubsidyData) {
        if (energySubsidyData == null || energySubsidyData.getImageUrlList() == null || energySubsidyData.getImageUrlList().isEmpty()) {
            return;
        }
        imageUrls = new ArrayList<>();
        processedUrls.clear();
        // The video URL is reset, then set only when the new data carries one.
        videoUrl = null;
        if (GeneralUtils.isNotNull(energySubsidyData) && GeneralUtils.isNotNull(energySubsidyData.getMainPartVedioUrl())) {
            videoUrl = energySubsidyData.getMainPartVedioUrl();
        }
        if (GeneralUtils.isNotNull(energySubsidyData) && energySubsidyData.getImageUrlList() != null && energySubsidyData.getImageUrlList().size() > 0) {
            imageUrls = energySubsidyData.getImageUrlList();
            // Derives the count from the list size through a string round trip, with 0 as the
            // fallback.
            imageCount = StringUtil.stringToInt(imageUrls.size() + "", 0);
            setupImageViews(energySubsidyData);
            setupPointIndicator();
            updatePageText();
            initFlowVideo();
            setupScrollListeners();
        } else {
            imageCount = 1;
            setupImageViews(energySubsidyData);
            updatePageText();
            setupPointIndicator();
            initFlowVideo();
            setupScrollListeners();
        }
    }

    /**
     * 通知添加购物车动画
     */
    public void showAddCartAnimation() {
        if (currentIndex >= 0 && currentIndex < pageViews.size()) {
            View pageView = pageViews.get(currentIndex);
            ImageView imageView = (ImageView) pageView.findViewById(R.id.goods_img);
            if (imageView == null) {
                return;
            }
            cartAnimate.setViewParam(imageView, viewHelper.mShopCartTV, 0, 0, imageView.getDrawable());
            cartAnimate.startAnimate();
        }
    }

    /**
     * 暂停mp4视频
     */
    public void stopMp4Video() {
        if (isFlowVideoVisible()) {
            hideFlowVideo();
            syncVideo(getFlowVideoView());
            pauseMainVideo();
        } else {
            pauseMainVideo();
        }
    }

    /**
     * 同步主视频
     */
    public void syncVideo(SuningVideoView suningVideoView) {
        if ((mainVideoView != null && !TextUtils.isEmpty(videoUrl)) || suningVideoView != null) {
            mainVideoView.proceedWith(suningVideoView);
        }
    }

    /**
     * Requires initFlowVideo to have run, which refreshImage does only for data with images.
     */
    public void updateFlowVideoStatus(VideoInfo videoInfo) {
        flowVideoDispose.updateFlowVideoStatus(videoInfo);
    }

    /**
     * Applies the progress, mute and play state returned from the player page; null info is
     * ignored, and a main video view must exist, meaning a video URL was set.
     */
    public void updateMainVideoStatus(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        mainVideoView.seekTo(videoInfo.getPlayProgress());
        mainVideoView.setMute(videoInfo.isMute());
        if (videoInfo.isPlaying()) {
            mainVideoView.start();
        } else {
            mainVideoView.pause();
        }
    }
}
