/*
 * Collects a delivery address (receiver name, main and backup phone, a city, county and town
 * region, and a detail address) for either a new address or an edit of a passed-in CntctPoint,
 * then saves it by one of several routes. onCreate reads the intent extras, fills the form in edit
 * mode, registers the local handler with AddressController and requests the region lists;
 * controller results come back as handler messages that fill three lists shown in a bottom popup
 * with one tab per level. Text changes, popup picks and the detail-address screen result all feed
 * setBtnEnable, whose completeness check also builds addrInfoPack. saveAccountAddress validates
 * the input and either returns the address, saves a sample-order address over HTTP, or calls an
 * online or controller save. After a save, the code adds to the cart, hands off to
 * RedBabyDeliveryUtil, or returns a result.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CloseInputMember;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.CountyResult;
import com.mivaro.newpos.entity.CreateOrUpdateAddressParams;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.DeliveryAddressResult;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.JsToCartData;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.SaveSampleAddressParam;
import com.mivaro.newpos.entity.TempAddressInfo;
import com.mivaro.newpos.entity.TownResult;
import com.mivaro.newpos.entity.online.OnLineDeliveryAddressResult;
import com.mivaro.newpos.processor.online.OnLineCreateOrUpdateDeliveryAddressReq;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.VoiceView;
import com.mivaro.newpos.view.cmmdtypool.PoolProduct;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides clicks and focus changes, the activity receives voice input through
 * setOnVoiceResultListener and RedBabyDeliveryUtil's modifyAddressBack callback after a member
 * address is saved on the shop-cart route.
 */
public class CreateOrUpdateAddressActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, VoiceView.OnVoiceResultListener, RedBabyDeliveryUtil.ModifyAddressInterface {

    private LinearLayout backLayout;
    private TextView tvAddressTitle;

    /**
     * accountName, contacts and contacts2 are trimmed copies of the three inputs, refreshed by the
     * watcher after every edit; detailAddress comes from the detail screen or the edited
     * CntctPoint; num is the quantity passed to the add-to-cart call and falls back to "1".
     */
    private String accountName, contacts, contacts2, detailAddress, num;

    private EditText etAccountName, etContacts, etContacts2;

    private Button btnSubmit;

    private RelativeLayout rlDelAccountName, rlDelContacts, rlContacts2;
    private TextView mAddressDetailTv;
    private RelativeLayout mRLAddressDetail;
    private ScrollView contentScrollView;

    //判断新增还是修改 true为修改
    private boolean isModifyAddress;

    /**
     * Posted with a delay from the area field click and handled in the handler, which opens the
     * region popup.
     */
    private static final int MSG_OPEN_CHOOSE_ADDRESS_POPUP = 0x14d;
    private static final int MSG_OPEN_INPUT_DIALOG = 0xde;
    //出现在正在输入的文本框上方
    private final static int STATIC_X = 0;
    private final static int VERY_TOP = -1000;
    private final static int VERY_BOTTOM = 1000;
    private PopupWindow mPopupWindow;
    private RelativeLayout rootLayout, closePopup;

    private RelativeLayout rlCityName, rlCountyName, rlTownName;
    private TextView tvCityName, tvCountyName, tvTownName, etAreaAddr, noItemDesc;
    private View cityUnderline, countyUnderline, townUnderline;
    /**
     * One list per popup tab. Each is created once in onCreate and then cleared and refilled in
     * place, because the adapter keeps a reference to whichever list it was last given.
     */
    private List<DefaultAddress.AddrItem> cityNameDataList, countyNameDataList, townNameDataList;
    /**
     * currentCity and currentCounty track the choice in progress inside the popup; selectedCity
     * and selectedCounty are only committed when a town is picked or a default region is loaded,
     * and selectedTown is set as soon as a town row is tapped.
     */
    private DefaultAddress.AddrItem currentCity, currentCounty, selectedCity,
            selectedCounty, selectedTown;

    private ListView addressListView;
    private AddressAdapter addressAdapter;
    private static final int CITY_COLUMN = 0;
    private static final int COUNTY_COLUMN = 1;
    private static final int TOWN_COLUMN = 2;
    /**
     * Decides how a row tap in the popup list is read; starts at the town tab to match the town
     * underline made visible in initView.
     */
    private int selectedColumn = TOWN_COLUMN;
    /**
     * Intent extra key used both to read the caller's flag and to return an address in result
     * intents.
     */
    private static final String ADDRESS_INTENT_EXTRA_NAME = "address_flag";
    /**
     * The flag picks what addShopCartAfterSaveAddress does after a save; initView overwrites the
     * -1 start value with the extra, or 0 when it is absent, and 0 matches neither branch.
     */
    private static final int ADDRESS_FLAG_TO_SHOPCART = 1;
    private static final int ADDRESS_FLAG_BACK = 2;
    private int addressFlag = -1;

    private InputMemberIntentParam inputMemberIntentParam;

    private Product mProduct;
    private ArrayList<Product> mAirProducts;
    private QryMemberResult.MemberInfo mMemberInfo;
    private CntctPoint mCntctPoint;
    /**
     * Request code for AddressDetailActivity; onActivityResult only handles this code.
     */
    private static final int ADDRESS_DETAIL = 0x29a;

    /**
     * Snapshot of the form, rebuilt each time isAddressInfoComplete passes, and patched with the
     * server address number after a save; every post-save route reads it.
     */
    private OrderResult.AddressInfo addrInfoPack;
    /**
     * Only set as a side effect of fromRedBabyDelivery or fromRedBabyShopCart returning true, so
     * one of them must run before this is read.
     */
    private String inputMemberNo;
    private CloseInputMember closeInputMember;
    private String inputContentNum;
    private boolean isFromSampleOrder;

    /**
     * Built by initRequestParams right before the controller save call.
     */
    private CreateOrUpdateAddressParams mCreateOrUpdateAddressParams;

    //文本输入框输入实时变化事件监听
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // The name keeps letters, digits, CJK characters and spaces; both phone fields keep
            // digits only. Writing the filtered text back fires this watcher again, but the second
            // pass finds nothing to strip, so the loop stops after one rewrite.
            if (getCurrentFocus() == etAccountName) {
                //过滤中文和属性
                Editable editable = etAccountName.getText();
                String str = "";
                if (null != editable) {
                    str = editable.toString();
                }
                // For example "Li#Ming 2" becomes "LiMing 2", while "138-000" in a phone field
                // becomes "138000".
                String newStr = stringFilter(str, false);
                if (!str.equals(newStr)) {
                    etAccountName.setText(newStr);
                }
                // The cursor is pinned to the end on every change, including unfiltered ones, so
                // edits in the middle of the text move the caret to the end.
                etAccountName.setSelection(etAccountName.length());
            } else if (getCurrentFocus() == etContacts) {
                Editable editable = etContacts.getText();
                String str = "";
                if (null != editable) {
                    str = editable.toString();
                }
                String newStr = stringFilter(str, true);
                if (!str.equals(newStr)) {
                    etContacts.setText(newStr);
                }
                etContacts.setSelection(etContacts.length());
            } else if (getCurrentFocus() == etContacts2) {
                Editable editable = etContacts2.getText();
                String str = "";
                if (null != editable) {
                    str = editable.toString();
                }
                String newStr = stringFilter(str, true);
                if (!str.equals(newStr)) {
                    etContacts2.setText(newStr);
                }
                etContacts2.setSelection(etContacts2.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //账户名称
            accountName = etAccountName.getText().toString().trim();
            //联系人
            contacts = etContacts.getText().toString().trim();
            //联系人2
            contacts2 = etContacts2.getText().toString().trim();
            //根据文本框中的内容控制删除按钮的隐藏和显示
            switchClearBtn();
            // Also rebuilds addrInfoPack as a side effect when the form is complete.
            setBtnEnable();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听键盘状态
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The lists must exist before the handler is registered, since region results are copied
        // into them.
        cityNameDataList = new ArrayList<DefaultAddress.AddrItem>();
        countyNameDataList = new ArrayList<DefaultAddress.AddrItem>();
        townNameDataList = new ArrayList<DefaultAddress.AddrItem>();
        //控件初始化
        initView();
        // Depends on the views found by initView and on mCntctPoint, which initView reads from the
        // intent.
        initData();
        //将光标置于帐户名称输入框的末尾
        etAccountName.requestFocus(etAccountName.getText().length());

        //设置接受消息
        AddressController.getInstance().setHandler(handler);
        //获取地址默认数据
        getDefaultAddress();
        // Quantity for the later add-to-cart call; a missing extra defaults to one item.
        if (getIntent().hasExtra("num")) {
            num = getIntent().getStringExtra("num");
        } else {
            num = "1";
        }
    }

    private void initData() {
        // Only edit mode prefills. The area text here is display only: the selected region items
        // stay null until the region lookup answers, so the save button stays disabled until then.
        if (isModifyAddress) {
            etAccountName.setText(mCntctPoint.cntctPointName);
            etContacts.setText(mCntctPoint.mobileNumMain);
            etContacts2.setText(mCntctPoint.teleNumMain);
            etAreaAddr.setText(mCntctPoint.cityName + " " + mCntctPoint.districtName + " " + mCntctPoint.townName);
            mAddressDetailTv.setText(mCntctPoint.address);
            accountName = mCntctPoint.cntctPointName;
            detailAddress = mCntctPoint.address;
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        Intent intent = getIntent();
        // Missing extra yields 0, which neither post-save branch handles.
        addressFlag = intent.getIntExtra(ADDRESS_INTENT_EXTRA_NAME, 0);
        inputMemberIntentParam = getIntent().getParcelableExtra("pos_input_member_intent_param");
        isFromSampleOrder = intent.getBooleanExtra("isFromSampleOrder", false);
        if (intent.hasExtra(Product.class.getSimpleName())) {
            mProduct = intent.getParcelableExtra(Product.class.getSimpleName());
        }
        if (intent.hasExtra("AirProducts")) {
            mAirProducts = intent.getParcelableArrayListExtra("AirProducts");
        }
        if (intent.hasExtra("input_content")) {
            inputContentNum = intent.getStringExtra("input_content");
        }

        mMemberInfo = intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());

        // A passed CntctPoint is what switches the screen into edit mode; without it the screen
        // adds a new address.
        mCntctPoint = intent.getParcelableExtra(CntctPoint.class.getSimpleName());
        if (null != mCntctPoint) {
            isModifyAddress = true;
        } else {
            isModifyAddress = false;
        }
        // Anchor view for showing the popup at the bottom of the window.
        rootLayout = (RelativeLayout) findViewById(R.id.popup_parent);
        //返回
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        backLayout.setOnClickListener(this);
        tvAddressTitle = (TextView) findViewById(R.id.address_title);
        if (isModifyAddress) {
            tvAddressTitle.setText(getString(R.string.ads_edit_tl));
            setStatisticsTitle(getString(R.string.ads_edit_tl));
        } else {
            // The add-mode page id here matches the one sent with the click event in
            // saveAccountAddress.
            setStatisticsTitle(getString(R.string.add_address), "aIl9URAaaA");
            tvAddressTitle.setText(getString(R.string.add_address));
        }
        //账户名称
        etAccountName = (EditText) findViewById(R.id.et_name_input);
        etAccountName.addTextChangedListener(watcher);
        etAccountName.setOnFocusChangeListener(this);
        //账户名称删除按钮
        rlDelAccountName = (RelativeLayout) findViewById(R.id.clear_name_layout);
        rlDelAccountName.setOnClickListener(this);
        //手机号码
        etContacts = (EditText) findViewById(R.id.et_phone_input);
        etContacts.addTextChangedListener(watcher);
        etContacts.setOnFocusChangeListener(this);
        //手机号码删除按钮
        rlDelContacts = (RelativeLayout) findViewById(R.id.clear_phone_layout);
        rlDelContacts.setOnClickListener(this);
        //手机号码2(固定电话)
        etContacts2 = (EditText) findViewById(R.id.et_phone_input_backup);
        //固定电话删除按钮
        rlContacts2 = (RelativeLayout) findViewById(R.id.clear_phone_backup_layout);
        rlContacts2.setOnClickListener(this);
        etContacts2.addTextChangedListener(watcher);
        etContacts2.setOnFocusChangeListener(this);
        //地区
        etAreaAddr = (TextView) findViewById(R.id.et_area_input);
        etAreaAddr.setOnClickListener(this);
        //保存按钮
        btnSubmit = (Button) findViewById(R.id.btn_save_and_use);
        btnSubmit.setOnClickListener(this);
        //ScrollView
        contentScrollView = (ScrollView) findViewById(R.id.scroll_view_content);
        //popupWindow
        mPopupWindow = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        closePopup = (RelativeLayout) view.findViewById(R.id.close_choose_address_layout);
        closePopup.setOnClickListener(this);
        //城市名称
        rlCityName = (RelativeLayout) view.findViewById(R.id.rl_city_name);
        rlCityName.setOnClickListener(this);
        tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
        cityUnderline = view.findViewById(R.id.underline_city_name);
        //地区名称
        rlCountyName = (RelativeLayout) view.findViewById(R.id.rl_county_name);
        rlCountyName.setOnClickListener(this);
        tvCountyName = (TextView) view.findViewById(R.id.tv_county_name);
        countyUnderline = view.findViewById(R.id.underline_county_name);

        //乡镇
        rlTownName = (RelativeLayout) view.findViewById(R.id.rl_town_name);
        rlTownName.setOnClickListener(this);
        tvTownName = (TextView) view.findViewById(R.id.tv_town_name);
        townUnderline = view.findViewById(R.id.underline_town_name);
        // Matches the initial selectedColumn of the town tab.
        townUnderline.setVisibility(View.VISIBLE);
        //listview
        addressListView = (ListView) view.findViewById(R.id.city_listview);
        addressAdapter = new AddressAdapter();
        addressListView.setAdapter(addressAdapter);
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The tapped position indexes into the list backing the current tab, so
                // selectedColumn and the adapter's list must stay in step.
                switch (selectedColumn) {
                    case CITY_COLUMN:
                        //根据选中的item查找地区数据，走消息响应
                        String currentCityName = "";
                        // A null currentCity compares as an empty name, so the first city tap
                        // always counts as a change.
                        if (null == currentCity) {
                            currentCityName = "";
                        } else {
                            currentCityName = StringUtil.nullToString(currentCity.name);
                        }
                        //城市名称
                        DefaultAddress.AddrItem cAddrItem = cityNameDataList.get(position);
                        // Re-tapping the current city keeps the loaded county and town lists and
                        // locks both later tabs; the dismiss listener unlocks them again.
                        if (TextUtils.equals(currentCityName, cAddrItem.name)) {
                            rlCountyName.setClickable(false);
                            rlTownName.setClickable(false);
                        } else {
                            // A different city resets county and town labels and lists and
                            // requests its counties; the reply message switches the popup to the
                            // county tab.
                            currentCity = cAddrItem;
                            rlCountyName.setClickable(true);
                            rlTownName.setClickable(false);
                            tvCountyName.setText(getString(R.string.area_name));
                            tvTownName.setText(getString(R.string.town_name));
                            countyNameDataList.clear();
                            townNameDataList.clear();
                            displayLoading("");
                            AddressController.getInstance().findCountiesByCityCode(cityNameDataList.get(position).code);
                        }
                        // Highlights the tapped city and shows the city list again.
                        selectedStatus(cityNameDataList, StringUtil.nullToString(cAddrItem.name));
                        tvCityName.setText(StringUtil.nullToString(cAddrItem.name));
                        break;
                    case COUNTY_COLUMN:
                        //根据选中的item查找乡镇数据，走消息响应
                        String currentCountyName = "";
                        if (null == currentCounty) {
                            currentCountyName = "";
                        } else {
                            currentCountyName = StringUtil.nullToString(currentCounty.name);
                        }
                        //地区名称
                        DefaultAddress.AddrItem cityAddrItem = countyNameDataList.get(position);
                        // Same pattern one level down: a new county clears the towns and requests
                        // them, and that reply switches to the town tab.
                        if (TextUtils.equals(currentCountyName, cityAddrItem.name)) {
                            rlTownName.setClickable(false);
                        } else {
                            currentCounty = cityAddrItem;
                            rlTownName.setClickable(true);
                            townNameDataList.clear();
                            displayLoading("");
                            AddressController.getInstance().findTownsByCountyCode(countyNameDataList.get(position).code);
                        }
                        selectedStatus(countyNameDataList, StringUtil.nullToString(cityAddrItem.name));
                        tvCountyName.setText(StringUtil.nullToString(cityAddrItem.name));
                        break;
                    case TOWN_COLUMN:
                        // A town tap commits the whole triple: the in-progress city and county
                        // become the selected ones, and the area field shows "city county town",
                        // for example "CityA CountyB TownC", with empty names leaving extra
                        // spaces.
                        selectedTown = townNameDataList.get(position);
                        selectedStatus(townNameDataList, selectedTown.name);
                        String currentTownName = StringUtil.nullToString(selectedTown.name);
                        tvTownName.setText(currentTownName);
                        selectedCity = currentCity;
                        selectedCounty = currentCounty;
                        String cityName = "";
                        if (null != selectedCity) {
                            cityName = selectedCity.name;
                        }
                        String countyName = "";
                        if (null != selectedCounty) {
                            countyName = selectedCounty.name;
                        }
                        String townName = StringUtil.nullToString(selectedTown.name);
                        etAreaAddr.setText(cityName + " " + countyName + " " + townName);
                        if (null != mPopupWindow && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        // The region triple is part of the completeness check, so the button state
                        // is recomputed.
                        setBtnEnable();
                        break;
                }

            }
        });
        noItemDesc = (TextView) view.findViewById(R.id.no_items_desc);
        mPopupWindow.setContentView(view);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // 设置显示的内容是全屏
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        // A non-null background drawable lets the popup react to outside touches and the back key
        // on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                (Bitmap) null));
        // Restores full window opacity and unlocks the county and town tabs that item taps may
        // have disabled.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                rlCountyName.setClickable(true);
                rlTownName.setClickable(true);
            }
        });

        //详细地址
        mRLAddressDetail = (RelativeLayout) findViewById(R.id.address_detail_layout);
        mRLAddressDetail.setOnClickListener(this);
        mAddressDetailTv = (TextView) findViewById(R.id.address_detail_tv);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_OPEN_CHOOSE_ADDRESS_POPUP:
                    if (mPopupWindow != null) {
                        // When a region was chosen earlier, the lists are reloaded around the
                        // committed selection; that reply resets all three columns. The check uses
                        // the in-progress items while the codes come from the committed ones, and
                        // missing ones are sent as empty strings.
                        if (null != currentCity || null != currentCounty) {
                            displayLoading(getString(R.string.loading_ing));
                            String cityCode = "";
                            String areaCode = "";
                            String townCode = "";
                            if (null != selectedCity) {
                                cityCode = selectedCity.code;
                            }
                            if (null != selectedCounty) {
                                areaCode = selectedCounty.code;
                            }
                            if (null != selectedTown) {
                                townCode = selectedTown.code;
                            }
                            AddressController.getInstance().findDefaultRegionInfo(cityCode, areaCode,
                                    townCode);
                        }
                        backgroundAlpha(0.3f);
                        // The message is delayed, so the activity may already be finishing when it
                        // arrives.
                        if (!isFinishing()) {
                            mPopupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                        }
                    }
                    break;
                case 256:
                    cancelLoading();
                    break;
                case 788:
                    //加载默认地址成功
                    cancelLoading();
                    DefaultAddress defAddressResult = (DefaultAddress) msg.obj;
                    //赋初始值给城市名称控件
                    cityNameDataList.clear();
                    // All three lists are rebuilt from the default-region reply. The selected and
                    // current items are overwritten only by entries flagged as default; without
                    // one, earlier choices stay.
                    countyNameDataList.clear();
                    townNameDataList.clear();
                    if (null != defAddressResult.data && null != defAddressResult.data.city) {
                        for (int i = 0; i < defAddressResult.data.city.size(); i++) {
                            cityNameDataList.add(defAddressResult.data.city.get(i));
                            if (defAddressResult.data.city.get(i).def) {
                                selectedCity = defAddressResult.data.city.get(i);
                                currentCity = selectedCity;
                                tvCityName.setText(StringUtil.nullToString(selectedCity.name));
                            }
                        }
                    }
                    //赋初始值给地区名称控件
                    if (null != defAddressResult.data && null != defAddressResult.data.county) {
                        for (int i = 0; i < defAddressResult.data.county.size(); i++) {
                            countyNameDataList.add(defAddressResult.data.county.get(i));
                            if (defAddressResult.data.county.get(i).def) {
                                selectedCounty = defAddressResult.data.county.get(i);
                                currentCounty = selectedCounty;
                                tvCountyName.setText(StringUtil.nullToString(selectedCounty.name));
                            }
                        }
                    }
                    //赋初始值给乡镇控件
                    if (defAddressResult.data != null) {
                        updateDataList(defAddressResult.data.town, townNameDataList);
                    }
                    //选出默认乡镇
                    int defaultIndex = getDefaultIndex(defAddressResult.data == null ? null : defAddressResult.data.town);
                    if (defaultIndex != -1) {
                        selectedTown = defAddressResult.data.town.get(defaultIndex);
                        tvTownName.setText(StringUtil.nullToString(selectedTown.name));
                    }
                    //赋初始值给地区地址框
                    etAreaAddr.setText((null == selectedCity ? "" : selectedCity.name) + " " +
                            (null == selectedCounty ? "" : selectedCounty.name) + " " +
                            (null == selectedTown ? "" : selectedTown.name));
                    setBtnEnable();
                    // The popup always reopens on the town tab after a default-region load.
                    setSelectedColumn(TOWN_COLUMN);
                    break;
                case 789:
                    //加载默认地址失败
                    cancelLoading();
                    displayErrorToast(getString(R.string.ads_default_error));
                    break;
                case 790:
                    //加载地区成功
                    cancelLoading();
                    CountyResult countyData = (CountyResult) msg.obj;
                    //赋初始值给地区名称控件
                    if (countyData.data != null) {
                        // Replaces the county list in place and moves to the county tab so the
                        // user picks next.
                        updateDataList(countyData.data.county, countyNameDataList);
                    }
                    setSelectedColumn(COUNTY_COLUMN);
                    break;
                case 791:
                    cancelLoading();
                    break;
                case 792:
                    //加载乡镇成功
                    cancelLoading();
                    TownResult townResultData = (TownResult) msg.obj;
                    //赋初始值给乡镇名称控件
                    if (townResultData.data != null) {
                        // The town reply re-enables the county tab, which a repeated city tap may
                        // have locked.
                        updateDataList(townResultData.data.town, townNameDataList);
                    }
                    rlCountyName.setClickable(true);
                    setSelectedColumn(TOWN_COLUMN);
                    // The column switch just above hid the hint, so it must run first; an empty
                    // town list then shows the no-items text.
                    if (null == townNameDataList || townNameDataList.size() == 0) {
                        noItemDesc.setVisibility(View.VISIBLE);
                    } else {
                        noItemDesc.setVisibility(View.GONE);
                    }
                    break;
                case 793:
                    cancelLoading();
                    break;
                case 794:
                    //保存送货地址成功
                    DeliveryAddressResult result = (DeliveryAddressResult) msg.obj;
                    String addrNum = "";
                    // Only the first returned address number is used; an empty or missing list
                    // leaves addrInfoPack's number as built from the form.
                    if (null != result.data && !CommUtil.isEmpty(result.data.addrNumList)
                            && result.data.addrNumList.size() > 0) {
                        addrNum = result.data.addrNumList.get(0).value;
                    }
                    if (!TextUtils.isEmpty(addrNum) && addrInfoPack != null) {
                        addrInfoPack.addrNum = addrNum;
                    }

                    // fromRedBabyShopCart also stores inputMemberNo, which saveMemberAddress
                    // needs; the shop-cart route is checked before the delivery route, then the
                    // plain add-to-cart route.
                    if (fromRedBabyShopCart()) {
                        //从参加活动添加购物车中进入，需要先把现保存的地址信息暂时存放在Common.TEMP_ADDRESS_INFO
                        TempAddressInfo addressInfo = new TempAddressInfo(addrInfoPack);
                        RedBabyDeliveryUtil redBabyDeliveryUtil = RedBabyDeliveryUtil.getInstance();

                        redBabyDeliveryUtil.saveMemberAddress(CreateOrUpdateAddressActivity.this,
                                CreateOrUpdateAddressActivity.this, inputMemberNo, mMemberInfo, addressInfo);
                    } else if (fromRedBabyDelivery()) {
                        //由修改后的地址回传过来
                        Intent intent = new Intent();
                        // Returns the new address number with result code 4101 and closes the
                        // screen.
                        intent.putExtra("rb_addr_num", addrNum);
                        intent.putExtra("red_baby_modify_address_result", true);
                        setResult(4101, intent);
                        finish();
                    } else {
                        //不是从参加活动进入，直接把添加地址信息加入购物车
                        addShopCartAfterSaveAddress();
                    }
                    break;
                case 795:
                    //保存送货地址失败
                    if (!fromRedBabyDelivery() && !fromRedBabyShopCart()) {
                        addShopCartAfterSaveAddress();
                    } else {
                        cancelLoading();
                        Bundle bundle = (Bundle) msg.obj;
                        if (null != bundle) {
                            displayErrorToast(bundle.getString("error_msg"));
                        }
                    }
                    break;
                case 772:
                    //加入购物车结果
                    cancelLoading();
                    // Cart result, routed here because addShopCartAfterSaveAddress registers this
                    // handler with MController. A single product takes precedence over the product
                    // list when choosing the switchTo overload.
                    OrderResult results = (OrderResult) msg.obj;
                    if (results.isOK) {
                        if (null != mProduct) {
                            switchTo(results, mProduct, mMemberInfo);
                        } else if (!CommUtil.isEmpty(mAirProducts)) {
                            switchTo(results, mAirProducts, mMemberInfo);
                        }
                    } else {
                        CommUtil.displayToast(CreateOrUpdateAddressActivity.this, results.error.message);
                    }
                    break;
            }
        }
    };

    private void getDefaultAddress() {
        // Edit mode looks up the region by the saved codes so the popup opens on the saved
        // address.
        if (isModifyAddress) {
            //请求一次定位
            displayLoading(getString(R.string.loading_ing));
            AddressController.getInstance().findDefaultRegionInfo(mCntctPoint.cityCode, mCntctPoint.districtCode,
                    mCntctPoint.townCode);
            //非修改地址直接根据门店定位
        } else {
            String mCityCode = "";
            String mDistrictCode = "";
            String mTownCode = "";
            // Without an address, codes come from the store's area code by prefix: "1234567" gives
            // city "123", county "12345" and town "1234567"; a five-character code gives no town,
            // and any length other than seven leaves the town code empty.
            if (!TextUtils.isEmpty(CacheData.getRoleInfo(this).areaCode)) {
                if (CacheData.getRoleInfo(this).areaCode.length() >= 3) {
                    mCityCode = CacheData.getRoleInfo(this).areaCode.substring(0, 3);
                }
                if (CacheData.getRoleInfo(this).areaCode.length() >= 5) {
                    mDistrictCode = CacheData.getRoleInfo(this).areaCode.substring(0, 5);
                }
                if (CacheData.getRoleInfo(this).areaCode.length() == 7) {
                    mTownCode = CacheData.getRoleInfo(this).areaCode;
                }
            }
            displayLoading(getString(R.string.loading_ing));
            AddressController.getInstance().findDefaultRegionInfo(mCityCode, mDistrictCode, mTownCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only handled when result data is present; the result code is not checked.
        if (data != null) {
            //详细地址返回
            if (requestCode == ADDRESS_DETAIL) {
                detailAddress = data.getStringExtra(AddressDetailActivity.class.getSimpleName());
                mAddressDetailTv.setText(detailAddress);
                if (mCntctPoint != null) {
                    // Written back into the edited contact so reopening the detail screen shows
                    // the new text.
                    mCntctPoint.address = detailAddress;
                }
                setBtnEnable();
            }
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_layout) {
            //键盘隐藏
            hideInputKeyboard();
            //返回
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (id == R.id.et_area_input) {//弹出选择地区控件
            // Before the region data loads the selected items can be null; the exception is
            // swallowed and the remaining labels keep their text.
            try {
                tvCityName.setText(TextUtils.isEmpty(selectedCity.name) ? getString(R.string.city_name) : selectedCity.name);
                tvCountyName.setText(TextUtils.isEmpty(selectedCounty.name) ? getString(R.string.area_name) : selectedCounty.name);
                tvTownName.setText(TextUtils.isEmpty(selectedTown.name) ? getString(R.string.town_name) : selectedTown.name);
            } catch (Exception e) {
            }
            CommUtil.hideSoftInput(this, getCurrentFocus());
            // The keyboard is hidden first and the popup is opened by a delayed message to the
            // handler.
            handler.sendEmptyMessageDelayed(MSG_OPEN_CHOOSE_ADDRESS_POPUP, 100);
        } else if (id == R.id.btn_save_and_use) {// 保存并使用
            saveAccountAddress();

        } else if (id == R.id.close_choose_address_layout) {// 关闭PopWindow
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        } else if (id == R.id.rl_city_name) {
            setSelectedColumn(CITY_COLUMN);
        } else if (id == R.id.rl_county_name) {
            setSelectedColumn(COUNTY_COLUMN);
        } else if (id == R.id.rl_town_name) {
            setSelectedColumn(TOWN_COLUMN);
        } else if (id == R.id.address_detail_layout) {
            PluginIntent intent = new PluginIntent(this, AddressDetailActivity.class.getName());
            // Edit mode passes the whole contact plus its address; add mode passes a contact
            // holding only the region names, when a city is committed, and the current detail
            // text, which may still be null.
            if (null != mCntctPoint) {
                intent.putExtra(CntctPoint.class.getSimpleName(), mCntctPoint);
                if (!TextUtils.isEmpty(mCntctPoint.address)) {
                    intent.putExtra(CreateOrUpdateAddressActivity.class.getSimpleName(), mCntctPoint.address);
                }
            } else {
                if (null != selectedCity) {
                    CntctPoint cntctPoint = new CntctPoint();
                    cntctPoint.cityName = selectedCity == null ? "" : selectedCity.name;
                    cntctPoint.districtName = selectedCounty == null ? "" : selectedCounty.name;
                    cntctPoint.townName = selectedTown == null ? "" : selectedTown.name;
                    intent.putExtra(CntctPoint.class.getSimpleName(), cntctPoint);
                }
                intent.putExtra(CreateOrUpdateAddressActivity.class.getSimpleName(), detailAddress);
            }
            openActivityForResult(intent, ADDRESS_DETAIL);
        } else if (id == R.id.clear_name_layout) {
            //帐户名称清除按钮
            etAccountName.getText().clear();
        } else if (id == R.id.clear_phone_layout) {
            //手机号清除按钮
            etContacts.getText().clear();
        } else if (id == R.id.clear_phone_backup_layout) {
            //备用号清除按钮
            etContacts2.getText().clear();
        }
    }

    /**
     * Displays whichever tab list selectedStatus gave it. It keeps the list reference without
     * copying, so in-place changes show after the next notifyDataSetChanged.
     */
    public class AddressAdapter extends BaseAdapter {
        private List<DefaultAddress.AddrItem> dataList;

        @Override
        public int getCount() {
            // A null list shows as empty rather than failing.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList == null ? null : dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return dataList == null ? 0 : position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the holder stored in the view tag instead of finding views
            // again.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(CreateOrUpdateAddressActivity.this).inflate(R.layout.item_choose_address, null);
                viewHolder.rlChooseAddress = (RelativeLayout) convertView.findViewById(R.id.rl_choose_address);
                viewHolder.tvNameItem = (TextView) convertView.findViewById(R.id.tv_address_name);
                viewHolder.addressImage = (ImageView) convertView.findViewById(R.id.address_image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            DefaultAddress.AddrItem addrItem = dataList.get(position);
            viewHolder.tvNameItem.setText(StringUtil.nullToString(addrItem.name));
            // The isSelect flag set by selectedStatus drives the highlight color and check icon;
            // INVISIBLE keeps row widths equal whether or not the icon shows.
            if (addrItem.isSelect) {
                viewHolder.tvNameItem.setTextColor(getResources().getColor(R.color.pos_blue));
                viewHolder.addressImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvNameItem.setTextColor(getResources().getColor(R.color.item_text_color));
                viewHolder.addressImage.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        public void setDataList(List<DefaultAddress.AddrItem> dataList) {
            this.dataList = dataList;
        }

        class ViewHolder {
            RelativeLayout rlChooseAddress;
            ImageView addressImage;
            TextView tvNameItem;
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideInputKeyboard() {
        // Needs a focused view for its window token; with no focus nothing is hidden.
        InputMethodManager imManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imManager != null && view != null) {
            imManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 控制根据文本框中的内容显示和隐藏删除按钮
     */
    private void switchClearBtn() {
        // A clear button shows only for the focused field with non-empty trimmed text, so a field
        // holding only spaces shows none.
        if (!TextUtils.isEmpty(accountName) && etAccountName.hasFocus()) {
            rlDelAccountName.setVisibility(View.VISIBLE);
        } else {
            rlDelAccountName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contacts) && etContacts.hasFocus()) {
            rlDelContacts.setVisibility(View.VISIBLE);
        } else {
            rlDelContacts.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contacts2) && etContacts2.hasFocus()) {
            rlContacts2.setVisibility(View.VISIBLE);
        } else {
            rlContacts2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs for focus gains on the three inputs and ends with a clear-button refresh for both
        // gain and loss.
        if (hasFocus) {
            if (v == etAccountName || v == etContacts || v == etContacts2) {
                //当edittext获取焦点时，将其置于键盘上方

                contentScrollView.smoothScrollTo(STATIC_X, VERY_TOP);
            }
            //当手机号为默认的脱敏字符串时，删除
            if (v == etContacts) {
                String phones = etContacts.getText().toString();
                // A prefilled mobile number containing "*" is a masked value; it is wiped on focus
                // so the user types a full number, which saveAccountAddress then validates.
                if (phones.indexOf("*") != -1) {
                    etContacts.setText("");
                }
            }
        }
        //根据文本框的内容显示或隐藏控件
        switchClearBtn();
    }

    /**
     * 设置按钮状态和颜色
     */
    private void setBtnEnable() {
        // The enabled state is the only gate on saving, so saveAccountAddress relies on the form
        // being complete.
        if (isAddressInfoComplete()) {
            btnSubmit.setEnabled(true);
            btnSubmit.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setTextColor(getResources().getColor(R.color.half_alpha_white));
        }
    }

    /**
     * 判断必填信息是否填写完整
     *
     * @return false表示不完整
     */
    private boolean isAddressInfoComplete() {
        boolean b = false;
        // The backup phone is optional; name, mobile, all three region items and the detail
        // address are required.
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(contacts) || contacts == null
                || selectedCity == null || selectedCounty == null
                || selectedTown == null || TextUtils.isEmpty(detailAddress)) {
            b = false;
        } else {
            b = true;
            // Built only on success and not cleared otherwise, so addrInfoPack holds the last
            // complete form. The address number comes from the edited contact, or is empty for a
            // new address.
            addrInfoPack = new OrderResult.AddressInfo(mCntctPoint != null ? mCntctPoint.addrNum : "",
                    contacts2, selectedCity.code, selectedCity.name, detailAddress,
                    selectedCounty.code, selectedCounty.name, contacts, accountName, selectedTown.code, selectedTown.name);
        }
        return b;
    }

    /**
     * 选中Item状态
     */
    private void selectedStatus(List<DefaultAddress.AddrItem> dataList, String name) {
        // Marks every item whose name equals the given name and clears all others; a null name or
        // an empty one matching no item leaves nothing marked.
        if (!CommUtil.isEmpty(dataList)) {
            for (DefaultAddress.AddrItem addrItem : dataList) {
                if (name != null && name.equals(addrItem.name)) {
                    addrItem.isSelect = true;
                } else {
                    addrItem.isSelect = false;
                }
            }
        }
        // A null list is replaced by a fresh empty one so the adapter never holds null after this
        // call.
        if (null != dataList) {
            addressAdapter.setDataList(dataList);
        } else {
            addressAdapter.setDataList(new ArrayList<DefaultAddress.AddrItem>());
        }
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 控制全局alpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole activity window; the popup sets 0.3 when shown and the dismiss listener
        // restores 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 设置切换地区的一栏
     */
    private void setSelectedColumView(boolean isCityName, boolean isCountyName, boolean isTownName) {
        // Also hides the no-items hint on every tab switch, so callers that need the hint set it
        // afterwards.
        int selectedTextColor = getResources().getColor(R.color.menu_text);
        int unSelectedTextColor = getResources().getColor(R.color.item_text_color);
        tvCityName.setTextColor(isCityName ? selectedTextColor : unSelectedTextColor);
        tvCountyName.setTextColor(isCountyName ? selectedTextColor : unSelectedTextColor);
        tvTownName.setTextColor(isTownName ? selectedTextColor : unSelectedTextColor);
        cityUnderline.setVisibility(isCityName ? View.VISIBLE : View.INVISIBLE);
        countyUnderline.setVisibility(isCountyName ? View.VISIBLE : View.INVISIBLE);
        townUnderline.setVisibility(isTownName ? View.VISIBLE : View.INVISIBLE);
        noItemDesc.setVisibility(View.GONE);
    }

    /**
     * 点击三栏地址的响应事件
     */
    private void setSelectedColumn(int position) {
        switch (position) {
            case CITY_COLUMN:
                selectedColumn = CITY_COLUMN;
                // City and county tabs highlight the in-progress choice, while the town tab
                // highlights the committed town.
                selectedStatus(cityNameDataList, null == currentCity ? "" : currentCity.name);
                setSelectedColumView(true, false, false);
                break;
            case COUNTY_COLUMN:
                selectedColumn = COUNTY_COLUMN;
                selectedStatus(countyNameDataList, null == currentCounty ? "" : currentCounty.name);
                setSelectedColumView(false, true, false);
                break;
            case TOWN_COLUMN:
                selectedColumn = TOWN_COLUMN;
                selectedStatus(townNameDataList, null == selectedTown ? "" : selectedTown.name);
                setSelectedColumView(false, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * 显示输入法键盘
     */
    private void showInputKeyboard() {
        // Shows the keyboard for the focused view; does nothing when no view holds focus.
        InputMethodManager imManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imManager != null && view != null) {
            imManager.showSoftInput(view, 0);
        }
    }

    /**
     * 设置选择地址列表的名称
     */
    private void updateDataList(List<DefaultAddress.AddrItem> regionList,
                                List<DefaultAddress.AddrItem> itemList) {
        // Refills the target in place so the adapter's reference to it stays valid; a null source
        // leaves the target empty.
        itemList.clear();
        if (null != regionList) {
            for (DefaultAddress.AddrItem addrItem : regionList) {
                itemList.add(addrItem);
            }
        }
    }

    private int getDefaultIndex(List<DefaultAddress.AddrItem> addrItems) {
        // Picks the town flagged as default first, then the first code with "99" at characters
        // five and six, then the first with "00" there, else -1. For code "1234599" substring(5,
        // 7) is "99". The second and third passes expect codes of at least seven characters.
        int index = -1;
        if (addrItems == null) return index;
        for (int i = 0; i < addrItems.size(); i++) {
            if (addrItems.get(i).def) {
                return i;
            }
        }
        for (int i = 0; i < addrItems.size(); i++) {
            String code = addrItems.get(i).code;
            if ("99".equals(code.substring(5, 7))) {
                return i;
            }
        }
        for (int i = 0; i < addrItems.size(); i++) {
            String code = addrItems.get(i).code;
            if ("00".equals(code.substring(5, 7))) {
                return i;
            }
        }
        return index;
    }

    public void initRequestParams() {
        // Edit mode sends the saved address number with operation "M", add mode an empty number
        // with "A". All three region items and the member info must be non-null here.
        if (isModifyAddress) {
            mCreateOrUpdateAddressParams = new CreateOrUpdateAddressParams(mCntctPoint.addrNum, detailAddress, selectedCity.code,
                    accountName, mMemberInfo.custNum, contacts, "M", selectedTown.code, contacts2, selectedCounty.code);
        } else {
            mCreateOrUpdateAddressParams = new CreateOrUpdateAddressParams("", detailAddress, selectedCity.code,
                    accountName, mMemberInfo.custNum, contacts, "A", selectedTown.code, contacts2, selectedCounty.code);
        }
    }

    private void saveAccountAddress() {
        if (!isModifyAddress) {
            // Only add mode sends the click event, with the same page id as the title statistics.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIl9URAaaA", "07lqr5n", "2"});
        }
        // Names of one character are rejected, so "A" fails and "Al" passes this check.
        // accountName is non-null here because the button is only enabled once it is non-empty.
        if (accountName.length() <= 1) {
            displayErrorToast(getString(R.string.ads_account_num));
        } else if (!FunctionUtils.isRightAddress(accountName)) {
            displayErrorToast(getString(R.string.ads_input_error));
        } else {
            String phone = "";
            if (mCntctPoint != null) {
                phone = Common.getDecryptStr(mCntctPoint.mobileNumMain);
            }
            //联系人手机号和修改前的号码一致时，不需要再校验
            if (!isModifyAddress || (mCntctPoint != null && !TextUtils.isEmpty(phone) && !contacts.equals(phone))) {
                if (!ChineseChangeUtil.isPhoneLegal(contacts, true)) {
                    displayErrorToast(getString(R.string.phone_input_error));
                    return;
                }
            }
            // Routes are tried in order: old-for-new returns the address to the caller without any
            // network save, a sample order saves through its own request, and otherwise the store
            // setting chooses the online or controller save.
            if (inputMemberIntentParam != null && inputMemberIntentParam.isFromOldForNew()) {
                OrderResult.AddressInfo addressInfo = new OrderResult.AddressInfo(isModifyAddress ? mCntctPoint.addrNum : "",
                        contacts2, selectedCity.code, selectedCity.name, detailAddress,
                        selectedCounty.code, selectedCounty.name, contacts, accountName, selectedTown.code, selectedTown.name);
                Intent data = new Intent();
                data.putExtra(ADDRESS_INTENT_EXTRA_NAME, addressInfo);
                setResult(RESULT_OK, data);
                finish();
            } else if (isFromSampleOrder && Common.isSample) {
                saveSampleAddress();
            } else {
                if (OnLineUtil.useOnLineInterface(this, mProduct)) {
                    OnLineCreateOrUpdateDeliveryAddress();
                } else {
                    displayLoading(getString(R.string.loading_ing));
                    initRequestParams();
                    // Reply arrives as message 794 or 795 in the handler.
                    AddressController.getInstance().createOrUpdateDeliveryAddress(mCreateOrUpdateAddressParams);
                }
            }
        }
    }

    private void saveSampleAddress() {
        displayLoading("");
        SaveSampleAddressParam request = new SaveSampleAddressParam();
        // Customer number and cart id come straight from the launching intent, not from
        // mMemberInfo.
        request.customerNo = getIntent().getStringExtra("custNum");
        request.shoppingCartUuid = getIntent().getStringExtra("shoppingCartUuid");
        SaveSampleAddressParam.SampleAddress param = new SaveSampleAddressParam.SampleAddress();
        // The address number is sent only in edit mode; a new address leaves it unset.
        if (isModifyAddress) {
            param.addrNum = mCntctPoint.addrNum;
        }
        param.receiverMobile = contacts;
        param.alternatePhone = contacts2;
        param.cityCode = selectedCity.code;
        param.cityName = selectedCity.name;
        param.townCode = selectedTown.code;
        param.townName = selectedTown.name;
        param.districtCode = selectedCounty.code;
        param.districtName = selectedCounty.name;
        param.detailAddress = detailAddress;
        param.receiverName = accountName;
        request.reviceAddressInfo = param;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<SampleAddCartResultBean>>(this) {

            // A transport failure only hides the loading indicator and leaves the user on the
            // form.
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<SampleAddCartResultBean> bean, Call call, Response response) {
                cancelLoading();
                // On success the server's cart result is returned to the caller and the screen
                // closes; otherwise the server's message is shown.
                if (bean.isOK) {
                    Intent intent = new Intent();
                    intent.putExtra("SampleAddCartResultBean", bean.data);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    displayErrorToast(bean.error.message);
                }
            }
        });
    }

    //文本框输入内容进行过滤
    public String stringFilter(String str, boolean boo) throws PatternSyntaxException {
        // 清除掉特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5 ]";
        // true selects the digits-only rule used for the phone fields; false keeps letters,
        // digits, CJK and spaces.
        if (boo) {
            regEx = "[^0-9]";
        }
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        return m.replaceAll("");
    }

    @Override
    public void setOnVoiceResultListener(String pattern) {
        // Recognized speech is applied only when the name field has focus; other fields ignore it.
        final View focusView = getCurrentFocus();
        if (focusView == etAccountName) {
            ((EditText) focusView).setText(pattern);
        }
    }

    private void switchTo(OrderResult orderResult, List<Product> list, QryMemberResult.MemberInfo memberInfo) {
        // Finds the cart line whose code matches any of the given products. The break only leaves
        // the product loop, so when several lines match the last one wins.
        if (!CommUtil.isEmpty(orderResult.data.shopInfos)) {
            OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = null;
            for (OrderResult.ShopInfo shopInfo : orderResult.data.shopInfos) {
                for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
                    for (Product product : list) {
                        if (commdtyInfo.commdtyInfo.cmmdtyCode.equals(product.getCommodityCode())) {
                            showCartCommdtyInfo = commdtyInfo;
                            break;
                        }
                    }
                }
            }

            if (null != showCartCommdtyInfo) {
                // Status "0" opens the cart screen and closes this one; any other status shows its
                // message. With no match nothing happens and the user stays here.
                if (showCartCommdtyInfo.baseInfo.statusFlag.equals("0")) {
                    PluginIntent intent = new PluginIntent(this, ShopCarActivity.class.getName());
                    intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
                    intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
                    openActivity(intent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    finish();
                } else {
                    displayErrorToast(showCartCommdtyInfo.baseInfo.statusMsg);
                }
            }
        }
    }

    private void switchTo(OrderResult orderResult, Product product, QryMemberResult.MemberInfo memberInfo) {
        if (!CommUtil.isEmpty(orderResult.data.shopInfos)) {
            OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = null;
            //套装商品的子商品列表
            List<PoolProduct> shopCartProductList = null;
            // Only a bundle of wrap type "0" with a sub-product list is matched as a bundle.
            if (product != null && product.getWrapProduct() != null
                    && "0".equals(product.getWrapProduct().getWrapProductType())) {
                shopCartProductList = product.getWrapProduct().getShopCartProductList();
            }
            for (OrderResult.ShopInfo shopInfo : orderResult.data.shopInfos) {
                for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
                    if (!CommonUtil.isEmpty(shopCartProductList)) {
                        //套装：活动类型为30且子商品全部匹配
                        OrderResult.ActivityInfo activityInfo = commdtyInfo.activityInfo;
                        // Bundle lines must carry activity type "30" and match the sub-products by
                        // normalized code.
                        if (activityInfo == null || !"30".equals(activityInfo.activityType)) {
                            continue;
                        }
                        // Counts cart sub-items found among the bundle's products and requires the
                        // count to equal the bundle size: two products matched by two sub-items
                        // match, while three sub-items all matching two products give 3 and the
                        // line is skipped.
                        int matchCount = 0;
                        List<OrderResult.SubNsfCartCmmdty> subNsfCartCmmdtys = commdtyInfo.subNsfCartCmmdtys;
                        if (!CommUtil.isEmpty(subNsfCartCmmdtys)) {
                            for (OrderResult.SubNsfCartCmmdty subCmmdty : subNsfCartCmmdtys) {
                                OrderResult.CommdtyInfo subCommdtyInfo = subCmmdty.commdtyInfo;
                                if (subCommdtyInfo != null) {
                                    String normalCode = ProductController.getInstance()
                                            .getNormalCode(subCommdtyInfo.cmmdtyCode);
                                    for (PoolProduct poolProduct : shopCartProductList) {
                                        String poolNormalCode = ProductController.getInstance()
                                                .getNormalCode(poolProduct.getCommdtyCode());
                                        if (normalCode != null && normalCode.equals(poolNormalCode)) {
                                            matchCount++;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (matchCount != shopCartProductList.size()) {
                            continue;
                        }
                    } else {
                        // Products carrying web cart data match on those entries' codes and never
                        // fall back to the product's own code.
                        if (product != null && !CommonUtil.isEmpty(product.getJsToAndroidCartDataList())) {
                            for (JsToCartData cartData : product.getJsToAndroidCartDataList()) {
                                AddShopCartParams.ShoppingCartCmmdtyInfoListDto cartCmmdtyInfo = cartData.getShoppingCartCmmdtyInfo();
                                if (cartCmmdtyInfo != null
                                        && TextUtils.equals(cartCmmdtyInfo.cmmdtyCode, commdtyInfo.commdtyInfo.cmmdtyCode)) {
                                    showCartCommdtyInfo = commdtyInfo;
                                    break;
                                }
                            }
                            // These breaks and the ones below leave only the inner loop, so a
                            // later shop with a match overwrites an earlier one.
                            if (showCartCommdtyInfo != null) {
                                break;
                            }
                            continue;
                        }
                        // Plain products match when the cart line code equals the product's
                        // commodity code.
                        if (product == null || !commdtyInfo.commdtyInfo.cmmdtyCode.equals(product.getCommodityCode())) {
                            continue;
                        }
                    }
                    showCartCommdtyInfo = commdtyInfo;
                    break;
                }
            }

            if (null != showCartCommdtyInfo) {
                if (showCartCommdtyInfo.baseInfo.statusFlag.equals("0")) {
                    // An editable price sends the user to the price-modification screen named by
                    // ShopCartUtil, carrying the line, address, header, member and order;
                    // otherwise to the cart screen.
                    if (showCartCommdtyInfo.priceInfo.canModify) {
                        String modifyPriceActivity = ShopCartUtil.getInstance().getModifyPriceActivity(this);
                        PluginIntent intent = new PluginIntent(this, modifyPriceActivity);
                        intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), showCartCommdtyInfo);
                        if (orderResult.data.addressInfo != null) {
                            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), orderResult.data.addressInfo);
                        }
                        if (orderResult.data.cartHeaderInfo != null) {
                            intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(),
                                    orderResult.data.cartHeaderInfo);
                        }
                        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
                        intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
                        openActivity(intent);
                        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    } else {
                        PluginIntent intent = new PluginIntent(this, ShopCarActivity.class.getName());
                        intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
                        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
                        openActivity(intent);
                        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    }
                    finish();
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                } else {
                    displayErrorToast(showCartCommdtyInfo.baseInfo.statusMsg);
                }
            }
        }
    }

    private void OnLineCreateOrUpdateDeliveryAddress() {
        // Unlike the controller save, this route reports back through callbacks rather than
        // handler messages.
        displayLoading("");
        AddressController.getInstance().onLineCreateOrUpdateDeliveryAddress(this,
                getOnLineCreateOrUpdateDeliveryAddressReq(),
                new AddressController.onLineCreateOrUpdateDeliveryCallBack() {
                    @Override
                    public void onCreateOrUpdateDeliveryFail(String message) {
                        showToast(message);
                        cancelLoading();
                    }

                    @Override
                    public void onCreateOrUpdateDeliverySuccess(OnLineDeliveryAddressResult result) {
                        // Patches the shared addrInfoPack itself, so the add-to-cart step sends
                        // the server's address number and province code.
                        OrderResult.AddressInfo addressInfo = addrInfoPack;
                        if (result != null) {
                            if (!TextUtils.isEmpty(result.getValue())) {
                                addressInfo.addrNum = result.getValue();
                            }
                            addressInfo.provinceCode = result.getProvinceCode();
                        }
                        addShopCartAfterSaveAddress();
                    }
                });
    }

    /**
     * online获取创建或者修改送货地址参数
     */
    private OnLineCreateOrUpdateDeliveryAddressReq getOnLineCreateOrUpdateDeliveryAddressReq() {
        OnLineCreateOrUpdateDeliveryAddressReq req = new OnLineCreateOrUpdateDeliveryAddressReq();
        // Edit mode sends the saved address number with operation "M"; add mode sends "A" and no
        // number.
        if (isModifyAddress) {
            req.setAddrNum(mCntctPoint.addrNum);
            req.setOperType("M");
        } else {
            req.setOperType("A");
        }
        req.setAddress(detailAddress);
        // The setters map city code to city, town code to street and county code to town; the
        // mobile number is read untrimmed from the input, unlike the other fields.
        req.setCity(selectedCity.code);
        req.setCntctPointName(accountName);
        req.setCustomerNo(mMemberInfo.custNum);
        req.setMobileNumMain(etContacts.getText().toString());
        req.setStreet(selectedTown.code);
        req.setTeleNumMain(contacts2);
        req.setTown(selectedCounty.code);
        req.setStoreCode(ParamUtil.getStoreCode(this));
        return req;
    }

    private boolean fromRedBabyDelivery() {
        Intent intent = getIntent();
        if (intent != null) {
            // Returns the caller's flag, and when it is true also records the member number the
            // red-baby routes need; called again each time it is checked.
            if (intent.hasExtra("red_baby_modify_address")) {
                boolean fromRedBabyDelivery = intent.getBooleanExtra("red_baby_modify_address", false);
                if (fromRedBabyDelivery) {
                    inputMemberNo = intent.getStringExtra("input_member_no");
                }
                return fromRedBabyDelivery;
            }
        }
        return false;
    }

    private boolean fromRedBabyShopCart() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("red_baby_modify_shop_cart_address")) {
                boolean fromRedBabyShopCart = intent.getBooleanExtra("red_baby_modify_shop_cart_address", false);

                // Same side effect as the delivery check, reading the same member-number extra.
                if (fromRedBabyShopCart) {
                    inputMemberNo = intent.getStringExtra("input_member_no");
                }
                return fromRedBabyShopCart;
            }
        }
        return false;
    }

    /**
     * 保存送货地址成功后做的操作
     */
    private void addShopCartAfterSaveAddress() {
        //样机导购业务走保存地址并添加购物车接口
        if (Common.isSample) {
            CntctPoint cntctPoint = new CntctPoint();
            if (addrInfoPack != null) {
                cntctPoint.addrNum = addrInfoPack.addrNum;
                cntctPoint.cityCode = addrInfoPack.cityCode;
                cntctPoint.cityName = addrInfoPack.cityName;
                cntctPoint.districtCode = addrInfoPack.districtCode;
                cntctPoint.districtName = addrInfoPack.districtName;
                cntctPoint.townCode = addrInfoPack.townCode;
                cntctPoint.townName = addrInfoPack.townName;
                cntctPoint.address = addrInfoPack.detailAddress;
                cntctPoint.cntctPointName = addrInfoPack.receiverName;
                cntctPoint.mobileNumMain = addrInfoPack.receiverMobile;
                cntctPoint.teleNumMain = addrInfoPack.alternatePhone;
            }
            MController.getInstance().addSampleShopCart(this, mMemberInfo, inputContentNum, cntctPoint, mProduct);
        } else if (addressFlag == ADDRESS_FLAG_TO_SHOPCART) {
            // Registers this handler so the cart reply arrives as message 772. The single product
            // and the air products are merged into one list.
            MController.getInstance().setHandler(handler);
            ArrayList<Product> arrayList = new ArrayList<Product>();
            if (null != mProduct) {
                arrayList.add(mProduct);
            }
            if (!CommUtil.isEmpty(mAirProducts)) {
                for (Product product : mAirProducts) {
                    arrayList.add(product);
                }
            }
            MController.getInstance().doAddShopCart(this, false, mMemberInfo, arrayList,
                    addrInfoPack, num, null, null);
        } else if (addressFlag == ADDRESS_FLAG_BACK) {
            Intent data = new Intent();
            data.putExtra(ADDRESS_INTENT_EXTRA_NAME, addrInfoPack);
            setResult(RESULT_OK, data);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * 发送消息关闭InputMemberActivity
     */
    private void closeInputMember() {
        // Creates the event once and reuses it on later posts.
        if (closeInputMember == null) {
            closeInputMember = new CloseInputMember();
        }
        EventBus.getDefault().post(closeInputMember);
    }

    @Override
    public void modifyAddressBack(TempAddressInfo addressInfo) {
        //修改地址后的回调
        Common.TEMP_ADDRESS_INFO = addressInfo;
        if (fromRedBabyShopCart()) {
            // 保存地址成功，发送消息关闭InputMemberActivity
            closeInputMember();
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here also triggers the dismiss listener, which restores the window opacity.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }
}
