/*
 * Runs the sheet page where the user picks a payment channel. In onCreate, prepare() reads the
 * arguments bundle (cashier response bean, checked index, entry flags) and builds two adapters.
 * onCreateView then splits the response's pay-mode list into capital rows (payModeType "01") and
 * all other rows, may fold the second list behind a "more" row, and stores a copy of the best pay
 * mode on the bean. onActivityCreated sets up the title bar and restores the checked rows. A row
 * click either starts an InstallManager installment-detail request or replaces this page with
 * NewPayFragment for the chosen index; the "2007" row starts an add-card request that blocks the
 * page until AddCardObserver answers.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.kits.view.CustomAlertDialog;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.wap.HalfH5WapActivity;
import com.mivaro.mobile.paysdk.kernel.wap.SimpleH5WapActivity;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.adapter.SdkChannelCheckedAdapter;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.BankLimitDocInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.BestPayMode;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.FixedPayModeDocInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.NoCardResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.EntrustRecomBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.NewPayEntryActivity;
import com.mivaro.payment.view.NoScrollListview;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.InstallManager;
import com.mivaro.mobile.paysdk.pay.cashierpay.service.PayAddCardManager;
import com.mivaro.mobile.paysdk.pay.common.NewStrs;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.qpayfirst.QPayFirstActivity;
import com.mivaro.mobile.paysdk.pay.setting.SdkPaySettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * sdk支付方式选择页
 */
public class NewPayChannelFragment extends NewPayBaseFragment implements View.OnClickListener {
    /**
     * Tag for every LogUtils call in this class.
     */
    public static final String TAG = "NewPayChannelFragment";
    /**
     * 资金渠道点击位置
     */
    int capitalCheckedModel;
    /**
     * 点击位置
     */
    int checkedModel;
    /**
     * 苏宁支付方式点击位置
     */
    int SNCheckedModel;
    /**
     * 全部支付方式
     */
    private ArrayList<PayChannelInfoBean> channelList;
    /**
     * 资金渠道
     */
    private ArrayList<PayChannelInfoBean> capitalList;
    /**
     * 苏宁支付方式
     */
    private ArrayList<PayChannelInfoBean> SNPayList;
    /**
     * Response bean from the "cashierBean" argument. It is shared with InstallManager and passed
     * on to NewPayFragment and QPayFirstActivity. The listeners index its getPayModeStamp() list
     * with the same numbers as channelList, so the two are expected to line up.
     */
    private CashierResponseInfoBean cashierPrepaResponseInfoBean;
    /**
     * Adapter for the non-capital rows (SNPayList), shown in channelListView; initData may fill it
     * with only the first defNum rows.
     */
    private SdkChannelCheckedAdapter adapter;
    /**
     * Adapter for capitalList, shown in capitalListView; it always gets the whole list.
     */
    private SdkChannelCheckedAdapter capitalAdapter;
    /**
     * False from sendAddCardReq until enableView. While it is false, interceptBackPressed consumes
     * back presses and both item listeners ignore clicks.
     */
    private boolean isBackAble = true;
    /**
     * 添卡请求是否已返回
     */
    private boolean isRequestBack = true;
    /**
     * 加载视图
     */
    private View rootView;
    /**
     * 快捷入口添加卡
     */
    private boolean isQuickToAddCard = false;
    /**
     * 来自签约失败
     */
    private boolean isFromSignFailed = false;
    /**
     * 继续支付
     */
    private boolean isFromCountinuePay = false;
    /**
     * 快捷支付失败时进入，返回时不直接退出sdk
     */
    private boolean isFromFastPayFailed = false;
    /**
     * 密码校验标识
     */
    private boolean hasVerifyPwd;
    /**
     * 是否首次校验
     */
    private boolean isFirstVerifyPwd;
    /**
     * Recommendation read from the response in initData. When it is null the recommend row is
     * hidden, so the click branch that reads its message is only reached when it is non-null.
     */
    private EntrustRecomBean mEntrustRecomBean;
    /**
     * Feeds the right-hand title text and its link; both must be non-empty for the text to appear.
     */
    private BankLimitDocInfo mBankLimitDocInfo;
    /**
     * channelListView shows adapter and capitalListView shows capitalAdapter; their item listeners
     * are attached at the end of showChannel.
     */
    private NoScrollListview channelListView, capitalListView;
    private SheetPayTitleBar channelTitleBar;
    private RelativeLayout mMoreLayout;
    private RelativeLayout mRecommendBankLayout;
    private TextView mRecommendTitleTv;
    private TextView fundingChannelstv;
    private View bankTransferLayout;
    private TextView bankTransferTitleTv, bankTransferDescTv;
    private LinearLayout bankTransferSalesLayout;
    /**
     * When non-null, the bank-transfer row is shown with this name, description and up to two
     * promotion tags, and a click opens its trip skip URL.
     */
    private FixedPayModeDocInfo mFixedPayModeDocInfo;
    /**
     * Installment count from the arguments. It reaches InstallManager only when the user taps the
     * channel that is already checked.
     */
    private String mInstallments;
    /**
     * Set by the "more" click. Afterwards the non-capital listener's bounds check leaves out the
     * last row position.
     */
    private boolean isOpenList = false;


    /**
     * Used for every add-card failure. The code, message and any error text go unused; it only
     * re-enables the page so the user can try again.
     */
    private void onErrorResponse(String errorCode, String responseMsg) {
        enableView();
    }

    /**
     * Returning true tells the host to swallow the back press, which happens only while an
     * add-card request is pending.
     */
    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, because initData and showChannel need the lists and adapters
        // that prepare builds.
        prepare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout params are not applied
        // against a container.
        rootView = inflater.inflate(R.layout.sheet_pay_channel, null);
        interceptViewClickListener(rootView);
        initView();
        // Order matters: initView finds the views that initData writes into, and
        // initBestPaymentInfo reads the bean after the lists are built.
        initData();
        initBestPaymentInfo();
        return rootView;
    }

    /**
     * 初始化最佳的支付数据
     */
    private void initBestPaymentInfo() {
        LogUtils.d(TAG, "initBestPaymentInfo");
        // Acts only when the response has no best channel yet but its retention info names a best
        // pay mode. It looks up the matching pay mode and stores a copy of it and its index on the
        // bean. Example: bestPayMode with rcsCode "X" and no quick auth id picks the first pay
        // mode whose rcs code is "X", say at index 3, so index 3 and a copy of that entry are
        // stored.
        if (cashierPrepaResponseInfoBean.getBestPayChannelInfoBean() == null
                && cashierPrepaResponseInfoBean.getRetentionInfo() != null
                && cashierPrepaResponseInfoBean.getRetentionInfo().getBestPayMode() != null
        ) {
            BestPayMode bestPayMode = cashierPrepaResponseInfoBean.getRetentionInfo().getBestPayMode();
            LogUtils.d(TAG, bestPayMode.toString());
            PayChannelInfoBeanInfo indexInfo = getPayChannelInfoBeanByRcsAndQuikAuthId(bestPayMode.getRcsCode(), bestPayMode.getQuikAuthId());
            PayChannelInfoBean payChannelInfoBean = indexInfo.payChannelInfoBean;
            // No pay mode matched, so the bean is left without a best channel.
            if (payChannelInfoBean == null) {
                LogUtils.e(TAG, "payChannelInfoBean is null .bestPayMode is " + bestPayMode.toString());
                return;
            }

            Integer tmpIndex = indexInfo.index;
            // The lookup sets index and bean together, so a non-null bean here comes with its
            // index.
            int index = tmpIndex != null ? tmpIndex : 0;
            Parcel parcel = null;
            try {
                //防止改写原始性数据
                parcel = Parcel.obtain();
                // Writing the bean into a Parcel and reading it back gives a separate object. The
                // data position must be rewound to 0 before reading, and the bean's own class
                // loader lets readParcelable rebuild the same type.
                parcel.writeParcelable(payChannelInfoBean, 0);
                parcel.setDataPosition(0);
                payChannelInfoBean = parcel.readParcelable(payChannelInfoBean.getClass().getClassLoader());
                // Index and copy are stored together, so consumers see the position in
                // getPayModeStamp() that the copy came from.
                cashierPrepaResponseInfoBean.setBestPayChannelInfoBeanIndex(index);
                cashierPrepaResponseInfoBean.setBestPayChannelInfoBean(payChannelInfoBean);
                LogUtils.d(TAG, "initBestPaymentInfo index " + index);
                LogUtils.d(TAG, "initBestPaymentInfo bestPayChannelInfoBean " + payChannelInfoBean);
            } catch (Exception e) {
                // A failure during the copy is only logged; the bean then keeps no best channel.
                LogUtils.e(TAG, "initBestPaymentInfo err " + e.toString());
            } finally {
                if (parcel != null) {
                    // Recycling returns the Parcel to the platform pool. It sits in finally so
                    // this also happens when the copy throws.
                    parcel.recycle();
                }
            }
        }
    }


    /**
     * Result pair for the lookup below. Both fields are null when nothing matched, and both are
     * set when something did.
     */
    class PayChannelInfoBeanInfo {
        public PayChannelInfoBeanInfo(PayChannelInfoBean payChannelInfoBean, Integer index) {
            this.index = index;
            this.payChannelInfoBean = payChannelInfoBean;
        }

        public Integer index;
        public PayChannelInfoBean payChannelInfoBean;
    }

    /**
     * Scans the response's pay-mode list in order and returns the first entry whose rcs code
     * equals rcsCode. With a null quikAuthId the rcs match alone is enough; otherwise the entry's
     * qpay stamp must also carry an equal quick auth id. Example: rcsCode "A" with id "q2" over
     * [A/q1, A/q2] skips index 0 and returns index 1. A null rcsCode or no match gives an empty
     * pair.
     */
    private PayChannelInfoBeanInfo getPayChannelInfoBeanByRcsAndQuikAuthId(String rcsCode, String quikAuthId) {
        LogUtils.d(TAG, "getPayChannelInfoBeanByRcsAndQuikAuthId rcsCode:" + rcsCode + ",quikAuthId:" + quikAuthId);
        PayChannelInfoBean payChannelInfoBean = null;

        Integer index = null;
        if (rcsCode == null) {
            LogUtils.e(TAG, "getPayChannelInfoBeanByRcsAndQuikAuthId err rcsCode:" + rcsCode);
            return new PayChannelInfoBeanInfo(payChannelInfoBean, index);
        }

        for (int i = 0; i < cashierPrepaResponseInfoBean.getPayModeStamp().size(); i++) {
            if (rcsCode.equals(cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getRcsCode())) {
                // With no quick auth id requested, the first rcs match wins even if later entries
                // share the code.
                if (quikAuthId == null) {
                    index = i;
                    payChannelInfoBean = cashierPrepaResponseInfoBean.getPayModeStamp().get(i);
                    break;
                } else if (quikAuthId != null
                        && cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getQpayStamp() != null
                        && cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getQpayStamp().getQuikAuthId() != null
                        && quikAuthId.equals(cashierPrepaResponseInfoBean.getPayModeStamp().get(i).getQpayStamp().getQuikAuthId())) {
                    index = i;
                    payChannelInfoBean = cashierPrepaResponseInfoBean.getPayModeStamp().get(i);
                    break;
                }
            }
        }
        return new PayChannelInfoBeanInfo(payChannelInfoBean, index);
    }

    /**
     * Only finds views and wires the recommend and bank-transfer rows to onClick. The "more" row
     * gets its listener in showChannel.
     */
    private void initView() {
        channelTitleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_channel_titlebar);
        channelListView = (NoScrollListview) getView(rootView, R.id.sheet_pay_channel_listView);
        capitalListView = (NoScrollListview) getView(rootView, R.id.sheet_pay_capital_listView);
        mMoreLayout = (RelativeLayout) getView(rootView, R.id.sheet_pay_more_rl);
        fundingChannelstv = (TextView) getView(rootView, R.id.funding_channels_tv);

        mRecommendBankLayout = (RelativeLayout) getView(rootView, R.id.recommend_bank_rl);
        mRecommendTitleTv = (TextView) getView(rootView, R.id.recommend_title_tv);
        mRecommendBankLayout.setOnClickListener(this);

        bankTransferLayout = getView(rootView, R.id.sheet_pay_channel_bank_transfer_layout);
        bankTransferSalesLayout = (LinearLayout) getView(rootView, R.id.sheet_pay_channel_bank_transfer_sale_layout);
        bankTransferTitleTv = (TextView) getView(rootView, R.id.sheet_pay_channel_bank_transfer_title);
        bankTransferDescTv = (TextView) getView(rootView, R.id.sheet_pay_channel_bank_transfer_desc);
        bankTransferLayout.setOnClickListener(this);
    }

    private void initData() {
        if (bankTransferLayout != null) {
            // The bank-transfer row exists only when the response carries a fixed pay mode doc;
            // otherwise it is hidden and stops taking clicks.
            if (mFixedPayModeDocInfo != null) {
                bankTransferLayout.setVisibility(View.VISIBLE);
                bankTransferTitleTv.setText(mFixedPayModeDocInfo.getPayModeName());
                bankTransferDescTv.setText(mFixedPayModeDocInfo.getPayModeDoc());
                JSONArray jsonArray = null;
                // dip2px converts dp to pixels for this screen. The 1dp value is used as vertical
                // tag padding and the 4dp value as horizontal padding.
                final int margin = ResUtil.dip2px(baseSheetActivity, 1);
                final int padding = ResUtil.dip2px(baseSheetActivity, 4);
                // -2 is the value of WRAP_CONTENT, so each tag sizes to its text; the 6dp left
                // margin spaces the tags apart.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.leftMargin = ResUtil.dip2px(baseSheetActivity, 6);
                // Clears earlier tags so a rebuild does not stack duplicates.
                bankTransferSalesLayout.removeAllViews();
                if (!TextUtils.isEmpty(mFixedPayModeDocInfo.getPromotionTips())) {
                    try {
                        // The promotion tips are a JSON array string. A parse error leaves
                        // jsonArray null and no tags are drawn.
                        jsonArray = new JSONArray(mFixedPayModeDocInfo.getPromotionTips());
                    } catch (Exception e) {
                    }
                }
                if (jsonArray != null && jsonArray.length() > 0) {
                    int length = jsonArray.length();
                    // Only the first two entries are read. Empty entries are skipped without
                    // pulling in the third, so ["", "a", "b"] shows only "a".
                    if (length > 2) {
                        length = 2;
                    }
                    TextView textView = null;
                    for (int i = 0; i < length; i++) {
                        String tip = jsonArray.optString(i);
                        if (TextUtils.isEmpty(tip)) {
                            continue;
                        }
                        textView = new TextView(baseSheetActivity);
                        textView.setText(tip);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        textView.setTextColor(ResUtil.getColor(R.color.paysdk_color_FF5500));
                        textView.setPadding(padding, margin, padding, margin);
                        textView.setBackgroundResource(R.drawable.paysdk2_sheet_channel_bank_transfer_tip);
                        bankTransferSalesLayout.addView(textView, layoutParams);
                    }
                }

                bankTransferLayout.setOnClickListener(this);
            } else {
                bankTransferLayout.setVisibility(View.GONE);
                bankTransferLayout.setOnClickListener(null);
            }
        }
        mEntrustRecomBean = cashierPrepaResponseInfoBean.getEntrustRecom();
        ArrayList<PayChannelInfoBean> listVisible = new ArrayList<PayChannelInfoBean>();
        // Each channel stores its position in channelList as its count, and the item listeners use
        // it to map a sub-list row back. Example: [A "01", B, C "01"] gives capitalList [A(0),
        // C(2)] and SNPayList [B(1)].
        for (int i = 0; i < channelList.size(); i++) {
            channelList.get(i).setCount(i);
            if (!TextUtils.isEmpty(channelList.get(i).getPayModeType()) && channelList.get(i).getPayModeType().equals("01")) {
                capitalList.add(channelList.get(i));
            } else {
                SNPayList.add(channelList.get(i));
            }
        }
        if (capitalList != null && capitalList.size() <= 0) {
            // The funding-channel header is hidden when no capital rows exist.
            fundingChannelstv.setVisibility(View.GONE);
        }
        // defNum is how many non-capital rows show before the "more" row: 4, or 3 when the
        // bank-transfer row shows a name.
        int defNum = 4;
        if (mFixedPayModeDocInfo != null && !TextUtils.isEmpty(mFixedPayModeDocInfo.getPayModeName())) {
            defNum = 3;
        }
        boolean isFold;
        // Credit-card folding is on only when the flag equals "1"; an empty or missing flag means
        // off.
        if (TextUtils.isEmpty(cashierPrepaResponseInfoBean.getCreditCardFoldFlag())) {
            isFold = false;
        } else {
            isFold = "1".equals(cashierPrepaResponseInfoBean.getCreditCardFoldFlag());
        }
        if (SNPayList.size() > 0 && isFold) {
            int size = SNPayList.size();
            PayChannelInfoBean first = SNPayList.get(0);
            PayChannelInfoBean sec = null;
            if (size > 1) {
                sec = SNPayList.get(1);
            }
            // Folding is skipped when the first row is the "2007" add-card entry or is null.
            if (first != null && !"2007".equals(first.getPayTypeCode())) {
                if (isCreditCard(first) && first.isIsUsable()) {
                    //第一个是信用卡且可用
                    if (sec != null && isCreditCard(sec) && sec.isIsUsable()) {
                        //第二个也是可用信用卡，只显示第一张
                        defNum = 1;
                    }
                } else if (first.isIsUsable()) {
                    //first不是信用卡，且可用。从第二个开始遍历，找到最近一个可用信用卡，之后都不要
                    int checkSize = defNum;
                    // Limits the scan to min(defNum, size) rows so that get() never runs past the
                    // list.
                    if (size > checkSize) {
                        checkSize = checkSize;
                    } else {
                        checkSize = size;
                    }
                    // Cuts the visible list before the first usable credit card among rows 1 to
                    // checkSize-1. Example: defNum 4 and [debit usable, debit, credit usable,
                    // credit] stops at index 2, so defNum becomes 2 and only the two debit rows
                    // show.
                    for (int idxAfterSecond = 1; idxAfterSecond < checkSize; idxAfterSecond++) {
                        PayChannelInfoBean afterSecond = SNPayList.get(idxAfterSecond);
                        if (afterSecond != null
                                && isCreditCard(afterSecond)
                                && afterSecond.isIsUsable()) {
                            defNum = idxAfterSecond;
                            break;
                        }
                    }
                }
            }
        }

        // Takes the first defNum rows; a list shorter than defNum is copied whole.
        for (int i = 0; i < SNPayList.size(); i++) {
            if (i < defNum) {
                listVisible.add(SNPayList.get(i));
            }
        }

        // The static IS_PAY_WAY_OPEN flag survives this fragment. Once a user has expanded the
        // list, later instances start with every row shown.
        if (NewPayEntryActivity.IS_PAY_WAY_OPEN) {
            adapter.addAll(SNPayList);
            mMoreLayout.setVisibility(View.GONE);
        } else {
            adapter.addAll(listVisible);
            // The "more" row appears only when folding actually hid rows.
            if (SNPayList.size() > listVisible.size()) {
                mMoreLayout.setVisibility(View.VISIBLE);
            } else {
                mMoreLayout.setVisibility(View.GONE);
            }
        }

        capitalAdapter.addAll(capitalList);

        if (mEntrustRecomBean == null) {
            mRecommendBankLayout.setVisibility(View.GONE);
        } else {
            // Logs an exposure event whenever a recommendation exists. An empty title keeps the
            // layout's own text.
            SnStatisticUtils.setExposureEvent(recommendeStatisticsData());
            if (!TextUtils.isEmpty(mEntrustRecomBean.getRecomTitle())) {
                mRecommendTitleTv.setText(mEntrustRecomBean.getRecomTitle());
            }
        }
    }

    /**
     * The folding rules count a channel as a credit card when its qpay stamp type equals "2". A
     * null bean or stamp gives false.
     */
    private boolean isCreditCard(PayChannelInfoBean payChannelInfoBean) {
        return payChannelInfoBean != null
                &&
                payChannelInfoBean.getQpayStamp() != null && "2".equals(payChannelInfoBean.getQpayStamp().getType());
    }


    @Override
    public void onClick(View v) {
        // Expanding refills the adapter with every non-capital row and hides "more". It also sets
        // isOpenList, which changes the bounds check in SNonItemClickListener, and the static
        // flag, so later pages start expanded.
        if (v.getId() == R.id.sheet_pay_more_rl) {
            isOpenList = true;
            adapter.removeAll();
            adapter.addAll(SNPayList);
            adapter.notifyDataSetChanged();
            mMoreLayout.setVisibility(View.GONE);
            NewPayEntryActivity.IS_PAY_WAY_OPEN = true;
        } else if (v.getId() == R.id.recommend_bank_rl) {
            // Shows the recommendation message with a single right button labelled "知道了", using
            // the activity's platform fragment manager, and logs the click.
            CustomAlertDialog.showNoTitleRightBtn(getActivity().getFragmentManager(),
                    mEntrustRecomBean.getRecomMsg(), "知道了", null, false);
            SnStatisticUtils.setClickEvent(recommendClickStatisticsData());
        } else if (v.getId() == R.id.sheet_pay_channel_bank_transfer_layout) {
            // Without a fixed pay mode doc or a non-empty trip skip URL the click does nothing.
            if (mFixedPayModeDocInfo == null || TextUtils.isEmpty(mFixedPayModeDocInfo.getTripSkipUrl())) {
                //什么都不做
                return;
            }

            // When the host has registered its own web loader through SNPay, the URL goes there.
            // Otherwise SimpleH5WapActivity opens it from the "url" extra.
            if (SNPay.getInstance().hasPayWapInterface()) {
                SNPay.getInstance().loadPaywapOutside(mFixedPayModeDocInfo.getTripSkipUrl() + "");
            } else {
                Intent simpleH5WapActivity = new Intent(getActivity(), SimpleH5WapActivity.class);
                simpleH5WapActivity.putExtra("url", mFixedPayModeDocInfo.getTripSkipUrl());
                getActivity().startActivity(simpleH5WapActivity);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Title bar setup and adapter binding happen here, after onCreateView has built the views
        // and filled the lists.
        showChannel();
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 添卡请求已返回时，解除不可点击操作
         */
        if (isRequestBack) {
            enableView();
        }
        // The page-show event is paired with the onPause call that uses the same map.
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
        /**更多银行推荐埋点*/
        SnStatisticUtils.onResume(this, recommendStatisticsData());
    }

    @Override
    public void onPause() {
        super.onPause();
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
    }

    /**
     * 开启视图
     */
    private void enableView() {
        // Reverses unableView step by step; it is called from onResume and from every add-card
        // failure path.
        isBackAble = true;
        channelTitleBar.setTitleBarClickStatus(true);
        adapter.closeAddingStatus();
        capitalAdapter.closeAddingStatus();
    }

    /**
     * 准备数据
     */
    private void prepare() {
        // Each key is read only when present, so missing flags keep their field defaults;
        // checkedModel then stays 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("checkedModel")) {
                checkedModel = getArguments().getInt("checkedModel");
            }
            if (getArguments().containsKey("isQuickToAddCard")) {
                isQuickToAddCard = getArguments().getBoolean("isQuickToAddCard");
            }
            if (getArguments().containsKey("isFromSignFailed")) {
                isFromSignFailed = getArguments().getBoolean("isFromSignFailed");
            }

            if (getArguments().containsKey("isFromCountinuePay")) {
                isFromCountinuePay = getArguments().getBoolean("isFromCountinuePay");
            }

            if (getArguments().containsKey("isFromFastPayFailed")) {
                isFromFastPayFailed = getArguments().getBoolean("isFromFastPayFailed");
            }

            if (getArguments().containsKey("mInstallments")) {
                mInstallments = getArguments().getString("mInstallments");
            }

            if (getArguments().containsKey("cashierBean")) {
                cashierPrepaResponseInfoBean = getArguments()
                        .getParcelable("cashierBean");
            }

            if (getArguments().containsKey("hasVerifyPwd")) {
                hasVerifyPwd = getArguments().getBoolean("hasVerifyPwd", false);
            }
            if (getArguments().containsKey("isFirstVerifyPwd")) {
                isFirstVerifyPwd = getArguments().getBoolean("isFirstVerifyPwd", false);
            }
        }
        // Reset before reading, so a missing response bean leaves the bank-transfer row and the
        // title link off.
        mFixedPayModeDocInfo = null;
        mBankLimitDocInfo = null;
        // The lists and adapters are created only when a response bean arrived.
        if (cashierPrepaResponseInfoBean != null) {
            channelList = cashierPrepaResponseInfoBean.getPayModeStamp();
            // Both adapters get the same bind-card doc list from the response.
            adapter = new SdkChannelCheckedAdapter(baseSheetActivity,
                    cashierPrepaResponseInfoBean.getBindCardDocList());
            capitalAdapter = new SdkChannelCheckedAdapter(baseSheetActivity,
                    cashierPrepaResponseInfoBean.getBindCardDocList());
            SNPayList = new ArrayList<>();
            capitalList = new ArrayList<>();

            mFixedPayModeDocInfo = cashierPrepaResponseInfoBean.getFixedPayModeDocInfo();
            mBankLimitDocInfo = cashierPrepaResponseInfoBean.getBankLimitDocInfo();


            // In trans-to-account mode the first "2007" add-card entry is removed from
            // channelList. This runs before initData assigns counts, so counts still match
            // positions after the removal.
            if (SNPay.getInstance().isTrans2Account()) {
                //移除加号坑位
                int position = -1;
                for (int i = 0; i < channelList.size(); i++) {
                    if ("2007".equals(channelList.get(i).getPayTypeCode())) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    channelList.remove(position);
                }

            }

        }

    }

    /**
     * 展示支付方式
     */
    private void showChannel() {
        // The left button shows a back icon unless checkedModel equals the SDK default module.
        // Continue-pay entry then forces the close icon, overriding either choice.
        if (NewStrs.SDKDEFAULTMODULE != checkedModel) {
            //修改左按钮为返回
            channelTitleBar.initTitleBar(R.string.paysdk_pay_select_null, R.drawable.paysdk2_back, 1001);
        } else {
            //修改左按钮为关闭
            channelTitleBar.initTitleBar(R.string.paysdk_pay_select_null, R.drawable.paysdk2_close, 1001);
        }
        if (isFromCountinuePay) {
            //修改左按钮为关闭
            channelTitleBar.initTitleBar(R.string.paysdk_pay_select_null, R.drawable.paysdk2_close, 1001);
        }

        // The right title text needs both the limit text and its URL; position 1 clicks still
        // reach the handler below.
        if (mBankLimitDocInfo != null && !TextUtils.isEmpty(mBankLimitDocInfo.getLimitDoc()) && !TextUtils.isEmpty(mBankLimitDocInfo.getLimitSkipUrl())) {
            channelTitleBar.setTitleRightAndColor(mBankLimitDocInfo.getLimitDoc());
        }

        channelTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {

            @Override
            public void onTitleBarClickListener(int position) {
                // Position 0 is the left button and position 1 the right one.
                if (position == 0) {
                    if (1001 != checkedModel) {
                        // Pops to the previous page when one is on the back stack. Otherwise the
                        // three failure or add-card entries rebuild the cashier page, and any
                        // other entry exits the SDK with ABORT.
                        if (getFragmentManager().getBackStackEntryCount() > 0) {
                            getFragmentManager().popBackStack();
                        } else {
                            /* 若入口为快捷添加卡、签约失败或快捷支付失败，则返回收银台；
                             *  否则直接Exit
                             */
                            if (isQuickToAddCard || isFromSignFailed || isFromFastPayFailed) {
                                replaceFragment(checkedModel);
                            } else {
                                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                            }
                        }
                    } else {
                        SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                    }
                } else if (position == 1) {
                    // Opens the bank limit page in a half-height web activity when a URL exists,
                    // otherwise the pay settings screen.
                    if (mBankLimitDocInfo != null && !TextUtils.isEmpty(mBankLimitDocInfo.getLimitSkipUrl())) {
                        Intent intent = new Intent(getActivity(),
                                HalfH5WapActivity.class);
                        intent.putExtra("url", mBankLimitDocInfo
                                .getLimitSkipUrl());
                        getActivity().startActivity(intent);
                    } else {
                        toPaySetting();
                    }
                }
            }
        });

        channelListView.setAdapter(adapter);
        capitalListView.setAdapter(capitalAdapter);
        LogUtils.d(TAG, "showChannel: " + NewStrs.SDKDEFAULTMODULE + "===" + checkedModel);
        //点击过后再返回更新选中和非选中状态
        if (channelList.size() > checkedModel) {
            for (int i = 0; i < channelList.size(); i++) {
                for (int j = 0; j < capitalList.size(); j++) {
                    if (channelList.get(checkedModel).isIsChecked()
                            && capitalList.get(j).isIsChecked()) {
                        NewPayEntryActivity.capitalCheckedModel = j;
                    }
                }

                for (int j = 0; j < SNPayList.size(); j++) {
                    if (channelList.get(checkedModel).isIsChecked()
                            && SNPayList.get(j).isIsChecked()) {
                        NewPayEntryActivity.SNCheckedModel = j;
                    }
                }
            }
            // The sub-list that holds the checked channel gets its stored row position with
            // isFirstVerifyPwd. The other adapter gets checkedModel with true.
            if (!TextUtils.isEmpty(channelList.get(checkedModel).getPayModeType()) && channelList.get(checkedModel).getPayModeType().equals("01")) {
                capitalAdapter.setCheckedItem(NewPayEntryActivity.capitalCheckedModel, isFirstVerifyPwd);
                adapter.setCheckedItem(checkedModel, true);
            } else {
                adapter.setCheckedItem(NewPayEntryActivity.SNCheckedModel, isFirstVerifyPwd);
                capitalAdapter.setCheckedItem(checkedModel, true);
            }

        } else {
            //处理最佳支付方式,无选中，选中新推荐方式
            capitalAdapter.setCheckedItem(checkedModel, true);
            // Both adapters receive the out-of-range checkedModel unchanged.
            adapter.setCheckedItem(checkedModel, true);
        }

        // Listeners are attached only after checked state is set, so no click is handled against
        // half-set state.
        channelListView.setOnItemClickListener(SNonItemClickListener);
        capitalListView.setOnItemClickListener(onItemClickListener);
        mMoreLayout.setOnClickListener(this);

    }

    private void toPaySetting() {
        // Starts the settings screen on top of the host activity; nothing is read back from it.
        Intent intent = new Intent(baseSheetActivity, SdkPaySettingActivity.class);
        startActivity(intent);
    }

    /**
     * 资金渠道选择点击监听
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Maps the clicked capital row back to its channelList index through the count set in
            // initData. Example: capitalList [A(0), C(2)] and row 1 gives index 2.
            int index = capitalList.get(position).getCount();

            // Clicks are ignored while an add-card request is pending.
            if (!isBackAble) {
                //不可点击
                return;
            }

            //添加银行卡判断
            String payModeCode = channelList.get(index).getPayTypeCode();
            // The "2007" entry is the add-card row: it sends the request instead of selecting a
            // channel.
            boolean isAddCard = "2007".equals(payModeCode);
            if (isAddCard) {
                //添加银行卡
                sendAddCardReq();
                return;
            }

            // Rows marked unusable cannot be selected.
            if (position < parent.getCount()) {
                if (!channelList.get(index).isIsUsable()) {
                    //不可选。直接退出
                    return;
                }
                // Decides the installment value passed on. A repeat tap on the checked channel
                // reuses mInstallments; another channel uses its own installments, or "1" when
                // those are empty.
                boolean isCurrSame = checkedModel == index;
                checkedModel = index;
                NewPayEntryActivity.capitalCheckedModel = position;
                PayChannelInfoBean payChannelInfoBean = cashierPrepaResponseInfoBean.getPayModeStamp().get(index);
                // This is the installment path: an installment pay type that can install, or a
                // channel that supports quick-pay installment. Other channels go straight back to
                // NewPayFragment.
                if ((FunctionUtils.isInstallmentPayType(payChannelInfoBean.getPayTypeCode()) && payChannelInfoBean.isCanInstallment()) ||
                        payChannelInfoBean.isSupportQuickPayInstallment()) {
                    // Clears the global red-dot flag before both adapters update the tapped row
                    // view.
                    SDKUtils.isShowDot = false;
                    adapter.uploadRedDot(view);
                    capitalAdapter.uploadRedDot(view);
                    InstallManager installManager = new InstallManager();
                    if (isCurrSame) {
                        installManager.setParam(baseSheetActivity, NewPayChannelFragment.this, cashierPrepaResponseInfoBean, checkedModel, mInstallments, hasVerifyPwd);
                    } else {
                        String otherPayInstallment = payChannelInfoBean.getInstallments();
                        LogUtils.e(TAG, "otherPayInstallment:" + otherPayInstallment);
                        if (TextUtils.isEmpty(otherPayInstallment)) {
                            installManager.setParam(baseSheetActivity, NewPayChannelFragment.this, cashierPrepaResponseInfoBean, checkedModel, "1", hasVerifyPwd);
                        } else {
                            installManager.setParam(baseSheetActivity, NewPayChannelFragment.this, cashierPrepaResponseInfoBean, checkedModel, otherPayInstallment, hasVerifyPwd);
                        }
                    }
                    String payTypeCode = payChannelInfoBean.getPayTypeCode();
                    // InstallManager gets true only for the "EPP_CREDITPAYMENT" pay type code.
                    if ("EPP_CREDITPAYMENT".equals(payTypeCode)) {
                        installManager.sendInstallDetailRequest(true);
                    } else {
                        installManager.sendInstallDetailRequest(false);
                    }
                } else {
                    // Pops this page, then shows NewPayFragment with the chosen index, the same
                    // response bean and the password flag.
                    getFragmentManager().popBackStack();
                    Bundle bundle = new Bundle();
                    bundle.putInt("checkedModel", index);
                    bundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
                    bundle.putBoolean("hasVerifyPwd", hasVerifyPwd);
                    Fragment fragment = new NewPayFragment();
                    fragment.setArguments(bundle);
                    baseSheetActivity.replaceFragment(fragment,
                            NewPayFragment.class.getSimpleName(), false);
                }
            }
        }
    };


    /**
     * 苏宁支付方式选择点击监听
     */
    private AdapterView.OnItemClickListener SNonItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Same flow as the capital listener, but the row position is kept in SNCheckedModel
            // and the bounds check depends on isOpenList.
            int index = SNPayList.get(position).getCount();

            if (!isBackAble) {
                //不可点击
                return;
            }

            //添加银行卡判断
            String payModeCode = channelList.get(index).getPayTypeCode();
            boolean isAddCard = "2007".equals(payModeCode);
            if (isAddCard) {
                //添加银行卡
                sendAddCardReq();
                return;
            }

            // After this instance expands the list, the last position is excluded. Example: 6 rows
            // accept positions 0 to 4, and a tap on 5 does nothing.
            if (position < (isOpenList ? parent.getCount() - 1 : parent.getCount())) {
                if (!channelList.get(index).isIsUsable()) {
                    //不可选。直接退出
                    return;
                }
                boolean isCurrSame = checkedModel == index;
                checkedModel = index;
                // Stores the row position within the non-capital list, which showChannel passes to
                // adapter.setCheckedItem on return.
                NewPayEntryActivity.SNCheckedModel = position;
                PayChannelInfoBean payChannelInfoBean = cashierPrepaResponseInfoBean.getPayModeStamp().get(index);
                if ((FunctionUtils.isInstallmentPayType(payChannelInfoBean.getPayTypeCode()) && payChannelInfoBean.isCanInstallment()) ||
                        payChannelInfoBean.isSupportQuickPayInstallment()) {
                    // Same red-dot handling as the capital listener.
                    SDKUtils.isShowDot = false;
                    adapter.uploadRedDot(view);
                    capitalAdapter.uploadRedDot(view);

                    InstallManager installManager = new InstallManager();
                    if (isCurrSame) {
                        installManager.setParam(baseSheetActivity, NewPayChannelFragment.this, cashierPrepaResponseInfoBean, checkedModel, mInstallments, hasVerifyPwd);
                    } else {
                        String otherPayInstallment = payChannelInfoBean.getInstallments();
                        LogUtils.e(TAG, "otherPayInstallment:" + otherPayInstallment);
                        if (TextUtils.isEmpty(otherPayInstallment)) {
                            installManager.setParam(baseSheetActivity, NewPayChannelFragment.this, cashierPrepaResponseInfoBean, checkedModel, "1", hasVerifyPwd);
                        } else {
                            installManager.setParam(baseSheetActivity, NewPayChannelFragment.this, cashierPrepaResponseInfoBean, checkedModel, otherPayInstallment, hasVerifyPwd);
                        }
                    }

                    String payTypeCode = payChannelInfoBean.getPayTypeCode();
                    if ("EPP_CREDITPAYMENT".equals(payTypeCode)) {
                        installManager.sendInstallDetailRequest(true);
                    } else {
                        installManager.sendInstallDetailRequest(false);
                    }

                } else {
                    // Same hand-off as the capital listener: pop, then NewPayFragment with index,
                    // bean and password flag.
                    getFragmentManager().popBackStack();
                    Bundle bundle = new Bundle();
                    bundle.putInt("checkedModel", index);
                    bundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
                    bundle.putBoolean("hasVerifyPwd", hasVerifyPwd);
                    Fragment fragment = new NewPayFragment();
                    fragment.setArguments(bundle);
                    baseSheetActivity.replaceFragment(fragment,
                            NewPayFragment.class.getSimpleName(), false);
                }
            }
        }
    };

    /**
     * 页面刷新
     */
    private void replaceFragment(int position) {
        // Used by the title bar's back action when the back stack is empty. It rebuilds
        // NewPayFragment with isFirst true and, unlike the item clicks, passes no hasVerifyPwd.
        Bundle idBundle = new Bundle();
        idBundle.putParcelable("cashierBean", cashierPrepaResponseInfoBean);
        idBundle.putInt("checkedModel", position);
        idBundle.putBoolean("isFirst", true);
        Fragment fragment = new NewPayFragment();
        fragment.setArguments(idBundle);
        baseSheetActivity.replaceFragment(
                fragment,
                NewPayFragment.class.getSimpleName(), false);
    }

    /**
     * 不可点击操作
     */
    private void unableView() {
        // Blocks back presses, title bar clicks and both adapters while an add-card request runs;
        // enableView undoes each step.
        isBackAble = false;
        channelTitleBar.setTitleBarClickStatus(false);
        adapter.openAddingStatus();
        capitalAdapter.openAddingStatus();
    }

    /**
     * 发起添加银行卡请求
     */
    private void sendAddCardReq() {
        // Disabling comes first and isRequestBack is cleared, so an onResume during the request
        // does not unblock the page.
        unableView();
        isRequestBack = false;
        // The response's order info goes with the request, and AddCardObserver gets the answer.
        new PayAddCardManager().sendNewAddCardRequest(cashierPrepaResponseInfoBean.getOrderInfo(), new AddCardObserver());
    }

    public class AddCardObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean cashierBean) {
            // Marked as returned before the destroyed check, so a later onResume can still
            // re-enable the page.
            isRequestBack = true;
            // A reply that arrives after the fragment is gone is dropped without touching views.
            if (ActivityUtil.isFragmentDestory(baseSheetActivity, NewPayChannelFragment.this)) {
                return;
            }
            if (cashierBean == null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            // The payload is cast to NoCardResponseInfoBean before the result code is checked.
            NoCardResponseInfoBean noCardResponseInfoBean = (NoCardResponseInfoBean) cashierBean.getResponseData();
            String resultCode = cashierBean.getResponseCode();
            // On "0000" the risk-unfreeze check runs first. If it shows its dialog, the page is
            // re-enabled and QPayFirstActivity is not started.
            if ("0000".equals(resultCode)) {
                Intent intent = new Intent(baseSheetActivity,
                        QPayFirstActivity.class);
                //处理风险用户解封
                if (checkRiskUserUnfreeze(noCardResponseInfoBean.getUnfreezeInfo())) {
                    onErrorResponse("", "");
                    return;
                }
                // Copies the add-card fields onto the shared response bean, so QPayFirstActivity
                // receives them in the "cashierBean" extra.
                cashierPrepaResponseInfoBean.setAddCardShowCashierStamp(noCardResponseInfoBean.getAddCardShowCashierStamp());
                cashierPrepaResponseInfoBean.setAddCardTipsLabel(noCardResponseInfoBean.getAddCardTipsLabel());
                cashierPrepaResponseInfoBean.setNoCardAddCardInfo(noCardResponseInfoBean.getNoCardAddCardInfo());
                cashierPrepaResponseInfoBean.setNoCardBankInfo(noCardResponseInfoBean.getNoCardBankInfo());
                cashierPrepaResponseInfoBean.setNoCardIdInfo(noCardResponseInfoBean.getNoCardIdInfo());
                cashierPrepaResponseInfoBean.setUnfreezeInfo(noCardResponseInfoBean.getUnfreezeInfo());
                cashierPrepaResponseInfoBean.setJumpNoCardAddCard(noCardResponseInfoBean.getJumpNoCardAddCard());
                intent.putExtra("cashierBean", cashierPrepaResponseInfoBean);
                intent.putExtra("noCardResponseInfoBean", noCardResponseInfoBean);
                // No activity means the fragment is detached and nothing is launched. The page
                // stays disabled until onResume calls enableView.
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            } else {
                String errorCode = cashierBean.getResponseCode();
                String errorMsg = cashierBean.getResponseMsg();
                // Any other code re-enables the page; the code and message are passed along but
                // not shown.
                onErrorResponse(errorCode, errorMsg);

            }
        }
    }

    /**
     * @Title: checkRiskUserUnfreeze
     * @Description: 处理风险用户解封
     */
    public boolean checkRiskUserUnfreeze(final UnfreezeInfo unfreezeInfo) {
        // Shows a non-cancelable dialog and returns true only when the unfreeze info has both a
        // URL and a message; otherwise it returns false and nothing is shown.
        if (unfreezeInfo != null && !TextUtils.isEmpty(unfreezeInfo.getUnfreezeUrl()) && !TextUtils.isEmpty(unfreezeInfo.getUnfreezeMsg())) {

            SnStatisticUtils.setExposureEvent(dialogFreezeExposureStatisticsData());
            // Captured now because the right button runs later, when the dialog is clicked.
            final Activity mySelf = getActivity();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCancelable", false);
            CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_card_sign_dialog_exit);
            CustomDialog.setRightBtnTxt(bundle, R.string.paysdk_dialog_user_unfreeze);
            CustomDialog.setDialogBackground(bundle, R.drawable.paysdk_bg_buttongray_normal);
            CustomDialog.setContent(bundle, unfreezeInfo.getUnfreezeMsg());

            // The left button only logs the click and closes the dialog.
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(noApplyClickStatisticsData());
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnStatisticUtils.setClickEvent(applyClickStatisticsData());
                    CustomDialog.dismissDialog();
                    // The right button closes the dialog and starts the unfreeze flow with the
                    // captured activity and URL; the callback body is empty.
                    SNFundUnfreezeManager.getInstance().unFreezeNew(mySelf, unfreezeInfo.getUnfreezeUrl(), new SNFundUnfreezeManager.FundUnfreezeListener() {
                        @Override
                        public void onFundFreezeCallBack(KernelConfig.SDKResult result) {

                        }
                    });
                }
            });

            CustomDialog.show(getFragmentManager(), bundle);
            return true;

        }
        return false;
    }

    /**
     * @Title: fragmentShowStatisticsData
     * @Description: 页面show统计数据
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageid", "JR010101002100050008");
        map.put("pageName", ResUtil.getString(R.string.paysdk_static_ebuy_standard_pay_channel));
        map.put("cashier", "01");
        // orderType is added only when the response carries a non-empty order type.
        if (cashierPrepaResponseInfoBean != null && cashierPrepaResponseInfoBean.getOrderInfo() != null && !TextUtils.isEmpty(cashierPrepaResponseInfoBean.getOrderInfo().getOrderType())) {
            map.put("orderType", cashierPrepaResponseInfoBean.getOrderInfo().getOrderType());
        }
        return map;
    }

    /**
     * 风险提示弹框曝光埋点(“取消”和“申请解冻”共用)
     */
    public Map<String, String> dialogFreezeExposureStatisticsData() {
        // Base map for the dialog's exposure event, with an empty element id. Each call builds a
        // new map, so the click helpers below can overwrite keys without affecting each other.
        Map<String, String> map = new HashMap();
        map.put("pageid", "JR010101003100010001");
        map.put("modid", "div20200220130112235");
        map.put("eleid", "");
        return map;
    }

    /**
     * "申请解冻"点击事件埋点
     */
    private Map<String, String> applyClickStatisticsData() {
        Map<String, String> applyClickMap = dialogFreezeExposureStatisticsData();
        // Same page and module as the exposure map, with the apply button's element id.
        applyClickMap.put("eleid", "pit20200220130303095");
        return applyClickMap;
    }

    /**
     * "取消"点击事件埋点
     */
    private Map<String, String> noApplyClickStatisticsData() {
        Map<String, String> noApplyClickMap = dialogFreezeExposureStatisticsData();
        // Same page and module as the exposure map, with the exit button's element id.
        noApplyClickMap.put("eleid", "pit20200220140425376");
        return noApplyClickMap;
    }

    /**
     * "更多银行"点击事件埋点
     */
    private Map<String, String> recommendClickStatisticsData() {
        // Starts from the dialog map but replaces both the module and element ids, so only the
        // page id is shared with the dialog events.
        Map<String, String> noApplyClickMap = dialogFreezeExposureStatisticsData();
        noApplyClickMap.put("eleid", "pit20220526170221455");
        noApplyClickMap.put("modid", "div20220526170154215");
        return noApplyClickMap;
    }

    /**
     * 更多银行推荐曝光埋点
     */
    public Map<String, String> recommendeStatisticsData() {
        // Exposure map for the recommendation row, sent from initData whenever a recommendation
        // exists; orderType is fixed to "00".
        Map<String, String> recommendeMap = new HashMap<>();
        recommendeMap.put("pageid", "JR010101002100050008");
        recommendeMap.put("modid", "div20220526170154215");
        recommendeMap.put("eleid", "");
        recommendeMap.put("orderType", "00");
        recommendeMap.put("cashier", "01");
        return recommendeMap;
    }

    /**
     * @Description 推荐大额支付银行详情页面埋点
     */
    private Map<String, String> recommendStatisticsData() {
        // Page map for the recommendation detail page, logged in onResume.
        Map<String, String> recommendMap = new HashMap<>();
        recommendMap.put("pageid", "JR010101003100050007");
        recommendMap.put("pageName", "SDK标准收银台-选择支付方式页面-推荐大额支付的银行详情页面");
        recommendMap.put("cashier", "01");
        recommendMap.put("orderType", "00");
        return recommendMap;
    }


}
