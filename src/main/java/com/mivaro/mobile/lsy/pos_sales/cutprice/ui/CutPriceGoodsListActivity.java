/*
 * Offers a choice of goods on two pager tabs, activity gifts and store stock, whose pages come
 * from CutPriceGoodsListFragmentAdapter. The starting tab depends on the ARGS_DETAIL_TYPE extra. A
 * page reports the chosen goods through onItemClick, which puts it into the launching intent as
 * ARGS_WHOLE_ITEM and finishes with RESULT_OK. The header's back action finishes without a result.
 * Its add action opens ModifyEventGiftActivity with request code 3, and that result is forwarded
 * to the page on screen. Tab text is enlarged and bolded for the selected tab and reset for the
 * one left.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceGoodsListFragmentAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceGoodsListBinding;

import java.util.ArrayList;
import java.util.List;

public class CutPriceGoodsListActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener, OnItemClickListener<CutPriceDetailResp.CutPriceGoods> {

    private LsyPosSalesActivityCutPriceGoodsListBinding binding;
    private CutPriceGoodsListFragmentAdapter pagerAdapter;

    private String detailType = "";
    private ArrayList<CutPriceDetailResp.CutPriceGoods> detailId = null;

    /**
     * Runs from onCreate after setContentView, because it reads views from the binding. The
     * ARGS_DETAIL_ID list is null when the extra is missing.
     */
    private void init() {
        Intent intent = getIntent();
        this.detailType = intent.getStringExtra("ARGS_DETAIL_TYPE");
        this.detailId = intent.getParcelableArrayListExtra("ARGS_DETAIL_ID");

        binding.header.centerTitle.setText("选择商品");
        binding.header.rightDesc.setVisibility(View.GONE);
        // Wires the header to onClick, which handles the left_action and add_item IDs.
        binding.header.setClick(this);

        // The order of the titles fixes the tab indices: 0 is gifts and 1 is store stock. The
        // starting-tab choice and the statistics switch in onIndicatorPageChange rely on this
        // order.
        List<String> titles = new ArrayList<>();
        titles.add("活动礼品");
        titles.add("门店现货");
        pagerAdapter = new CutPriceGoodsListFragmentAdapter(this,getSupportFragmentManager()
                ,detailType,detailId,titles, this);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.vp);
        indicatorViewPager.setPageOffscreenLimit(0);
        int selectColor = R.color.pub_color_222222;
        binding.indicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(ContextCompat.getColor(this, selectColor), ContextCompat.getColor(this, selectColor)));
        binding.indicator.setSplitAuto(false);
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this, R.color.pub_color_3377FF)
                , getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);

        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(pagerAdapter);
        // A detailType of "2", null or empty opens tab 0, and any other value opens tab 1. For
        // example, "3" opens the store-stock tab.
        indicatorViewPager.setCurrentItem(TextUtils.equals("2",detailType) ||
                TextUtils.isEmpty(detailType) ? 0 : 1,false);
        // Styles the starting tab directly with the same rule as setCurrentItem, so the first tab
        // shown is bold too.
        styleTabItem(TextUtils.equals("2",detailType) ||
                TextUtils.isEmpty(detailType) ? 0 : 1);
    }

    /**
     * Returns a tab to the 26px-dimension regular style. Tab items that are not TextViews are left
     * as they are.
     */
    private void normalTabItem(int position){
        View tabItemView = binding.indicator.getItemView(position);
        if (tabItemView instanceof TextView) {
            TextView textView = (TextView) tabItemView;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Marks a tab as selected with the 30px-dimension size and bold weight. Tab items that are not
     * TextViews are skipped.
     */
    private void styleTabItem(int position) {
        View tabItemView = binding.indicator.getItemView(position);
        if (tabItemView instanceof TextView) {
            TextView textView = (TextView) tabItemView;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to whichever page is current. The gift page reloads from page
        // 1 when the code is 3.
        pagerAdapter.getCurrentFragment().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_action) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa01", "bG2piQAaaa0103");
            finish();
        } else if (view.getId() == R.id.add_item) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa02", "bG2piQAaaa0202");
            // Request code 3 is the value CutPriceGiftGoodsListFragment.onActivityResult checks.
            startActivityForResult(new Intent(this, ModifyEventGiftActivity.class), 3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_cut_price_goods_list);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The new tab is styled first and the previous one reset second, so only the tab just left
        // returns to normal.
        styleTabItem(currentItem);
        normalTabItem(preItem);
        // Records a statistics event for the tab switched to, keyed by index. Any index other than
        // 0 or 1 records nothing.
        switch (currentItem) {
            case 0:
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa01", "bG2piQAaaa0101");
                break;
            case 1:
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_GOODS, "bG2piQAaaa01", "bG2piQAaaa0102");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, CutPriceDetailResp.CutPriceGoods goodsBean, int position) {
        // Reuses the launching intent to carry the choice back to the caller. The cast requires
        // CutPriceGoods to be Parcelable, otherwise it throws ClassCastException.
        getIntent().putExtra("ARGS_WHOLE_ITEM",(Parcelable) goodsBean);
        setResult(RESULT_OK,getIntent());
        finish();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bG2piQAaaa_pgcate:10009_pgtitle:选择砍价商品_lsysitetp:dy_lsyshopid_roleid";
    }
}
