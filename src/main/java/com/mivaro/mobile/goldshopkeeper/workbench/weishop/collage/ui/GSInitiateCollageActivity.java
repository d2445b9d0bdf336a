/*
 * Runs the form for creating a group-buying ("collage") campaign for one store item, or for
 * editing an existing one when the launching intent sets is_edit. In edit mode, initData asks the
 * presenter for the campaign, and getInitiateCollageDetailsSuccess fills the form. In create mode,
 * the user opens a search (request 2001). Its result starts a search-list screen, and the chosen
 * goods come back as a GSChooseGoodsEvent that fills the goods panel and default times. Three text
 * watchers keep hasPrice, hasBeginTime and hasEndTime in step with the fields, which gates the
 * submit button. Submit checks the price range, then sends name/value pairs through the presenter;
 * on success it posts an event and closes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByStoreBean;
import com.mivaro.mobile.goldshopkeeper.common.utils.DeviceUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean.GSCollageBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean.GSGroupInfoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.event.GSChooseGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.presenter.GSInitiateCollagePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.view.GSInitiateCollageView;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.utils.GSWeiShopSingleUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopOfflineActivityEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GSInitiateCollageActivity extends SuningLsyBaseActivity<GSInitiateCollagePresenter,GSInitiateCollageView>
        implements View.OnClickListener, GSInitiateCollageView {
    /**
     * Passed as the source tag when the search screen is opened from onClick.
     */
    private String className = getClass().getSimpleName();
    private RelativeLayout chooseGoodsLayout;
    private RelativeLayout chooseCommodityPicLayout;
    private LinearLayout collageLayout;
    private ImageView knowIcon;
    private RelativeLayout commodityInfoLayout;
    private ImageView goodsImage;
    private TextView goodsName;
    private TextView listingPrice;
    private TextView floorPrice;
    private TextView stockValue;
    private EditText priceInput;
    private RelativeLayout beginTimeLayout;
    private RelativeLayout endTimeLayout;
    private TextView beginTimeText;
    private TextView endTimeText;
    private TextView distributionModeText;
    private TextView peopleLimitText;
    private TextView quantityText;
    private Button  initiateButton;
    private LinearLayout goodsInfoLayout;
    private TimePickerView beginTimePicker;
    private TimePickerView endTimePicker;
    /**
     * 搜索关键字
     */
    private String keyword = "";
    /**
     * 是否编辑
     */
    private boolean isEdit;
    /**
     * 门店码
     */
    private String storeCode;
    /**
     * 拼团的活动id
     */
    private String groupShoppingId;

    private String goodsType;
    private String goodsCode;
    /**
     * Floor price as a raw string, set from the goods or campaign data, or reset to "0.00" when
     * none is given; it is only parsed to a double in the submit check.
     */
    private String minPrice = "0.00";//最小值

    /**
     * Defaults sent with create and modify; showCollageDetail replaces each of these three only
     * when the loaded value is non-empty.
     */
    private String deliveryMode="0";//配送方式
    private String peopleLimit="2";//成团人数
    private String quantity="1";//限购数量
    /**
     * Only sent by loadCollageDetail; initData overwrites the "" default with getStringExtra,
     * which yields null when the extra is absent.
     */
    private String distributorCode = "";//经销商
    /**
     * These three flags are written only by the text watchers, so they follow programmatic setText
     * calls as well as typing.
     */
    private boolean hasBeginTime = false;
    private boolean hasEndTime = false;
    private boolean hasPrice = false;


    /**
     * initView must run before initData, because initData toggles views it looks up.
     * setupFirstUseGuide comes last, because it reads isEdit, which initData sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_initiate_collage, true);
        setHeaderTitle(R.string.wei_shop_initiate_collage_activity);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
        setupFirstUseGuide();
    }

    /**
     * Without an intent, isEdit stays false and the screen opens in create mode with the goods
     * picker visible.
     */
    private void initData() {
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("is_edit", false);
            storeCode=getIntent().getStringExtra("storeCode");
            groupShoppingId=getIntent().getStringExtra("groupShoppingId");
            distributorCode = getIntent().getStringExtra("distributorCode");
        }
        if (isEdit) {
            chooseCommodityPicLayout.setVisibility(View.GONE);
            commodityInfoLayout.setVisibility(View.VISIBLE);
            // The detail request is asynchronous; the form is filled later by
            // getInitiateCollageDetailsSuccess.
            loadCollageDetail();
        }else {
            chooseCommodityPicLayout.setVisibility(View.VISIBLE);
            commodityInfoLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up every view and wires the click and text listeners. The two pickers are built last
     * so that onClick and isPickerShowing can rely on them being non-null.
     */
    private void initView() {
        collageLayout = findViewById(R.id.ll_collage);
        chooseGoodsLayout = findViewById(R.id.gs_choose_goods_rl);
        knowIcon = findViewById(R.id.iv_iknow);

        chooseCommodityPicLayout = findViewById(R.id.rl_choose_commodity_pic);
        chooseCommodityPicLayout.setOnClickListener(this);
        commodityInfoLayout = findViewById(R.id.rl_commodity_information);
        goodsImage = findViewById(R.id.im_goods);
        goodsName = findViewById(R.id.tv_goods_name);

        goodsInfoLayout = findViewById(R.id.ll_goods_information);

        listingPrice = findViewById(R.id.tv_listing_price_value);

        stockValue = findViewById(R.id.tv_initiate_collage_stock_value);

        priceInput = findViewById(R.id.et_setting_initiate_collage_price);
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Also fires on programmatic changes, such as the price loaded in edit mode or the
            // two-decimal reformat in dispatchTouchEvent, so the statistic is recorded then too.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // Whitespace-only input counts as empty and disables the button.
                hasPrice = !TextUtils.isEmpty(content);
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL);
                updateOkBtnState();
            }
        });
        GsStockGoodsUtils.setPointByWeiShop(priceInput);

        floorPrice = findViewById(R.id.tv_floor_price);

        beginTimeLayout = findViewById(R.id.rl_begin_time);
        beginTimeLayout.setOnClickListener(this);
        beginTimeText = findViewById(R.id.tv_begin_time_value);
        beginTimeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                hasBeginTime = !TextUtils.isEmpty(content);
                updateOkBtnState();
            }
        });

        endTimeLayout =  findViewById(R.id.rl_end_time);
        endTimeLayout.setOnClickListener(this);
        endTimeText =  findViewById(R.id.tv_end_time_value);
        endTimeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                hasEndTime = !TextUtils.isEmpty(content);
                updateOkBtnState();
            }
        });

        distributionModeText =  findViewById(R.id.tv_distribution_mode_value);
        peopleLimitText =  findViewById(R.id.tv_group_purchase_num_people_value);
        quantityText =  findViewById(R.id.tv_limit_purchase_each_person_value);

        initiateButton =  findViewById(R.id.btn_initiate);
        initiateButton.setOnClickListener(this);

        initBeginTimePicker();
        initEndTimePicker();

    }

    /**
     * Swaps the "choose goods" tile for the filled goods panel. The image is requested at 400x400
     * through ImageURIBuilder, with the default background as fallback.
     */
    private void showGoodsInfo(GSGoodsBySearchByStoreBean gsGoodsBySearchByStoreBean) {
        if (GeneralUtils.isNotNull(gsGoodsBySearchByStoreBean)) {
            chooseCommodityPicLayout.setVisibility(View.GONE);
            commodityInfoLayout.setVisibility(View.VISIBLE);
            //设置图片
            if (GeneralUtils.isNotNullOrZeroLenght(gsGoodsBySearchByStoreBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this,
                        ImageURIBuilder.getSpellImageUrl(gsGoodsBySearchByStoreBean.getImageUrl(),
                        "400", "400"), goodsImage,
                        R.mipmap.default_backgroud);
            }else {
                goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            goodsName.setText(GSCommonUtil.returnShowString(gsGoodsBySearchByStoreBean.getGoodsName()));

            // The price/stock block appears only when both retail price and sell inventory are
            // non-null; either one missing hides the whole block.
            if (!GeneralUtils.isNotNull(gsGoodsBySearchByStoreBean.getRetailPrice())
                    || !GeneralUtils.isNotNull(gsGoodsBySearchByStoreBean.getSellInventory())) {
                goodsInfoLayout.setVisibility(View.GONE);
            }else {
                goodsInfoLayout.setVisibility(View.VISIBLE);
                // The currency prefix added here is stripped again in onClick before the listing
                // price is parsed.
                listingPrice.setText(getString(R.string.gs_renmingbi)
                        + SuningTextUtil.getTwoDecimal(gsGoodsBySearchByStoreBean.getRetailPrice()));
                stockValue.setText(GSCommonUtil.returnShowString(gsGoodsBySearchByStoreBean.getSellInventory()));
            }

            // minPrice is set together with the floor-price label, so the submit check uses the
            // floor that is shown, or 0.00 when the label is hidden.
            if (GeneralUtils.isNotNullOrZeroLenght(gsGoodsBySearchByStoreBean.getFactoryFloorPrice())) {
                floorPrice.setText(getString(R.string.wei_shop_floor_price)
                        + SuningTextUtil.getTwoDecimal(gsGoodsBySearchByStoreBean.getFactoryFloorPrice()));
                minPrice = gsGoodsBySearchByStoreBean.getFactoryFloorPrice();
                floorPrice.setVisibility(View.VISIBLE);
            }else {
                minPrice = "0.00";
                floorPrice.setVisibility(View.GONE);
            }
        }else {
            chooseCommodityPicLayout.setVisibility(View.GONE);
            commodityInfoLayout.setVisibility(View.GONE);
        }
        // Goods chosen through search are always sent with goodsType "0".
        goodsType="0";
        goodsCode=GSCommonUtil.returnShowString(gsGoodsBySearchByStoreBean.getMerchantGoodsCode());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_choose_commodity_pic:
                // Opens the search with an empty keyword and request code 2001, which
                // onActivityResult matches.
                new SuningIntent(this).toGsSearch(this,"",className,2001);
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_INITIATE_COLLAGE_CLICK_ADD);
                break;
            case R.id.rl_begin_time:
                // Guard so a tap cannot open one picker while either picker is already on screen.
                if (!isPickerShowing()) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME);
                    // The picker starts at the time already shown, parsed back from the field
                    // text, or at the current time when the field is empty.
                    beginTimePicker.setTime(TextUtils.isEmpty(beginTimeText.getText().toString().trim())?
                            new Date():BgmUtils.parseToDateByAll(beginTimeText.getText().toString().trim()));
                    beginTimePicker.show();
                }
                break;
            case R.id.rl_end_time:
                if (!isPickerShowing()) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME);
                    endTimePicker.setTime(TextUtils.isEmpty(endTimeText.getText().toString().trim())?
                            new Date():BgmUtils.parseToDateByAll(endTimeText.getText().toString().trim()));
                    endTimePicker.show();
                }
                break;
            case R.id.btn_initiate:
                // Accepts the price only when minPrice is at most the price and the price is at
                // most the listing price. For example, a listing price of 99.00 after the prefix
                // is removed, an input of 80 and a minPrice of 60 pass; an input of 50 fails and
                // shows the range dialog.
                if (GeneralUtils.getParseDoubleString(listingPrice.getText().toString().trim()
                        .replace(getString(R.string.gs_renmingbi),""))>=
                        GeneralUtils.getParseDoubleString(priceInput.getText().toString().trim())
                        &&GeneralUtils.getParseDoubleString(minPrice)<=
                        GeneralUtils.getParseDoubleString(priceInput.getText().toString().trim())
                        ) {
                    // Edit mode sends a modify request keyed by groupShoppingId. Create mode sends
                    // a create request and records the create statistic.
                    if (isEdit) {
                        submitModifyCollage();
                    }else {
                        submitCollage();
                        StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME);
                    }
                }else {
                    displayDialog(null,
                            "拼团价高于等于最低限价，且低于等于挂牌价，请重新设置",
                            null, null, getString(R.string.gs_yes_know), null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts GsWeiShopOfflineActivityEvent with code 2 before closing, so subscribers to that event
     * are notified of the new campaign.
     */
    @Override
    public void createCollageSuccess() {
        EventBusProvider.postEvent(new GsWeiShopOfflineActivityEvent(2));
        finish();
    }

    @Override
    public void createCollageFail() {

    }

    /**
     * Same notification and close as after a create, using the same event code.
     */
    @Override
    public void modifyCollageSuccess() {
        EventBusProvider.postEvent(new GsWeiShopOfflineActivityEvent(2));
        finish();
    }

    @Override
    public void modifyCollageFail() {

    }

    /**
     * Presenter callback for the request made in loadCollageDetail.
     */
    @Override
    public void getInitiateCollageDetailsSuccess(GSCollageBean gsInitiateCollageBean) {
        showCollageDetail(gsInitiateCollageBean);
    }

    /**
     * Edit-mode counterpart of showGoodsInfo, using the group-info fields (listprice,
     * inventoryNum, leastPrice) for the goods panel. The setText calls below then trigger the
     * watchers, so a fully loaded campaign enables the submit button.
     */
    private void showCollageDetail(GSCollageBean gsInitiateCollageBean) {
        if (GeneralUtils.isNotNull(gsInitiateCollageBean.getGroupInfo())) {
            chooseCommodityPicLayout.setVisibility(View.GONE);
            commodityInfoLayout.setVisibility(View.VISIBLE);
            GSGroupInfoBean gsGroupInfoBean = gsInitiateCollageBean.getGroupInfo();

            //设置图片
            if (GeneralUtils.isNotNullOrZeroLenght(gsGroupInfoBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this,
                        ImageURIBuilder.getSpellImageUrl(gsGroupInfoBean.getImageUrl(),
                                "400", "400"), goodsImage,
                        R.mipmap.default_backgroud);
            }else {
                goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            goodsName.setText(GSCommonUtil.returnShowString(gsGroupInfoBean.getCmmdtyName()));

            // As in create mode, the price/stock block needs both the list price and the inventory
            // to be non-null.
            if (!GeneralUtils.isNotNull(gsGroupInfoBean.getListprice())
                    || !GeneralUtils.isNotNull(gsGroupInfoBean.getInventoryNum())) {
                goodsInfoLayout.setVisibility(View.GONE);
            }else {
                goodsInfoLayout.setVisibility(View.VISIBLE);
                listingPrice.setText(getString(R.string.gs_renmingbi)
                        + SuningTextUtil.getTwoDecimal(gsGroupInfoBean.getListprice()));
                SuningTextUtil.getTwoDecimal(gsGroupInfoBean.getListprice());
                stockValue.setText(GSCommonUtil.returnShowString(gsGroupInfoBean.getInventoryNum()));
            }

            // A missing leastPrice resets minPrice to "0.00", so the submit check has no lower
            // bound beyond zero.
            if (GeneralUtils.isNotNullOrZeroLenght(gsGroupInfoBean.getLeastPrice())) {
                floorPrice.setText(getString(R.string.wei_shop_floor_price)
                        + SuningTextUtil.getTwoDecimal(gsGroupInfoBean.getLeastPrice()));
                minPrice = gsGroupInfoBean.getLeastPrice();
                floorPrice.setVisibility(View.VISIBLE);
            }else {
                minPrice = "0.00";
                floorPrice.setVisibility(View.GONE);
            }

        }else {
            chooseCommodityPicLayout.setVisibility(View.GONE);
            commodityInfoLayout.setVisibility(View.GONE);
        }


        // These texts are set after the panel is made visible, so updateOkBtnState, run by their
        // watchers, sees the goods panel as visible.
        priceInput.setText(SuningTextUtil.getTwoDecimal(gsInitiateCollageBean.getGroupShoppingPrice()));
        beginTimeText.setText(GSCommonUtil.returnShowString(gsInitiateCollageBean.getStartTime()));
        endTimeText.setText(GSCommonUtil.returnShowString(gsInitiateCollageBean.getEndTime()));

        distributionModeText.setText(GSCommonUtil.returnShowString(gsInitiateCollageBean.getDeliveryModeMsg()));
        // The display texts get unit suffixes. For example, peopleLimit "3" shows as "3人拼", while
        // the plain "3" is what gets sent.
        peopleLimitText.setText(GSCommonUtil.returnShowString(gsInitiateCollageBean.getPeopleLimit()) + "人拼");
        quantityText.setText(GSCommonUtil.returnShowString(gsInitiateCollageBean.getQuantity()) + "件");
        // The campaign's own goods type and code replace the values showGoodsInfo would set.
        goodsType=GSCommonUtil.returnShowString(gsInitiateCollageBean.getGoodsType());
        goodsCode=GSCommonUtil.returnShowString(gsInitiateCollageBean.getGoodsCode());
        // An empty loaded value keeps the field default, for example peopleLimit stays "2".
        if (GeneralUtils.isNotNullOrZeroLenght(gsInitiateCollageBean.getDeliveryMode())) {
            deliveryMode = gsInitiateCollageBean.getDeliveryMode();
        }
        if (GeneralUtils.isNotNullOrZeroLenght(gsInitiateCollageBean.getPeopleLimit())) {
            peopleLimit = gsInitiateCollageBean.getPeopleLimit();
        }
        if (GeneralUtils.isNotNullOrZeroLenght(gsInitiateCollageBean.getQuantity())) {
            quantity = gsInitiateCollageBean.getQuantity();
        }

    }

    @Override
    public void getInitiateCollageDetailsFail() {

    }

    @Override
    public void noData() {

    }


    @Override
    public void loadError() {

    }

    /**
     * Fixed page identifier handed to the statistics framework for this screen.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    }

    /**
     * Handles only the search started from onClick: request 2001 with result code 111 and non-null
     * data. It forwards the keyword and store code to GSInitiateCollageSearchListActivity. The
     * goods choice is not returned here; onSuningEvent handles the GSChooseGoodsEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 && resultCode == 111 && data != null) {//全局搜索
            keyword = data.getStringExtra("key_word");
            Intent intent=new Intent(GSInitiateCollageActivity.this,GSInitiateCollageSearchListActivity.class);
            intent.putExtra("storeCode",storeCode);
            intent.putExtra("keywords",keyword);
            startActivity(intent);
        }

    }

    /**
     * Clearing the text fires the watcher, setting hasBeginTime to false and disabling the submit
     * button.
     */
    private void clearBeginTime() {
            beginTimeText.setText("");
    }

    /**
     * Likewise resets hasEndTime through the watcher, which disables the submit button.
     */
    private void clearEndTime() {
        endTimeText.setText("");
    }

    @Override
    public GSInitiateCollagePresenter createPresenter() {
        return new GSInitiateCollagePresenter(this);
    }

    /**
     * 提交创建拼团活动
     */

    private void submitCollage() {
        // Create request. It carries the displayed goods name and the goods type and code set by
        // showGoodsInfo. The price text is sent as typed. Both time texts are sent with ":00"
        // appended.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        parameters.add(new BasicNameValuePair("goodsName", goodsName.getText().toString().trim()));
        parameters.add(new BasicNameValuePair("goodsType", goodsType));
        parameters.add(new BasicNameValuePair("goodsCode", goodsCode));
        parameters.add(new BasicNameValuePair("groupShoppingPrice", priceInput.getText().toString().trim()));
        parameters.add(new BasicNameValuePair("startTime", beginTimeText.getText().toString().trim() + ":00"));
        parameters.add(new BasicNameValuePair("endTime", endTimeText.getText().toString().trim() + ":00"));
        parameters.add(new BasicNameValuePair("deliveryMode", deliveryMode));
        parameters.add(new BasicNameValuePair("peopleLimit", peopleLimit));
        parameters.add(new BasicNameValuePair("quantity", quantity));
        presenter.createCollage(parameters);
    }

    /**
     * 加载拼团详情
     */
    private void loadCollageDetail() {
        // Edit-mode detail request. goodsType is fixed at "0" here, whatever type the campaign
        // later reports.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode",GSCommonUtil.returnShowString(storeCode)));
        parameters.add(new BasicNameValuePair("groupShoppingId",GSCommonUtil.returnShowString(groupShoppingId)));
        parameters.add(new BasicNameValuePair("goodsType","0"));
        parameters.add(new BasicNameValuePair("distributorCode",distributorCode));
        presenter.getInitiateCollage(parameters);

    }

    /**
     * Shows a one-time guide in create mode. On first use, the form and back button are hidden
     * until the user taps the acknowledge icon. That tap stores is_not_first_initiate_collage as
     * true, so later visits go straight to the form. Edit mode never shows the guide.
     */
    private void setupFirstUseGuide() {
        knowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the views are swapped, so the guide is skipped on
                // every later visit even if this screen closes right away.
                SuningSP.getInstance().putPreferencesVal("is_not_first_initiate_collage",true);

                collageLayout.setVisibility(View.VISIBLE);
                chooseGoodsLayout.setVisibility(View.GONE);
                setHeaderBackVisible(true);
            }
        });
        if (!isEdit) {
            if (!SuningSP.getInstance().getPreferencesVal("is_not_first_initiate_collage"
                    ,false)) {
                collageLayout.setVisibility(View.GONE);
                chooseGoodsLayout.setVisibility(View.VISIBLE);
                setHeaderBackVisible(false);
            } else {
                collageLayout.setVisibility(View.VISIBLE);
                chooseGoodsLayout.setVisibility(View.GONE);
                setHeaderBackVisible(true);
            }
        }
    }

    /**
     * Receives the goods chosen on the search-list screen. It fills the panel only when the event
     * carries a bean. It always resets both times to the GSWeiShopSingleUtil defaults, replacing
     * times the user had picked. Those setText calls trigger the watchers.
     */
    public void onSuningEvent(GSChooseGoodsEvent chooseGoodsDetailEvent) {
        if (chooseGoodsDetailEvent != null && GeneralUtils
                .isNotNull(chooseGoodsDetailEvent.getGsGoodsBySearchByStoreBean())) {
            showGoodsInfo(chooseGoodsDetailEvent.getGsGoodsBySearchByStoreBean());
        }
        beginTimeText.setText(GSWeiShopSingleUtil.getNowTimePlusOneDay());
        endTimeText.setText(GSWeiShopSingleUtil.getNowTimePlusFiveDay());
    }

    private boolean isPickerShowing() {
        // True while either picker is on screen; onClick uses it so the two pickers are never
        // shown together.
        return beginTimePicker.isShowing() || endTimePicker.isShowing();
    }

    /**
     * 修改拼团活动
     */
    private void submitModifyCollage() {
        // Modify request. Unlike create, it identifies the campaign by groupShoppingId, which is
        // sent as read from the intent, and it sends no goods name, type or code.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode",GSCommonUtil.returnShowString(storeCode)));//门店码
        parameters.add(new BasicNameValuePair("groupShoppingId",groupShoppingId));
        parameters.add(new BasicNameValuePair("groupShoppingPrice", priceInput.getText().toString().trim()));
        parameters.add(new BasicNameValuePair("startTime",beginTimeText.getText().toString().trim()+":00"));
        parameters.add(new BasicNameValuePair("endTime",endTimeText.getText().toString().trim()+":00"));
        parameters.add(new BasicNameValuePair("deliveryMode",deliveryMode));
        parameters.add(new BasicNameValuePair("peopleLimit",peopleLimit));
        parameters.add(new BasicNameValuePair("quantity",quantity));
        presenter.modifyCollage(parameters);

    }

    /**
     * Builds the non-cyclic, cancelable picker for the start time. A chosen date is checked
     * against the current end time before it is written to the field.
     */
    private void initBeginTimePicker() {
        beginTimePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        beginTimePicker.setCyclic(false);
        beginTimePicker.setCancelable(true);
        //时间选择后回调
        beginTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // With a parsable end time, GSWeiShopSingleUtil.getRuleTime judges the pair. Only
                // a result equal to RULE_TIME lets the begin time through to the current-time
                // check. Any other result is shown as the dialog message, and the field keeps its
                // old value.
                if (GeneralUtils.isNotNullOrZeroLenght(endTimeText.getText().toString().trim())) {
                    Date endTime=BgmUtils.parseToDateByAll(endTimeText.getText().toString().trim());
                    if (GeneralUtils.isNotNull(endTime)){
                        String result = GSWeiShopSingleUtil.getRuleTime(date,endTime);
                        if (TextUtils.equals(GSWeiShopSingleUtil.RULE_TIME, result)) {
                            setTimeOrWarn(beginTimeText, date, "开始时间需大于当前时间");
                        }else {
                            displayDialog(null, result, null, null,
                                    getString(R.string.gs_yes_know), null);
                        }
                    }else {
                        setTimeOrWarn(beginTimeText, date, "开始时间需大于当前时间");
                        clearEndTime();
                    }
                }else {
                    setTimeOrWarn(beginTimeText, date, "开始时间需大于当前时间");
                }
            }
        });
    }


    /**
     * Same flow as the begin picker with the roles swapped. The stored begin time is passed first
     * to getRuleTime, and an unparsable begin text is cleared.
     */
    private void initEndTimePicker() {
        endTimePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        //时间选择后回调
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (GeneralUtils.isNotNullOrZeroLenght(beginTimeText.getText().toString().trim())) {
                    Date beginTime=BgmUtils.parseToDateByAll(beginTimeText.getText().toString().trim());
                    if (GeneralUtils.isNotNull(beginTime)){
                        String result = GSWeiShopSingleUtil.getRuleTime(beginTime,date);
                        if (TextUtils.equals(GSWeiShopSingleUtil.RULE_TIME, result)) {
                            setTimeOrWarn(endTimeText, date, "结束时间需大于当前时间");
                        }else {
                            displayDialog(null, result, null, null,
                                    getString(R.string.gs_yes_know), null);
                        }
                    }else {
                        setTimeOrWarn(endTimeText, date, "结束时间需大于当前时间");
                        clearBeginTime();
                    }
                }else {
                    setTimeOrWarn(endTimeText, date, "结束时间需大于当前时间");
                }
            }
        });

    }

    /**
     * Writes the formatted date only when GSWeiShopSingleUtil.getIsBigNowTime accepts it.
     * Otherwise it shows the given message and leaves the field unchanged, so its watcher does not
     * fire.
     */
    private void setTimeOrWarn(TextView showTime, Date date, String rightText) {
        if (GSWeiShopSingleUtil.getIsBigNowTime(date)) {
            showTime.setText(BgmUtils.formatDateByAll(date));
        }else {
            displayDialog(null, rightText, null, null,
                    getString(R.string.gs_yes_know), null);
        }
    }

    /**
     * On each ACTION_DOWN outside the focused EditText, hides the keyboard and normalises the
     * price. A price that formats to "0.00" is rejected and cleared; any other price is rewritten
     * with two decimals. The event then goes to the normal Activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view=getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    if (GeneralUtils.isNotNullOrZeroLenght(priceInput.getText().toString().trim())) {
                        // For example, an input of "0" or "0.001" counts as zero and is cleared;
                        // clearing fires the watcher, which sets hasPrice to false.
                        if (TextUtils.equals("0.00",SuningTextUtil.getTwoDecimal(priceInput.getText().toString().trim()))) {
                            displayDialog(null,
                                    "拼团价不能为0，请重新设置",
                                    null, null, getString(R.string.gs_yes_know), null);
                            priceInput.setText("");
                        }else {
                            priceInput.setText(SuningTextUtil.getTwoDecimal(priceInput.getText().toString().trim()));
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions go to the window first and fall back to onTouchEvent, the same order
        // Activity.dispatchTouchEvent uses.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its area,
     * clearing its focus as a side effect. The horizontal limit on the right is the screen width,
     * not the field's right edge. For a field at left 100, top 400, height 80: a touch at (50,
     * 420) returns true, and a touch at (700, 420) returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event){
        if (v != null && (v instanceof EditText)) {
            int[] location = {0,0};
            v.getLocationInWindow(location);
            int left=location[0],top=location[1],bottom=top+v.getHeight(),right=left+v.getWidth();
            int right1 =DeviceUtils.getScreenWidth(this);
            if (event.getX() > left&&event.getX() < right1&&event.getY() > top && event.getY() < bottom) {
                // 点击EditText位置，不隐藏软键盘
                return false;
            }else{
                ((EditText) v).clearFocus();
                // 使EditText触发一次失去焦点事件
                return true;
            }
        }
        return false;
    }



    /**
     * Enables submit only when the goods panel is visible and the price, begin time and end time
     * are all non-empty. It runs only from the three watchers, so a change in the panel's
     * visibility alone does not re-evaluate it.
     */
    protected void updateOkBtnState() {
        if (commodityInfoLayout.getVisibility()==View.VISIBLE
                && hasBeginTime && hasEndTime && hasPrice) {
            initiateButton.setEnabled(true);
        } else {
            initiateButton.setEnabled(false);
        }
    }

}
