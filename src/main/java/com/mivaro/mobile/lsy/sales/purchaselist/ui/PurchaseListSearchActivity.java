/*
 * Hosts a search screen for the purchase lists. It reads the intent's "type" extra to pick one of
 * three list fragments and places it in the frame container, then shows the keyboard for the
 * search box. While the user types, the clear button appears or hides. The keyboard's search key
 * or the title bar action posts a SearchEvent on the event bus, and the same action then turns
 * into a cancel that closes the screen.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BasePurchaseListSearchActivity;
import com.mivaro.mobile.lsy.sales.purchaselist.event.SearchEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class PurchaseListSearchActivity extends BasePurchaseListSearchActivity {
	private ImageView backButton;
	private EditText searchEdit;
	private ImageView clearButton;
	private TextView searchAction;
	private SuningLsyBaseFragment currentFragment;
	private FrameLayout searchContainer;
	/**
	 * Holds the "type" extra. 4 is both the starting value and the default read when the extra is
	 * absent.
	 */
	public int type = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isLogin()) {
			gotoLogin();
			exit();
		}
		setContentView(R.layout.lsy_sales_search, R.color.pub_color_FFFFFF);
		initView();
		initData();
	}

	private void exit() {
		this.finish();
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent == null) {
			ToastUtil.showMessage(this, "搜索类型不能为空");
			exit();
			return;
		}
		type = intent.getIntExtra("type", 4);
		System.out.println("current type = " + type);
		// 到货
		if (type == 1) {
			currentFragment = PurchaseGoodsArrivalFragment.newInstance(1);
			// 降价
		} else if (type == 0) {
			currentFragment = PriceReductionNoticeFragment.newInstance(1);
			// 关注
		} else if (type == 2) {
			currentFragment = PurchaseGoodsAttentionFragment.newInstance(1);
		}
		// The tag, not the shown text, decides what a tap on the search action does in onClick. It
		// starts as the search label, and search() switches it to the cancel label.
		searchAction.setTag("搜索");
		if (searchEdit != null && searchEdit.getVisibility() == View.VISIBLE) {
			showKeyboard(searchEdit);
		}
		getSupportFragmentManager().beginTransaction()
				.add(R.id.lsy_sales_purchase_search_fl, currentFragment).commit();
	}

	private void initView() {
		backButton = (ImageView) findViewById(R.id.lsy_sales_iv_title_bar_back);
		searchEdit = (EditText) findViewById(R.id.lsy_sales_et_edit);
		clearButton = (ImageView) findViewById(R.id.lsy_sales_iv_edit_clear);
		searchAction = (TextView) findViewById(R.id.lsy_sales_tv_title_bar_search);
		searchContainer=(FrameLayout)findViewById(R.id.lsy_sales_purchase_search_fl);
		RelativeLayout rlSearch = (RelativeLayout) findViewById(R.id.lsy_sales_rl_search_bar);
		rlSearch.setOnClickListener(this);
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		searchAction.setOnClickListener(this);
		searchEdit.setOnEditorActionListener(this);
		searchEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reads the field rather than s. Either way, the clear button shows only while the
				// box holds at least one character.
				Editable text = searchEdit.getText();
				if (text.length() > 0)
					clearButton.setVisibility(View.VISIBLE);
				else
					clearButton.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Both back controls and the cancel state close the screen; only the title bar back goes
		// through cancelSearch.
		if (v.getId() == R.id.head_iv_back) {
			exit();
		} else if (v.getId() == R.id.lsy_sales_iv_title_bar_back) {
			cancelSearch();
		} else if (v.getId() == R.id.lsy_sales_iv_edit_clear) {
			searchEdit.setText("");
			clearButton.setVisibility(View.GONE);
		} else if (v.getId() == R.id.lsy_sales_tv_title_bar_search) {
			Object tag = searchAction.getTag();
			if ("搜索".equals(tag)) {
				search();
			} else if ("取消".equals(tag)) {
				cancelSearch();
			}
		} else if (v.getId() == R.id.lsy_sales_rl_search_bar) {
			showKeyboard(searchEdit);
		}
	}

	private void cancelSearch() {
		exit();
	}

	private void search() {
		// Empty input does nothing, so the action keeps its search label and the back button
		// stays.
		if (searchEdit != null && searchEdit.getText().length() == 0) {
			return;
		}
		searchAction.setTag("取消");
		searchAction.setText("取消");
		backButton.setVisibility(View.GONE);
		// Subscribers receive the query text through the event bus. The activity itself only flips
		// the action to cancel and hides back, so a second tap closes the screen instead of
		// searching again.
		EventBusProvider.postEvent(new SearchEvent(searchEdit.getText().toString(), true));
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning true consumes the keyboard's search key; other actions return false so default
		// handling runs.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			search();
			return true;
		}
		return false;
	}

	@Override
	public void showKeyboard(final View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Focus is requested first because the input method shows the keyboard for the focused
			// view.
			view.requestFocus();
			imm.showSoftInput(view, 0);
		}
	}
}
