/*
 * Provides a tabbed screen in which each tab is a fragment in a view pager linked to a scrolling
 * tab indicator. onCreate sets the layout and clears the window background, then calls initView
 * and initData in that order. initView finds the header, the pager and the indicator. initData
 * depends on those views: it builds the indicator-pager pair, the title colors and the underline
 * bar, and an adapter that asks the subclass for tab titles and for each tab's fragment. Page
 * changes enlarge and bold the selected tab's title and restore the previous one. setRedDotNum
 * lets subclasses show a count badge on a tab.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter.BaseTabListViewPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.BaseTabListTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionBaseTabTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.List;

public abstract class BaseTabListActivity extends SuningLsyBaseActivity
		implements IndicatorViewPager.OnIndicatorPageChangeListener {
	private ScrollIndicatorView scrollIndicatorView;
	private SViewPager viewPager;
	private IndicatorViewPager indicatorViewPager;

	protected int getLayoutResID() {
		return R.layout.activity_base_tab_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResID(), R.color.pub_color_FFFFFF);
		getWindow().setBackgroundDrawable(null);
		initView();
		// initData must run after initView, because it uses scrollIndicatorView and viewPager,
		// which stay null until initView assigns them.
		initData();
	}

	protected void initData() {
		indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
		indicatorViewPager.setPageOffscreenLimit(1);

		//滑块
		scrollIndicatorView.setOnTransitionListener(new OnTransitionBaseTabTextListener()
				.setColor(getResources().getColor(R.color.pub_color_222222),
						getResources().getColor(R.color.pub_color_222222)));

		int widthMore = getResources().getDimensionPixelSize(R.dimen.public_space_7px);
		// widthMore and the rounded drawable are given to the bar together with the indicator, so
		// the bar can follow the width of the selected tab's text.
		BaseTabListTextWidthColorBar textWidthColorBar = new BaseTabListTextWidthColorBar(
				this, scrollIndicatorView,
				getResources().getColor(R.color.pub_color_3377FF),
				widthMore,
				R.drawable.shape_3377ff_r_6);

		indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);

		indicatorViewPager.setOnIndicatorPageChangeListener(this);

		// The anonymous adapter passes fragment creation on to getTabFragment. The subclass
		// decides which fragment belongs at each position, and the adapter decides when to ask.
		BaseTabListViewPagerAdapter viewPagerAdapter = new BaseTabListViewPagerAdapter(getApplicationContext(),
				getSupportFragmentManager(), getTabTitles()) {
			@Override
			protected Fragment getFragment(int position) {
				return getTabFragment(position);
			}
		};

		indicatorViewPager.setAdapter(viewPagerAdapter);
	}

	protected abstract Fragment getTabFragment(int position);

	protected abstract List<String> getTabTitles();

	protected void initView() {
		findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView) findViewById(R.id.tv_header_title)).setText(getTitleText());

		viewPager = (SViewPager) findViewById(R.id.view_pager);
		scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.indicator);
	}

	protected abstract CharSequence getTitleText();

	@Override
	public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
		// The old tab is restored first and the new one styled second. For example, moving from
		// tab 0 to tab 2 sets tab 0 to 26px normal and tab 2 to 30px bold. If both positions are
		// equal, the second call wins and the tab stays selected.
		changeTabTitleSize(preItemPosition, false);
		changeTabTitleSize(currentItemPosition, true);
	}

	private void changeTabTitleSize(int position, boolean select) {
		View tabView = scrollIndicatorView.getItemView(position);
		// Returns quietly when the indicator has no view at this position or the view has no
		// title, so a bad position does not throw.
		if (tabView == null) return;

		TextView tvItem = (TextView) tabView.findViewById(R.id.tv_title);
		if (tvItem == null) return;

		if (select) {
			// COMPLEX_UNIT_PX is used because getDimensionPixelSize already returns pixels; giving
			// the same value a scaled unit would scale it a second time.
			tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
			tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		} else {
			tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
			tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
	}

	/**
	 * 数字最多展示到 99+, 数字为 0 时，不显示
	 *
	 * @param index
	 * @param count
	 */
	protected void setRedDotNum(int index, String count) {
		// Returns early when called before initView has found the indicator.
		if (scrollIndicatorView == null) return;

		View itemView = scrollIndicatorView.getItemView(index);
		if (itemView == null) return;

		TextView tvCount = (TextView) itemView.findViewById(R.id.tv_num);
		if (tvCount == null) return;

		tvCount.setVisibility(View.VISIBLE);
		// The badge shows the original string, not the parsed number. For example, "150" parses to
		// 150 and shows "99+", "0" hides the badge, and "7" shows "7". A negative value such as
		// "-3" falls through to the last branch and is shown as given.
		int c = GeneralUtils.parseInt(count);
		if (c > 99) {
			tvCount.setText("99+");
		} else if (c == 0) {
			tvCount.setVisibility(View.GONE);
		} else {
			tvCount.setText(count);
		}
	}
}
