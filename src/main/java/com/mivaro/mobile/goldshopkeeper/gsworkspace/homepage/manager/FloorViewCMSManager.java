/*
 * Builds and tracks CMS homepage floor views and applies per-floor layout config strings. getItem
 * maps a numeric floor code to a new NewFloorView subclass and caches it in floorViews under the
 * code as a string. destroy recycles every cached floor and drops the map, so getItem must not be
 * called afterwards. PSCCmsFloorConfig is static and independent of any instance: it parses
 * "margin-top" entries from a config string and applies them to a view's top padding after its
 * next layout pass.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.manager;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsApp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsExtend;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsNotice;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsRuleCenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsSignContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsViolation;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorCmsWaitTodo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview.NewFloorView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.HashMap;
import java.util.Map;

public class FloorViewCMSManager {

    /**
     * Keyed by the floor code as text, e.g. "6"; set to null by destroy.
     */
    private Map<String, NewFloorView> floorViews;
    /**
     * Only passed on to NewFloorCmsData.
     */
    private FragmentManager fragmentManager;

    /**
     * Only the fragment manager is kept from the arguments.
     */
    public FloorViewCMSManager(SuningLsyBaseActivity mActivity, String web_url, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        floorViews = new HashMap<>();
    }

    public static void putHomeFloorData(PSCFloorModelNew pscFloorModelNew) {

    }

    /**
     * Splits the config on ';' and uses entries containing "margin-top" that split on ':' into
     * exactly two parts. For example, "margin-top:20;color:red" sets a top padding of 20 px and
     * ignores "color:red". Values are read with Integer.parseInt, which does not trim, so
     * "margin-top: 20" throws. Because the catch sits outside the loop, that exception stops all
     * later entries from being applied.
     */
    public static void PSCCmsFloorConfig(View floorView, String floorConfig) {

        // A null or empty config leaves the view unchanged.
        if (GeneralUtils.isNullOrZeroLenght(floorConfig)) {
            return;
        }

        String[] configStrings = floorConfig.split(";");

        if (configStrings == null || configStrings.length == 0) {
            return;
        }

        try {
            // Final copy so the anonymous listener can reach the view.
            final View view = floorView;
            for (String string : configStrings) {
                // Skips empty entries and entries without "margin-top".
                if (!GeneralUtils.isNotNullOrZeroLenght(string) || !string.contains("margin-top")) {
                    continue;
                }
                String[] configContent = string.split(":");
                // Entries with extra colons, such as "margin-top:1:2", are ignored.
                if (configContent.length == 2) {
                    final int marginTop = Integer.parseInt(configContent[1]);
                    // The listener removes itself after the first layout pass. Each matching entry
                    // adds one more listener.
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Only the top padding changes; left, right and bottom keep their
                            // current values.
                            view.setPadding(view.getPaddingLeft(), marginTop, view
                                    .getPaddingRight(), view.getPaddingBottom());
                        }
                    });
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recycles each cached floor before clearing; a second call does nothing because the map is
     * then null.
     */
    public void destroy() {
        if (floorViews != null) {
            for (NewFloorView float_view : floorViews.values()) {
                float_view.recycleFloorView();
            }
            floorViews.clear();
            floorViews = null;
        }
    }

    /**
     * Codes 1 to 6, 8 and 9 each yield a fresh instance on every call; any other code, including
     * 7, returns null and caches nothing.
     */
    public NewFloorView getItem(int position) {
        NewFloorView float_view = null;
        switch (position) {
            case 1://待办事项
                float_view = new NewFloorCmsWaitTodo();
                break;
            case 2://公告
                float_view = new NewFloorCmsNotice();
                break;

            case 3://app入口推广
                float_view = new NewFloorCmsApp();
                break;
            case 4://扩展配置
                float_view = new NewFloorCmsExtend();
                break;
            case 5://平台规则中心
                float_view = new NewFloorCmsRuleCenter();
                break;
            case 6://兜底返利
                float_view = new NewFloorCmsData(fragmentManager);
                break;
            case 8:
                float_view = new NewFloorCmsSignContract();
                break;
            case 9:
                float_view = new NewFloorCmsViolation();
                break;
        }

        if (float_view != null) {
            // Requesting the same code again replaces the earlier entry under that key.
            floorViews.put("" + position, float_view);
        }

        return float_view;
    }
}
