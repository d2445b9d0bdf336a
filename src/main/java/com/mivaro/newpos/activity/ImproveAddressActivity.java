/*
 * Collects a receiver's name, mobile, optional landline and detail address for the village carried
 * in the launch intent, then either returns that address to the caller or adds the intent's
 * products to the cart. Submit runs two checks on the phones, then saves the address over HTTP
 * unless Common.sopVillageBilling is set, then goes to addShopCar. The cart result comes back
 * through improveAddressHandler into improveAddressHandlerListener. For non-small orders that
 * listener first edits the delivery info and only then calls electricSwitchTo. setEventListener
 * must attach the listener to the handler before any request is sent, or those callbacks never
 * reach this screen.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.CommunityActivityIntentParam;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveCommunityAddressResult;
import com.mivaro.newpos.processor.ImproveAddressHandler;
import com.mivaro.newpos.processor.SaveVillageAddressReq;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ImproveAddressActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Shared with MController (doAddShopCart) and ShopCarController (EditDeliveryInfo), so the
	 * add-to-cart and edit-delivery responses both land in improveAddressHandlerListener.
	 */
	private final ImproveAddressHandler improveAddressHandler = new ImproveAddressHandler();
	private final TextWatcher onTextChangedListener = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// All four watched fields are read again on every edit, whichever one changed. The
			// landline field is not watched, so it never blocks the submit button.
			String receiver = etReceiver.getText().toString().trim();
			String mobile = etMobile.getText().toString().trim();
			String location = etLocation.getText().toString().trim();
			String detailAddress = etDetailAddress.getText().toString().trim();

			// Submit is enabled only when all four trimmed values are non-empty. For example, a
			// receiver of "   " trims to "" and disables the button.
			if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(location) || TextUtils.isEmpty(detailAddress)) {
				if (btnSubmit.isEnabled()) {
					btnSubmit.setEnabled(false);
				}
			} else {
				if (!btnSubmit.isEnabled()) {
					btnSubmit.setEnabled(true);
				}
			}

		}
	};
	private CommunityActivityIntentParam intentParam;//访问数据
	private EditText etReceiver;//收货人
	private EditText etMobile;//手机号
	private EditText etMobile2;//座机号
	private EditText etLocation;//地理位置
	private TextView tvVillage;//小区
	private EditText etDetailAddress;//详细地址
	private Button btnSubmit;//提交
	/**
	 * Taken from the intent. When it is null, the location, village and every address field in the
	 * request fall back to "".
	 */
	private CntctPoint villageInfo;
	private QryMemberResult.MemberInfo memberInfo;
	/**
	 * Holds the latest cart result. A successful delivery edit replaces it, and a failed one
	 * leaves the add-to-cart result for electricSwitchTo to use.
	 */
	private OrderResult nOrderResult;
	/**
	 * Built in doAddShopCart and read later in the addShopCart callback to build the delivery
	 * address for non-small orders.
	 */
	private CntctPoint cntctPoint;
	/**
	 * Set from checkShopCartCmmdty in the addShopCart callback and passed to every
	 * electricSwitchTo call, including the ones made from the delivery-edit callbacks.
	 */
	private OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo;
	private final ImproveAddressHandler.ImproveAddressHandlerListener improveAddressHandlerListener = new ImproveAddressHandler.ImproveAddressHandlerListener() {
		@Override
		public void addShopCart(OrderResult result) {
			// 服务端返回错误信息处理
			cancelLoading();
			// A null result and a non-OK result both end with an error toast. The loading
			// indicator is already cancelled above.
			if (result != null) {
				if (result.isOK) {
					nOrderResult = result;
					if (intentParam == null || intentParam.getInfo() == null) {
						return;
					}
					// A null match means the intent's products were not found in the returned
					// cart, so the flow stops with an add-to-cart failure toast.
					showCartCommdtyInfo = InputMemberUtil.getInstance().checkShopCartCmmdty(result,intentParam.getProduct(),intentParam.getProducts());
					if(showCartCommdtyInfo == null){
						showToast(R.string.add_cart_fail);
						return;
					}
					// Non-small orders return here after starting EditDeliveryInfo. Navigation
					// then happens in editDeliveryInfoSuccess or editDeliveryInfoFail, not on this
					// line.
					if (!intentParam.isSmall()) {
						displayLoading("");
						OrderResult.AddressInfo addressInfo = new OrderResult.AddressInfo(cntctPoint);
						ShopCarController.getInstance().EditDeliveryInfo(improveAddressHandler, InputMemberUtil.getInstance().getCart1No(result), InputMemberUtil.getInstance().getCustomerNo(result), "01", new ArrayList<>(), addressInfo,false);
						return;
					}
					//电销跳转
					InputMemberUtil.getInstance().electricSwitchTo(result,intentParam.getProduct(), intentParam.getProducts(), intentParam.getInfo(), ImproveAddressActivity.this,showCartCommdtyInfo);

				} else {
					BaseResult.Error error = result.error;
					displayErrorToast(error != null ? error.message : getString(R.string.system_error));
				}
			} else {
				displayErrorToast(getString(R.string.system_error));
			}

		}

		@Override
		public void editDeliveryInfoFail() {
			// Even when the delivery edit fails, navigation continues with the add-to-cart result
			// kept in nOrderResult.
			cancelLoading();
			if (intentParam != null) {
				InputMemberUtil.getInstance().electricSwitchTo(nOrderResult,intentParam.getProduct(), intentParam.getProducts(), intentParam.getInfo(), ImproveAddressActivity.this,showCartCommdtyInfo);
			}
		}

		@Override
		public void editDeliveryInfoSuccess(OrderResult orderResult) {
			cancelLoading();
			nOrderResult = orderResult;
			if (intentParam != null) {
				InputMemberUtil.getInstance().electricSwitchTo(nOrderResult,intentParam.getProduct(), intentParam.getProducts(), intentParam.getInfo(), ImproveAddressActivity.this,showCartCommdtyInfo);

			}
		}

		@Override
		public void onResponseFail(String message) {
			// Only the loading indicator is dismissed. No message is shown and no navigation
			// happens.
			cancelLoading();
		}
	};

	@Override
	public void onLoadFinished(Loader loader, Object data) {
	}

	@Override
	protected void bindViews() {
		((TopbarView) findViewById(R.id.top_bar_view)).setViewByData(getString(R.string.pos_improve_address), this);
		etReceiver = (EditText) findViewById(R.id.et_receiver);
		etMobile = (EditText) findViewById(R.id.et_mobile);
		etMobile2 = (EditText) findViewById(R.id.et_mobile2);
		etLocation = (EditText) findViewById(R.id.et_location);
		tvVillage = (TextView) findViewById(R.id.tv_village);
		etDetailAddress = (EditText) findViewById(R.id.et_detail_address);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.pos_ativity_improve_address;
	}

	@Override
	protected void loadData() {
		Intent intent = getIntent();
		// The extra is keyed by the simple class name of CommunityActivityIntentParam.
		intentParam = intent.getParcelableExtra(CommunityActivityIntentParam.class.getSimpleName());
		if (intentParam != null) {
			villageInfo = intentParam.getVillageInfo();
			memberInfo = intentParam.getInfo();
		}
		// City, district and town names are joined with no separator, so "A", "B" and "C" give
		// "ABC". Setting this text also fires the text watcher.
		String cityName = villageInfo == null ? "" : StringUtil.nullToString(villageInfo.cityName);
		String districtName = villageInfo == null ? "" : StringUtil.nullToString(villageInfo.districtName);
		String townName = villageInfo == null ? "" : StringUtil.nullToString(villageInfo.townName);
		etLocation.setText(cityName + districtName + townName);

		String villageName = villageInfo != null ? StringUtil.nullToString(villageInfo.getVillageName()) : "";
		tvVillage.setText(StringUtil.nullToString(villageName));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.top_bar_left_layout:
				finish();
				break;
			case R.id.btn_submit:
				saveCommunityAddressAndAddCart();
				break;
		}
	}

	/**
	 * 保存地址并加入购物车
	 */
	private void saveCommunityAddressAndAddCart() {
		String mobile = etMobile.getText().toString().trim();
		// The mobile must be exactly 11 digits and start with 1. "12345678901" passes.
		// "1234567890" (10 digits) and "22345678901" fail.
		if (TextUtils.isEmpty(mobile) || !mobile.startsWith("1") || !mobile.matches("[0-9]{11}")) {
			displayErrorToast(getString(R.string.phone_input_error));
			return;
		}
		String phone2 = etMobile2.getText().toString().trim();
		// The landline is checked with ChineseChangeUtil.isPhoneLegal and a false second argument.
		// A failing value shows the same message as a bad mobile.
		if (!ChineseChangeUtil.isPhoneLegal(phone2, false)) {
			displayErrorToast(getString(R.string.phone_input_error));
			return;
		}

		final SaveVillageAddressReq saveVillageAddressReq = new SaveVillageAddressReq();
		// With no member info the customer number is sent as "".
		saveVillageAddressReq.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
		saveVillageAddressReq.setReceiverName(etReceiver.getText().toString().trim());
		saveVillageAddressReq.setReceiverMobile(mobile);
		saveVillageAddressReq.setReceiverTel(phone2);
		saveVillageAddressReq.setCityCode(villageInfo == null ? "" : villageInfo.getCityCode3());
		saveVillageAddressReq.setCityName(villageInfo == null ? "" : villageInfo.cityName);
		saveVillageAddressReq.setDistrictCode(villageInfo == null ? "" : villageInfo.districtCode);
		saveVillageAddressReq.setDistrictName(villageInfo == null ? "" : villageInfo.districtName);
		saveVillageAddressReq.setTownCode(villageInfo == null ? "" : villageInfo.townCode);
		saveVillageAddressReq.setTownName(villageInfo == null ? "" : villageInfo.townName);
		saveVillageAddressReq.setCommunityCode(villageInfo == null ? "" : villageInfo.getVillageCode());
		// The stored detail address is the village name followed by the typed text, so village "X"
		// plus "Bldg 3" gives "XBldg 3".
		saveVillageAddressReq.setDetailAddress((villageInfo == null ? "" : StringUtil.nullToString(villageInfo.getVillageName())) + etDetailAddress.getText().toString().trim());

		// When Common.sopVillageBilling is set, the server save is skipped and the cart step runs
		// at once. Otherwise the cart step runs only after a successful save.
		if (Common.sopVillageBilling != null) {
			addShopCar(saveVillageAddressReq);
		} else {
			displayLoading("");
			OkHttpManager.getInstance().httpCall(saveVillageAddressReq, new JsonCallBack<BaseResultT<SaveCommunityAddressResult>>(this) {
				@Override
				public void onError(Call call, Response response, Exception e, String s) {
					super.onError(call, response, e, s);
					cancelLoading();
					displayErrorToast(s);
				}

				@Override
				public void onSuccess(BaseResultT<SaveCommunityAddressResult> result, Call call, Response response) {
					super.onSuccess(result, call, response);
					cancelLoading();
					if (result.isOK) {
						addShopCar(saveVillageAddressReq);
					} else if (result.error != null) {
						displayErrorToast(result.error.message);
					}
				}
			});
		}
	}

	private void addShopCar(SaveVillageAddressReq saveVillageAddressReq) {
		// When opened from the shop cart, no cart request is made. The address goes back under
		// "address_flag" with RESULT_OK and the screen closes.
		if (intentParam != null && intentParam.isFromShopCart()) {
			Intent intent = new Intent();
			CntctPoint cntctPoint = getCntctPoint(saveVillageAddressReq);
			OrderResult.AddressInfo addressInfo = new OrderResult.AddressInfo(cntctPoint);
			intent.putExtra("address_flag", addressInfo);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			doAddShopCart(saveVillageAddressReq);
		}
	}

	private void doAddShopCart(SaveVillageAddressReq saveVillageAddressReq) {
		if (intentParam == null) return;
		cntctPoint = getCntctPoint(saveVillageAddressReq);
		// A small order can go on without an address, while a non-small order needs one.
		if (cntctPoint == null && !intentParam.isSmall()) {
			return;
		}
		displayLoading("");
		// The handler is registered before doAddShopCart so that the add-to-cart response reaches
		// this screen's listener.
		MController.getInstance().setHandler(improveAddressHandler);
		OrderResult.AddressInfo addressInfo = null;
		if (!intentParam.isSmall()) {
			addressInfo = new OrderResult.AddressInfo(cntctPoint);
		}
		// addressInfo stays null for small orders.
		MController.getInstance().doAddShopCart(ImproveAddressActivity.this, intentParam.isSmall(), intentParam.getInfo(), intentParam.getProducts(), addressInfo, intentParam.getNum(), intentParam.getWarrantyInfoList(),intentParam.getSelectedTvServer());
	}

	/**
	 * Copies the request fields into a new CntctPoint and returns null only for a null request.
	 */
	private CntctPoint getCntctPoint(SaveVillageAddressReq saveVillageAddressReq) {
		if (saveVillageAddressReq == null) return null;
		CntctPoint cntctPoint = new CntctPoint();
		cntctPoint.cntctPointName = saveVillageAddressReq.getReceiverName();
		cntctPoint.mobileNumMain = saveVillageAddressReq.getReceiverMobile();
		cntctPoint.teleNumMain = saveVillageAddressReq.getReceiverTel();
		cntctPoint.cityCode = saveVillageAddressReq.getCityCode();
		cntctPoint.cityName = saveVillageAddressReq.getCityName();
		cntctPoint.districtCode = saveVillageAddressReq.getDistrictCode();
		cntctPoint.districtName = saveVillageAddressReq.getDistrictName();
		cntctPoint.townCode = saveVillageAddressReq.getTownCode();
		cntctPoint.townName = saveVillageAddressReq.getTownName();
		cntctPoint.address = saveVillageAddressReq.getDetailAddress();
		// The village code is copied only when Common.sopVillageBilling is null, the same
		// condition under which the address was saved to the server.
		if (Common.sopVillageBilling == null) {
			cntctPoint.setVillageCode(saveVillageAddressReq.getCommunityCode());
		}
		return cntctPoint;
	}

	@Override
	protected void setEventListener() {
		btnSubmit.setOnClickListener(this);
		etReceiver.addTextChangedListener(onTextChangedListener);
		etMobile.addTextChangedListener(onTextChangedListener);
		etLocation.addTextChangedListener(onTextChangedListener);
		etDetailAddress.addTextChangedListener(onTextChangedListener);
		// This must run before submit, because the handler only forwards responses to a listener
		// that has been set.
		improveAddressHandler.setImproveAddressHandlerListener(improveAddressHandlerListener);
	}

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}
}
