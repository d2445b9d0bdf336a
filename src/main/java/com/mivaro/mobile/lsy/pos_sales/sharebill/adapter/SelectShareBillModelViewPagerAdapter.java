/*
 * Supplies the tabs and pages of an indicator ViewPager that lists share-bill template categories.
 * Each tab shows a category name, and each page is a SelectShareModelFragment built for that
 * category's id. The category list, the selected template id and the hasTitleOrDes flag are
 * replaced together through setmList, which notifies the pager. Because getItemPosition reports
 * every page as gone, the pager drops its existing fragments and asks getFragmentForPage again, so
 * the new selection and flag reach every page.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.SelectShareModelFragment;

import java.util.List;

public class SelectShareBillModelViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private List<ShareBillModelCategoryBean.ShareBillModelCategory> mList;
    private String storeId = "";
    /**
     * Public and so writable directly, but a change made that way reaches only pages built by a
     * later getFragmentForPage call, since assigning it notifies nothing.
     */
    public String selectId = "";
    private boolean hasTitleOrDes ;

    public SelectShareBillModelViewPagerAdapter(Context mContext, FragmentManager mFragmentManager, List<ShareBillModelCategoryBean.ShareBillModelCategory> list,String storeId) {
        super(mFragmentManager);
        this.mContext = mContext;
        mList = list;
        this.storeId = storeId;
    }

    /**
     * The category id is passed as the fragment's type argument, together with the current
     * hasTitleOrDes and a fixed false.
     */
    public Fragment createForNoExpand(String selectId, String type) {
        SelectShareModelFragment modelFragment = SelectShareModelFragment.newInstance(type,selectId,hasTitleOrDes,false);

        return modelFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping fragments
        // that still carry an old selectId.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab layout's root must be a TextView, because the view is cast to one below;
            // reused tabs skip inflation.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_indicator_tab_title, container, false);
        }
        if (mList != null && mList.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(mList.get(position).categoryName);
        }
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A null list or an out-of-range position yields null instead of a fragment.
        if (mList != null && mList.size() > position) {
            Fragment dataFragment = createForNoExpand(selectId,mList.get(position).categoryId);
            return dataFragment;
        }
        return null;
    }

    public void setmList(List<ShareBillModelCategoryBean.ShareBillModelCategory> list, String id, boolean hasTitleOrDes) {
        mList = list;
        selectId = id;
        this.hasTitleOrDes = hasTitleOrDes;
        notifyDataSetChanged();
    }
}
