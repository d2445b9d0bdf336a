/*
 * Shows the header fields of one reconciliation record passed in the intent and loads that
 * record's detail lines into a list. onCreate runs init, initView and requestDataList in that
 * order. init copies fields from the serialized record, initView finds the views and fills the
 * header from those fields, and the request then uses the date, pay code and merchant number as
 * its key. Presenter results come back through getDataSuccessView, noData or loadError, which
 * toggle between the detail list and the error view; its retry button repeats the request.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter.PSCCheckBillDetailListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter.PSCBgmCheckBillDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.view.PSCCheckBillDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.List;

/**
 * 收款对账明细页
 */
public class GSCheckBillDetailActivity extends SuningLsyBaseActivity<PSCBgmCheckBillDetailPresenter, PSCCheckBillDetailView> implements PSCCheckBillDetailView, View.OnClickListener {
	private TextView checkDateView;
	private TextView merchantNoView;
	private TextView payWayNoView;
	private TextView nativeMoneyView;
	private TextView bankMoneyView;

	private ListViewForScrollView detailListView;

	private String checkDate;
	private String payCode;
	private String merchantNo;
	private String payWayName;
	private String nativeAmount;//本地交易金额
	private String bankAmount;//银行交易金额

	/**
	 * Record received from the list screen under the "DataBean" extra; it can stay null.
	 */
	private PSCCheckBillResp.DataBeanX.DataBean dataBean;
	private PSCCart1ErrorView errorView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_bill_detail, R.color.pub_color_F7F7F7);
		init();
		initView();
		requestDataList();
	}

	private void init() {
		Intent intent = getIntent();
		if (intent != null) {
			dataBean = (PSCCheckBillResp.DataBeanX.DataBean) intent.getSerializableExtra("DataBean");
		}

		// The header texts and the request key all come from this record; without it every copied
		// field stays null and is used as null.
		if (dataBean != null) {
			merchantNo = dataBean.getMrchNo();
			checkDate = dataBean.getOutDate();
			nativeAmount = dataBean.getTransAmount();//本地交易金额
			payWayName = dataBean.getPayName();
			payCode = dataBean.getPayCode();
			bankAmount = dataBean.getBankTransAmount();//银行交易金额
		}
	}

	private void initView() {
		checkDateView = (TextView) findViewById(R.id.tv_check_bill_date);
		merchantNoView = (TextView) findViewById(R.id.tv_merchant_no);
		payWayNoView = (TextView) findViewById(R.id.tv_pay_way__no);
		nativeMoneyView = (TextView) findViewById(R.id.tv_native_deal_money); // 本地交易金额
		bankMoneyView = (TextView) findViewById(R.id.tv_bank_deal_money); // 银行交易金额

		detailListView = (ListViewForScrollView) findViewById(R.id.list_check_bill_detail);

		findViewById(R.id.header_back).setOnClickListener(this);
		errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);

		errorView.retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestDataList();
			}
		});

		// The header is filled before any request, so it shows even if the detail load fails.
		fillViews();
	}

	private void fillViews() {
		checkDateView.setText(checkDate);
		merchantNoView.setText(merchantNo);
		payWayNoView.setText(payWayName);
		// Amounts are formatted only when non-empty; otherwise the view keeps whatever text the
		// layout gives it.
		if (GeneralUtils.isNotNullOrZeroLenght(nativeAmount)) {
			nativeMoneyView.setText(BgmUtils.formatPrice(nativeAmount));
		}
		if (GeneralUtils.isNotNullOrZeroLenght(bankAmount)) {
			bankMoneyView.setText(BgmUtils.formatPrice(bankAmount));
		}
	}

	private void requestDataList() {
		// When offline, the list is hidden and the error view is shown; retry calls this method
		// again.
		if (!isNetworkAvailable()) {
			detailListView.setVisibility(View.GONE);
			errorView.setStatus(4);
			errorView.setVisibility(View.VISIBLE);
			ToastUtil.showMessage(R.string.no_net_please_check_net);
			return;
		}

		// The date, pay code and merchant number copied from the record identify which detail
		// lines to fetch.
		presenter.getCheckBillDetailInfo(checkDate, payCode, merchantNo);

	}

	@Override
	public void getDataSuccessView(PSCCheckBillDetailResp resp) {
		// A missing data object or an empty result list switches to the empty-state view. A
		// successful load builds a fresh adapter each time, replacing any earlier one.
		if (resp.getData() != null && GeneralUtils.isNotNullOrZeroSize(resp.getData().getResultObject())) {
			detailListView.setVisibility(View.VISIBLE);
			errorView.setVisibility(View.GONE);

			List<PSCCheckBillDetailResp.DataBean.ResultObjectBean> detailList = resp.getData().getResultObject();
			PSCCheckBillDetailListAdapter adapter = new PSCCheckBillDetailListAdapter(this, detailList);
			detailListView.setAdapter(adapter);
		} else {
			noData();
		}
	}


	@Override
	public PSCBgmCheckBillDetailPresenter createPresenter() {
		return new PSCBgmCheckBillDetailPresenter(this);
	}

	// 加载失败的错误视图
	@Override
	public void loadError() {
		detailListView.setVisibility(View.GONE);
		errorView.setStatus(3);
		errorView.setVisibility(View.VISIBLE);
	}

	@Override
	public void noData() {
		detailListView.setVisibility(View.GONE);
		errorView.setStatus(2);
		errorView.setVisibility(View.VISIBLE);
		errorView.setErrorImage(R.drawable.psc_not_enter);
		errorView.setErrorContent("您还没有资金监控");
	}

	@Override
	public void onClick(View view) {
		// Only the back button is handled here; other clicks are ignored.
		switch (view.getId()) {
			case R.id.header_back:
				finish();
				break;

			default:
				break;
		}
	}
}
