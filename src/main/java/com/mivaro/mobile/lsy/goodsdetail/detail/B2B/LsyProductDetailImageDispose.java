/*
 * Builds and drives a product detail page's image carousel: a ViewPager of image pages, optionally
 * led by a video page, with indicator dots, a "k/n" counter, corner label images and a floating
 * mini player that takes over when the page scrolls past the carousel. refreshImage is the entry
 * point: it resets state from a product bean, then builds pages, dots, counter, floating player
 * and scroll listener in turn, each step reading videoPath, imageCount and itemViews set before
 * it. When the video page is present it sits at pager index 0, so image page k shows
 * imageUrls[k-1]. Playback state passes between the main and floating players through proceedWith
 * and syncFlowVideo as the scroll crosses flowVideoThreshold.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.ScreenUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.ProductImgAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.GoodsDetailScrollView;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.OptCartAnimate;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IScrollViewOnTouchListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.logical.CommodityFlowVideoDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片层
 * 包括视频的处理,
 */
public class LsyProductDetailImageDispose {

    /**
     * Host screen, used to inflate pages, read resources and screen width, start other pages and
     * check network state.
     */
    private Activity activity;
    private LsyCommodityInfoSet commodityInfo;
    private ProductImgAdapter imgAdapter;
    /**
     * Index of the selected pager page, video page included; set by onPageSelected, reset to 0 by
     * setupPointArea, and read by showAddCartAnimation to find the page to animate from.
     */
    private int currentPosition;
    /**
     * Container inside the video page that receives the player; assigned only when setupVideoItem
     * runs with a video path.
     */
    public RelativeLayout svvVideoLayout;
    private String pageType;

    /**
     * Screen width in pixels, read once here; it sets the pager width and height and the side of
     * the square video area.
     */
    private final int screenWidth;
    /**
     * One dot per pager page; null until the first setupPointArea, which is why onPageSelected
     * stops early while it is null.
     */
    private ImageView[] pointViews;
    /**
     * Previously selected page, kept only so onPageSelected can tell the swipe direction for
     * statistics.
     */
    private int lastPosition = 0;
    /**
     * Number of image pages; equals the image list size, or 1 when the product has no images.
     */
    private int imageCount = 0;
    /**
     * A non-empty value means a video page is placed first; most methods here test it before
     * touching the player.
     */
    private String videoPath;    // 视频路径
    /**
     * Inline player on the video page; created anew in setupVideoItem on each refresh that has a
     * video.
     */
    private SuningVideoView videoView;
    private FrameLayout videoFrame;
    public ImageView ivVideoBackground;
    public ImageView ivCloseVideo;
    public RelativeLayout layoutVideo;
    public ImageView ivVideoShowLable;
    private ProductDetailViewHelper viewHelper;
    /**
     * Vertical scroll offset in pixels beyond which a playing main video moves to the floating
     * player; starts at the screen width and is replaced in setupFlowVideo.
     */
    private int flowVideoThreshold;//播放滚动视频的阀值
    // 添加购物车动画
    private OptCartAnimate cartAnimate;
    /**
     * Pager pages in display order; each image page is tagged with its ImageView so image loading
     * needs no view lookup, while the video page carries no tag.
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * Image URLs of the current product, in the same order as the image pages.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> previewUrls = new ArrayList<>();
    //角标
    private ImageView popLabelOne;
    private ImageView popLabelTwo;
    private ImageView popLabelThree;
    private ImageView popLabelFour;


    /**
     * Controller of the floating mini player; a new one is made by setupFlowVideo on each refresh,
     * so it is null until the first refreshImage.
     */
    private CommodityFlowVideoDispose flowVideoDispose;


    /**
     * Sizes and wires the pager once; content arrives later through refreshImage, so the adapter
     * starts empty.
     */
    public LsyProductDetailImageDispose(Activity activity,
                                        ProductDetailViewHelper viewHelper, String pageType) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.pageType = pageType;

        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        flowVideoThreshold = screenWidth;

        cartAnimate = new OptCartAnimate(this.activity);
        imgAdapter = new ProductImgAdapter();

        int paddingLeft = this.activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        int paddingTop = this.activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        // A wide right padding narrows each page so the next one peeks in; with a 1080-pixel
        // screen and a 16-pixel dimension this is 432 - 32 = 400.
        int paddingRight = (int) (screenWidth * 0.4 - this.activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px) * 2);
        int paddingBottom = this.activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        int left = paddingLeft;
        int top = paddingTop;
        int right = paddingRight;
        int bottom = paddingBottom;

        //设置图片的宽高
        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams)
                viewHelper.mImageViewPager.getLayoutParams();
        if (l != null) {
            l.width = screenWidth;
            // Pager height is 60% of the width, e.g. 648 pixels on a 1080-pixel screen.
            l.height = (int) (screenWidth * 0.6);
            viewHelper.mImageViewPager.setLayoutParams(l);
        }

        viewHelper.mImageViewPager.setPadding(left, top, right, bottom);
        viewHelper.mImageViewPager.setPageMargin(this.activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px));
        // Keeps three pages on each side of the current one alive, so swiping back does not
        // rebuild nearby pages.
        viewHelper.mImageViewPager.setOffscreenPageLimit(3);
        viewHelper.mImageViewPager.setOnPageChangeListener(pageChangeListener);
        viewHelper.mImageViewPager.setAdapter(imgAdapter);
    }


    // ***********************图片区域*********************
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // 统计用
            if (position > lastPosition) {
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
            lastPosition = position;
            // Before the first setupPointArea there are no dots, so only the direction event above
            // is sent.
            if (null == pointViews) {
                return;
            }
            // 统计用
            StatisticsToolsUtil.setClickEvent("滑动第" + (position + 1) + "张图片",
                    "B2c".equals(pageType) ?
                            "139080" + (position + 1) : "B2b".equals(pageType) ?
                            "140080" + (position + 1) : "");
            // The dot array has one entry per page, so the modulo keeps the index in range and
            // normally leaves it unchanged.
            if (pointViews.length > 0) {
                position = position % pointViews.length;
            }
            // 为判断是否添加购物车使用
            currentPosition = position;
            // 显示页码
            viewHelper.mTextArea.setText((currentPosition + 1) + "/" + pointViews.length);

            // 改变点的状态，显示成选中状态
            for (int index = 0; index < pointViews.length; index++) {
                if (position == index) {
                    pointViews[index].setBackgroundResource(R.mipmap.pos_point_circle_s);
                } else {
                    pointViews[index].setBackgroundResource(R.mipmap.pos_point_circle);
                }
            }
            // Only pages with a tag are reloaded, which skips the video page; with a video, page k
            // reloads imageUrls[k-1], otherwise page k reloads imageUrls[k].
            if(GeneralUtils.isNotNull(itemViews.get(currentPosition).getTag())){
                if (!TextUtils.isEmpty(videoPath)) {
                    if (currentPosition > 0) {
                        loadImage((ImageView) itemViews.get(currentPosition).getTag(), currentPosition - 1);
                    }
                } else {
                    loadImage((ImageView) itemViews.get(currentPosition).getTag(), currentPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Loads the image at the given URL index into a page view, through the 400-pixel variant of
     * the URL, with the default background as placeholder and error image; an empty list or empty
     * URL leaves the view unchanged.
     */
    private void loadImage(ImageView image_goods, int position) {
        String imagealt = "";
        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
            imagealt = imageUrls.get(position);
        }
        Log.e("qqq",imagealt);
        if (GeneralUtils.isNotNullOrZeroLenght(imagealt)) {
            // If no 400-pixel variant comes back, the default background is shown instead of a
            // network load.
            String imageThumbUrl = GeneralUtils.get400PixelsImage(imagealt);
            if (!TextUtils.isEmpty(imageThumbUrl)) {
                image_goods.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().displayImage(activity, imageThumbUrl,
                        image_goods,
                        R.mipmap.pos_default_backgroud,
                        R.mipmap.pos_default_backgroud);
            } else {
                image_goods.setImageResource(R.mipmap.pos_default_backgroud);
                image_goods.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    //加载角标
    private void loadPopLabel(ImageView image_pop, int position) {
        // Loads the label image for the tag at the given index of the explosive tag list; the tag
        // content is used directly as the image URL, without resizing.
        List<TagVO> explosiveTagList = commodityInfo.getProductInfoBean().getTagInfoList().getExplosiveTagList();
        String imagealt = "";
        if(GeneralUtils.isNotNull(explosiveTagList.get(position)) && GeneralUtils.isNotNull(explosiveTagList.get(position).getTagContent())){
            imagealt= explosiveTagList.get(position).getTagContent();
        }
        if (GeneralUtils.isNotNullOrZeroLenght(imagealt)) {
            String imageThumbUrl = imagealt;
            if (!TextUtils.isEmpty(imageThumbUrl)) {
                ImageLoaderUtil.getInstance().displayImage(activity, imageThumbUrl,
                        image_pop,
                        R.mipmap.pos_default_backgroud,
                        R.mipmap.pos_default_backgroud);
            } else {
                image_pop.setImageResource(R.mipmap.pos_default_backgroud);
            }
        }
    }

    // ***********************视频区域*********************

    /**
     * 暂停MP4
     */
    private void pauseVideo() {
        // Pausing also hides the player controls; without a player or a video path nothing
        // happens.
        if (videoView != null && !TextUtils.isEmpty(videoPath)) {
            videoView.pause();
            videoView.hideMediaController();
        }
    }

    /**
     * Copies the main player's playback state into the floating player; does nothing before
     * setupFlowVideo or without a main player.
     */
    private void syncFlowVideoFrom(SuningVideoView videoView) {
        if (null == flowVideoDispose || null == videoView) {
            return;
        }

        // 获取主播放器播放数据同步给滚动小flowVideoView
        flowVideoDispose.syncFlowVideo(videoView);
    }

    /**
     * Returns null before setupFlowVideo has run, which syncVideo and proceedWith then receive as
     * is.
     */
    private SuningVideoView getFlowVideoView() {
        return null == flowVideoDispose ? null : flowVideoDispose.getVideoView();
    }

    private void hideFlowVideoView() {
        if (null == flowVideoDispose) {
            return;
        }

        flowVideoDispose.hideFlowVideo();
    }
    // ***********************图片区域*********************


    private void buildImageItems() {
        // Pages are rebuilt from scratch on each refresh; the caller must set imageCount,
        // imageUrls and videoPath first.
        itemViews.clear();
        int size = itemViews.size();

        for (int index = 0; index < imageCount; index++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pos_list_item_goods_img, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.goods_img);

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only the first image page carries the four label views, so labels appear on the
            // first image and nowhere else.
            if (index == 0) {
                popLabelOne = view.findViewById(R.id.iv_pop_lable_one);
                // Label views are capped at the screen width minus 72 pixels in both width and
                // height.
                popLabelOne.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
                popLabelOne.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W()-72);

                popLabelTwo = view.findViewById(R.id.iv_pop_lable_two);
                popLabelTwo.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
                popLabelTwo.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
                popLabelThree = view.findViewById(R.id.iv_pop_lable_three);
                popLabelThree.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
                popLabelThree.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
                popLabelFour = view.findViewById(R.id.iv_pop_lable_four);
                popLabelFour.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
                popLabelFour.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W()-72);
            }

            // The captured index counts image pages only, since the video page is inserted later,
            // so it matches the index in imageUrls.
            final int position = index;
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The full-screen viewer opens only when the host is the base activity and
                    // reports a network; in every other case the network error toast is shown.
                    if ((activity instanceof SuningLsyBaseActivity) && (((SuningLsyBaseActivity) activity).isNetworkAvailable())) {
                        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
                            ArrayList<String> imgs = new ArrayList<String>();
                            for (String imgURL : imageUrls) {
                                if (GeneralUtils.isNotNullOrZeroLenght(imgURL)) {
                                    // Each non-empty URL is converted to an 800 by 800 variant;
                                    // empty URLs are dropped from the list handed to the viewer.
                                    imgs.add(ImageURIBuilder.getSpellImageUrl(imgURL, "800",
                                            "800"));
                                }
                            }
                            new SuningIntent(activity).toFullScreenImageDisplayPage(position,
                                    imgs);
                        }
                    } else {
                        ToastUtil.showMessage(activity.getString(R.string.act_network_error));
                    }
                }
            });
            view.setTag(imageView);
            itemViews.add(view);
        }

        // Runs after the loop so the video page, when present, is inserted at index 0 ahead of
        // every image page.
        setupVideoItem();

        if (itemViews.size() > 0) {
            imgAdapter.setData(itemViews);
            imgAdapter.notifyDataSetChanged();
            // A rebuilt carousel always starts on its first page, which setupPointArea and
            // updateTextArea assume.
            viewHelper.mImageViewPager.setCurrentItem(0);

            // With a video, page 0 is skipped and page k loads imageUrls[k-1]; e.g. with 3 images,
            // pages 1 to 3 load URLs 0 to 2.
            if (TextUtils.isEmpty(videoPath)) {
                for (int index = 0; index < itemViews.size(); index++) {
                    loadImage((ImageView) itemViews.get(index).getTag(), index);
                }
            } else {
                for (int index = 0; index < itemViews.size(); index++) {
                    if (index > 0) {
                        loadImage((ImageView) itemViews.get(index).getTag(), index - 1);
                    }
                }
            }
            //角标的显示
            List<TagVO> explosiveTagList = commodityInfo.getProductInfoBean().getTagInfoList().getExplosiveTagList();
            if(GeneralUtils.isNotNullOrZeroSize(explosiveTagList)){
                for (int i = 0; i < explosiveTagList.size(); i++) {
                    TagVO tagVO = explosiveTagList.get(i);
                    if(tagVO!=null){
                        switch (tagVO.getDisplayStyle()){
                            case "1":
                                popLabelOne.setVisibility(View.VISIBLE);
                                loadPopLabel(popLabelOne,i);
                                break;
                            case "2":
                                popLabelTwo.setVisibility(View.VISIBLE);
                                loadPopLabel(popLabelTwo,i);
                                break;
                            case "3":
                                popLabelThree.setVisibility(View.VISIBLE);
                                loadPopLabel(popLabelThree,i);
                                break;
                            case "4":
                                popLabelFour.setVisibility(View.VISIBLE);
                                loadPopLabel(popLabelFour,i);
                                break;
                        }
                    }
                }
            }

        }
    }

    private void setupFlowVideo() {
        final int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        // The threshold becomes the screen width minus 250 pixels, e.g. 830 on a 1080-pixel
        // screen.
        flowVideoThreshold = widthPixels - 250;

        flowVideoDispose = new CommodityFlowVideoDispose(activity);
        // When the floating player is closed or finishes, the main player takes over its playback
        // state and pauses, so it resumes from where the floating one stopped.
        flowVideoDispose.setVideoEventProcessor(new CommodityFlowVideoDispose.VideoEventProcessor() {
            @Override
            public void close() {
                if (videoView != null && !TextUtils.isEmpty(videoPath)) {
                    videoView.proceedWith(getFlowVideoView());
                    videoView.pause();
                }
            }

            @Override
            public void completion() {
                if (videoView != null && !TextUtils.isEmpty(videoPath)) {
                    videoView.proceedWith(getFlowVideoView());
                    videoView.pause();
                }
            }
        });
    }


    // 设置指示点
    private void setupPointArea() {
        currentPosition = 0;
        // One dot per pager page, so a video adds one; e.g. 4 images and a video give 5 dots.
        int count = TextUtils.isEmpty(videoPath) ? imageCount : imageCount + 1;

        pointViews = new ImageView[count];
        viewHelper.mPointArea.removeAllViews();
        for (int index = 0; index < count; index++) {
            ImageView view = new ImageView(activity);
            // Each dot is 10 by 10 pixels with 9 pixels of margin on either side; the first dot
            // starts selected to match page 0.
            view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            pointViews[index] = view;
            if (index == 0) {
                view.setBackgroundResource(R.mipmap.pos_point_circle_s);
            } else {
                view.setBackgroundResource(R.mipmap.pos_point_circle);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 9;
            layoutParams.rightMargin = 9;
            viewHelper.mPointArea.addView(view, layoutParams);
        }
        viewHelper.mPointArea.setVisibility(View.VISIBLE);
    }

    // ***********************视频区域end*********************


    private void updateTextArea() {
        int count = TextUtils.isEmpty(videoPath) ? imageCount : imageCount + 1;
        // Shows the first page of the total page count, video included, e.g. "1/5" for 4 images
        // and a video.
        viewHelper.mTextArea.setText("1/" + count);
    }


    /**
     * Builds the video page only when a video path exists: a square player, a background image,
     * and play and close buttons that toggle between the player layout and the play label.
     */
    private void setupVideoItem() {
        if (!TextUtils.isEmpty(videoPath)) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pos_list_item_goods_video, null);
            videoFrame = (FrameLayout) view.findViewById(R.id.fl_video_layout);
            svvVideoLayout = (RelativeLayout) view.findViewById(R.id.ll_main_video_mainpic);
            ivVideoBackground = (ImageView) view.findViewById(R.id.img_video_background);
            layoutVideo = (RelativeLayout) view.findViewById(R.id.layout_video);
            ivVideoShowLable = (ImageView) view.findViewById(R.id.iv_video_show_lable);
            ivCloseVideo = (ImageView) view.findViewById(R.id.img_close_video);

            videoView = new SuningVideoView(activity);
            videoView.setFullScreenEnable(true);//显示全屏按钮
            videoView.setVideoPath(videoPath);
            videoView.setErrorText(activity.getString(R.string.act_commodity_video_reload));
            videoView.setOnFullScreenListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Full screen opens a separate player page with the current video info and
                    // request code 258, and mutes the inline player.
                    new SuningIntent(activity).toVideoPlayer(videoView.getVideoInfo(), 258);
                    videoView.setMute(true);
                }
            });

            if (null != svvVideoLayout) {
                svvVideoLayout.removeAllViews();

                // 视频比例
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                params.addRule(RelativeLayout.CENTER_IN_PARENT); // 使video位于母布局中心位置，并且比例是1:1
                // The player is a square of the screen width centred in its container.
                params.height = params.width = screenWidth;
                svvVideoLayout.addView(videoView, params);
                // The background uses the second image when there are at least two, otherwise the
                // first, through its 400-pixel variant.
                if (imageUrls.size() > 1) {
                    if (GeneralUtils.isNotNullOrZeroLenght(imageUrls.get(1))) {
                        ImageLoaderUtil.getInstance()
                                .displayImage(activity,
                                        GeneralUtils.get400PixelsImage(imageUrls.get(1)),
                                        ivVideoBackground);
                    }
                } else if (imageUrls.size() == 1) {
                    if (GeneralUtils.isNotNullOrZeroLenght(imageUrls.get(0))) {
                        ImageLoaderUtil.getInstance()
                                .displayImage(activity,
                                        GeneralUtils.get400PixelsImage(imageUrls.get(0)),
                                        ivVideoBackground);
                    }
                }
                // The video page joins the pager only when its container was found in the layout.
                itemViews.add(0, view);
            }

            ivVideoShowLable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("B2c".equals(pageType)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_PLAY_VIDEO);
                    } else if ("B2b".equals(pageType)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_PLAY_VIDEO);
                    }
                    layoutVideo.setVisibility(View.VISIBLE);
                    ivVideoShowLable.setVisibility(View.GONE);
                    // The player is started only once; a second tap after closing shows the layout
                    // again without restarting.
                    if (!videoView.hasStart()) {
                        videoView.start();
                        // When not on Wi-Fi, a hint toast follows the start.
                        if (!NetUtils.isWifi(activity)) {
                            ToastUtil.showMessage(activity.getResources().getString(R.string.act_commodity_flow_video_view_wifi_hint));
                        }
                    }
                }
            });

            ivCloseVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing pauses a started player and swaps the layout back to the play label.
                    if (videoView.hasStart()) {
                        videoView.pause();
                    }
                    layoutVideo.setVisibility(View.GONE);
                    ivVideoShowLable.setVisibility(View.VISIBLE);
                }
            });
            // The play label is made visible only for paths ending in ".mp4"; for others its
            // visibility stays as the layout sets it.
            if (videoPath.endsWith(".mp4")) {
                if (ivVideoShowLable != null) {
                    ivVideoShowLable.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    private boolean isFlowVideoShowing() {
        if (null == flowVideoDispose) {
            return false;
        }

        return flowVideoDispose.isFlowVideoVisible();
    }

    /**
     * Past the threshold a playing main video moves into the floating player; back above it the
     * main player takes over again; e.g. with a threshold of 830, a scroll offset of 900 shows the
     * floating player.
     */
    private void handleScrollPosition(float y) {
        if (y > flowVideoThreshold) {
            if (!isFlowVideoShowing()) {
                // Only a video that is playing moves to the floating player; a paused one stays
                // put.
                if (null != videoView && videoView.isPlaying()) {
                    showFlowVideoView();
                    syncFlowVideoFrom(videoView);
                }
            }
        } else {
            if (isFlowVideoShowing()) {
                // The main player copies the floating player's state before it is hidden, so
                // playback continues from the same point.
                syncVideo(getFlowVideoView());
                hideFlowVideoView();
            }
        }
    }

    private void setupScrollListener() {
        // Each scroll change reads the current vertical offset and feeds it to
        // handleScrollPosition; setting the listeners again on each refresh replaces the earlier
        // ones.
        viewHelper.mSlvScroll.setOnScrollChangedListener(new GoodsDetailScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                float scrollY = viewHelper.mSlvScroll.getScrollY();
                handleScrollPosition(scrollY);
            }
        });

        viewHelper.mSlvScroll.setIScrollViewOnTouchListener(new IScrollViewOnTouchListener() {
            @Override
            public void touchUp(MotionEvent ev) {

            }

            @Override
            public void touchMove(MotionEvent ev) {
                // Moving a finger on the page hides the inline player's controls.
                if (videoView != null) {
                    videoView.hideMediaController();
                }
            }

            @Override
            public void touchDown(MotionEvent ev) {

            }
        });
    }

    private void showFlowVideoView() {
        if (null == flowVideoDispose) {
            return;
        }

        flowVideoDispose.showFlowVideo();
    }

    /**
     * Replaces the carousel with a new product's images and video; a null bean or bean without
     * product info leaves the current carousel untouched.
     */
    public void refreshImage(LsyCommodityInfoSet commodityInfoBean) {
        if (commodityInfoBean == null || commodityInfoBean.getProductInfoBean() == null) {
            return;
        }
        imageUrls.clear();
        previewUrls.clear();
        this.commodityInfo = commodityInfoBean;
        // The previous product's player is released; a video page builds a new one.
        if (videoView != null) {
            videoView.release();
        }
        // A null video URL clears videoPath, so no video page is built.
        videoPath = null;
        if (GeneralUtils.isNotNull(commodityInfo.getProductInfoBean()) && GeneralUtils.isNotNull(this.commodityInfo.getProductInfoBean().getMainPartVedioUrl())) {
            videoPath = this.commodityInfo.getProductInfoBean().getMainPartVedioUrl();
        }
        if(GeneralUtils.isNotNull(commodityInfo.getProductInfoBean()) && commodityInfoBean.getProductInfoBean().getImageUrlList()!=null&&commodityInfoBean.getProductInfoBean().getImageUrlList().size()>0){
               // From here, imageUrls is a copy of the bean's list, so the clear() at the start of
               // the next refresh leaves the bean's list intact.
               imageUrls = new ArrayList<>(commodityInfo.getProductInfoBean().getImageUrlList());
                // The string round trip yields the list size itself.
                imageCount = StringUtil.stringToInt(imageUrls.size() + "", 0);
                // Page building runs before the dots and counter, because these read videoPath and
                // imageCount set just above and the video page is placed by buildImageItems.
                buildImageItems();
                setupPointArea();
                updateTextArea();
                setupFlowVideo();
                setupScrollListener();
        }else {
            // Without an image list one page is still built; since imageUrls is empty, loadImage
            // leaves that page without a loaded image.
            imageCount = 1;
            buildImageItems();
            updateTextArea();
            setupPointArea();
            setupFlowVideo();
            setupScrollListener();
        }

    }

    /**
     * Animates the current page's goods image toward the cart view; does nothing when the index is
     * out of range or the page has no goods image view.
     */
    public void showAddCartAnimation() {
        if (currentPosition < 0 || currentPosition >= itemViews.size()) {
            return;
        }

        View itemView = itemViews.get(currentPosition);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.goods_img);
        if (imageView == null) {
            return;
        }
        // The image's current drawable is handed over, so the animation shows whatever the page
        // has loaded so far.
        cartAnimate.setViewParam(imageView, viewHelper.mShopCartTV, 0, 0, imageView.getDrawable());
        cartAnimate.startAnimate();
    }

    /**
     * 停止视频
     */
    public void stopMp4Video() {
        // With the floating player showing, it is hidden and its state copied into the main
        // player, which is then paused, so a later resume continues from the floating player's
        // position.
        if (isFlowVideoShowing()) {
            hideFlowVideoView();
            syncVideo(getFlowVideoView());
            pauseVideo();
        } else {
            pauseVideo();
        }

    }

    /**
     * 同视频
     */
    public void syncVideo(SuningVideoView lastVideoView) {
        // The main player continues from the given player's playback state.
        if ((null != videoView && !TextUtils.isEmpty(videoPath)) || null != lastVideoView) {
            videoView.proceedWith(lastVideoView);
        }
    }

    /**
     * 更新滚动小视频数据
     */
    public void updateFlowVideoStatus(VideoInfo videoInfo) {
        // Needs refreshImage to have run at least once, since it creates the floating player
        // controller.
        flowVideoDispose.updateFlowVideoStatus(videoInfo);
    }

    /**
     * 更新主视频播放器
     */
    public void updateMainVideoStatus(VideoInfo videoInfo) {
        // Applies progress, mute and playing state from the given info to the main player; a null
        // info changes nothing.
        if (null == videoInfo) {
            return;
        }

        videoView.seekTo(videoInfo.getPlayProgress());
        videoView.setMute(videoInfo.isMute());
        if (videoInfo.isPlaying()) {
            videoView.start();
        } else {
            videoView.pause();
        }
    }
}
