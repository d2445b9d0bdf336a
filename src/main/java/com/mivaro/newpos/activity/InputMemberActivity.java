/*
 * Runs the member lookup screen of the POS. A member number can come from typing, a scan, the
 * history list, the public-member query or the starting intent. It is checked by enableDoInput and
 * sent through MController.qryMemberInfo, and the reply arrives on mHandler. The handler saves the
 * number to local history and may route through phone verification (VerifyUtil) before
 * doMemberInfo chooses a member. doQrySizeResult then routes by how the screen was opened: it
 * returns an address, jumps to scanning, adds to a cart, or lists contact addresses with optional
 * label tagging before a cart add. State is shared through fields such as mNum, mInfo, mPoint and
 * flag, and also through static values in Common, PayUtils.collectCode and the VerifyUtil
 * singleton, which are reset before each query. Results from the address editor, the scanner and
 * community selection come back through onActivityResult, which usually runs the query again.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.AddressAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CloseInputMember;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.CommunityActivityIntentParam;
import com.mivaro.newpos.entity.InputMemberFinishEvent;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.MemberInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberLabelResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QueryMemberData;
import com.mivaro.newpos.entity.SNStoreActualMemberInput;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.SaveSampleAddressParam;
import com.mivaro.newpos.entity.TempAddressInfo;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;
import com.mivaro.newpos.processor.CommitMemberLabelInfoProcessor;
import com.mivaro.newpos.processor.QryMemberLabelInfoProcessor;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.ScanUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.VerifyUtil;
import com.mivaro.newpos.view.MemberInfoHistroyPopupWindow;
import com.mivaro.newpos.view.OnClickWithExtraListener;
import com.mivaro.newpos.view.SelectMemberPopowindow;
import com.mivaro.newpos.view.SelectPopupWindow;
import com.mivaro.newpos.view.SelectTagsPopupWindow;
import com.mivaro.newpos.view.TagGroup;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.dialog.MemberVerifyCodeDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CollectCode;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息录入
 */
public class InputMemberActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AddressAdapter.OnEditAddressListener, SelectMemberPopowindow.OnSelectMemberListener, RedBabyDeliveryUtil.ModifyAddressInterface, MemberVerifyCodeDialog.VerifyListener, VerifyUtil.VerifyCodeListener {

    /**
     * Default mode, value 1, used when the intent has no address_flag extra; in this mode the
     * screen looks up a member and then moves toward a cart.
     */
    public static final int ADDRESS_FALG = 1;
    /**
     * Address-choosing mode: the input row is hidden, the member is queried straight away, and
     * tapping an address returns it to the caller.
     */
    public static final int CART_ADDRESS_FLAG = 2;
    /**
     * One key with two uses: it reads the mode from the intent and carries an
     * OrderResult.AddressInfo in every result intent this screen sends back.
     */
    public static final String ADDRESS_FLAG = "address_flag";
    private ListView mListView;
    private TextView mBtnNextStep;
    private AddressAdapter mAdapter;
    private LinearLayout mRLInput;
    private Button mInputBtn;
    private EditText mInputEt;
    private TopbarView mTopbarView;
    private SelectMemberPopowindow mPopowindow;
    private QrySizeResult mQrySizeResult;
    private MemberInfoHistroyPopupWindow mLHistroy;
    private RelativeLayout mLWarn;
    private CntctPoint mPoint;
    /**
     * Current mode, ADDRESS_FALG or CART_ADDRESS_FLAG. It is also passed as the request code when
     * the address editor is opened, so those results reach onActivityResult with 1 or 2.
     */
    private int flag = ADDRESS_FALG;

    /**
     * Mirrors the focus of the edit box so that afterTextChanged, which has no focus argument, can
     * choose between the clear button and the scan button.
     */
    private boolean inputContentHasFocus;
    /**
     * True when the number came from a scan or a preset identifier. doQryMemberInfo then stashes
     * PayUtils.collectCode, and the reply marks the new CollectCode as an electric member code.
     */
    private boolean fromScanMemberInput;
    private boolean fromWXScanMemberInput;
    /**
     * Copy of PayUtils.collectCode taken before a query clears it. The member-query reply copies
     * its source fields into the new CollectCode and then sets this back to null, so it is used
     * once.
     */
    private CollectCode lastCollectCode;
    private ImageView iv_type_arrow;
    private TextView tv_type;
    private LinearLayout ll_type;
    private SelectPopupWindow mSelectPopupWindow;
    private InputMemberIntentParam inputMemberIntentParam;
    private TvServe selectedTvServer;
    private QryMemberLabelResult qryMemberLabelResult;
    private QryMemberResult nQryMemberResult;
    /**
     * Labels confirmed in the tag popup. While it is empty for a new customer whose label switch
     * is "1", nextBt stays disabled; each new query clears it.
     */
    private List<QryMemberLabelResult.Label> mSelectLabels = new ArrayList<>();
    private SelectTagsPopupWindow mSelectTagsPopupWindow;
    private Product actucalProduct;
    private RelativeLayout inputPubMember;
    private OrderResult nOrderResult;
    private LinearLayout labelOutLl;
    private TagGroup tag_group;
    private TextView addLabelTv;
    private Button nextBt;
    /**
     * Quantity string passed to the cart and address screens. In input mode it defaults to "1"
     * when the intent has no "num" extra.
     */
    private String num;
    private List<MemberInfo.Info> showInfos;
    private boolean isFromSampleOrder;
    private String shoppingCartUuid;
    private String custNum;
    private LinearLayout partyPersonLL;
    private TextView partyNameTV;
    private ImageView levelDescIV;
    private TextView personTitleTV;
    private View personLineView;
    private ImageView superPaidFlagIV;
    private LinearLayout llContent;
    /**
     * Member number last submitted. afterTextChanged compares the field with it to detect edits,
     * and putToLocal and the verification callbacks use it as the current member.
     */
    private String mNum;
    private OrderResult.AddressInfo mAddressInfo;
    private Product mProduct;
    private ArrayList<Product> mAirProducts;
    /**
     * Member chosen from the last query reply. resetUi sets it to null; most actions below return
     * early or show member_null while it is null.
     */
    private QryMemberResult.MemberInfo mInfo;
    private OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo;
    private boolean snStoreActualInput;
    private SNStoreActualMemberInput snStoreActualMemberInput;
    /**
     * Set from the scanner's result. When true, skipScan forwards mNum to ScanActivity as the
     * scanned member bar code.
     */
    private boolean scanInputMemberResultBack;
    private ImageView actualSellProcess;
    public LinearLayout inputLayout;
    /**
     * small argument of the last doAddShopCart call. The cart-add reply reads it to decide whether
     * to jump straight to the electric cart or first edit the delivery address.
     */
    private boolean mSmall;
    private ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList;
    private String beforecontent;// 手机号验证上一次内容

    /**
     * Request code for the member scanner. onActivityResult treats a reply as a scanned member
     * only when this code arrives with result code 1003.
     */
    private final int SCAN_INPUT_REQUEST_CODE = 4;
    /**
     * Last number handed to doInput; onResume queries it again. enableDoInput also overwrites it
     * with the field text.
     */
    private String content;
    private LinearLayout tempCust;
    private TextView tempLanguage;
    private TextView tvSelectActivityCommunity;
    private TextView inputMemberHint;
    private TextView mTvYunZuanNum;
    private ImageButton scanInputMember;
    private ImageButton clearAccount;
    private LinearLayout nodataLl2;

    /**
     * 会员编码输入框焦点变化事件
     */
    private final View.OnFocusChangeListener inputContentOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Stores the new focus state first, then refreshes the clear/scan button pair for the
            // current trimmed text.
            inputContentHasFocus = hasFocus;
            showScanInputMember(mInputEt.getText().toString().trim(), inputContentHasFocus);
        }
    };

    /**
     * 点击会员历史记录
     */
    private final AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Hides the history list before the guards so it closes even when the tapped row is
            // ignored.
            mLHistroy.setVisibility(View.GONE);
            // showInfos is rebuilt by showHistroy, so a position outside the current list, or an
            // entry with no number, is dropped.
            if (CommonUtil.isEmpty(showInfos) || position >= showInfos.size()) {
                return;
            }
            MemberInfo.Info info = showInfos.get(position);
            if (info == null || TextUtils.isEmpty(info.mobileNum)) {
                return;
            }
            mInputEt.setText(info.mobileNum);
            // Places the caret after the inserted number.
            mInputEt.setSelection(info.mobileNum.length());
            // mNum is read back from the field (trimmed) so that it matches what afterTextChanged
            // compares against.
            mNum = mInputEt.getText().toString().trim();
            // A history pick counts as manual entry: the scan origin stored in CacheData is
            // cleared and the VerifyUtil resume flag is reset before querying.
            resetFromScanMember();
            VerifyUtil.getInstance().setResume(false);
            doInput(mNum, true);
        }
    };

    /**
     * Callback for the public-member query started by the input_pub_member button. It shows the
     * returned number in the field and queries it with the loading dialog.
     */
    private final ScanUtil.PublicMemberListener mPublicMemberListener = new ScanUtil.PublicMemberListener() {
        @Override
        public void backPublicMember(String num) {
            // mNum is set before the field changes. The clear fires afterTextChanged with "" and
            // wipes the old addresses; the append then brings the text back equal to mNum.
            mNum = num;
            mInputEt.getText().clear();
            mInputEt.append(StringUtil.nullToString(mNum));
            doInput(num, true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes into mInputEt and attaches
        // the adapter to mListView.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        personTitleTV = (TextView) findViewById(R.id.personTitleTV);
        partyNameTV = (TextView) findViewById(R.id.partyNameTV);
        levelDescIV = (ImageView) findViewById(R.id.levelDescIV);
        superPaidFlagIV = (ImageView) findViewById(R.id.superPaidFlagIV);
        mTvYunZuanNum = (TextView) findViewById(R.id.tv_yun_zuan_num);
        personLineView = findViewById(R.id.personLineView);
        partyPersonLL = (LinearLayout) findViewById(R.id.partyPersonLL);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        ll_type.setOnClickListener(this);
        tv_type = (TextView) findViewById(R.id.tv_type);
        iv_type_arrow = (ImageView) findViewById(R.id.iv_type_arrow);
        nodataLl2 = (LinearLayout) findViewById(R.id.nodataLl2);
        labelOutLl = (LinearLayout) findViewById(R.id.labelOutLl);
        addLabelTv = (TextView) findViewById(R.id.addLabelTv);
        findViewById(R.id.addLabelRl).setOnClickListener(this);
        findViewById(R.id.tag_group).setOnClickListener(this);
        tag_group = (TagGroup) findViewById(R.id.tag_group);
        nextBt = (Button) findViewById(R.id.nextBt);
        mInputBtn = (Button) findViewById(R.id.input_member_btn);
        mInputBtn.setOnClickListener(this);
        mBtnNextStep = (TextView) findViewById(R.id.input_member_next_step);
        mBtnNextStep.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.input_member_listview2);
        mListView.setOnItemClickListener(this);
        mTopbarView = (TopbarView) findViewById(R.id.activity_input_member_topbar);
        tempCust = (LinearLayout) findViewById(R.id.temp_cust);
        tempLanguage = (TextView) findViewById(R.id.temp_language);
        inputMemberHint = (TextView) findViewById(R.id.input_member_hint);
        mInputEt = (EditText) findViewById(R.id.input_member_et);
        tvSelectActivityCommunity = (TextView) findViewById(R.id.tv_select_activity_community);
        tvSelectActivityCommunity.setOnClickListener(this);
        // IME Done and the hardware Enter key (below) run the same submit steps as the confirm
        // button: read and trim the field, hide the no-data view, clear the scan flags, then
        // query.
        mInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mNum = mInputEt.getText().toString().trim();
                    //没有返回数据前，不显示暂无数据
                    nodataLl2.setVisibility(View.GONE);
                    resetFromScanMember();
                    VerifyUtil.getInstance().setResume(false);
                    doInput(mNum, true);
                    // Returns true to consume the action, so the IME does not also run its default
                    // Done handling.
                    return true;
                }
                return false;
            }
        });
        mInputEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to ACTION_DOWN, so one Enter press, which also delivers ACTION_UP,
                // submits once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mNum = mInputEt.getText().toString().trim();
                    //没有返回数据前，不显示暂无数据
                    nodataLl2.setVisibility(View.GONE);
                    resetFromScanMember();
                    VerifyUtil.getInstance().setResume(false);
                    doInput(mNum, true);
                    return true;
                }
                return false;
            }
        });
        //查询公众会员
        inputPubMember = (RelativeLayout) findViewById(R.id.input_pub_member);
        inputPubMember.setOnClickListener(this);
        mLWarn = (RelativeLayout) findViewById(R.id.input_member_warn_text_layout);
        mRLInput = (LinearLayout) findViewById(R.id.input_member_layout);
        // The confirm button makes the field unfocusable. Touching it restores focusability and
        // focus, and returning false lets normal touch handling (caret, click) go on.
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mInputEt.setFocusable(true);
                mInputEt.setFocusableInTouchMode(true);
                mInputEt.requestFocus();
                return false;
            }
        });
        mInputEt.setOnFocusChangeListener(inputContentOnFocusChangeListener);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text differs from mNum, the previous member's addresses, the warning
                // and the customer header are cleared, so data for another number is never shown
                // beside the new text.
                String newNum = mInputEt.getText().toString().trim();
                if (!newNum.equals(mNum)) {
                    if (mAdapter != null && mInfo != null) {
                        mInfo.cntctPointList.clear();
                        mAdapter.loadData(mInfo.cntctPointList, flag);
                    }
                    mLWarn.setVisibility(View.GONE);
                    hideCustomInfo();
                }
                //显示历史信息
                showHistroy();
                //显示隐藏扫码
                showScanInputMember(newNum, inputContentHasFocus);
                // Empty text disables the confirm button and hides nextBt. Otherwise the button is
                // enabled only when enableDoInput accepts the text: as a person, "1234567" (7
                // characters) stays disabled and "12345678" enables it.
                if (TextUtils.isEmpty(newNum)) {
                    mInputBtn.setEnabled(false);
                    refreshNextButton(false, false);
                } else {
                    mInputBtn.setEnabled(enableDoInput(newNum));
                }
            }
        });
        mInputEt.setOnClickListener(this);
        mLHistroy = (MemberInfoHistroyPopupWindow) findViewById(R.id.member_info_histroy_layout);
        inputLayout = (LinearLayout) findViewById(R.id.input_rl_layout);

        actualSellProcess = (ImageView) findViewById(R.id.sell_process);
        scanInputMember = (ImageButton) findViewById(R.id.scan_input_member);
        scanInputMember.setOnClickListener(this);
        // Starting visibility of the scan button depends only on the scan-member switch stored in
        // CacheData.
        showScanInputMemberVisble();

        clearAccount = (ImageButton) findViewById(R.id.clear_account);
        clearAccount.setOnClickListener(this);
        // Actual member input mode is on only when this extra is present and reports
        // isActualMemberInput; in that mode the public-member entry is shown.
        snStoreActualMemberInput = getIntent().getParcelableExtra("sn_store_actual_member_input");
        snStoreActualInput = (snStoreActualMemberInput != null && snStoreActualMemberInput.isActualMemberInput());
        if (snStoreActualInput) {
            inputPubMember.setVisibility(View.VISIBLE);
        }
        // The process banner shows for slide-actual-sell or red-baby delivery entry, except in
        // actual member input mode. Its image depends on which of the two entries applies.
        if (InputMemberUtil.getInstance().slideActualSell(this, getIntent()) || InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent())) {
            if (snStoreActualMemberInput != null && snStoreActualMemberInput.isActualMemberInput()) {
                actualSellProcess.setVisibility(View.GONE);
            } else {
                actualSellProcess.setVisibility(View.VISIBLE);
                if (InputMemberUtil.getInstance().slideActualSell(this, getIntent())) {
                    actualSellProcess.setBackgroundResource(R.drawable.actual_sell_process);
                } else {
                    actualSellProcess.setBackgroundResource(R.drawable.red_baby_delivery_process);
                }
            }
        } else {
            actualSellProcess.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Popup that lists the matches when a query returns more than one member; the activity is
        // its select listener.
        mPopowindow = new SelectMemberPopowindow(this, this, this);
        mPopowindow.setOnSelectMemberListener(this);
        mAdapter = new AddressAdapter(this);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnEditAddressListener(this);
        // Each extra is optional. A "huodongQuery" product, read later, replaces any Product extra
        // read here.
        inputMemberIntentParam = getIntent().getParcelableExtra("pos_input_member_intent_param");
        if (getIntent().hasExtra(QrySizeResult.class.getSimpleName())) {
            mQrySizeResult = getIntent().getParcelableExtra(QrySizeResult.class.getSimpleName());
        }
        if (getIntent().hasExtra(Product.class.getSimpleName())) {
            mProduct = getIntent().getParcelableExtra(Product.class.getSimpleName());
        }
        if (getIntent().hasExtra(AddShopCartParams.WarrantyInfo.class.getSimpleName())) {
            warrantyInfoList = getIntent().getParcelableArrayListExtra(AddShopCartParams.WarrantyInfo.class.getSimpleName());
        }
        if (getIntent().hasExtra(TvServe.class.getSimpleName())) {
            selectedTvServer = getIntent().getParcelableExtra(TvServe.class.getSimpleName());
        }
        // An AirProducts entry also fills the field with custNum. This runs afterTextChanged while
        // mNum is still null.
        if (getIntent().hasExtra("AirProducts")){
            mAirProducts = getIntent().getParcelableArrayListExtra(
                    "AirProducts");
            String custNum = getIntent().getStringExtra("custNum");
            mInputEt.setText(custNum);
        }
        if (getIntent().hasExtra("huodongQuery")) {
            mProduct = getIntent().getParcelableExtra(
                    "huodongQuery");
        }
        boolean editable = true;
        // With no extra the mode is 1, which is ADDRESS_FALG.
        flag = getIntent().getIntExtra(ADDRESS_FLAG, 1);
        isFromSampleOrder = getIntent().getBooleanExtra("isFromSampleOrder", false);
        shoppingCartUuid = getIntent().getStringExtra("shoppingCartUuid");
        custNum = getIntent().getStringExtra("custNum");
        // Read for address mode: there the member is queried by its cardNo unless
        // Common.fromYunTaiChat supplies Common.yunTaiCustNum. Address mode therefore expects this
        // extra.
        QryMemberResult.MemberInfo parcelableExtra = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        mAddressInfo = getIntent().getParcelableExtra(OrderResult.AddressInfo.class.getSimpleName());
        llContent.setVisibility(View.VISIBLE);
        // Clears VerifyUtil state that the singleton may still hold from an earlier screen.
        VerifyUtil.getInstance().setResume(false);
        VerifyUtil.getInstance().setHasRegister(false);
        // Placed after mProduct and mAirProducts are read, because the visibility check inspects
        // both.
        setActivityCommunityVisibility();
        if (flag == CART_ADDRESS_FLAG) {
            setStatisticsTitle("选择地址页", "aIL9UnaAaa");
        } else {
            setStatisticsTitle("会员录入页", "AIL8UpAaAA");
        }
        //增加弹窗
        if (flag != CART_ADDRESS_FLAG && (inputMemberIntentParam == null || !inputMemberIntentParam.isFromOldForNew())) {
            showTipToast(mInputEt);
        }
        // Address choosing and old-for-new both hide the input row and query the known member at
        // once. The label panel and next button are not used there.
        if (flag == CART_ADDRESS_FLAG || (inputMemberIntentParam != null && inputMemberIntentParam.isFromOldForNew())) {
            mRLInput.setVisibility(View.GONE);
            doQryMemberInfo(Common.fromYunTaiChat ? Common.yunTaiCustNum : parcelableExtra.cardNo, true, false);
            mTopbarView.setViewByData(getString(R.string.memeber_choose_ads), this);
            setStatisticsTitle(getString(R.string.memeber_choose_ads));
            nextBt.setVisibility(View.GONE);
            labelOutLl.setVisibility(View.GONE);
            hideCustomInfo();
        } else {
            // Common.isCompany is static, so input mode always starts as a person lookup even if
            // an earlier screen left it set to company.
            Common.isCompany = false;
            showHistroy();
            mTopbarView.setViewByData(getString(R.string.member_input), this);
            setStatisticsTitle(getString(R.string.member_input));
            if (Common.fromYunTaiChat) {
                mRLInput.setVisibility(View.GONE);
                resetFromScanMember();
                doInput(Common.yunTaiCustNum, true);
            }
            // Quantity defaults to "1" when the intent has no "num" extra.
            num = getIntent().hasExtra("num")?getIntent().getStringExtra("num"):"1";
            boolean fromStoreShopScanInputMember = InputMemberUtil.getInstance().fromStoreShopScanInputMember(getIntent());
            fromWXScanMemberInput = inputMemberIntentParam != null && inputMemberIntentParam.isFromWxScanLoginQryMember();
            // Store-shop scan entry and shop-cart member update hide the content area, because
            // doQrySizeResult leaves those flows right after the query.
            if (fromStoreShopScanInputMember || Common.fromShopCartUpdateMember) {
                llContent.setVisibility(View.GONE);
                actualSellProcess.setVisibility(View.GONE);
            }
            if (inputMemberIntentParam != null) {
                QueryMemberData queryMemberData = inputMemberIntentParam.getQueryMemberData();
                // A preset member identifier is queried at once. The field becomes read-only when
                // the GBLR switch is on, and it counts as scan input unless fromWXScanMemberInput
                // is set.
                if (queryMemberData != null && !TextUtils.isEmpty(queryMemberData.getMemberIdentifier())) {
                    editable = !CacheData.getGBLRSwitch(this);
                    if (!fromWXScanMemberInput) {
                        fromScanMemberInput = true;
                    }
                    mNum = getNum(queryMemberData);
                    mInputEt.append(StringUtil.nullToString(mNum));
                    doInput(mNum, true);
                }
            }
        }
        // A non-empty Common.LsyRetailCmmdty hides both the input row and the community entry,
        // whatever the mode.
        if (!TextUtils.isEmpty(Common.LsyRetailCmmdty)) {
            mRLInput.setVisibility(View.GONE);
            tvSelectActivityCommunity.setVisibility(View.GONE);
        }
        // Applied last, so it reflects whether a preset identifier switched editing off.
        setInputEtEditable(editable);
    }

    /**
     * Null-safe: returns "" for missing data so the callers can pass the result to doInput and
     * TextUtils checks.
     */
    private String getNum(QueryMemberData data) {
        if (data == null) {
            return "";
        }
        return data.getMemberIdentifier();
    }

    private String getUUID(QueryMemberData data) {
        if (data == null) {
            return "";
        }
        return data.getUuid();
    }

    /**
     * The community entry is hidden for every special entry listed (rejects, sundry, actual sell,
     * phone meal, online interface, samples and so on). Otherwise it is hidden in HhrModel, and
     * else shown per the XQYH switch. searchActualSell and its siblings also set actucalProduct
     * and the actual-shelf cache flag as a side effect.
     */
    private void setActivityCommunityVisibility() {
        if (ParamUtil.isCarrefourOutRent(this) || ParamUtil.isStoreShop(this) || searchActualSell() ||
                scanActualSell() || scanActualShelf() ||
                (inputMemberIntentParam != null &&
                        (inputMemberIntentParam.isFromRejects() || inputMemberIntentParam.isFromSundry())) ||
                InputMemberUtil.getInstance().slideActualSell(this, getIntent())
                || InputMemberUtil.getInstance().fromPhoneMeal(getIntent())
                || OnLineUtil.useOnLineInterface(this, mProduct)
                || Common.isSample
                || InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())
                || (!CommUtil.isEmpty(mAirProducts) && OnLineUtil.useOnLineInterface(this, mAirProducts.get(0)))) {
            tvSelectActivityCommunity.setVisibility(View.GONE);
        } else if (ParamUtil.isHhrModel(this)) {
            tvSelectActivityCommunity.setVisibility(View.GONE);
        } else {
            tvSelectActivityCommunity.setVisibility(CacheData.getXQYHSwitch(this) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Enabling requests focus and shows the keyboard. Disabling hides the keyboard through
     * mInputBtn's window and drops focus, so a preset number cannot be edited.
     */
    private void setInputEtEditable(boolean editable) {
        mInputEt.setFocusable(editable);
        mInputEt.setFocusableInTouchMode(editable);
        mInputEt.setEnabled(editable);
        if (editable) {
            mInputEt.requestFocus();
            FunctionUtils.showSoftInput(mInputEt, this);
        } else {
            FunctionUtils.hideSoftInput(mInputBtn, this);
            mInputEt.clearFocus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_member;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * 发起会员资料查询
     */
    private void doInput(String content, boolean show) {
        // The register flag is cleared before each attempt; a failed reply sets it again.
        VerifyUtil.getInstance().setHasRegister(false);
        // An invalid non-empty number shows member_input_error, while empty input does nothing.
        // content is then stored in both cases so onResume can retry it.
        boolean enablDo = enableDoInput(content);
        if (enablDo) {
            doQryMemberInfo(content, show, false);
        } else if (!TextUtils.isEmpty(content)) {
            displayErrorToast(getString(R.string.member_input_error));
        }
        this.content = content;
    }

    /**
     * 检查是否可以去查询会员
     */
    private boolean enableDoInput(String num) {
        // The field text wins over num; num is used only when the field is empty. A person number
        // must be 8 to 18 characters unless it starts with "@", and a company number only has to
        // be non-empty. Example: "12345678901" (11) passes and "1234567" fails. content is
        // overwritten here as a side effect.
        content = mInputEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            content = num;
        }
        return !TextUtils.isEmpty(content)
                && (Common.isCompany || content.startsWith("@") || (content.length() >= 8 && content.length() <= 18));
    }

    /**
     * 查询会员信息
     */
    private void doQryMemberInfo(String num, boolean showLoading, boolean fromVerify) {
        // For scanned, WX-scan or address-mode queries the current collect code is stashed so the
        // reply can carry its source fields over.
        if (fromScanMemberInput || flag == CART_ADDRESS_FLAG || fromWXScanMemberInput) {
            lastCollectCode = PayUtils.collectCode;
        }
        // PayUtils.collectCode is cleared before the empty check, so even an aborted call leaves
        // it null.
        PayUtils.collectCode = null;
        if (TextUtils.isEmpty(num)) {
            return;
        }
        if (showLoading) {
            displayLoading(getString(R.string.loading_ing));
        }
        // Labels are cleared for every query, so labels chosen for one member do not stop the
        // label prompt for the next.
        mSelectLabels.clear();
        // MController is shared, so the handler is bound again here to make sure the reply reaches
        // this activity.
        MController.getInstance().setHandler(mHandler);
        //传参
        String type = null;
        // The customer type sent is "E" for company lookups and "C" for person lookups.
        if (Common.isCompany) {
            type = "E";
        } else {
            type = "C";
        }
        // fromVerify is true only from onVerifyCodeSuccess, so InputMemberUtil can decide on
        // auto-registration after a verified code.
        String autoRegister = InputMemberUtil.getInstance().isAutoRegister(num, mHelper, fromVerify);
        // The number is sent through Common.getEncryptStr, never in plain form.
        MController.getInstance().qryMemberInfo(Common.getEncryptStr(num), type, autoRegister);
    }

    /**
     * Needs mInfo to be set, since partyName and custNum come from it. labelIdCodes is the
     * comma-joined id list built in showLabelPopup, and the reply arrives on mHandler.
     */
    private void commitMemberLabel(String labelIdCodes) {
        if (!NetUtils.isNetWorkAvailable(this)) {
            displayErrorToast(getResources().getString(R.string.please_check_net));
            return;
        }
        String partyName = mInfo.partyName;
        String custNum = mInfo.custNum;
        String membeString = mNum;
        displayLoading(getResources().getString(R.string.loading));
        new CommitMemberLabelInfoProcessor(mHandler).sendRequest(partyName, custNum, labelIdCodes, membeString);
    }

    /**
     * Fetches the label choices for the current member; a QryMemberLabelResult reply opens the tag
     * popup in mHandler.
     */
    private void qryMemberLabel() {
        if (!NetUtils.isNetWorkAvailable(this)) {
            displayErrorToast(getResources().getString(R.string.please_check_net));
            return;
        }
        String custNum = mInfo.custNum;
        displayLoading(getResources().getString(R.string.loading));
        new QryMemberLabelInfoProcessor(mHandler).sendRequest(custNum);
    }

    /**
     * 处理查询完返回
     */

    private void doMemberInfo() {
        // The address-edit marker is cleared before routing. Several matches open the select
        // popup, and the pick is queried again through setOnSelectMemberListener. A single match
        // becomes mInfo.
        VerifyUtil.getInstance().setCreateOrUpdateAddress(false);
        if (nQryMemberResult != null && nQryMemberResult.data != null && !CommUtil.isEmpty(nQryMemberResult.data.memberInfoList)) {
            if (nQryMemberResult.data.memberInfoList.size() > 1) {
                cancelLoading();
                // The popup is shown and filled only when it is not already showing, so a repeated
                // reply does not stack a second one.
                if (mPopowindow != null && !mPopowindow.isShowing()) {
                    mPopowindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    mPopowindow.setMemberInfos(nQryMemberResult.data.memberInfoList);
                }
            } else {
                mInfo = nQryMemberResult.data.memberInfoList.get(0);
                // While community billing is active, the lookup stops here and the community
                // selection opens as if its entry had been tapped.
                if (Common.sopVillageBilling != null) {
                    cancelLoading();
                    tvSelectActivityCommunity.performClick();
                    return;
                }
                // In actual member input mode the customer header is skipped when there is no
                // intent parameter or the lookup came from a scan result.
                if (snStoreActualInput) {
                    if (inputMemberIntentParam == null || inputMemberIntentParam.isFromScanResult2QryMember()) {
                    } else {
                        showCustomInfo();
                    }
                } else {
                    showCustomInfo();
                }
                doQrySizeResult();
            }
        }
    }

    /**
     * 处理查询完返回
     */
    private void doQrySizeResult() {
        // The first three entries (rejects, sundry, scan-result update) leave before the mode is
        // checked, so they never show addresses.
        ParamUtil.setLabelType(mInfo);
        if (inputMemberIntentParam != null && inputMemberIntentParam.isFromRejects()) {
            Product product = inputMemberIntentParam.getmProduct();
            ArrayList<String> serialNums = new ArrayList<>();
            // The rejects cart gets one serial number, "" when the parameter has no product.
            serialNums.add(product == null ? "" : product.getSerialNum());
            //处理完成直接返回
            InputMemberUtil.getInstance().addRejectsCart(this, serialNums, null, null, 0, mInfo);
            return;
        } else if (inputMemberIntentParam != null && inputMemberIntentParam.isFromSundry()) {
            //切换到日用百货
            SundryHomeActivity.startActivity(this, mInfo);
            finish();
            return;
        } else if (inputMemberIntentParam != null && inputMemberIntentParam.isFromScanResult2QryMember()) {
            ScanUtil.getInstance().sendUpdateMemberEvent(this, mInfo, false);
            return;
        }
        // Address mode marks the first address equal to mAddressInfo as selected (not for samples)
        // and lists the addresses.
        if (flag == CART_ADDRESS_FLAG) {
            cancelLoading();
            mLWarn.setVisibility(View.VISIBLE);
            if (!CommUtil.isEmpty(mInfo.cntctPointList) && !Common.isSample) {
                for (CntctPoint point : mInfo.cntctPointList) {
                    if (mAddressInfo != null && mAddressInfo.equal(point)) {
                        point.isSelect = true;
                        break;
                    }
                }
            }
            mAdapter.loadData(mInfo != null ? mInfo.cntctPointList : null, flag);
        } else {
            // Both the shop-cart update and the store-shop scan paths post InputMemberFinishEvent
            // before handing the member over.
            if (Common.fromShopCartUpdateMember) {
                EventBus.getDefault().post(new InputMemberFinishEvent());
                ScanUtil.getInstance().sendUpdateMemberEvent(this, mInfo, Common.isTempMember);
                return;
            }
            if (InputMemberUtil.getInstance().fromStoreShopScanInputMember(getIntent())) {
                EventBus.getDefault().post(new InputMemberFinishEvent());
                ScanUtil.getInstance().enterStoreShopCart(this, mInfo);
                return;
            }
            // The actual-sell entries add the single actucalProduct to an aggregated cart through
            // addGatherShopCart.
            if (searchActualSell() || scanActualSell() || scanActualShelf()) {
                cancelLoading();
                if (mInfo != null) {
                    addGatherShopCart();
                } else {
                    displayErrorToast(getString(R.string.member_null));
                }
            } else if (InputMemberUtil.getInstance().slideActualSell(this, getIntent())
                    || snStoreActualInput) {
                cancelLoading();
                skipScan();
            } else if (InputMemberUtil.getInstance().fromPhoneMeal(getIntent())) {
                cancelLoading();
                if (mInfo != null) {
                    PluginIntent intent = new PluginIntent(this, OperatorPackageActivity.class.getName());
                    intent.putExtra(Common.FROM_PHONE, mInfo);
                    openActivity(intent);
                } else {
                    displayErrorToast(getString(R.string.member_null));
                }
            } else {
                //检查选中地址
                boolean hasDefault = false;
                // Marks the address matching a previously chosen mPoint by addrNum. hasDefault
                // then decides whether nextBt starts enabled.
                if (mInfo != null
                        && !CommUtil.isEmpty(mInfo.cntctPointList)
                        && mPoint != null) {
                    for (CntctPoint point : mInfo.cntctPointList) {
                        if (point.addrNum.equals(mPoint.addrNum)) {
                            point.isSelect = true;
                            hasDefault = true;
                            break;
                        }
                    }
                }
                // Small-size flow (smallSizeFlag "Y"). A new customer with label switch "1" and no
                // labels must tag first: the panel shows and nextBt stays disabled. Otherwise the
                // cart is added at once with no address.
                if (mQrySizeResult != null && mQrySizeResult.data != null && "Y".equals(mQrySizeResult.data.smallSizeFlag)) {
                    if ("1".equals(mInfo.newCust) && "1".equals(mInfo.labelSwitch) && CommUtil.isEmpty(mSelectLabels)) {
                        labelOutLl.setVisibility(View.VISIBLE);
                        qryMemberLabelResult = null;
                        mSelectLabels.clear();
                        tag_group.removeAllViews();
                        refreshNextButton(true, false);
                        qryMemberLabel();
                    } else {
                        labelOutLl.setVisibility(View.GONE);
                        //按钮隐藏
                        refreshNextButton(false, false);
                        doAddShopCart(true, false);
                    }
                } else {
                    // Normal flow lists the addresses and shows the no-data view when the member
                    // has none.
                    mLWarn.setVisibility(View.VISIBLE);
                    cancelLoading();
                    if (null != mInfo && CommUtil.isEmpty(mInfo.cntctPointList)) {
                        mInfo.cntctPointList.clear();
                        mAdapter.loadData(null, flag);
                        nodataLl2.setVisibility(View.VISIBLE);
                    } else {
                        if (mInfo != null && !CommUtil.isEmpty(mInfo.cntctPointList)) {
                            nodataLl2.setVisibility(View.GONE);
                        } else {
                            nodataLl2.setVisibility(View.VISIBLE);

                        }
                        mAdapter.loadData(mInfo == null ? null : mInfo.cntctPointList, flag);
                    }
                    // Same label rule as the small flow. When it does not apply, nextBt is enabled
                    // only if an earlier address was re-selected.
                    if ("1".equals(mInfo.newCust) && "1".equals(mInfo.labelSwitch) && CommUtil.isEmpty(mSelectLabels)) {
                        labelOutLl.setVisibility(View.VISIBLE);
                        qryMemberLabelResult = null;
                        mSelectLabels.clear();
                        tag_group.removeAllViews();
                        refreshNextButton(true, false);
                        qryMemberLabel();
                    } else {
                        labelOutLl.setVisibility(View.GONE);
                        refreshNextButton(true, hasDefault);
                    }
                }

            }
        }
    }

    /**
     * 判断历史记录中是否存在当前会员
     */
    private int getExistIndex(List<MemberInfo.Info> infos) {
        // Returns the first index whose mobileNum equals mNum, or -1 when the list or mNum is
        // empty.
        if (!CommUtil.isEmpty(infos) && !TextUtils.isEmpty(mNum)) {
            for (int i = 0; i < infos.size(); i++) {
                MemberInfo.Info info = infos.get(i);
                if (TextUtils.equals(mNum, info.mobileNum)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 保存会员录入历史到本地
     */
    private void putToLocal() {
        // History is kept under the type key plus user id, so person, company and each user have
        // separate lists. Expired entries are dropped, a repeat of mNum is removed, and the tail
        // is cut when five or more remain, then mNum goes to the front. Example: five stored plus
        // a new number keeps five, the oldest gone; re-entering a stored number just moves it to
        // the front.
        if (TextUtils.isEmpty(mNum)) {
            return;
        }
        String memberInfo = mHelper.getString(getMemberHistoryKey() + ParamUtil.getUserId(this), "");
        MemberInfo info = null;
        if (!TextUtils.isEmpty(memberInfo)) {
            info = new Gson().fromJson(memberInfo, MemberInfo.class);
        }
        if (info == null) {
            info = new MemberInfo();
        }
        List<MemberInfo.Info> newInfo = new ArrayList<>();
        if (!CommonUtil.isEmpty(info.infos)) {
            for (MemberInfo.Info item : info.infos) {
                //把已经超过保存期限的信息在列表中隐藏掉
                if (!InputMemberUtil.getInstance().hideMoreTime(item)) {
                    newInfo.add(item);
                }
            }
        }
        int index = getExistIndex(newInfo);
        if (index != -1) {
            newInfo.remove(index);
        }
        if (newInfo.size() >= 5) {
            newInfo.remove(newInfo.size() - 1);
        }
        newInfo.add(0, newMemberInfo(mNum));
        info.infos.clear();
        info.infos.addAll(newInfo);
        mHelper.setString(getMemberHistoryKey() + ParamUtil.getUserId(this), new Gson().toJson(info));

    }

    /**
     * The entry is stamped with the time it was saved.
     */
    private MemberInfo.Info newMemberInfo(String phoneNum) {
        MemberInfo.Info info = new MemberInfo.Info();
        info.mobileNum = phoneNum;

        info.lastShowTime = System.currentTimeMillis();
        return info;
    }

    /**
     * 获取会员历史信息保存的key
     */
    public String getMemberHistoryKey() {
        // Company and person lookups keep separate history lists.
        if (Common.isCompany) {
            return "company_member_info";
        }
        return "member_info";
    }

    /**
     * Leaves only the address at index selected; every other address is deselected.
     */
    private void updateSelect(int index) {
        ArrayList<CntctPoint> points = mInfo.cntctPointList;
        for (int i = 0; i < points.size(); i++) {
            if (index == i) {
                points.get(i).isSelect = true;
            } else {
                points.get(i).isSelect = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // Order matters: the handle switch returns to SNStoreHomeActivity first. Shop-cart update
        // and store-shop scan reopen ScanActivity. Otherwise the scan-input cache flag is cleared
        // and the screen closes.
        if (snStoreActualMemberInput != null && snStoreActualMemberInput.isHandleSwitch()) {
            ActivityManager.getInstance().popAllActivityExceptOne(
                    SNStoreHomeActivity.class);
            return ;
        }
        if (Common.fromShopCartUpdateMember || InputMemberUtil.getInstance().fromStoreShopScanInputMember(getIntent())) {
            PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
            intent.putExtra("store_shop_to_scan", true);
            openActivity(intent);
            finish();
        } else {
            CacheData.setFromScanInput(this, false);
            finish();
        }
    }

    /**
     * Builds a one-line aggregated cart with quantity 1 from actucalProduct, which
     * searchActualSell and its siblings set; code and supplier are "" when it is null. The member
     * fields fill both customer and invoice data, and the invoice title falls back to
     * R.string.cust when partyName is null.
     */
    private void addGatherShopCart() {
        displayLoading("");
        List<CmmdthyListModel> cmmdtyList = new ArrayList<>();
        CmmdthyListModel info = new CmmdthyListModel();
        info.setCmmdtyCode(actucalProduct == null ? "" : actucalProduct.getCmmdtyCode());
        info.setCmmdtyQty(String.valueOf(1));
        info.setQty(1);
        info.setSupplierCode(actucalProduct != null ? actucalProduct.supplierCode : "");
        cmmdtyList.add(info);

        AddShopCarParams addShopCarParams = new AddShopCarParams();
        addShopCarParams.setLabelType(ParamUtil.getLabelType(mInfo));
        addShopCarParams.setCmmdtyList(cmmdtyList);
        addShopCarParams.setCardType(mInfo.cardType);
        addShopCarParams.setCustomerName(mInfo.partyName);
        addShopCarParams.setCustName(mInfo.partyName);
        addShopCarParams.setCustomerCardNo(mInfo.cardNo);
        addShopCarParams.setCardNo(mInfo.cardNo);
        addShopCarParams.setCustomerNo(mInfo.custNum);
        addShopCarParams.setCustNum(mInfo.custNum);
        addShopCarParams.setAgg(true);
        if (mInfo.partyName != null)
            addShopCarParams.setInvoiceTitle(mInfo.partyName);
        else
            addShopCarParams.setInvoiceTitle(getString(R.string.cust));
        addShopCarParams.setCashierId(ParamUtil.getCashierId(this));
        addShopCarParams.setStoreCode(ParamUtil.getStoreCode(this));
        addShopCarParams.setSystemSource(ParamUtil.getSystemSource(this));
        addShopCarParams.setLoginType(PayUtils.getLoginType());

        ShopCarController.getInstance().addShopCart(mHandler, addShopCarParams);
    }

    /**
     * Every message schedules the keyboard-hide runnable 200 ms later on the handler field, then
     * dispatches on what.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handler.postDelayed(runnable, 200);
            switch (msg.what) {
                // This message only closes the loading dialog.
                case 256: {
                    cancelLoading();
                }
                break;
                case 769: {
                    // The member-query reply first builds a new CollectCode from mNum and the scan
                    // flag. A stashed lastCollectCode overrides its source fields, and in address
                    // mode its member content too. It is published before the result is checked,
                    // so it is set even when the query failed.
                    QryMemberResult queryResult = (QryMemberResult) msg.obj;
                    mLHistroy.setVisibility(View.GONE);
                    actualSellProcess.setVisibility(View.GONE);
                    CollectCode collectCode = new CollectCode();
                    collectCode.setMemberContent(mNum);
                    collectCode.setElectricMemberCode(fromScanMemberInput);
                    if (lastCollectCode != null) {
                        if (flag == CART_ADDRESS_FLAG) {
                            collectCode.setMemberContent(lastCollectCode.getMemberContent());
                        }
                        collectCode.setSourceType(lastCollectCode.getSourceType());
                        collectCode.setTerminalNumber(lastCollectCode.getTerminalNumber());
                        collectCode.setElectricMemberCode(lastCollectCode.isElectricMemberCode());
                        collectCode.setDjzsMemberCode(lastCollectCode.isDjzsMemberCode());
                        collectCode.setLoginType(lastCollectCode.getLoginType());
                        lastCollectCode = null;
                    }
                    PayUtils.collectCode = collectCode;
                    // On success the number goes into history before the list is checked, so a
                    // number with no members is saved too.
                    if (queryResult != null && queryResult.isOK) {
                        putToLocal();
                        if (!CommUtil.isEmpty(queryResult.data.memberInfoList)) {
                            nQryMemberResult = queryResult;
                            String mobile = mInputEt.getText().toString().trim();
                            String checkState = "";
                            QryMemberResult.MemberInfo info = nQryMemberResult.data.memberInfoList.get(0);
                            if (info != null) {
                                checkState = info.isCheck;
                            }
                            VerifyUtil instance = VerifyUtil.getInstance();
                            // VerifyUtil decides whether the typed phone must be verified, given
                            // the mode, whether the text equals the last verified number and the
                            // member's isCheck. If so, the flow stops here and onVerifySuccess
                            // later resumes doMemberInfo.
                            if (instance.canVerifyPhoneInput(mobile, InputMemberActivity.this, mPopowindow, flag == CART_ADDRESS_FLAG
                                    , mobile != null && mobile.equals(beforecontent), checkState)) {
                                cancelLoading();
                                instance.verifyPhoneInputMember(mobile, InputMemberActivity.this, InputMemberActivity.this);
                                return;
                            }
                            doMemberInfo();
                        } else {
                            cancelLoading();
                            displayErrorToast(getString(R.string.store_id_no));
                            //显示暂无数据
                            nodataLl2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A failed query marks hasRegister and shows the verify dialog. A
                        // confirmed code runs the query again through onVerifyCodeSuccess; company
                        // lookups also show no-data.
                        cancelLoading();
                        VerifyUtil.getInstance().setHasRegister(true);
                        InputMemberUtil.getInstance().showVerifyDialog(InputMemberActivity.this, queryResult, mNum, InputMemberActivity.this);
                        if (Common.isCompany) {
                            nodataLl2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
                case 968: {
                    cancelLoading();
                    // This message carries a plain error string, shown as a toast.
                    String rejectMsg = (String) msg.obj;
                    displayErrorToast(rejectMsg);
                }
                break;

                case 967: {
                    cancelLoading();
                    // Cart-add reply. A failure stops here unless its code is "sale-0006", which
                    // still goes on to ActualShopCartActivity with the result attached.
                    AddCmmdtyResult addResult = (AddCmmdtyResult) msg.obj;
                    if (!addResult.isOK && addResult.error != null && !"sale-0006".equals(addResult.error.code)) {
                        displayErrorToast(addResult.error.message);
                        return;
                    }
                    ActualUtil.getInstance().clearCouPonDiamond(InputMemberActivity.this, mHelper);
                    addResult.setDataOk(addResult.isOK);
                    if (null != addResult.error) {
                        addResult.setErrorCode(addResult.error.code);
                    }
                    PluginIntent intent = new PluginIntent(InputMemberActivity.this, ActualShopCartActivity.class.getName());
                    intent.putExtra("scan_search_to_cart", true);
                    if (mInfo != null) {
                        intent.putExtra(Common.MEMBER_INFO, mInfo);
                    }
                    // The search and shelf entries clear the field and pass the product on to the
                    // cart.
                    if (searchActualSell() || scanActualShelf()) {
                        mInputEt.getText().clear();
                        if (actucalProduct != null) {
                            intent.putExtra("actual_product", actucalProduct);
                        }
                    }
                    if (addResult != null) {
                        intent.putExtra("input_member_order_result", addResult);
                    }
                    openActivity(intent);
                }
                break;
                case 772: {
                    cancelLoading();
                    // Cart reply for the normal flow. checkShopCartCmmdty returning null means the
                    // product was not found in the cart. The small flow then jumps straight to the
                    // electric cart, otherwise the delivery address is set from mPoint first.
                    OrderResult orderResult = (OrderResult) msg.obj;
                    if (orderResult != null) {
                        if (orderResult.isOK) {
                            if (mInfo != null) {
                                nOrderResult = orderResult;
                                showCartCommdtyInfo = InputMemberUtil.getInstance().checkShopCartCmmdty(orderResult, mProduct, mAirProducts);
                                if (showCartCommdtyInfo == null) {
                                    showToast(R.string.add_cart_fail);
                                } else {
                                    //直接跳电子购物车
                                    if (mSmall) {
                                        InputMemberUtil.getInstance().electricSwitchTo(orderResult, mProduct, mAirProducts, mInfo, InputMemberActivity.this, showCartCommdtyInfo);
                                        return;
                                    }
                                    //购物车修改地址
                                    displayLoading("");
                                    CntctPoint point = mPoint;
                                    // mPoint is set here because doAddShopCart returns early
                                    // without it unless small.
                                    OrderResult.AddressInfo info = new OrderResult.AddressInfo(point);
                                    // The delivery edit reply arrives as another message on
                                    // mHandler, which then switches to the electric cart.
                                    ShopCarController.getInstance().EditDeliveryInfo(mHandler, InputMemberUtil.getInstance().getCart1No(orderResult), InputMemberUtil.getInstance().getCustomerNo(orderResult), "01", new ArrayList<>(), info, false);
                                }
                            }
                        } else {
                            displayErrorToast(orderResult.error != null ? orderResult.error.message : getString(R.string.system_error));
                        }
                    } else {
                        displayErrorToast(getString(R.string.system_error));
                    }
                }
                break;
                case 802: {
                    cancelLoading();
                    // This message replaces nOrderResult with its payload before switching; the
                    // next one reuses the stored nOrderResult.
                    nOrderResult = (OrderResult) msg.obj;
                    InputMemberUtil.getInstance().electricSwitchTo(nOrderResult, mProduct, mAirProducts, mInfo, InputMemberActivity.this, showCartCommdtyInfo);
                }
                break;
                case 803: {
                    cancelLoading();
                    InputMemberUtil.getInstance().electricSwitchTo(nOrderResult, mProduct, mAirProducts, mInfo, InputMemberActivity.this, showCartCommdtyInfo);
                }
                break;

                case 919: {
                    // Label query failed: the flow continues as if tagging were skipped
                    // (saveLabeSucc(true)), and the add-label text shows the error.
                    String content = (String) msg.obj;
                    cancelLoading();
                    saveLabeSucc(true);
                    addLabelTv.setText(getString(R.string.tags_query_error));
                }
                break;

                case 918: {
                    cancelLoading();
                    // The popup opens with no labels preselected on this first load.
                    qryMemberLabelResult = (QryMemberLabelResult) msg.obj;
                    showLabelPopup(qryMemberLabelResult, null);
                }
                break;
                case 916: {
                    // Labels saved: the popup closes, the chosen names are drawn as tags, and the
                    // flow continues with nextBt waiting for the user.
                    cancelLoading();
                    //如果标签弹窗显示,就直接隐藏
                    if (mSelectTagsPopupWindow != null && mSelectTagsPopupWindow.isShowing()) {
                        mSelectTagsPopupWindow.dismiss();
                    }

                    List<String> tags = new ArrayList<>();
                    for (QryMemberLabelResult.Label label : mSelectLabels) {
                        tags.add(label.labelName);
                    }
                    tag_group.removeAllViews();
                    tag_group.setTags(tags, true);
                    saveLabeSucc(false);
                }
                break;

                case 917: {
                    String tagsSaveResult = (String) msg.obj;
                    // Falls back to tags_save_error when the reply carries no message.
                    tagsSaveResult = TextUtils.isEmpty(tagsSaveResult) ? getString(R.string.tags_save_error) : tagsSaveResult;
                    displayErrorToast(tagsSaveResult);
                    cancelLoading();
                }
                break;
            }

        }
    };

    /**
     * Continues after tagging. In the small-size flow, show true adds to the cart at once with no
     * address, and show false enables nextBt to do it. In the normal flow nextBt is enabled only
     * when an earlier address was re-selected, and the cart is then added straight away.
     */
    private void saveLabeSucc(boolean show) {
        //检查选中地址
        boolean hasDefault = false;
        if (mInfo != null
                && !CommUtil.isEmpty(mInfo.cntctPointList)
                && mPoint != null) {
            for (CntctPoint point : mInfo.cntctPointList) {
                if (point.addrNum.equals(mPoint.addrNum)) {
                    point.isSelect = true;
                    hasDefault = true;
                    break;
                }
            }
        }
        if (mQrySizeResult != null && mQrySizeResult.data != null && "Y".equals(mQrySizeResult.data.smallSizeFlag)) {
            if (show) {
                refreshNextButton(false, false);
                doAddShopCart(true, false);
            } else {
                refreshNextButton(true, true);
                nextBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                                new String[]{"AIL8UpAaAA", "2i2wcye", "2"});
                        doAddShopCart(true, false);
                    }
                });
            }
        } else {
            refreshNextButton(true, hasDefault);
            if (hasDefault) {
                doAddShopCart(false, false);
            }
        }
    }

    /**
     * One place for nextBt's visibility and enabled state; a hidden button is also disabled when
     * enable is false.
     */
    private void refreshNextButton(boolean show, boolean enable) {
        nextBt.setVisibility(show ? View.VISIBLE : View.GONE);
        nextBt.setEnabled(enable);
    }

    /**
     * 隐藏软键盘
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            FunctionUtils.hideSoftInput(mInputEt, InputMemberActivity.this);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In old-for-new mode the tapped address is returned at once, whatever the mode flag.
        mPoint = mInfo.cntctPointList.get(position);
        if (inputMemberIntentParam != null && inputMemberIntentParam.isFromOldForNew()) {
            Intent intent = new Intent();
            intent.putExtra(ADDRESS_FLAG, new OrderResult.AddressInfo(mPoint));
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Address mode selects the row, then saves it for sample orders over HTTP, saves it
        // through RedBabyDeliveryUtil for red-baby carts (reply in modifyAddressBack), or returns
        // it with the member.
        if (flag == InputMemberActivity.CART_ADDRESS_FLAG) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aIL9UnaAaa", "0rw4k1h", "1"});
            updateSelect(position);
            mAdapter.notifyDataSetChanged();
            if (Common.isSample && isFromSampleOrder) {
                saveSampleAddress();
            } else if (InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
                RedBabyDeliveryUtil.getInstance().saveMemberAddress(this, this, mNum, mInfo, new TempAddressInfo(mPoint));
            } else {
                Intent intent = new Intent();
                intent.putExtra(ADDRESS_FLAG, new OrderResult.AddressInfo(mPoint));
                if (mInfo != null) {
                    intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mInfo);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // Input mode only selects the address. nextBt adds the cart with it, but stays
            // disabled while a new customer with label switch "1" has no labels.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AIL8UpAaAA", "14pzei1", "1"});
            updateSelect(position);
            mAdapter.notifyDataSetChanged();
            refreshNextButton(true, true);
            nextBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                            new String[]{"AIL8UpAaAA", "2i2wcye", "2"});
                    doAddShopCart(false, true);
                }
            });
            if ("1".equals(mInfo.newCust) && "1".equals(mInfo.labelSwitch) && CommUtil.isEmpty(mSelectLabels)) {
                refreshNextButton(true, false);
            } else {
                refreshNextButton(true, true);
                nextBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                                new String[]{"AIL8UpAaAA", "2i2wcye", "2"});
                        doAddShopCart(false, true);
                    }
                });
            }
        }
    }

    /**
     * Returns without a popup when the result has no data. showLabels is the preselection: null on
     * first load, mSelectLabels on reopen. Confirming replaces mSelectLabels and commits their ids
     * joined by commas (ids 3 and 7 give "3,7"); an empty pick commits nothing. Cancelling goes on
     * without labels.
     */
    private void showLabelPopup(QryMemberLabelResult qryMemberLabelResult, List<QryMemberLabelResult.Label> showLabels) {
        if (qryMemberLabelResult.data == null) {
            return;
        }
        mSelectTagsPopupWindow = new SelectTagsPopupWindow(this,
                qryMemberLabelResult.data.reqiredLabels,
                qryMemberLabelResult.data.chooseLabels,
                showLabels, new SelectTagsPopupWindow.OnTagConfirmListener() {
            @Override
            public void OnTagConfirmListener(List<QryMemberLabelResult.Label> labels) {
                //先清除掉
                mSelectLabels.clear();
                mSelectLabels.addAll(labels);
                if (!CommUtil.isEmpty(mSelectLabels)) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mSelectLabels.size(); i++) {
                        if (i > 0) {
                            builder.append(",");
                        }
                        QryMemberLabelResult.Label label = mSelectLabels.get(i);
                        builder.append(label.id);
                    }
                    commitMemberLabel(builder.toString());
                }

            }

            @Override
            public void onTagCancelListener() {
                //取消时不上传标签
                InputMemberActivity.this.mSelectTagsPopupWindow.dismiss();
                saveLabeSucc(true);
            }
        });
        mSelectTagsPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Tapping the field starts over: addresses are cleared, mInfo is set to null, the warning and
     * label panel are hidden, nextBt is hidden and the history list is shown again.
     */
    private void resetUi() {
        //点击时不显示暂无数据
        nodataLl2.setVisibility(View.GONE);
        if (mAdapter != null && mInfo != null) {
            mInfo.cntctPointList.clear();
            mAdapter.loadData(mInfo.cntctPointList, flag);
        }
        mInfo = null;
        mLWarn.setVisibility(View.GONE);
        labelOutLl.setVisibility(View.GONE);
        refreshNextButton(false, false);
        showHistroy();

    }

    /**
     * Drops the scan origin and UUID stored in CacheData, so the next query is treated as manual
     * entry.
     */
    private void resetFromScanMember() {
        CacheData.setFromScanInput(this, false);
        CacheData.setFromScanUUID(this, "");
    }

    /**
     * Opens the editor for the tapped address with the member, product and cart extras. The
     * request code is flag, and any result returns through onActivityResult. Red-baby entries also
     * pass their flags and the current field text.
     */
    @Override
    public void EditAddressListener(int position) {
        PluginIntent intent = new PluginIntent(this, CreateOrUpdateAddressActivity.class.getName());
        intent.putExtra(ADDRESS_FLAG, flag);
        if (mProduct != null) {
            intent.putExtra(Product.class.getSimpleName(), mProduct);
        }
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mInfo);
        intent.putExtra(CntctPoint.class.getSimpleName(), mInfo.cntctPointList.get(position));
        intent.putExtra("num",num);
        intent.putExtra("custNum", custNum);
        intent.putExtra("shoppingCartUuid", shoppingCartUuid);
        intent.putExtra("isFromSampleOrder", getIntent().getBooleanExtra("isFromSampleOrder", false));

        if (inputMemberIntentParam != null) {
            intent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
        }
        if (InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent()) || InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
            if (InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent())) {
                intent.putExtra("red_baby_modify_address", true);
            }
            if (InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
                intent.putExtra("red_baby_modify_shop_cart_address", true);
            }
            String memberNum = mInputEt.getText().toString().trim();
            intent.putExtra("input_member_no", memberNum);
        }
        openActivityForResult(intent, flag);
        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        // 2 is CART_ADDRESS_FLAG, so the click event logged follows the mode.
        if (flag == 2) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aIL9UnaAaa", "0rw4k1h", "2"});
        } else {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AIL8UpAaAA", "14pzei1", "2"});
        }
    }

    /**
     * Handled on the main thread, and only for red-baby shop-cart entry, which closes with the
     * same 4102 result as modifyAddressBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeInputMember(CloseInputMember closeInputMember) {
        if (closeInputMember != null && InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
            setResult(4102);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks run in order. Community selection (request 11) returning an address passes it
        // back and closes.
        VerifyUtil.getInstance().setResume(false);
        if (11 == requestCode && resultCode == RESULT_OK && data.hasExtra(ADDRESS_FLAG)) {
            OrderResult.AddressInfo addressInfo = data.getParcelableExtra(ADDRESS_FLAG);
            Intent intent = new Intent();
            intent.putExtra(ADDRESS_FLAG, addressInfo);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Old-for-new passes back whatever address the child returned, for any request code.
        if (data != null && inputMemberIntentParam != null && inputMemberIntentParam.isFromOldForNew()) {
            OrderResult.AddressInfo addressInfo = data.getParcelableExtra(ADDRESS_FLAG);
            Intent intent = new Intent();
            intent.putExtra(ADDRESS_FLAG, addressInfo);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Red-baby edit result (4101): the returned addrNum is kept in mPoint so that the requery
        // re-selects it in doQrySizeResult.
        if (resultCode == 4101 && data != null && data.getBooleanExtra("red_baby_modify_address_result", false)) {
            VerifyUtil.getInstance().setCreateOrUpdateAddress(true);
            String rbAddrNum = data.getStringExtra("rb_addr_num");
            if (mPoint == null) {
                mPoint = new CntctPoint();
            }
            mPoint.addrNum = rbAddrNum;
            doInput(mNum, true);
        } else if (resultCode == RESULT_OK && data == null) {//添加
            VerifyUtil.getInstance().setCreateOrUpdateAddress(true);
            doInput(mNum, true);
        } else if (resultCode != 1003 && data != null && Common.isSample) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            if (data != null) {
                // A scanned member fills the field when non-empty, marks scan origin in both the
                // field and CacheData (with the UUID), and is queried; any other data is passed
                // back and closes the screen.
                if (requestCode == SCAN_INPUT_REQUEST_CODE && resultCode == 1003) {
                    QueryMemberData queryMemberData = (QueryMemberData) data.getParcelableExtra(Common.SCAN_INPUT_MEMBER_RESULT);
                    mNum = getNum(queryMemberData);
                    scanInputMemberResultBack = data.getBooleanExtra(Common.SCAN_INPUT_MEMBER_RESULT_BACK, false);
                    if (!TextUtils.isEmpty(mNum)) {
                        mInputEt.getText().clear();
                        mInputEt.append(mNum);
                    }
                    fromScanMemberInput = true;
                    CacheData.setFromScanInput(this, true);
                    CacheData.setFromScanUUID(this, getUUID(queryMemberData));
                    doInput(mNum, true);
                } else {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The confirm button also makes the field unfocusable; the touch listener makes it
            // focusable again on the next touch.
            case R.id.input_member_btn://输入框右边的确认按钮
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIL8UpAaAA", "0oysflv", "1"});
                nodataLl2.setVisibility(View.GONE);
                mLHistroy.setVisibility(View.GONE);
                mNum = mInputEt.getText().toString().trim();
                resetFromScanMember();
                VerifyUtil.getInstance().setResume(false);
                mInputEt.clearFocus();
                mInputEt.setFocusable(false);
                doInput(mNum, true);
                break;
            case R.id.input_member_next_step://下一步
                // Needs a queried member. The address editor receives the member, products,
                // quantity and the typed content; the request code is flag, as in
                // EditAddressListener.
                if (mInfo == null || mAdapter == null) {
                    return;
                }
                PluginIntent intent = new PluginIntent(this, CreateOrUpdateAddressActivity.class.getName());
                intent.putExtra(ADDRESS_FLAG, flag);
                if (mProduct != null) {
                    intent.putExtra(Product.class.getSimpleName(), mProduct);
                }
                if (!CommUtil.isEmpty(mAirProducts)) {
                    intent.putParcelableArrayListExtra("AirProducts",
                            mAirProducts);
                }
                intent.putExtra("num", num);
                intent.putExtra("input_content", mNum);
                intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mInfo);
                intent.putExtra("custNum", custNum);
                intent.putExtra("shoppingCartUuid", shoppingCartUuid);
                intent.putExtra("isFromSampleOrder", getIntent().getBooleanExtra("isFromSampleOrder", false));

                if (inputMemberIntentParam != null) {
                    intent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
                }
                if (InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent()) || InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
                    String memberNum = mInputEt.getText().toString().trim();
                    intent.putExtra("input_member_no", memberNum);
                    if (InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent())) {
                        intent.putExtra("red_baby_modify_address", true);
                    }
                    if (InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
                        intent.putExtra("red_baby_modify_shop_cart_address", true);
                    }
                }
                openActivityForResult(intent, flag);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                if (flag == 2){
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                            new String[]{"aIL9UnaAaa", "0rw4k1h", "3"});
                }else {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                            new String[]{"AIL8UpAaAA", "14pzei1", "3"});
                }
                break;
            case R.id.top_bar_left_layout: {
                goBack();
            }
            break;
            case R.id.input_member_et: {
                // Clicking the field clears the current member and addresses, like a new start.
                resetUi();
            }
            break;
            case R.id.tag_group:
            case R.id.addLabelRl: {
                // Labels already loaded are reused with the current selection; otherwise they are
                // fetched first.
                if (qryMemberLabelResult != null) {
                    showLabelPopup(qryMemberLabelResult, mSelectLabels);
                } else {
                    qryMemberLabel();
                }
            }
            break;
            case R.id.tv_search_tag:
                break;
            case R.id.ll_type:
                // The type popup is built once and reused. Choosing the current type returns
                // early. Person allows digits only, up to 13; company allows any text with no
                // length filter. Switching clears the field and resets the UI.
                if (mSelectPopupWindow == null) {
                    final String[] types = {getString(R.string.member_persion), getString(R.string.member_company)};
                    mSelectPopupWindow = new SelectPopupWindow<String>(this, Arrays.asList(types));
                    mSelectPopupWindow.setOnClickWithExtraListener(new OnClickWithExtraListener() {
                        @Override
                        public void onClickWithExtra(Object... extras) {
                            int position = (int) extras[0];
                            switch (position) {
                                case 0:
                                    if (!Common.isCompany) {
                                        return;
                                    }
                                    Common.isCompany = false;
                                    mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                                    inputMemberHint.setText(getString(R.string.input_member_str2));
                                    break;
                                case 1:
                                    if (Common.isCompany) {
                                        return;
                                    }
                                    Common.isCompany = true;
                                    mInputEt.setInputType(InputType.TYPE_CLASS_TEXT);
                                    mInputEt.setFilters(new InputFilter[]{});
                                    inputMemberHint.setText(getString(R.string.member_company_phone));
                                    break;
                            }
                            tv_type.setText(types[position]);
                            mInputEt.setText("");
                            resetUi();
                            CommonUtil.showWindowSoftInput(InputMemberActivity.this);
                        }
                    });
                    mSelectPopupWindow.setDismissListener(new SelectPopupWindow.OnPopupWindowDismissListener() {
                        @Override
                        public void onDismiss(int position) {
                            // On dismiss the type label and arrow go back to the normal look set
                            // apart from the open-state colors below.
                            tv_type.setTextColor(getResources().getColor(R.color.text));
                            iv_type_arrow.setBackgroundResource(R.drawable.common_arrow_nor);
                        }
                    });
                }
                mSelectPopupWindow.showAsDropDown(mRLInput);
                tv_type.setTextColor(getResources().getColor(R.color.common_green));
                iv_type_arrow.setBackgroundResource(R.drawable.common_arrow_pre);
                CommUtil.hideSoftInput(this, mInputEt);
                break;
            case R.id.scan_input_member:
                PluginIntent intentScan = new PluginIntent(this, ScanActivity.class);
                // Scan origin and collect codes are reset so a new scan does not inherit the
                // previous source. The scanner's result returns with SCAN_INPUT_REQUEST_CODE.
                resetCollectCode();
                intentScan.putExtra(Common.SCAN_INPUT_MEMBER, true);
                SNStoreActualMemberInput actualMemberInput = new SNStoreActualMemberInput();
                actualMemberInput.setActualMemberInput(snStoreActualInput);
                intentScan.putExtra("sn_store_actual_member_input", actualMemberInput);
                openActivityForResult(intentScan, SCAN_INPUT_REQUEST_CODE);
                break;
            case R.id.clear_account:
                if (!TextUtils.isEmpty(mInputEt.getText().toString())) {
                    mInputEt.setText("");
                }
                break;
            case R.id.input_pub_member:
                // Queries public members for this store; the number chosen returns through
                // mPublicMemberListener.
                ScanUtil.getInstance().queryPublicMember(this, ParamUtil.getStoreCode(this), mPublicMemberListener);
                break;
            case R.id.tv_select_activity_community:
                // Needs a member. Products list mProduct first, then any air products, and the
                // small flag follows smallSizeFlag "Y". The result returns as request 11.
                if (mInfo == null) {
                    return;
                }
                Intent intentQry = new Intent(this, SelectCommunityActivity.class);
                CommunityActivityIntentParam param = new CommunityActivityIntentParam();
                if (mQrySizeResult != null && mQrySizeResult.data != null && "Y".equals(mQrySizeResult.data.smallSizeFlag)) {
                    param.setSmall(true);
                }
                param.setInfo(mInfo);
                param.setFromShopCart(flag == CART_ADDRESS_FLAG);
                ArrayList<Product> products = new ArrayList<>();
                if (mProduct != null) {
                    products.add(mProduct);
                }
                if (!CommUtil.isEmpty(mAirProducts)) {
                    products.addAll(mAirProducts);
                }
                param.setProducts(products);
                param.setSelectedTvServer(selectedTvServer);
                param.setWarrantyInfoList(warrantyInfoList);
                param.setNum(num);
                param.setProduct(mProduct);

                intentQry.putExtra(CommunityActivityIntentParam.class.getSimpleName(), param);

                startActivityForResult(intentQry, 11);
                break;
        }
    }

    /**
     * Clears both scan-origin flags and both collect codes, so the next query starts with no
     * carried-over source.
     */
    private void resetCollectCode() {
        fromScanMemberInput = false;
        fromWXScanMemberInput = false;
        lastCollectCode = null;
        PayUtils.collectCode = null;
    }

    /**
     * Records small for the cart reply. Red-baby delivery saves the address instead of adding to a
     * cart. Otherwise an address is required unless small, and a member is always required. The
     * jms search types add with quantity "1" and no warranty or TV service. Non-order samples use
     * the sample cart. Every other case adds mProduct plus air products with num, warranty and TV
     * service, and the reply arrives on mHandler.
     */
    private void doAddShopCart(boolean small, boolean showLoading) {
        mSmall = small;
        if (InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent())) {
            RedBabyDeliveryUtil.getInstance().saveMemberAddress(this, this, mNum, mInfo, new TempAddressInfo(mPoint));
        } else {
            //建立购物车提交地址信息需要
            if (mPoint == null && !small) {
                return;
            }
            if (mInfo == null){
                return;
            }
            ArrayList<Product> products = new ArrayList<>();
            if (mProduct != null) {
                products.add(mProduct);
            }
            OrderResult.AddressInfo addressInfo = null;
            if (!small) {
                addressInfo = new OrderResult.AddressInfo(mPoint);
            }
            if (TextUtils.equals("jms_yj", Common.JMS_SEARCH_TYPE) || TextUtils.equals("jms_tjj", Common.JMS_SEARCH_TYPE)) {
                Common.isSample = false;
                MController.getInstance().doAddShopCart(this,false, mInfo, products, addressInfo,"1",null,null);
            } else if (Common.isSample && !isFromSampleOrder) {
                MController.getInstance().addSampleShopCart(this, mInfo, mNum, mPoint, mProduct);
            } else {
                if (showLoading) {
                    displayLoading(getString(R.string.loading_ing));
                }
                MController.getInstance().setHandler(mHandler);
                if (!CommUtil.isEmpty(mAirProducts)) {
                    products.addAll(mAirProducts);
                }
                MController.getInstance().setHandler(mHandler);
                MController.getInstance().doAddShopCart(this, small, mInfo, products, addressInfo, num, warrantyInfoList, selectedTvServer);
            }
        }
    }

    /**
     * On return to the screen, when a member is known, smallSizeFlag is "N" and no community
     * billing is active, the last content is queried again without the loading dialog, with
     * VerifyUtil marked as resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null && mInfo != null && mQrySizeResult != null && Common.sopVillageBilling == null) {
            if (mQrySizeResult.data != null && mQrySizeResult.data.smallSizeFlag.equals("N")) {
                VerifyUtil.getInstance().setResume(true);
                resetFromScanMember();
                doInput(content, false);
            }
        }
    }

    /**
     * The picked member is queried again by cardNo, or by custNum when it has no card number, so
     * the single-match path runs for it.
     */
    @Override
    public void setOnSelectMemberListener(QryMemberResult.MemberInfo info) {

        mPopowindow.dismiss();
        String content = info.custNum;
        if (!TextUtils.isEmpty(info.cardNo)) {
            content = info.cardNo;
        }
        mInputEt.setText(content);
        mInputEt.setSelection(content.length());
        mNum = content;
        VerifyUtil.getInstance().setResume(false);
        doInput(mNum, true);
    }

    /**
     * Pending keyboard-hide callbacks are removed, and the shared helpers are told to tear down
     * their state for this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        handler.removeCallbacksAndMessages(null);
        RedBabyDeliveryUtil.getInstance().onDestroy();
        VerifyUtil.getInstance().onDestroy();
    }

    /**
     * The saved address is stored in Common.TEMP_ADDRESS_INFO for later screens. Shop-cart entry
     * closes with 4102, and delivery entry goes on to scanning.
     */
    @Override
    public void modifyAddressBack(TempAddressInfo addressBack) {
        Common.TEMP_ADDRESS_INFO = addressBack;
        //退回到购物车页
        if (InputMemberUtil.getInstance().fromRedBabyShopCart(getIntent())) {
            setResult(4102);
            finish();
        } else {
            skipScan();
        }
    }

    /**
     * Actual member input mode marks the result as a scan member result and passes it on.
     * Otherwise a member is required, and the intent adds the bar code, the sale flag (clearing
     * the field) and the red-baby flag as each case applies.
     */
    private void skipScan() {
        if (snStoreActualInput) {
            if (snStoreActualMemberInput == null) {
                snStoreActualMemberInput = new SNStoreActualMemberInput();
            }
            snStoreActualMemberInput.setActualMemberInput(true);
            snStoreActualMemberInput.setScanMemberResult(true);
            snStoreActualInput2Scan();
        } else {
            if (mInfo != null) {
                PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
                intent.putExtra(Common.INPUT2SCAN, mInfo);
                if (scanInputMemberResultBack) {
                    intent.putExtra(Common.SCAN_MEMBER_BAR_CODE, mNum);
                }
                if (InputMemberUtil.getInstance().slideActualSell(this, getIntent())) {
                    mInputEt.getText().clear();
                    intent.putExtra(Common.IS_FROM_SALE, true);
                }
                if (InputMemberUtil.getInstance().fromRedBabyDelivery(getIntent())) {
                    intent.putExtra("red_baby_delivery_to_scan", true);
                }
                openActivity(intent);
            } else {
                displayErrorToast(getString(R.string.member_null));
            }
        }
    }

    /**
     * Sends a new SNStoreActualMemberInput that copies only the two flags, together with the
     * member.
     */
    private void snStoreActualInput2Scan() {
        PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());

        SNStoreActualMemberInput memberInput = new SNStoreActualMemberInput();
        memberInput.setActualMemberInput(snStoreActualInput);
        memberInput.setScanMemberResult(snStoreActualMemberInput != null && snStoreActualMemberInput.isScanMemberResult());

        intent.putExtra(Common.INPUT2SCAN, mInfo);
        intent.putExtra("sn_store_actual_member_input", memberInput);
        openActivity(intent);
    }

    /**
     * The temp-member banner is checked first, even when no header follows. The header is skipped
     * in address mode or when levelDesc is empty. The level icon hides when getLevelResId returns
     * -1, and the paid flag shows only for "Y".
     */
    private void showCustomInfo() {
        checkTempMember();
        if (TextUtils.isEmpty(mInfo.levelDesc) || flag == CART_ADDRESS_FLAG) {
            return;
        }
        personTitleTV.setVisibility(View.VISIBLE);
        personLineView.setVisibility(View.VISIBLE);
        partyPersonLL.setVisibility(View.VISIBLE);
        partyNameTV.setText(mInfo.partyName);
        levelDescIV.setVisibility(View.VISIBLE);
        int resId = ActualUtil.getInstance().getLevelResId(mInfo);
        levelDescIV.setVisibility(resId != -1 ? View.VISIBLE : View.GONE);
        if (resId != -1) {
            levelDescIV.setImageResource(resId);
        }
        if (mInfo.superPaidFlag != null && mInfo.superPaidFlag.equals("Y")) {
            superPaidFlagIV.setVisibility(View.VISIBLE);
        } else {
            superPaidFlagIV.setVisibility(View.GONE);
        }
        InputMemberUtil.getInstance().showYunZuanNum(this, mTvYunZuanNum, mInfo);
    }

    /**
     * Hides only the name header; the temp banner, level and flag views keep their state.
     */
    private void hideCustomInfo() {
        personTitleTV.setVisibility(View.GONE);
        personLineView.setVisibility(View.GONE);
        partyPersonLL.setVisibility(View.GONE);
    }

    /**
     * 显示历史信息
     */
    private void showHistroy() {
        String memberInfo = mHelper.getString(getMemberHistoryKey() + ParamUtil.getUserId(this), "");
        MemberInfo info = null;
        if (!TextUtils.isEmpty(memberInfo)) {
            info = new Gson().fromJson(memberInfo, MemberInfo.class);
            if (info == null || CommonUtil.isEmpty(info.infos)) {
                mLHistroy.setVisibility(View.GONE);
                return;
            }
            showInfos = new ArrayList<>();
            for (MemberInfo.Info item : info.infos) {
                //把已经超过保存期限的信息在列表中隐藏掉
                if (!InputMemberUtil.getInstance().hideMoreTime(item)) {
                    showInfos.add(item);
                }
            }
            if (!CommonUtil.isEmpty(showInfos)) {
                mLHistroy.setVisibility(View.VISIBLE);
                mLHistroy.setViewByData(showInfos, listener);
                return;
            }
        }
        mLHistroy.setVisibility(View.GONE);
    }

    /**
     * The clear button appears only when there is text and the field has focus; otherwise the scan
     * button follows its switch.
     */
    private void showScanInputMember(String num, boolean hasFocus) {
        if (!TextUtils.isEmpty(num) && hasFocus) {
            clearAccount.setVisibility(View.VISIBLE);
            scanInputMember.setVisibility(View.GONE);
        } else {
            showScanInputMemberVisble();
            clearAccount.setVisibility(View.GONE);
        }
    }

    /**
     * The scan-member switch hides the scan button when on.
     */
    private void showScanInputMemberVisble() {
        if (CacheData.getScanMemberSwitch(this)) {
            scanInputMember.setVisibility(View.GONE);
        } else {
            scanInputMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The temp-customer banner needs isTempCust "Y", a non-empty tempLanguage, none of the
     * actual-sell entries and no slide-actual-sell.
     */
    private void checkTempMember() {
        if (isShowView1() && isShowView2() && !InputMemberUtil.getInstance().slideActualSell(this, getIntent())) {
            tempCust.setVisibility(View.VISIBLE);
            tempLanguage.setText(mInfo.tempLanguage);
        } else {
            tempCust.setVisibility(View.GONE);
        }
    }

    private boolean isShowView1() {
        return mInfo != null && "Y".equals(mInfo.isTempCust)
                && !TextUtils.isEmpty(mInfo.tempLanguage);
    }

    private boolean isShowView2() {
        return !searchActualSell() && !scanActualSell() && !scanActualShelf();
    }

    /**
     * Returns true only when the extra is present and true. Each true call also sets the
     * actual-shelf cache flag and actucalProduct, which addGatherShopCart later reads.
     */
    private boolean searchActualSell() {
        Intent intent = getIntent();
        if (intent.hasExtra(Common.FROM_POS_HOME) && intent.getBooleanExtra(Common.FROM_POS_HOME, false)) {
            CacheData.setFromActualShelf(this, true);
            actucalProduct = (Product) intent.getParcelableExtra("search_actual_billing");
            return true;
        }
        return false;
    }

    private boolean scanActualSell() {
        Intent intent = getIntent();
        if (intent.hasExtra(Common.SCAN_POS_HOME) && intent.getBooleanExtra(Common.SCAN_POS_HOME, false)) {
            CacheData.setFromActualShelf(this, true);
            actucalProduct = (Product) intent.getParcelableExtra("scan_actual_info");
            return true;
        }
        return false;
    }

    /**
     * Same pattern as searchActualSell, but triggered by FROM_SHELF; it reads the product from the
     * "search_actual_billing" extra.
     */
    private boolean scanActualShelf() {
        Intent intent = getIntent();
        if (intent.hasExtra(Common.FROM_SHELF) && intent.getBooleanExtra(Common.FROM_SHELF, false)) {
            CacheData.setFromActualShelf(this, true);
            actucalProduct = (Product) intent.getParcelableExtra("search_actual_billing");
            return true;
        }
        return false;
    }

    /**
     * 保存样品单收货地址
     */
    private void saveSampleAddress() {
        displayLoading("");

        SaveSampleAddressParam params = new SaveSampleAddressParam();
        params.customerNo = getIntent().getStringExtra("custNum");
        params.shoppingCartUuid = getIntent().getStringExtra("shoppingCartUuid");
        SaveSampleAddressParam.SampleAddress sampleAddress = new SaveSampleAddressParam.SampleAddress();
        sampleAddress.addrNum = mPoint.addrNum;
        sampleAddress.receiverMobile = mPoint.mobileNumMain;
        sampleAddress.alternatePhone = mPoint.teleNumMain;
        sampleAddress.cityCode = mPoint.cityCode;
        sampleAddress.cityName = mPoint.cityName;
        sampleAddress.townCode = mPoint.townCode;
        sampleAddress.townName = mPoint.townName;
        sampleAddress.districtCode = mPoint.districtCode;
        sampleAddress.districtName = mPoint.districtName;
        sampleAddress.detailAddress = mPoint.address;
        sampleAddress.receiverName = mPoint.cntctPointName;

        params.reviceAddressInfo = sampleAddress;
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<SampleAddCartResultBean>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String inf) {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<SampleAddCartResultBean> result, Call call, Response response) {
                cancelLoading();
                if (result.isOK) {
                    Intent intentAddShopCart = new Intent();
                    intentAddShopCart.putExtra(SampleAddCartResultBean.class.getSimpleName(), result.data);
                    setResult(RESULT_OK, intentAddShopCart);
                    finish();
                } else {
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * Remembers the verified number as beforecontent, then continues with the stored query result
     * without querying again.
     */
    @Override
    public void onVerifySuccess() {
        beforecontent = mInputEt.getText().toString().trim();
        doMemberInfo();
    }

    /**
     * A confirmed code runs the query again with fromVerify true, so auto-registration can apply,
     * after remembering the verified number.
     */
    @Override
    public void onVerifyCodeSuccess() {
        beforecontent = mInputEt.getText().toString().trim();
        doQryMemberInfo(mNum, true, true);
    }
}
