/*
 * Lets the user type a goods barcode and look it up as either a store item or a platform item,
 * then opens the commission editing screen for the goods found. The source type arrives as an
 * intent extra in initView and decides, in submitGoodsCode, which presenter query runs. The
 * presenter answers through the success and failure callbacks of IAddTuoKeGoodsView. The barcode
 * is copied into submittedGoodsCode at submission, so the callbacks forward the code that was
 * actually queried, and each successful lookup closes this screen after starting the next one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ClearEditText;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.StoreGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.AddTuoKeGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.NumberInputFilter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.IAddTuoKeGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 输入条码新增商品的界面
 */
public class AddTuoKeGoodsActivity extends SuningLsyBaseActivity<AddTuoKeGoodsPresenter, IAddTuoKeGoodsView> implements View.OnClickListener, IAddTuoKeGoodsView {
    private ImageView backButton; // 返回
    private ClearEditText numberInput; // 输入条形码
    private TextView nextButton; // 下一步按钮
    /**
     * Any value other than "0" or "1", including null from a missing extra (getStringExtra returns
     * null), makes submitGoodsCode send no query at all.
     */
    private String goodsType = ""; // 商品来源类型，0：前店，1：平台
    private String submittedGoodsCode = ""; // 提交查询时的条形码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tuo_ke_goods, R.color.pub_color_FFFFFF);

        initView();
        initData();
    }

    @Override
    public AddTuoKeGoodsPresenter createPresenter() {
        return new AddTuoKeGoodsPresenter(this);
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        numberInput = (ClearEditText) findViewById(R.id.et_num);
        nextButton = (TextView) findViewById(R.id.tv_next);

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // 初始化输入框
        numberInput.setFilters(new InputFilter[]{new NumberInputFilter()});
        // Input passes through NumberInputFilter first; this watcher then keeps the next button's
        // enabled state and colour in step with whether the field holds any text.
        numberInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s: any non-empty text, even one character, enables
                // next with white text, and clearing the field disables it and turns it grey.
                if (!TextUtils.isEmpty(numberInput.getText().toString())) {
                    // 输入条形码不为空，可进行下一步操作
                    nextButton.setEnabled(true);
                    nextButton.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        });

        if (getIntent() != null) {
            // 商品类型
            goodsType = getIntent().getStringExtra("constant_tuo_ke_goods_type");
        }
    }

    private void initData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_next) {
            submitGoodsCode();
        }
    }

    /**
     * 提交商品条形码，进行商品搜索
     */
    private void submitGoodsCode() {
        // The empty check repeats the watcher's rule, so a click that reaches here with an empty
        // field returns without querying or touching submittedGoodsCode.
        String goodsCode = numberInput.getText().toString();
        if (TextUtils.isEmpty(goodsCode)) {
            return;
        }
        // Recorded before the query is dispatched; both success callbacks read this field instead
        // of the input.
        submittedGoodsCode = goodsCode;

        // 判断搜索类型
        if (TextUtils.equals("0", goodsType)) {
            // 0 代表查询前店商品
            presenter.addTuoKeStoreGoods(goodsCode);
        } else if (TextUtils.equals("1", goodsType)) {
            // 1 代表查询平台商品
            presenter.addTuoKePlatformGoods(goodsCode);
        }
    }

    /**
     * 获取前店条码详情失败
     */
    @Override
    public void getTuoKeStoreGoodsDetailFail(BaseRespBean respBean) {
        // A failed lookup only shows a toast; the typed code stays in the field so the user can
        // correct it and press next again.
        ToastUtil.showMessage("未找到该条码商品，请重新输入");
    }

    /**
     * 获取前店条码详情成功
     */
    @Override
    public void getTuoKeStoreGoodsDetailSuccess(StoreGoodsDetailRespBean.StoreGoodsDetailBean goodsDetailBean) {
        // A null detail gets the same message as a failed lookup. Otherwise the type, the
        // submitted code, a fixed operate value "1" and the detail bean are passed on, and
        // finish() takes this screen off the back stack, so going back from the commission screen
        // does not return to barcode entry.
        if (goodsDetailBean != null) {
            // 跳转到修改提成界面
            Intent intent = new Intent();
            intent.setClass(this, ModifyTuoKeGoodsCommissionActivity.class);
            intent.putExtra("constant_tuo_ke_goods_type", goodsType);
            // The code is the one kept from the moment of submission, not read from the input when
            // the response arrives.
            intent.putExtra("constant_tuo_ke_goods_code", submittedGoodsCode);
            intent.putExtra("constant_tuo_ke_goods_commission_operate", "1");
            intent.putExtra("constant_tuo_ke_goods_detail", goodsDetailBean);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showMessage("未找到该条码商品，请重新输入");
        }
    }

    /**
     * 获取平台条码详情失败
     */
    @Override
    public void getTuoKePlatformGoodsDetailFail(BaseRespBean respBean) {
        ToastUtil.showMessage("未找到该条码商品，请重新输入");
    }

    /**
     * 获取平台条码详情成功
     */
    @Override
    public void getTuoKePlatformGoodsDetailSuccess(PlatformGoodsDetailRespBean.PlatformGoodsDetailBean goodsDetailBean) {
        // Same hand-off as the store path, carrying the platform detail bean, but the keyboard is
        // hidden before this screen finishes.
        if (goodsDetailBean != null) {
            // 跳转到修改提成界面
            Intent intent = new Intent();
            intent.setClass(this, ModifyTuoKeGoodsCommissionActivity.class);
            intent.putExtra("constant_tuo_ke_goods_type", goodsType);
            intent.putExtra("constant_tuo_ke_goods_code", submittedGoodsCode);
            intent.putExtra("constant_tuo_ke_goods_commission_operate", "1");
            intent.putExtra("constant_tuo_ke_goods_detail", goodsDetailBean);
            startActivity(intent);
            hideKeyboard2();
            finish();
        } else {
            ToastUtil.showMessage("未找到该条码商品，请重新输入");
        }
    }

}
