/*
 * Runs the checkout page for a second-stage cart: it reads the cart, member and order from the
 * launching intent, shows amounts, coupons, cloud diamonds, gifts, invoice fields and discounts,
 * then submits the order and opens a payment or share step. Most server calls go through the
 * shared MController singleton, so its handler is set to mHandler or mHandler2 right before each
 * request, and replies come back as Message codes switched on in handleMessage. Callbacks share
 * mCarResult, mCouponsResult, mGiftShowResult, mType and mTitle, and the page is redrawn by
 * updateUI, updateUI2 and setSwitchCoupons. Submitting runs the onClick checks, then verifyCheck,
 * setSwitchVerifyConfig, submitCart2 and setSubmitCart2ResultOk.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobile.im.clerk.util.StoreForYXUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.BalanceBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.CouponDiamondController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.SendNewTakeOldController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CalActualResult;
import com.mivaro.newpos.entity.CartItemInfoBean;
import com.mivaro.newpos.entity.CheckEmployeeResult;
import com.mivaro.newpos.entity.CouponInfo2;
import com.mivaro.newpos.entity.CouponRuleResult;
import com.mivaro.newpos.entity.EstimatedIncomeItem;
import com.mivaro.newpos.entity.EstimatedIncomeResult2;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.entity.GiftShowResult;
import com.mivaro.newpos.entity.InstallmentModel;
import com.mivaro.newpos.entity.InvoiceBusinessInfo;
import com.mivaro.newpos.entity.InvoiceCache;
import com.mivaro.newpos.entity.InvoiceInfo;
import com.mivaro.newpos.entity.ItemListBean;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryCouponsParams;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryShareDetailResult;
import com.mivaro.newpos.entity.RefreshApprovalInfo;
import com.mivaro.newpos.entity.SaveCloudDiamondParams;
import com.mivaro.newpos.entity.SaveCloudDiamondResult;
import com.mivaro.newpos.entity.SaveCouponParams;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.entity.SettleCartDiscountInfo;
import com.mivaro.newpos.entity.ShopCart;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.SubmitCart2Params;
import com.mivaro.newpos.entity.SubmitCart2Result;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.entity.VerifyConfigResult;
import com.mivaro.newpos.presenter.BalancePresenter;
import com.mivaro.newpos.processor.BusinessKeyQry;
import com.mivaro.newpos.processor.CalActualReq;
import com.mivaro.newpos.processor.ExeRetCouponProcessor;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.QryCouponRuleReq;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq2;
import com.mivaro.newpos.processor.gift.GiftSelectedListProcessor;
import com.mivaro.newpos.processor.pay.QueryShareDetailProcessor;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.AllCapTransformationMethod;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CloseTipView;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.CouponView;
import com.mivaro.newpos.view.DiscountVoucherView;
import com.mivaro.newpos.view.InVoiceTitleView;
import com.mivaro.newpos.view.ModifyDiamondDialog;
import com.mivaro.newpos.view.PullDownElasticImp;
import com.mivaro.newpos.view.PullDownScrollView;
import com.mivaro.newpos.view.ReturnCouponDiscountDialog;
import com.mivaro.newpos.view.SelectInvoiceView;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.VoiceView;
import com.mivaro.newpos.view.dialog.RefundAmountTipDialog;
import com.mivaro.newpos.view.dialog.RegisterCustDialog;
import com.mivaro.newpos.views.BalanceView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 结算页面
 *
 */
public class BalanceActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, VoiceView.OnVoiceResultListener, PullDownScrollView.RefreshListener,
		ModifyDiamondDialog.InputListener, BalanceView {
	/**
	 * Holds the same text as the literal "buyed" that initData reads with getBooleanExtra; when
	 * that extra is missing, buyed defaults to false.
	 */
	public static final String KEY_BUYED = "buyed";
	// 优惠卷
	public static final int SELECT_COUPONS = 0;
	// 赠品
	public static final int SELECT_GIFT = 1;
	// 提交折扣申请
	public static final int SUBMIT_DISCOUNT_APPLY = 2;

	/**
	 * Wraps the invoice and VAT views. Its mVatInfoResult holds the last VAT lookup, which
	 * checkInvoice and the submit button both read, and onDestroy releases it.
	 */
	private BalanceBinding mBinding;
	// 数据展示的view
	private TopbarView mTopbarView;
	private TextView mTotalPriceTv;
	private TextView mTrasltePrictTv;
	private TextView mDisCountTv;
	/**
	 * Shows the amount due. The verify branch passes its current text to ProofActivity as "price",
	 * so it has to be rewritten after every cart, coupon or diamond change.
	 */
	private TextView mYingfuPriceTv;
	private TextView mCouponTv;
	private TextView mNewCusCouponTv;
	private TextView coupon_tv_Title;
	/** 使用钻石的标题 */
	private TextView diamond_des;
	/**
	 * The cloud diamond toggle. Its listener sends a save-diamond request on every state change,
	 * including changes made from code such as setChecked(false) in setSwitchCoupons.
	 */
	private CheckBox mCheckBox;
	private RelativeLayout mFmCoupons;
	private LinearLayout mFmGifts;
	private LinearLayout showDiamondView;
	private TextView mGiftTv;
	private TextView mDrillTv;
	private TextView mNotUseDrillTv;
	private TextView diamondDes;
	private TextView mayUseDiamond;
	private TextView mYouhuiTextView;
	/**
	 * Holds one CouponView chip for each special coupon amount. refreshValueCouponViewForStore
	 * clears it and rebuilds it on every call.
	 */
	private LinearLayout couponGroupLayout;
	/**
	 * Shows the outcome of the return-coupon call started by exeRetCoupon. Reply 874 hides it on
	 * success or fills it with the server message, and 875 only makes it visible.
	 */
	private TextView mChargeErrorTv;
	private ImageView giftArrowImageView;
	private ImageView couponArrowImageView; 
	private FrameLayout mFmCloudDiamond;
	private RelativeLayout mRLBottom;
	/**
	 * The discount and return voucher panel. Its events arrive in discountVoucherListener, which
	 * starts calActualReq or a cart refresh through mHandler2.
	 */
	private DiscountVoucherView dvv;
	
	private View mView;
	private Button mBtnBalance;
	private RadioGroup radioGroup;
	private View radioGroupLine;
	private LinearLayout radioGroupLL;
	private CloseTipView closeTipView;

	// 结算返回数据
	private SubmitCarResult mCarResult;
	/**
	 * An optional order passed in the intent. It goes to the gift screen, and
	 * setSubmitCart2ResultOk reads paidType, basicTotalAmt and fallback superTotalAmt and quota
	 * from its header.
	 */
	private OrderResult mOrderResult;

	/**
	 * The last coupon save, coming from reply 775, the coupon screen's result or
	 * sendNewTakeOldController. When it holds saved vouchers, getCouponType takes the coupon types
	 * from it instead of from the cart.
	 */
	private SaveCouponsResult mCouponsResult;
	/**
	 * The gifts chosen for each main item. getGiftInfos turns it into the giftInfos list sent with
	 * the order.
	 */
	private GiftShowResult mGiftShowResult;
	private SelectInvoiceView mSelectInvoiceView;
	/**
	 * The last coupon list queried. setSwitchCoupons counts usable coupons and "60"-trigger
	 * coupons from it.
	 */
	private ArrayList<QryCouponsResult.Coupon> couponList;
	private QryMemberResult.MemberInfo mMemberInfo;
	/**
	 * The parameters of the last direct submit, kept after submitCart2 sends them.
	 */
	private SubmitCart2Params mSubmitCart2Params;

	private LinearLayout camiloLl;
	private EditText camiloEt;
	private EditText contactEt;
	/**
	 * The current invoice type code, starting empty. It is set from the cart header in updateUI,
	 * from the picked entry in onItemClick, or forced to "04" when an invoice cache is passed in;
	 * the invoice layout watcher and checkInvoice both branch on it.
	 */
	private String mType = "";
	/**
	 * The invoice title last read from the title field. checkInvoice rejects an empty title unless
	 * the type is "05".
	 */
	private String mTitle;
	/**
	 * The money text for canUseDiamond, as returned by RedBabyDeliveryUtil.getDiamondSumValue when
	 * the diamond switch is on.
	 */
	private String diamondSumValue;
	/**
	 * Records which input gained focus last, as one of the ids below. When the keyboard closes and
	 * it equals invoiceFouces or taxPayerNoFouces, the invoice is saved.
	 */
	private int mFouces;
	/**
	 * The number of diamonds the user chose to use. It starts at the cart's available value, is
	 * replaced by inputContent and setDiamondAvailValue, and set to 0 for rental items.
	 */
	private int canUseDiamond;
	/**
	 * The focus ids 1 to 7 only need to differ from one another, since this class only compares
	 * them with mFouces.
	 */
	private int invoiceFouces = 1;
	private int camiloFouces = 2;
	private int contactFouces = 3;
	private int invoiceNoFouces = 4;
	private int modifyDiamondFoucues = 5;
	private int invoiceOtherFouces = 6;
	/**
	 * Copied from containSecurityCmmdty. When true, the camilo phone row is shown, the phone is
	 * required on submit, and it is encrypted into pwReceiveMobile.
	 */
	private boolean hasVirtualCommdty;
	/** 是否是从待支付入口进入 */
	private boolean buyed;
	/** 是否是从活动专区团购清单入口进入 */
	private boolean fromGroupBuyList;
	/**
	 * Parsed from the "fromPay_invoiceCache" extra. When present, updateUI refills every invoice
	 * field from it, selects the company radio and saves the invoice at once.
	 */
	private InvoiceCache mInvoiceCache;
	private EditText invoiceNoEt;
	/** 下拉刷新视图 */
	private PullDownScrollView mPullDownScrollView;
	private TextView invoiceNoEt_title;
	/**
	 * The trimmed title text from the last afterTextChanged. The what==1 branch of mHandler looks
	 * it up only when it differs from lastInvoiceTitleContent.
	 */
	private String content;
	private RelativeLayout tempCustRL;
	private View tempLineView;
	private RegisterCustDialog registerCustDialog;
	/**
	 * Sent as rentIcon with the order. updateUI sets it to "01" for rental items; otherwise it
	 * stays empty.
	 */
	private String rentIcon = "";
	private ImageView mIvTipClose;
	/**
	 * Set once the tip close icon is tapped, and passed to BalanceUtil.showCouponTip so the tip
	 * stays hidden.
	 */
	private boolean mIsClickCLose= false;
	private int taxPayerNoFouces = 7;
	/** 提交结算返回结果 */
	private SubmitCart2Result nSubmitCart2Result;
	/** 订单信息 */
	private String posMergeId;
	/**
	 * These order strings are reset and filled again by setSubmitCart2ResultOk on each successful
	 * submit, then copied into whichever payment intent or IntentPayParam is opened.
	 */
	private String businessType;
	private String paidType;
	private String isShare;
	private String superTotalAmt;
	private String quota;
	private String basicTotalAmt;

	/** 计算实付结果 */
	private CalActualResult calActualResult;

	/**
	 * The confirm dialogs are created on first use and reused. Their button listeners are set
	 * again each time they are shown, and onDestroy dismisses and clears them.
	 */
	private CommonDialog confirmDialog,confirmDialog2;
	private ReturnCouponDiscountDialog returnCouponDiscountDialog;

	/**
	 * The last title text that was looked up or deliberately skipped, so the same text is not
	 * queried twice in a row.
	 */
	private String lastInvoiceTitleContent = "";
	private LinearLayout mFmInvoice;
	private InVoiceTitleView invoiceTitleView;
	/**
	 * Set to false just before code writes the title field, so the first text change that write
	 * causes is recorded without a company lookup; afterTextChanged then sets it to true.
	 */
	private boolean hasSetInvoiceTitleValue;
	/**
	 * The invoice choices shown by SelectInvoiceView, indexed by the position given to
	 * onItemClick. initData fills it with the server list and then appends the header's current
	 * invoice as the selected entry.
	 */
	private final ArrayList<SubmitCarResult.AvailableInvoices> mAvailableInvoices = new ArrayList<>();
	private RadioButton radioButton2;
	private LinearLayout mLlTipRoot;
	private LinearLayout mLlOnlinePay;
	private CheckBox mCbOnlinePay;
	private TextView mTvOldToNew;
	private RelativeLayout rlOldToNewDiscount;
	private RelativeLayout rlOldToNewSubsidy;
	private View rlRefundInfo;
	private TextView tvOldToNewDiscount;
	private TextView tvOldToNewSubsidy;
	private TextView tvOldToNewRefundInfo;
	private TextView tvOldToNewRefundAmount;
	
	private View mTotalPrice;
	private View mZulinItemPrice;
	private View mZulintime;
	private TextView mZulinItemPriceTv;
	private TextView mZulintimeTv;
	private LinearLayout mLlDeliverAddress;
	private TextView mTvDeliverAddress;
	private ImageView ivQuestionYunfee,ivYgsy;
	/**
	 * Created by initSendNewTakeOldController after initData, so the member, order and cart it
	 * receives have already been read from the intent.
	 */
	private SendNewTakeOldController sendNewTakeOldController;
	private View viewInvoiceBottom;

	private LinearLayout llWarrantyMobile;
	private EditText etWarrantyMobile;
	private RelativeLayout rlProductReturn;
	private TextView tvProductReturn;
	private RelativeLayout rlFntg;
	private TextView tvFntg;
	private String moduleId;

	/**
	 * Fills the company list under the title field from the business lookup. A null response, null
	 * data or an empty result hides the list instead.
	 */
	private final BalanceUtil.InVoiceInfoBack inVoiceInfoBack = new BalanceUtil.InVoiceInfoBack() {
		@Override
		public void qryInVoiceInfo(BaseResultT<InvoiceBusinessInfo> response) {
			if (response != null && response.data != null) {
				List<InvoiceInfo> invoiceInfos = response.data.getResult();
				if (CommUtil.isEmpty(invoiceInfos)) {
					invoiceTitleView.setVisibility(View.GONE);
				} else {
					invoiceTitleView.setVisibility(View.VISIBLE);
					invoiceTitleView.setInVoiceTitleData(invoiceInfos, content);
					// Picking a row calls selectInVoiceTitle, which copies the company name and
					// credit code into the fields.
					invoiceTitleView.setSelectInVoiceTitle(selectInVoiceTitle);
				}
			} else {
				invoiceTitleView.setVisibility(View.GONE);
			}
		}
	};

	private final DiscountVoucherView.DiscountVoucherListener discountVoucherListener = new DiscountVoucherView.DiscountVoucherListener() {
		@Override
		public void calActual(boolean checked) {
			// Members whose cardType is "h" cannot take this discount, so the checkbox is
			// unchecked again and a toast explains why.
			if (mMemberInfo != null && TextUtils.equals("h", mMemberInfo.cardType)) {
				dvv.setCbDiscountCheck(false);
				ToastUtils.showToast(BalanceActivity.this, getString(R.string.pos_pub_member_not_apply));
			} else {
				// Checking asks the server for the actual amount through calActualReq. Unchecking
				// resets the view and clears calActualResult, so later view updates ignore the old
				// calculation.
				if (checked) {
					calActualReq();
				} else {
					dvv.updateStatus();
					calActualResult = null;
				}
			}

		}

		@Override
		public void goApplyDiscount(RefreshApprovalInfo refreshApprovalInfo) {
			dealApplyDiscount(refreshApprovalInfo);
		}

		@Override
		public void goCouponDetail() {
			// Keeps only discounts with promotion type "10" or "30" and shows them under tag "02".
			// The product return row does the same with type "04" and tag "01".
			ArrayList<SettleCartDiscountInfo> list = BalanceUtil.getInstance().
					getDiscounts(mCarResult);
			ArrayList<SettleCartDiscountInfo> infos = new ArrayList<>();
			if (!CommUtil.isEmpty(list)) {
				for (SettleCartDiscountInfo temp : list) {
					if (TextUtils.equals("10", temp.getPromotionType()) ||
							TextUtils.equals("30", temp.getPromotionType())) {
						infos.add(temp);
					}
				}
			}
			showCouponDetail(infos, "02");
		}

		@Override
		public void joinReturn(boolean joined) {
			// Joining or leaving the return voucher refreshes the cart through mHandler2, which
			// updates only the voucher view instead of rebuilding the whole page.
			refreshCart2(false, mHandler2);
		}
	};

	private final InVoiceTitleView.SelectInVoiceTitle selectInVoiceTitle = new InVoiceTitleView.SelectInVoiceTitle() {
		@Override
		public void selectInVoiceTitle(InvoiceInfo invoiceInfo) {
			// Clearing the flag first makes the setText calls below skip the company lookup that
			// typing would otherwise start.
			hasSetInvoiceTitleValue = false;
			mBinding.mEtInvoiceTitle.setText(StringUtil.nullToString(invoiceInfo.getCompanyName()));
			mBinding.mEtTaxPayerNo.setText(StringUtil.nullToString(invoiceInfo.getCreditCode()));
			invoiceTitleView.setVisibility(View.GONE);
		}
	};

	/**
	 * 参加返券后刷新结算信息的回调
	 */
	@SuppressWarnings("HandlerLeak")
	private Handler mHandler2 = new Handler() {
		// Handles cart refreshes started from the return-voucher switch. Unlike mHandler, it does
		// not replace mCarResult; it only updates the voucher view from the fresh cart.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 821: {
					cancelLoading();
					SubmitCarResult carResult = (SubmitCarResult) msg.obj;
					// A successful refresh clears calActualResult, because the earlier discount
					// calculation was made on the old cart. Both outcomes then reset the discount
					// checkbox.
					if (carResult != null && carResult.isOK) {
						calActualResult = null;
						BalanceUtil.getInstance().updateReturnVoucher(carResult, dvv);
					} else if (carResult != null && carResult.error != null) {
						displayErrorToast(carResult.error.message);
					}
					dvv.resetCbDiscount();
					break;
				}
				case 1002: {
					cancelLoading();
					dvv.resetCbDiscount();
					String errString = ((Bundle) msg.obj).getString("error_msg");
					displayErrorToast(errString);
					break;
				}
				default:
					break;
			}
		}
	};

	@SuppressWarnings("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			// Every reply, whatever its code, first ends any pull-down refresh that is running,
			// which lets onRefresh rely on its replies to stop the spinner.
			mPullDownScrollView.finishRefresh("");
			switch (msg.what) {
				case 1: {// 发票抬头输入后查询企业信息
					// The lookup runs only for new text while the company radio is checked. The
					// looked-up text is remembered, so the same text arriving again does nothing.
					if (!TextUtils.isEmpty(content) && !content.equals(lastInvoiceTitleContent)) {
						if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
							BusinessKeyQry businessKeyQry = BalanceUtil.getInstance().getBusinessKeyQry(content);
							BalanceUtil.getInstance().businessKeyQry(BalanceActivity.this, inVoiceInfoBack, businessKeyQry);
							lastInvoiceTitleContent = content;
						}
					}
					break;
				}
				case 256:
					cancelLoading();
					break;
				case 769: {// 会员信息查询
					cancelLoading();
					QryMemberResult memberResult = (QryMemberResult) msg.obj;
					// Searches the returned members for the current custNum. If that member is
					// still temporary, a retry toast is shown. Otherwise the member becomes
					// regular, the dialog and temp row close, the coupon and diamond rows are
					// enabled and coupons are queried again.
					int len = memberResult.data.memberInfoList.size();
					for (int i = 0; i < len; i++) {
						QryMemberResult.MemberInfo memberInfo = memberResult.data.memberInfoList
								.get(i);
						if (mMemberInfo.custNum.equals(memberInfo.custNum)) {
							if ("Y".equals(memberInfo.isTempCust)) {
								displayErrorToast("仍为临时会员，请重试");

							} else {
								mMemberInfo.isTempCust = "N";
								registerCustDialog.dismiss();
								tempCustRL.setVisibility(View.GONE);
								tempLineView.setVisibility(View.GONE);
								reSetCust();

								doAsyncQryCoupons();
							}
							break;
						}
					}
					break;
				}
				case 774: {// 云钻抵扣
					cancelLoading();
					SaveCloudDiamondResult result = (SaveCloudDiamondResult) msg.obj;
					// When the save fails, the error code and message are logged as a click event
					// as well as shown in a toast.
					if (!result.isOK) {
						String errCode = "";
						String errMsg1 = "";
						if (result != null && result.error != null) {
							errCode = result.error.code;
							errMsg1 = result.error.message;
						}
						displayErrorToast(errMsg1);
						FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, new String[]{"aILaVjaAaa", "1boq5k6", "2", errCode, errMsg1});
					} else {
						// The amounts come from the diamond save reply rather than the cart.
						// Integral and coupon amounts are added with BigDecimal, so 3.5 and 10
						// show as a single 13.5 deduction after formatting.
						mYingfuPriceTv.setText(StringUtil.getDecimalMoney(result.data.payAmount,
								BalanceActivity.this));
						BalanceUtil.setOnlinePayCondition(result.data.payAmount, mCbOnlinePay, mCarResult);
						mTotalPriceTv.setText(StringUtil.getDecimalMoney(result.data.totalAmount,
								BalanceActivity.this));
						mTrasltePrictTv.setText("+"
								+ StringUtil.getDecimalMoney(result.data.transportFee,
								BalanceActivity.this));
						mDisCountTv.setText("-"
								+ StringUtil.getDecimalMoney(result.data.voucherTotalAmount,
								BalanceActivity.this));

						BigDecimal integralAmount = new BigDecimal(result.data.integralAmount);
						BigDecimal couponAmount = new BigDecimal(result.data.couponAmount);
						mYouhuiTextView.setText("-"
								+ StringUtil.getDecimalMoney(add(integralAmount, couponAmount),
								BalanceActivity.this));
						String mobileNum = result.data.mobilePhoneNum;
						// The SMS notice with the phone number appears only until the first
						// successful diamond save, because the flag is set just after and only
						// initData clears it.
						if (!TextUtils.isEmpty(mobileNum) && ! mHelper.getBoolean("use_cloud_diamond", false)){
							displaySuccessToastBigger(String.format(getString(R.string.sms_string), mobileNum));
						}
						mHelper.setBoolean("use_cloud_diamond",true);

						// 更新旧机换新标签信息
						String discount = "0";
						String hxSubsidy = "0";
						// The trade-in rows are redrawn with "0" defaults when data is null, and
						// with an empty overflow and false, unlike the coupon path in
						// setSwitchCoupons. Gifts are then queried again with a loading indicator,
						// since using diamonds can change them.
						if (result.data != null) {
							discount = result.data.discount;
							hxSubsidy = result.data.hxSubsidy;
						}
						BalanceUtil.getInstance().dealOldForNewInfo(BalanceActivity.this, rlOldToNewDiscount, rlOldToNewSubsidy, rlRefundInfo,
								tvOldToNewDiscount, tvOldToNewSubsidy, tvOldToNewRefundAmount, discount, hxSubsidy, "", false);
						// 钻石抵扣后刷新赠品
						qryGoodsGiftList(true);
					}
					break;
				}
				case 775: {// 保存优惠券
					cancelLoading();
					SaveCouponsResult saveCouponsResult = (SaveCouponsResult) msg.obj;
					// A failed save leaves the earlier mCouponsResult and the current amounts
					// unchanged, with no message.
					if (saveCouponsResult.isOK) {
						mCouponsResult = saveCouponsResult;
						onGetSelectCouponResult(true);
						qryGoodsGiftList(true);
					}
					break;
				}
				case 777: {// 优惠券列表查询
					QryCouponsResult coupons = (QryCouponsResult) msg.obj;
					// A null or failed coupon list reply leaves the coupon row as it was.
					if (coupons != null && coupons.isOK) {
						setSwitchQryCoupons(coupons);
					}
					break;
				}
				case 811:
					setSwitchSubmitCart2(msg);
					break;
				case 816: {
					cancelLoading();
					// Reply to saveInvoice. Success shows a saved toast, and the keyboard is
					// hidden in either case.
					CheckEmployeeResult employeeCodeResult = (CheckEmployeeResult) msg.obj;
					if (!employeeCodeResult.isOK) {
						displayErrorToast(employeeCodeResult.error.message);
					} else {
						displaySuccessToastBigger(getResources().getString(R.string.fee_save_sucess));
					}
					hideInputKeyboard();
					break;
				}
				case 821:
					// Reply to refreshCart2 with mHandler: the fresh cart replaces mCarResult and
					// updateUI2 redraws the amounts.
					refreshCart2Details(msg);
					break;
				case 822:
					cancelLoading();
					// Gift reply from GiftSelectedListProcessor. It is stored as the current
					// selection and the gift label is recomputed.
					mGiftShowResult = (GiftShowResult) msg.obj;
					updateGiftShowResult();
					break;
				case 823:
					// This reply carries a Bundle with an "error_msg" string.
					errorHanler(msg);
					break;
				case 832:
					// Answers verifyCheck, the first network step after the submit button.
					setSwitchVerifyConfig(msg);
					break;
				case 874: {// 退券结果
					BaseResult exeResult = (BaseResult) msg.obj;
					if (exeResult.isOK) {
						mChargeErrorTv.setVisibility(View.GONE);
					} else {
						mChargeErrorTv.setText(getResources().getString(R.string.yc_return_coupon) + exeResult.error.message);
						mChargeErrorTv.setVisibility(View.VISIBLE);
					}
					break;
				}
				case 875:
					mChargeErrorTv.setVisibility(View.VISIBLE);
					break;
				case 922: {// 分享详情
					cancelLoading();
					QueryShareDetailResult shareDetailResult = (QueryShareDetailResult) msg.obj;
					// The share detail is sent as JSON inside an order card to the chat, and the
					// app returns to the chat. An empty reply shows a server error instead.
					if(shareDetailResult != null && shareDetailResult.data != null) {
						StoreForYXUtils.sendMessage("0", "142", StoreForYXUtils.CreateOrderCard(new Gson().toJson(shareDetailResult)));
						StoreForYXUtils.backYunTaiChat();
					} else {
						displayErrorToast(getResources().getString(R.string.serve_error));
					}
					break;
				}
				case 923: {
					cancelLoading();
					String errMsg = (String) msg.obj;
					// An empty error message falls back to the generic server error text.
					if (TextUtils.isEmpty(errMsg)) {
						errMsg = getResources().getString(R.string.serve_error);
					}
					displayErrorToast(errMsg);
					break;
				}
				case 1002:
					// Same handling as 823: a Bundle with "error_msg" is shown as a toast.
					errorHanler(msg);
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		moduleId = CloudtytraceUtil.moduleStart("结算", Configs.mHostUrl + "/cart1/submit.do");
		// ADJUST_RESIZE makes the root layout shrink when the keyboard opens, which the
		// layout-change listener in initView uses to detect the keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		initView();
		initData();
		initSendNewTakeOldController();
		updateUI();
		getVATInfo(true);
		qryGoodsGiftList(false);
		setStatisticsTitle(getResources().getString(R.string.balance_detail), "aILaVjaAaa");
		CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_balance;
	}

	/**
	 * Sends the customer, cart number and every item number of every shop with query flag "2",
	 * then shows the summed figures in a dialog from BalanceUtil.
	 */
	private void qryEstimatedIncome() {
		displayLoading("");
		QryEstimatedIncomeReq2 req = new QryEstimatedIncomeReq2();
		req.setCustomerNo(mMemberInfo == null ? "" : mMemberInfo.custNum);
		String cartNo = "";
		// With no cart data, the cart number stays empty and no item list is set.
		if (mCarResult != null && mCarResult.data != null) {
			if (mCarResult.data.cartHeaderInfo != null) {
				cartNo = mCarResult.data.cartHeaderInfo.cart2No;
			}
			if (!CommUtil.isEmpty(mCarResult.data.shopInfos)) {
				ArrayList<CartItemInfoBean> cartItemInfo = new ArrayList<>();
				for (OrderResult.ShopInfo shopInfo1 : mCarResult.data.shopInfos) {
					if (!CommUtil.isEmpty(shopInfo1.showCartCommdtyInfos)) {
						for (OrderResult.ShowCartCommdtyInfo cartCommdtyInfo : shopInfo1.showCartCommdtyInfos) {
							CartItemInfoBean bean = new CartItemInfoBean();
							bean.setItemNo(cartCommdtyInfo.itemNo);
							cartItemInfo.add(bean);
						}
					}
				}
				req.setCartItemInfo(cartItemInfo);
			}
		}
		req.setCartNo(cartNo);
		req.setQueryFlag("2");
		OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<EstimatedIncomeResult2>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String msg) {
				super.onError(call, response, e, msg);
				cancelLoading();
				displayErrorToast(msg);
			}

			@Override
			public void onSuccess(BaseResultT<EstimatedIncomeResult2> baseResult, Call call, Response response) {
				super.onSuccess(baseResult, call, response);
				cancelLoading();
				if (baseResult.isOK) {
					// Each total is a sum over all returned items. For example, items with
					// totalIncome 100 and 40 give sry 140.0, and fy adds noSubsidyProfit and
					// rewardsAmount for each item.
					double sry = 0, fy = 0, lr = 0, grossAmount = 0;// 销售成本、运费成本、销售毛利、商品金额
					if (baseResult.data != null) {
						if (!CommUtil.isEmpty(baseResult.data.getCartItemsList())) {
							for (EstimatedIncomeItem estimatedIncomeItem : baseResult.data.getCartItemsList()) {
								sry += StringUtil.toDouble(estimatedIncomeItem.getTotalIncome());
								fy += StringUtil.toDouble(estimatedIncomeItem.getNoSubsidyProfit()) +
										StringUtil.toDouble(estimatedIncomeItem.getRewardsAmount());
								lr += StringUtil.toDouble(estimatedIncomeItem.getFactoryTotalProfit());
								grossAmount += StringUtil.toDouble(estimatedIncomeItem.getGrossAmount());
							}
						}
					}
					// The totals are passed as plain double strings, such as "140.0".
					BalanceUtil.getInstance().showYgsyDialog(BalanceActivity.this, sry + "", fy + "", lr + "", grossAmount + "");
				} else {
					if (baseResult.error != null) {
						displayErrorToast(baseResult.error.message);
					}
				}
			}
		});
	}

	/**
	 * 根据文字生成 tip布局，只针对优惠券
	 *
	 * @param text 文字
	 * @param value 金额
	 */
	private void addCouponGroupLayout(String text, String value) {
		couponGroupLayout.setVisibility(View.VISIBLE);
		CouponView couponView = new CouponView(this);
		couponView.setData(text, value);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Every chip gets a 10dp top margin, and each chip after the first also gets a 10dp left
		// margin, so chips are spaced only between each other.
		int margin = ScreenUtil.dp2px(this, 10.0F);
		layoutParams.topMargin = margin;
		if (couponGroupLayout.getChildCount() > 0) {
			layoutParams.leftMargin = margin;
		}
		couponGroupLayout.addView(couponView, layoutParams);
	}

	/**
	 * Binds the views and sets their listeners. It must run before initData and updateUI, which
	 * write into these views.
	 */
	private void initView() {
		mBinding = new BalanceBinding(this);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		invoiceNoEt_title = (TextView) findViewById(R.id.invoiceNoEt_title);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aILaVjaAaa","0s8672l","2"});
				// Personal invoices hide the company fields and the company list. Any other choice
				// shows the company fields again.
				if (checkedId == R.id.radioButton1) { // 个人发票
					mBinding.mLlCompanyInvoice.setVisibility(View.GONE);
					invoiceTitleView.setVisibility(View.GONE);
				} else { // 企业发票
					mBinding.mLlCompanyInvoice.setVisibility(View.VISIBLE);

				}
			}
		});
		radioGroupLine = findViewById(R.id.radioGroupLine);
		radioGroupLL = (LinearLayout) findViewById(R.id.radioGroupLL);
		mTopbarView = (TopbarView) findViewById(R.id.activity_balance_topbar);
		mBtnBalance = (Button) findViewById(R.id.activity_balance_btn);
		mBtnBalance.setOnClickListener(this);
		// In the fromYunTaiChat mode the button is relabelled, matching the share path taken in
		// setSubmitCart2ResultOk.
		if (Common.fromYunTaiChat) {
			mBtnBalance.setText(getResources().getString(R.string.balance_order_send));
		}
		mTopbarView.setViewByData(
				getResources().getString(R.string.balance_detail), this);
		// Fires whenever code sets the invoice type label, as onItemClick and updateUI do. It lays
		// out the page from mType, so mType must already be updated when the label changes.
		mBinding.mTvInvoiceType.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
									  int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// For "04", the phone row and the personal/company radio are shown, the phone
				// label is set, the other-info block is shown for both radio choices, and the VAT
				// block is hidden.
				if ("04".equals(mType)) { // 电子发票
					mBinding.mRlInvoiceNo.setVisibility(View.VISIBLE);
					radioGroupLine.setVisibility(View.VISIBLE);
					radioGroupLL.setVisibility(View.VISIBLE);
					invoiceNoEt_title.setText(BalanceActivity.this.getString(R.string.balance_einvoice_phone));
					if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
						mBinding.mLlCompanyInvoice.setVisibility(View.GONE);
						mBinding.mLlOtherFour.setVisibility(View.VISIBLE);
					} else {
						mBinding.mLlCompanyInvoice.setVisibility(View.VISIBLE);
						mBinding.mLlOtherFour.setVisibility(View.VISIBLE);
					}
					mBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
					// 隐藏增值税布局
					BalanceUtil.hideVATLayout(mBinding);
				} else if ("01".equals(mType) || "10".equals(mType)) {// 增值税发票
					// For "01" and "10", only the phone row and radio are hidden. The VAT block is
					// left to the VAT lookup.
					mBinding.mRlInvoiceNo.setVisibility(View.GONE);
					radioGroupLine.setVisibility(View.GONE);
					radioGroupLL.setVisibility(View.GONE);
				} else if ("02".equals(mType) || "11".equals(mType)) {
					// "02" and "11" show the company fields without the other-info block or the
					// radio.
					mBinding.mLlCompanyInvoice.setVisibility(View.VISIBLE);
					mBinding.mLlOtherFour.setVisibility(View.GONE);
					mBinding.mRlInvoiceNo.setVisibility(View.GONE);
					radioGroupLine.setVisibility(View.GONE);
					radioGroupLL.setVisibility(View.GONE);
					mBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
					// 隐藏增值税布局
					BalanceUtil.hideVATLayout(mBinding);
				} else { // 其他类型发票
					// Any other code, including "05", hides the phone row, the company fields and
					// the radio, but keeps the title row.
					mBinding.mRlInvoiceNo.setVisibility(View.GONE);
					mBinding.mLlCompanyInvoice.setVisibility(View.GONE);
					radioGroupLine.setVisibility(View.GONE);
					radioGroupLL.setVisibility(View.GONE);
					mBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
					// 隐藏增值税布局
					BalanceUtil.hideVATLayout(mBinding);
				}
			}
		});
		mTotalPriceTv = (TextView) findViewById(R.id.product_total_price);
		mTrasltePrictTv = (TextView) findViewById(R.id.trancelt_price);
		mDisCountTv = (TextView) findViewById(R.id.discount_price);
		mYingfuPriceTv = (TextView) findViewById(R.id.abnormal_order_list_view);
		mYingfuPriceTv.setTypeface(FunctionUtils.getDinTypeFace(this));
		mayUseDiamond = (TextView) findViewById(R.id.may_use_diamond);
		mDrillTv = (TextView) findViewById(R.id.use_cloud_drill_tv);
		mNotUseDrillTv = (TextView) findViewById(R.id.notuseable_cloud_drill_tv);
		showDiamondView = (LinearLayout) findViewById(R.id.show_diamond_view);
		viewInvoiceBottom = findViewById(R.id.view_invoice);
		mTotalPrice = findViewById(R.id.layout_totalprice);
		mZulinItemPrice = findViewById(R.id.layout_itemzulinprice);
		mZulintime = findViewById(R.id.layout_zulintime);
		mZulinItemPriceTv = (TextView) findViewById(R.id.product_item_zulinprice);
		mZulintimeTv = (TextView) findViewById(R.id.product_zulintime);
		mFmInvoice = (LinearLayout) findViewById(R.id.invoice_layout);
		mFmInvoice.setOnClickListener(this);
		invoiceTitleView = (InVoiceTitleView) findViewById(R.id.invoice_title_view);
		mFmCoupons = (RelativeLayout) findViewById(R.id.coupons_layout);
		mFmCoupons.setOnClickListener(this);
		mFmGifts = (LinearLayout) findViewById(R.id.select_gifts_layout);
		giftArrowImageView = (ImageView) findViewById(R.id.iamgeview_gift_arrow);
		couponArrowImageView = (ImageView) findViewById(R.id.iamgeview_coupon_arrow);
		mFmGifts.setOnClickListener(this);
		invoiceNoEt = (EditText) findViewById(R.id.invoiceNoEt);
		mCheckBox = (CheckBox) findViewById(R.id.balance_drill_ck);
		diamondDes = (TextView) findViewById(R.id.diamond_des);
		// Every toggle updates the diamond rows and sends a save request. When the switch is off,
		// the request carries usedAmount "0".
		mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				diamondSwitch(isChecked);
				useDiamondRequest(isChecked, (canUseDiamond + ""));
				FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aILaVjaAaa","1boq5k6","2"});
			}
		});
		mCouponTv = (TextView) findViewById(R.id.coupon_tv);
		mNewCusCouponTv = (TextView) findViewById(R.id.coupon_new_cus_tv);
		diamond_des = (TextView) findViewById(R.id.diamond_des);
		coupon_tv_Title = (TextView) findViewById(R.id.coupon_tv_Title);
		mGiftTv = (TextView) findViewById(R.id.gift_tv);

		mYouhuiTextView = (TextView) findViewById(R.id.amount_payable_price);
		mFmCloudDiamond = (FrameLayout) findViewById(R.id.use_cloud_drill_layout);
		dvv = (DiscountVoucherView) findViewById(R.id.dvv);
		dvv.setDiscountVoucherListener(discountVoucherListener);
		mRLBottom = (RelativeLayout) findViewById(R.id.balance_bottom_layout);

		mView = findViewById(R.id.cloud_diamond_line);

		mLlDeliverAddress = (LinearLayout) findViewById(R.id.ll_deliver_address);
		mTvDeliverAddress = (TextView) findViewById(R.id.tv_deliver_address);
		ivYgsy = (ImageView) findViewById(R.id.iv_ygsy);
		ivYgsy.setOnClickListener(this);
		ivQuestionYunfee = (ImageView) findViewById(R.id.iv_question_yunfee);
		ivQuestionYunfee.setOnClickListener(this);
		closeTipView = (CloseTipView) findViewById(R.id.close_tip_view);
		closeTipView.setOnClickListener(this);

		mBinding.mEtInvoiceTitle
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
												  KeyEvent event) {
						// The Done action on the title field saves the invoice. mTitle is read
						// first because checkInvoice validates it.
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							mTitle = mBinding.mEtInvoiceTitle.getText().toString();
							saveInvoice();
							return true;
						}
						return false;
					}
				});
		mBinding.mEtTaxPayerNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {


			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					mTitle = mBinding.mEtInvoiceTitle.getText().toString();
					saveInvoice();
					return true;
				}
				return false;
			}
		});
		// A hardware Enter key press on either field also saves the invoice, reading the title
		// field in each case.
		mBinding.mEtInvoiceTitle.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (KeyEvent.KEYCODE_ENTER == keyCode
						&& KeyEvent.ACTION_DOWN == event.getAction()) {
					//回车键里要做的操作
					mTitle = mBinding.mEtInvoiceTitle.getText().toString();
					saveInvoice();
					return true;
				}
				return false;
			}
		});
		mBinding.mEtTaxPayerNo.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (KeyEvent.KEYCODE_ENTER == keyCode
						&& KeyEvent.ACTION_DOWN == event.getAction()) {
					//回车键里要做的操作
					mTitle = mBinding.mEtInvoiceTitle.getText().toString();
					saveInvoice();
					return true;
				}
				return false;
			}
		});

		mBinding.mRlRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// The keyboard is taken as opened or closed when the bottom edge moves by more
				// than a quarter of the display height. On a 1920px display the threshold is 480,
				// so a move from 1800 to 1100 (700) counts as opening.
				int mKeyHeight = getWindowManager().getDefaultDisplay().getHeight()/4;
				// 布局高度变化超过屏幕高度的四分之一时认为键盘弹起
				if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > mKeyHeight)) {
					// Visibility changes are posted rather than made inside the layout callback,
					// so they run after the current layout pass.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							mRLBottom.setVisibility(View.GONE);
							if(BalanceUtil.isDeliver(mCarResult)){
								mLlDeliverAddress.setVisibility(View.GONE);
							}
						}
					});
				} else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > mKeyHeight)) {
					// 软件盘隐藏的监听
					if(mFouces == invoiceFouces || mFouces == taxPayerNoFouces){
						// When the keyboard closes while the title or tax field has focus, the
						// cursor is hidden and the invoice saved, so editing that ends by closing
						// the keyboard is still saved.
						clearFoucuse();
						mTitle = mBinding.mEtInvoiceTitle.getText().toString();
						saveInvoice();
					}
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							mRLBottom.setVisibility(View.VISIBLE);
							if(BalanceUtil.isDeliver(mCarResult)){
								mLlDeliverAddress.setVisibility(View.VISIBLE);
							}
						}
					});
				}
			}
		});
		// The bottom bar is shown 500 ms after setup, whatever the keyboard does.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mRLBottom.setVisibility(View.VISIBLE);
			}
		}, 500);
		mBinding.mEtInvoiceTitle.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						requestFoucuse();
					}
				});
		mBinding.mEtInvoiceTitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Characters are filtered through ActivityTools.filterPart. Writing the filtered
				// text fires this watcher again, but the text is then unchanged, so it stops; the
				// cursor is moved to the end.
				String temp = mBinding.mEtInvoiceTitle.getText().toString();
				String tem = ActivityTools.filterPart(temp);
				if (!temp.equals(tem)) {
					mBinding.mEtInvoiceTitle.setText(tem);
					mBinding.mEtInvoiceTitle.setSelection(tem.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				content = s != null ? s.toString().trim() : "";
				// Titles of three characters or fewer close the list without a lookup. For
				// example, "ABC" is only recorded, while a fourth character typed with the company
				// radio checked goes on to delayQryBusiness.
				if (TextUtils.isEmpty(content) || content.length() <= 3) {
					invoiceTitleView.setVisibility(View.GONE);
					lastInvoiceTitleContent = content;
				} else {
					if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
						lastInvoiceTitleContent = content;
						return;
					}
					// The first change after code wrote the field only sets the flag and records
					// the text. Only later edits pass mHandler to delayQryBusiness.
					if (!hasSetInvoiceTitleValue) {
						hasSetInvoiceTitleValue = true;
						lastInvoiceTitleContent = content;
					} else {
						BalanceUtil.getInstance().delayQryBusiness(mHandler);
					}
				}
			}
		});

		mBinding.mRlInvoiceTitle.setOnClickListener(this);

		mPullDownScrollView = (PullDownScrollView) findViewById(R.id.activity_balance_refreshview);
		mPullDownScrollView.setRefreshListener(this);
		mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(this));

		mChargeErrorTv = (TextView) findViewById(R.id.charge_card_error);

		camiloLl = (LinearLayout) findViewById(R.id.camiloLl);
		camiloEt = (EditText) findViewById(R.id.camiloEt);
		contactEt = (EditText) findViewById(R.id.contactEt);

		// These focus listeners only record which input gained focus. Of these ids, only
		// invoiceFouces and taxPayerNoFouces change what happens when the keyboard closes.
		mBinding.mEtInvoiceTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceFouces;
				}
			}
		});

		camiloEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = camiloFouces;
				}
			}
		});
		contactEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = contactFouces;
				}
			}
		});
		invoiceNoEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceNoFouces;
				}
			}
		});
		mBinding.mEtTaxPayerNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = taxPayerNoFouces;
				}
			}
		});
		mBinding.mEtRegisterAddr.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceOtherFouces;
				}
			}
		});
		mBinding.mEtRegisterPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceOtherFouces;
				}
			}
		});
		mBinding.mEtBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceOtherFouces;
				}
			}
		});
		mBinding.mEtBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceOtherFouces;
				}
			}
		});

		mLlTipRoot = (LinearLayout) findViewById(R.id.ll_tip_root);
		mIvTipClose = (ImageView) findViewById(R.id.iv_tip_close);
		mIvTipClose.setOnClickListener(this);

		radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
		mLlOnlinePay = (LinearLayout) findViewById(R.id.ll_online_pay);
		mCbOnlinePay = (CheckBox) findViewById(R.id.cb_online_pay);

		mBinding.mTvVatDescription.setOnClickListener(this);

		BalanceUtil.showIndex(mBinding);

		mTvOldToNew = (TextView) findViewById(R.id.tv_old_to_new);
		couponGroupLayout = (LinearLayout) findViewById(R.id.layout_coupon_group);
		rlOldToNewDiscount = (RelativeLayout) findViewById(R.id.rl_old_to_new_discount);
		rlOldToNewSubsidy = (RelativeLayout) findViewById(R.id.rl_subsidy);
		rlRefundInfo = findViewById(R.id.rl_refund_info);
		tvOldToNewDiscount = (TextView) findViewById(R.id.tv_old_to_new_discount);
		tvOldToNewSubsidy = (TextView) findViewById(R.id.tv_old_to_new_subsidy);
		tvOldToNewRefundInfo = (TextView) findViewById(R.id.tv_old_to_new_refund_info);
		tvOldToNewRefundAmount = (TextView) findViewById(R.id.tv_old_to_new_refund_amount);
		// Opens a dialog that explains the refund amount on the trade-in rows.
		findViewById(R.id.iv_question).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new RefundAmountTipDialog(BalanceActivity.this).show();
			}
		});

		llWarrantyMobile = (LinearLayout) findViewById(R.id.ll_warranty_mobile);
		etWarrantyMobile = (EditText) findViewById(R.id.et_warranty_mobile);
		// The warranty phone uses invoiceOtherFouces, so closing the keyboard from it does not
		// save the invoice.
		etWarrantyMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					mFouces = invoiceOtherFouces;
				}
			}
		});
		rlProductReturn = (RelativeLayout) findViewById(R.id.rl_product_return);
		rlProductReturn.setOnClickListener(this);
		tvProductReturn = (TextView) findViewById(R.id.tv_product_return);
		rlFntg = (RelativeLayout) findViewById(R.id.rl_fntg);
		tvFntg = (TextView) findViewById(R.id.tv_fntg);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data intent, as when a screen closes without setting a result, changes nothing,
		// even for SUBMIT_DISCOUNT_APPLY.
		if (data != null) {
			switch (requestCode) {
				case SELECT_COUPONS:// 优惠券
					// The coupon screen returns its save result. When it has data, the full list
					// is taken from Common.mQryCouponsResult so the coupon counts match what that
					// screen used.
					mCouponsResult = data
							.getParcelableExtra(SaveCouponsResult.class.getSimpleName());
					if ((mCouponsResult != null) && (mCouponsResult.data != null)) {
						QryCouponsResult mQryCouponsResult = Common.mQryCouponsResult;
						if (mQryCouponsResult != null) {
							if ((mQryCouponsResult.data != null)
									&& (!CommonUtil
									.isEmpty(mQryCouponsResult.data.couponList))) {
								couponList = mQryCouponsResult.data.couponList;
							}
						}
						// Redraws the amounts and diamond values from the save, then lets
						// BalanceUtil check and redraw the discount, product return and extra
						// discount rows. Book items decide shouldCal.
						onGetSelectCouponResult(true);

						// 根据商品是否是图书类型来刷新折扣信息
						boolean shouldCal = ShopCart.isBookCmmdty(getShowCartCommdtyInfo());
						BalanceUtil.getInstance().checkDiscountVoucher(mCouponsResult, mCarResult);
						BalanceUtil.getInstance().updateProductReturn(this, shouldCal, mCarResult,
								rlProductReturn, tvProductReturn);
						BalanceUtil.getInstance().updateDiscountVoucherView2(this, shouldCal, mCouponsResult, mCarResult, calActualResult, dvv);
						BalanceUtil.getInstance().updateFNDiscountView(this, mCarResult, mCouponsResult, rlFntg, tvFntg);

					} else {
						// 未返回优惠券结果，不选中优惠券
						mHelper.setBoolean("use_coupon", false);
						// With no usable save result, coupon use is marked off and the list is
						// queried again, which can auto-save the best coupons.
						doAsyncQryCoupons();
					}
					// Runs in both branches so the diamond row shows the available value that the
					// coupon save may have changed.
					diamondSwitch(mCheckBox.isChecked());
					break;
				case SELECT_GIFT:// 赠品
					mGiftShowResult = data
							.getParcelableExtra(GiftShowResult.class.getSimpleName());
					// A missing gift result returns early and keeps the earlier selection.
					if (mGiftShowResult == null) {
						return;
					}
					updateGiftShowResult();
					break;

				case SUBMIT_DISCOUNT_APPLY:// 提交折扣申请返回刷新
					// After a discount request, the whole cart is fetched through mHandler, so
					// reply 821 redraws it with updateUI2.
					refreshCart2(false, mHandler);
					break;
			}
		}
	}

	/**
	 * 更新赠品展示内容
	 */
	private void updateGiftShowResult() {
		boolean hasRequiredGift = false;
		boolean hasOptionalGift = false;
		if (mGiftShowResult != null && !CommUtil.isEmpty(mGiftShowResult.data)) {
			for (GiftShowResult.GoodsGift goodsGift : mGiftShowResult.data) {
				if (!CommUtil.isEmpty(goodsGift.selectedGiftList)) {
					for (GiftAllResult.GiftInfo giftInfo : goodsGift.selectedGiftList) {
						// A gift with isOptional "0" sets hasRequiredGift and one with "1" sets
						// hasOptionalGift. Both loops stop once both are found.
						if (!hasRequiredGift && TextUtils.equals("0", giftInfo.isOptional)) {
							hasRequiredGift = true;
						}

						if (!hasOptionalGift && TextUtils.equals("1", giftInfo.isOptional)) {
							hasOptionalGift = true;
						}

						if (hasRequiredGift && hasOptionalGift) {
							break;
						}
					}
				}
				if (hasRequiredGift && hasOptionalGift) {
					break;
				}
			}
		}
		// The optional gift label wins. One required and one optional gift show gift_has, only
		// required gifts show pos_select_gift_with_order, and none show no_select.
		if (hasOptionalGift) {
			mGiftTv.setText(getResources().getString(R.string.gift_has));
		} else if (hasRequiredGift) {
			mGiftTv.setText(getString(R.string.pos_select_gift_with_order));
		} else {
			mGiftTv.setText(getResources().getString(R.string.no_select));
		}
	}

	@Override
	public void onClick(View view) {
		// The submit button runs its checks in order and stops at the first failure, each with its
		// own toast.
		int mId = view.getId();
		if (mId == R.id.activity_balance_btn) {// 结算
			// A VAT invoice type needs verified VAT info before anything else is checked.
			if (BalanceUtil.isVAT(mType) && BalanceUtil.isVATNotVerify(mBinding.mVatInfoResult)) {
				ToastUtils.showToast(this, getString(R.string.pos_please_get_vat));
				return;
			}
			if (!checkInvoice()) {
				return;
			}
			// contactLl is shown for book items. When visible, its phone must be present and
			// legal.
			if (findViewById(R.id.contactLl).getVisibility() == View.VISIBLE) {
				String contactS = contactEt.getText().toString();
				if (TextUtils.isEmpty(contactS)) {
					showToast(getResources().getString(R.string.balance_input_phone2));
					return;
				}
				if (!ChineseChangeUtil.isPhoneLegal(contactS, true)) {
					displayErrorToast(getString(R.string.phone_input_error));
					return;
				}
			}
			// An invoice phone is needed for "04", and also for "01" and "10" when the page was
			// opened with buyed. An empty phone gets a message matching the type from
			// setSwitchBalance.
			if ("04".equals(mType) || (buyed && ("01".equals(mType) || "10".equals(mType)))) {
				String et = invoiceNoEt.getText().toString();
				if (TextUtils.isEmpty(et)) {
					setSwitchBalance();
					return;
				}
				if (!ChineseChangeUtil.isPhoneLegal(et, true)) {
					displayErrorToast(getString(R.string.phone_input_error));
					return;
				}
			}

			// Carts with card-secret items need a legal receiving phone for the secret.
			if (hasVirtualCommdty) {// 卡密
				String camiloPhone = camiloEt.getText().toString();
				if (TextUtils.isEmpty(camiloPhone)) {
					showToast(getResources().getString(R.string.phone_input_error3));
					return;
				}
				if (!ChineseChangeUtil.isPhoneLegal(camiloPhone, true)) {
					displayErrorToast(getString(R.string.phone_input_error));
					return;
				}
			}

			// 保修卡接收手机号
			if (llWarrantyMobile.getVisibility() == View.VISIBLE) {
				// The warranty phone row, when shown, must not be empty; its format is not
				// checked.
				if (TextUtils.isEmpty(etWarrantyMobile.getText().toString())) {
					showToast(getString(R.string.pos_input_receive_warranty_mobile));
					return;
				}
			}

			// With approval status "0" or "01", the user must confirm before submitting. The
			// dialog is reused, but its listeners are set again on each tap.
			if (mCarResult.data != null && mCarResult.data.refreshApprovalInfo != null &&
					(TextUtils.equals("0", mCarResult.data.refreshApprovalInfo.getApplyStatus()) ||
							TextUtils.equals("01", mCarResult.data.refreshApprovalInfo.getApplyStatus()))) {
				if (confirmDialog2 == null) {
					String message1 = getString(R.string.pos_confirm_submit_order);
					String message2 = getString(R.string.pos_apply_discount_predicting);
					String negativeText = getString(R.string.cancel);
					String positiveText = getString(R.string.pos_sure);
					confirmDialog2 = new CommonDialog(this, message1, message2, negativeText, positiveText);
				}
				confirmDialog2.getPositiveButton().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog2.dismiss();
						submitCart2();
					}
				});
				confirmDialog2.getNegativeButton().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog2.dismiss();
					}
				});
				confirmDialog2.show();
				return;
			}
			submitCart2();

		} else if (mId == R.id.top_bar_left_layout) {// 返回
			// 收起键盘
			CommUtil.hideSoftInput(this, mBinding.mEtInvoiceTitle);
			// The keyboard is hidden from the title field before the page closes.
			finish();
		} else if (mId == R.id.invoice_layout) {// 开票内容

			hideInputKeyboard();

			// A new picker is built on each tap. This activity is its item listener, so a pick
			// arrives in onItemClick.
			mSelectInvoiceView = new SelectInvoiceView(BalanceActivity.this,
					mAvailableInvoices, BalanceActivity.this);
			mSelectInvoiceView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aILaVjaAaa","0s8672l","1"});

		}else if (mId == R.id.coupons_layout) {// 优惠卷
			// Passes the member, cart and current save result, so the coupon screen starts from
			// the present choice. Its answer returns to onActivityResult as SELECT_COUPONS.
			PluginIntent pluginIntent = new PluginIntent(this,
					SelectCouponsActivity.class.getName());
			pluginIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(),
					mMemberInfo);
			pluginIntent.putExtra(SubmitCarResult.class.getSimpleName(), mCarResult);
			if (mCouponsResult != null) {
				pluginIntent.putExtra(SaveCouponsResult.class.getSimpleName(),
						mCouponsResult);
			}
			openActivityForResult(pluginIntent, SELECT_COUPONS);
			overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
		} else if (mId == R.id.select_gifts_layout) {// 赠品
			PluginIntent pluginIntent = new PluginIntent(this,
					GoodsGiftListActivity.class.getName());
			pluginIntent.putExtra(SubmitCarResult.class.getSimpleName(), mCarResult);
			if (mOrderResult != null) {
				pluginIntent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
			}
			if (mGiftShowResult != null) {
				pluginIntent.putExtra(GiftShowResult.class.getSimpleName(),
						mGiftShowResult);
			}

			pluginIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(),
					mMemberInfo);
			openActivityForResult(pluginIntent, SELECT_GIFT);
			overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
			FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aILaVjaAaa","1boq5k6","3"});

		} else if (mId == R.id.rl_invoice_title) { // 发票抬头
			// Tapping the title row focuses the field and puts the cursor after the last
			// character.
			mBinding.mEtInvoiceTitle.requestFocus();
			mBinding.mEtInvoiceTitle.setFocusable(true);
			mBinding.mEtInvoiceTitle.setFocusableInTouchMode(true);
			// 光标移到末尾
			mBinding.mEtInvoiceTitle.setSelection(mBinding.mEtInvoiceTitle.getText().length());
			FunctionUtils.setClickEvent("bt发票抬头");
		} else if (mId == R.id.iv_tip_close) {
			mIsClickCLose = true;
			mLlTipRoot.setVisibility(View.GONE);
		} else if (mId == R.id.show_diamond_view) {
			// Opens the diamond input with the cart's available value. The entered number comes
			// back through inputContent.
			mFouces = modifyDiamondFoucues;
			RedBabyDeliveryUtil.getInstance().modifyDiamond(this, getDiamondAvailValue(), this);
		} else if (mId == R.id.tv_vat_description) {
			BalanceUtil.showVATDescriptionDialog(mBinding);
		} else if (mId == R.id.rl_product_return) {
			// Lists the discounts of promotion type "04" with tag "01" in the shared detail
			// dialog.
			ArrayList<SettleCartDiscountInfo> list =
					BalanceUtil.getInstance().getDiscounts(mCarResult);
			ArrayList<SettleCartDiscountInfo> infos = new ArrayList<>();
			if (!CommUtil.isEmpty(list)) {
				for (SettleCartDiscountInfo temp : list) {
					if (TextUtils.equals("04", temp.getPromotionType())) {
						infos.add(temp);
					}
				}
			}
			showCouponDetail(infos, "01");
		} else if (mId == R.id.tv_rule) {
			// Rule views carry their SettleCartDiscountInfo as the tag. A null tag sends the rule
			// request without a rule id.
			SettleCartDiscountInfo discountInfo = (SettleCartDiscountInfo) view.getTag();
			showCouponDetailReq(discountInfo);
		} else if (mId == R.id.iv_ygsy) {
			qryEstimatedIncome();
		} else if(mId == R.id.iv_question_yunfee) {
			closeTipView.showTipView();
		} else if(mId == R.id.close_tip_view) {
			closeTipView.closeTipView();
		}
	}

	/**
	 * 判断优惠券的类型
	 *
	 * @return
	 */
	private ArrayList<String> getCouponType() {
		// Types are taken from the saved vouchers in mCouponsResult first. Only when there are
		// none does it fall back to the cart's coupons; with neither, the list is empty.
		ArrayList<String> couponTypeList = new ArrayList<>();
		if ((mCouponsResult != null) && (mCouponsResult.data != null)
				&& (!CommUtil.isEmpty(mCouponsResult.data.voucherSaveExist))) {
			for (SaveCouponsResult.VoucherSaveExist voucherSaveExist : mCouponsResult.data.voucherSaveExist) {
				couponTypeList.add(voucherSaveExist.couponType);
			}
		} else if ((mCarResult != null) && (mCarResult.data != null)
				&& (mCarResult.data.couponInfos != null)
				&& (!CommUtil.isEmpty(mCarResult.data.couponInfos.getCoupons()))) {
			for (CouponInfo2 couponInfo2 : mCarResult.data.couponInfos.getCoupons()) {
				couponTypeList.add(couponInfo2.getCouponType());
			}
		}
		return couponTypeList;
	}

	/**
	 * 是否使用云钻
	 *
	 * @return
	 */
	private String judgeisChecked() {
		// Sent as pointFlag with the order: "Y" while the diamond switch is on, otherwise "N".
		if (mCheckBox.isChecked()) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * 判断是否输出正确
	 *
	 * @return
	 */
	private boolean checkInvoice() {

		// Type "05" passes with no checks. "01" and "10" fail silently when VAT is unverified,
		// because the submit button has already shown its own toast for that case.
		if ("05".equals(mType)) { // 无发票类型
			return true;
		} else if (("01".equals(mType) || "10".equals(mType))
				&& BalanceUtil.isVATNotVerify(mBinding.mVatInfoResult)) { // 增值税未认证
			return false;
		} else {
			// Every other type needs a title, and a personal title may not contain "*".
			if (TextUtils.isEmpty(mTitle)) {
				displayErrorToast(getResources()
						.getString(R.string.fee_input_header));
				return false;
			}
			String invoiceTitle = mBinding.mEtInvoiceTitle.getText().toString();
			if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1
					&& invoiceTitle.contains("*")) {
				displayErrorToast(getString(R.string.fee_input_header_1));
				return false;
			}
			String taxPayerNo = mBinding.mEtTaxPayerNo.getText().toString();
			if ("11".equals(mType) && TextUtils.isEmpty(taxPayerNo)) {
				displayErrorToast(getResources().getString(R.string.fee_input_error));
				return false;
			}
			// Before the length check runs, BalanceUtil may accept the invoice early for personal
			// invoices of this type.
			if (BalanceUtil.getInstance().checkPersonalInvoiceInfo(radioGroup.getCheckedRadioButtonId(), R.id.radioButton1, mType)) {
				return true;
			}
			// A tax number that is present must be 15, 18 or 20 characters long. For example, 17
			// characters is rejected, while an empty number passes here.
			if (!TextUtils.isEmpty(taxPayerNo) && !"05".equals(mType)) {
				int len = taxPayerNo.length();
				if (len != 15 && len != 18 && len != 20) {
					displayErrorToast(getResources().getString(R.string.fee_input_error));
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * 根据返回结果判断是否有使用优惠券或者云钻
	 *
	 * @return
	 */
	private boolean isEmpty() {
		// Returns true when coupon use is flagged and coupon types exist, or when a diamond save
		// succeeded and the switch is still on. setSwitchVerifyConfig sends the user to
		// ProofActivity only in that case.
		boolean couponStatus = mHelper.getBoolean("use_coupon", false);
		boolean diamondStatus = mHelper.getBoolean("use_cloud_diamond", false);

		return (couponStatus && !CommUtil.isEmpty(getCouponType()))
				|| (diamondStatus && mCheckBox.isChecked());
	}

	@Override
	public void onPause() {
		super.onPause();
		// The keyboard is hidden whenever the page leaves the foreground.
		hideInputKeyboard();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Calls onDestroy on both helper singletons and the binding, and dismisses the three
		// dialogs so none outlives the page.
		RedBabyDeliveryUtil.getInstance().onDestroy();
		BalanceUtil.getInstance().onDestroy();
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		mBinding.onDestroy();

		if (confirmDialog != null) {
			confirmDialog.dismiss();
			confirmDialog = null;
		}

		if (confirmDialog2 != null) {
			confirmDialog2.dismiss();
			confirmDialog2 = null;
		}

		if (returnCouponDiscountDialog != null) {
			returnCouponDiscountDialog.dismiss();
			returnCouponDiscountDialog = null;
		}
	}

	/**
	 * Nothing is done when the diamond input dialog closes.
	 */
	@Override
	public void modifyDialogDismiss() {
	}

	/**
	 * 获取重要的初始化参数
	 */
	private void initData() {
		// mHandler is registered before anything else, so early MController replies reach this
		// page.
		MController.getInstance().setHandler(mHandler);
		Intent intent = getIntent();
		mCarResult = intent.getParcelableExtra(SubmitCarResult.class.getSimpleName());
		mMemberInfo = intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
		mOrderResult = intent
				.getParcelableExtra(OrderResult.class.getSimpleName());
		buyed = intent.getBooleanExtra("buyed", false);
		fromGroupBuyList = intent.getBooleanExtra("KEY_GROUP_BUY_LIST", false);
		mInvoiceCache = BalanceUtil.getInvoiceCache(intent.getStringExtra("fromPay_invoiceCache"));
		// The diamond row is shown only when the cart header reports a positive available value,
		// for example 120; 0 or less hides it and its line.
		canUseDiamond = getDiamondAvailValue();
		if (canUseDiamond <= 0) {
			mFmCloudDiamond.setVisibility(View.GONE);
			mView.setVisibility(View.GONE);
		} else {
			mFmCloudDiamond.setVisibility(View.VISIBLE);
			mView.setVisibility(View.VISIBLE);
		}
		// The header's current invoice is appended after the server choices, so it is the last
		// entry in the picker and starts selected.
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo!= null) {
			SubmitCarResult.AvailableInvoices temp = new SubmitCarResult.AvailableInvoices();
			SubmitCarResult.ShowCart2HeaderInfo show = mCarResult.data.cartHeaderInfo;
			temp.invoiceName = show.invoiceName;
			temp.invoiceTitle = show.invoiceTitle;
			temp.invoiceType = show.invoiceType;
			temp.isSelect = true;
			ArrayList<SubmitCarResult.AvailableInvoices> list = show.availableInvoices;
			if (!CommonUtil.isEmpty(list)) {
				mAvailableInvoices.addAll(list);
			}
			mAvailableInvoices.add(temp);
		}
		// Both flags are cleared so values left from an earlier checkout do not affect isEmpty.
		mHelper.setBoolean("use_coupon", false);
		mHelper.setBoolean("use_cloud_diamond", false);
		// mCarResult and its data must be present from here on; later code reads them without
		// checks.
		hasVirtualCommdty = mCarResult.data.containSecurityCmmdty;
		// 设置会员信息
		String mobile = getReceiverMobile();
		// Prefills the contact phone with the receiver's or the member's mobile and moves the
		// cursor to the end.
		contactEt.setText(mobile);
		if(!TextUtils.isEmpty(mobile)){
			contactEt.setSelection(mobile.length());
		}
		// Temporary members get a register row. Its dialog is built once and reused.
		if ("Y".equals(mMemberInfo.isTempCust)) {
			tempCustRL = (RelativeLayout) findViewById(R.id.tempCustRL);
			tempLineView = findViewById(R.id.tempLineView);
			tempCustRL.setVisibility(View.VISIBLE);
			tempLineView.setVisibility(View.VISIBLE);
			tempCustRL.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (registerCustDialog == null) {
						registerCustDialog = new RegisterCustDialog(
								BalanceActivity.this);
						registerCustDialog.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								displayLoading("");
								MController.getInstance().setHandler(mHandler);
								String cardType;
								// The member lookup sends cardType "E" in company mode and "C"
								// otherwise, with the encrypted customer number. Reply 769 checks
								// whether the member is still temporary.
								if (Common.isCompany) {
									cardType = "E";
								} else {
									cardType = "C";
								}
								MController.getInstance().qryMemberInfo(
										Common.getEncryptStr(mMemberInfo.custNum), cardType, "N");
							}
						});
					}
					registerCustDialog.show();
				}
			});
		}

		setFranchiserStore();
	}

	private void initSendNewTakeOldController() {
		// A result of "1" shows the send-new-take-old label; any other value shows the old-to-new
		// label.
		sendNewTakeOldController = new SendNewTakeOldController(this, mMemberInfo, mOrderResult, mCarResult, new SendNewTakeOldController.OnSendNewTakeOldControllerCallBack() {
			@Override
			public void onCheckSendNewTakeOldResult(String result) {
				if ("1".equals(result)) {
					mTvOldToNew.setText(getString(R.string.pos_send_new_take_old));
				} else {
					mTvOldToNew.setText(getString(R.string.pos_old_to_new));
				}
			}

			@Override
			public void saveCouponSuccess(SaveCouponsResult result) {
				mCouponsResult = result;
				// Passes false so checkSavedCoupon is not run again for the save that the
				// controller itself produced.
				onGetSelectCouponResult(false);
			}
		});
	}

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the picked entry stays selected. Its title and type become current, and the type
		// label is set, which runs the layout watcher.
		mSelectInvoiceView.dismiss();
		for (SubmitCarResult.AvailableInvoices temp : mAvailableInvoices) {
			temp.isSelect = false;
		}
		SubmitCarResult.AvailableInvoices temp = mAvailableInvoices.get(position);
		temp.isSelect = true;
		mTitle = temp.invoiceTitle;
		mType = temp.invoiceType;
		mBinding.mTvInvoiceType.setText(temp.invoiceName);
		// Clearing the flag stops the title write below from starting a company lookup.
		hasSetInvoiceTitleValue = false;
		mBinding.mEtInvoiceTitle.setText(mTitle);
		if ("04".equals(mType)) {
			invoiceNoEt.setText(getReceiverMobile());
			invoiceNoEt.setSelection(invoiceNoEt.length());
		}
		// Called after setting the title, since it resets the tax number from the header and locks
		// fields for VAT types.
		setInvoiveTitleEnable(mType);
		hideInputKeyboard();
		getVATInfo(false);
		// VAT types are saved after the VAT reply, through onGetVATInfo with isInit false. Other
		// types are saved straight away.
		if (!"01".equals(mType) && !"10".equals(mType)) {
			saveInvoice();
		}
	}

	@Override
	protected void setEventListener() {

	}

	@Override
	protected void bindViews() {

	}

	@Override
	protected void loadData() {

	}


	@Override
	public void setOnVoiceResultListener(String result) {// 语音输入
		// Voice input replaces the title text, which runs the title watchers like typing does.
		mBinding.mEtInvoiceTitle.setText(result);
	}

	/**
	 * 结算更新界面数据
	 */
	public void updateUI() {
		// Draws the page from the initial cart. Rental and book subtype 4 items lock coupons,
		// diamonds, gifts and pull-down refresh; other carts start the coupon and return-coupon
		// calls. After that come the shared amounts, invoice defaults, the optional invoice cache
		// and the row updates.
		SubmitCarResult.ShowCart2HeaderInfo headerInfo = mCarResult.data.cartHeaderInfo;
		mNewCusCouponTv.setVisibility(View.GONE);
		OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = getShowCartCommdtyInfo();
		boolean bookCmmdty = ShopCart.isBookCmmdty(showCartCommdtyInfo);
		boolean isBookCmmdtySub4 = ShopCart.isBookCmmdtySub4(showCartCommdtyInfo);
		
		// Book items also show the contact phone row and the total.
		if (bookCmmdty) {
			findViewById(R.id.contactLl).setVisibility(View.VISIBLE);
			mTotalPrice.setVisibility(View.VISIBLE);
			mTotalPriceTv.setText(StringUtil.getDecimalMoney(
					headerInfo.totalAmount, BalanceActivity.this));
		}
		if (ShopCart.isZulinCmmdty(showCartCommdtyInfo) || isBookCmmdtySub4) {// 租赁商品
			mCouponTv.setText(getResources().getString(R.string.balance_zero_use));
			// Rental carts cannot use diamonds, so the chosen count is set to 0 and the diamond
			// text shows zero with the switch hidden.
			canUseDiamond = 0;
			showDiamondView.setVisibility(View.GONE);
			mDrillTv.setText("0"
					+ getResources().getString(R.string.balance_coupon_yzdy)
					+ getResources().getString(
					R.string.balance_coupon_zero));
			mNotUseDrillTv.setVisibility(View.VISIBLE);
			mCheckBox.setVisibility(View.GONE);
			mGiftTv.setText(getResources().getString(R.string.balance_no_gift));
			mGiftTv.setTextColor(getResources().getColor(
					R.color.common_green_dis));
			giftArrowImageView.setImageResource(R.drawable.common_list_arrow_unable);
			couponArrowImageView.setImageResource(R.drawable.common_list_arrow_unable);
			mFmGifts.setEnabled(false);
			mFmCoupons.setEnabled(false);
			if (ShopCart.isZulinCmmdty(showCartCommdtyInfo)) {
				rentIcon = "01";
				mZulinItemPrice.setVisibility(View.VISIBLE);
				mZulintime.setVisibility(View.VISIBLE);
				mTotalPrice.setVisibility(View.GONE);
				// The per-period rent and the number of periods come from the first item's
				// installment model.
				InstallmentModel installmentModel = ShopCart.getInstallMentModel(showCartCommdtyInfo);
				mZulinItemPriceTv.setText(StringUtil.getDecimalMoney(
						installmentModel.perRentAmt, BalanceActivity.this));
				mZulintimeTv.setText(installmentModel.stagesTerm
						+ getResources().getString(R.string.balance_zulin_num));
			} else {
				mZulinItemPrice.setVisibility(View.GONE);
				mZulintime.setVisibility(View.GONE);
			}
			// Removing the listener turns off pull-down refresh for these carts.
			mPullDownScrollView.setRefreshListener(null);
		} else {
			showDiamondView.setOnClickListener(this);
			mTotalPrice.setVisibility(View.VISIBLE);
			mZulinItemPrice.setVisibility(View.GONE);
			mZulintime.setVisibility(View.GONE);
			mNotUseDrillTv.setVisibility(View.GONE);
			mTotalPriceTv.setText(StringUtil.getDecimalMoney(
					headerInfo.totalAmount, BalanceActivity.this));
			mGiftTv.setText("");
			giftArrowImageView.setImageResource(R.drawable.common_list_arrow);
			couponArrowImageView.setImageResource(R.drawable.common_list_arrow);
			reSetCust();
			mFmGifts.setEnabled(true);
			// These calls start requests whose replies arrive later in mHandler: 874 or 875 for
			// the return coupon and 777 for the coupon list.
			exeRetCoupon();
			checkCouponUse(mCarResult);
			doAsyncQryCoupons();
			diamondSwitch(false);
		}

		// 刷新旧机换新相关信息
		BalanceUtil.getInstance().dealOldForNewInfo(this, rlOldToNewDiscount, rlOldToNewSubsidy, rlRefundInfo,
				tvOldToNewDiscount, tvOldToNewSubsidy, tvOldToNewRefundAmount, mCarResult);

		mTrasltePrictTv.setText("+"
				+ StringUtil.getDecimalMoney(headerInfo.transportFee,
				BalanceActivity.this));
		mDisCountTv.setText("-"
				+ StringUtil.getDecimalMoney(headerInfo.voucherTotalAmount,
				BalanceActivity.this));
		mYingfuPriceTv.setText(StringUtil.getDecimalMoney(headerInfo.payAmount,
				BalanceActivity.this));
		// The coupon and diamond integral amounts are added as BigDecimal and shown as one
		// deduction. For example, 10 and 2.5 display as -12.5 after formatting.
		BigDecimal couponAmount = BigDecimal.valueOf(headerInfo.couponAmount);
		BigDecimal diamondIntegralAmount = BigDecimal
				.valueOf(headerInfo.diamondIntegralAmount);

		mYouhuiTextView.setText("-"
				+ StringUtil.getDecimalMoney(add(couponAmount, diamondIntegralAmount),
				BalanceActivity.this));

		mType = headerInfo.invoiceType;
		if("04".equals(mType)){
			invoiceNoEt.setText(getReceiverMobile());
		}
		mBinding.mTvInvoiceType.setText(headerInfo.invoiceName);
		// An empty header title falls back to the member's partyName.
		if (TextUtils.isEmpty(headerInfo.invoiceTitle)) {
			mTitle = mMemberInfo.partyName;
			mBinding.mEtInvoiceTitle.setText(mTitle);
		} else {
			mTitle = headerInfo.invoiceTitle;
			mBinding.mEtInvoiceTitle.setText(mTitle);
		}
		setInvoiveTitleEnable(mType);
		if (hasVirtualCommdty) {
			camiloLl.setVisibility(View.VISIBLE);
			camiloEt.setText(mCarResult.data.pwReceiveMobile);
		}
		BalanceUtil.showCouponTip(mIsClickCLose, mLlTipRoot, mCarResult);
		// The cache forces type "04" and the company radio. It fills the fields after
		// setInvoiveTitleEnable, because that call overwrites the tax number from the header; then
		// the picker entries are marked selected and the invoice is saved.
		if (mInvoiceCache != null) {
			mType = "04";
			setInvoiveTitleEnable(mType);
			mBinding.mTvInvoiceType.setText(TextUtils.isEmpty(mInvoiceCache.invoiceType)? "" : mInvoiceCache.invoiceType);
			radioButton2.setChecked(true);
			mTitle = TextUtils.isEmpty(mInvoiceCache.invoiceTittle)? "" : mInvoiceCache.invoiceTittle;
			mBinding.mEtInvoiceTitle.setText(mTitle);
			invoiceNoEt.setText(TextUtils.isEmpty(mInvoiceCache.invoiceTel)? "" : mInvoiceCache.invoiceTel);
			mBinding.mEtTaxPayerNo.setText(TextUtils.isEmpty(mInvoiceCache.taxPayerNo)? "" : mInvoiceCache.taxPayerNo);
			mBinding.mEtRegisterAddr.setText(TextUtils.isEmpty(mInvoiceCache.registerAddress)? "" : mInvoiceCache.registerAddress);
			mBinding.mEtRegisterPhone.setText(TextUtils.isEmpty(mInvoiceCache.registerTel)? "" : mInvoiceCache.registerTel);
			mBinding.mEtBank.setText(TextUtils.isEmpty(mInvoiceCache.bank)? "" : mInvoiceCache.bank);
			mBinding.mEtBankAccount.setText(TextUtils.isEmpty(mInvoiceCache.bankAccount) ? "" : mInvoiceCache.bankAccount);
			BalanceUtil.setAvailableInvoicesSelected(mAvailableInvoices);
			saveInvoice();
		}

		// The address row is shown only for delivery carts. The keyboard listener hides and shows
		// it again under the same condition.
		boolean isDeliver = BalanceUtil.isDeliver(mCarResult);
		mLlDeliverAddress.setVisibility(isDeliver ? View.VISIBLE : View.GONE);
		BalanceUtil.setAddress(mCarResult, mTvDeliverAddress);

		// 网银支付
		BalanceUtil.showOnlinePay(mCarResult, mLlOnlinePay, mCbOnlinePay);

		// 香港保修卡手机号
		BalanceUtil.getInstance().showHkWarrantyMobile(this, mCarResult, llWarrantyMobile);

		BalanceUtil.getInstance().updateProductReturn(this, bookCmmdty, mCarResult, rlProductReturn, tvProductReturn);
		BalanceUtil.getInstance().updateDiscountVoucherView(this, bookCmmdty, mCarResult, calActualResult, dvv);
		BalanceUtil.getInstance().updateFNDiscountView(this, mCarResult, mCarResult, rlFntg, tvFntg);
		// Runs last so the approval lock overrides the enabled states set above.
		disEnablePartFunction();
		setDiscountInfoView();
	}

	/**
	 * 设置不可以点击的按钮
	 */
	private void disEnablePartFunction() {
		// Without approval info, nothing changes. With it, controls are enabled first, then
		// disabled for status "0", "1" or "01".
		if (mCarResult != null && mCarResult.data != null &&
				mCarResult.data.refreshApprovalInfo != null) {
			setEnableView(true);
			RefreshApprovalInfo info = mCarResult.data.refreshApprovalInfo;
			if (TextUtils.equals("0", info.getApplyStatus()) ||
					TextUtils.equals("1", info.getApplyStatus()) ||
					TextUtils.equals("01", info.getApplyStatus())) {
				setEnableView(false);
			}
		}
	}

	private void setEnableView(boolean enable) {
		// Disables or enables the coupon and diamond rows, the diamond switch, the gift row and
		// both voucher checkboxes together.
		mFmCoupons.setEnabled(enable);
		mFmCloudDiamond.setEnabled(enable);
		mCheckBox.setEnabled(enable);
		mFmGifts.setEnabled(enable);
		dvv.setEnableCbReturnVoucher(enable);
		dvv.setEnableCbDiscount(enable);
	}

	/**
	 * @param view
	 */
	@Override
	public void onRefresh(PullDownScrollView view) {
		// A pull-down starts the return-coupon call and the gift query again. mHandler ends the
		// refresh when their replies arrive.
		exeRetCoupon();
		qryGoodsGiftList(false);
	}

	/**
	 * 优惠券展示内容
	 *
	 * @param couponInfos 可用优惠券数量
	 */
	public void refreshValueCouponViewForStore(int couponInfos, int couponUseNum,
											   String saveRmb, double newCusCouponPrice, int newCusCouponCount,
											   String couponInfoDesc, double lanAPrice) {
		// Each call starts by clearing the new-customer hint and the chips, so only the branch
		// chosen below fills them.
		mNewCusCouponTv.setVisibility(View.GONE);
		couponGroupLayout.setVisibility(View.GONE);
		couponGroupLayout.removeAllViewsInLayout();
		// With used coupons, the text shows the count and amount, plus chips for positive lan A
		// and new-customer amounts. For example, 2 used, "15" saved and lanAPrice 5 give that text
		// and one 5 chip.
		if (couponUseNum > 0) {
			mCouponTv.setText(String.format(getString(R.string.pos_saved_coupon), couponUseNum, StringUtil.getJustDecimalMoney(saveRmb)));
			if (0.0 < lanAPrice) {
				addCouponGroupLayout(getString(R.string.pos_lana), StringUtil.getDecimalMoney(lanAPrice, this));
			}
			if (0.0 < newCusCouponPrice) {
				addCouponGroupLayout(getString(R.string.pos_new_custom), StringUtil.getDecimalMoney(newCusCouponPrice, this));
			} else if (newCusCouponCount > 0 && "103".equals(couponInfoDesc)) {
				mNewCusCouponTv.setVisibility(View.VISIBLE);
				mNewCusCouponTv.setText("(" + String.format(getString(R.string.pos_new_coupon_count_hint), newCusCouponCount) + ")");
			}
		} else if (couponInfos > 0) {
			// With no coupon used but usable ones present, the usable count is shown, with the
			// new-customer hint only when the reason is "103".
			mCouponTv.setText(couponInfos
					+ getResources().getString(R.string.coupon_use_num));
			if (newCusCouponCount > 0 && "103".equals(couponInfoDesc)) {
				mNewCusCouponTv.setVisibility(View.VISIBLE);
				mNewCusCouponTv.setText("(" + String.format(getResources().getString(R.string.pos_new_coupon_count_hint), newCusCouponCount) + ")");
			}
		} else {
			// With neither, the hint count itself becomes the text if the reason is "103";
			// otherwise the zero-use text is shown.
			if (newCusCouponCount > 0 && "103".equals(couponInfoDesc)) {
				mCouponTv.setText(String.format(getResources().getString(R.string.pos_new_coupon_count_hint), newCusCouponCount));
			} else {
				mCouponTv.setText(getResources().getString(R.string.balance_zero_use));
			}
		}
	}

	private void requestFoucuse() {
		// The cursor becomes visible 200 ms after a tap on the title field.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mBinding.mEtInvoiceTitle.setCursorVisible(true);// 设置输入框中的光标可见
			}
		}, 200);

	}

	private void clearFoucuse() {
		// Hides the title cursor when the keyboard closes during title or tax input.
		mBinding.mEtInvoiceTitle.setCursorVisible(false);

	}

	private void getVATInfo(boolean isInit) {
		// Only types "01" and "10" ask for VAT info. BalancePresenter answers through onGetVATInfo
		// or onGetVATInfoError, passing isInit along.
		if ("01".equals(mType) || "10".equals(mType)) {
			BalancePresenter.getVATInfo(this, mMemberInfo != null ? mMemberInfo.custNum : "", "02", isInit, this);
		}
	}

	@Override
	public void onGetVATInfo(VATInfoResult data, boolean isInit) {
		// The VAT result is stored on the binding, where checkInvoice and the submit button read
		// it. Only non-initial lookups go on to save the invoice.
		mBinding.mVatInfoResult = data;
		BalanceUtil.checkVATStatusAndShow(mBinding, mMemberInfo);
		if (!isInit) {
			saveInvoice();
		}
	}

	@Override
	public void onGetVATInfoError() {
		// On a failed lookup, the not-verified layout is shown, so submitting stays blocked for
		// VAT types.
		BalanceUtil.showNotVerifyLayout(mBinding, mMemberInfo, this);
	}

	/**
	 * 保存发票
	 */
	private void saveInvoice() {
		// The title is read from the field again and validated. A failed check ends the save
		// without a request.
		mTitle = mBinding.mEtInvoiceTitle.getText().toString();
		if (!checkInvoice()) {
			return;
		}
		String taxPayerNo = mBinding.mEtTaxPayerNo.getText().toString();
		// The tax number is upper-cased before sending, so "91ab" is saved as "91AB".
		if (!TextUtils.isEmpty(taxPayerNo) && !"05".equals(mType)) {
			taxPayerNo = taxPayerNo.toUpperCase();
		}
		displayLoading(getResources().getString(R.string.loading_ing));
		// The handler is set just before the call because other code may have pointed the shared
		// controller elsewhere. The reply is case 816.
		MController.getInstance().setHandler(mHandler);
		MController.getInstance().saveInvoice(
				mCarResult.data.cartHeaderInfo.cart2No,
				mMemberInfo.custNum, mTitle, mType, taxPayerNo);
	}

	/**
	 * 添加隐藏键盘方法
	 */
	private void hideInputKeyboard() {
		// Does nothing when no view has focus.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (null != imm && null != view) {
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}


	/**
	 * 获取城市code
	 *
	 * @return
	 */
	public String getCityCode() {
		String cityCode;
		// Prefers the cart address's cityCode, and falls back to the configured city code when the
		// cart has no address.
		if (mCarResult.data.addressInfo != null) {
			cityCode = mCarResult.data.addressInfo.cityCode;
		} else {
			cityCode = ParamUtil.getCityCode(this);
		}
		return cityCode;
	}

	private void qryGoodsGiftList(boolean showLoading) {
		OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = getShowCartCommdtyInfo();
		// Rental, book and JMSYJ_TJJ carts have no gift query. Otherwise the selected gifts for
		// this customer and cart come back as reply 822.
		if (ShopCart.isZulinCmmdty(showCartCommdtyInfo)
				|| ShopCart.isBookCmmdty(showCartCommdtyInfo)
				|| ShopCartUtil.getInstance().isContainJMSYJ_TJJ(mCarResult.data.shopInfos)) {
			return;
		}

		if (showLoading) {
			displayLoading("");
		}
		GiftSelectedListProcessor processor = new GiftSelectedListProcessor(mHandler);
		String customerNo = mMemberInfo == null ? "" : mMemberInfo.custNum;
		// A missing cart header sends an empty cart number.
		String cart2No = (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) ?
				mCarResult.data.cartHeaderInfo.cart2No : "";
		processor.sendRequest(customerNo, cart2No);
	}

	private void refreshCart2(boolean openLoad, Handler handler) {
		// The handler argument decides who gets reply 821: mHandler redraws the page, while
		// mHandler2 updates only the return voucher.
		displayLoading("");
		String cart2No = "";
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
			cart2No = mCarResult.data.cartHeaderInfo.cart2No;
		}
		String cloudDiamondFlag = "";
		// cloudDiamondFlag is "1" only when the group-buy discount is on and either the return
		// voucher is checked or openLoad is true.
		if (PosHomeUtil.getInstance().showGroupBuyDiscount(BalanceActivity.this)
				&& (dvv.getCbReturnVoucherCheck() || openLoad)) {
			cloudDiamondFlag = "1";
		}
		String customerNo = mMemberInfo != null ? mMemberInfo.custNum : "";
		String storeCode = ParamUtil.getStoreCode(this);
		String cashierId = ParamUtil.getCashierId(this);
		MController.getInstance().setHandler(handler);
		MController.getInstance().qryCart2Info2(cart2No, customerNo, storeCode, cashierId, cloudDiamondFlag);
	}

	private void checkCouponUse(SubmitCarResult result) {
		if (result != null && result.data != null && result.data.couponInfos != null) {
			// The used count is parsed from a string. For example, "2" with amount "8.00" shows
			// the saved text with 2 and 8.00, while 0 or missing info shows the not-used text.
			int couponUsedNum = StringUtil.toInt(result.data.couponInfos.getCouponUsedNum());
			if (couponUsedNum > 0) {
				String couponAmount = result.data.couponInfos.getCouponAmount();
				mCouponTv.setText(String.format(getString(R.string.pos_saved_coupon), couponUsedNum,
						StringUtil.getJustDecimalMoney(couponAmount)));
				return;
			}
		}
		mCouponTv.setText(getString(R.string.pos_not_use_coupon));
	}

	/**
	 * 切换云钻抵扣的展示
	 *
	 * @param openLoad 是否使用云钻
	 */
	private void diamondSwitch(boolean openLoad) {
		// Switching on shows the chosen canUseDiamond and its money value. Switching off shows the
		// cart's available value and its stored sum.
		if (openLoad) {
			// 是否使用钻石抵扣的状态修改
			diamondDes.setText(getString(R.string.balance_coupon_ky));
			showDiamondView.setVisibility(View.VISIBLE);
			mayUseDiamond.setText(canUseDiamond + "");
			diamondSumValue = RedBabyDeliveryUtil.getInstance().getDiamondSumValue(canUseDiamond, this);
			mDrillTv.setText(getResources().getString(R.string.balance_coupon_yzdy)
					+ diamondSumValue + getResources().getString(R.string.balance_price_unit));
		} else {
			// With the switch off, it can be turned on only while the cart reports more than 0
			// available diamonds.
			int temp = getDiamondAvailValue();
			mCheckBox.setEnabled(temp > 0);
			diamondDes.setText(getString(R.string.may_use));
			mDrillTv.setText(temp + getResources().getString(R.string.balance_coupon_yzdy)
					+ getDiamondSumValue() + getResources().getString(R.string.balance_price_unit));
			showDiamondView.setVisibility(View.GONE);
		}
	}

	@Override
	public void inputContent(String number) {
		// The dialog's number must parse as an int. It becomes the chosen count, and a new save is
		// sent only if the switch is already on.
		canUseDiamond = Integer.valueOf(number);
		// 钻石输入完成以后，钻石组件数据变化
		diamondSwitch(true);
		// 钻石抵扣数据发生变化
		if (mCheckBox.isChecked()) {
			// Sends the entered count as usedAmount, replacing the earlier deduction.
			useDiamondRequest(true, number);
		}
	}

	private void setInvoiveTitleEnable(String mType) {
		// Each call writes the header's tax number back into the field, which replaces any typed
		// value.
		String taxPayerNoText = mCarResult.data.cartHeaderInfo.taxPayerNo;
		if (TextUtils.isEmpty(taxPayerNoText)) {
			taxPayerNoText = "";
		}
		mBinding.mEtTaxPayerNo.setText(taxPayerNoText);
		mBinding.mEtTaxPayerNo.setTransformationMethod(new AllCapTransformationMethod(true));
		// VAT types make all six company fields read-only and change their colour, since their
		// values come from the verified VAT info.
		BalanceUtil.setEditable(mBinding.mEtInvoiceTitle, !BalanceUtil.isVAT(mType));
		BalanceUtil.setEditable(mBinding.mEtTaxPayerNo, !BalanceUtil.isVAT(mType));
		BalanceUtil.setEditable(mBinding.mEtRegisterAddr, !BalanceUtil.isVAT(mType));
		BalanceUtil.setEditable(mBinding.mEtRegisterPhone, !BalanceUtil.isVAT(mType));
		BalanceUtil.setEditable(mBinding.mEtBank, !BalanceUtil.isVAT(mType));
		BalanceUtil.setEditable(mBinding.mEtBankAccount, !BalanceUtil.isVAT(mType));
		mBinding.mEtInvoiceTitle.setTextColor(
				getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text));
		mBinding.mEtTaxPayerNo.setTextColor(getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text));
		mBinding.mEtRegisterAddr.setTextColor(getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text));
		mBinding.mEtRegisterPhone.setTextColor(getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text));
		mBinding.mEtBank.setTextColor(getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text));
		mBinding.mEtBankAccount.setTextColor(getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text));
		// Clearing focus keeps the keyboard listener from treating these fields as active.
		mBinding.mEtInvoiceTitle.clearFocus();
		mBinding.mEtTaxPayerNo.clearFocus();
	}

	/**
	 * 重新设置客户信息
	 */
	private void reSetCust() {

		// Temporary members cannot open coupons or diamonds: the rows are disabled, the switch and
		// arrow hidden and the labels greyed.
		if ("Y".equals(mMemberInfo.isTempCust)) {
			// 临时会员不可操作
			mFmCoupons.setEnabled(false);
			mFmCloudDiamond.setEnabled(false);
			mCheckBox.setVisibility(View.GONE);
			mDrillTv.setTextColor(getResources()
					.getColor(R.color.common_green_dis));
			diamond_des.setTextColor(getResources().getColor(
					R.color.common_green_dis));
			coupon_tv_Title.setTextColor(getResources().getColor(
					R.color.common_green_dis));
			couponArrowImageView.setVisibility(View.GONE);
		} else {
			// Regular members get the rows, switch and arrow back with normal text colours.
			mFmCoupons.setEnabled(true);
			mFmCloudDiamond.setEnabled(true);
			mCheckBox.setVisibility(View.VISIBLE);
			mDrillTv.setTextColor(getResources().getColor(R.color.color_333333));
			diamond_des.setTextColor(getResources().getColor(
					R.color.color_333333));
			coupon_tv_Title.setTextColor(getResources().getColor(R.color.color_333333));
			couponArrowImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 使用云钻
	 *
	 * @param isUse
	 * @param amount
	 */
	private void useDiamondRequest(boolean isUse, String amount) {
		displayLoading(getResources().getString(R.string.loading_ing));
		SaveCloudDiamondParams params = new SaveCloudDiamondParams();
		SaveCloudDiamondParams.DiamondInfoVo diamondInfoVo = new SaveCloudDiamondParams.DiamondInfoVo();
		// Turning use off still sends a request, with usedAmount "0", so the server removes the
		// deduction.
		if (isUse) {
			diamondInfoVo.usedAmount = amount;
		} else {
			diamondInfoVo.usedAmount = "0";
		}

		// Needs mMemberInfo and the cart header; the current coupon types go along.
		diamondInfoVo.customerNo = mMemberInfo.custNum;
		diamondInfoVo.memberCardNo = mMemberInfo.cardNo;
		diamondInfoVo.settleCartNo = mCarResult.data.cartHeaderInfo.cart2No;
		diamondInfoVo.couponType = getCouponType();
		// Scanner input marks the request with channel "03" and the stored scan uuid.
		if (CacheData.getFromScanInput(this)) {
			// 是否使用条码枪
			diamondInfoVo.channel = "03";
			diamondInfoVo.uuid = CacheData.getFromScanUUID(this);
		}
		params.diamondInfoVo = diamondInfoVo;
		MController.getInstance().setHandler(mHandler);
		// The reply arrives as case 774, which redraws the amounts from the diamond result.
		MController.getInstance().saveCloudDiamond(params);
	}

	private void setSwitchBalance() {
		// Picks the empty-phone message: the e-invoice phone text for "04", otherwise the other
		// phone text.
		if ("04".equals(mType)) {// 电子发票
			displayErrorToast(getResources().getString(
					R.string.phone_input_error2));
		} else {
			displayErrorToast(getResources().getString(
					R.string.please_input_phone_yanbao));
		}
	}

	private void setSwitchSubmitCart2(Message msg) {
		cancelLoading();
		SubmitCart2Result result = (SubmitCart2Result) msg.obj;
		// Success moves on to setSubmitCart2ResultOk; a failure shows the server message.
		if (result.isOK) {
			setSubmitCart2ResultOk(result);
		} else {
			displayErrorToast(result.error.message);
		}
	}

	private void setSwitchQryCoupons(QryCouponsResult coupons) {
		// Label colours and the arrow follow the member's temporary state, as in reSetCust.
		if ("Y".equals(mMemberInfo.isTempCust)) {
			// 临时会员不可操作
			mDrillTv.setTextColor(getResources()
					.getColor(R.color.common_green_dis));
			diamond_des.setTextColor(getResources().getColor(
					R.color.common_green_dis));
			coupon_tv_Title.setTextColor(getResources().getColor(
					R.color.common_green_dis));
			couponArrowImageView.setVisibility(View.GONE);
		} else {
			mDrillTv.setTextColor(getResources().getColor(R.color.color_333333));
			diamond_des.setTextColor(getResources().getColor(
					R.color.color_333333));
			coupon_tv_Title.setTextColor(getResources().getColor(R.color.color_333333));
			couponArrowImageView.setVisibility(View.VISIBLE);
		}
		mNewCusCouponTv.setVisibility(View.GONE);
		couponGroupLayout.setVisibility(View.GONE);

		// A null or empty list shows the zero-use text.
		if (coupons != null && coupons.data != null && !CommUtil.isEmpty(coupons.data.couponList)) {
			couponList = coupons.data.couponList;
			ArrayList<QryCouponsResult.Coupon> list = new ArrayList<>();
			int newCoupon = 0;
			String couponInfoDesc = "";
			for (QryCouponsResult.Coupon coupon : coupons.data.couponList) {
				// Coupons with usefulFlag "1" are usable. Unusable ones with trigger "60" are
				// counted, and the reason of the last such coupon is kept.
				if (coupon.usefulFlag.equals("1")) {
					list.add(coupon);
				} else {
					if ("60".equals(coupon.bonusTrigerId)) {
						newCoupon ++;
						couponInfoDesc = coupon.unavailableReazon;
					}
				}
			}
			// With usable coupons, the count is shown and the best list is saved automatically,
			// unless a lan A rule below stops it.
			if (!CommUtil.isEmpty(list)) {
				mCouponTv.setText(list.size()
						+ getResources().getString(R.string.coupon_use_num));
				if (newCoupon > 0 && "103".equals(couponInfoDesc)) {
					mNewCusCouponTv.setVisibility(View.VISIBLE);
					mNewCusCouponTv.setText("(" + String.format(getString(R.string.pos_new_coupon_count_hint), newCoupon) + ")");
				}
				CouponDiamondController controller = CouponDiamondController.getInstance();

				// 处理优惠券分组
				List<QryCouponsResult.Coupon> bestList = controller.buildSaveCouponList(coupons.data.bestCouponList, coupons.data.couponList);
				boolean haveLanA = controller.hasUseLanA(mCarResult);

				if (!CommUtil.isEmpty(bestList)) {
					// 已使用蓝A且最优券中含蓝A券时不自动分券
					if (haveLanA && controller.haveTheCoupon(bestList, "164")) {
						// When lan A is already in use and the best list holds a "164" coupon, the
						// current selection is kept and nothing is saved.
						return;
					}
					// Best coupons are grouped by item. If any group has more coupons than that
					// item's quantity in the cart, the auto-save stops; for example, 3 coupons
					// against 2 units returns here.
					List<CouponDiamondController.GroupCouponModel> groupCouponModelList = controller.groupLanACoupon(bestList);
					if (!CommUtil.isEmpty(groupCouponModelList)) {
						for (CouponDiamondController.GroupCouponModel groupCouponModel : groupCouponModelList) {
							// 购物车中蓝A商品数量少于对应的券数量时，不自动分券
							if (controller.getCmmdtyQtyInShopCar(groupCouponModel.getCmmdtyCode(), mCarResult) < (CommUtil.isEmpty(
									groupCouponModel.getCouponList()) ? 0 : groupCouponModel.getCouponList().size())) {
								// Returns without saving, so the coupon text stays at the usable
								// count.
								return;
							}
						}
					}

					// Saves the best list; reply 775 then redraws the amounts and queries gifts
					// again.
					doSaveCoupon(bestList);
				}
			} else {
				if (newCoupon > 0 && "103".equals(couponInfoDesc)) {
					mCouponTv.setText(String.format(getResources().getString(R.string.pos_new_coupon_count_hint), newCoupon));
				} else {
					mCouponTv.setText(getResources().getString(R.string.balance_zero_use));
				}
			}
		} else {
			mCouponTv.setText(getResources().getString(R.string.balance_zero_use));
		}
	}

	private BigDecimal add(BigDecimal b1, BigDecimal b2){
		// Returns a new BigDecimal and leaves both inputs unchanged.
		return b1.add(b2);
	}

	/**
	 * 设置优惠券回调
	 * @param checkSaved
	 */
	private void onGetSelectCouponResult(boolean checkSaved) {
		// mCouponsResult and its data must be present. Amounts are redrawn first, then the coupon
		// reply's payValue becomes the available diamond count and its money value.
		setSwitchCoupons();
		int diamondAvailValue = mCouponsResult.data.payValue;
		setDiamondAvailValue(diamondAvailValue);
		setDiamondSumValue(Double.valueOf(RedBabyDeliveryUtil.getInstance().getDiamondSumValue(diamondAvailValue, this)));

		// The saved coupons are checked by sendNewTakeOldController only when checkSaved is true
		// and the TJYT switch is on.
		if (checkSaved && CacheData.getTJYTSwitch(this)) {
			sendNewTakeOldController.checkSavedCoupon(mCouponsResult);
		}
	}

	public void setDiamondAvailValue(int diamondAvailValue) {
		// The value is also written into the cart header, so getDiamondAvailValue and
		// diamondSwitch(false) show it later.
		this.canUseDiamond = diamondAvailValue;
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
			mCarResult.data.cartHeaderInfo.diamondAvailValue = diamondAvailValue;
		}
	}

	public void setDiamondSumValue(double diamondSumValue) {
		// Only the header copy is changed; nothing is redrawn here.
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
			mCarResult.data.cartHeaderInfo.diamondSumValue = diamondSumValue;
		}
	}

	public int getDiamondAvailValue() {
		// Returns 0 when the cart or its header is missing, which hides or disables the diamond
		// controls.
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
			return mCarResult.data.cartHeaderInfo.diamondAvailValue;
		}
		return 0;
	}

	public double getDiamondSumValue() {
		// Returns 0 when the cart or its header is missing.
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
			return mCarResult.data.cartHeaderInfo.diamondSumValue;
		}
		return 0;
	}

	private void setSwitchCoupons() {
		// Each amount is shown only when the reply has text for it, so an empty field keeps the
		// earlier value.
		if (!TextUtils.isEmpty(mCouponsResult.data.payAmount)) {
			mYingfuPriceTv.setText(StringUtil.getDecimalMoney(
					mCouponsResult.data.payAmount, BalanceActivity.this));
			BalanceUtil.setOnlinePayCondition(mCouponsResult.data.payAmount, mCbOnlinePay, mCarResult);
		}
		if (!TextUtils.isEmpty(mCouponsResult.data.totalAmount)) {
			mTotalPriceTv.setText(StringUtil.getDecimalMoney(
					mCouponsResult.data.totalAmount, BalanceActivity.this));
		}

		if (!TextUtils.isEmpty(mCouponsResult.data.transportFee)) {
			mTrasltePrictTv.setText("+"
					+ StringUtil.getDecimalMoney(
					mCouponsResult.data.transportFee,
					BalanceActivity.this));
		}
		if (!TextUtils.isEmpty(mCouponsResult.data.voucherTotalAmount)) {
			mDisCountTv.setText("-"
					+ StringUtil.getDecimalMoney(
					mCouponsResult.data.voucherTotalAmount,
					BalanceActivity.this));

		}
		if (!TextUtils.isEmpty(mCouponsResult.data.couponAmount)) {
			mYouhuiTextView.setText("-"
					+ StringUtil.getDecimalMoney(
					mCouponsResult.data.couponAmount,
					BalanceActivity.this));
		}

		// Counts every saved voucher, and sums the used amounts of triggers "60" and "164" into
		// the new-customer and lan A totals.
		int couponUseNum = 0;// 已使用优惠券数量
		double newCusCouponPrice = 0.0;// 新客券金额
		double lanAPrice = 0.0;// 蓝A券金额

		if (!CommUtil.isEmpty(mCouponsResult.data.voucherSaveExist)) {
			couponUseNum = mCouponsResult.data.voucherSaveExist.size();
			for (SaveCouponsResult.VoucherSaveExist voucherSaveExist : mCouponsResult.data.voucherSaveExist) {
				if ("60".equals(voucherSaveExist.bonusTrigerId)) {
					newCusCouponPrice += voucherSaveExist.usedAmount;
				} else if ("164".equals(voucherSaveExist.bonusTrigerId)) {
					lanAPrice += voucherSaveExist.usedAmount;
				}
			}
		}
		// Using any coupon turns the diamond switch off. If it was on, its listener sends a
		// diamond save with usedAmount "0".
		if (couponUseNum > 0) {
			mCheckBox.setChecked(false);
		}
		int couponInfos = 0; // 主要用来统计优惠券
		int newCusCouponCount = 0;// 新客券统计
		String couponInfoDesc = "";
		// Counts usable coupons and unusable "60" coupons from the last queried list. The reason
		// kept is that of the last unusable "60" coupon.
		if (!CommonUtil.isEmpty(couponList)) {
			for (QryCouponsResult.Coupon coupon : couponList) {
				if ("1".equals(coupon.usefulFlag)) {
					couponInfos ++;
				}
				if ("60".equals(coupon.bonusTrigerId) && !"1".equals(coupon.usefulFlag)) {
					newCusCouponCount ++;
					couponInfoDesc = coupon.unavailableReazon;
				}
			}
		}

		// Passes the coupon amount from the save reply as saveRmb.
		refreshValueCouponViewForStore(
				couponInfos,
				couponUseNum,
				mCouponsResult.data.couponAmount,
				newCusCouponPrice,
				newCusCouponCount,
				couponInfoDesc,
				lanAPrice
		);
		// The old-to-new label is shown only when a saved voucher of type "149" exists.
		SaveCouponsResult.VoucherSaveExist exist = CouponDiamondController.
				getInstance().haveTheCoupon(mCouponsResult, "149");
		mTvOldToNew.setVisibility(exist == null ? View.GONE : View.VISIBLE);
		mTvOldToNew.setText(R.string.pos_old_to_new);
		// 更新旧机换新相关信息
		String discount = mCouponsResult.data.discount;
		// Trade-in rows are redrawn from the save reply, including the overflow amount, with the
		// final flag true.
		String hxSubsidy = mCouponsResult.data.hxSubsidy;
		String overFlow = mCouponsResult.data.overFlowAmount;
		BalanceUtil.getInstance().dealOldForNewInfo(this, rlOldToNewDiscount, rlOldToNewSubsidy, rlRefundInfo,
				tvOldToNewDiscount, tvOldToNewSubsidy, tvOldToNewRefundAmount, discount, hxSubsidy, overFlow, true);
	}

	private ArrayList<SubmitCart2Params.GiftInfos> getGiftInfos() {
		// Builds one entry per main item from the gift result, even when that item has no gifts; a
		// null result gives an empty list.
		ArrayList<SubmitCart2Params.GiftInfos> giftInfos = new ArrayList<>();
		if (mGiftShowResult != null && !CommUtil.isEmpty(mGiftShowResult.data)) {
			for (GiftShowResult.GoodsGift goodsGift : mGiftShowResult.data) {
				SubmitCart2Params.GiftInfos temp = new SubmitCart2Params.GiftInfos();
				// The cast turns the item's proItemNo list into the ArrayList the params expect.
				temp.giftItemNos = (ArrayList) goodsGift.proItemNo;
				temp.mainItemNo = goodsGift.itemNo;
				giftInfos.add(temp);
			}
		}
		return giftInfos;
	}

	private SubmitCart2Params getSubmitCart2Params(SubmitCarResult result, QryMemberResult.MemberInfo info, ArrayList<String> couponTypeList,
												   String selectedInvoiceType, String pointFlag, String rentIcon) {

		// Fills the order params from the cart, member, form fields and switches. ProofActivity
		// and submitCart2 both use it.
		SubmitCart2Params params = new SubmitCart2Params();
		params.couponTypeList = couponTypeList;
		params.storeCode = ParamUtil.getStoreCode(this);
		params.customerCardType = info.cardType;
		params.customerId = info.cardNo;
		params.customerNo = info.custNum;
		// The label type is "01" for temporary members and "02" otherwise.
		params.labelType = "Y".equals(info.isTempCust) ? "01" : "02";
		params.settleCartNo = result.data.cartHeaderInfo.cart2No;
		params.selectedInvoiceType = selectedInvoiceType;
		params.pointFlag = pointFlag;
		params.rentIcon = rentIcon;
		params.giftInfos = getGiftInfos();
		// Phones are encrypted with Common.getEncryptStr; an empty input is sent as "".
		if (hasVirtualCommdty) {
			String camiloPhone = camiloEt.getText().toString();
			params.pwReceiveMobile = TextUtils.isEmpty(camiloPhone) ? "" : Common
					.getEncryptStr(camiloPhone);
		}
		String contactS = contactEt.getText().toString().trim();
		params.finalPaymentPhoneNo = TextUtils.isEmpty(contactS) ? "" : Common
				.getEncryptStr(contactS);
		String s = invoiceNoEt.getText().toString().trim();
		params.invoiceMobile = !TextUtils.isEmpty(s) ? Common
				.getEncryptStr(s) : "";
		// 网银支付
		params.onlinePayFlag = BalanceUtil.getOnlinePayFlag(mCarResult, mCbOnlinePay);
		// The warranty phone is sent as typed, without encryption, and only while its row is
		// visible.
		if (llWarrantyMobile.getVisibility() == View.VISIBLE) {
			params.hkWarrantyMobile = etWarrantyMobile.getText().toString();
		}
		// Company details are sent only when the radio is visible and the company option is
		// checked.
		if (radioGroup.getVisibility() == View.VISIBLE
				&& radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
			params.regAddr = mBinding.mEtRegisterAddr.getText().toString().trim();
			params.regPhone = mBinding.mEtRegisterPhone.getText().toString().trim();
			params.accntBank = mBinding.mEtBank.getText().toString().trim();
			params.bankAccntNum = mBinding.mEtBankAccount.getText().toString().trim();
		}
		// Store codes and item data are read from ParamUtil and the cart.
		params.siteCode =  ParamUtil.getSiteCode(this);//小店编码
		// 是否含活动类型22、子类型4的商品
		boolean hasActivity22Sub4 = false;
		// Without shops, no item list or oldForNewFlag is set.
		if (mCarResult != null && mCarResult.data != null && !CommUtil.isEmpty(mCarResult.data.shopInfos)) {
			boolean oldForNewFlag = false;
			ArrayList<ItemListBean> toCollectList = new ArrayList<>();
			// The same collection list object is attached to every item, including the extra
			// sAsnsr and lan A entries.
			List<CollectionInfo> collectionInfos = com.mivaro.payment.utils.FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.
					SUBMIT, CmmdtyItemCollection.CollectionType.ITEM_UTM, this);
			CollectionInfo sAsnsrCollectionInfo = BalanceUtil.getInstance().getsAsnsrCollectionInfo();
			if (sAsnsrCollectionInfo != null) {
				collectionInfos.add(sAsnsrCollectionInfo);
			}
			// Carts using lan A add a collection entry of type "21" and code "02".
			if (CouponDiamondController.getInstance().hasUseLanA(result)) {
				CollectionInfo collectionInfo = new CollectionInfo();
				collectionInfo.setCollectionSort(com.mivaro.payment.utils.FunctionUtils.getCollectSort(true));
				collectionInfo.setCollectionType("21");
				collectionInfo.setCollectionCode("02");
				collectionInfos.add(collectionInfo);
			}

			for (OrderResult.ShopInfo shop : mCarResult.data.shopInfos) {
				if (!CommUtil.isEmpty(shop.showCartCommdtyInfos)) {
					for (OrderResult.ShowCartCommdtyInfo shopInfo : shop.showCartCommdtyInfos) {
						// Notes if any item has activity type "22" with subtype "4"; the result
						// chooses bizzType below.
						if (!hasActivity22Sub4 && shopInfo.activityInfo != null
								&& TextUtils.equals("22", shopInfo.activityInfo.activityType)
								&& TextUtils.equals("4", shopInfo.activityInfo.subActivityType)) {
							hasActivity22Sub4 = true;
						}
						ItemListBean bean = new ItemListBean();
						bean.setItemNo(shopInfo.itemNo);
						bean.setCollectionInfoList(collectionInfos);
						toCollectList.add(bean);
						// oldForNewFlag becomes "Y" as soon as one item has oldToNewFlag "01" with
						// trade-in service info; otherwise it is "N".
						if (!oldForNewFlag) {
							oldForNewFlag = TextUtils.equals("01", shopInfo.oldToNewFlag) &&
									shopInfo.oldForNewServiceInfo != null;
						}
					}
				}
			}
			if (oldForNewFlag) {
				params.oldForNewFlag = "Y";
			} else {
				params.oldForNewFlag = "N";
			}
			if (!CommUtil.isEmpty(toCollectList)) {
				params.itemList = toCollectList;
			}
		}
		// A visible contact row with a phone sets bizzType "12", or "62" when an activity 22/4
		// item is present.
		if ((findViewById(R.id.contactLl)).getVisibility() == View.VISIBLE
				&& !TextUtils.isEmpty(params.finalPaymentPhoneNo) ) {// 联系手机号不为空
			params.bizzType = "12";
			if(hasActivity22Sub4) {
				params.bizzType = "62";
			}
		}

		// The B store code is sent as affiliatedStore only when one is configured.
		if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(this))) {
			params.affiliatedStore = ParamUtil.getStoreBCode(this);
		}

		return params;
	}

	public void submitCart2(SubmitCarResult result, QryMemberResult.MemberInfo info, ArrayList<String> couponTypeList,
							String selectedInvoiceType, String pointFlag, String rentIcon) {
		// Builds and keeps the params, then submits them; the reply is case 811.
		mSubmitCart2Params = getSubmitCart2Params(result, info, couponTypeList, selectedInvoiceType, pointFlag, rentIcon);
		// 从云台进入时带上o2oFlag标识
		if (Common.fromYunTaiChat) {
			// o2oFlag is "1" in the fromYunTaiChat mode and null otherwise.
			mSubmitCart2Params.o2oFlag = "1";
		} else {
			mSubmitCart2Params.o2oFlag = null;
		}

		MController.getInstance().setHandler(mHandler);
		MController.getInstance().submitCart2(mSubmitCart2Params);
	}

	private void submitCart2() {
		// Only runs verifyCheck for the store. The order is placed later from reply 832 in
		// setSwitchVerifyConfig.
		displayLoading(getResources().getString(R.string.loading_ing));
		MController.getInstance().setHandler(mHandler);
		// The click event is logged after the request has been sent.
		MController.getInstance().verifyCheck(ParamUtil.getStoreCode(this));
		FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aILaVjaAaa","2vfbfqn","1"});
	}

	private void setSubmitCart2ResultOk(SubmitCart2Result result) {
		// Keeps the merge id, share flag and business type from the reply, then fills amounts from
		// the reply with the order header as fallback.
		SubmitCart2Result.SubmitCart2Data data = result.data;
		this.posMergeId = data.mergeOrderId;
		this.isShare = data.isShare;
		this.businessType = data.businessType;
		this.superTotalAmt = "";
		this.quota = "";
		// Despite its name, this test returns true when the reply and its data exist; only then
		// are superTotalAmt and quota copied.
		if (isEmptySubmitCart2Result(result)) {
			this.superTotalAmt = result.data.superTotalAmt;
			this.quota = result.data.quota;
		}
		this.paidType = "";
		this.basicTotalAmt = "";
		// Also true only when the order and its header exist. The header supplies paidType and
		// basicTotalAmt, and fills superTotalAmt or quota when the reply left them empty.
		if (isEmptyOrderResult()) {
			OrderResult.ShowCartHeaderInfo cartHeaderInfo = mOrderResult.data.cartHeaderInfo;
			this.paidType = cartHeaderInfo.paidType;
			this.basicTotalAmt = cartHeaderInfo.basicTotalAmt;
			if(TextUtils.isEmpty(this.superTotalAmt)){
				this.superTotalAmt = mOrderResult.data.cartHeaderInfo.superTotalAmt;
			}
			if(TextUtils.isEmpty(this.quota)){
				this.quota = mOrderResult.data.cartHeaderInfo.quota;
			}
		}
		// 缓存下单结果
		nSubmitCart2Result = result;
		// 如果是从云台进来, 则在下单成功后分享给会话中的用户
		if (Common.fromYunTaiChat) {
			// In the fromYunTaiChat mode, the share detail is requested and sent to chat, and no
			// payment screen is opened.
			requestShareDetail(Common.yunTaiCustNum, this.posMergeId);
		} else {
			// 合并支付
			if (CacheData.getMergePaySwitch(this)) {
				// With merge pay on, the order detail is queried after 700 ms, and
				// qryOrderDetailListener opens the payment screen.
				displayLoading("");
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
						orderDetailRequest.setMemInCardNo(
								mMemberInfo == null ? "" : mMemberInfo.custNum);
						orderDetailRequest.setPosMergeId(posMergeId);
						OrderUtil.getInstance().queryOrderDetail(BalanceActivity.this,
								qryOrderDetailListener, orderDetailRequest);
					}
				}, 700);
			} else if (Common.FROM(getApplicationContext()) == 2) {
				// When FROM is 2, the success screen opens. It gets the same amounts and invoice
				// fields as the payment screen, plus isShare.
				PluginIntent pluginIntent = new PluginIntent(this,
						"com.mivaro.payment.activity.PaySuccessActivity");
				pluginIntent.putExtra("posMergeId",posMergeId);
				pluginIntent.putExtra("memInCardNo", mMemberInfo == null ? "" : mMemberInfo.custNum);
				pluginIntent.putExtra("isShare",isShare);
				pluginIntent.putExtra("businessType",businessType);
				pluginIntent.putExtra(PluginBean.class.getSimpleName(),getPluginBeanJson());
				// The success screen gets a clone flag taken from the kept submit reply.
				pluginIntent.putExtra("cloneable", BalanceUtil.getCloneable(nSubmitCart2Result));
				pluginIntent.putExtra("paidType", paidType);
				pluginIntent.putExtra("superTotalAmt", superTotalAmt);
				pluginIntent.putExtra("quota", quota);
				pluginIntent.putExtra("basicTotalAmt", basicTotalAmt);
				String radioSelected = mType;
				RadioGroup radioGroup2 = radioGroup;
				EditText mEtInvoiceTitle = mBinding.mEtInvoiceTitle;
				EditText mEtTaxPayerNo = mBinding.mEtTaxPayerNo;
				EditText mEtRegisterAddr = mBinding.mEtRegisterAddr;
				EditText mEtRegisterPhone = mBinding.mEtRegisterPhone;
				EditText mEtBank = mBinding.mEtBank;
				EditText mEtBankAccount = mBinding.mEtBankAccount;
				TextView mTvInvoiceType = mBinding.mTvInvoiceType;
				// Copies the invoice type, radio choice and company fields into the intent for the
				// next screen.
				BalanceUtil.putCompanyInvoiceInfo(
						pluginIntent,
						radioSelected,
						radioGroup2,
						mEtInvoiceTitle,
						invoiceNoEt,
						mEtTaxPayerNo,
						mEtRegisterAddr,
						mEtRegisterPhone,
						mEtBank,
						mEtBankAccount,
						mTvInvoiceType
				);
				openActivity(pluginIntent);
				overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
			} else if (Common.FROM(getApplicationContext()) == 1) {
				// When FROM is 1, the payment screen opens with the same data except isShare.
				// Other FROM values open nothing after the reply is stored.
				PluginIntent pluginIntent = new PluginIntent(this, "com.mivaro.payment.activity.PayActivity");
				pluginIntent.putExtra("posMergeId", posMergeId);
				pluginIntent.putExtra("memInCardNo", mMemberInfo == null ? "" : mMemberInfo.custNum);
				pluginIntent.putExtra("businessType",businessType);
				pluginIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
				pluginIntent.putExtra("cloneable", BalanceUtil.getCloneable(nSubmitCart2Result));
				pluginIntent.putExtra("paidType", paidType);
				pluginIntent.putExtra("superTotalAmt", superTotalAmt);
				pluginIntent.putExtra("quota", quota);
				pluginIntent.putExtra("basicTotalAmt", basicTotalAmt);
				String radioSelected = mType;
				RadioGroup radioGroup2 = radioGroup;
				EditText mEtInvoiceTitle = mBinding.mEtInvoiceTitle;
				EditText mEtTaxPayerNo = mBinding.mEtTaxPayerNo;
				EditText mEtRegisterAddr = mBinding.mEtRegisterAddr;
				EditText mEtRegisterPhone = mBinding.mEtRegisterPhone;
				EditText mEtBank = mBinding.mEtBank;
				EditText mEtBankAccount = mBinding.mEtBankAccount;
				TextView mTvInvoiceType = mBinding.mTvInvoiceType;
				BalanceUtil.putCompanyInvoiceInfo(
						pluginIntent,
						radioSelected,
						radioGroup2,
						mEtInvoiceTitle,
						invoiceNoEt,
						mEtTaxPayerNo,
						mEtRegisterAddr,
						mEtRegisterPhone,
						mEtBank,
						mEtBankAccount,
						mTvInvoiceType
				);
				openActivity(pluginIntent);
				overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
			}
		}
	}

	/**
	 * 判断OrderResult非空
	 *
	 * @return
	 */
	private boolean isEmptyOrderResult() {
		// Despite its name, returns true only when the order, its data and its header are all
		// non-null.
		return mOrderResult != null && mOrderResult.data != null && mOrderResult.data.cartHeaderInfo != null;
	}

	/**
	 * 判断SubmitCart2Result 非空
	 *
	 * @param result
	 * @return
	 */
	private boolean isEmptySubmitCart2Result(SubmitCart2Result result) {
		// Returns true only when the reply and its data are non-null.
		return result != null && result.data != null;
	}

	/**
	 * 请求商品分享详情
	 */
	private void requestShareDetail(String cusNum, String posMergeId) {
		displayLoading("");
		// The reply arrives in mHandler as 922 on success or 923 on failure.
		new QueryShareDetailProcessor(mHandler).sendRequest(cusNum, posMergeId);
	}

	/**
	 * 订单详情查询回调
	 */
	private final OrderUtil.QryOrderDetailListener qryOrderDetailListener = new OrderUtil.QryOrderDetailListener() {
		@Override
		public void qryOrderDetailError(String errMsg) {
			// On failure, every page except home is closed and the order list opens on
			// "tab_index", so the placed order can still be found.
			cancelLoading();
			displayErrorToast(errMsg);
			PayUtils.getInstance().popAllExceptHomeActivity(BalanceActivity.this);
			OrderUtil.getInstance().findOrder(BalanceActivity.this, "tab_index");
		}

		@Override
		public void qryOrderDetailSuccess(String resultJson) {
			cancelLoading();
			// An exception while reading the detail is reported like a query error, and the order
			// list is opened.
			try {
				// A reply that parses to null ends with only the loading removed.
				OrderDetailResult orderDetailResult = JsonUtil.deserialize(resultJson, OrderDetailResult.class);
				if (orderDetailResult != null) {
					// 成功
					if (orderDetailResult.isOK) {
						OrderDetailResult.OrderDetail orderDetail = null;
						// 先取出data
						if (!CommUtil.isEmpty(orderDetailResult.data)) {
							// Only the first order detail is used; an empty list leaves it null.
							orderDetail = orderDetailResult.data.get(0);
						}
						// The payment screen gets the first detail and the whole result as JSON,
						// with electric pay on.
						PluginIntent intent = new PluginIntent(BalanceActivity.this,
								"com.mivaro.payment.activity.NewPayActivity");
						IntentPayParam payParam = new IntentPayParam();
						String strOrderDetail = OrderUtil.getInstance().toJsonStr(orderDetail);
						// 订单详情
						payParam.setOrderDetail(strOrderDetail);
						// 组合订单详情的订单返回
						payParam.setOrderDetailResult(OrderUtil.getInstance().toJsonStr(orderDetailResult));
						payParam.setElectricPay(true);
						payParam.setPosMergeId(posMergeId);
						payParam.setMemInCardNo(mMemberInfo == null ? "" : mMemberInfo.custNum);
						// isShare is passed as true only for "Y".
						payParam.setShare("Y".equals(isShare));
						payParam.setBusinessType(businessType);
						payParam.setCloneable(BalanceUtil.getCloneable(nSubmitCart2Result));
						payParam.setPaidType(paidType);
						payParam.setSuperTotalAmt(superTotalAmt);
						payParam.setQuota(quota);
						payParam.setBasicTotalAmt(basicTotalAmt);
						intent.putExtra(Common.INTENT_PAY_PARAM, payParam);
						intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());

						String radioSelected = mType;
						RadioGroup radioGroup2 = radioGroup;
						EditText mEtInvoiceTitle = mBinding.mEtInvoiceTitle;
						EditText mEtTaxPayerNo = mBinding.mEtTaxPayerNo;
						EditText mEtRegisterAddr = mBinding.mEtRegisterAddr;
						EditText mEtRegisterPhone = mBinding.mEtRegisterPhone;
						EditText mEtBank = mBinding.mEtBank;
						EditText mEtBankAccount = mBinding.mEtBankAccount;
						TextView mTvInvoiceType = mBinding.mTvInvoiceType;
						// The invoice fields are copied here as in the direct payment paths.
						BalanceUtil.putCompanyInvoiceInfo(
								intent,
								radioSelected,
								radioGroup2,
								mEtInvoiceTitle,
								invoiceNoEt,
								mEtTaxPayerNo,
								mEtRegisterAddr,
								mEtRegisterPhone,
								mEtBank,
								mEtBankAccount,
								mTvInvoiceType
						);

						openActivity(intent);
						overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
					} else {
						// A failed detail shows its message when there is one, then closes pages
						// the same way as a query error.
						if (orderDetailResult.error != null) {
							displayErrorToast(orderDetailResult.error.message);
						}
						PayUtils.getInstance().popAllExceptHomeActivity(BalanceActivity.this);
						OrderUtil.getInstance().findOrder(BalanceActivity.this, "tab_index");
					}
				}
			} catch (Exception exception){
				// Any exception while parsing or building the intent is handled as a query error
				// with the generic server text.
				qryOrderDetailError(getString(R.string.serve_error));
			}
		}
	};

	private void doSaveCoupon(List<QryCouponsResult.Coupon> bestList) {
		SaveCouponParams saveCouponParams = new SaveCouponParams();
		// Scanner input marks the save with channel "03" and the stored scan uuid.
		if (CacheData.getFromScanInput(this)) {
			// 是否使用条码枪
			saveCouponParams.channel = "03";
			saveCouponParams.uuid = CacheData.getFromScanUUID(this);
		}
		saveCouponParams.memberCardNo = mMemberInfo.cardNo;
		saveCouponParams.memberNo = mMemberInfo.custNum;
		saveCouponParams.settleCartNo = mCarResult.data.cartHeaderInfo.cart2No;
		// Each best coupon becomes a CouponInfo. BalanceUtil may change its type id for trade-in
		// carts before it is added.
		if ((bestList != null)) {
			ArrayList<SaveCouponParams.CouponInfo> list = new ArrayList<>();
			for (QryCouponsResult.Coupon coupon : bestList) {
				SaveCouponParams.CouponInfo couponInfo = new SaveCouponParams.CouponInfo(coupon);
				BalanceUtil.getChangeHeterotypeId(mCarResult, couponInfo);
				list.add(couponInfo);
			}
			saveCouponParams.couponsInfo = list;
		}
		// The reply is case 775, which redraws amounts and gifts.
		displayLoading(getString(R.string.loading_ing));
		MController.getInstance().setHandler(mHandler);
		MController.getInstance().saveCoupons(saveCouponParams);
	}

	/**
	 * 处理申请折扣逻辑
	 */
	private void dealApplyDiscount(RefreshApprovalInfo refreshApprovalInfo) {
		// With a status of "0" or "01", the discount calculation is cleared and the cart reloaded
		// through mHandler, with no new request.
		if (refreshApprovalInfo != null &&
				(TextUtils.equals("0", refreshApprovalInfo.getApplyStatus()) ||
						TextUtils.equals("01", refreshApprovalInfo.getApplyStatus()))) {
			calActualResult = null;
			refreshCart2(false, mHandler);
		} else {
			// Otherwise the user confirms first. The dialog is created once, and its buttons are
			// set again on each call.
			if (confirmDialog == null) {
				String message1 = getString(R.string.pos_sure_apply);
				String message2 = getString(R.string.pos_confirm_apply_not_change);
				String negativeText = getString(R.string.cancel);
				String positiveText = getString(R.string.pos_sure);
				confirmDialog = new CommonDialog(this, message1, message2, negativeText, positiveText);
			}
			confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
					Intent intent = new Intent(BalanceActivity.this, ApplyGroupDiscountActivity.class);
					if (mMemberInfo != null) {
						intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
					}
					if (mCarResult != null) {
						intent.putExtra(SubmitCarResult.class.getSimpleName(), mCarResult);
					}
					if (calActualResult != null) {
						intent.putExtra(CalActualResult.class.getSimpleName(), calActualResult);
					}
					// The member, cart and calculation are passed on when present. The result
					// comes back as SUBMIT_DISCOUNT_APPLY, which reloads the cart.
					startActivityForResult(intent, SUBMIT_DISCOUNT_APPLY);
				}
			});
			confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			});
			confirmDialog.show();
		}
	}

	/**
	 * 执行退券
	 */
	private void exeRetCoupon() {
		// Needs mMemberInfo. The reply is 874 on result and 875 otherwise, and it sets the charge
		// error row.
		new ExeRetCouponProcessor(mHandler).sendRequest(mMemberInfo.custNum);
	}

	private void errorHanler(Message msg) {
		cancelLoading();
		// The message must carry a Bundle with "error_msg".
		String string = ((Bundle) msg.obj).getString("error_msg");
		displayErrorToast(string);
	}

	private void calActualReq() {
		displayLoading("");
		CalActualReq req = new CalActualReq();
		String cart2No = "";
		// actualTotalDiscount is filled with the cart's payAmount. For example, 199.5 is sent as
		// "199.5", and a missing header sends "0.0".
		double actualTotalDiscount = 0.0d;
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.cartHeaderInfo != null) {
			cart2No = mCarResult.data.cartHeaderInfo.cart2No;
			actualTotalDiscount = mCarResult.data.cartHeaderInfo.payAmount;
		}
		req.setCustomerNo(mMemberInfo == null ? "" : mMemberInfo.custNum);
		req.setCart2No(cart2No);
		req.setActualTotalDiscount(actualTotalDiscount + "");

		OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<CalActualResult>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String msg) {
				super.onError(call, response, e, msg);
				cancelLoading();
				displayErrorToast(msg);
				// On failure the discount checkbox is unchecked, so the view does not claim a
				// discount that was never calculated.
				dvv.setCbDiscountCheck(false);
			}

			@Override
			public void onSuccess(BaseResultT<CalActualResult> baseResult, Call call, Response response) {
				super.onSuccess(baseResult, call, response);
				cancelLoading();
				if (baseResult.isOK) {
					// The calculation is stored and both the product return and discount views are
					// redrawn with it.
					calActualResult = baseResult.data;
					boolean shouldCal = ShopCart.isBookCmmdty(getShowCartCommdtyInfo());

					BalanceUtil.getInstance().updateProductReturn(BalanceActivity.this,
							shouldCal, mCarResult, rlProductReturn, tvProductReturn);

					BalanceUtil.getInstance().updateDiscountVoucherView(BalanceActivity.this,
							shouldCal, mCarResult, calActualResult, dvv);
				} else {
					if (baseResult.error != null) {
						displayErrorToast(baseResult.error.message);
					}
					dvv.setCbDiscountCheck(false);
				}
			}
		});
	}

	// 根据验证配置决定是否先进行身份验证再下单
	private void setSwitchVerifyConfig(Message msg) {
		// When the store requires verify type "02" at time "02", orders that use coupons or
		// diamonds go through ProofActivity; every other case submits directly.
		VerifyConfigResult verifyConfigResult = (VerifyConfigResult) msg.obj;
		if (verifyConfigResult.isOK) {
			if (verifyConfigResult.data.verifyType.equals("02")
					&& verifyConfigResult.data.verifyTime.equals("02")) {
				// isEmpty is true when a coupon or diamond is in use, and only then is the proof
				// screen needed.
				if (isEmpty()) {
					// 只有使用了优惠卷或云钻的时候才弹密码框
					cancelLoading();
					// ProofActivity receives the member, ready-made params and the displayed
					// amount due; it is expected to place the order itself.
					SubmitCart2Params submitCart2Params = getSubmitCart2Params(mCarResult, mMemberInfo, getCouponType(),
							mType, judgeisChecked(), rentIcon);
					PluginIntent jumpIntent = new PluginIntent(
							this,
							ProofActivity.class.getName());
					jumpIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(),
							mMemberInfo);
					jumpIntent.putExtra(SubmitCart2Params.class.getSimpleName(),
							submitCart2Params);
					// The price is the text of the amount due view, so it must already be current.
					jumpIntent.putExtra("price", mYingfuPriceTv.getText().toString());
					openActivity(jumpIntent);
					overridePendingTransition(R.anim.silde_in_right,
							R.anim.slide_out_left);
				} else {
					// Submits directly with the current coupon types, invoice type and diamond
					// flag.
					MController.getInstance().setHandler(mHandler);
					submitCart2(mCarResult, mMemberInfo, getCouponType(),
							mType, judgeisChecked(), rentIcon);
				}

			} else {// 否则直接下单
				MController.getInstance().setHandler(mHandler);
				submitCart2(mCarResult, mMemberInfo, getCouponType(),
						mType, judgeisChecked(), rentIcon);
			}
		} else {
			cancelLoading();
			// A failed verify lookup ends the submit and shows the server message.
			displayErrorToast(verifyConfigResult.error.message);
		}
	}

	// 异步获取优惠券信息
	private void doAsyncQryCoupons() {
        // Group-buy entry, JMSYJ_TJJ carts and a set LsyRetailCmmdty value skip the coupon query
        // entirely.
        if (fromGroupBuyList || ShopCartUtil.getInstance().isContainJMSYJ_TJJ(mCarResult.data.shopInfos) || !TextUtils.isEmpty(Common.LsyRetailCmmdty)) {
			return;
		}
		QryCouponsParams querCouponsParams = new QryCouponsParams();
		QryCouponsParams.QueryCouponInfoReq queryCouponInfoReq = new QryCouponsParams.QueryCouponInfoReq();
		// Builds the available-coupon request from the city, cart number and member. The label
		// follows the same temporary "01" / regular "02" rule as the order.
		queryCouponInfoReq.flag = "01";
		QryCouponsParams.AvailableCouponReqDto availableCouponReqDto = new QryCouponsParams.AvailableCouponReqDto();
		availableCouponReqDto.cityCode = getCityCode();
		availableCouponReqDto.sourceSystemNo = mCarResult.data.cartHeaderInfo.cart2No;
		availableCouponReqDto.memberCardNo = mMemberInfo.cardNo;
		availableCouponReqDto.memberCustId = mMemberInfo.custNum;
		// Hong Kong stores add "HK", and partner mode adds isScenarioPartner "1".
		availableCouponReqDto.membertLabel = "Y"
				.equals(mMemberInfo.isTempCust) ? "01"
				: "02";
		availableCouponReqDto.loginType = PayUtils.getLoginType();
		availableCouponReqDto.storeCode = ParamUtil.getStoreCode(this);
		availableCouponReqDto.memberType = mMemberInfo.cardType;
		// 香港门店标识
		if (ChineseChangeUtil.isHKStore(this)) {
			availableCouponReqDto.territorySign = "HK";
		}
		// 是否合作店
		if (ParamUtil.isHhrModel(this)) {
			availableCouponReqDto.isScenarioPartner = "1";
		}
		// BalanceUtil may add trade-in data before sending; the reply is case 777.
		BalanceUtil.setQryCouponParamForChangeModel(this, availableCouponReqDto, mCarResult);
		queryCouponInfoReq.availableCouponReqDto = availableCouponReqDto;
		querCouponsParams.queryCouponInfoReq = queryCouponInfoReq;
		MController.getInstance().setHandler(mHandler);
		MController.getInstance().qryCouponList(querCouponsParams);
	}

	private void setDiscountInfoView() {
		// JMSYJ_TJJ carts and LsyRetailCmmdty hide gifts, coupons and the invoice divider. Partner
		// mode hides only gifts and the divider.
		if (ShopCartUtil.getInstance().isContainJMSYJ_TJJ(mCarResult.data.shopInfos)
				|| !TextUtils.isEmpty(Common.LsyRetailCmmdty)) {
			mFmGifts.setVisibility(View.GONE);
			mFmCoupons.setVisibility(View.GONE);
			viewInvoiceBottom.setVisibility(View.GONE);
		} else {
			if (ParamUtil.isHhrModel(this)) {
				mFmGifts.setVisibility(View.GONE);
				viewInvoiceBottom.setVisibility(View.GONE);
			}
		}
	}

	private void setFranchiserStore() {
		ArrayList<OrderResult.ShopInfo> shopInfos = (mCarResult != null && mCarResult.data != null) ? mCarResult.data.shopInfos : null;
		// The estimate and freight icons appear only in franchiser stores with the estimate
		// position on, outside partner mode, and for carts without JMSYJ_TJJ items.
		if (ParamUtil.isHhrModel(this) || !CacheData.isFranchiserStore(this) || !CacheData.isYgsyPosition(this)
				|| ShopCartUtil.getInstance().isContainJMSYJ_TJJ(shopInfos)) {
			ivQuestionYunfee.setVisibility(View.GONE);
			ivYgsy.setVisibility(View.GONE);
		} else {
			ivYgsy.setVisibility(View.VISIBLE);
			ivQuestionYunfee.setVisibility(View.VISIBLE);
			closeTipView.setTvDes(getString(R.string.pos_franchiser_yun_fee_des));
		}
	}

	private void showCouponDetail(ArrayList<SettleCartDiscountInfo> discountInfos, String stag) {
		// One dialog is created and reused, and it gets new data and a new tag on each call.
		if (returnCouponDiscountDialog == null) {
			returnCouponDiscountDialog = new ReturnCouponDiscountDialog(BalanceActivity.this, BalanceActivity.this);
		}
		returnCouponDiscountDialog.setRecyclerViewData(mCarResult, discountInfos, stag);
		returnCouponDiscountDialog.show();
	}

	private void showCouponDetailReq(final SettleCartDiscountInfo tag) {
		// Fetches the coupon rule and opens CouponDetailActivity with the rule and the tag. A
		// failure shows the message and stays on this page.
		displayLoading("");
		QryCouponRuleReq req = new QryCouponRuleReq();
		if (tag != null) {
			req.setCouponRulesId(tag.getCouponRuleId());
		}
		OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<CouponRuleResult>>(this) {
			@Override
			public void onError(Call call, Response response, Exception e, String msg) {
				super.onError(call, response, e, msg);
				cancelLoading();
				displayErrorToast(msg);
			}

			@Override
			public void onSuccess(BaseResultT<CouponRuleResult> baseResult, Call call, Response response) {
				super.onSuccess(baseResult, call, response);
				cancelLoading();
				if (baseResult.isOK) {
					Intent intent = new Intent(BalanceActivity.this, CouponDetailActivity.class);
					if (tag != null) {
						intent.putExtra(SettleCartDiscountInfo.class.getSimpleName(), tag);
					}
					if (baseResult.data != null) {
						intent.putExtra(CouponRuleResult.class.getSimpleName(), baseResult.data);
					}
					startActivity(intent);
				} else {
					if (baseResult.error != null) {
						displayErrorToast(baseResult.error.message);
					}
				}
			}
		});
	}

	/**
	 * 刷新结算信息后更新界面
	 * @param msg
	 */
	private void refreshCart2Details(Message msg) {
		// Reply to refreshCart2 through mHandler. A failed refresh keeps the old cart.
		cancelLoading();
		SubmitCarResult carResult = (SubmitCarResult) msg.obj;
		if (carResult.isOK) {
			// The fresh cart replaces the old one before updateUI2 reads it.
			mCarResult = carResult;
			updateUI2();
		} else {
			if (carResult.error != null) {
				displayErrorToast(carResult.error.message);
			}
		}
	}

	private void updateUI2() {
		// A lighter redraw than updateUI. It updates totals, trade-in, return and discount views
		// but leaves coupons, diamonds, gifts and invoice fields as they are.
		SubmitCarResult.ShowCart2HeaderInfo headerInfo = mCarResult.data.cartHeaderInfo;
		OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = getShowCartCommdtyInfo();
		boolean bookCmmdty = ShopCart.isBookCmmdty(showCartCommdtyInfo);
		boolean isBookCmmdtySub4 = ShopCart.isBookCmmdtySub4(showCartCommdtyInfo);

		// For rental and book subtype 4 carts, only subtype 4 shows the contact row and total.
		// Pull-down refresh stays off for both.
		if (ShopCart.isZulinCmmdty(showCartCommdtyInfo) || isBookCmmdtySub4) {// 租赁商品
			if (isBookCmmdtySub4) {
				findViewById(R.id.contactLl).setVisibility(View.VISIBLE);
				mTotalPrice.setVisibility(View.VISIBLE);
				mTotalPriceTv.setText(StringUtil.getDecimalMoney(
						headerInfo.totalAmount, BalanceActivity.this));
			}
			mPullDownScrollView.setRefreshListener(null);
		} else {
			mTotalPrice.setVisibility(View.VISIBLE);
			mTotalPriceTv.setText(StringUtil.getDecimalMoney(
					headerInfo.totalAmount, BalanceActivity.this));
		}

		// 刷新旧机换新相关信息
		BalanceUtil.getInstance().dealOldForNewInfo(this, rlOldToNewDiscount, rlOldToNewSubsidy, rlRefundInfo,
				tvOldToNewDiscount, tvOldToNewSubsidy, tvOldToNewRefundAmount, mCarResult);

		mTrasltePrictTv.setText("+" + StringUtil.getDecimalMoney(
				headerInfo.transportFee, BalanceActivity.this));
		mDisCountTv.setText("-" + StringUtil.getDecimalMoney(
				headerInfo.voucherTotalAmount, BalanceActivity.this));
		mYingfuPriceTv.setText(StringUtil.getDecimalMoney(
				headerInfo.payAmount, BalanceActivity.this));
		BigDecimal couponAmount = BigDecimal.valueOf(headerInfo.couponAmount);
		BigDecimal diamondIntegralAmount = BigDecimal
				.valueOf(headerInfo.diamondIntegralAmount);

		mYouhuiTextView.setText("-"
				+ StringUtil.getDecimalMoney(add(couponAmount, diamondIntegralAmount),
				BalanceActivity.this));

		BalanceUtil.getInstance().updateProductReturn(BalanceActivity.this, bookCmmdty,
				mCarResult, rlProductReturn, tvProductReturn);

		BalanceUtil.getInstance().updateDiscountVoucherView(BalanceActivity.this, bookCmmdty,
				mCarResult, calActualResult, dvv);

		BalanceUtil.getInstance().updateFNDiscountView(BalanceActivity.this,
				mCarResult, mCarResult, rlFntg, tvFntg);
		// The approval lock is applied again, since the fresh cart may carry a new status.
		disEnablePartFunction();
		setDiscountInfoView();
	}

	private OrderResult.ShowCartCommdtyInfo getShowCartCommdtyInfo() {
		// Only the first item of the first shop is checked, so that one item decides whether the
		// cart counts as rental or book.
		if (mCarResult != null && mCarResult.data != null && !CommUtil.isEmpty(mCarResult.data.shopInfos)) {
			OrderResult.ShopInfo shopInfo = mCarResult.data.shopInfos.get(0);
			if (shopInfo != null && !CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
				return shopInfo.showCartCommdtyInfos.get(0);
			}
		}
		return null;
	}

	private String getReceiverMobile() {
		// Uses the decrypted receiver mobile first, then the decrypted member mobile; with neither
		// it returns "".
		if (mCarResult != null && mCarResult.data != null && mCarResult.data.addressInfo != null) {
			OrderResult.AddressInfo addressInfo = mCarResult.data.addressInfo;
			if (!TextUtils.isEmpty(Common.getDecryptStr(addressInfo.receiverMobile))) {
				return Common.getDecryptStr(addressInfo.receiverMobile);
			}
		}
		// nullToString turns a null decrypted member mobile into a string.
		if (mMemberInfo != null) {
			return StringUtil.nullToString(Common.getDecryptStr(mMemberInfo.mobileNum));
		}
		return "";
	}
}
