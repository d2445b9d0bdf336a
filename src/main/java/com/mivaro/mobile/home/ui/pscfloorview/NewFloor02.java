/*
 * Floor that shows up to eight banner tags in an auto-scrolling gallery with dot indicators and a
 * background image. setData binds the tags to the adapter, sizes the gallery, starts the
 * five-second timer and loads the background. The timer runnable sends message 0 to scrollHandler,
 * which advances currentIndex. The selection callback maps the position back to a tag, updates the
 * dots and restarts the timer, so the carousel runs until recycleFloorView clears the handler.
 * Clicking an item opens the tag's link through the page router with store and watermark
 * parameters added.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.home.customview.GalleryFlow;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.ImageBannerAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.PointConstant;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.SuningFunctionUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFloor02 extends NewFloorView {

    private RelativeLayout container;
    private GalleryFlow gallery;
    private ImageBannerAdapter bannerAdapter;
    /**
     * Filled from PointConstant.GALLERY_IND; the code indexes slots 0 to 7, so that table needs at
     * least eight views.
     */
    private ImageView[] indicators;
    /**
     * Grows with each auto advance instead of wrapping; it is mapped to a tag with % tagCount.
     */
    private int currentIndex = 0;
    private PSCFloorModelNew.DataBean data;
    private List<PSCFloorModelNew.DataBean.TagBean> tags;
    /**
     * Capped at 8 by bindTags; used as the modulus when a gallery position is turned into a tag
     * index.
     */
    private int tagCount = 8;
    public NewFloor02(SuningLsyBaseActivity activity, String storeCode) {
        // A ratio of 0 makes setData fall back to its default item width ratio.
        this(activity,storeCode,0f);
    }

    private final SuningLsyBaseActivity activity3;
    private float widthRatio = 0;
    public NewFloor02(SuningLsyBaseActivity activity, String storeCode,float widthRatio) {
        this.activity3 = activity;
        this.widthRatio = widthRatio;
    }


    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            scrollHandler.sendEmptyMessage(0);
        }
    };

    /**
     * Removing the pending runnable first keeps only one tick scheduled, so each call restarts the
     * five-second wait.
     */
    private void startAutoScroll() {
        scrollHandler.removeCallbacks(autoScrollTask);
        scrollHandler.postDelayed(autoScrollTask, 5000L);
    }

    @Override
    public void recycleFloorView() {
        // Removes all pending ticks and drops the handler, stopping the carousel before the base
        // class recycles the view.
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
        super.recycleFloorView();
    }

    /**
     * 自动轮播
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    // Advances only when the adapter holds more than one item; otherwise no
                    // further tick is posted. Errors are logged, not rethrown.
                    if (gallery.getAdapter().getCount() > 1) {
                        currentIndex += 1;
                        gallery.setSelection(currentIndex);
                        postDelayed(autoScrollTask, 5000L);
                    }
                } catch (Exception e) {
                    SuningLog.e("NewFloor02",e);
                }
            }
        }
    };

    /**
     * 轮播图点击事件
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Folds the gallery position into a tag index, e.g. position 10 with 8 tags gives tag
            // 2.
            int currentPosition = position % tagCount;
            PSCFloorModelNew.DataBean.TagBean tag = tags.get(currentPosition);
            // Tags without a link are ignored.
            if (tag == null || TextUtils.isEmpty(tag.getLinkUrl())) return;
            StoreInfo info = AddressUtil.getCurrentStoreInfo();
            dealBuriedPoint(data.getModelFullCode(), tag.getSequence(), tag.getModelFullId(), tag.getElementName());
            Bundle bundle = new Bundle();
            StringBuilder builder = new StringBuilder(tag.getLinkUrl());
            // Store code, a watermark flag and an encoded machine code are appended only when the
            // address from YunXinUtils.getAddId is a valid URL; the separator is & if that address
            // already has a query, otherwise ?.
            if (URLUtil.isValidUrl(YunXinUtils.getAddId(tag.getLinkUrl()))) {
                builder.append((YunXinUtils.getAddId(tag.getLinkUrl()).contains("?") ? "&" : "?")).append("storeCode=").append(info.getStoreCode()).append("&watermark=1&machineCode=").append(LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
            }
            bundle.putString("key_page_route_url",builder.toString());
            bundle.putString("key_page_route_elementName",tag.getElementName());
            bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
            ClientUtil.setAppAgentMall();
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
        }
    };

    private void setupGallery() {
        gallery.setOnItemClickListener(itemClickListener);
        // Dots 0 to tagCount-1 are shown for two to eight tags.
        if (tagCount <= 8 && tagCount > 1) {
            for (int i = 0; i < tagCount; i++) {
                indicators[i].setVisibility(View.VISIBLE);
            }
        }
        // Unused dots are hidden, and a single tag hides its one dot too, so no indicator appears.
        if (tagCount < 8) {
            for (int i = tagCount; i < 8; i++) {
                indicators[i].setVisibility(View.GONE);
            }
            // 如果只有一个数据则不显示指示器
            if (tagCount == 1) {
                indicators[0].setVisibility(View.GONE);
            }
        }
        // Only galleries with more than one item get the selection listener; with zero or one tag
        // none is set, so updateIndicators is not reached with a zero tagCount.
        if (tagCount > 1) {
            gallery.setCallbackDuringFling(false);
            gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 轮播到最后一条数据时 重新开始轮播
                    int seclection = 0;
                    // Position 0 is moved to tagCount, which maps to the same tag: with 5 tags,
                    // position 0 becomes 5 and still lights dot 0.
                    if (position == 0) {
                        seclection = tagCount;
                    } else {
                        seclection = position;
                    }
                    updateIndicators(seclection);
                    gallery.setSelection(seclection);
                    currentIndex = seclection;
                    // Every selection, including a manual swipe, restarts the five-second wait.
                    startAutoScroll();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    SuningLog.i(this,"-------onNothingSelected------");
                }
            });
        } else {
            gallery.setOnItemSelectedListener(null);
        }
    }

    private void bindTags(PSCFloorModelNew.DataBean dataBean) {
        data = dataBean;
        // A null tag list hides the floor; an empty one keeps it visible with tagCount 0.
        if (dataBean.getTag() != null) {
            container.setVisibility(View.VISIBLE);
            tags = new ArrayList<>();
            tagCount = dataBean.getTag().size();
            // Only the first eight tags are copied, e.g. 11 tags leave 8; shorter lists are used
            // as they are.
            if (tagCount > 8) {
                for (int i = 0; i < 8; i++) {
                    tags.add(dataBean.getTag().get(i));
                }
                tagCount = 8;
            } else {
                tags = dataBean.getTag();
            }
            bannerAdapter.setItemNum(tagCount);
            bannerAdapter.setImageUrlList(tags);
            bannerAdapter.notifyDataSetChanged();
            setupGallery();
            // Starts from position 0, which the selection listener moves to tagCount when there is
            // more than one tag.
            gallery.setSelection(0);


        } else {
           container.setVisibility(View.GONE);
        }
    }

    private void bindBackground(PSCFloorModelNew.DataBean dataBean) {
        String url = dataBean.getBgUrl();
        if (!TextUtils.isEmpty(url)) {
            // The downloaded bitmap replaces the container background when ready; without a URL a
            // gradient drawable is set at once.
            Glide.with(getActivity()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // 将加载的Bitmap转换为Drawable
                    Drawable background = new BitmapDrawable(resource);
                    // 将Drawable设置为View的背景
                    container.setBackgroundDrawable(background);
                }
            });
        }else {
            Drawable background = activity3.getResources().getDrawable(R.drawable.lsy_home_bg_30px_gradient);
            container.setBackgroundDrawable(background);
        }
    }

    /**
     * 更新指示器
     */
    private void updateIndicators(int selectedIndex) {
        // Maps a position to a dot, e.g. 13 with 8 tags gives dot 5; indexes outside 0 to 7 are
        // ignored.
        int actualIndex = selectedIndex % tagCount;
        if (actualIndex < 0 || actualIndex >= 8) {
            return;
        }

        // All dots are reset to the dim drawable before the selected one is set white.
        for (int i = 0; i < 8; i++) {
            indicators[i].setImageResource(R.drawable.lsy_home_bg_circular_8px_soild_4cffffff);
        }
        indicators[actualIndex].setImageResource(R.drawable.lsy_home_bg_circular_8px_soild_white);
    }

    @Override
    protected void findViews() {
        container = (RelativeLayout) findView(R.id.lin);
        gallery = (GalleryFlow) findView(R.id.gallery);
        indicators = new ImageView[PointConstant.GALLERY_IND.length];
        for (int i = 0, size = PointConstant.GALLERY_IND.length; i < size; i++) {
            indicators[i] = (ImageView) findView(PointConstant.GALLERY_IND[i]);
            // All dots start hidden until setupGallery decides which to show.
            indicators[i].setVisibility(View.GONE);
        }
        bannerAdapter = new ImageBannerAdapter(activity3);
        gallery.setAdapter(bannerAdapter);
    }

    @Override
    protected int getTemplateId() {
        return 33202;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_02;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        bindTags(dataBean);
        SuningLsyBaseActivity activity = activity3;
        GalleryFlow gallery = this.gallery;

        // Default item width ratio, used when the constructor got none.
        float itemWidthRatio = 0.34188035F;
        if (widthRatio > 0) {
            itemWidthRatio = widthRatio;
        }
        SuningFunctionUtils.initWidgetDimens(activity, gallery,  itemWidthRatio);

        // Started after binding; the selection callback keeps restarting it.
        startAutoScroll();
        bindBackground(dataBean);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }
}
