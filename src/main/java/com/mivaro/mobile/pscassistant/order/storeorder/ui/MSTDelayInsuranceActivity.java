/*
 * Runs a screen that adds paid service items to an existing order line. initData reads the order,
 * item and store codes from the launching Intent and asks the presenter for the line's data.
 * querySuccess then fills the guest, seller and product sections and records quantity and the two
 * IMEI flags. Tapping the title fetches or reuses a package list and opens a selection dialog; its
 * confirmation arrives in onDelaySureClick and is split into a regular list and a card list, each
 * with its own code list. IMEI codes, card numbers, guest data and edited prices come back through
 * onActivityResult, and card numbers are first verified by the presenter. Submitting runs a fixed
 * chain of checks, then commitInsurance sends one JSON payload, and success opens a payment screen
 * chosen by the user's highest role code.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTCartOneInsuranceAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTInputCodeAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTNewSellerAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceInfoResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTGuestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTInsuranceCommitBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTNewSellerBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTToCartTwoErrorData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCStaffBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SunpackageListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.VerifyCareCardResp;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnModifyCarePriceListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.ListViewForScrollView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MSTCart1ErrorView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MaxHeightView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTDelayInsurancePresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.MSTRequestDelayInsuranceView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callback, the selection dialog's confirm listener and the card
 * adapter's price-edit listener, so results from all three arrive in this one activity and share
 * its fields.
 */
public class MSTDelayInsuranceActivity extends SuningLsyBaseActivity<MSTDelayInsurancePresenter, MSTRequestDelayInsuranceView>implements View.OnClickListener, MSTRequestDelayInsuranceView,MSTDelayModifyDialog.DelaySureListener, OnModifyCarePriceListener<MSTInsuranceItemBean> {

    /**
     * Set to true only by showGuest, once the guest no longer needs added info, and never reset
     * here. Until it is set, submit stops with a toast and upBtn keeps the pale background.
     */
    private boolean guestSet;
    /**
     * Customer data. It is first filled from the query response and later replaced only by a
     * complete result from the guest screen. Its city and district codes feed the package list
     * request, and it is sent as customerInfo on commit.
     */
    private MSTGuestBean                                     guest;
    private RelativeLayout                                   guestLayout;
    private RelativeLayout                                   deliveryLayout;
    private TextView                                         deliveryNameText;
    private TextView                                         deliveryMobileText;
    private TextView                                         deliveryAddressText;
    private ImageView                                        sellerMask;
    private RelativeLayout                                   sellerEntry;
    /**
     * Popup listing store staff. It is always shown together with sellerMask, and
     * closeSellerLayout hides both.
     */
    private MaxHeightView                                    sellerPanel;
    private MSTNewSellerAdapter                              sellerAdapter;
    private ListView                                         sellerListView;
    private ImageView                                        closeSellersButton;
    private TextView                                         leftButton;
    private TextView                                         rightButton;
    private TextView sellerNameText;
    /**
     * IMEI codes, added one per return from the input screen. Every change of selection clears it,
     * isImeiComplete compares its size with quantity, and commit joins it with commas.
     */
    private List<String> imeiCodes = new ArrayList<>();
    private TextView sellerMobileText;
    /**
     * Last salesman shown by showSeller. It is sent as salemanInfo on commit only when not null.
     */
    private MSTNewSellerBean seller;
    private TextView                submitButton;
    private TextView                payPriceText;
    private TextView                totalCountText;
    /**
     * 无数据或者接口调用失败页面
     */
    private MSTCart1ErrorView                                 errorView;
    private TextView countText;
    public TextView price;
    public TextView name;
    private ImageView productIcon;
    /**
     * Row that opens card-number entry. refreshCareCardCodeList shows it only while fewer numbers
     * are entered than quantity times the card item count.
     */
    private LinearLayout careCardInputLayout;


    private EditText remarksInput;
    private InputFilter[] remarkFilters = new InputFilter[] { new RemarksInputFilter(30) };
    private LinearLayout inputCodeLayout;
    /**
     * Shows the entered IMEI codes. refreshCodeList has a parameter with the same name, so inside
     * that method the view is reached through this.
     */
    public ListViewForScrollView codeList;
    public ListViewForScrollView insuranceList;
    /**
     * List of card-type selected items. When its adapter is set, that adapter is the source for
     * the card item count, the completeness check, the price recompute and the card parameters
     * built on commit.
     */
    public ListViewForScrollView lvCareCard;
    /**
     * Shows the verified card numbers in the order they were entered; tapping a row removes it.
     */
    public ListViewForScrollView lvCareCardCodeList;
    /**
     * Read from the Intent extra, then passed through MSTLoginManager.getStoreIDIfExistStoreID;
     * the result is the store code every later request uses.
     */
    private String storeCode;
    private View loadingView;
    /**
     * Self reference set in onCreate before initView, so anonymous listeners and helpers can use
     * it as the context.
     */
    private MSTDelayInsuranceActivity                        activity;
    /**
     * Set when a complete guest arrives while there was no guest before, or with a different city
     * or district code. The next title tap then fetches the package list again instead of reusing
     * sunpackages.
     */
    private boolean                                          needReloadSunpackages;
    /**
     * Package list from the last successful fetch. It stays null until then, and null also forces
     * a fetch on the title tap.
     */
    private List<SunpackageListBean.SunpackageListVO> sunpackages;
    private TextView insuranceTitleText;

    /**
     * onActivityResult uses these request codes to tell apart the four screens this activity
     * starts for a result.
     */
    private static final int REQUEST_CODE_GUEST_INFO = 1;
    private static final int REQUEST_CODE_IMEI_INPUT = 6;
    private static final int REQUEST_CODE_CARECARD = 7;
    private static final int REQUEST_CODE_EDIT_PRICE = 8;
    /**
     * Page id handed to the module router to open the price editor; that result returns under
     * REQUEST_CODE_EDIT_PRICE.
     */
    private static final String INPUT_CARECARD_CODE_PAGE = "18013";

    /**
     * Context saved by onModifyPrice and used when the edit-price result returns, because that
     * result carries back only the new price.
     */
    private String pendingItemCode = "";
    private String pendingGoodsCode = "";
    private OnModifyCarePriceListener.OnNotifyPriceUpdateListener pendingPriceListener;

    /**
     * Union of the regular and card selections from the last dialog confirmation. Empty means
     * nothing is chosen, which blocks submit and keeps the button pale.
     */
    private List<MSTInsuranceItemBean> insuranceItems = new ArrayList<>();
    /**
     * Parsed from the product info and left at 0 until querySuccess runs. Every count, price and
     * block of card numbers in this class scales by it.
     */
    private int quantity;
    /**
     * When it is "1", refreshCodeList offers the IMEI input row while fewer codes than quantity
     * are entered. Whether IMEI codes are required is decided separately, by mustNeedEnt.
     */
    private String entImeiFlag;
    private String mustNeedEnt;
    private String orderItemCode;
    private String orderCode;
    @Override
    public MSTDelayInsurancePresenter createPresenter() {
        return new MSTDelayInsurancePresenter(this);
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        super.onCreateHeader(headerBuilder);
        // Hides the header's underline view when the header layout contains one.
        View header = headerBuilder.getHeaderView().findViewById(R.id.header_underline);
        if (header != null) {
            header.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_mst_activity_delay_insurance, R.color.pub_color_545266);
        initBar(false);
        activity=this;
        // initView must run before initData: without a network, initData calls loadError, which
        // uses loadingView and errorView.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Verified card numbers in entry order. They are read in blocks of quantity per card item by
     * the input row position, the completeness check and commit.
     */
    private  List<String> careCardNumbers = new ArrayList<>();
    /**
     * Binds the given list object, usually imeiCodes itself, so a tapped row is removed from the
     * shared list and the method redraws. The input row is shown only when entImeiFlag is "1" and
     * fewer codes than quantity exist. For example, with quantity 2 and one code the row stays
     * visible; with two codes it hides.
     */
    private void refreshCodeList(final List<String> codeList) {
        ListViewForScrollView lvCodeList = this.codeList;
        int imeiCount = 0;
        if (GeneralUtils.isNotNullOrZeroSize(codeList)) {
            imeiCount = codeList.size();
            lvCodeList.setVisibility(View.VISIBLE);
            this.codeList.setAdapter(new MSTInputCodeAdapter(activity, codeList));
            this.codeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                    if (codeList.get(position) != null) {
                        // Removing mutates the caller's list directly, so imeiCodes shrinks as
                        // well and isImeiComplete sees the change at once.
                        codeList.remove(position);
                        refreshCodeList(codeList);
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE);
                    }
                }
            });
        } else {
            lvCodeList.setVisibility(View.GONE);
        }
        if ("1".equals(entImeiFlag) && quantity > imeiCount) {
            inputCodeLayout.setVisibility(View.VISIBLE);
            inputCodeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT);
                    new PosOrderSuningIntent(MSTDelayInsuranceActivity.this).toMSTInputCodeActivity(REQUEST_CODE_IMEI_INPUT);
                }
            });
        } else {
            inputCodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern for card numbers: the code adapter gets the extra "Y" argument, and
     * a tap removes the number from the shared list. Whether the input row shows depends on how
     * many numbers are still owed across all card items.
     */
    private void refreshCareCardCodeList(final List<String> careCardCodeList) {
        ListViewForScrollView lvCareCardCodeList = this.lvCareCardCodeList;
        int codeCount = 0;
        if (GeneralUtils.isNotNullOrZeroSize(careCardCodeList)) {
            codeCount = careCardCodeList.size();
            lvCareCardCodeList.setVisibility(View.VISIBLE);
            this.lvCareCardCodeList.setAdapter(new MSTInputCodeAdapter(activity, careCardCodeList,"Y"));
            this.lvCareCardCodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                    if (careCardCodeList.get(position) != null) {
                        careCardCodeList.remove(position);
                        refreshCareCardCodeList(careCardCodeList);
                    }
                }
            });
        } else {
            lvCareCardCodeList.setVisibility(View.GONE);
        }
        // 设置输入框并为其添加事件
        MSTCartOneInsuranceAdapter insuranceAdapter = null;
        ListAdapter listAdapter = lvCareCard.getAdapter();
        if(listAdapter!=null && listAdapter instanceof MSTCartOneInsuranceAdapter){
            insuranceAdapter=(MSTCartOneInsuranceAdapter) listAdapter;
        }
        // The card item count comes from lvCareCard's adapter. With no adapter the count is 0, so
        // total is 0 and the input row hides.
        int size = insuranceAdapter == null ? 0 : insuranceAdapter.getCount();
        int total = quantity * size;
        if (total > codeCount) {//需要输入延保卡
            // Numbers are filled in blocks of quantity per card item, so the next item to fill is
            // codeCount / quantity. Example: quantity 2, three card items (total 6) and 3 numbers
            // entered give position 1, the second item, whose goods code goes to the input screen.
            final int position=codeCount/quantity;
            final MSTCartOneInsuranceAdapter finalInsuranceAdapter = insuranceAdapter;
            careCardInputLayout.setVisibility(View.VISIBLE);
            // The adapter and position are captured at refresh time. Each refresh installs a new
            // listener, so a click always targets the item whose block is currently being filled.
            careCardInputLayout.setOnClickListener(view -> onInputCareCardCode(finalInsuranceAdapter,position,view));
        } else {
            careCardInputLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Applies a dialog confirmation. When both lists are null or empty, it clears the selection
     * and all entered codes, hides every list and resets the title, count and price to zero.
     * Otherwise it stores both lists in insuranceItems and binds each to its own list view. It
     * also drops all previously entered IMEI codes and card numbers, because they belonged to the
     * old selection. It ends with upBtn, so the button's look follows the new state.
     */
    private void updateInsuranceLists(List<MSTInsuranceItemBean> insuranceList, List<MSTInsuranceItemBean> careCardList) {
        if (!GeneralUtils.isNotNullOrZeroSize(insuranceList) && !GeneralUtils.isNotNullOrZeroSize(careCardList)) {
            insuranceItems.clear();
            insuranceTitleText.setText("购买延保");
            this.insuranceList.setVisibility(View.GONE);
            //重置IMEI列表
            imeiCodes.clear();
            codeList.setVisibility(View.GONE);
            inputCodeLayout.setVisibility(View.GONE);
            lvCareCard.setVisibility(View.GONE);
            careCardNumbers.clear();
            lvCareCardCodeList.setVisibility(View.GONE);
            careCardInputLayout.setVisibility(View.GONE);

            totalCountText.setText("共选购"+0+"件服务");
            payPriceText.setText(getString(R.string.pos_order_psc_cart_price_flag,"0.00"));
        } else {
            insuranceItems.clear();
            if (insuranceList != null) {
                insuranceItems.addAll(insuranceList);
            }
            if (careCardList != null) {
                insuranceItems.addAll(careCardList);
            }
            insuranceTitleText.setText("修改延保");
            if(GeneralUtils.isNotNullOrZeroSize(insuranceList)){
                this.insuranceList.setVisibility(View.VISIBLE);
                // The adapter receives quantity as a string. No price-edit listener is attached
                // here, unlike the card list below.
                this.insuranceList.setAdapter(new MSTCartOneInsuranceAdapter(activity,insuranceList,quantity+""));
                //重置IMEI列表
                imeiCodes.clear();
                refreshCodeList(imeiCodes);
            }else {
                this.insuranceList.setVisibility(View.GONE);
                this.insuranceList.setAdapter(null);
                //重置IMEI列表
                imeiCodes.clear();
                codeList.setVisibility(View.GONE);
                inputCodeLayout.setVisibility(View.GONE);
            }

            if(GeneralUtils.isNotNullOrZeroSize(careCardList)){
                MSTCartOneInsuranceAdapter adapter = new MSTCartOneInsuranceAdapter(activity,careCardList,quantity+"","Y");
                // Only card items report price edits, through onModifyPrice and the
                // pending-listener fields.
                adapter.setOnModifyCarePriceListener(this);
                lvCareCard.setVisibility(View.VISIBLE);
                lvCareCard.setAdapter(adapter);
                //重置卡列表
                careCardNumbers.clear();
                refreshCareCardCodeList(careCardNumbers);

                // With card items only, the regular branch above hid the IMEI section; it is
                // redrawn here when entImeiFlag is "1" so IMEI entry is still offered.
                if ((insuranceList == null || insuranceList.isEmpty()) && TextUtils.equals("1",entImeiFlag)) {
                    imeiCodes.clear();
                    refreshCodeList(imeiCodes);
                }
            }else {
                lvCareCard.setVisibility(View.GONE);
                lvCareCard.setAdapter(null);
                //重置卡列表
                careCardNumbers.clear();
                lvCareCardCodeList.setVisibility(View.GONE);
                careCardInputLayout.setVisibility(View.GONE);
            }

            // Both the count and the price multiply by quantity. Example: regular items at 10.00
            // and 15.50 plus one card item at 5.00, with quantity 2, give a count of 6 and a price
            // of (10 + 15.5 + 5) * 2 = 61.0 before formatting.
            int itemSize = insuranceList == null ? 0 : insuranceList.size();
            int careCardSize = careCardList == null ? 0 : careCardList.size();
            totalCountText.setText("共"+(itemSize+careCardSize)*quantity+"服务");
            double price = 0;
            if (insuranceList != null) {
                for (MSTInsuranceItemBean insuranceItemBean : insuranceList) {
                    price += (GeneralUtils.parseDouble(insuranceItemBean.getBxSalePrice()) * quantity);
                }
            }
            if (careCardList != null) {
                for (MSTInsuranceItemBean careCardItemBean : careCardList) {
                    price += (GeneralUtils.parseDouble(careCardItemBean.getBxSalePrice()) * quantity);
                }
            }
            payPriceText.setText(getString(R.string.pos_order_psc_cart_price_flag, SuningTextUtil.formatPriceString(String.valueOf(price))));
        }
        upBtn();
    }

    /**
     * Marks as chosen every package item whose goods code equals the code of a currently selected
     * item, so the dialog can reflect the current selection. Null packages, empty item lists, null
     * beans and null goods codes are skipped. The flag is only set here, never cleared.
     */
    private void markChosenItems() {
        if (GeneralUtils.isNullOrZeroSize(sunpackages)) {
            return;
        }
        for (SunpackageListBean.SunpackageListVO sunpackageListVO : sunpackages) {
            if (sunpackageListVO == null || GeneralUtils.isNullOrZeroSize(sunpackageListVO.getSpItemList())) {
                continue;
            }
            for (MSTInsuranceItemBean itemBean : sunpackageListVO.getSpItemList()) {
                if (GeneralUtils.isNull(itemBean)) {
                    continue;
                }
                for (MSTInsuranceItemBean selectedInsuranceBean : insuranceItems) {
                    if (GeneralUtils.isNull(selectedInsuranceBean)) {
                        continue;
                    }
                    if (itemBean.getBxGoodsCode() != null && itemBean.getBxGoodsCode().equals(selectedInsuranceBean.getBxGoodsCode())) {
                        itemBean.setChoiced(true);
                    }
                }
            }
        }
    }

    /**
     * Clears the reload flag before sending the request. City and district fall back to empty
     * strings when there is no guest or when its codes are empty. The result arrives in
     * getSalableSunpackageListSuccess or getSalableSunpackageListFail.
     */
    public void getSalableSunpackageList() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_PURCHASE);
        needReloadSunpackages = false;
        String cityCode = "";
        String districtCode = "";
        if (guest != null) {
            if (GeneralUtils.isNotNullOrZeroLenght(guest.getCityCode())) {
                cityCode = guest.getCityCode();
            }
            if (GeneralUtils.isNotNullOrZeroLenght(guest.getDistrictCode())) {
                districtCode = guest.getDistrictCode();
            }
        }
        presenter.getSalableSunpackageList(orderCode,orderItemCode,cityCode,districtCode,storeCode);
    }

    /**
     * A null bean keeps the old list and opens no dialog; otherwise the list is cached and the
     * dialog opens with isAdd false.
     */
    @Override
    public void getSalableSunpackageListSuccess(SunpackageListBean bean) {
        if (bean != null) {
            sunpackages = bean.getData();
            showDelayModifyDialog(false);
        }
    }

    @Override
    public void getSalableSunpackageListFail(BaseRespBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Marks the current selection first when there is one, then shows a new dialog built from
     * quantity and isAdd, with this activity as listener. The fetch path passes false and the
     * cached path from onClick passes true.
     */
    public void showDelayModifyDialog(boolean isAdd) {
        if (GeneralUtils.isNotNullOrZeroSize(insuranceItems)) {
            markChosenItems();
        }
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_MODIFY);
        MSTDelayModifyDialog dialog = MSTDelayModifyDialog.newInstance(quantity,isAdd);
        dialog.setOnClickListener(this);
        dialog.show(getSupportFragmentManager(), dialog.getName());
    }

    /**
     * The parameter insuranceItems shadows the field of the same name; updateInsuranceLists copies
     * it into the field after clearing it.
     */
    @Override
    public void onDelaySureClick(List<MSTInsuranceItemBean> insuranceItems, List<MSTInsuranceItemBean> careCardItems) {
        updateInsuranceLists(insuranceItems, careCardItems);
    }

    private void closeSellerLayout() {
        sellerPanel.setVisibility(View.GONE);
        sellerMask.setVisibility(View.GONE);
    }

    private void initData() {
        // Without a network, this shows the error view and sends no request. The retry listener
        // calls this method again, and each run re-reads the Intent before querying.
        if (!isNetworkAvailable()) {
            loadError();
            return;
        }
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        presenter.queryDelayInsuranceInfo(orderCode,orderItemCode,storeCode);
    }

    /**
     * Finds every view and wires click handling. Most clicks go to onClick; the back view finishes
     * directly, and the remark field only records a statistics event.
     */
    private void initView() {
        loadingView = findViewById(R.id.iv_root);
        loadingView.setOnClickListener(this);
        remarksInput = (EditText) findViewById(R.id.remarks);
        remarksInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT);
            }
        });
        remarksInput.setFilters(remarkFilters);

        guestLayout = (RelativeLayout) findViewById(R.id.rl_guest);
        guestLayout.setOnClickListener(this);
        deliveryLayout = (RelativeLayout) findViewById(R.id.rl_delivery_enable);
        deliveryLayout.setOnClickListener(this);
        // The delivery summary starts hidden; showGuest swaps it in for the guest entry once
        // complete guest data exists.
        deliveryLayout.setVisibility(View.GONE);
        deliveryNameText = (TextView) findViewById(R.id.tv_delivery_name);
        deliveryMobileText = (TextView) findViewById(R.id.tv_delivery_mobile);
        deliveryAddressText = (TextView) findViewById(R.id.tv_delivery_address);

        sellerEntry = (RelativeLayout) findViewById(R.id.rl_seller);
        sellerEntry.setOnClickListener(this);
        sellerPanel = (MaxHeightView) findViewById(R.id.cart2_seller_layout);
        sellerMask = (ImageView) findViewById(R.id.iv_bg);
        sellerMask.setOnClickListener(this);
        closeSellersButton = (ImageView) findViewById(R.id.iv_close_sellers);
        closeSellersButton.setOnClickListener(this);
        sellerListView = (ListView) findViewById(R.id.lv_cart2_seller_list);
        sellerMobileText = (TextView) findViewById(R.id.tv_seller_mobile);
        sellerNameText = (TextView) findViewById(R.id.tv_seller_name);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);

        submitButton = (TextView) findViewById(R.id.tv_cart2_submit);
        submitButton.setOnClickListener(this);

        payPriceText = (TextView) findViewById(R.id.tv_pay_price);
        totalCountText = (TextView) findViewById(R.id.tv_total_count);

        findViewById(R.id.confirm_order_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        errorView = (MSTCart1ErrorView) findViewById(R.id.empty_cart);
        errorView.setOnClickListener(this);
        errorView.setOnLoadRetryListener(new MSTCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int arg0) {
                initData();
            }
        });

        name=(TextView)findViewById(R.id.tv_product_name);
        productIcon=(ImageView) findViewById(R.id.iv_icon);
        price=(TextView) findViewById(R.id.tv_price);
        countText = (TextView) findViewById(R.id.tv_count);
        insuranceList = (ListViewForScrollView) findViewById(R.id.lv_insurance);
        codeList = (ListViewForScrollView) findViewById(R.id.lv_code_list);
        inputCodeLayout = (LinearLayout) findViewById(R.id.ll_input_code);
        lvCareCard = (ListViewForScrollView) findViewById(R.id.lv_care_card);
        lvCareCardCodeList = (ListViewForScrollView) findViewById(R.id.lv_care_card_code_list);
        careCardInputLayout = (LinearLayout) findViewById(R.id.ll_input_care_card_code);
        insuranceTitleText = (TextView) findViewById(R.id.tv_insurance);
        insuranceTitleText.setOnClickListener(this);
        findViewById(R.id.tv_buy_record).setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Each click creates one Intent, which only the guest, delivery and
     * purchase-record branches use.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.rl_guest) {
            if (guest != null) {
                intent.putExtra("guestInfo", guest);
            }
            openGuestInfo(intent);
        } else if (id == R.id.rl_delivery_enable) {
            // The delivery row is shown only after showGuest has set guest, so guest is passed
            // without a null check.
            intent.putExtra("guestInfo", guest);
            openGuestInfo(intent);
        } else if (id == R.id.rl_seller) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_SALES_MAN);
            querySellers();
        } else if (id == R.id.iv_bg || id == R.id.iv_close_sellers) {
            closeSellerLayout();
        } else if (id == R.id.tv_insurance) {
            // Fetches when nothing is cached or the guest's area has changed; otherwise it reopens
            // the dialog on the cached list.
            if (sunpackages == null || needReloadSunpackages) {
                getSalableSunpackageList();
            } else {
                showDelayModifyDialog(true);
            }
        } else if (id == R.id.tv_cart2_submit) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_PAY);
            // The checks run in this order and stop at the first failure, each with its own toast:
            // guest info, any selection, enough card numbers, enough IMEI codes. upBtn colors the
            // button by the first three only.
            if (!guestSet) {
                SuningToast.showMessage(this, getResources().getString(R.string.pos_order_delivery_hint));
                return;
            }
            if (insuranceItems.size() == 0) {
                SuningToast.showMessage(this, getResources().getString(R.string.pos_order_buy_insurance_hint));
                return;
            }
            if (!isCareCardComplete()) {
                SuningToast.showMessage(this, getResources().getString(R.string.pos_order_input_care_code_toast));
                return;
            }
            if (!isImeiComplete()) {
                SuningToast.showMessage(this, getResources().getString(R.string.pos_order_input_code_hint));
                return;
            }
            commitInsurance();
        } else if (id == R.id.tv_buy_record) {
            intent.setClass(this, MSTDelayPurchaseHistoryActivity.class);
            intent.putExtra("order_item_code", orderItemCode);
            intent.putExtra("constant_store_code",storeCode);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD);
        }
    }

    /**
     * The result returns under REQUEST_CODE_GUEST_INFO and is handled in onActivityResult.
     */
    private void openGuestInfo(Intent intent) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_CLICK_CUST_INFO);
        intent.setClass(activity, MSTGuestInfoActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_GUEST_INFO);
    }

    public List<SunpackageListBean.SunpackageListVO> getmSunpackageList() {
        return sunpackages;
    }

    /**
     * noData, loadError and queryFailed each hide loadingView and show errorView. They differ only
     * in the image, status or message set; queryFailed also calls hideButton and shows the
     * server's failure text.
     */
    @Override
    public void noData() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.mipmap.pos_order_empty_bg);
    }

    @Override
    public void loadError() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
    }

    @Override
    public void queryFailed(MSTDelayInsuranceInfoResp bean) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.mipmap.pos_order_empty_bg);
        errorView.hideButton();
        errorView.setErrorContent(MSTNetBackUtils.getFailedMessage(bean));
    }

    /**
     * Fills the page from one response. showProductInfo sets quantity and both IMEI flags, which
     * later list refreshes, checks and the commit read.
     */
    @Override
    public void querySuccess(MSTDelayInsuranceData bean) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        showGuest(bean.getCustomerInfo());
        showSeller(bean.getSalemanInfo());
        showProductInfo(bean.getCmmdtyInfo());
        onLoadDone();
    }

    @Override
    public void querySellerFailed(BaseRespBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void querySellerSuccessOld(List<PSCStaffBean> bean) {
        openSellerLayout(bean);
    }

    /**
     * Shows the staff popup. Picking a row closes the popup and turns that staff member's id, name
     * and account into a new seller bean, which is then displayed.
     */
    private void openSellerLayout(final List<PSCStaffBean> sellerList) {
        sellerPanel.setVisibility(View.VISIBLE);
        sellerMask.setVisibility(View.VISIBLE);
        sellerAdapter = new MSTNewSellerAdapter(this, sellerList);
        sellerListView.setAdapter(sellerAdapter);
        sellerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("salemanNo", sellerList
                        .get(position).getId()));
                params.add(new BasicNameValuePair("salemanName", sellerList
                        .get(position).getName()));
                params.add(new BasicNameValuePair("salemanPhone", sellerList
                        .get(position).getAccount()));

                closeSellerLayout();

                MSTNewSellerBean bean = new MSTNewSellerBean();
                // The staff account is stored as the salesman's mobile number.
                bean.setSalesmanMobile(sellerList.get(position).getAccount());
                bean.setSalesmanName(sellerList.get(position).getName());
                bean.setSalesmanNo(sellerList.get(position).getId());
                showSeller(bean);
            }
        });
    }

    private void querySellers() {
        // Users whose highest role code is "9" get no staff list. The same code sends them to a
        // different payment screen after commit.
        if (TextUtils.equals("9", getPSCUserService().getMaxRoleCode())) {
            return;
        }
        presenter.querySellers(this, storeCode);
    }

    /**
     * Stores any non-null bean as the seller, even when its name or number is empty. The seller
     * texts and buttons are revealed only when both name and number are present.
     */
    private void showSeller(MSTNewSellerBean bean) {
        if (bean == null) {
            return;
        }
        seller = bean;
        String salesmanName = seller.getSalesmanName();
        String salesmanNo = seller.getSalesmanNo();
        String salesmanMobile = seller.getSalesmanMobile();

        if (GeneralUtils.isNotNullOrZeroLenght(salesmanName) && GeneralUtils.isNotNullOrZeroLenght(salesmanNo)) {
            sellerMobileText.setVisibility(View.VISIBLE);
            sellerNameText.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);

            sellerMobileText.setText(salesmanMobile);
            sellerNameText.setText(salesmanName);
        }
    }

    /**
     * Fills the delivery summary and sets guestSet once the guest no longer needs added info. If
     * it still needs info, the method returns before changing anything on screen.
     */
    private void showGuest(MSTGuestBean bean) {
        if (bean == null) {
            return;
        }

        // An existing guest wins over the argument. onActivityResult assigns guest before calling
        // this, so the argument matters only when no guest exists yet.
        if (guest == null) {
            guest = bean;
        }

        if(guest.needAddInfo()){
            return;
        }

        guestSet = true;
        guestLayout.setVisibility(View.GONE);
        deliveryLayout.setVisibility(View.VISIBLE);
        deliveryNameText.setText(guest.getBuyerName());
        deliveryMobileText.setText(guest.getBuyerPhone());

        // Address parts are joined after the label with no separators between them.
        StringBuffer addressSB = new StringBuffer();
        addressSB.append("地址：").append(guest.getProvinceName());
        addressSB.append(guest.getCityName());
        addressSB.append(guest.getDistrictName());
        addressSB.append(guest.getTownName());
        addressSB.append(guest.getDetailAddress());
        deliveryAddressText.setText(addressSB.toString());
        upBtn();
    }

    /**
     * Returns true when no card items are bound. Otherwise it needs at least quantity numbers per
     * card item: with quantity 3 and two card items, 6 numbers are needed, so 5 returns false.
     */
    private boolean isCareCardComplete() {
        if (lvCareCard.getAdapter() == null || lvCareCard.getAdapter().getCount() <= 0) {
            return true;
        }
        return quantity * lvCareCard.getAdapter().getCount() <= careCardNumbers.size();
    }

    /**
     * 显示商品信息
     */
    private void showProductInfo(MSTDelayInsuranceBean cmmdtyInfo) {
        if (cmmdtyInfo == null) {
            return;
        }
        ImageLoaderUtil.getInstance().displayImage(this,cmmdtyInfo.getCmmdtyImage(),productIcon,R.mipmap.pos_order_default_backgroud);
        name.setText(cmmdtyInfo.getCmmdtyName());
        price.setText(activity.getString(R.string.pos_order_psc_cart_price_flag,SuningTextUtil.formatPriceString(cmmdtyInfo.getCmmdtyPrice())));
        countText.setText("x"+cmmdtyInfo.getQuantity());

        entImeiFlag = cmmdtyInfo.getEntImeiFlag();
        mustNeedEnt=cmmdtyInfo.getMustNeedEnt();
        // Quantity is parsed from the same string that the count text shows with an "x" prefix.
        quantity=GeneralUtils.parseInt(cmmdtyInfo.getQuantity());
    }

    /**
     * Only swaps the background; the button stays clickable, and onClick repeats these checks and
     * adds the IMEI check.
     */
    private void upBtn() {
        if (guestSet && insuranceItems.size() > 0 && isCareCardComplete()) {
            submitButton.setBackgroundResource(R.drawable.pos_order_bg_settle_3377ff);
        } else {
            submitButton.setBackgroundResource(R.drawable.pos_order_bg_settle_eaf1ff);
        }
    }

    /**
     * Handles the four request codes. A result that is not RESULT_OK, or that has no data, is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GUEST_INFO && resultCode == RESULT_OK && data != null) {
            MSTGuestBean tempGuest = data.getParcelableExtra("guestInfo");
            if (tempGuest != null && !tempGuest.needAddInfo()) {
                // A reload is needed when there was no guest before, or when the stored city or
                // district code differs from the new one. A null stored code skips that
                // comparison.
                if (guest == null) {
                    needReloadSunpackages = true;
                }
                if (guest != null) {
                    if (guest.getCityCode() != null
                            && !guest.getCityCode().equals(tempGuest.getCityCode())) {
                        needReloadSunpackages = true;
                    }
                    if (guest.getDistrictCode() != null
                            && !guest.getDistrictCode().equals(tempGuest.getDistrictCode())) {
                        needReloadSunpackages = true;
                    }
                }
                guest = tempGuest;
            }
            // Runs even when the returned guest was missing or incomplete, redisplaying the
            // current guest.
            showGuest(guest);
        } else if (requestCode == REQUEST_CODE_IMEI_INPUT && resultCode == RESULT_OK && data != null) {
            // Only the first code of the returned list is added, one per round trip.
            ArrayList<String> list = data.getStringArrayListExtra("codelist");
            String code = list.get(0);
            imeiCodes.add(code);
            refreshCodeList(imeiCodes);
        } else if (requestCode == REQUEST_CODE_CARECARD && resultCode == RESULT_OK && data != null) {
            final String cardNo = data.getStringExtra("cardNo");
            final String cardStoreCode = data.getStringExtra("cardGoodsCode");
            // The card is not added yet: the presenter verifies it, and onVerifyCareCard appends
            // the number only on success.
            presenter.verifyCareCard(cardStoreCode, storeCode, cardNo);
        } else if (requestCode == REQUEST_CODE_EDIT_PRICE && resultCode == RESULT_OK && data != null) {
            // Forwards the new price together with the codes saved by onModifyPrice, then
            // recomputes the total from the adapters.
            String updatePrice = data.getStringExtra("newPrice");
            if (pendingPriceListener != null) {
                pendingPriceListener.onNotifyPriceUpdate(pendingItemCode, pendingGoodsCode, updatePrice);
            }
            updatePayPrice();
        }
    }


    private boolean isImeiComplete() {
        // Passes when mustNeedEnt is not "1"; otherwise at least quantity codes are needed.
        return !"1".equals(mustNeedEnt) || quantity <= imeiCodes.size();
    }

    /**
     * Takes the goods code of the card item at position and opens the card input screen with it.
     * An empty code is passed when the adapter is missing or empty, or when the item is null.
     */
    private void onInputCareCardCode(MSTCartOneInsuranceAdapter adapter, int position, View v) {
        String goodsCode = "";
        if(adapter != null && adapter.getCount() > 0) {
            MSTInsuranceItemBean item = adapter.getItem(position);
            if(item != null) {
                goodsCode = item.getBxGoodsCode();
            }
        }
        new PosOrderSuningIntent(MSTDelayInsuranceActivity.this).toInputCareCodeActivity(REQUEST_CODE_CARECARD, goodsCode);
    }

    /**
     * Builds one commit bean and sends it as a single JSON string under the name content. IMEI
     * codes and item goods codes become comma-joined strings with the trailing comma removed, so
     * codes A and B give "A,B".
     */
    private void commitInsurance() {
        List<NameValuePair> params = new ArrayList<>();
        JsonObject obj = new JsonObject();
        MSTInsuranceCommitBean bean = new MSTInsuranceCommitBean();
        bean.setStoreCode(storeCode);
        bean.setOrderCode(orderCode);
        bean.setOrderItemCode(orderItemCode);
        bean.setRemark(remarksInput.getText().toString());
        bean.setQuantity(quantity + "");

        bean.setEntImeiFlag(entImeiFlag);
        bean.setMustNeedEnt(mustNeedEnt);
        if (guest != null) {
            bean.setCustomerInfo(guest);
        }
        if (seller != null) {
            bean.setSalemanInfo(seller);
        }
        if (GeneralUtils.isNotNullOrZeroSize(imeiCodes)) {
            StringBuffer imeiParams = new StringBuffer();
            for (String code : imeiCodes) {
                imeiParams.append(code).append(",");
            }
            bean.setImeiArray(imeiParams.toString() != null && imeiParams.toString().endsWith(",") ? imeiParams.substring(0, (imeiParams.length() - 1)) : imeiParams.toString());
        }
        if (GeneralUtils.isNotNullOrZeroSize(insuranceItems)) {
            StringBuffer itemParams = new StringBuffer();
            for (MSTInsuranceItemBean item : insuranceItems) {
                // Items whose getIsPhysical is "Y" are left out of this string. The card
                // parameters below are built from lvCareCard's adapter instead.
                if (TextUtils.equals("Y",item.getIsPhysical())) {
                    // 实体卡单独处理
                    continue;
                }
                itemParams.append(item.getBxGoodsCode()).append(",");
            }
            bean.setBxCodeArray(itemParams.toString() != null && itemParams.toString().endsWith(",") ? itemParams.substring(0, (itemParams.length() - 1)) : itemParams.toString());
        }

        List<MSTInsuranceItemBean> list = null;
        MSTCartOneInsuranceAdapter insuranceAdapter = null;
        ListAdapter listAdapter = lvCareCard.getAdapter();
        if(listAdapter!=null && listAdapter instanceof MSTCartOneInsuranceAdapter){
            insuranceAdapter=(MSTCartOneInsuranceAdapter) listAdapter;
        }
        if(insuranceAdapter!=null){
            list=insuranceAdapter.obtainData();
        }
        List<MSTInsuranceCommitBean.CareCardParams> careCardParams = new ArrayList<>();
        if (list != null) {
            for (MSTInsuranceItemBean item : list) {
                if (item == null) {
                    continue;
                }
                MSTInsuranceCommitBean.CareCardParams careCardParam = new MSTInsuranceCommitBean.CareCardParams();
                careCardParam.setBxCode(item.getBxGoodsCode());
                // A null sale price is sent as an empty string.
                careCardParam.setSalePrice(item.getBxSalePrice() == null ? "" : item.getBxSalePrice());
                List<String> numbers = new ArrayList<>();
                if (GeneralUtils.isNotNullOrZeroSize(careCardNumbers)) {
                    // Card numbers are sliced by item index in blocks of quantity, matching the
                    // order in which refreshCareCardCodeList asks for them. Example: with quantity
                    // 2, the item at index 1 takes numbers 2 and 3. Indexes past the end of the
                    // list are skipped, so a short list yields fewer numbers.
                    int index = list.indexOf(item);
                    int sIndex = index * quantity;
                    int eIndex = sIndex + quantity;
                    for (int i = sIndex; i < eIndex; i++) {
                        if (i < careCardNumbers.size()) {
                            numbers.add(careCardNumbers.get(i));
                        }
                    }
                }
                careCardParam.setCardNumbers(numbers);
                careCardParams.add(careCardParam);
            }
        }
        bean.setCardParams(careCardParams);

        params.add(new BasicNameValuePair("content", GsonHelper.toJson(bean)));
        presenter.commitOrder(params);
    }

    @Override
    public void commitOrderFailed(BaseRespBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void commitOrderFailed(List<MSTToCartTwoErrorData> bean, BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * Opens one of two payment screens with the response's fields, then finishes so that going
     * back does not return to this form.
     */
    @Override
    public void commitOrderSuccess(MSTNewCommitOrderData bean) {
        // 最高角色码为9时进入拓客支付页
        if (TextUtils.equals(getPSCUserService().getMaxRoleCode(),"9")){
            PosOrderSuningIntent intent = new PosOrderSuningIntent(this);
            intent.toTuoKePaymentOptionsActivity(bean.getLeftPayTip(), bean.getLeftPayTime(), bean.getOrderCode(), bean.getQuantity(), bean.getPayAmount()
                    , bean.getShowShareBtn(), bean.getShowContactBossBtn(), bean.getBossPhone());
        }else {
            new PosOrderSuningIntent(this).toMSTNewPaymentOptionsActivity(bean.getLeftPayTip(), bean.getLeftPayTime(), bean.getOrderCode(), bean.getQuantity(), bean.getPayAmount());
        }
        finish();
    }

    /**
     * Recomputes the total from both adapters' current data rather than from the dialog lists;
     * onActivityResult calls it after passing the new price to the pending listener. Each price is
     * multiplied by quantity, as in updateInsuranceLists. The count text is left unchanged.
     */
    private void updatePayPrice(){
        MSTCartOneInsuranceAdapter clsInsuranceAdapter = null;
        ListAdapter clsListAdapter = lvCareCard.getAdapter();
        if(clsListAdapter!=null && clsListAdapter instanceof MSTCartOneInsuranceAdapter){
            clsInsuranceAdapter = (MSTCartOneInsuranceAdapter) clsListAdapter;
        }
        List<MSTInsuranceItemBean> list = null;
        if(clsInsuranceAdapter != null){
            list = clsInsuranceAdapter.obtainData();
        }
        MSTCartOneInsuranceAdapter commonInsuranceAdapter = null;
        ListAdapter commonListAdapter = insuranceList.getAdapter();
        if (commonListAdapter != null && commonListAdapter instanceof MSTCartOneInsuranceAdapter) {
            commonInsuranceAdapter = (MSTCartOneInsuranceAdapter) commonListAdapter;
        }
        List<MSTInsuranceItemBean> list1 = null;
        if (commonInsuranceAdapter != null) {
            list1 = commonInsuranceAdapter.obtainData();
        }

        double price = 0;
        if (list != null) {
            for (MSTInsuranceItemBean item : list) {
                price += (GeneralUtils.parseDouble(item.getBxSalePrice()) * quantity);
            }
        }
        if (list1 != null) {
            for (MSTInsuranceItemBean item : list1) {
                price += (GeneralUtils.parseDouble(item.getBxSalePrice()) * quantity);
            }
        }

        // 延保
        payPriceText.setText(getString(R.string.pos_order_psc_cart_price_flag, SuningTextUtil.formatPriceString(String.valueOf(price))));

    }

    /**
     * Records a statistics event before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN);
        super.onDestroy();
    }

    /**
     * While the staff mask is visible, back closes the popup and consumes the key; otherwise
     * default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && sellerMask.getVisibility() == View.VISIBLE) {
            closeSellerLayout();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";
    }

    private void onLoadDone() {
    }

    /**
     * 延保卡延保费用编辑
     * @param itemCode 订单商品Code
     * @param item 延保商品
     * @param listener 延保价格更新监听
     */
    @Override
    public void onModifyPrice(String itemCode, MSTInsuranceItemBean item, OnModifyCarePriceListener.OnNotifyPriceUpdateListener listener) {
        pendingItemCode = itemCode;
        pendingGoodsCode = item == null ? "" : item.getBxGoodsCode();
        pendingPriceListener = listener;

        // Opens the price editor through the module router in local mode, with the item's name and
        // original sale price. Its result returns as newPrice under REQUEST_CODE_EDIT_PRICE.
        Bundle bundle = new Bundle();
        bundle.putBoolean("localMode", true);
        bundle.putString("CART_ITEM_CODE", "");
        bundle.putString("name", item.getBxGoodsName());
        bundle.putString("price", item.getBxOriginalSalePrice());
        bundle.putString("extendedWarrantyFlag", "1");
        bundle.putInt("EDIT_PRICE_TYPE", 3);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, INPUT_CARECARD_CODE_PAGE, bundle, REQUEST_CODE_EDIT_PRICE);
    }

    /**
     * A null response, missing data or a card that is not on sale shows a toast and adds nothing.
     * The toast uses the server message or description when present, otherwise a fixed text. Only
     * an on-sale card's number is appended, after which the code list, input row and button
     * refresh.
     */
    @Override
    public void onVerifyCareCard(VerifyCareCardResp bean) {
        VerifyCareCardResp.CareCardStatus responseData = (bean == null) ? null : bean.getData();
        if(bean == null) {
            ToastUtil.showMessage("延保卡号校验失败，请重新录入");
            return;
        }
        if (responseData == null) {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastUtil.showMessage(bean.getMsg());
            } else {
                ToastUtil.showMessage("延保卡号校验失败，请重新录入");
            }
        } else if (responseData.isOnSale()) {
            careCardNumbers.add(responseData.getCardNumber());
            refreshCareCardCodeList(careCardNumbers);
            upBtn();
        } else if(!TextUtils.isEmpty(responseData.getDesc())){
            ToastUtil.showMessage(responseData.getDesc());
        } else {
            ToastUtil.showMessage("延保卡号校验失败，请重新录入");
        }
    }
}
