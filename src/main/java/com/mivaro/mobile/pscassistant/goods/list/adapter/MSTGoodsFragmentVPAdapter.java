/*
 * Builds the pager's fragment list once in the constructor from a Pass2FragmentInfo, choosing
 * pages by membership and flags, and serves them by index. The order is store (when
 * showStoreFragment), then platform, then for members the CPS list and, when cpsOffType is
 * non-zero, the CPS off list; non-members get only store and platform. Titles come from the info's
 * tab list and are matched to fragments by index, so both lists must line up. removeStoreTab drops
 * the store entry from both lists, and POSITION_NONE makes the pager rebuild its pages afterwards.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.pscassistant.goods.list.model.Pass2FragmentInfo;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.ui.CpsGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.ui.CpsOffGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.ui.MyFragmentStatePagerAdapter;
import com.mivaro.mobile.pscassistant.goods.list.ui.PlatformGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.ui.StoreGoodsListFragment;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

public class MSTGoodsFragmentVPAdapter extends MyFragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private Context context;
    private ArrayList<String> tabTitles;
    private SearchParamsBean searchParams;
    private StoreCommdtyModel.ResultDataBean storeData;
    private PlatformGoodsBean.DataBean platformData;
    private int storeResultType;
    private int platformResultType;
    private boolean showStoreFragment;
    /**
     * Any non-zero value adds the CPS off page for members; 0 leaves it out.
     */
    private int cpsOffType;

    /**
     * info must be non-null. Its values are copied into fields before initFragments runs, because
     * initFragments reads those fields.
     */
    public MSTGoodsFragmentVPAdapter(Context context, FragmentManager fm, Pass2FragmentInfo info, int cpsOffType) {
        super(fm);
        fragments = new ArrayList<>();
        this.context = context;
        this.cpsOffType = cpsOffType;
        tabTitles = info.getTabList();
        searchParams = info.getSearchParams();
        storeData = info.getStoreData();
        storeResultType = info.getStoreResultType();
        platformData = info.getPlatformData();
        platformResultType = info.getPlatformResultType();
        showStoreFragment = info.isShowStoreFragment();
        initFragments();
    }

    private void initFragments() {
        // Clears first so that a repeat call rebuilds the list instead of appending to it.
        fragments.clear();
        // The platform page is created in every case. Its arguments hold the result type, the
        // search params and platform data when they are non-null, and whether the store page
        // exists.
        PlatformGoodsListFragment platformFragment = new PlatformGoodsListFragment();
        Bundle platformArgs = new Bundle();
        platformArgs.putInt("platformResultType", platformResultType);
        if (searchParams != null) {
            platformArgs.putParcelable("platformRequest", searchParams);
        }
        if (platformData != null) {
            platformArgs.putParcelable("platformData", platformData);
        }
        platformArgs.putBoolean("isShowStore", showStoreFragment);
        platformFragment.setArguments(platformArgs);
        // Membership is read only here, so a later change in membership does not alter this
        // adapter's pages.
        if (MSTLoginManager.getIsMember()){ //是联盟会员
            //联盟商品
            CpsGoodsListFragment cpsFragment = new CpsGoodsListFragment();
            //联盟下架商品
            CpsOffGoodsListFragment cpsOffFragment = new CpsOffGoodsListFragment();
            // Worked case: a member with the store page shown and cpsOffType 1 gets four pages
            // [store, platform, cps, cps off]; with cpsOffType 0 there are three.
            if (showStoreFragment) {
                //门店商品
                StoreGoodsListFragment storeFragment = new StoreGoodsListFragment();
                // The store page receives the same search params object as the platform page,
                // under the key storeRequest.
                Bundle storeArgs = new Bundle();
                storeArgs.putInt("storeResultType", storeResultType);
                if (searchParams != null) {
                    storeArgs.putParcelable("storeRequest", searchParams);
                }
                if (storeData != null) {
                    storeArgs.putParcelable("storeData", storeData);
                }
                storeFragment.setArguments(storeArgs);
                fragments.add(storeFragment);
                fragments.add(platformFragment);
                fragments.add(cpsFragment);
                if (cpsOffType != 0){
                    fragments.add(cpsOffFragment);
                }
            } else {
                fragments.add(platformFragment);
                fragments.add(cpsFragment);
                if (cpsOffType != 0){
                    fragments.add(cpsOffFragment);
                }
            }
        }else{// 不是联盟会员，不用增加联盟商品
            if (showStoreFragment) {
                //门店
                StoreGoodsListFragment storeFragment = new StoreGoodsListFragment();
                Bundle storeArgs = new Bundle();
                storeArgs.putInt("storeResultType", storeResultType);
                if (searchParams != null) {
                    storeArgs.putParcelable("storeRequest", searchParams);
                }
                if (storeData != null) {
                    storeArgs.putParcelable("storeData", storeData);
                }
                storeFragment.setArguments(storeArgs);
                fragments.add(storeFragment);
                fragments.add(platformFragment);
            } else {
                fragments.add(platformFragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        return fragments != null && fragments.size() > position ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page stale on notifyDataSetChanged, so after removeStoreTab the pager does
        // not keep showing the removed fragment at its old index.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the tab list directly; a position beyond its size throws
        // IndexOutOfBoundsException.
        return tabTitles == null ? "" : tabTitles.get(position);
    }

    public void removeStoreTab() {
        // Removes the title only when the first title equals a fixed label; the fragments are then
        // scanned for the first StoreGoodsListFragment.
        if (tabTitles != null && "门店现货".equals(tabTitles.get(0))) {
            tabTitles.remove(0);
        }
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof StoreGoodsListFragment) {
                    // The break right after the removal ends the loop before the iterator's next
                    // step, which would otherwise throw ConcurrentModificationException.
                    fragments.remove(fragment);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Pushes the new search text to every fragment of the four listed types, each through its own
     * setter; fragments of other types are skipped.
     */
    public void resetFinalSearchTxt(String finalSearchTxt) {
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof StoreGoodsListFragment) {
                    ((StoreGoodsListFragment) fragment).setFinalSearchText(finalSearchTxt);
                } else if (fragment instanceof PlatformGoodsListFragment) {
                    ((PlatformGoodsListFragment) fragment).setFinalSearchText(finalSearchTxt);
                } else if (fragment instanceof CpsGoodsListFragment) {
                    ((CpsGoodsListFragment) fragment).setFinalSearchText(finalSearchTxt);
                } else if (fragment instanceof CpsOffGoodsListFragment) {
                    ((CpsOffGoodsListFragment) fragment).setFinalSearchText(finalSearchTxt);
                }
            }
        }
    }
}
