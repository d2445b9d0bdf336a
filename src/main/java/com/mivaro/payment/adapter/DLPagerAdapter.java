/*
 * Pages a fixed list of fragments: each fragment is added to the FragmentManager on first use, and
 * its root view is put into the pager. instantiateItem returns the fragment's view as the page
 * key, and isViewFromObject compares that key by identity. destroyItem only detaches the view from
 * the container; the fragment itself stays added.
 */
package com.mivaro.payment.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobilepos.libsmartpos.ui.fragment.BaseFragment;

import java.util.List;

public class DLPagerAdapter extends PagerAdapter {
    private List<BaseFragment> mFragmentList;
    private FragmentManager mFragmentMgr;

    public DLPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
        mFragmentList = list;
        mFragmentMgr = fm;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mFragmentList.get(position).getView());
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragmentList.get(position);
        // The add is committed and executed at once, so by the next check getView can return the
        // fragment's view. commitAllowingStateLoss lets the add go through even after state has
        // been saved.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = mFragmentMgr.beginTransaction();
            transaction.add(fragment, fragment.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
            mFragmentMgr.executePendingTransactions();
        }
        // A view that still has a parent is not added again, so the same view is never attached
        // twice.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }
}
