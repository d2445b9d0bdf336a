/*
 * Feeds a tabbed pager: one tab per Tag in mList, labelled with its tagName, and each page is a
 * SelectShareModelFragment built from the tag's code plus the adapter's shared parameters. The
 * constructor stores only the list and storeId, so type, selectType, hasTitleOrDes and
 * bigTemplateCode keep their defaults until setmList is called. setmList swaps the list and
 * parameters and notifies. Because getItemPosition returns POSITION_NONE, every page is then
 * rebuilt.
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleTemplateCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.SelectShareModelFragment;

import java.util.List;

public class SingleSelectShareBillModelViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<SingleTemplateCategoryBean.Tag> mList;
    /**
     * Public and passed as the model id to every page built after it changes.
     */
    public String selectId = "";
    private String storeId = "";
    private int selectType, type;
    private boolean hasTitleOrDes;
    private SingleTemplateCategoryBean.TageInfo bigTemplateCode;

    public SingleSelectShareBillModelViewPagerAdapter(Context context, FragmentManager fragmentManager, List<SingleTemplateCategoryBean.Tag> list, String storeId) {
        super(fragmentManager);
        this.mContext = context;
        this.mList = list;
        this.storeId = storeId;
    }


    public Fragment createForNoExpand(String modelId, String tabCode) {
        // Each page reads the adapter fields at creation time, so it only sees values set before
        // the pager asks for it.
        SelectShareModelFragment fragment = SelectShareModelFragment.newInstance(type, tabCode, selectType, modelId, hasTitleOrDes, true, bigTemplateCode);
        return fragment;
    }


    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position beyond the list, or a null list, yields no fragment.
        if (mList != null && mList.size() > position) {
            return createForNoExpand(selectId, mList.get(position).tagCode);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The tab view is inflated once and reused; the cast assumes the layout's root view is a
        // TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_indicator_tab_title, container, false);
        }
        if (mList != null && mList.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(mList.get(position).tagName);

        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE, so after notifyDataSetChanged every page is dropped and recreated
        // with the current parameters.
        return PagerAdapter.POSITION_NONE;
    }


    /**
     * The fields are assigned before notifyDataSetChanged so the pages rebuilt by that call read
     * the new values.
     */
    public void setmList(List<SingleTemplateCategoryBean.Tag> mList, int selectType, int type, String templateId, boolean hasTitleOrDes, SingleTemplateCategoryBean.TageInfo bigTemplateCode) {
        this.mList = mList;
        selectId = templateId;
        this.selectType = selectType;
        this.type = type;
        this.hasTitleOrDes = hasTitleOrDes;
        this.bigTemplateCode = bigTemplateCode;
        notifyDataSetChanged();
    }
}
