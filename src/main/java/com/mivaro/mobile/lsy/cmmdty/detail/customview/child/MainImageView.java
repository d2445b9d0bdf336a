/*
 * Drives the square image-and-video carousel at the top of the commodity detail page. showData
 * does one-time setup: it stores the product codes, initialises MainImageController, builds the
 * image URL list, decides whether there is a video and computes the page total for the "n/total"
 * indicator. The ViewPager's page-change listener then uses the controller's class-level
 * MainHomeViews list to pause the video on the page being left, ask the controller to show the new
 * page, and send click and exposure statistics. destroy unregisters the controller's receiver,
 * tears down the video views and empties that shared list.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.lsy.base.customview.SquareLayout;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.GoodsImgAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.MainHomeViewParam;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.controller.MainImageController;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailMainImageLayoutBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlListItemGoodsVideoBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StatusBarUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.oneplayer.utils.log.SdkLogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部轮播图区域
 */
public class MainImageView extends SquareLayout implements IChildView {
    private CmmdtyDetailActivity activity;
    private MainImageController controller;
    private int currentIndex;//当前位置指向媒体
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Number of image entries. It is at least 1, because a null or empty URL list is replaced by a
     * single placeholder entry.
     */
    private int imageCount;
    /**
     * Page count shown in the indicator: images plus videos. It becomes non-zero on the first
     * successful showData, which makes every later showData return early.
     */
    private int totalCount;
    public GoodsImgAdapter mImageVPagerAdapter;
    public CydlCmmdtyDetailMainImageLayoutBinding imageLayoutBinding;
    private CommodityInfoSet commodityInfo;

    //统计需要字段
    public String cmmdtyCode = "";
    public String distributorCode = "";
    private String videoUrl;
    private boolean hasVideo = false;
    /**
     * Page selected before the current one, used to find and pause its video; starts at 0.
     */
    private int lastPosition =0;

    public MainImageView(CmmdtyDetailActivity activity) {
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    private void initView(CmmdtyDetailActivity activity) {
        imageLayoutBinding = CydlCmmdtyDetailMainImageLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The controller receives the activity, this view and the binding, and holds the page
        // views that the listener and isImageMainPixelColorLight read back.
        controller = new MainImageController(activity, this, imageLayoutBinding);
        mImageVPagerAdapter = new GoodsImgAdapter();
        imageLayoutBinding.viewPagerImageShow.setOnPageChangeListener(pageChangeListener);
        imageLayoutBinding.viewPagerImageShow.setAdapter(mImageVPagerAdapter);



        SdkLogManager.getInstance().init(getContext(),null);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        //最近一次非空的商品编码和分销商编码
        String currentCmmdtyCode = "";
        String currentDistributorCode = "";

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        // Order matters. The codes are cached first, so the statistics below use the latest
        // non-empty values. Both bounds checks against the shared list run before get(); when the
        // list is too short, the handler ends without updating the indicator or lastPosition.
        @Override
        public void onPageSelected(int position) {
            if (GeneralUtils.isNotNullOrZeroLenght(cmmdtyCode)) {
                currentCmmdtyCode = cmmdtyCode;
            }
            if (GeneralUtils.isNotNullOrZeroLenght(distributorCode)) {
                currentDistributorCode = distributorCode;
            }

            // Selecting the first page re-initialises the explosive tags, after checking each step
            // of the product-info chain for null.
            if (position == 0 && GeneralUtils.isNotNull(commodityInfo) && GeneralUtils.isNotNull(commodityInfo.getmProductInfo()) && GeneralUtils.isNotNull(commodityInfo.getmProductInfo().getTagList()) && GeneralUtils.isNotNull(commodityInfo.getmProductInfo().getTagList().getExplosiveTags())) {
                controller.initExplosiveTags(commodityInfo.getmProductInfo().getTagList().getExplosiveTags());
            }
            if (MainImageController.getMMainHomeViews().size() <= position) {
                return;
            }

            MainHomeViewParam param = MainImageController.getMMainHomeViews().get(position);
            if (MainImageController.getMMainHomeViews().size() <= lastPosition) {
                return;
            }

            MainHomeViewParam lastParam = MainImageController.getMMainHomeViews().get(lastPosition);
            // Only the video page being left is paused, and only if it is playing; the cast
            // expects video params to hold a SuningVideoView.
            if (lastParam.isVideos()) {
                if (lastParam.getView() != null) {
                    SuningVideoView targetView = (SuningVideoView) lastParam.getView();
                    if (targetView.isPlaying()) {
                        targetView.pause();
                    }
                }
            }

            // When the receiver's static destroy status is 1, every page, video or not, goes to
            // showVideoAndPicture. Otherwise video pages are skipped here and only image pages are
            // shown.
            if(MainImageController.LocalBroadcastReceiver.getDestroyStatus()==1){
                controller.showVideoAndPicture(param, position, controller.getLocalBroadcastReceiver().getPlayerStatus());
            }else if (!param.isVideos()) {
                controller.showVideoAndPicture(param, position, controller.getLocalBroadcastReceiver().getPlayerStatus());
            }

            // When there is a video, the event depends on the current page's tag. A
            // CydlListItemGoodsVideoBinding tag sends the video event with getCurrentItem()+1; any
            // other tag sends the switch event with position+1. Without a video, the switch event
            // is always sent. The index is 1-based, so the third page sends "3".
            if ( hasVideo ) {
                if ( (controller.getChildViewsList().get(imageLayoutBinding.viewPagerImageShow.getCurrentItem()))
                        .getTag() instanceof CydlListItemGoodsVideoBinding) {
                    String[] stsCfg = CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PLAY_VIDEO;
                    StsUtils.setClickEvent(stsCfg, new String[]{imageLayoutBinding.viewPagerImageShow.getCurrentItem()+1+"",currentCmmdtyCode,currentDistributorCode});
                    StsUtils.setExposureEvent(stsCfg, new String[]{imageLayoutBinding.viewPagerImageShow.getCurrentItem()+1+"",currentCmmdtyCode,currentDistributorCode});
                } else {
                    String[] stsCfg = CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SWITCH_MASTER;
                    StsUtils.setClickEvent(stsCfg, new String[]{String.valueOf(position + 1), currentCmmdtyCode, currentDistributorCode});
                    StsUtils.setExposureEvent(stsCfg, new String[]{String.valueOf(position + 1), currentCmmdtyCode, currentDistributorCode});
                }
            }else{
                String[] stsCfg = CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SWITCH_MASTER;
                StsUtils.setClickEvent(stsCfg, new String[]{String.valueOf(position + 1), currentCmmdtyCode, currentDistributorCode});
                StsUtils.setExposureEvent(stsCfg, new String[]{String.valueOf(position + 1), currentCmmdtyCode, currentDistributorCode});
            }
            currentIndex = position;
            // For example, position 2 of 6 pages shows "3/6".
            String textNumber = (currentIndex + 1) + "/" + totalCount;
            imageLayoutBinding.textArea.setText(textNumber);
            lastPosition = position;
        }
    };

    @SuppressLint("SetTextI18n")
    private void resetIndicator() {
        if (GeneralUtils.isNotNull(imageLayoutBinding)) {
            imageLayoutBinding.textArea.setText("1/" + totalCount);
        }
    }

    /**
     * Guards the list-building block so that it runs once; together with the totalCount check
     * below, setup happens on the first call that has product info.
     */
    boolean firstBind = true;
    @Override
    public void showData(int cityId, CommodityInfoSet infoSet) {
        if(infoSet==null||infoSet.mProductInfo==null){
            return;
        }

        // Once the total is known, later calls with new data do nothing, so the carousel keeps the
        // first commodity it was given.
        if(totalCount>0){
            return;
        }
        commodityInfo = infoSet;
        cmmdtyCode = infoSet.mProductInfo.getPartNumber();
        distributorCode = infoSet.mProductInfo.getDistributorCode();
        controller.init(infoSet, getContext());

        ItemInfoBean infoBean = infoSet.mProductInfo;
        if(firstBind) {
            imageUrls.clear();
            // A null or an empty image list becomes one placeholder entry, so the pager always has
            // at least one image page.
            if (infoBean.getImageUrlList() == null) {
                List<String> tagUrls = new ArrayList<>();
                tagUrls.add("@null");
                imageUrls.addAll(tagUrls);
            } else if (infoBean.getImageUrlList().size() == 0) {
                imageUrls.add("@null");
            } else {
                imageUrls.addAll(infoBean.getImageUrlList());
            }
            imageCount = imageUrls.size();
            if (GeneralUtils.isNotNullOrZeroLenght(infoBean.getMainPartVedio())) {
                //视频信息
                videoUrl = infoBean.getMainPartVedio();
            }
            //判断有无视频
            hasVideo = TextUtils.isEmpty(videoUrl) ? (GeneralUtils.isNotNullOrZeroSize(infoBean.getCmmdtyVideoList()) && infoBean.getCmmdtyVideoList().size()> 0) : true;

            // hasVideo is true when there is a main video URL or a non-empty video list. The total
            // adds the list size when the list is non-empty, otherwise one page for the main
            // video: 4 images plus 2 listed videos gives 6, and 4 images plus only a main video
            // gives 5.
            if ( hasVideo ) {
                totalCount =  GeneralUtils.isNotNullOrZeroSize(infoBean.getCmmdtyVideoList()) && infoBean.getCmmdtyVideoList().size()> 0 ?
                        imageCount + infoBean.getCmmdtyVideoList().size() : imageCount + 1;
            } else {
                totalCount = imageCount;
            }

            // Sets the indicator to "1/total", because the pager starts on the first page.
            resetIndicator();


            //添加埋点
            String code = GeneralUtils.isNotNullOrZeroLenght(cmmdtyCode) ? cmmdtyCode : "";
            String distributor =  GeneralUtils.isNotNullOrZeroLenght(distributorCode) ? distributorCode : "";
            // The initial events follow the page-change rule for page 1: the video event when any
            // video exists, otherwise the switch event. Missing codes are sent as empty strings.
            if ( hasVideo ) {
                String[] stsCfg = CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PLAY_VIDEO;
                StsUtils.setClickEvent(stsCfg, new String[]{String.valueOf(1), code, distributor});
                StsUtils.setExposureEvent(stsCfg, new String[]{String.valueOf(1), code, distributor});
            } else {
                String[] stsCfg = CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SWITCH_MASTER;
                StsUtils.setClickEvent(stsCfg, new String[]{String.valueOf(1), code, distributor});
                StsUtils.setExposureEvent(stsCfg, new String[]{String.valueOf(1), code, distributor});
            }
        firstBind = false;
        }
    }

    /**
     * Besides unregistering the receiver, this calls onDestroy on every SuningVideoView in the
     * class-level list and then clears it, which also empties it for any other user of
     * MainImageController's views.
     */
    @Override
    public void destroy() {
        //首页回收
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(controller.getLocalBroadcastReceiver());
        List<MainHomeViewParam> viewList = MainImageController.getMMainHomeViews();
        for (MainHomeViewParam p : viewList) {
            View view = p.getView();
            if (view instanceof SuningVideoView) {
                ((SuningVideoView) view).onDestroy();
            }
        }
        MainImageController.getMMainHomeViews().clear();
    }

    @Override
    public void onAttachToParent(Object parent) {

    }

    @Override
    public void onDetachFromParent() {

    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    /*主视频地址*/
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 当前图片像素判断(在 y=100 处横向采样5个像素点，超过2个为浅色则认为是浅色图片，出错时默认为浅色)
     *
     * @return
     */
    public boolean isImageMainPixelColorLight() {
        int width;
        ImageView imageView;
        Bitmap bitmap;
        int stepping;
        int count = 0;
        try {
            //当前页 view 的 tag 中存放着 ImageView
            View pageView = controller.getChildViewsList().get(currentIndex);
            imageView = (ImageView) pageView.getTag();

            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            bitmap = drawable.getBitmap();
            width = bitmap.getWidth();
            // The x positions are 10 + i * stepping, so a width of 1000 gives 10, 210, 410, 610
            // and 810. A bitmap 100 pixels tall or less makes getPixel throw and takes the catch
            // path.
            stepping = width / 5;

            int 测试点Y = 100;
            int 测试点X = 10;
            int 颜色 = 0;
            for (int i = 0; i < 5; i++) {
                颜色 = bitmap.getPixel(测试点X + i * stepping, 测试点Y);
                if (StatusBarUtils.isLightColor(颜色)) {
                    count++;
                }
            }
            if (count > 2) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return true;
        }
    }

    public SuningVideoView getSvvVideo() {
       return null;
    }

}
