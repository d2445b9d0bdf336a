/*
 * Adds or changes the commission ratio of one goods item and sends it through the presenter.
 * initView reads the goods type, operation and goods detail from the intent and shows the code,
 * name and prices. It computes profit as guide price minus purchase price, pre-fills ratio and
 * amount when editing, and picks an input filter by goods type. initData then attaches a watcher
 * that recomputes the amount from each typed ratio and enables save only while the ratio is
 * non-empty. On success the screen shows a toast, posts a list refresh event carrying the goods
 * type and closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.ModifyTuoKeCommissionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.StoreGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.event.TuoKeGoodsListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.ModifyTuoKeCommissionPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.DotTwoFilter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.IModifyTuoKeGoodsCommissionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 修改推客商品提成界面 -- 包含添加和修改
 *
 */
public class ModifyTuoKeGoodsCommissionActivity extends SuningLsyBaseActivity<ModifyTuoKeCommissionPresenter, IModifyTuoKeGoodsCommissionView> implements View.OnClickListener, IModifyTuoKeGoodsCommissionView {

    //返回按钮
    private ImageView backButton;
    //商品编号
    private TextView goodsCodeView;
    //商品名称
    private TextView goodsNameView;
    //推荐价格或限价
    private TextView limitPriceView;
    //进货价或成本
    private TextView costView;
    //输入的提成比例
    private EditText ratioEdit;
    //提成金额
    private TextView commissionAmountView;
    //保存按钮
    private TextView saveButton;

    //推客商品那种 --- 提成商品添加的为0，新商品为1
    private String goodsType;

    //操作类型 --- 添加 1、修改 2
    private String operateType;

    //平台商品编号
    private String snGoodsCode;
    //门店商品编号
    private String goodsCode;
    //商品名称
    private String goodsName;
    //推荐零售价
    private String guidePrice;
    //采购价
    private String purchasePrice;

    //利润
    private double profit;

    //提成比例
    private String ratio;

    /**
     * 初始化数据
     */
    private void initData() {
        ratioEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ratio = ratioEdit.getText().toString();
                // Example: guide 150 and purchase 100 give a profit of 50. A ratio of "12.5" then
                // gives 12.5 × 50 / 100 = 6.25, which is shown through showPriceFormat2.
                double commissionAmount = GeneralUtils.parseDouble(ratio) * profit / 100;
                commissionAmountView.setText("" + GeneralUtils.showPriceFormat2(commissionAmount + ""));
                //如果是负利润，则显示为0.00
                if (profit < 0) {
                    commissionAmountView.setText("0.00");
                }
                //如果提成比例不为空，就可以保存
                if (!TextUtils.isEmpty(ratio)) {
                    saveButton.setEnabled(true);
                    saveButton.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    saveButton.setEnabled(false);
                    saveButton.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        });

        //设置可以输入小数
        ratioEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //返回
        backButton = findViewById(R.id.iv_back);
        //门店商品编号 或者 平台商品编号
        goodsCodeView = findViewById(R.id.tv_goods_code);
        //商品名称
        goodsNameView = findViewById(R.id.tv_goods_name);
        //推荐价或限价
        limitPriceView = findViewById(R.id.tv_goods_limit_price);
        //进货价或采购价
        costView = findViewById(R.id.tv_goods_cost);
        //提成百分比输入框
        ratioEdit = findViewById(R.id.et_radio);
        //提成金额
        commissionAmountView = findViewById(R.id.tv_commission_amount);
        //保存按钮
        saveButton = findViewById(R.id.tv_save);


        //返回
        backButton.setOnClickListener(this);
        //保存
        saveButton.setOnClickListener(this);

        // These stay null unless the operation is "2", and then the pre-fill below is skipped.
        String commissionAmount = null;
        String commissionRatio = null;

        if (getIntent() != null) {
             goodsType = getIntent().getStringExtra("constant_tuo_ke_goods_type");
             //如果是修改，需要把提成金额和百分比都初始化
             operateType = getIntent().getStringExtra("constant_tuo_ke_goods_commission_operate");
             if (TextUtils.equals("2", operateType)) {
                 commissionAmount = getIntent().getStringExtra("constant_tuo_ke_goods_commission");
                 commissionRatio = getIntent().getStringExtra("constant_tuo_ke_goods_commission_ratio");
             }
            //提成商品添加的为0，新商品为1
            if (TextUtils.equals("0", goodsType)) {
                // The same extra key holds a different parcelable type depending on goodsType. Any
                // type other than "0" or "1" leaves all goods fields null.
                StoreGoodsDetailRespBean.StoreGoodsDetailBean storeGoodsDetailBean = getIntent().getParcelableExtra("constant_tuo_ke_goods_detail");
                if (storeGoodsDetailBean != null) {
                    snGoodsCode = storeGoodsDetailBean.getSnGoodsCode();
                    goodsCode = storeGoodsDetailBean.getGoodsCode();
                    goodsName = storeGoodsDetailBean.getGoodsName();
                    guidePrice = storeGoodsDetailBean.getGuidePrice();
                    purchasePrice = storeGoodsDetailBean.getPurchasePrice();
                }
            } else if (TextUtils.equals("1", goodsType)) {
                PlatformGoodsDetailRespBean.PlatformGoodsDetailBean platformGoodsDetailBean =  getIntent().getParcelableExtra("constant_tuo_ke_goods_detail");
                if (platformGoodsDetailBean != null) {
                    snGoodsCode = platformGoodsDetailBean.getSnGoodsCode();
                    // Platform goods have no store code, so an empty one is submitted.
                    goodsCode = "";
                    goodsName = platformGoodsDetailBean.getGoodsName();
                    guidePrice = platformGoodsDetailBean.getGuidePrice();
                    purchasePrice = platformGoodsDetailBean.getPurchasePrice();
                }
            }
        }

        //商品编号
        goodsCodeView.setText(snGoodsCode);
        //商品名称
        goodsNameView.setText(goodsName);
        //展示价格
        if (!TextUtils.isEmpty(guidePrice)) {
            limitPriceView.setText("¥" + GeneralUtils.showPriceFormat2(guidePrice));
        } else {
            limitPriceView.setText("暂无价格");
        }
        //采购价格
        if (!TextUtils.isEmpty(purchasePrice)) {
            costView.setText("¥" + GeneralUtils.showPriceFormat2(purchasePrice));
        } else {
            costView.setText("暂无价格");
        }
        //利润
        profit = GeneralUtils.parseDouble(guidePrice) - GeneralUtils.parseDouble(purchasePrice);

        //如果是修改，需要把提成金额和比例都赋值
        if (!TextUtils.isEmpty(commissionAmount) && !TextUtils.isEmpty(commissionRatio)) {
            // The watcher is not attached yet at this point, so the amount shown is the one from
            // the intent and not a recomputed one. ratio is set by hand for the same reason.
            ratioEdit.setText(commissionRatio);
            ratio = ratioEdit.getText().toString();
            if (!TextUtils.isEmpty(ratio)) {
                // Puts the cursor after the pre-filled ratio.
                ratioEdit.setSelection(ratio.length());
            }
            commissionAmountView.setText(commissionAmount);
        }

        //按商品类型限制提成比例的输入
        if (TextUtils.equals("0", goodsType)) {
            // Store goods get a DotTwoFilter with 9999 and false, and platform goods get one with
            // 100 and true; other types get no filter. They are set after the pre-fill, so they
            // act only on later edits.
            ratioEdit.setFilters(new InputFilter[]{new DotTwoFilter(9999, false)});
        } else if (TextUtils.equals("1", goodsType)) {
            ratioEdit.setFilters(new InputFilter[]{new DotTwoFilter(100, true)});
        }
    }

    /**
     * 提交修改
     *
     */
    private void submitModify() {
        // Sends the last ratio the watcher or the pre-fill stored, together with the goods fields
        // from the intent. The result returns through one of the two callbacks below.
        presenter.modifyTuoKeCommission(snGoodsCode, goodsCode, ratio, goodsName, goodsType, operateType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_tuo_ke_goods_commission, R.color.pub_color_FFFFFF);
        // Must run before initData, because initData attaches the watcher to the field that
        // initView finds and pre-fills.
        initView();
        initData();
    }

    @Override
    public ModifyTuoKeCommissionPresenter createPresenter() {
        return new ModifyTuoKeCommissionPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * 修改提成比例失败
     */
    @Override
    public void modifyTuoKeGoodsCommissionFail(BaseRespBean responseBean) {
        // The screen stays open, so the user can change the ratio and save again.
        PSCNetBackUtils.showFailedMessage(responseBean);
    }

    /**
     * 修改提成比例成功
     */
    @Override
    public void modifyTuoKeGoodsCommissionSuccess(ModifyTuoKeCommissionRespBean responseBean) {
        //提示用户是添加还是修改
        if (TextUtils.equals(operateType, "1")) {
            ToastUtil.showMessage("提成商品添加成功");
        } else if (TextUtils.equals(operateType, "2")) {
            ToastUtil.showMessage("修改成功");
        }
        //发送EventBus消息，通知刷新列表
        EventBusProvider.postEvent(new TuoKeGoodsListRefreshEvent(goodsType));

        //关闭界面
        finish();
    }






    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭界面
            case R.id.iv_back:
                finish();
                break;
            //保存修改
            case R.id.tv_save:
                submitModify();
                break;
            default:
                break;
        }
    }
}
