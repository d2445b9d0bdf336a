/*
 * Backs a tabbed pager of pick-up tickets, with one tab title and one fragment per ticket. Titles
 * and tickets are parallel lists matched by position. Every fragment gets the same view model. The
 * page count comes only from the title list.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.ui.PickUpTicketsFragment;
import com.mivaro.mobile.lsy.order.viewmodel.PickUpTicketGoodsViewModel;

import java.util.List;

public class PickUpTicketsViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private List<String> tabTitles;
    private List<PickUpTicketsRespBean.PickUpTicketsBean> pickUpTicketsBeans;
    private PickUpTicketGoodsViewModel viewModel;

    public PickUpTicketsViewPagerAdapter(Context context, FragmentManager fragmentManager, List<String> tabTitles,
                                         List<PickUpTicketsRespBean.PickUpTicketsBean> pickUpTicketsBeans, PickUpTicketGoodsViewModel viewModel) {
        super(fragmentManager);
        mContext = context;
        this.tabTitles = tabTitles;
        this.pickUpTicketsBeans = pickUpTicketsBeans;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        // Only the title list sets the count. If there are more titles than tickets, the extra
        // pages get a null fragment.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns null when either list is missing or is too short for the position.
        if(tabTitles == null || tabTitles.size() <= position || pickUpTicketsBeans == null || pickUpTicketsBeans.size() <= position) {
            return null;
        }
        return PickUpTicketsFragment.createInstance(pickUpTicketsBeans.get(position), viewModel);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab view is inflated only when there is no view to reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_sales_order_list_tab_name, container,
                    false);
        }
        if(tabTitles != null) {
            // This cast requires the tab layout's root view to be a TextView.
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles.get(position));
            // Only the first tab is given the 30px size and bold typeface here. Nothing in this
            // method resets those settings for other positions.
            if(position == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed after
        // notifyDataSetChanged, so all pages are recreated on each refresh.
        return PagerAdapter.POSITION_NONE;
    }
}
