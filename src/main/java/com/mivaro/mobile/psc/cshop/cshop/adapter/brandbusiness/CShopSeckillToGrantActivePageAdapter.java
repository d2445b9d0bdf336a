/*
 * Supplies an endless ViewPager of single-text pages that cycle through a list of strings.
 * getCount reports Integer.MAX_VALUE, and instantiateItem maps each pager position back into the
 * list by modulo, so paging never reaches an end. destroyItem removes the page view it was handed.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.brandbusiness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.widget.ViewUtil;

import java.util.List;

public class CShopSeckillToGrantActivePageAdapter extends PagerAdapter {


    private Context context;
    private List<String> items;

    public CShopSeckillToGrantActivePageAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (items == null || items.isEmpty()){
            return null;
        }
        // Example: with 3 items, position 7 maps to index 1, so the pages repeat in the list's
        // order.
        position = position % items.size();
        String data = items.get(position);
        if (data == null){
            return null;
        }
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cshop_native_item_seckill_togrant_active_adapter_item, container, false);
        ViewUtil.setTextView((TextView)view.findViewById(R.id.tv_goods), data,"");
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, because instantiateItem returns the inflated view itself
        // as the page key.
        return view == object;
    }


}
