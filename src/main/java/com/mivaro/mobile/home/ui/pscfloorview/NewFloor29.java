/*
 * Runs an auto-rotating image carousel from up to eight tags of a floor model. A single
 * ImageAdapter feeds two gallery views, and only one of them is shown. setData binds the gallery,
 * picks the visible view by whether the first tag's element description contains "height", and
 * starts a handler loop that moves both galleries forward every five seconds. A selection made by
 * hand updates the eight indicator dots, syncs currentIndex and restarts the timer. Clicks map a
 * position modulo the item count to a tag and route to its link. recycleFloorView removes pending
 * messages and releases the handler.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.home.customview.GalleryFlow;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.ImageAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.PointConstant;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.home.view.WrapGalleryFlow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 29楼
 */
public class NewFloor29 extends NewFloorView {


    /**
     * Delay in milliseconds between auto-advance steps, that is five seconds.
     */
    private static final int INTERVAL = 5000;
    private WrapGalleryFlow wrapGallery;

    /**
     * Raw gallery position. It keeps growing as auto-scroll advances and is mapped back to an item
     * by taking it modulo itemCount. For example, with 3 items, position 7 is item 1.
     */
    private int currentIndex = 0;

    /**
     * Number of items shown, capped at 8 by bindGallery; it also decides how many indicator dots
     * are visible. It is 8 until the first bind.
     */
    private int itemCount = 8;

    private GalleryFlow gallery;

    /**
     * The runnable only posts message 0, so the scrolling work always runs inside handleMessage.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrollHandler.sendEmptyMessage(0);
        }

    };

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * floor. Message 0 re-posts the runnable after each step, so one start keeps the loop going
     * until its callbacks are removed.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // With one item or fewer, the loop stops here without re-posting, and the
                        // carousel stays still.
                        if (gallery.getAdapter().getCount() > 1) {
                            currentIndex++;
                            // Both galleries are moved so that whichever one is visible advances.
                            gallery.setSelection(currentIndex);
                            wrapGallery.setSelection(currentIndex);
                            postDelayed(autoScrollRunnable, INTERVAL);
                        }
                    } catch (Exception e) {
                        // Any exception also skips the re-post, so the loop stops until
                        // startAutoScroll is called again.
                        SuningLog.e("NewFloor02", e);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_29;
    }

    private CardView container;
    private ImageView[] indicatorViews;

    private ImageAdapter adapter;

    /**
     * The activity is kept so that findViews can build the adapter with it; the constructor always
     * runs before findViews.
     */
    public NewFloor29(SuningLsyBaseActivity activity) {
        activity9 = activity;
    }

    private final SuningLsyBaseActivity activity9;

    /**
     * Removing before posting leaves at most one pending runnable. Calls from setData and from
     * each selection therefore restart the five-second countdown instead of stacking loops.
     */
    private void startAutoScroll() {
        scrollHandler.removeCallbacks(autoScrollRunnable);
        scrollHandler.postDelayed(autoScrollRunnable, INTERVAL);
    }

    private void setupListeners() {
        gallery.setOnItemClickListener(itemClickListener);
        wrapGallery.setOnItemClickListener(itemClickListener);
        // Dot rules: from 2 to 8 items, the first itemCount dots are shown and the rest are
        // hidden; a single item hides every dot. For example, 3 items show dots 0 to 2 and hide
        // dots 3 to 7. The code indexes dots 0 to 7, so at least eight dot views are needed.
        if (itemCount <= 8 && itemCount > 1) {
            for (int i = 0; i < itemCount; i++) {
                indicatorViews[i].setVisibility(View.VISIBLE);
            }
        }
        if (itemCount < 8) {
            for (int i = itemCount; i < 8; i++) {
                indicatorViews[i].setVisibility(View.GONE);
            }
            if (itemCount == 1) {
                indicatorViews[0].setVisibility(View.GONE);
            }
        }
        if (itemCount > 1) {
            gallery.setCallbackDuringFling(false);
            wrapGallery.setCallbackDuringFling(false);
            gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Position 0 is remapped to itemCount, which is the same item modulo itemCount
                    // (with 3 items, 0 becomes 3 and 3 % 3 is 0). currentIndex follows the
                    // selection so that auto-scroll continues from the chosen item.
                    int actualPosition = position == 0 ? itemCount : position;
                    updateIndicator(actualPosition);
                    gallery.setSelection(actualPosition);
                    currentIndex = actualPosition;
                    startAutoScroll();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    SuningLog.i(this, "-------onNothingSelected------");
                }
            });
            wrapGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    int actualPosition = position == 0 ? itemCount : position;
                    updateIndicator(actualPosition);
                    wrapGallery.setSelection(actualPosition);
                    currentIndex = actualPosition;
                    startAutoScroll();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    SuningLog.i(this, "-------onNothingSelected------");
                }
            });
        } else {
            // With one item or none, the selection listeners are removed, so selection no longer
            // updates the dots or restarts the timer.
            gallery.setOnItemSelectedListener(null);
            wrapGallery.setOnItemSelectedListener(null);
        }
    }

    private List<PSCFloorModelNew.DataBean.TagBean> tags;


    private void bindGallery(PSCFloorModelNew.DataBean data) {
        // Only a null tag list hides the container; an empty list keeps it visible with itemCount
        // 0.
        if (data.getTag() != null) {
            container.setVisibility(View.VISIBLE);
            tags = new ArrayList<>();
            itemCount = data.getTag().size();
            // With more than 8 tags, the first 8 are copied into a new list. Otherwise the model's
            // own list is used, not a copy.
            if (itemCount > 8) {
                itemCount = 8;
                for (int i = 0; i < itemCount; i++) {
                    tags.add(data.getTag().get(i));
                }
            } else {
                tags = data.getTag();
            }
            // The count and the list are set before notifying, and setupListeners runs after
            // itemCount is final. Both galleries are then reset to position 0.
            adapter.setItemNum(itemCount);
            adapter.setImageUrlList(tags);
            adapter.notifyDataSetChanged();
            setupListeners();
            gallery.setSelection(0);
            wrapGallery.setSelection(0);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    private void updateIndicator(int position) {
        // Example: with itemCount 3 and position 4, index is 1. All eight dots are reset to the
        // translucent drawable, and dot 1 is made white.
        int index = position % itemCount;
        if (index >= 0 && index < 8) {
            for (int i = 0; i < 8; i++) {
                indicatorViews[i].setImageResource(R.drawable.lsy_home_bg_circular_8px_soild_4cffffff);
            }
            indicatorViews[index].setImageResource(R.drawable.lsy_home_bg_circular_8px_soild_white);
        }
    }

    @Override
    public void bindData(View convertView, PSCFloorModelNew.DataBean dataBean) {
        super.bindData(convertView, dataBean);
        // The flag is set after super.bindData, so the base bind still sees the model's earlier
        // refresh value.
        dataBean.setRefresh(true);
    }

    @Override
    protected void findViews() {
        container = (CardView) findView(R.id.lin);
        gallery = (GalleryFlow) findView(R.id.home_gallery);
        wrapGallery = (WrapGalleryFlow) findView(R.id.home_gallery_wrap);
        // The dot array is sized from PointConstant.GALLERY_IND, and every dot starts hidden until
        // setupListeners decides which ones to show.
        indicatorViews = new ImageView[PointConstant.GALLERY_IND.length];
        for (int i = 0, n = PointConstant.GALLERY_IND.length; i < n; i++) {
            indicatorViews[i] = (ImageView) findView(PointConstant.GALLERY_IND[i]);
            indicatorViews[i].setVisibility(View.GONE);
        }
        // Both galleries share this one adapter, so a single notifyDataSetChanged refreshes both.
        adapter = new ImageAdapter(activity9);
        wrapGallery.setAdapter(adapter);
        gallery.setAdapter(adapter);
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    public void recycleFloorView() {
        if (scrollHandler != null) {
            // Clearing every pending runnable and message stops the auto-scroll loop before the
            // floor is recycled.
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
        super.recycleFloorView();
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean model) {
        if (model == null) {
            return;
        }
        bindGallery(model);
        // If the first tag's element description contains "height", the plain gallery is shown and
        // configured from that description. Otherwise, or when tags are missing or the first tag
        // is null, the wrapping gallery is shown.
        if (GeneralUtils.isNotNullOrZeroSize(model.getTag()) && model.getTag().get(0) != null) {
            if (model.getTag().get(0).getElementDesc().contains("height")) {
                gallery.setVisibility(View.VISIBLE);
                wrapGallery.setVisibility(View.GONE);
            } else {
                gallery.setVisibility(View.GONE);
                wrapGallery.setVisibility(View.VISIBLE);
            }
            FloorViewManager.PSCCmsPicConfig(gallery, model.getTag().get(0).getElementDesc());
        } else {
            gallery.setVisibility(View.GONE);
            wrapGallery.setVisibility(View.VISIBLE);
        }
        // The five-second loop is started or restarted after every bind, even when there is only
        // one item; in that case handleMessage stops it on its first run.
        startAutoScroll();
    }

    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Example: with itemCount 4, raw position 9 picks tags.get(1).
            int itemPosition = position % itemCount;
            PSCFloorModelNew.DataBean.TagBean tagBean = tags.get(itemPosition);
            // Visitors get the authority dialog and nothing else: no statistic and no navigation.
            if (Util.isVisitor()) {
                VisitorUtils.showVisitorAuthorityDialog(getActivity());
            } else {
                if (tagBean != null) {
                    StsUtils.stsClickEvent(PSCStsCfg.HOME_ITEM_ONE_IMG, "1pics_1line1"
                            , (ObjectUtils.isNotEmpty(tagBean.getLinkUrl()) ? tagBean.getLinkUrl() : ""), tagBean.getElementName());
                    // Routing happens only when the tag has a non-empty link.
                    if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                        String url = tagBean.getLinkUrl();
                        StringBuilder urlBuild = new StringBuilder(url);
                        // Watermark parameters are added only when the id taken from the link is a
                        // valid URL. The separator is "&" if that value already holds a "?", and
                        // "?" otherwise; machineCode is the binary string of the watermark text.
                        if (URLUtil.isValidUrl(YunXinUtils.getAddId(url))) {
                            urlBuild.append(YunXinUtils.getAddId(url).contains("?") ? "&" : "?");
                            urlBuild.append("watermark=1");
                            urlBuild.append("&machineCode=");
                            urlBuild.append(LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
                        }
                        Bundle bundle = new Bundle();
                        // The final URL, the element name and a new-web-view flag are passed to
                        // the page router in a bundle.
                        bundle.putString("key_page_route_url", urlBuild.toString());
                        bundle.putString("key_page_route_elementName", tagBean.getElementName());
                        bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                        ClientUtil.setAppAgentMall();
                        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                    }
                }
            }
        }
    };

    @Override
    protected int getTemplateId() {
        return 33229;
    }

}
