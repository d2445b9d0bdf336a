/*
 * Hosts a tabbed order list: a ViewPager of order pages whose tabs are radio buttons in a
 * RadioGroup, built once the host activity is present. initData builds six or eight pages
 * depending on ParamUtil.isHhrModel and Common.FROM_STORE_PLUS_CGSC, sets which tabs are visible,
 * and opens the page chosen by the intent extras. Tab clicks move the pager, and every page change
 * comes back through onPageSelected, which checks the matching radio button, records currentPos
 * and moves the underline drawable. refreshOrder uses currentPos to reload only the visible page.
 */
package com.mivaro.newpos.fragment;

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
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.DLPagerAdapter;
import com.mivaro.payment.config.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流订单
 */
public class OrderLogisticalFragment extends BaseFragment {
	/**
	 * onPageSelected fetches buttons from this group by child index, so child n must be the tab
	 * for page n.
	 */
	private RadioGroup mRadioGroup;


	private ViewPager mViewPager;
	private DLPagerAdapter mAdapter;
	/**
	 * underDrawable marks the selected tab; whiteDrawable is set as the bottom drawable of every
	 * other tab.
	 */
	private Drawable underDrawable, whiteDrawable;
	private RadioButton rbAll, rbNotpayed, rbReserve, rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp;
	/**
	 * Pages in tab order, filled by initData and handed to the adapter, so index n is the page for
	 * radio child n and for currentPos n.
	 */
	private final List<BaseFragment> orderManageFragments = new ArrayList<>();

	// 当前Item
	private int currentPos;

	/**
	 * 主动刷新订单列表
	 */
	public void refreshOrder() {
		// The list is empty until initData has run, so a call before then does nothing.
		if (CommUtil.isEmpty(orderManageFragments)) {
			return;
		}
		int lastIndex = orderManageFragments.size()-1;
		if (currentPos >= 0 && currentPos <= lastIndex) {// 当前item 没有越界
			BaseFragment frag = orderManageFragments.get(currentPos);
			if (frag != null) {
				// Only the visible page is reloaded through lazyLoadData; the other pages are not
				// touched.
				LazyFragment lazyFrag = (LazyFragment) frag;
				lazyFrag.lazyLoadData();
			}
		}
	}

	@Override
	protected void loadData() {
		// The pages need the host activity for setContext and for the intent extras, so without it
		// nothing is built.
		if (ac == null) {
			return;
		}
		initData();

	}

	/**
	 * Lets the tab_type extra override the numeric tab_index; for example "DELIVERY" gives 4 even
	 * if tab_index is 1. TextUtils.equals returns false for null, so a missing tab_type falls
	 * through to defaultIndex.
	 */
	private int getIndex(String tabType, int defaultIndex) {
        if (TextUtils.equals("NOT_DELIVERY", tabType)) {
            return 3;
        }else if(TextUtils.equals("DELIVERY",tabType)){
			return 4;
		}
		return defaultIndex;
	}

	private void initData() {
		// The same FragmentParam, carrying the highLevelWorkBench extra, is shared by every
		// OrderFragment built below.
		String highLevelWorkBench=ac.getIntent().getStringExtra("highLevelWorkBench");
		FragmentParam fragmentParam=new FragmentParam();
		fragmentParam.setHighLevelWorkBench(highLevelWorkBench);
		BaseFragment fragmentAll=OrderFragment.newInstance("ALLS",fragmentParam);
		fragmentAll.setContext(ac);
		orderManageFragments.add(fragmentAll);
		BaseFragment fragment=OrderFragment.newInstance("G",fragmentParam);
		fragment.setContext(ac);
		orderManageFragments.add(fragment);
		// This branch builds 6 pages, the next branch 8 and the last one 6. Indexes 0 to 5 are
		// the same in all three.
		if (ParamUtil.isHhrModel(ac)) {
			// GONE keeps these buttons as RadioGroup children, so child indexes still line up with
			// page indexes.
			rbReserve.setVisibility(View.GONE);
			rbRefundExp.setVisibility(View.GONE);
			BaseFragment fragment0=OrderFragment.newInstance("K",fragmentParam);
			fragment0.setContext(ac);
			orderManageFragments.add(fragment0);
			BaseFragment fragment1=OrderFragment.newInstance("H",fragmentParam);
			fragment1.setContext(ac);
			orderManageFragments.add(fragment1);
			BaseFragment fragment2=OrderFragment.newInstance("I",fragmentParam);
			fragment2.setContext(ac);
			orderManageFragments.add(fragment2);
			BaseFragment fragment3=OrderFragment.newInstance("F",fragmentParam);
			fragment3.setContext(ac);
			orderManageFragments.add(fragment3);
		} else {

			// The abnormal and refund-exception pages are added only when
			// Common.FROM_STORE_PLUS_CGSC is empty, so their tabs are shown here and hidden in the
			// else branch.
			if (TextUtils.isEmpty(Common.FROM_STORE_PLUS_CGSC)) {
				rbAbnormal.setVisibility(View.VISIBLE);
				rbRefundExp.setVisibility(View.VISIBLE);

				BaseFragment fragment0=OrderFragment.newInstance("K",fragmentParam);
				fragment0.setContext(ac);
				orderManageFragments.add(fragment0);
				BaseFragment fragment1=OrderFragment.newInstance("H",fragmentParam);
				fragment1.setContext(ac);
				orderManageFragments.add(fragment1);
				BaseFragment fragment2=OrderFragment.newInstance("I",fragmentParam);
				fragment2.setContext(ac);
				orderManageFragments.add(fragment2);
				BaseFragment fragment3=OrderFragment.newInstance("F",fragmentParam);
				fragment3.setContext(ac);
				orderManageFragments.add(fragment3);
				BaseFragment fragment4=OrderFragment.newInstance("unusual",fragmentParam);
				fragment4.setContext(ac);
				orderManageFragments.add(fragment4);
				//退货异常
				BaseFragment fragment5 = RefundExceptionFragment.newInstance();
				fragment5.setContext(ac);
				orderManageFragments.add(fragment5);
			} else {
				rbAbnormal.setVisibility(View.GONE);
				rbRefundExp.setVisibility(View.GONE);
				BaseFragment fragment0=OrderFragment.newInstance("K",fragmentParam);
				fragment0.setContext(ac);
				orderManageFragments.add(fragment0);
				BaseFragment fragment1=OrderFragment.newInstance("H",fragmentParam);
				fragment1.setContext(ac);
				orderManageFragments.add(fragment1);
				BaseFragment fragment2=OrderFragment.newInstance("I",fragmentParam);
				fragment2.setContext(ac);
				orderManageFragments.add(fragment2);
				BaseFragment fragment3=OrderFragment.newInstance("F",fragmentParam);
				fragment3.setContext(ac);
				orderManageFragments.add(fragment3);
			}
		}
		try {
			// tab_index defaults to 0, the all-orders page.
			int tabIndex = ac.getIntent().getIntExtra("tab_index", 0);
			int index = getIndex(ac.getIntent().getStringExtra("tab_type"),tabIndex);
			mAdapter = new DLPagerAdapter(getChildFragmentManager(), orderManageFragments);
			mViewPager.setAdapter(mAdapter);
			// ViewPager clamps an index past the last page; for example 7 on a six-page list opens
			// page 5.
			mViewPager.setCurrentItem(index);
			// ViewPager does not report selecting the item it already starts on, so for page 0
			// onPageSelected is called by hand to check its tab, set currentPos and draw the
			// underline.
			if(index==0){
				onPageChangeListener.onPageSelected(index);
			}
		} catch (Exception e) {
			// Any exception while wiring the pager closes the host activity.
			ac.finish();
		}

	}

	@Override
	protected int getLayoutId() {
		return R.layout.pos_tab_view_pager;
	}

	private void initView(View view) {
		mRadioGroup = (RadioGroup) view.findViewById(R.id.radiogroup_id);
		mRadioGroup.setOnCheckedChangeListener(mCheckChangeListener);
		rbAll = (RadioButton) view.findViewById(R.id.rb1_id);
		rbNotpayed = (RadioButton) view.findViewById(R.id.rb2_id);
		rbReserve = (RadioButton) view.findViewById(R.id.rb6_id);
		rbNotDelivery = (RadioButton) view.findViewById(R.id.rb3_id);
		rbDelivered = (RadioButton) view.findViewById(R.id.rb_delivered_id);
		rbTransport = (RadioButton) view.findViewById(R.id.rb4_id);
		rbAbnormal = (RadioButton) view.findViewById(R.id.rb5_id);
		rbRefundExp = (RadioButton) view.findViewById(R.id.rb_refundexp_id);

		underDrawable = getResources().getDrawable(R.drawable.rb_underline);
		underDrawable.setBounds(0, 0, underDrawable.getMinimumWidth(), underDrawable.getMinimumHeight());
		whiteDrawable = getResources().getDrawable(R.drawable.rb_underline_none);
		// The height is taken from underDrawable, so both bottom drawables get bounds of the same
		// height.
		whiteDrawable.setBounds(0, 0, whiteDrawable.getMinimumWidth(), underDrawable.getMinimumHeight());
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
	}

	/**
	 * Gives the button at position index the underline and all others the plain drawable; an index
	 * outside the array leaves every button plain. Example: index 3 underlines the fourth button
	 * passed, rbNotDelivery.
	 */
	private void showUnderline(int index, RadioButton... rbs) {
		if (rbs == null || rbs.length <= 0)
			return;
		for (int i = 0; i < rbs.length; i++) {
			RadioButton rb = rbs[i];
			if (index == i) {
				rb.setCompoundDrawables(null, null, null, underDrawable);
			} else {
				rb.setCompoundDrawables(null, null, null, whiteDrawable);
			}
		}
	}

	/**
	 * Maps each tab id to its page without smooth scrolling: rb1, rb2, rb6, rb3, rb_delivered,
	 * rb4, rb5 and rb_refundexp give pages 0 to 7. The resulting onPageSelected checks the same
	 * button again, which does not refire this listener because setChecked ignores an unchanged
	 * state.
	 */
	private final RadioGroup.OnCheckedChangeListener mCheckChangeListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (checkedId == R.id.rb1_id) {
				mViewPager.setCurrentItem(0, false);
			} else if (checkedId == R.id.rb2_id) {
				mViewPager.setCurrentItem(1, false);
			} else if (checkedId == R.id.rb6_id) {
				mViewPager.setCurrentItem(2, false);
			} else if (checkedId == R.id.rb3_id) {
				mViewPager.setCurrentItem(3, false);
			}  else if (checkedId == R.id.rb_delivered_id) {
				mViewPager.setCurrentItem(4, false);
			} else if (checkedId == R.id.rb4_id) {
				mViewPager.setCurrentItem(5, false);
			} else if (checkedId == R.id.rb5_id) {
				mViewPager.setCurrentItem(6, false);
			}else if (checkedId == R.id.rb_refundexp_id) {
				mViewPager.setCurrentItem(7, false);
			}
		}
	};

	private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}
		@Override
		public void onPageSelected(int position) {
			currentPos = position;
			
			// The button is looked up by child index, relying on the layout listing the tabs in
			// page order.
			RadioButton rb = ((RadioButton) mRadioGroup.getChildAt(position));
			rb.setChecked(true);
			
			BaseFragment frag = orderManageFragments.get(position);
			frag.setUserVisibleHint(true);
			
			// Each case passes its own position, so positions 0 to 7 move the underline to the
			// button at that index; any other value leaves the underline as it was.
			switch (position) {
			case 0:
				showUnderline(0, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 1:
				showUnderline(1, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 2:
				showUnderline(2, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 3:
				showUnderline(3, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 4:
				showUnderline(4, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 5:
				showUnderline(5, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 6:
				showUnderline(6, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			case 7:
				showUnderline(7, rbAll, rbNotpayed, rbReserve,rbNotDelivery,rbDelivered, rbTransport, rbAbnormal, rbRefundExp);
				break;
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};



	@Override
	protected void setEventListener() {
	}

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void bindViews(View view) {
		initView(view);
	}

	/**
	 * Does nothing when the pager already shows item; otherwise it scrolls there, which leads to
	 * onPageSelected. bindViews must have run first, since mViewPager is set there.
	 */
	public void setCurrentItem(int item){
		if(mViewPager.getCurrentItem()!=item)
		mViewPager.setCurrentItem(item);
	}
}
