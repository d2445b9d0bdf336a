/*
 * Builds the tabbed pager for the record screen, with one tab per entry in tabNames. Each page is
 * a ViewSalesTransferRecordFragment built from the tab index, the shared order item and store
 * codes, and one of three lists. Position 0 takes salesOrderList, position 1 takes
 * transferOrderList, and every later position takes selfPickUpList, so tabNames must be ordered to
 * match. Tab headers are inflated from a layout whose root is used as a TextView.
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

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.order.ui.ViewSalesTransferRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewSalesTransferRecordPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private ArrayList<String> tabNames;
    private String storeCode;
    private String orderItemCode;
    private List<ViewSalesReocrdListBean.DataList> transferOrderList;
    private List<ViewSalesReocrdListBean.DataList> salesOrderList;
    private List<ViewSalesReocrdListBean.DataList> selfPickUpList;

    /**
     * The sales list comes before the transfer list in the parameters, while the fields are
     * assigned by name. Swapping the two arguments would swap the tab contents without any error.
     */
    public ViewSalesTransferRecordPagerAdapter(Context ctx, FragmentManager fragmentManager,
                                               ArrayList<String> tabNames, String storeCode, String orderItemCode, List<ViewSalesReocrdListBean.DataList> salesOrderList, List<ViewSalesReocrdListBean.DataList> transferOrderList, List<ViewSalesReocrdListBean.DataList> selfPickUpList) {
        super(fragmentManager);
        this.context = ctx;
        this.tabNames = tabNames;
        this.storeCode = storeCode;
        this.orderItemCode = orderItemCode;
        this.transferOrderList = transferOrderList;
        this.salesOrderList = salesOrderList;
        this.selfPickUpList = selfPickUpList;
    }

    @Override
    public int getCount() {
        // A null tabNames yields no pages, which also keeps getFragmentForPage and getViewForTab
        // from indexing into it.
        return tabNames == null ? 0 : tabNames.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the end of tabNames returns null; for example, position 3 with three
        // names.
        if (tabNames != null && tabNames.size() > position) {
            if (position == 0) {
                return ViewSalesTransferRecordFragment.newInstance(position, orderItemCode, storeCode, salesOrderList);
            } else if (position == 1) {
                return ViewSalesTransferRecordFragment.newInstance(position, orderItemCode, storeCode, transferOrderList);
            } else {
                return ViewSalesTransferRecordFragment.newInstance(position, orderItemCode, storeCode, selfPickUpList);
            }
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            // The inflated view is cast to TextView below, so the layout's root must be a
            // TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_order_sales_order_list_tab_name, container, false);
        }
        if (tabNames != null && tabNames.size() > position) {
            TextView textView = (TextView) convertView;
            textView.setText(tabNames.get(position));
            // Only the first tab header gets the 30px text size and the bold typeface, applied
            // each time its view is bound.
            if (position == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                        .getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }
}
