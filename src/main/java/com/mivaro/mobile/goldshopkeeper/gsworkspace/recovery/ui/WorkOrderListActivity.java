/*
 * Shows the dispatch records for the order ids passed in the launching intent as swipeable pages
 * under a tab indicator. init reads the ids and serial number and closes the screen when the id
 * list is null or empty. Otherwise it hands both values to the pager adapter and connects that
 * adapter to the tab indicator and view pager through an IndicatorViewPager. Tab text styling
 * follows page changes: the selected tab gets the larger bold style and the tab just left goes
 * back to normal. Results from activities started while this screen is open are passed on to the
 * adapter's current fragment.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityWorkOrderListBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.WorkOrderPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * 派工单记录
 */
public class WorkOrderListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener  , View.OnClickListener{

    private LsyMainActivityWorkOrderListBinding binding;
    private WorkOrderPagerAdapter pagerAdapter;
    /**
     * Passed whole to the pager adapter; its size also decides whether the tab strip is shown.
     */
    private List<String> orderIds;
    private String serialNo ;


    /**
     * Needs binding to be set already, so it runs from onCreate right after setContentView.
     */
    private void init() {
        binding.setClick(this);
        binding.header.setClick(this);
        Intent intent = getIntent();
        orderIds = intent.getStringArrayListExtra("args_asom_order_ids");
        serialNo = intent.getStringExtra("args_serial_no");
        binding.header.centerTitle.setText("派工单记录");


        List<Fragment> mFragments = new ArrayList<>();

        // Null or empty ids close the screen before the adapter is created, so pagerAdapter stays
        // null on this path.
        if(orderIds == null || orderIds.isEmpty()){
            finish();
            return;
        }
        pagerAdapter = new WorkOrderPagerAdapter(this, getSupportFragmentManager(), orderIds,serialNo);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.indicator ,binding.vp);
        indicatorViewPager.setPageOffscreenLimit(0);
        // Both colors passed are the same, so tab text color does not mark the selection; size and
        // weight from styleTabItem do.
        binding.indicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(ContextCompat.getColor(this, R.color.pub_color_222222), ContextCompat.getColor(this, R.color.pub_color_222222)));
        binding.indicator.setSplitAuto(false);

        // The bar takes the 3377FF color and the 8px dimension, and its width is then set to the
        // 30px dimension.
        ColorBar scrollBar = new ColorBar(this,
                ContextCompat.getColor(this, R.color.pub_color_3377FF), getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        scrollBar.setWidth(getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(0,false);
        // The first tab is styled here by hand, because tab styling otherwise happens only in
        // onIndicatorPageChange.
        styleTabItem(0);
        // With a single order (size 1) the indicator and its background are hidden and only the
        // one page shows.
        if (orderIds.size() <= 1) {
            binding.indicatorBg.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
        }

    }



    /**
     * Resets a tab to the 26px size and normal weight; an item view that is not a TextView is left
     * alone.
     */
    private void normalTabItem(int currentItem) {
        View view = binding.indicator.getItemView(currentItem);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX , getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
        }
    }

    /**
     * Marks the selected tab with the 30px size and bold weight; an item view that is not a
     * TextView is left alone.
     */
    private void styleTabItem(int currentItem) {
        View view = binding.indicator.getItemView(currentItem);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX , getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header's left action closes the screen; other clicks are ignored.
        if(v.getId() == R.id.left_action){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.lsy_main_activity_work_order_list);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity does not handle results itself; it passes them to whichever fragment the
        // adapter reports as current.
        Fragment currentFragment = pagerAdapter.getCurrentFragment();
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The new page is styled before the previous one is reset.
        styleTabItem(currentItem);
        normalTabItem(preItem);
    }
}
