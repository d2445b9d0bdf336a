/*
 * Hosts two order lists in a swipeable pager driven by a row of radio tabs, built from
 * OrderFragment with order types "G" and "H" and one shared FragmentParam carrying the
 * highLevelWorkBench extra from the host activity's intent. bindViews must run before loadData,
 * because initData fills the pager that initView looks up. Tapping a tab moves the pager without
 * animation, and a page change checks the matching tab, marks that page visible, records
 * currentPos and moves the underline, so both paths end in onPageSelected. refreshOrder reloads
 * only the page at currentPos.
 */
package com.mivaro.newpos.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.FragmentParam;
import com.mivaro.newpos.view.DLPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 热销品 内部订单列表
 */
public class OrderHotSaleFragment extends BaseFragment {

    private RadioGroup mRadioGroup;
    private ViewPager mViewPager;
    private RadioButton rbNotpayed, rbNotDelivery;
    /**
     * Bottom drawables swapped by showUnderline: underDrawable marks the selected tab and
     * whiteDrawable every other tab.
     */
    private Drawable whiteDrawable, underDrawable;
    /**
     * Pages in pager order, index 0 being type G and 1 type H; the same index picks the tab child
     * in onPageSelected and is stored in currentPos.
     */
    private final List<BaseFragment> orderManageFragments = new ArrayList<>();
    private DLPagerAdapter mAdapter;
    /**
     * Index of the last selected page, written in onPageSelected and read by refreshOrder; it
     * starts at 0.
     */
    private int currentPos;

    public OrderHotSaleFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pos_tab_view_pager_hot_sale;
    }


    @Override
    protected void bindViews(View view) {
        initView(view);

    }

    @Override
    protected void setEventListener() {

    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        // Without the host activity there is no intent to read, so no pages are built.
        if (ac == null) {
            return;
        }

        initData();

    }

    /**
     * 根据订单类型返回页签位置，未匹配时返回传入的默认值
     * @param orderType 订单类型
     * @param index 默认位置
     * @return 页签位置
     */
    private int getIndex(String orderType, int index) {
        // TextUtils.equals accepts null, so for example "DELIVERY" gives 4 while null or any
        // unknown type returns index unchanged.
        if (TextUtils.equals("NOT_DELIVERY", orderType)) {
            return 3;
        } else if (TextUtils.equals("DELIVERY", orderType)) {
            return 4;
        } else {
            return index;

        }
    }


    private void initData() {

        // The value comes from the activity's intent, not the fragment arguments; a missing extra
        // gives null, which is set on the param.
        Intent intent = ac.getIntent();
        String highLevelWorkBench = intent.getStringExtra("highLevelWorkBench");


        // One param object is handed to both pages.
        FragmentParam paramH = new FragmentParam();
        paramH.setHighLevelWorkBench(highLevelWorkBench);

        BaseFragment fragment2 = OrderFragment.newInstance("G", paramH);
        fragment2.setContext(ac);
        orderManageFragments.add(fragment2);

        BaseFragment fragment3 = OrderFragment.newInstance("H", paramH);
        fragment3.setContext(ac);
        orderManageFragments.add(fragment3);

        try {

            // The child fragment manager makes this fragment the owner of the pages; the adapter
            // receives the page list itself.
            mAdapter = new DLPagerAdapter(getChildFragmentManager(), orderManageFragments);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(0);
            // A pager already at item 0 may not report a selection for setCurrentItem(0), so
            // onPageSelected(0) is called directly to check the first tab and draw its underline.
            onPageChangeListener.onPageSelected(0);
        } catch (Exception e) {
            // Any failure while wiring the pager closes the host activity.
            ac.finish();
        }


    }

    private void initView(View view) {
        mRadioGroup = (RadioGroup) view.findViewById(R.id.radiogroup_id_hot_sale);
        mRadioGroup.setOnCheckedChangeListener(mCheckChangeListener);

        rbNotpayed = (RadioButton) view.findViewById(R.id.rb2_id_hot_sale);
        rbNotDelivery = (RadioButton) view.findViewById(R.id.rb3_id_hot_sale);

        // setCompoundDrawables draws with the drawable's own bounds, unlike the IntrinsicBounds
        // variant, so the bounds are set here first.
        underDrawable = getResources().getDrawable(R.drawable.rb_underline);
        underDrawable.setBounds(0, 0, underDrawable.getMinimumWidth(), underDrawable.getMinimumHeight());

        whiteDrawable = getResources().getDrawable(R.drawable.rb_underline_none);
        whiteDrawable.setBounds(0, 0, whiteDrawable.getMinimumWidth(), underDrawable.getMinimumHeight());


        mViewPager = (ViewPager) view.findViewById(R.id.pager_hot_sale);
        // Added alongside the tab listener: a tab tap sets the page, and the page selection
        // re-checks the same tab.
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }


    private final RadioGroup.OnCheckedChangeListener mCheckChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Tab ids map to pages 0 and 1; any other id is ignored.
            if (checkedId == R.id.rb2_id_hot_sale) {
                // Re-checking this tab from onPageSelected does not loop, because the button is
                // already checked.
                mViewPager.setCurrentItem(0, false);
            } else if (checkedId == R.id.rb3_id_hot_sale) {
                mViewPager.setCurrentItem(1, false);
            }
        }
    };

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {


        @Override
        public void onPageSelected(int position) {
            // The tab is taken as child number position of the RadioGroup, so the group's children
            // must be the buttons in page order.
            currentPos = position;
            ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
            // Tells the page it is now shown; pages left behind are not set back to false here.
            orderManageFragments.get(position).setUserVisibleHint(true);

            switch (position) {
                case 0:

                    showUnderline(0, rbNotpayed, rbNotDelivery);
                    break;
                case 1:
                    showUnderline(1, rbNotpayed, rbNotDelivery);
                    break;
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    /**
     * Gives the button at index the underline and every other button the blank drawable; an index
     * outside the array, such as 2 with two buttons, leaves all of them blank.
     */
    private void showUnderline(int index, RadioButton... btns) {
        if (btns != null && btns.length > 0) {

            for (int i = 0; i < btns.length; i++) {
                RadioButton rb = btns[i];
                if (index == i) {
                    rb.setCompoundDrawables(null, null, null, underDrawable);
                } else {
                    rb.setCompoundDrawables(null, null, null, whiteDrawable);
                }
            }

        }
    }


    public void refreshOrder() {

        // Nothing to reload before initData has filled the list.
        if (!CommUtil.isEmpty(orderManageFragments)) {

            int size = orderManageFragments.size();

            // Keeps currentPos inside the list, for example size 2 accepts only 0 and 1.
            if (currentPos < 0 || currentPos > (size - 1)) {
                return;
            }
            BaseFragment baseFragment = orderManageFragments.get(currentPos);

            if (baseFragment != null) {

                // Each page is cast to LazyFragment to call lazyLoadData, so every page must be
                // one.
                LazyFragment fragmentX = (LazyFragment) baseFragment;

                fragmentX.lazyLoadData();
            }

        }
    }


    public void setCurrentItem(int position) {
        // Skips the call when the page is already shown; otherwise the pager moves and
        // onPageSelected syncs the tab and underline.
        if (mViewPager.getCurrentItem() != position)
            mViewPager.setCurrentItem(position);
    }


}
