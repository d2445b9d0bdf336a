/*
 * Supplies the two pages of a tabbed goods picker: page 0 lists gift goods and page 1 lists store
 * goods, each handed the ids of already selected goods of its kind and the shared click listener.
 * The constructor splits the incoming goods into those two id lists once, and each later call to
 * getFragmentForPage reuses the same lists.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceGiftGoodsListFragment;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceStoreGoodsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品自定义tab指示器Adapter
 */
public class CutPriceGoodsListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * 点击事件
     */
    private OnItemClickListener<CutPriceDetailResp.CutPriceGoods> clickListener;
    /**
     * tab文字列表
     */
    private List<String> titles;
    private Context context;

    /**
     * 赠品的商品编码
     */
    private ArrayList<String> giftGoodsIds = new ArrayList<>();
    /**
     * 门店商品
     */
    private ArrayList<String> storeGoodsIds = new ArrayList<>();

    /**
     * Goods are sorted by type code: "2" goes to the gift ids and "0" to the store ids. Other
     * codes, null entries and goods without an id are dropped, and a null goods list leaves both
     * id lists empty.
     */
    public CutPriceGoodsListFragmentAdapter(Context context, FragmentManager fragmentManager, String activityNo, ArrayList<CutPriceDetailResp.CutPriceGoods> cmmdtyLists, List<String> titles,
                                            OnItemClickListener<CutPriceDetailResp.CutPriceGoods> clickListener) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.clickListener = clickListener;
        giftGoodsIds.clear();
        storeGoodsIds.clear();
        if (cmmdtyLists != null) {
            for (CutPriceDetailResp.CutPriceGoods cmmdtyList : cmmdtyLists) {
                if (cmmdtyList == null || TextUtils.isEmpty(cmmdtyList.obtainOnlyId())) {
                    continue;
                }
                if (TextUtils.equals("2", cmmdtyList.getCmmdtyType())) {
                    //赠品类型
                    giftGoodsIds.add(cmmdtyList.obtainOnlyId());
                } else if (TextUtils.equals("0", cmmdtyList.getCmmdtyType())) {
                    //门店商品
                    storeGoodsIds.add(cmmdtyList.obtainOnlyId());
                }
            }
        }
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Any position other than 0 or 1 falls through to a gift page, so a titles list longer
        // than two still yields a fragment for every tab.
        switch (position) {
            case 0:
                //赠品
                return CutPriceGiftGoodsListFragment.newInstance(giftGoodsIds, clickListener);
            case 1:
                //门店商品
                return CutPriceStoreGoodsListFragment.newInstance(storeGoodsIds, clickListener);
            default:
        }
        return CutPriceGiftGoodsListFragment.newInstance(giftGoodsIds, clickListener);
    }

    @Override
    public View getViewForTab(int position, View view, ViewGroup container) {
        // A recycled tab view is reused as it is; the inflated layout needs an AppCompatTextView
        // at its root for the cast below.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_indicator_tab_dsec, container, false);
        }
        // When position is past the end of titles, the view keeps whatever text it already had.
        if (titles != null && titles.size() > position) {
            ((AppCompatTextView) view).setText(titles.get(position));
        }
        return view;
    }
}
