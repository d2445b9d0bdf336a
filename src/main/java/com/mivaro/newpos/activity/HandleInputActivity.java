/*
 * Lets a cashier type a commodity code by hand, add one unit of it to the shopping cart, and see
 * the added item together with the cart's unit count and total. The confirm button builds a
 * request from the member info and the current pay order and sends it through ShopCarController.
 * Replies come back as Messages on mHandler, and each successful reply replaces
 * addCmmdtyResultModel, the cart snapshot that every display method reads. When the intent flag
 * red_baby_scan_to_input is set, adding and display go through RedBabyDeliveryUtil instead, which
 * reports back through addShopCartBack, and redBayShopCartResult holds the cart. Leaving by back,
 * switch or the cart button hands the cart state in use, when there is one, to the next activity
 * and finishes this one.
 */
package com.mivaro.newpos.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.entity.ModifyCmmityPriceResult;
import com.mivaro.newpos.entity.ModifyNameResult;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RedBayShopCartResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.EditCmmdtyDialog;
import com.mivaro.newpos.view.MaxQtyDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.UnionCmmdtyDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物商品手动输入页面
 */
public class HandleInputActivity extends BaseActivity implements View.OnClickListener, UnionCmmdtyDialog.UnionCmmdtyHelper, EditCmmdtyDialog.EditCmmdtyHelper, RedBabyDeliveryUtil.ShopCartInterface {

    private TextView cmmdtyNum;//加入及添加动画的商品数量
    private TextView payAmount;
    private TextView custName;
    private RelativeLayout goodDescription;
    private TextView cmmdtyDes;
    private TextView cmmdtyPrice;
    private TextView shopCartNum;
    private ImageView cmmdtyPic;
    private TextView btnConfirm;
    private EditText editext;
    /**
     * Set by the edit dialog callback just before editShopCart copies them into the request. They
     * are not cleared afterwards, so later requests, deletes included, carry the last name and
     * price entered, or null if none was entered.
     */
    private String modifyName;
    private String modifyPrice;

    /**
     * Member passed in the intent; may be null. In that case the card, name and number fields of
     * each request are sent as empty strings, and the invoice title falls back to the cust string
     * resource.
     */
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Current cart snapshot. It starts from the intent and is replaced by each successful add,
     * price, quantity or delete reply. getTotalGoodNum, the bottom bar and the last-item views all
     * read it, and its payOrderId goes into every new request, or an empty string while it is
     * null.
     */
    private AddCmmdtyResultModel addCmmdtyResultModel;

    /**
     * Created on the first joint-supplier error, then reused; this activity is registered as its
     * helper.
     */
    private UnionCmmdtyDialog unionCmmdtyDialog;
    /**
     * Created lazily in setModitfyPriceAndMount and reused for later edits and deletes.
     */
    private EditCmmdtyDialog editCmmdtyDialog;
    /**
     * Created on the first time the 99-unit limit is hit, then reused.
     */
    private MaxQtyDialog maxQtyDialog;
    private ImageButton clearCode;

    //----------------------------------------------------
    //以下为红孩子特殊逻辑处理的需求
    private boolean redBabyInput;//是否是红孩子来处理输入页面
    /**
     * Cart state used only when redBabyInput is true. It is read from the intent, replaced in
     * addShopCartBack, and passed on when the page is left.
     */
    private RedBayShopCartResult redBayShopCartResult;


    /**
     * Built on the activity's thread, so replies are handled on the main looper. The what code
     * tells which request finished. obj holds either the parsed result, or for the codes that only
     * toast (968, 976, 970, 972, 952, 950) an error string. Loading is cancelled first for every
     * reply.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(android.os.Message msg) {
            cancelLoading();
            int totalGoodNum;
            switch (msg.what) {
                // On success, clears cached coupon and diamond state, stores the new cart, and
                // stops with the max-quantity dialog if the cart now holds more than 99 units.
                // Otherwise it clears the input and decides how to show the last added item.
                case 967://手动输入加入购物车成功
                    AddCmmdtyResult addCmmdtyResultModel = (AddCmmdtyResult) msg.obj;
                    if (addCmmdtyResultModel == null)
                        break;
                    if (addCmmdtyResultModel.isOK) {
                        clearCouPonDiamond();
                        HandleInputActivity.this.addCmmdtyResultModel = addCmmdtyResultModel.getData();
                        totalGoodNum = getTotalGoodNum();
                        // The check runs after the server has accepted the item. For example, a
                        // total of 100 shows the dialog and returns before the input is cleared,
                        // so the typed code stays in the field.
                        if(totalGoodNum > 99){
                            show99Dialog();
                            return;
                        }
                        editext.getText().clear();
                        CmmdtyListBean lastCmmdtyBean = ActualUtil.getInstance().getLastCmmdtyBean(HandleInputActivity.this.addCmmdtyResultModel);
                        if (null == lastCmmdtyBean)
                            return;
                        //区分香港门店与非香港门店处理逻辑
                        if ((ChineseChangeUtil.isHKStore(HandleInputActivity.this) || !lastCmmdtyBean.isCanModify()) && !"Z002".equals(lastCmmdtyBean.getCmmdtyType())) {//不允许改价、改数量
                            refreshShopCart(totalGoodNum, lastCmmdtyBean);
                        } else {//允许改价、改数量
                            // Any open supplier dialog is closed first, so the edit dialog
                            // replaces it.
                            if (null != unionCmmdtyDialog && unionCmmdtyDialog.isShowing())
                                unionCmmdtyDialog.dismiss();
                            setModitfyPriceAndMount(lastCmmdtyBean);
                        }
                    } else {
                        BaseResult.Error error = addCmmdtyResultModel.error;
                        if (null != error && "sale-0006".equals(error.code)) {//若为联营供应商，需弹出联营供应商列表
                            // The input is not cleared on this path. The supplier picked in the
                            // dialog comes back through addShopCart(String), which resends the
                            // same typed code with that supplier.
                            setProviderDialog();
                            return;
                        }
                        // For any other failure while the supplier dialog is showing, its provider
                        // view is made visible again.
                        if (null != unionCmmdtyDialog && unionCmmdtyDialog.isShowing())
                            unionCmmdtyDialog.getProvider().setVisibility(View.VISIBLE);
                        if (null != error) {
                            displayErrorToast(error.message);
                        }
                    }

                    break;

                case 968:
                    String failMsg = (String) msg.obj;
                    displayErrorToast(failMsg);
                    break;

                // Unlike 967, this path neither checks the 99-unit limit nor clears the input. On
                // success it closes the edit dialog, stores the cart, and redraws both the item
                // bar and the bottom bar.
                case 975://汇总加入购物车成功
                    AddCmmdtyResult gatherAddCmmdtyResult = (AddCmmdtyResult) msg.obj;
                    if (gatherAddCmmdtyResult.isOK) {
                        if (editCmmdtyDialog != null) {
                            editCmmdtyDialog.dismiss();
                        }
                        HandleInputActivity.this.addCmmdtyResultModel = gatherAddCmmdtyResult.getData();
                        totalGoodNum = getTotalGoodNum();
                        CmmdtyListBean lastCmmdtyBean = ActualUtil.getInstance().getLastCmmdtyBean(HandleInputActivity.this.addCmmdtyResultModel);
                        if (null != lastCmmdtyBean)
                            refreshShopCart(totalGoodNum, lastCmmdtyBean);
                        setShopCartView();
                    } else {
                        BaseResult.Error error = gatherAddCmmdtyResult.error;
                        if (null != error) {
                            displayErrorToast(error.message);
                        }
                    }
                    break;
                case 976:
                    String gFailMsg = (String) msg.obj;
                    displayErrorToast(gFailMsg);
                    break;
                // A successful price change replaces the cart and replays the last-item bar
                // through showGoodDescription, which also runs the shrink animation. The edit
                // dialog is closed only on success.
                case 969://修改价格成功
                    ModifyCmmityPriceResult modifyImgResult = (ModifyCmmityPriceResult) msg.obj;
                    if (modifyImgResult != null) {
                        if (modifyImgResult.isOK) {
                            if (editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                                editCmmdtyDialog.dismiss();
                            }
                            HandleInputActivity.this.addCmmdtyResultModel = modifyImgResult.getData();
                            showGoodDescription(goodDescription);
                            setShopCartView();
                        } else {
                            displayErrorToast(modifyImgResult.error.message);
                        }
                    }
                    break;
                case 970:
                    String failModImgMsg = (String) msg.obj;
                    displayErrorToast(failModImgMsg);
                    break;
                // Only a failure acts here. A successful name change leaves the cart snapshot and
                // the views untouched.
                case 971://修改名称结果
                    ModifyNameResult modifyNameResult = (ModifyNameResult) msg.obj;
                    if (modifyNameResult != null) {
                        if (!modifyNameResult.isOK) {
                            BaseResult.Error error = modifyNameResult.error;
                            if (error != null) {
                                displayErrorToast(error.message);
                            }
                        }
                    }
                    break;
                case 972:
                    String failModNameMsg = (String) msg.obj;
                    displayErrorToast(failModNameMsg);
                    break;
                // The edit dialog is closed whether or not the quantity change succeeded. The cart
                // and bottom bar are refreshed only on success.
                case 951://修改数量成功
                    ModifyQtyResult modifyNumResult = (ModifyQtyResult) msg.obj;
                    if (editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                        editCmmdtyDialog.dismiss();
                    }
                    if (modifyNumResult != null) {
                        if (modifyNumResult.isOK) {
                            HandleInputActivity.this.addCmmdtyResultModel = modifyNumResult.getData();
                            setShopCartView();
                        } else {
                            displayErrorToast(modifyNumResult.error.message);
                        }
                    }
                    break;
                case 952:
                    String modNumFailMsg = (String) msg.obj;
                    displayErrorToast(modNumFailMsg);
                    break;
                // After a delete the edit dialog stays open. If a last item still exists, the
                // dialog is reloaded with it and the new unit total.
                case 949://删除商品成功
                    cancelLoading();
                    ModifyQtyResult result = (ModifyQtyResult) msg.obj;
                    if (result == null)
                        return;
                    if (result.isOK) {
                        HandleInputActivity.this.addCmmdtyResultModel = result.getData();
                        CmmdtyListBean lastCmmdtyBean = ActualUtil.getInstance().getLastCmmdtyBean(HandleInputActivity.this.addCmmdtyResultModel);

                        if (null != lastCmmdtyBean && editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                            editCmmdtyDialog.setCmmdtyData(lastCmmdtyBean, getTotalGoodNum());
                        }
                        setShopCartView();
                    } else {
                        BaseResult.Error error = result.error;
                        if (null != error) {
                            displayErrorToast(error.message);
                        }
                    }
                    break;
                case 950:
                    String failMsg_ = (String) msg.obj;
                    displayErrorToast(failMsg_);
                    break;

            }

        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handle_input;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes to shopCartNum, payAmount and
        // custName, which initView looks up.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setStatisticsTitle("\u5b9e\u7269\u9500\u552e\u5546\u54c1\u624b\u52a8\u8f93\u5165\u9875", "aIlCVQaaAa");
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        goodDescription = (RelativeLayout) findViewById(R.id.rl_shop_descr);
        cmmdtyNum = (TextView) findViewById(R.id.tv_num);
        cmmdtyDes = (TextView) findViewById(R.id.tv_shop_des);
        cmmdtyPrice = (TextView) findViewById(R.id.tv_price);
        cmmdtyPic = (ImageView) findViewById(R.id.iv_shop);
        payAmount = ((TextView) findViewById(R.id.tv_pay_amount));
        shopCartNum = (TextView) findViewById(R.id.tv_scan_shop_cart_num);
        ((TopbarView) findViewById(R.id.tbv_handle_input_top)).setViewByData(getString(R.string.input_by_youself), this);
        findViewById(R.id.rl_switch_model).setOnClickListener(this);
        btnConfirm = (TextView) findViewById(R.id.tv_handle_input_confirm);
        // The confirm button starts unselected, and the text watcher selects it once the field
        // holds text. Selection only changes its look; onClick still checks for trimmed, non-empty
        // text.
        btnConfirm.setSelected(false);
        btnConfirm.setOnClickListener(this);
        editext = (EditText) findViewById(R.id.et_handle_input);
        // Drops a typed single space (see filter below).
        editext.setFilters(new InputFilter[]{filter});
        editext.addTextChangedListener(editextChangeListener);
        findViewById(R.id.rl_scan_shop_cart).setOnClickListener(this);
        custName = (TextView) findViewById(R.id.cust_name);
        clearCode = (ImageButton) findViewById(R.id.clear_code);
        clearCode.setOnClickListener(this);

    }


    @SuppressLint("SetTextI18n")
    private void initData() {
        // Reads the member, the cart snapshot and the mode flag. All three may be absent, giving
        // null, null and false.
        memberInfo = getIntent().getParcelableExtra(Common.MEMBER_INFO);
        addCmmdtyResultModel = getIntent().getParcelableExtra(Common.ORDER_RESULT);
        redBabyInput = getIntent().getBooleanExtra("red_baby_scan_to_input", false);
        // In normal mode the badge shows the unit total from the intent cart. For example, 3 units
        // shows "3" with the formatted total; a total of 0 hides the badge and leaves the amount
        // unchanged.
        if(!redBabyInput) {
            int totalGoodNum = getTotalGoodNum();
            if (totalGoodNum > 0) {
                shopCartNum.setVisibility(View.VISIBLE);
                shopCartNum.setText(String.valueOf(totalGoodNum));
                if (addCmmdtyResultModel != null) {
                    payAmount.setText(StringUtil.getDecimalMoney(addCmmdtyResultModel.getTotalAmount(), this));
                }
            } else {
                shopCartNum.setVisibility(View.INVISIBLE);
            }
        }
        // In this mode the util receives the callback target, so its add results reach
        // addShopCartBack, and it draws the badge and amount itself.
        if(redBabyInput){
            redBayShopCartResult = getIntent().getParcelableExtra("red_baby_shop_cart_result");
            RedBabyDeliveryUtil.getInstance().setShopCartInterface(this);
            RedBabyDeliveryUtil.getInstance().showShopCart(redBayShopCartResult,shopCartNum,payAmount,this);
        }
        showCustName();
    }

    /**
     * 计算已选商品件数
     */
    private int getTotalGoodNum() {
        // Returns 0 when there is no cart yet.
        if (addCmmdtyResultModel == null) {
            return 0;
        }
        // Sums the num field of every commodity in every promotion, skipping null promotions and
        // empty lists. For example, promotions holding nums ["2"] and ["1","3"] give 6.
        int totalGoodNum = 0;
        List<Promotion> promotions = addCmmdtyResultModel.getPromotionList();
        if (!CommUtil.isEmpty(promotions)) {
            for (Promotion promotion : promotions) {
                if (promotion != null && !CommUtil.isEmpty(promotion.getCmmdty())) {
                    List<CmmdtyListBean> list = promotion.getCmmdty();
                    for (CmmdtyListBean bean : list) {
                        totalGoodNum += StringUtil.parseInt(bean.getNum());
                    }
                }
            }
        }
        return totalGoodNum;
    }

    /**
     * 显示顾客姓名
     */
    private void showCustName() {
        // Shows an empty name when there is no member; the view is made visible either way.
        custName.setText(memberInfo == null ? "" : memberInfo.partyName);
        custName.setVisibility(View.VISIBLE);
    }

    /**
     * Helper callback that replays the shrink animation on the item bar.
     */
    @Override
    public void startAnimation() {
        startShopCartAnim(goodDescription);
    }

    /**
     * Runs after each successful manual add (code 967). It resets the cached coupon, diamond,
     * maximum diamond and point money values and turns the diamond switch off.
     */
    private void clearCouPonDiamond() {
        CacheData.setSaveCouPon(this, "");
        CacheData.setSaveDiamond(this, "");
        CacheData.setMayDiamond(this, 0);
        CacheData.setPointMoney(this, "0");
        mHelper.setBoolean(Common.DIAMOND_SWITCH, false);
    }

    /**
     * Back does not simply finish; it returns to the scan page with the cart state.
     */
    public void onBackPressed() {
        backToScan();
    }

    /**
     * Opens ScanActivity with the member. In normal mode it also passes the cart (when non-null)
     * and IS_FROM_SALE; in the other mode it passes the flag and redBayShopCartResult. It then
     * finishes this page so it does not stay on the back stack.
     */
    private void backToScan() {
        PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
        intent.putExtra(Common.INPUT2SCAN, memberInfo);
        if (!redBabyInput && addCmmdtyResultModel != null)
            intent.putExtra(Common.SHOP＿CART2SCAN, addCmmdtyResultModel);
        if (!redBabyInput)
            intent.putExtra(Common.IS_FROM_SALE, true);
        if(redBabyInput){
            intent.putExtra("red_baby_delivery_to_scan",true);
            intent.putExtra("red_baby_shop_cart_result", redBayShopCartResult);
        }

        openActivity(intent);
        finish();
    }

    /**
     * Returning "" drops the insertion, and returning null keeps it unchanged. Only a source that
     * is exactly one space is dropped: typing a space is blocked, while pasting "a b" keeps its
     * inner space.
     */
    InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equals(" "))
                return "";
            else
                return null;
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The top bar's left area and the switch button both
        // return to the scan page.
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            backToScan();
        } else if (id == R.id.rl_switch_model) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aIlCVQaaAa", "1ae4j77", "3"});
            backToScan();
        } else if (id == R.id.tv_handle_input_confirm) {
            // Trimmed input. When it is empty nothing is sent, but the click event is still
            // recorded below.
            String inputStr = editext.getText().toString().trim();
            if (!TextUtils.isEmpty(inputStr)) {
                if(!redBabyInput) {
                    // Normal mode refuses at 99 or more units before sending. For example, 99
                    // shows the dialog, while 98 sends the request; the reply handler then applies
                    // its own check for more than 99.
                    if (getTotalGoodNum() >= 99) {
                        show99Dialog();
                        return;
                    }
                    //非红孩子走正常逻辑
                    addGatherShopCart(inputStr, "", "");
                }

                if(redBabyInput){
                    // The other mode applies the same 99 limit, using the total the util computes
                    // from redBayShopCartResult.
                    if(RedBabyDeliveryUtil.getInstance().getShopCartTotal(redBayShopCartResult) >= 99){
                        show99Dialog();
                        return;
                    }
                    RedBabyDeliveryUtil.getInstance().redBabyAddShopCart(inputStr,memberInfo,this);
                }
            }

            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aIlCVQaaAa", "1ae4j77", "2"});
        } else if (id == R.id.rl_scan_shop_cart) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aIlCVQaaAa", "1ae4j77", "4"});
            setSwitchShopCart();
        } else if (id == R.id.clear_code) {
            // Clears the field only when it holds non-blank text; the text watcher then hides this
            // button.
            if (!TextUtils.isEmpty(editext.getText().toString().trim()))
                editext.getText().clear();
        }

    }

    private void setSwitchShopCart() {
        // Opens ActualShopCartActivity with the same mode-dependent extras as backToScan, plus the
        // member when present, then finishes this page.
        PluginIntent intent = new PluginIntent(this, ActualShopCartActivity.class.getName());
        if (memberInfo != null) {
            intent.putExtra(Common.MEMBER_INFO, memberInfo);
        }
        if (!redBabyInput && addCmmdtyResultModel != null)
            intent.putExtra(Common.ORDER_RESULT, addCmmdtyResultModel);

        if (!redBabyInput)
            intent.putExtra(Common.FROM_HANDLE_INPUT, true);
        if(redBabyInput) {
            intent.putExtra("red_baby_handle_input_to_shop_cart", true);
            intent.putExtra("red_baby_shop_cart_result", redBayShopCartResult);
        }

        openActivity(intent);
        finish();
    }


    /**
     * 刷新底部已选商品件数及金额
     */
    @SuppressLint("SetTextI18n")
    private void setShopCartView() {
        // Redraws the bottom bar from the snapshot. A total of 0 hides the badge. The amount is
        // shown as the price unit followed by getTotalAmount as returned, and is left unchanged
        // when there is no cart.
        int totalGoodNum = getTotalGoodNum();
        if (totalGoodNum > 0) {
            shopCartNum.setVisibility(View.VISIBLE);
            shopCartNum.setText("" + totalGoodNum);

        } else {
            shopCartNum.setVisibility(View.INVISIBLE);
        }
        if (addCmmdtyResultModel != null) {
            payAmount.setText(getString(R.string.price_unit) + addCmmdtyResultModel.getTotalAmount());
        }
    }

    /**
     * 加入到购物车列表
     */

    private void addShopCart(String pid, String price, String supplierCode) {
        displayLoading("");
        List<CmmdthyListModel> list = new ArrayList<>();
        CmmdthyListModel bean = new CmmdthyListModel();
        bean.setCmmdtyCode(pid);
        bean.setQty(1);
        bean.setSupplierCode(supplierCode);
        list.add(bean);
        AddShopCarParams params = new AddShopCarParams();
        params.setCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCardType(memberInfo == null ? "" : memberInfo.cardType);
        params.setCashierId(ParamUtil.getCashierId(this));
        params.setCmmdtyList(list);
        params.setCustName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustNum(memberInfo.custNum);
        params.setLabelType(ParamUtil.getLabelType(memberInfo));
        if (memberInfo != null && memberInfo.partyName != null) {
            params.setInvoiceTitle(memberInfo.partyName);
        } else {
            params.setInvoiceTitle(getString(R.string.cust));
        }
        params.setPayOrderId(addCmmdtyResultModel != null ? addCmmdtyResultModel.getPayOrderId() : "");
        params.setStoreCode(ParamUtil.getStoreCode(this));
        params.setSystemSource(ParamUtil.getSystemSource(this));
        ShopCarController.getInstance().addShopCart(mHandler, params);
    }

    /**
     * 联营提交
     *
     * @param supplierCode
     */
    @Override
    public void addShopCart(String supplierCode) {
        String pid = editext.getText().toString().trim();
        addGatherShopCart(pid, "", supplierCode);
    }

    @Override
    public void showMes(String errMessage) {
        // Dialog helpers report errors as plain toasts.
        showToast(errMessage);
    }

    @Override
    public void showMaxDialog() {

    }

    @Override
    public void addShopCart(String name, String price, CmmdtyListBean currentBean, int position) {
        // Edit dialog callback. The name and price are stored for editShopCart, and position is
        // forwarded to it unchanged.
        this.modifyName = name;
        this.modifyPrice = price;
        displayLoading("");
        editShopCart(currentBean, false, position);
    }

    @Override
    public void showUnionMes(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void backReScan() {

    }

    @Override
    public void deleteShop(CmmdtyListBean currentBean) {
        // Sends the same edit request with the delete flag set and 0 as the position.
        displayLoading("");
        editShopCart(currentBean, true, 0);
    }

    /**
     * 编辑购物车并刷新
     */
    private void editShopCart(CmmdtyListBean currentBean, boolean isDelete, int position) {
        // Builds one edit request that covers name, price, quantity and delete, identifying the
        // line by its posOrderId and the order by the current payOrderId. The reply is delivered
        // to mHandler.
        EditShopCartParam editShopCartParam = new EditShopCartParam();
        editShopCartParam.setChannel("02");
        editShopCartParam.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        if (isDelete)
            editShopCartParam.setDeleteFlag("Y");
        if (null != currentBean) {
            // The name is sent only when the item is not modifiable, or when it is modifiable and
            // the store is a franchiser store. The condition reduces to !canModify || franchiser.
            // For example, a modifiable item in a non-franchiser store sends no name.
            if (!currentBean.isCanModify() || (currentBean.isCanModify() && CacheData.isFranchiserStore(this))) {
                editShopCartParam.setRequestName(this.modifyName);
            }
        }
        // The price is always set, even when it is null because the edit callback has not run yet.
        editShopCartParam.setRequestPrice(this.modifyPrice);
        editShopCartParam.setNum(String.valueOf(position));
        editShopCartParam.setQty(String.valueOf(position));
        editShopCartParam.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        editShopCartParam.setPayOrderId(addCmmdtyResultModel == null ? "" : addCmmdtyResultModel.getPayOrderId());
        editShopCartParam.setPosOrderId(currentBean != null ? currentBean.getPosOrderId() : "");
        editShopCartParam.setStoreCode(ParamUtil.getStoreCode(this));
        editShopCartParam.setSystemSource(ParamUtil.getSystemSource(this));
        editShopCartParam.setCashierId(ParamUtil.getCashierId(this));
        ShopCarController.getInstance().editShopCart(mHandler, editShopCartParam);
    }

    /**
     * Creates the edit dialog on first use and registers this activity as its helper.
     */
    private void setModitfyPriceAndMount(CmmdtyListBean currentBean) {
        if (null == editCmmdtyDialog) {
            editCmmdtyDialog = new EditCmmdtyDialog(this);
            editCmmdtyDialog.setShopCartHelper(this);
        }
        // Passes the unit total minus one. For example, a cart holding 5 units after the add gives
        // the dialog 4.
        editCmmdtyDialog.setCmmdtyData(currentBean, getTotalGoodNum() - 1);
        editCmmdtyDialog.show();
    }

    private void setProviderDialog() {
        // Lazily creates the supplier dialog and registers this activity as its helper, so its
        // choice returns through addShopCart(String).
        if (null == unionCmmdtyDialog) {
            unionCmmdtyDialog = new UnionCmmdtyDialog(this);
            unionCmmdtyDialog.setUnionCmmdtyHelper(this);
        }
        unionCmmdtyDialog.show();
    }

    private void addGatherShopCart(String cmmtyCode, String price, String supplierCode) {
        // Builds an add request for one unit of the code with the agg flag set to true. Member
        // fields are filled under both naming pairs (customerName/custName, customerCardNo/cardNo,
        // customerNo/custNum).
        displayLoading("");
        List<CmmdthyListModel> list = new ArrayList<>();
        CmmdthyListModel model = new CmmdthyListModel();
        model.setCmmdtyCode(cmmtyCode);
        model.setCmmdtyQty(String.valueOf(1));
        model.setQty(1);
        model.setSupplierCode(supplierCode);
        list.add(model);
        AddShopCarParams params = new AddShopCarParams();
        params.setCmmdtyList(list);
        params.setLabelType(ParamUtil.getLabelType(memberInfo));
        params.setCardType(memberInfo == null ? "" : memberInfo.cardType);
        params.setCustomerName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustomerCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        params.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        params.setAgg(true);
        if (memberInfo != null && memberInfo.partyName != null) {
            params.setInvoiceTitle(memberInfo.partyName);
        } else {
            params.setInvoiceTitle(getString(R.string.cust));
        }
        params.setCashierId(ParamUtil.getCashierId(this));
        params.setStoreCode(ParamUtil.getStoreCode(this));
        params.setSystemSource(ParamUtil.getSystemSource(this));
        // With no cart yet, the pay order id is sent as an empty string; later adds reuse the id
        // from the current snapshot.
        params.setPayOrderId(addCmmdtyResultModel != null ? addCmmdtyResultModel.getPayOrderId() : "");
        params.setLoginType(PayUtils.getLoginType());
        ShopCarController.getInstance().addShopCart(mHandler, params);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    private TextWatcher editextChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged acts. Empty text unselects confirm and hides the clear button.
            // Text holding only whitespace counts as non-empty here, although onClick trims it and
            // sends nothing.
            if (TextUtils.isEmpty(s)) {
                btnConfirm.setSelected(false);
                clearCode.setVisibility(View.GONE);
            } else {
                btnConfirm.setSelected(true);
                clearCode.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Builds the max-quantity dialog once and shows it on every call.
     */
    private void show99Dialog(){
        if(maxQtyDialog == null)
            maxQtyDialog = new MaxQtyDialog(this);
        maxQtyDialog.show();
    }
    /**
     * 显示最近加入的商品信息
     */
    @SuppressLint("SetTextI18n")
    private void showGoodDescription(RelativeLayout goodDescription) {
        // Fills the item bar from the last item in the snapshot. With no last item, the name is
        // set empty while quantity and price keep their old text. The bar is then animated away.
        goodDescription.setVisibility(View.VISIBLE);
        CmmdtyListBean listBean = ActualUtil.getInstance().getLastCmmdtyBean(addCmmdtyResultModel);
        if (listBean != null) {
            cmmdtyNum.setText(listBean.getNum() + "");
        }
        String cmmdtyDes = listBean == null ? "" : listBean.getCmmdtyName();
        this.cmmdtyDes.setText(cmmdtyDes);
        if (listBean != null) {
            String weighAttr = listBean.getWeighAttr();
            // For "01" the price reads money plus grams. For example, if getDecimalMoney returns
            // "12.50" and weightNum is "500", the text is "12.50(500g)". "02" formats the string
            // resource with the weight number as an integer.
            if ("01".equals(weighAttr) || "02".equals(weighAttr)) {//01，重量称，02,计件称
                String num = StringUtil.nullToString(listBean.getWeightNum());
                String price = "";
                if ("01".equals(weighAttr)) {
                    price = String.format("%s(%sg)", StringUtil.getDecimalMoney(listBean.getWeightPrice(), this), num);
                } else if ("02".equals(weighAttr)) {
                    price = String.format(getString(R.string.input_handle_price), StringUtil.getDecimalMoney(listBean.getWeightPrice(), this), (StringUtil.getInt(num)));
                }
                cmmdtyPrice.setText(price);
            } else {
                // Non-weighed items show the price unit followed by the raw price string.
                String price = StringUtil.nullToString(listBean.getPrice());
                cmmdtyPrice.setText(getString(R.string.price_unit) + price);
            }
        }
        startShopCartAnim(goodDescription);
    }

    /**
     * 刷新加入的购物车商品信息
     *
     * @param totalGoodNum -商品总件数
     * @param current      -当前加入的商品
     */
    private void refreshShopCart(int totalGoodNum, CmmdtyListBean current) {

        // Unlike showGoodDescription, this also loads the item image into cmmdtyPic through
        // batchQryImage.
        if (current == null) {
            return;
        }
        goodDescription.setVisibility(View.VISIBLE);
        //通过批量查询图片形式
        ProductController.getInstance().batchQryImage(this, current.getCmmdtyCode(), "", "1", cmmdtyPic);
        cmmdtyDes.setText(StringUtil.nullToString(current.getCmmdtyName()));
        cmmdtyNum.setText(current.getNum() + "");
        String weighAttr = current.getWeighAttr();
        if ("01".equals(weighAttr) || "02".equals(weighAttr)) {//01，重量称，02,计件称
            String num = StringUtil.nullToString(current.getWeightNum());
            String price = "";
            if ("01".equals(weighAttr)) {
                price = String.format("%s(%sg)", StringUtil.getDecimalMoney(current.getWeightPrice(), this), num);
            } else if ("02".equals(weighAttr)) {
                price = String.format(getString(R.string.input_handle_price), StringUtil.getDecimalMoney(current.getWeightPrice(), this), (StringUtil.getInt(num)));
            }
            cmmdtyPrice.setText(price);
        } else {
            cmmdtyPrice.setText(StringUtil.nullToString(current.getPrice()) + "");
        }
        // The badge, animation and total amount are updated only when the unit total is above 0;
        // otherwise only the badge is hidden.
        if (totalGoodNum > 0) {
            shopCartNum.setVisibility(View.VISIBLE);
            shopCartNum.setText(totalGoodNum + "");
            startShopCartAnim(goodDescription);
            payAmount.setText(getString(R.string.price_unit) + addCmmdtyResultModel.getTotalAmount());
        } else {
            shopCartNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 开始购物车添加动画
     */
    private void startShopCartAnim(final RelativeLayout goodDescription) {


        // Over 500 ms the bar moves down 250 pixels and scales to 0 on both axes, accelerating
        // with factor 2, and is then set to GONE. Each run starts from its explicit start values
        // (scale 1, offset 0), so a later call shows the bar at full size again.
        final AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(goodDescription, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(goodDescription, "scaleY", 1.0f, 0.0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(goodDescription, "translationY", 0.0f, 250.0f);
        set.setInterpolator(new AccelerateInterpolator(2f));
        set.setDuration(500);
        set.play(translationY).with(scaleX).with(scaleY);
        set.start();
        // The listener is added after start(), but it still receives onAnimationEnd, because the
        // animation ends on a later frame of the same thread.
        set.addListener(new Animator.AnimatorListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationEnd(Animator arg0) {
                goodDescription.setVisibility(View.GONE);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called in both modes, not only when redBabyInput is true.
        RedBabyDeliveryUtil.getInstance().onDestroy();
    }

    //----------------------------以下为红孩子的特殊处理逻辑----------------------------
    @Override
    public void addShopCartBack(RedBayShopCartResult redBayShopCartResult) {
        // Result of redBabyAddShopCart. It clears the input, keeps the returned cart so it can be
        // handed on when the page is left, and lets the util redraw the item bar, image, badge,
        // quantity and amount.
        editext.getText().clear();
        this.redBayShopCartResult  = redBayShopCartResult;
        RedBabyDeliveryUtil.getInstance().refreshRedBabyShopCart(redBayShopCartResult,this,goodDescription,cmmdtyDes,cmmdtyPrice,shopCartNum,payAmount,cmmdtyNum,cmmdtyPic);
    }
}
