/*
 * Lets the cashier choose gifts for one cart item, grouped by bonus rule level, and add them to
 * the order. loadData reads the item, the order model, the member and the gift query result from
 * the intent, then setQueryProductGift shows up to ten level tabs and selects one. Selecting a
 * level or a warehouse calls checkStock, whose reply sets each gift's success flag and empties the
 * current selection. Tapping list rows builds selectGifts up to the level's maximum, and OK posts
 * them with addProductGifts, returning the updated order model through setResult. num,
 * productBonusBean, giftDatas, selectGifts and currentWarehouse are the shared state every step
 * reads.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SalesGiftAdapter;
import com.mivaro.newpos.entity.AddProductGiftBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.GiftGrant;
import com.mivaro.newpos.entity.GiftStockBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryProductGiftResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.entity.commmodity.ProductBonusBean;
import com.mivaro.newpos.entity.commmodity.ProductGiftsBean;
import com.mivaro.newpos.processor.AddProductGiftRequest;
import com.mivaro.newpos.processor.CheckStockReq;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.SelectPlantCodePopWindow;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 赠品选择
 */
public class ChooseActualGiftActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows giftDatas, the gifts of the currently selected rule level.
     */
    private ListView gift_listview;
    /**
     * The three arrays below hold the ten tab rows, labels and underlines at matching indexes 0 to
     * 9, so index i always refers to the same tab.
     */
    private RelativeLayout rlViews[];
    private TextView txViews[];
    private View lineViews[];
    private SalesGiftAdapter giftAdapter;
    private Button btnOk;
    private RelativeLayout rl_gift1, rl_gift2, rl_gift3, rl_gift4, rl_gift5, rl_gift6, rl_gift7, rl_gift8, rl_gift9, rl_gift10;
    private TextView tv_git_name1, tv_git_name2, tv_git_name3, tv_git_name4, tv_git_name5, tv_git_name6, tv_git_name7, tv_git_name8, tv_git_name9, tv_git_name10;
    private View underline_git_name1, underline_git_name2, underline_git_name3, underline_git_name4, underline_git_name5, underline_git_name6, underline_git_name7, underline_git_name8, underline_git_name9, underline_git_name10;
    /**
     * Index of the selected rule level within productBonusBeanList and of its tab in the view
     * arrays.
     */
    private int num;
    /**
     * All rule levels of the first commodity in the query result, or null when the result has
     * none.
     */
    private List<ProductBonusBean> productBonusBeanList;
    /**
     * The selected rule level; its bonus id, rule level and max given amount go into both
     * requests.
     */
    private ProductBonusBean productBonusBean;
    /**
     * Gifts of the selected level; their selected and success flags drive the list and the
     * selection.
     */
    private List<ProductGiftsBean> giftDatas;
    /**
     * Gifts currently chosen; rebuilt from the selected flags of giftDatas after each row tap, and
     * the OK button is enabled only while it is non-empty.
     */
    private List<ProductGiftsBean> selectGifts;
    private CmmdtyListBean selectCmmdtyBean;
    private AddCmmdtyResultModel cmmdtyResultModel;
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * Extra key under which the updated order model is returned to the caller on success.
     */
    public static final String CMMDTY_SET_RESULT_MODEL = "cmmdty_set_result_model";
    /**
     * The remaining keys name the intent extras loadData reads.
     */
    public static final String CURRENT_CMMDTY_BEAN = "current_cmmdty_bean";
    public static final String CMMDTY_RESULT_MODEL = "cmmdty_result_model";
    public static final String MEMBER_INFO = "member_info";
    public static final String QUERY_PRODUCT_GIFT_RESULT = "query_product_gift_result";

    private RelativeLayout rlChooseAddress;
    private TextView tvAddressNumber;//地址编号
    private ImageView goSelectPlantCode;//跳转至地址编码选择
    /**
     * Warehouse codes from the query result; the first one is used by default.
     */
    private List<String> warehouseList;//总仓数据
    /**
     * Warehouse code sent as plant code in the stock check and as warehouse in the add request;
     * empty string when the list is empty.
     */
    private String currentWarehouse;//当前选中的仓库
    private SelectPlantCodePopWindow selectPlantCodePopWindow;

    /**
     * Handles picks from the warehouse popup.
     */
    private SelectPlantCodePopWindow.SelectWarehouseListener warehouseListener = new SelectPlantCodePopWindow.SelectWarehouseListener() {
        @Override
        public void selectWarehouse(String warehouse) {
            if (selectPlantCodePopWindow != null) {
                selectPlantCodePopWindow.dismiss();
            }
            // A new warehouse can change stock, so the check is rerun for the current item and
            // level.
            currentWarehouse = warehouse;
            tvAddressNumber.setText(StringUtil.nullToString(currentWarehouse));
            checkStock(selectCmmdtyBean);
        }

        @Override
        public void dissmiss() {
            if (selectPlantCodePopWindow != null) {
                selectPlantCodePopWindow.dismiss();
            }
        }
    };

    /**
     * Binds the views and gathers the ten tabs into index-aligned arrays; loadData writes to
     * tvAddressNumber and the tabs, so it depends on this having run first.
     */
    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.gift_topbar);
        topbarView.setViewByData(getString(R.string.pos_gift_select), this);

        btnOk = (Button) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);

        rlChooseAddress = (RelativeLayout) findViewById(R.id.rl_choose_address);
        rlChooseAddress.setOnClickListener(this);
        tvAddressNumber = (TextView) findViewById(R.id.tv_address_number);
        goSelectPlantCode = (ImageView) findViewById(R.id.go_select_plant_code);
        rl_gift1 = (RelativeLayout) findViewById(R.id.rl_gift1);
        rl_gift2 = (RelativeLayout) findViewById(R.id.rl_gift2);
        rl_gift3 = (RelativeLayout) findViewById(R.id.rl_gift3);
        rl_gift4 = (RelativeLayout) findViewById(R.id.rl_gift4);
        rl_gift5 = (RelativeLayout) findViewById(R.id.rl_gift5);
        rl_gift6 = (RelativeLayout) findViewById(R.id.rl_gift6);
        rl_gift7 = (RelativeLayout) findViewById(R.id.rl_gift7);
        rl_gift8 = (RelativeLayout) findViewById(R.id.rl_gift8);
        rl_gift9 = (RelativeLayout) findViewById(R.id.rl_gift9);
        rl_gift10 = (RelativeLayout) findViewById(R.id.rl_gift10);

        tv_git_name1 = (TextView) findViewById(R.id.tv_git_name1);
        tv_git_name2 = (TextView) findViewById(R.id.tv_git_name2);
        tv_git_name3 = (TextView) findViewById(R.id.tv_git_name3);
        tv_git_name4 = (TextView) findViewById(R.id.tv_git_name4);
        tv_git_name5 = (TextView) findViewById(R.id.tv_git_name5);
        tv_git_name6 = (TextView) findViewById(R.id.tv_git_name6);
        tv_git_name7 = (TextView) findViewById(R.id.tv_git_name7);
        tv_git_name8 = (TextView) findViewById(R.id.tv_git_name8);
        tv_git_name9 = (TextView) findViewById(R.id.tv_git_name9);
        tv_git_name10 = (TextView) findViewById(R.id.tv_git_name10);

        // Only the labels get click listeners; onClick reads the index from the tag that
        // initPopGift puts on each label.
        tv_git_name1.setOnClickListener(this);
        tv_git_name2.setOnClickListener(this);
        tv_git_name3.setOnClickListener(this);
        tv_git_name4.setOnClickListener(this);
        tv_git_name5.setOnClickListener(this);
        tv_git_name6.setOnClickListener(this);
        tv_git_name7.setOnClickListener(this);
        tv_git_name8.setOnClickListener(this);
        tv_git_name9.setOnClickListener(this);
        tv_git_name10.setOnClickListener(this);

        underline_git_name1 = findViewById(R.id.underline_git_name1);
        underline_git_name2 = findViewById(R.id.underline_git_name2);
        underline_git_name3 = findViewById(R.id.underline_git_name3);
        underline_git_name4 = findViewById(R.id.underline_git_name4);
        underline_git_name5 = findViewById(R.id.underline_git_name5);
        underline_git_name6 = findViewById(R.id.underline_git_name6);
        underline_git_name7 = findViewById(R.id.underline_git_name7);
        underline_git_name8 = findViewById(R.id.underline_git_name8);
        underline_git_name9 = findViewById(R.id.underline_git_name9);
        underline_git_name10 = findViewById(R.id.underline_git_name10);

        rlViews = new RelativeLayout[10];
        rlViews[0] = rl_gift1;
        rlViews[1] = rl_gift2;
        rlViews[2] = rl_gift3;
        rlViews[3] = rl_gift4;
        rlViews[4] = rl_gift5;
        rlViews[5] = rl_gift6;
        rlViews[6] = rl_gift7;
        rlViews[7] = rl_gift8;
        rlViews[8] = rl_gift9;
        rlViews[9] = rl_gift10;

        txViews = new TextView[10];
        txViews[0] = tv_git_name1;
        txViews[1] = tv_git_name2;
        txViews[2] = tv_git_name3;
        txViews[3] = tv_git_name4;
        txViews[4] = tv_git_name5;
        txViews[5] = tv_git_name6;
        txViews[6] = tv_git_name7;
        txViews[7] = tv_git_name8;
        txViews[8] = tv_git_name9;
        txViews[9] = tv_git_name10;

        lineViews = new View[10];
        lineViews[0] = underline_git_name1;
        lineViews[1] = underline_git_name2;
        lineViews[2] = underline_git_name3;
        lineViews[3] = underline_git_name4;
        lineViews[4] = underline_git_name5;
        lineViews[5] = underline_git_name6;
        lineViews[6] = underline_git_name7;
        lineViews[7] = underline_git_name8;
        lineViews[8] = underline_git_name9;
        lineViews[9] = underline_git_name10;

        gift_listview = (ListView) findViewById(R.id.gift_listview);
        // giftDatas may still be null here; initPopGiftSelect later supplies the real list with
        // setDataList.
        giftAdapter = new SalesGiftAdapter(this, giftDatas);
        gift_listview.setAdapter(giftAdapter);
        gift_listview.setOnItemClickListener(new AdapterItemClickListener());
        // Starts with OK disabled because nothing is selected yet.
        checkBtnEnabled();
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        // The screen uses no presenter; all requests are made directly in this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_choose_actual_gift;
    }

    /**
     * Reads the intent extras, picks the default warehouse and level, and builds the tabs.
     */
    @Override
    protected void loadData() {
        selectCmmdtyBean = getIntent().getParcelableExtra(CURRENT_CMMDTY_BEAN);
        cmmdtyResultModel = getIntent().getParcelableExtra(CMMDTY_RESULT_MODEL);
        memberInfo = getIntent().getParcelableExtra(MEMBER_INFO);
        QueryProductGiftResult queryProductGiftResult = getIntent().getParcelableExtra(QUERY_PRODUCT_GIFT_RESULT);
        productBonusBeanList = null;
        // Only the first commodity entry of the query result is used, and the warehouse list is
        // taken only when that entry exists.
        if (queryProductGiftResult != null && !CommUtil.isEmpty(queryProductGiftResult.cmmdty)) {
            productBonusBeanList = queryProductGiftResult.cmmdty.get(0).getGiftsProductInfo();
            warehouseList = queryProductGiftResult.warehouseList;
        }
        // With warehouses, the first becomes current and the row is styled as active; without
        // them, a placeholder text and a greyed arrow are shown and the warehouse row click does
        // nothing.
        if (!CommUtil.isEmpty(warehouseList)) {
            currentWarehouse = warehouseList.get(0);
            tvAddressNumber.setText(StringUtil.nullToString(currentWarehouse));
            tvAddressNumber.setTextColor(Color.parseColor("#FF333333"));
            goSelectPlantCode.setBackgroundResource(R.drawable.common_list_arrow);
        } else {
            currentWarehouse = "";
            tvAddressNumber.setText(getString(R.string.pos_none_plant_code));
            goSelectPlantCode.setBackgroundResource(R.drawable.common_list_arrow_unable);
            tvAddressNumber.setTextColor(Color.parseColor("#a6a6a6"));
        }
        // Runs last because it needs productBonusBeanList loaded.
        setQueryProductGift();
    }

    /**
     * 可销售赠品列表
     *
     * @param size
     */
    private void initPopGift(int size) {
        // Hides all ten tabs first so leftovers from an earlier call stay hidden, then shows one
        // per level; size must be at most ten because there are only ten slots.
        for (int i = 0; i < 10; i++) {
            rlViews[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < size; i++) {
            rlViews[i].setVisibility(View.VISIBLE);
            // The tag is the level index; for example the third tab gets tag 2 and selects
            // productBonusBeanList.get(2) when clicked.
            txViews[i].setTag(i);
            txViews[i].setText(ChineseChangeUtil.getGiftBoundsDesc(productBonusBeanList.get(i).getRuleLevel(), this));
        }
    }

    /**
     * Highlights the tab at num and hides every other underline.
     */
    private void setSelect() {
        for (int i = 0; i < 10; i++) {
            if (i == num) {
                txViews[i].setTextColor(getResources().getColor(R.color.navigate_bar));
                lineViews[i].setVisibility(View.VISIBLE);
                // Runs once per call, for the highlighted tab, so each level selection starts one
                // stock check.
                checkStock(selectCmmdtyBean);
            } else {
                txViews[i].setTextColor(getResources().getColor(R.color.color_333333));
                lineViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks as selected every gift in giftDatas whose commodity code matches a gift in
     * selectGifts, restoring the list's checked state from the selection.
     */
    private void setSelected() {
        if (!CommUtil.isEmpty(giftDatas)) {
            for (int i = 0; i < giftDatas.size(); i++) {
                if (!CommUtil.isEmpty(selectGifts)) {
                    for (int j = 0; j < selectGifts.size(); j++) {
                        if (giftDatas.get(i).getCmmdtyCode().equals(selectGifts.get(j).getCmmdtyCode())) {
                            giftDatas.get(i).setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches the back button, the ten level tabs, the warehouse row and OK.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.tv_git_name1
                || id == R.id.tv_git_name2
                || id == R.id.tv_git_name3
                || id == R.id.tv_git_name4
                || id == R.id.tv_git_name5
                || id == R.id.tv_git_name6
                || id == R.id.tv_git_name7
                || id == R.id.tv_git_name8
                || id == R.id.tv_git_name9
                || id == R.id.tv_git_name10) {
            // The tag is the index set by initPopGift, so the cast is valid for any visible tab.
            int tag = (Integer) v.getTag();
            initPopGiftSelect(tag);
        } else if (id == R.id.rl_choose_address) {//点击仓库列表
            if (CommUtil.isEmpty(this.warehouseList)) {
                return;
            }
            // The popup is created once and reused; each show refreshes its data with the current
            // warehouse.
            if (selectPlantCodePopWindow == null) {
                selectPlantCodePopWindow = new SelectPlantCodePopWindow(this);
                selectPlantCodePopWindow.setSelectWarehouseListener(warehouseListener);
            }
            selectPlantCodePopWindow.setPlantData(warehouseList, currentWarehouse);
            selectPlantCodePopWindow.show(findViewById(android.R.id.content));
        } else if (id == R.id.btn_ok) {//确定
            // OK stays disabled while nothing is selected, and addProductGifts also returns early
            // in that case.
            addProductGifts(selectCmmdtyBean);
        }
    }

    /**
     * 赠品列表
     *
     * @param type
     */
    private void initPopGiftSelect(int type) {
        // Without a bonus id on the current level there is nothing to restore, so the call returns
        // before any view changes.
        if (type == -1) {
            String bonusId = productBonusBean == null ? "" : productBonusBean.getBonusId();
            if (bonusId == null || bonusId.length() == 0) {
                return;
            }
            if (!CommUtil.isEmpty(productBonusBeanList)) {
                for (int i = 0; i < productBonusBeanList.size(); i++) {
                    if (bonusId.equals(productBonusBeanList.get(i).getBonusId())) {
                        num = i;
                        type = i;
                        break;
                    }
                }
                productBonusBean = productBonusBeanList.get(type);
                giftDatas = productBonusBeanList.get(type).getCartGiftsCmmdtyVo();
            }
            setSelected();
        } else {
            // Switching level while gifts are chosen is refused with a toast, so the chosen gifts
            // always belong to productBonusBean.
            if (this.selectGifts != null && this.selectGifts.size() > 0) {
                //有赠品信息，不允许修改赠品选择
                displayErrorToast(getString(R.string.no_more_bounds));
                return;
            }
            num = type;
            if (!CommUtil.isEmpty(productBonusBeanList)) {
                giftDatas = productBonusBeanList.get(num).getCartGiftsCmmdtyVo();
                productBonusBean = productBonusBeanList.get(num);
            }
            // Empties the selection and then clears the selected flags of every level, so no level
            // keeps checked gifts.
            this.selectGifts = new ArrayList<>(); // 可选赠品
            clearSelect();
        }

        // setSelect also starts the stock check for the new level.
        setSelect();
        giftAdapter.setDataList(giftDatas);
        giftAdapter.notifyDataSetChanged();
        checkBtnEnabled();
    }

    /**
     * Clears the selected flag of every gift in every rule level; null levels are skipped.
     */
    private void clearSelect() {
        if (!CommUtil.isEmpty(productBonusBeanList)) {
            for (int i = 0; i < productBonusBeanList.size(); i++) {
                ProductBonusBean bonusBean = productBonusBeanList.get(i);
                if (bonusBean != null) {
                    for (int j = 0; j < bonusBean.getCartGiftsCmmdtyVo().size(); j++) {
                        productBonusBeanList.get(i).getCartGiftsCmmdtyVo().get(j).setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * 可销售赠品列表选择
     */
    private void checkStock(CmmdtyListBean goodsBean) {
        displayLoading("");
        CheckStockReq req = new CheckStockReq();
        req.setStoreCode(ParamUtil.getStoreCode(this));
        req.setActiveCode(goodsBean == null ? "" : goodsBean.getActivityId());
        // Issue type and the other fields are sent as they are; empty strings stand in for a
        // missing item or level.
        req.setIssueType("02");
        req.setRuleCode(productBonusBean == null ? "" : productBonusBean.getBonusId());
        if (!CommUtil.isEmpty(giftDatas)) {
            List<GiftGrant> list = new ArrayList<>();
            for (int i = 0; i < giftDatas.size(); i++) {
                GiftGrant grant = new GiftGrant();
                grant.setCmmdtyQty(giftDatas.get(i).getGivenAmount());
                // Supplier and commodity codes are passed through getFixedCode with widths 10 and
                // 18; setProductGifts compares codes at width 18 in the same way so reply codes
                // match the list.
                grant.setSupplierCode(ShopCartUtil.getInstance().getFixedCode(giftDatas.get(i).getSupplierCode(), 10));
                grant.setCmmdtyCode(ShopCartUtil.getInstance().getFixedCode(giftDatas.get(i).getCmmdtyCode(), 18));
                grant.setItemNo(goodsBean == null ? "" : goodsBean.getItemNo());
                list.add(grant);
            }
            req.setGiftGrantDetails(list);
        }
        req.setPlantCode(currentWarehouse);
        req.setRuleGear(productBonusBean == null ? "" : productBonusBean.getRuleLevel());
        // Both callbacks run with the activity as the callback's context; each path cancels the
        // loading indicator.
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<GiftStockBean>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                ChooseActualGiftActivity.this.cancelLoading();
                ChooseActualGiftActivity.this.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<GiftStockBean> resultT, Call call, Response response) {
                super.onSuccess(resultT, call, response);
                httpSuccess(resultT);
            }
        });
    }

    /**
     * Applies the stock reply. A null result, missing data or an empty detail or gift list leaves
     * the screen unchanged; a failed result shows its error message.
     */
    private void httpSuccess(BaseResultT<GiftStockBean> resultT) {
        cancelLoading();
        if (resultT == null) {
            return;
        }
        if (resultT.isOK) {
            GiftStockBean stockBean = resultT.data;
            if (stockBean == null) {
                return;
            }
            List<GiftGrant> giftGrantDetails = stockBean.getGiftGrantDetails();
            if (CommUtil.isEmpty(giftGrantDetails) || CommUtil.isEmpty(giftDatas)) {
                return;
            }
            // The reply can change which gifts are available, so the current selection is dropped
            // before the flags are updated, which also disables OK.
            if (!CommUtil.isEmpty(selectGifts)) {
                selectGifts.clear();
            }
            setProductGifts(giftGrantDetails);
            checkBtnEnabled();
        } else if (resultT.error != null) {
            displayErrorToast(resultT.error.message);
        }
    }

    /**
     * 获取选择
     *
     * @param giftGrantDetails
     */
    private void setProductGifts(List<GiftGrant> giftGrantDetails) {
        if (!CommUtil.isEmpty(giftGrantDetails)) {
            for (GiftGrant giftGrant : giftGrantDetails) {
                if (!CommUtil.isEmpty(giftDatas)) {
                    for (ProductGiftsBean giftGrantDetail : giftDatas) {
                        // Reply lines that are null or lack a commodity code are skipped.
                        if (giftGrant != null && giftGrant.getCmmdtyCode() != null
                                && ShopCartUtil.getInstance().getFixedCode(giftGrant.getCmmdtyCode(), 18)
                                .equals(ShopCartUtil.getInstance().getFixedCode(giftGrantDetail.getCmmdtyCode(), 18))) {
                            giftGrantDetail.setSelected(false);
                            giftGrantDetail.setIsSuccess(giftGrant.getIsSuccess());
                        }
                    }
                }
            }
        }
        // Redraws the list so the new flags show.
        giftAdapter.notifyDataSetChanged();
        checkBtnEnabled();
    }

    /**
     * Sends the chosen gifts for the item as one request; on success the updated order model is
     * returned to the caller and the screen closes, otherwise an error toast is shown and the
     * screen stays open.
     */
    private void addProductGifts(CmmdtyListBean goodsBean) {
        if (CommUtil.isEmpty(selectGifts)) {
            return;
        }
        displayLoading("");
        AddProductGiftRequest req = new AddProductGiftRequest();
        req.setPayOrderId(cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId());
        req.setStoreCode(ParamUtil.getStoreCode(this));
        // Car number and commodity band are always sent empty.
        req.setCarNo("");
        req.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        req.setItemNo(goodsBean == null ? "" : goodsBean.getItemNo());
        req.setWarehouse(currentWarehouse);

        // Builds one line per chosen gift; each line repeats the item number, activity id and the
        // current level's rule level, max amount, description and bonus id alongside the gift's
        // own fields.
        List<AddProductGiftBean> addProductGiftBeen = new ArrayList<>();

        if (!CommUtil.isEmpty(selectGifts)) {
            for (int i = 0; i < selectGifts.size(); i++) {
                AddProductGiftBean giftBean = new AddProductGiftBean();
                giftBean.setPrimaryItemNo(goodsBean == null ? "" : goodsBean.getItemNo());
                giftBean.setRuleLevel(productBonusBean == null ? "" : productBonusBean.getRuleLevel());
                giftBean.setGiftsModelNumber(productBonusBean == null ? "" : productBonusBean.getMaxGivenAmount());
                giftBean.setBonusRulesDesc(productBonusBean == null ? "" : productBonusBean.getBonusRulesDesc());
                giftBean.setBonusId(productBonusBean == null ? "" : productBonusBean.getBonusId());
                giftBean.setCmmdtyCode(selectGifts.get(i).getCmmdtyCode());
                giftBean.setCmmdtyName(selectGifts.get(i).getCmmdtyName());
                giftBean.setCmmdtyBand("");
                giftBean.setPropagandaPrice(selectGifts.get(i).getPropagandaPrice());
                giftBean.setBalancePrice(selectGifts.get(i).getBalancePrice());
                giftBean.setGivenAmount(selectGifts.get(i).getGivenAmount());
                giftBean.setSupplierCode(selectGifts.get(i).getSupplierCode());
                giftBean.setActivityId(goodsBean == null ? "" : goodsBean.getActivityId());

                addProductGiftBeen.add(giftBean);
            }
        }
        req.setCmmdtyList(addProductGiftBeen);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<AddCmmdtyResultModel>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                ChooseActualGiftActivity.this.cancelLoading();
                ChooseActualGiftActivity.this.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<AddCmmdtyResultModel> resultT, Call call, Response response) {
                super.onSuccess(resultT, call, response);
                ChooseActualGiftActivity.this.cancelLoading();
                if (resultT == null) {
                    return;
                }
                // Only a successful result with data closes the screen; a successful result
                // without data and without an error does nothing visible.
                if (resultT.isOK && resultT.data != null) {
                    // Replaces the stored order model with the server's so the caller receives the
                    // updated one.
                    cmmdtyResultModel = resultT.data;
                    Intent intent = new Intent();
                    intent.putExtra(CMMDTY_SET_RESULT_MODEL, cmmdtyResultModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if (resultT.error != null) {
                        ChooseActualGiftActivity.this.displayErrorToast(resultT.error.message);
                    }
                }
            }
        });
    }

    /**
     * Enables OK only while at least one gift is chosen.
     */
    private void checkBtnEnabled() {
        if (!CommUtil.isEmpty(selectGifts)) {
            btnOk.setEnabled(true);
        } else {
            btnOk.setEnabled(false);
        }
    }

    /**
     * 默认选择
     */
    private void setQueryProductGift() {
        // Counts levels to show; no levels gives zero visible tabs.
        int num = CommUtil.isEmpty(productBonusBeanList) ? 0 : productBonusBeanList.size();
        initPopGift(num);
        // Restores the current level when gifts are already chosen, and otherwise starts on the
        // first tab with an empty selection.
        if (this.selectGifts != null && this.selectGifts.size() != 0) {
            initPopGiftSelect(-1);
        } else {
            initPopGiftSelect(0);
        }
    }

    /**
     * Toggles the tapped gift and rebuilds selectGifts from the selected flags.
     */
    private class AdapterItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Nothing happens when the current level has no gifts.
            if (giftDatas == null || giftDatas.size() == 0) {
                return;
            }

            // A gift the stock check marked "N" cannot be selected or unselected.
            if ("N".equals(giftDatas.get(position).getIsSuccess())) {
                return; // 不可选
            }

            // Unselecting is always allowed; selecting is limited by the level's maximum.
            if (giftDatas.get(position).isSelected()) {
                giftDatas.get(position).setSelected(false);
            } else {
                int maxSize;
                // A null level, a null amount or a non-numeric amount all end in the catch and
                // give 0, and a maximum of 0 makes the tap do nothing.
                try {
                    maxSize = Integer.parseInt(productBonusBean.getMaxGivenAmount()); // 该规则可添加最大数量
                } catch (Exception e) {
                    e.printStackTrace();
                    maxSize = 0;
                }
                if (maxSize == 0) {
                    return;
                }
                // With a maximum of 2 and two gifts chosen, a third tap shows the limit toast
                // ending in 2 and changes nothing; a null selection also shows the toast.
                if (selectGifts == null || selectGifts.size() >= maxSize) {
                    displayErrorToast(getString(R.string.select_max_gift ) + maxSize + "件");
                    return;
                }
                giftDatas.get(position).setSelected(true);
            }
            // Rebuilt in list order from the flags, so the selection always matches the checked
            // rows.
            selectGifts = new ArrayList<>();
            for (int i = 0; i < giftDatas.size(); i++) {
                if (giftDatas.get(i).isSelected()) {
                    selectGifts.add(giftDatas.get(i));
                }
            }
            giftAdapter.setDataList(giftDatas);
            giftAdapter.notifyDataSetChanged();
            checkBtnEnabled();
        }
    }

    /**
     * Dismisses the warehouse popup so its window does not outlive the activity, and drops the
     * reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selectPlantCodePopWindow != null) {
            selectPlantCodePopWindow.dismiss();
            selectPlantCodePopWindow = null;
        }
    }
}
