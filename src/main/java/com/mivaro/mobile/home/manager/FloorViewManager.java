/*
 * Builds floor views for a page by position index, keeps each built view in a map, and recycles
 * all of them in destroy. getItem may be called any number of times before a single destroy, but
 * not after it. Two static helpers parse semicolon-separated "key:value" CMS strings and resize a
 * view once layout has given it a size. Four static helpers store and load PSCFloorModelNew
 * snapshots in SuningSP; the home key is chosen by the current user's store type and the mall key
 * is fixed.
 */
package com.mivaro.mobile.home.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.controller.PSCHomeFragmentController;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor01;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor02;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor03;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor04;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor06;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor07;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor08;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor10;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor11;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor14;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor15;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor22;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor23;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor24;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor25;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor26;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor27;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor28;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor29;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor30;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor31;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor32;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor33;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor34;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor35;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor36;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor37;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor38;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor39;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor40;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor41;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor42;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor43;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor44;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor45;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor46;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor47;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloorView;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.home.utils.StringUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FloorViewManager {

    /**
     * Passed to most floor constructors; positions 26, 27, 46 and 47 build floors that take
     * neither activity nor pageId.
     */
    private final SuningLsyBaseActivity activity;
    private final String pageId;

    /**
     * 传给Floor08使用的FragmentManager
     */
    private FragmentManager fragmentManager;

    /**
     * Null when built with the three-argument constructor; only the position 44 floor receives it.
     */
    private PSCHomeFragmentController homeController;

    // 已创建的楼层视图，按位置缓存，destroy时统一回收
    private Map<String, NewFloorView> floorViews;


    /**
     * Leaves homeController null, so a position 44 floor built through this manager gets a null
     * controller.
     */
    public FloorViewManager(SuningLsyBaseActivity activity, String pageId, FragmentManager fragmentManager) {
        this.activity = activity;
        this.pageId = pageId;
        this.fragmentManager = fragmentManager;
        floorViews = new HashMap<>();

    }

    public FloorViewManager(SuningLsyBaseActivity activity, String pageId, FragmentManager fragmentManager, PSCHomeFragmentController homeController) {
        this.activity = activity;
        this.pageId = pageId;
        this.fragmentManager = fragmentManager;
        floorViews = new HashMap<>();

        this.homeController = homeController;
    }

    /**
     * Reads semicolon-separated "key:value" entries and applies each "margin-top" value as top
     * padding, not margin. For example, "margin-top:20;height:2" sets a top padding of 20 px. The
     * listener removes itself after the first layout pass.
     */
    public static void PSCCmsFloorConfig(final View view, String content) {
        // Null or empty content leaves the view untouched.
        if (GeneralUtils.isNullOrZeroLenght(content)) {
            return;
        }
        String[] config = content.split(";");
        if (config == null || config.length == 0) {
            return;
        } else {
            // The try wraps the whole loop, so a value that parseInt rejects, such as "margin-top:
            // 20" with a space or "margin-top:20px", stops the remaining entries from being read.
            // Listeners already added stay registered.
            try {
                for (int i = 0; i < config.length; i++) {
                    // Matching uses contains, so any entry whose text includes "margin-top"
                    // anywhere is taken; other keys such as "height" are ignored here.
                    if (!GeneralUtils.isNotNullOrZeroLenght(config[i]) || !config[i].contains("margin-top")) {
                        continue;
                    }
                    String[] marginTop = config[i].split(":");
                    // An entry such as "margin-top" with no value, or "margin-top:1:2", does not
                    // split into exactly two parts and is skipped.
                    if (marginTop.length != 2) {
                        continue;
                    }

                    final int marginTopValue = Integer.parseInt(marginTop[1]);
                    // Padding is applied on the next global layout rather than at once. Each
                    // matching entry registers its own listener, so several margin-top entries
                    // each set the padding.
                    view.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Only the top is replaced; left, right and bottom are read
                                    // back from the view so they keep their current values.
                                    view.setPadding(view.getPaddingLeft(), marginTopValue, view.getPaddingRight(), view.getPaddingBottom());
                                }
                            }
                    );
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the view's height from its measured width and a ratio read from a "height" entry. For
     * "height:2.5" and a width of 750 px, the height becomes 750 / 2.5 = 300 px. Null or empty
     * content does nothing.
     */
    public static void PSCCmsPicConfig(final View view, String content) {
        if (GeneralUtils.isNullOrZeroLenght(content)) {
            return;
        }
        String[] config = content.split(";");
        if (config == null || config.length == 0) {
            return;
        } else {
            try {
                for (int i = 0; i < config.length; i++) {
                    // Any entry containing "height" matches, so keys that merely include that word
                    // are parsed too; margin-top entries are left to PSCCmsFloorConfig.
                    if (!GeneralUtils.isNotNullOrZeroLenght(config[i]) || !config[i].contains("height")) {
                        continue;
                    }
                    String[] heightValue = config[i].split(":");
                    if (heightValue.length != 2) {
                        continue;
                    }

                    // The value is a width-to-height ratio, not a pixel size.
                    final double rateHeight = StringUtil.stringToDouble(heightValue[1]);
                    // Unlike the padding listener, this one is never removed, so the height is
                    // recomputed from the current measured width on every global layout of the
                    // tree.
                    view.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The view's layout params must be MarginLayoutParams or a
                                    // subclass, or the cast throws.
                                    ViewGroup.MarginLayoutParams params =
                                            (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                    // The cast to int truncates toward zero: a width of 100 and a
                                    // ratio of 3 give a height of 33.
                                    params.height = (int) (view.getMeasuredWidth() / rateHeight);
                                    view.setLayoutParams(params);
                                }
                            }
                    );
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Checks isMemberStore before isVipMemberStore, so a user for whom both are true reads the
     * vip_new entry. Each branch reads the same key that putHomeFloorData writes for that store
     * type, so the two methods must change together.
     */
    public static PSCFloorModelNew getHomeFloorData() {
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore()) {
            return (PSCFloorModelNew) SuningSP.getInstance()
                    .getPreferencesObj("home_floor_data_vip_new");
        } else if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore()) {
            return (PSCFloorModelNew) SuningSP.getInstance()
                    .getPreferencesObj("home_floor_data_vip_member");
        } else {
            return (PSCFloorModelNew) SuningSP.getInstance().getPreferencesObj("home_floor_data_new");
        }
    }

    /**
     * Mall data uses a single key regardless of store type.
     */
    public static PSCFloorModelNew getMallFloorData() {
        return (PSCFloorModelNew) SuningSP.getInstance().getPreferencesObj("mall_floor_data_new");
    }


    /**
     * Writes under the key the current store type selects. If the store type changes before the
     * next getHomeFloorData, that read uses a different key and does not see this model.
     */
    public static void putHomeFloorData(PSCFloorModelNew model) {
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore()) {
            SuningSP.getInstance().putPreferencesObj(
                    "home_floor_data_vip_new", model);
        } else if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore()) {
            SuningSP.getInstance().putPreferencesObj(
                    "home_floor_data_vip_member", model);
        } else {
            SuningSP.getInstance().putPreferencesObj(
                    "home_floor_data_new", model);
        }
    }

    public static void putMallFloorData(PSCFloorModelNew model) {
        SuningSP.getInstance().putPreferencesObj("mall_floor_data_new", model);
    }


    /**
     * Recycles every cached floor, then nulls the map so a second destroy does nothing; getItem
     * uses the map without a null check and must not run after this.
     */
    public void destroy() {
        if (floorViews != null) {
            Iterator<NewFloorView> iterator = floorViews.values().iterator();
            NewFloorView view = null;
            while (iterator.hasNext()) {
                view = iterator.next();
                view.recycleFloorView();
            }
            floorViews.clear();
            floorViews = null;
        }
    }

    /**
     * Maps a position index to a new floor instance and caches it under the position's string
     * form. Positions with no case, such as 4, 8, 11, 12, 15 to 20, negatives or anything above
     * 47, return null and are not cached. A second call for the same position builds a fresh view
     * and replaces the cached one, so destroy recycles only the latest.
     */
    public NewFloorView getItem(int position) {

        NewFloorView view = null;
        switch (position) {
            case 0:
                view = new NewFloor01(activity, pageId);
                break;
            case 1:
                view = new NewFloor02(activity, pageId);
                break;
            case 2:
                view = new NewFloor03(activity, pageId);
                break;
            case 3:
                view = new NewFloor04(activity, pageId);
                break;
            case 5:
                view = new NewFloor06(activity, pageId);
                break;
            case 6:
                view = new NewFloor07(activity, pageId);
                break;
            case 7:
                // Position 7 is the only floor that is given the FragmentManager.
                view = new NewFloor08(activity, pageId, fragmentManager);
                break;
            case 9:
                view = new NewFloor10(activity, pageId);
                break;
            case 10:
                view = new NewFloor11(activity, pageId);
                break;
            case 13:
                view = new NewFloor14(activity, pageId);
                break;
            case 14:
                view = new NewFloor15(activity, pageId);
                break;
            case 21:
                view = new NewFloor22(activity, pageId);
                break;
            case 22:
                view = new NewFloor23(activity, pageId);
                break;
            case 23:
                view = new NewFloor24(activity, pageId);
                break;
            case 24:
                view = new NewFloor25(activity, pageId);
                break;
            case 25:
                view = new NewFloor26(activity, pageId);
                break;
            case 26:
                // These floors take no constructor arguments, unlike the neighbouring ones.
                view = new NewFloor27();
                break;
            case 27:
                view = new NewFloor28();
                break;
            case 28:
                view = new NewFloor29(activity);
                break;

            case 29:
                view = new NewFloor30(activity);
                break;

            case 30:
                view = new NewFloor31(activity);
                break;

            case 31:
                view = new NewFloor32(activity);
                break;

            case 32:
                view = new NewFloor33(activity);
                break;

            case 33:
                view = new NewFloor34(activity);
                break;
            case 34:
                view = new NewFloor35(activity);
                break;
            case 35:
                view = new NewFloor36(activity);
                break;
            case 36:
                view = new NewFloor37(activity);
                break;
            case 37:
                view = new NewFloor38(activity);
                break;
            case 38:
                view = new NewFloor39(activity);
                break;
            case 39:
                view = new NewFloor40(activity);
                break;
            case 40:
                view = new NewFloor41(activity);
                break;
            case 41:
                view = new NewFloor42(activity);
                break;
            case 42:
                view = new NewFloor43(activity, pageId);
                break;
            case 43:
                // Position 43 reuses the NewFloor02 class with an extra float argument instead of
                // having its own class.
                view = new NewFloor02(activity, pageId, 0.2542373F);
                break;
            case 44:
                view = new NewFloor44(activity, homeController);
                break;
            case 45:
                view = new NewFloor45(activity);
                break;
            case 46:
                view = new NewFloor46();
                break;
            case 47:
                view = new NewFloor47();
                break;
        }
        if (view != null) {
            // Keys are strings, such as "7" for position 7.
            floorViews.put(position + "", view);
        }
        return view;
    }
}
