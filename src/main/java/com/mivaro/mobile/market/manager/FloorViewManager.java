package com.mivaro.mobile.market.manager;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.market.ui.PSCMarketFragment;
import com.mivaro.mobile.market.ui.pscfloorview.NewFloor01;
import com.mivaro.mobile.market.ui.pscfloorview.NewFloor02;
import com.mivaro.mobile.market.ui.pscfloorview.NewFloor03;
import com.mivaro.mobile.market.ui.pscfloorview.NewFloorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the market floors by view type (1 brand floor, 2 goods recommendation, 3 advertisement)
 * and recycles them all on destroy.
 */
public class FloorViewManager {

    private final SuningLsyBaseActivity activity;
    private final PSCMarketFragment.MySkipGoods skipGoods;
    private final List<NewFloorView> floorViews = new ArrayList<>();

    public FloorViewManager(SuningLsyBaseActivity activity, String title, FragmentManager fragmentManager,
                            PSCMarketFragment.MySkipGoods skipGoods) {
        this.activity = activity;
        this.skipGoods = skipGoods;
    }

    /** Applies the top spacing ("margin-top:N") that the floor's CMS description sets. */
    public static void PSCCmsFloorConfig(View view, String content) {
        com.mivaro.mobile.home.manager.FloorViewManager.PSCCmsFloorConfig(view, content);
    }

    /** A new floor of the view type; null for an unknown type. */
    public NewFloorView getItem(int type) {
        NewFloorView view;
        switch (type) {
            case 1:
                view = new NewFloor01(activity);
                break;
            case 2:
                view = new NewFloor02(activity, skipGoods);
                break;
            case 3:
                view = new NewFloor03(activity);
                break;
            default:
                return null;
        }
        floorViews.add(view);
        return view;
    }

    public void destroy() {
        for (NewFloorView view : floorViews) {
            view.recycleFloorView();
        }
        floorViews.clear();
    }
}
