/*
 * Chooses which category fragment shows a menu position and places it in a container.
 * setCategoryData must be called first: createFragment checks whether the chosen menu entry is of
 * the horizontal rank type. If it is, a PSCCategoryFragmentHorizon2 is created, otherwise a
 * PSCCategoryFragmentVertical. Either one gets the shared model and position, then replaces the
 * container's content.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

import java.util.List;

public class PSCCategoryFragmentHelper {
    private AbsCategoryFragment currentFragment;
    private boolean isHorizon;
    private PSCCategoryModel categoryModel;

    /**
     * Returns false when no model is set or its data list is null or empty; a non-empty list is
     * indexed directly by position.
     */
    private boolean isHorizonRankItem(int position) {
        PSCCategoryModel mCategoryModel = this.categoryModel;
        if (mCategoryModel == null) {
            return false;
        }
        List<PSCCategoryModel.DataBean> menuList = mCategoryModel.getData();
        if (GeneralUtils.isNotNullOrZeroSize(menuList)) {
            return menuList.get(position).isHorizonRankType();
        }
        return false;
    }

    public void createFragment(FragmentManager fragmentManager, int layoutResId, int menuPos) {
        isHorizon = isHorizonRankItem(menuPos);
        if (isHorizon) {
            currentFragment =PSCCategoryFragmentHorizon2.newInstance();
            currentFragment.initData(categoryModel,menuPos);
            try {
                // commitAllowingStateLoss lets the replace go through after state is saved; any
                // exception is only printed, with currentFragment already set.
                fragmentManager.beginTransaction().replace(layoutResId, currentFragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            currentFragment =PSCCategoryFragmentVertical.newInstance();
            currentFragment.initData(categoryModel,menuPos);
            try {
                fragmentManager.beginTransaction().replace(layoutResId, currentFragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCategoryData(PSCCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }
}
