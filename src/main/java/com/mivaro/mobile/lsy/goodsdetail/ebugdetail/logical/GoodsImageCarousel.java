/*
 * Drives the product image pager on the detail page. refreshImage takes a ProductSet and works out
 * the image count and each image URL. It then rebuilds the dot indicators and the page views and
 * hands the views to the adapter. URLs come from the product's picture list as domain plus path;
 * when that list is empty they are built from vendor code, goods code and image index.
 * imageUrlInfos, viewList and pointViews are kept in step by index, and the page listener and
 * click handlers read them to mark the current dot, load the selected page's image and open the
 * full-screen viewer. Images load only for the selected page, and refreshImage must run before any
 * page is shown.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.logical;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.ScreenUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.OptCartAnimate;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter.GoodsImgAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ImageUrlInfo;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.MainPictureBean;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ProductSet;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片轮播控制类
 */
class GoodsImageCarousel {
    /**
     * 当前显示页面位置
     */
    private int currentPosition;

    /**
     * 图片总数
     */
    private int imageCount;

    /**
     * 位置索引列表
     */
    private ImageView[] pointViews;

    /**
     * 页面项列表
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * 图片地址信息列表
     */
    private List<ImageUrlInfo> imageUrlInfos = new ArrayList<>();

    /**
     * 页面视图辅助类
     */
    private CpsGoodsDetailViewHelper viewHelper;

    /**
     * 标签图片
     */
    private ImageView popLabelOne;

    /**
     * 标签图片
     */
    private ImageView popLabelTwo;

    /**
     * 标签图片
     */
    private ImageView popLabelThree;

    /**
     * 标签图片
     */
    private ImageView popLabelFour;
    private String imgVersion;
    private String goodsCode;
    private String productType;
    /**
     * 商品详情页
     */
    private CpsGoodsDetailActivity activity;
    private Context context;
    private GoodsImgAdapter imageAdapter;
    private ProductSet productSet;
    private boolean useCmmdtyUrlList;

    /**
     * Connects the pager to this object's listener and to a new adapter, which stays empty until
     * refreshImage supplies views; pageChangeListener is a field initializer, so it is already set
     * when passed here.
     */
    GoodsImageCarousel(CpsGoodsDetailActivity act, CpsGoodsDetailViewHelper helper) {
        activity = act;
        // The application context is kept only to look up the network error string in the click
        // handler.
        context = act.getApplicationContext();
        viewHelper = helper;
        new OptCartAnimate(activity);
        imageAdapter = new GoodsImgAdapter();
        viewHelper.mImageViewPager.setOnPageChangeListener(pageChangeListener);
        viewHelper.mImageViewPager.setAdapter(imageAdapter);

    }

    /**
     * 主图变化监听器
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Logs a swipe event, wraps the position into the dot range, marks the matching dot as
        // selected and the rest as normal, then loads that page's image; with 3 dots, position 4
        // becomes 4 % 3 = 1.
        @Override
        public void onPageSelected(int position) {
            StatisticsToolsUtil.setClickEvent("滑动头图", "1410207");
            // pointViews stays null until the first refreshImage, so a swipe before data arrives
            // only records the event.
            if (pointViews == null) {
                return;
            }
            if (pointViews.length > 0) {
                position = position % pointViews.length;
            }
            currentPosition = position;

            for (int i = 0; i < pointViews.length; i++) {
                if (position == i) {
                    pointViews[i].setBackgroundResource(R.mipmap.pos_point_circle_s);
                } else {
                    pointViews[i].setBackgroundResource(R.mipmap.pos_point_circle);
                }
            }
            // The same wrapped position indexes viewList, whose views carry their ImageView as a
            // tag set in populateViews.
            loadImage((ImageView) viewList.get(currentPosition).getTag(), currentPosition);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Returns an empty string when goodsCode is empty, which loadImage shows as the placeholder;
     * otherwise the URL is base + vendor code + "-" + the converted goods code + "_" + (index + 1)
     * + "_800x800.jpg?", so index 0 gives "_1_800x800.jpg?".
     */
    private String buildImageUrl(int index, String productType, String goodsCode, String imgVersion
    ) {

        if (TextUtils.isEmpty(goodsCode)) {
            return "";
        }

        String width = "800";
        String height = "800";

        // Reads productSet.vendorCode, so refreshImage must have set productSet first.
        StringBuilder imageUrl =
                new StringBuilder(SuningUrl.IMAGE_SUNING_CN).append("uimg/b2c/newcatentries/").append(productSet.vendorCode)
                        .append("-").append(ImageUrlBuilder.get18PrductCode(goodsCode)).append("_").append(index + 1).append("_")
                        .append(width).append("x").append(height).append(".jpg?");
        // Without a version the URL ends in a bare "?".
        if (!TextUtils.isEmpty(imgVersion)) {
            imageUrl.append("ver=").append(imgVersion);
        }
        return imageUrl.toString();
    }

    List<ImageUrlInfo> getImageUrlInfos() {
        return imageUrlInfos;
    }

    /**
     * Builds exactly imageCount entries, each tagged as 800 by 800, choosing the source by
     * useCmmdtyUrlList.
     */
    private ArrayList<ImageUrlInfo> createImageUrlInfos() {
        ArrayList<ImageUrlInfo> result = new ArrayList<>();
        String url;
        MainPictureBean pictureBean;
        for (int i = 0, size = imageCount; i < size; i++) {
            ImageUrlInfo imageUrlInfo = new ImageUrlInfo();
            url = null;
            if (useCmmdtyUrlList) {
                // In this mode imageCount equals the list size, so get(i) stays in range.
                pictureBean = productSet.cmmdtyUrlList.get(i);

                // A null entry leaves url null, and loadImage then shows the placeholder for that
                // page.
                if (pictureBean != null) {
                    url = pictureBean.getDomain() + pictureBean.getPictureUrl();
                    //返回的域名可能不包含http或者https，此时补全协议
                    Uri uri = Uri.parse(url);
                    if (TextUtils.isEmpty(uri.getScheme())) {
                        // Only URLs without a scheme go through getSpellImageUrl with 800 by 800
                        // sizes; URLs that already have a scheme are used as they are.
                        url = ImageURIBuilder.getSpellImageUrl("http:" + url, "800", "800");
                    }
                }
            } else {
                url = buildImageUrl(i, productType, goodsCode, imgVersion);
            }

            imageUrlInfo.setmImageurl(url);
            imageUrlInfo.setmImageheight(800);
            imageUrlInfo.setmImagewidth(800);
            result.add(imageUrlInfo);
        }
        return result;
    }

    /**
     * A null product is ignored, so the previous images stay on screen.
     */
    void refreshImage(ProductSet pd) {
        if (pd == null) {
            return;
        }
        imageUrlInfos.clear();
        productSet = pd;
        // Count and mode are reset before the try block, so an exception part-way keeps whatever
        // count was reached.
        imageCount = 0;
        useCmmdtyUrlList = false;
        try {
            imgVersion = pd.imgVersion;
            goodsCode = pd.goodsCode;
            productType = pd.productType;
            // If cmmdtyUrlList is null this throws, the catch below logs it, and imageCount stays
            // 0, which leads to the single placeholder page.
            imageCount = pd.cmmdtyUrlList.size();
            if (imageCount > 0) {
                useCmmdtyUrlList = true;
            } else {
                // The string image count is used only when the picture list is empty.
                imageCount = GeneralUtils.parseInt(productSet.imgCount);
            }

        } catch (Exception e) {
            SuningLog.e("refreshImage", "refreshImage: ");
        }
        if (imageCount > 0) {
            imageUrlInfos = createImageUrlInfos();
        } else {
            // With no images, one entry marked "default_url" is created, giving one page and a
            // hidden indicator row.
            imageCount = 1;
            ImageUrlInfo imgUrlInfo = new ImageUrlInfo();
            imgUrlInfo.setmImageurl("default_url");
            imageUrlInfos = new ArrayList<>();
            imageUrlInfos.add(imgUrlInfo);

        }
        // Indicators are rebuilt before views; populateViews ends by loading image 0 from
        // imageUrlInfos, which is already filled at this point.
        setupPointIndicators();
        /* 重绘商品图片 */
        populateViews();


    }

    /**
     * 填充pageView
     */
    private void populateViews() {
        // Reuses existing page views and trims or inflates them until their count equals
        // imageCount; with 5 views and imageCount 3, count goes to 4 and indices 4 and 3 are
        // removed.
        int count = viewList.size();
        if (count > imageCount) {
            count--;
            for (; count >= imageCount; count--) {
                viewList.remove(count);
            }
        } else if (count < imageCount) {
            for (; count < imageCount; ) {
                // A final copy of the index is captured so each click handler opens the viewer at
                // its own page.
                final int position = count;
                View convertView = LayoutInflater.from(activity).inflate(R.layout.pos_list_item_goods_img, null);
                final ImageView temp = (ImageView) convertView.findViewById(R.id.goods_img);

                // Each page is made square, with the screen width as both sides.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(activity.getScreenWidth(), activity
                        .getScreenWidth());
                convertView.setLayoutParams(layoutParams);
                // Only a newly inflated first page fills the four label views, each limited to
                // screen width minus 72; when page 0 is reused they keep their earlier references.
                if (count == 0) {
                    popLabelOne = (ImageView) convertView.findViewById(R.id.iv_pop_lable_one);
                    popLabelOne.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                    popLabelOne.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);

                    popLabelTwo = (ImageView) convertView.findViewById(R.id.iv_pop_lable_two);
                    popLabelTwo.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                    popLabelTwo.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);

                    popLabelThree = (ImageView) convertView.findViewById(R.id.iv_pop_lable_three);
                    popLabelThree.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                    popLabelThree.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);

                    popLabelFour = (ImageView) convertView.findViewById(R.id.iv_pop_lable_four);
                    popLabelFour.setMaxWidth(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);
                    popLabelFour.setMaxHeight(ScreenUtils.getInstance(activity).getSCREEN_W() - 72);

                }

                temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full-screen viewer opens only while the network is available;
                        // otherwise a network error toast is shown.
                        if (activity instanceof SuningLsyBaseActivity && activity.isNetworkAvailable()) {
                            showFullScreenImage(position);
                        } else {
                            activity.displayToast(context.getString(R.string.act_network_error));
                        }
                    }
                });
                // The ImageView is stored as the tag so onPageSelected and the code below can
                // reach it without a lookup.
                convertView.setTag(temp);
                viewList.add(convertView);
                count++;
            }
        }

        // Resets the pager to the first page and loads that image directly instead of waiting for
        // the listener.
        if (viewList.size() > 0) {
            imageAdapter.setData(viewList);
            viewHelper.mImageViewPager.setCurrentItem(0);
            loadImage((ImageView) viewList.get(0).getTag(), 0);
        }
    }

    /**
     * Passes every URL in order, including null or "default_url" entries, together with the tapped
     * index.
     */
    private void showFullScreenImage(int position) {
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < imageUrlInfos.size(); i++) {
            imageUrls.add(imageUrlInfos.get(i).getmImageurl());
        }
        new SuningIntent(activity).toFullScreenImageDisplayPage(position, imageUrls);
    }

    /**
     * 设置位置指示器
     */
    private void setupPointIndicators() {
        // Rebuilds the dots from scratch on each refresh, with the first dot marked selected.
        currentPosition = 0;
        pointViews = new ImageView[imageCount];
        /* 移除所有位置指示器 */
        viewHelper.mPointArea.removeAllViews();
        /* 根据图片总数设置位置指示器 */
        for (int i = 0; i < imageCount; i++) {
            ImageView pointView = new ImageView(activity);
            // Sizes and margins here are raw pixel values: each dot is 10 by 10 with 9 on each
            // side.
            pointView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            pointViews[i] = pointView;
            if (i == 0) {
                pointView.setBackgroundResource(R.mipmap.pos_point_circle_s);
            } else {
                pointView.setBackgroundResource(R.mipmap.pos_point_circle);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int leftMargin = 9;
            int rightMargin = 9;
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            viewHelper.mPointArea.addView(pointView, params);
        }
        /* 设置是否显示位置指示控件 */
        viewHelper.mPointArea.setVisibility(imageCount == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 加载图片
     *
     * @param imageView image view instance
     * @param position  position index
     */
    private void loadImage(ImageView imageView, final int position) {
        // position must be a valid index into imageUrlInfos, which holds at least one entry after
        // refreshImage.
        String url = imageUrlInfos.get(position).getmImageurl();
        // An empty URL or the "default_url" marker shows the local default image; any other URL
        // goes to the image loader, which uses the same image as both placeholder and error image.
        if (TextUtils.isEmpty(url) || url.equals("default_url")) {
            imageView.setImageResource(R.mipmap.pos_default_backgroud);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtil.getInstance().displayImage(activity, url, imageView, R.mipmap.pos_default_backgroud,
                    R.mipmap.pos_default_backgroud);
        }
    }
}
