/*
 * Pages a fixed list of fragments, using each fragment's root view as the pager item.
 * instantiateItem adds the fragment to the FragmentManager without a container, runs pending
 * transactions at once so its view can exist, then places that view in the pager. destroyItem only
 * removes the view, leaving the fragment added for reuse.
 */
package com.mivaro.newpos.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.newpos.BaseFragment;

import java.util.List;

public class DLPagerAdapter extends PagerAdapter {
    private List<BaseFragment> mFragmentList;
    private FragmentManager mFragmentMgr;

    public DLPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        mFragmentList=fragmentList;
        mFragmentMgr = fm;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mFragmentList.get(position).getView());
    }

    @Override
    public int getCount() {
        return mFragmentList==null?0:mFragmentList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page objects are the fragments' views themselves, so comparing by identity is enough.
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment frag=mFragmentList.get(position);
        if(!frag.isAdded()){
            FragmentTransaction ft = mFragmentMgr.beginTransaction();
            ft.add(frag, frag.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            mFragmentMgr.executePendingTransactions();
        }
        if (frag.getView() != null && frag.getView().getParent() == null) {
            container.addView(frag.getView());
        }
        return frag.getView();
    }
}
