/*
 * Creates and tracks the home-page floor views and applies CMS layout tweaks to views. getItem
 * maps a template ID from FloorConstants to a new floor view built with the activity and records
 * it. destroy later recycles each recorded view and releases the map, so getItem calls must come
 * before destroy. The two static helpers parse semicolon-separated "key:value" CMS strings and
 * defer their changes to a global layout listener, so padding and height are set from the view's
 * laid-out state.
 */
package com.mivaro.mobile.study.base.main.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor01;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor02;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor03;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor04;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor05;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor06;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloor07;
import com.mivaro.mobile.study.base.main.ui.pscfloorview.NewFloorView;
import com.mivaro.mobile.study.common.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FloorViewManager {
    /**
     * Floor views created by getItem, keyed by template ID as a string (3 becomes "3"). A later
     * view of the same type replaces the earlier entry, and destroy recycles whatever remains.
     */
    private Map<String, NewFloorView> mViewMap;
    private final SuningLsyBaseActivity mActivity;
    private FragmentManager fm;
    private final String title;

    public FloorViewManager(SuningLsyBaseActivity activity, String title, FragmentManager fm) {
        mActivity = activity;
        this.title = title;
        this.fm = fm;
        mViewMap = new HashMap<>();
    }

    /**
     * Applies a CMS style string such as "margin-top:20;height:2". The entry "margin-top:20"
     * splits into ["margin-top", "20"], and 20 becomes the top padding in pixels once the view has
     * been laid out. Entries without exactly one colon are ignored. A non-integer value such as
     * "20px" throws inside the try, so later entries are not processed.
     */
    public static void PSCCmsFloorConfig(final View view, String config) {
        if (GeneralUtils.isNullOrZeroLenght(config)) {
            return;
        }
        final String cms[] = config.split(";");
        if (cms == null || cms.length == 0) {
            return;
        }

        try {
            for (String text : cms) {
                if (GeneralUtils.isNotNullOrZeroLenght(text) && text.contains("margin-top")) {
                    String cmsChild[] = text.split(":");
                    if (cmsChild.length == 2) {
                        final int top = Integer.parseInt(cmsChild[1]);
                        // The listener removes itself after the first layout pass.
                        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // Keeps the left, right and bottom paddings and replaces only the
                                // top one, overwriting any top padding set in the layout.
                                view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
                            }
                        });

                    }
                }
            }
        } catch (NumberFormatException ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Sizes the view from a width-to-height ratio in an entry such as "height:2": after layout, a
     * view measured 720 px wide gets a height of 720 / 2 = 360 px. Unlike PSCCmsFloorConfig, this
     * listener stays registered, so the height is recomputed on every global layout of the view
     * tree.
     */
    public static void PSCCmsPicConfig(View view_ad_image, String floorCmsPicHeight) {
        if (GeneralUtils.isNullOrZeroLenght(floorCmsPicHeight)) {
            return;
        }
        final View view = view_ad_image;
        String cms[] = floorCmsPicHeight.split(";");
        if (cms == null || cms.length == 0) {
            return;
        }

        try {
            for (String text : cms) {
                if (GeneralUtils.isNotNullOrZeroLenght(text) && text.contains("height")) {
                    String cmsChild[] = text.split(":");
                    if (cmsChild.length == 2) {
                        final double rate = StringUtil.stringToDouble(cmsChild[1]);
                        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // Requires the view's layout params to be
                                        // MarginLayoutParams; the cast throws otherwise.
                                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                        // The int cast truncates toward zero, so a width of 725
                                        // with rate 2 gives 362 rather than 362.5.
                                        layoutParams.height = (int) (view.getMeasuredWidth() / rate);
                                        view.setLayoutParams(layoutParams);
                                    }
                                }
                        );

                    }
                }
            }
        } catch (NumberFormatException ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Recycles each tracked floor view and then drops the map. getItem writes to that map, so it
     * must not be called after destroy.
     */
    public void destroy() {

        if (mViewMap != null) {
            for (NewFloorView view : mViewMap.values()) {
                view.recycleFloorView();
            }
            mViewMap.clear();
            mViewMap = null;
        }
    }

    /**
     * 按楼层模板ID创建楼层视图
     */
    public NewFloorView getItem(int viewType) {
        NewFloorView item = null;

        switch (viewType) {
            case FloorConstants.TEMPLATE_ID_01:
                item = new NewFloor01(mActivity);
                break;
            case FloorConstants.TEMPLATE_ID_02:
                item = new NewFloor02(mActivity);
                break;
            case FloorConstants.TEMPLATE_ID_03:
                item = new NewFloor03(mActivity);
                break;
            case FloorConstants.TEMPLATE_ID_04:
                item = new NewFloor04(mActivity);
                break;
            case FloorConstants.TEMPLATE_ID_05:
                item = new NewFloor05(mActivity);
                break;
            case FloorConstants.TEMPLATE_ID_06:
                item = new NewFloor06(mActivity);
                break;
            case FloorConstants.TEMPLATE_ID_07:
                item = new NewFloor07(mActivity);
                break;
            // Any viewType outside 1 to 7 returns null and stores nothing in the map.
            default:
                break;
        }

        if (item != null) {
            mViewMap.put(viewType + "", item);
        }
        return item;
    }
}
