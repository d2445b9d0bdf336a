/*
 * Builds and runs the image carousel at the top of a product detail page. The carousel can have a
 * leading video page and four overlay tag slots. refreshImage is the entry point. It takes the
 * product bean, swaps in its image and video URLs, then rebuilds the pager pages, the dot and
 * "n/total" indicators, the floating video helper and the scroll listeners, in that order. When a
 * video URL is present it occupies page 0, so page k shows image k-1; the page listener, the image
 * loader and the indicators all apply that one-page shift. Scrolling past a threshold moves a
 * playing main video into a floating player and back.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.GoodsDetailScrollView;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.OptCartAnimate;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IScrollViewOnTouchListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductDetailImageDispose 商品详情页图片处理
 */
public class ProductDetailImageDispose {

    /**
     * Request code handed to the full-screen video player launch in openFullScreenVideo.
     */
    private static final int RESULT_CODE_VIDEO_PLAYER = 0x102;
    /**
     * 标签1
     */
    private ImageView popLabelOne;
    /**
     * 标签2
     */
    private ImageView popLabelTwo;
    /**
     * 标签3
     */
    private ImageView popLabelThree;
    /**
     * 标签4
     */
    private ImageView popLabelFour;
    /**
     * Main player on the video page; setupVideoItem creates a new one on each refresh that has a
     * video URL, and the next refreshImage releases it. Stays null while no product with a video
     * has been loaded.
     */
    private SuningVideoView videoView;
    public ImageView ivCloseVideo;//关闭视频按钮
    /**
     * Poster behind the video page, loaded with the second product image when there are two or
     * more, otherwise with the first.
     */
    public ImageView ivVideoBackground;
    /**
     * Play label on the video page; tapping it shows layoutVideo and starts playback, and
     * ivCloseVideo reverses both visibility changes.
     */
    public ImageView ivVideoShowLable;
    public RelativeLayout layoutVideo;
    /**
     * Holds videoView, centred as a square of screenWidth on each side.
     */
    public RelativeLayout svvVideoLayout;
    private FrameLayout videoContainer;
    /**
     * 流浮视频操作类
     */
    private CommodityFlowVideoDispose flowVideoDispose;

    /**
     * 底部各个点
     */
    private ImageView[] pointViews;

    /**
     * Product data from the last refreshImage; buildGoodsViews and loadExplosiveTagImage read the
     * explosive tag list through it, so they must run only after it is set.
     */
    private MSTCommodityInfoSet commodityInfo;
    /**
     * Animator that flies the current product image into the cart view, used by
     * showAddCartAnimation.
     */
    private OptCartAnimate cartAnimate;
    /**
     * 屏幕宽度
     */
    private final int screenWidth;
    /**
     * 视屏区域进入滑动范围
     */
    private int videoScrollThreshold;
    /**
     * 当前显示的位置
     */
    private int currentPosition;
    /**
     * Number of product images, not counting the video page; refreshImage sets it to the list
     * size, or to 1 when the bean has no images, so at least one image page is always built.
     */
    private int imageCount;
    /**
     * 图片的所在视图,包括视屏的那一个
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * 图片的URL
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> extraImageUrls = new ArrayList<>();

    private Activity activity;
    /**
     * Supplies the views this class drives: the image ViewPager, the scroll view, the dot area,
     * the page text and the cart view.
     */
    private ProductDetailViewHelper viewHelper;
    /**
     * Video URL of the current product; null or empty means no video page, which removes the
     * one-page shift everywhere.
     */
    private String videoUrl;
    private ProductImgAdapter imgAdapter;
    /**
     * "B2c" and "B2b" select which statistics event IDs are sent; any other value sends the
     * B2b-style scroll events, no play event and an empty per-page ID.
     */
    private String pageType;

    /**
     * Sizes the pager so the next page peeks in: its width is the screen width, its height is 60%
     * of that, and the right padding is 40% of the width minus two 16px spaces. For a 1080px
     * screen with a 16px space, the pager is 1080x648 with a right padding of 432-32=400. The page
     * listener and the single adapter are attached here once.
     */
    public ProductDetailImageDispose(Activity activity, ProductDetailViewHelper viewHelper, String pageType) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.pageType = pageType;

        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Starts at the screen width; initFlowVideo lowers it once the floating player exists.
        videoScrollThreshold = screenWidth;
        cartAnimate = new OptCartAnimate(this.activity);
        imgAdapter = new ProductImgAdapter();
        ConstraintLayout.LayoutParams lp;
        int space16 = activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        int paddingEnd = (int) (screenWidth * 0.4 - activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px) * 2);
        lp = (ConstraintLayout.LayoutParams) (viewHelper.mImageViewPager.getLayoutParams());
        if (lp != null) {
            lp.width = screenWidth;
            lp.height = (int) (screenWidth * 0.6);
            viewHelper.mImageViewPager.setLayoutParams(lp);
        }
        viewHelper.mImageViewPager.setPadding(space16, space16, paddingEnd, space16);
        viewHelper.mImageViewPager.setPageMargin(activity.getResources().getDimensionPixelSize(R.dimen.public_space_16px));
        viewHelper.mImageViewPager.setOffscreenPageLimit(3);
        viewHelper.mImageViewPager.setOnPageChangeListener(pageChangeListener);
        viewHelper.mImageViewPager.setAdapter(imgAdapter);
    }

    private void bindScrollListeners() {
        // Called on every refresh after initFlowVideo; every scroll change passes the vertical
        // offset to handleScrollY, which decides where the video plays.
        viewHelper.mSlvScroll.setOnScrollChangedListener(new GoodsDetailScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                float scrollY = viewHelper.mSlvScroll.getScrollY();
                handleScrollY(scrollY);
            }
        });

        viewHelper.mSlvScroll.setIScrollViewOnTouchListener(new IScrollViewOnTouchListener() {
            @Override
            public void touchDown(MotionEvent ev) {
            }

            @Override
            public void touchUp(MotionEvent ev) {
            }

            @Override
            public void touchMove(MotionEvent ev) {
                // Any finger move over the scroll view hides the main player's media controls, so
                // they do not stay over the content while scrolling.
                if (!(videoView == null)) {
                    videoView.hideMediaController();
                }
            }
        });
    }


    private void showFlowVideo() {
        // Does nothing until initFlowVideo has created the floating helper.
        if (flowVideoDispose == null) {
            return;
        }
        flowVideoDispose.showFlowVideo();
    }

    /**
     * 加载对应位置的图片
     */
    private void loadImage(ImageView v, int position) {
        // Loads the 400-pixel variant of the URL into v. position is an image index, so callers
        // subtract one when a video page comes first. An empty URL list or an empty entry leaves
        // the view untouched, while an empty 400-pixel variant falls back to the default
        // background.
        String imagrUrl = "";
        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
            imagrUrl = imageUrls.get(position);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(imagrUrl)) {
            String url = GeneralUtils.get400PixelsImage(imagrUrl);
            if (!TextUtils.isEmpty(url)) {
                v.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().displayImage(activity, url, v, R.mipmap.pos_default_backgroud, R.mipmap.pos_default_backgroud);
            } else {
                v.setImageResource(R.mipmap.pos_default_backgroud);
                v.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }

    }

    /**
     * 加载爆炸标签图片
     */
    private void loadExplosiveTagImage(ImageView v, int position) {
        String imageUrl = "";
        // Takes the tag at position and uses its tagContent as an image URL. A null tag, or null
        // or empty content, loads nothing and leaves the slot's current image. position must be a
        // valid index of the list; buildGoodsViews passes its own loop index.
        List<TagVO> tagVOList = commodityInfo.getProductInfoBean().getTagInfoList().getExplosiveTagList();
        if (GeneralUtils.isNotNull(tagVOList.get(position))) {
            if(GeneralUtils.isNotNull(tagVOList.get(position).getTagContent())) {
                imageUrl = tagVOList.get(position).getTagContent();
            }
        }
        if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoaderUtil.getInstance().displayImage(activity, imageUrl, v, R.mipmap.pos_default_backgroud, R.mipmap.pos_default_backgroud);
            } else {
                v.setImageResource(R.mipmap.pos_default_backgroud);
            }
        }

    }

    private void pauseMainVideo() {
        // Only pauses when a video page exists, so calling it for an image-only product does
        // nothing.
        if (videoView != null && !TextUtils.isEmpty(videoUrl)) {
            videoView.pause();
            videoView.hideMediaController();
        }
    }

    /**
     * Pushes the main player's state into the floating player; a missing helper or a null source
     * player makes this a no-op.
     */
    private void syncFlowVideo(SuningVideoView mainVideoView) {
        if (flowVideoDispose == null) {
            return;
        }
        if (mainVideoView != null) {
            flowVideoDispose.syncFlowVideo(mainVideoView);
        }
    }

    private SuningVideoView getFlowVideoView() {
        // Null until initFlowVideo has created the helper.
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
     * 建立图片和视频view，放入viewpager中
     */
    private void buildGoodsViews() {
        // Clearing first matters because refreshImage calls this for every product, and stale
        // pages would otherwise stay in the adapter.
        itemViews.clear();
        final int size = itemViews.size();
        int height15 = activity.getResources().getDimensionPixelSize(R.dimen.public_space_236px);
        // One page per image. With imageCount 3 and a video URL, three image pages are built here
        // and setupVideoItem later puts the video page in front, giving four.
        for (int i = 0; i < imageCount; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pos_list_item_goods_img, null);
            final ImageView imgView = (ImageView) view.findViewById(R.id.goods_img);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Only the first image page carries the four overlay tag views, so the label fields
            // always point at that page; it exists because imageCount is at least 1. Each label's
            // maximum size is the ScreenUtils width minus 72.
            if (i == 0) {
                //爆炸标签
                popLabelOne = view.findViewById(R.id.iv_pop_lable_one);
                popLabelOne.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelOne.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelTwo = view.findViewById(R.id.iv_pop_lable_two);
                popLabelTwo.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelTwo.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelThree = view.findViewById(R.id.iv_pop_lable_three);
                popLabelThree.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelThree.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelFour = view.findViewById(R.id.iv_pop_lable_four);
                popLabelFour.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                popLabelFour.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
            }

            // Captures the image index i, not the pager index, so the full-screen viewer opens on
            // the tapped image even when the video is page 0.
            int position = i;
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer opens only when the activity is a SuningLsyBaseActivity reporting
                    // a network; any other case, including another activity type, shows the
                    // network error toast.
                    if (activity instanceof SuningLsyBaseActivity && ((SuningLsyBaseActivity) activity).isNetworkAvailable()) {
                        if (GeneralUtils.isNotNullOrZeroSize(imageUrls)) {
                            ArrayList<String> realUrllst = new ArrayList<>();
                            // Empty entries are skipped and each remaining URL is rewritten to its
                            // 800x800 form for the full-screen viewer.
                            for (String url : imageUrls) {
                                if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                                    url = ImageURIBuilder.getSpellImageUrl(url,"800","800");
                                    realUrllst.add(url);
                                }
                            }
                            SuningIntent suningIntent = new SuningIntent(activity);
                            suningIntent.toFullScreenImageDisplayPage(position, realUrllst);
                        }
                    } else {
                        ToastUtil.showMessage(activity.getString(R.string.act_network_error));
                    }
                }
            });
            // The tag links the page to its image view; the video page never gets a tag, and the
            // page listener relies on that to skip it.
            view.setTag(imgView);
            itemViews.add(view);
        }

        // Runs after the image pages are built so it can insert the video page at index 0.
        setupVideoItem();

        if (itemViews.size() > 0) {
            imgAdapter.setData(itemViews);
            imgAdapter.notifyDataSetChanged();
            viewHelper.mImageViewPager.setCurrentItem(0);

            // Preloads every image once: without a video, page i shows image i; with a video, page
            // 0 is skipped and page i shows image i-1.
            if (TextUtils.isEmpty(videoUrl)) {
                for (int i = 0; i < itemViews.size(); i++) {
                    loadImage((ImageView) itemViews.get(i).getTag(), i);
                }
            } else {
                for (int i = 0; i < itemViews.size(); i++) {
                    if (i > 0) {
                        loadImage((ImageView) itemViews.get(i).getTag(), i - 1);
                    }
                }
            }
           //爆炸标签展示
            List<TagVO> tagVOList = commodityInfo.getProductInfoBean().getTagInfoList().getExplosiveTagList();

            // Each tag's displayStyle "1" to "4" selects one overlay slot, shows it and loads the
            // tag image; other values, including null, are ignored. Two tags with the same style
            // both load into the same slot, and the later one is loaded last.
            if (GeneralUtils.isNotNullOrZeroSize(tagVOList)) {
                for (int i = 0; i < tagVOList.size(); i++) {
                    TagVO tagVO = tagVOList.get(i);
                    if (tagVO != null) {
                        String displayStyle = tagVO.getDisplayStyle();
                        switch (displayStyle == null ? "" : displayStyle) {
                            case "1":
                                popLabelOne.setVisibility(View.VISIBLE);
                                loadExplosiveTagImage(popLabelOne, i);
                                break;
                            case "2":
                                popLabelTwo.setVisibility(View.VISIBLE);
                                loadExplosiveTagImage(popLabelTwo, i);
                                break;
                            case "3":
                                popLabelThree.setVisibility(View.VISIBLE);
                                loadExplosiveTagImage(popLabelThree, i);
                                break;
                            case "4":
                                popLabelFour.setVisibility(View.VISIBLE);
                                loadExplosiveTagImage(popLabelFour, i);
                                break;
                        }
                    }

                }
            }
        }

    }

    private void initFlowVideo() {
        int screenViewpager = activity.getResources().getDisplayMetrics().widthPixels;
        // Moves the threshold to the screen width minus 250px, so a 1080px screen gives 830. A new
        // floating helper is created on each refresh.
        videoScrollThreshold = screenViewpager - 250;
        flowVideoDispose = new CommodityFlowVideoDispose(activity);
        // When the floating player is closed or finishes, the main player takes over through
        // proceedWith and is then paused, so playback does not continue out of sight.
        flowVideoDispose.setVideoEventProcessor(new CommodityFlowVideoDispose.VideoEventProcessor() {
            @Override
            public void close() {
                if (videoView != null && !TextUtils.isEmpty(videoUrl)) {
                    videoView.proceedWith(getFlowVideoView());
                    videoView.pause();
                }
            }

            @Override
            public void completion() {
                if (videoView != null && !TextUtils.isEmpty(videoUrl)) {
                    videoView.proceedWith(getFlowVideoView());
                    videoView.pause();
                }
            }
        });
    }

    /**
     * 底部指示器
     */
    private void buildPointIndicators() {
        // The dot count matches the page count: the number of images, plus one with a video. Old
        // dots are removed first. Each dot is 10x10px with 9px side margins, and the first one
        // starts selected.
        currentPosition = 0;
        if (!TextUtils.isEmpty(videoUrl)) {
            pointViews = new ImageView[imageCount + 1];
        } else {
            pointViews = new ImageView[imageCount];
        }

        viewHelper.mPointArea.removeAllViews();

        for (int i = 0; i < pointViews.length; i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));

            pointViews[i] = imageView;

            if (i == 0) {
                imageView.setBackgroundResource(R.mipmap.pos_point_circle_s);
            } else {
                imageView.setBackgroundResource(R.mipmap.pos_point_circle);
            }

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams1.leftMargin = 9;
            layoutParams1.rightMargin = 9;
            viewHelper.mPointArea.addView(imageView, layoutParams1);
        }

        viewHelper.mPointArea.setVisibility(View.VISIBLE);
    }

    /**
     * 设置文字指示器
     *
     */
    private void initPageText() {
        // Shows "1/total", with total counting the video page; three images and a video give
        // "1/4". The page listener later updates the numerator.
        int count = 0;
        if (!TextUtils.isEmpty(videoUrl)) {
            count = imageCount + 1;
        } else {
            count = imageCount;
        }
        viewHelper.mTextArea.setText("1/" + count);
    }

    /**
     * 初始化视屏模块
     */
    private void setupVideoItem() {
        // The video page is built only when a URL exists, so all the video view fields stay null
        // for image-only products.
        if (!TextUtils.isEmpty(videoUrl)) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pos_list_item_goods_video, null);
            videoContainer = (FrameLayout) view.findViewById(R.id.fl_video_layout);
            svvVideoLayout = (RelativeLayout) view.findViewById(R.id.ll_main_video_mainpic);
            ivVideoBackground = (ImageView) view.findViewById(R.id.img_video_background);
            layoutVideo = (RelativeLayout) view.findViewById(R.id.layout_video);
            ivVideoShowLable = (ImageView) view.findViewById(R.id.iv_video_show_lable);
            ivCloseVideo = (ImageView) view.findViewById(R.id.img_close_video);

            // A new player is created on each refresh; refreshImage releases the previous one
            // before calling this.
            videoView = new SuningVideoView(activity);
            videoView.setFullScreenEnable(true);
            videoView.setVideoPath(videoUrl);
            videoView.setErrorText(activity.getString(R.string.act_commodity_video_reload));
            videoView.setOnFullScreenListener(fullScreenView -> openFullScreenVideo(fullScreenView));
            if (svvVideoLayout != null) {
                svvVideoLayout.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.width = layoutParams.height = screenWidth;
                svvVideoLayout.addView(videoView, layoutParams);

                // With no images, no poster is loaded and the background stays as the layout sets
                // it.
                if (imageUrls.size() > 1) {
                    if (GeneralUtils.isNotNullOrZeroLenght(imageUrls.get(1))) {
                        ImageLoaderUtil.getInstance().displayImage(activity, GeneralUtils.get400PixelsImage(imageUrls.get(1)), ivVideoBackground);
                    }
                } else if (imageUrls.size() == 1) {
                    if (GeneralUtils.isNotNullOrZeroLenght(imageUrls.get(0))) {
                        ImageLoaderUtil.getInstance().displayImage(activity, GeneralUtils.get400PixelsImage(imageUrls.get(0)), ivVideoBackground);
                    }
                }
                // The video page joins the pager as page 0 only when the layout provides the
                // player container.
                itemViews.add(0, view);
            }

            ivVideoShowLable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("B2c".equals(pageType)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_PLAY_VIDEO);
                    } else if ("B2b".equals(pageType)) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_PLAY_VIDEO);
                    }

                    layoutVideo.setVisibility(View.VISIBLE);
                    ivVideoShowLable.setVisibility(View.GONE);
                    // Playback is started only on the first tap, and the Wi-Fi hint toast appears
                    // only then, when the device is not on Wi-Fi; later taps just show the player
                    // layout again.
                    if (!videoView.hasStart()) {
                        videoView.start();
                        if (!NetUtils.isWifi(activity)) {
                            ToastUtil.showMessage(activity.getResources().getString(R.string.act_commodity_flow_video_view_wifi_hint));
                        }
                    }
                }
            });

            ivCloseVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoView.hasStart()) {
                        videoView.pause();
                    }
                    layoutVideo.setVisibility(View.GONE);
                    ivVideoShowLable.setVisibility(View.VISIBLE);
                }
            });
            // The play label is forced visible only for URLs ending in ".mp4"; for other URLs its
            // visibility is whatever the layout sets.
            if (videoUrl.endsWith(".mp4")) {
                if(ivVideoShowLable != null){
                    ivVideoShowLable.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    private boolean isFlowVideoShowing() {
        if (flowVideoDispose == null) {
            return false;
        }
        return flowVideoDispose.isFlowVideoVisible();
    }

    private void handleScrollY(float scrollY) {
        // With a threshold of 830, a scrollY of 900 while the main player is playing and no
        // floating player is showing shows the floating player and copies the state into it.
        // Scrolling back to 830 or less while it is showing hands the state back to the main
        // player, then hides the floating one. Scrolling past the threshold while paused does
        // nothing.
        if (scrollY > videoScrollThreshold) {
            if (!isFlowVideoShowing() && videoView != null && videoView.isPlaying()) {
                showFlowVideo();
                syncFlowVideo(videoView);
            }
        } else {
            if (isFlowVideoShowing()) {
                syncVideo(getFlowVideoView());
                hideFlowVideo();
            }
        }
    }


    private void openFullScreenVideo(View view) {
        // Launches the full-screen player with the main player's VideoInfo and request code, then
        // mutes the main player so it stays silent while the full-screen one is open.
        new SuningIntent(activity).toVideoPlayer(videoView.getVideoInfo(), RESULT_CODE_VIDEO_PLAYER);
        videoView.setMute(true);
    }


    // 	ViewPager 滑动事件监听
    private int lastPageIndex = 0;
    /**
     * Sends statistics for each page change, then moves the dots and the "n/total" text and
     * reloads the newly shown image.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            // A higher index than the last page counts as a scroll-left event, and an equal or
            // lower one as scroll-right, with B2c IDs for B2c and the other set for every other
            // page type.
            if (index > lastPageIndex) {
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
            lastPageIndex = index;

            // Before buildPointIndicators has run there are no dots, so the listener stops after
            // the direction event.
            if (pointViews == null) {
                return;
            }

            String clickEventId;
            // The per-page event ID is a prefix plus the 1-based page number; on a B2c page, index
            // 2 gives "1390803". Unknown page types send an empty ID.
            if ("".equals(pageType)) {
                clickEventId = "";
            } else if ("B2c".equals(pageType)) {
                clickEventId = "139080" + (index + 1);
            } else if ("B2b".equals(pageType)) {
                clickEventId = "140080" + (index + 1);
            } else {
                clickEventId = "";
            }
            StatisticsToolsUtil.setClickEvent("滑动第" + (index + 1) + "张图片", clickEventId);

            // The modulo keeps index inside the dot array; because the dot count equals the page
            // count, it normally leaves index unchanged.
            if (pointViews.length > 0) {
                index = index % pointViews.length;
            }

            // 设置当前显示的位置
            currentPosition = index;
            // For a video plus three images, selecting page 2 shows "3/4" and selects the third
            // dot.
            int temp = currentPosition + 1;
            viewHelper.mTextArea.setText(temp + "/" + pointViews.length);
            for (int i = 0; i < pointViews.length; i++) {
                if (index == i) {
                    pointViews[i].setBackgroundResource(R.mipmap.pos_point_circle_s);
                } else {
                    pointViews[i].setBackgroundResource(R.mipmap.pos_point_circle);
                }
            }

            // The video page has no tag, so it is skipped. Image pages reload here; with a video,
            // page 2 loads image 1.
            if (GeneralUtils.isNotNull(itemViews.get(currentPosition).getTag())) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    if (currentPosition > 0) {
                        loadImage((ImageView) itemViews.get(currentPosition).getTag(), currentPosition - 1);
                    }
                } else {
                    loadImage((ImageView) itemViews.get(currentPosition).getTag(), currentPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    };

    /**
     * 刷新商品图片数据
     *
     */
    public void refreshImage(MSTCommodityInfoSet detailInfo) {
        // A null detail or a null product bean leaves the carousel unchanged.
        if (detailInfo != null && detailInfo.getProductInfoBean() != null) {
            imageUrls.clear();
            extraImageUrls.clear();

            commodityInfo = detailInfo;
            // The previous product's player is released; a video page builds a new one.
            if (videoView != null) {
                // Releases the previous product's player; setupVideoItem creates a new one only if
                // this product has a video.
                videoView.release();
            }
            // videoUrl is reset, then only assigned when the bean has a non-null video URL.
            videoUrl = null;
            if (GeneralUtils.isNotNull(commodityInfo.getProductInfoBean()) && GeneralUtils.isNotNull(commodityInfo.getProductInfoBean().getMainPartVedioUrl())) {
                videoUrl = commodityInfo.getProductInfoBean().getMainPartVedioUrl();
            }
            // For a non-empty list, the bean's list itself becomes imageUrls and its size becomes
            // imageCount. Otherwise imageCount is 1, which builds a single page whose loader finds
            // no URL and leaves it blank.
            if (GeneralUtils.isNotNull(commodityInfo.getProductInfoBean()) && commodityInfo.getProductInfoBean().getImageUrlList() != null && commodityInfo.getProductInfoBean().getImageUrlList().size() > 0) {
                imageUrls = commodityInfo.getProductInfoBean().getImageUrlList();
                final String count = "" + imageUrls.size();
                imageCount = StringUtil.stringToInt(count, 0);
                buildGoodsViews();
                buildPointIndicators();
                initPageText();
                initFlowVideo();
                bindScrollListeners();
            } else {
                imageCount = 1;
                buildGoodsViews();
                initPageText();
                buildPointIndicators();
                initFlowVideo();
                bindScrollListeners();
            }
        }

    }

    /**
     * 添加到购物车的动画效果
     */
    public void showAddCartAnimation() {
        // A current position outside the built pages makes the animation a no-op.
        if (currentPosition < 0 || currentPosition >= itemViews.size()) {
            return;
        }
        // Looks up goods_img inside the current page; a page without that view returns without
        // animating.
        ImageView goodsImageView = itemViews.get(currentPosition).findViewById(R.id.goods_img);
        if (goodsImageView == null) {
            return;
        }
        Drawable goodsImageDrawable = goodsImageView.getDrawable();
        // Animates from the shown image view to the cart view using its current drawable, with
        // zero offsets.
        cartAnimate.setViewParam(goodsImageView, viewHelper.mShopCartTV, 0, 0, goodsImageDrawable);
        cartAnimate.startAnimate();
    }

    /**
     * 暂停mp4视频
     */
    public void stopMp4Video() {
        // When the floating player is showing, it is hidden, the main player takes over its state,
        // and the main player is then paused, so playback stops in both places.
        if (isFlowVideoShowing()) {
            hideFlowVideo();
            SuningVideoView flowVideoView = getFlowVideoView();
            syncVideo(flowVideoView);
            pauseMainVideo();
        } else {
            pauseMainVideo();
        }
    }


    public void syncVideo(SuningVideoView suningVideoView) {
        // The main player takes over the given player's state through proceedWith; this is the
        // step used wherever playback returns from the floating player to the main one.
        if ((videoView != null && !TextUtils.isEmpty(videoUrl)) || suningVideoView != null) {
            videoView.proceedWith(suningVideoView);
        }
    }

    public void updateFlowVideoStatus(VideoInfo videoInfo) {
        // Forwards to the floating helper, so refreshImage must already have run initFlowVideo.
        flowVideoDispose.updateFlowVideoStatus(videoInfo);
    }

    public void updateMainVideoStatus(VideoInfo videoInfo) {
        // Applies the VideoInfo's progress, mute flag and playing flag to the main player; a null
        // info is ignored. The main player exists only when a video page was built.
        if (videoInfo == null) {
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
