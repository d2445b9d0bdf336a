/*
 * Builds three fixed pages (all, J/S/A/V/N and needs-optimization). Each page is a
 * StorePrototypeManageFragment created up front with its index, page type, filter labels,
 * presenter class name, description, tip and scan type. The overall score is kept in mScoreVo and
 * pushed into the fragments at construction and on later updates. It is also pushed when the pager
 * attaches a restored fragment instead of the one created here. titleResIds sets the page count,
 * and fragments is sized from it so indexes stay aligned.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOverallScoreResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.newest.StorePrototypeAllPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.newest.StorePrototypeOptimizedPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.newest.StorePrototypeVSAPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageFragment;

public class StorePrototypeManagePagerAdapter extends FragmentPagerAdapter {
    /**
     * The index order here is the page order that every helper below relies on: 0 all, 1
     * J/S/A/V/N, 2 needs optimization.
     */
    @StringRes
    private static final int[] titleResIds = {
            R.string.prototype_type_all,
            R.string.prototype_type_vssa,
            R.string.prototype_type_needs_optimization
    };
    /**
     * These are the filter labels for pages 0 and 1.
     */
    @StringRes
    private static final int[] filterResIds = {
            R.string.prototype_filter_all,
            R.string.prototype_filter_add,
            R.string.prototype_filter_removed
    };

    /**
     * These filter labels are used only by page 2.
     */
    @StringRes
    private static final int[] optimizedFilterResIds = {
            R.string.prototype_filter_all,
            R.string.prototype_filter_optimized_off_shelf,
            R.string.prototype_filter_optimized_no_sales
    };

    /**
     * Filled in the constructor and replaced in instantiateItem, so it tracks the fragments
     * actually attached.
     */
    private Fragment[] fragments = new Fragment[titleResIds.length];

    private PrototypeOverallScoreResponseVo mScoreVo;

    public StorePrototypeManagePagerAdapter(FragmentManager manager, PrototypeOverallScoreResponseVo scoreVo, int scan_type) {
        super(manager);
        mScoreVo = scoreVo;
        for (int i = 0; i < fragments.length; i++) {
            // The third argument is true for pages 0 and 1 and false for page 2, which also gets
            // the optimized filters. For example, i=1 gets page type 2, the VSA presenter and the
            // J/S/A/V/N description.
            fragments[i] = StorePrototypeManageFragment.newInstance(i, getPageType(i), i != 2, i == 2 ? optimizedFilterResIds : filterResIds, getPresenterClassName(i), getPageDesc(i), getPageTip(i),scan_type);
            // A null score is skipped here and can be supplied later through
            // setPrototypeOverallScoreData.
            if (fragments[i] instanceof StorePrototypeManageFragment && scoreVo != null) {
                ((StorePrototypeManageFragment) fragments[i]).setmPrototypeOverallScoreResponseVo(scoreVo);
            }
        }
    }

    /**
     * The presenter is passed as a class name string; an unknown position returns "".
     */
    private String getPresenterClassName(int position) {
        switch (position) {
            case 0:
                return StorePrototypeAllPresenter.class.getName();
            case 1:
                return StorePrototypeVSAPresenter.class.getName();
            case 2:
                return StorePrototypeOptimizedPresenter.class.getName();
            default:
        }
        return "";
    }

    @Override
    public int getCount() {
        return titleResIds.length;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position is already
        // attached to the manager. After a state restore instantiateItem puts the restored
        // fragment in its slot, so this returns the fragment that is shown.
        return fragments[i];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns the fragment already attached for this position when one exists,
        // such as after a state restore; otherwise it calls getItem.
        Object item = super.instantiateItem(container, position);
        // When the pager returns a different instance than the array holds, the array is updated
        // and the restored fragment gets the current score. Later score updates then reach the
        // page that is shown.
        if (item instanceof Fragment && item != fragments[position]) {
            fragments[position] = (Fragment) item;
            if (item instanceof StorePrototypeManageFragment && mScoreVo != null) {
                ((StorePrototypeManageFragment) item).setmPrototypeOverallScoreResponseVo(mScoreVo);
            }
        }
        return item;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 to 2; any other index throws ArrayIndexOutOfBoundsException.
        return SuningApplication.getInstance().getResources().getString(titleResIds[position]);
    }


    /**
     * Stores the score for fragments attached later and pushes it into every current fragment.
     * Unlike the constructor, this passes a null score through.
     */
    public void setPrototypeOverallScoreData(PrototypeOverallScoreResponseVo prototypeOverallScoreData) {
        mScoreVo = prototypeOverallScoreData;
        for (Fragment fragment : fragments) {
            if (fragment instanceof StorePrototypeManageFragment) {
                ((StorePrototypeManageFragment) fragment).setmPrototypeOverallScoreResponseVo(prototypeOverallScoreData);
            }
        }
    }

    /**
     * Pages 0 and 1 share type 2; page 2 and any other index get 0.
     */
    private int getPageType(int pageIndex) {
        switch (pageIndex) {
            case 0:
            case 1:
                return 2;
            case 2:
            default:
                break;
        }
        return 0;
    }

    /**
     * Each page gets its own description string, and an unknown index gets "".
     */
    private String getPageDesc(int pageIndex) {
        switch (pageIndex) {
            case 0:
                return "扫码上样门店样机，可提高坑位满足分";
            case 1:
                return "扫码上样J/S/A/V/N样机，可提高J/S/A/V/N出样分";
            case 2:
                return "下样或销售完待优化样机，可提高样机有效分";
            default:
        }
        return "";
    }
    /**
     * Each page gets its own score-name tip, and an unknown index gets "".
     */
    private String getPageTip(int pageIndex) {
        switch (pageIndex) {
            case 0:
                return "坑位满足分";
            case 1:
                return "JSAVN出样分";
            case 2:
                return "样机有效分";
            default:
                break;
        }
        return "";
    }

}
