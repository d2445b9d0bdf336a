/*
 * Pages a ViewPager with one goods fragment per tag, each given the floor node at the same index.
 * setData replaces both tags and nodes. getItemPosition returns POSITION_NONE, so a refresh
 * re-instantiates every page, and instantiateItem then reuses cached fragments with fresh data.
 * destroyItem hides a page and drops it from the cache instead of letting the base class detach
 * it.
 */
package com.mivaro.mobile.home.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.PSCGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Tags and nodes are read in parallel by index; the count comes from tags, so nodes needs at
     * least as many entries.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags = new ArrayList<>();
    private List<PSCFloorModelNew.DataBean> floorDataList = new ArrayList<>();

    /**
     * Fragments currently handed out, keyed by page position; filled in instantiateItem and
     * cleared in destroyItem.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();
    private FragmentManager fragmentManager;

    public GoodsFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Hides the page in its own committed transaction and does not call super, so the fragment
        // stays added to the manager.
        fragmentManager.beginTransaction().hide(fragmentCache.get(position)).commit();
        if (fragmentCache != null && fragmentCache.get(position) != null) {
            fragmentCache.remove(position);
        }
    }

    public void setData(PSCFloorModelNew.DataBean data) {
        this.tags = data.getTag();
        this.floorDataList = data.getNodes();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called by the base class only when it finds no fragment already added for this position.
        return PSCGoodsFragment.newInstance(floorDataList.get(position));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all pages,
        // which is how new data reaches them.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getElementName();

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // reuse the cached fragment and refresh its data
        PSCGoodsFragment fragment = (PSCGoodsFragment) fragmentCache.get(position);
        // A cache hit only swaps in the current node and returns, without any fragment
        // transaction.
        if (fragment != null) {
            fragment.setData(floorDataList.get(position));
            return fragment;
        } else {
            // The base class finds the already-added fragment or creates one through getItem; it
            // is then shown again because destroyItem left it hidden.
            fragment = (PSCGoodsFragment) super.instantiateItem(container, position);
            fragment.setData(floorDataList.get(position));
            fragmentManager.beginTransaction().show(fragment).commit();
            fragmentCache.put(position,fragment);
            return fragment;
        }
    }
}
