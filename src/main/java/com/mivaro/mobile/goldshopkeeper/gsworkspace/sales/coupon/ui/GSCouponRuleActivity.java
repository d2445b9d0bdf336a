/*
 * Screen for setting a coupon's usage scope: free text of up to 100 characters with the pattern's
 * characters filtered out, plus a goods-range type chosen from a list that GSCouponRulePresenter
 * fetches. When the chosen range has code "4", a dialog picks the goods, and confirm records the
 * selection and per-range counts. "Next" adds the scope, range and goods to the coupon intent and
 * opens GSCouponConfirmActivity. The scope text is saved to preferences under "RangeScope" when
 * the screen is destroyed, and initData reads it back on the next visit.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.NoScrollListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.GSCouponRuleItemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponRuleRangeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.dialog.CouponRuleSelectGoodsDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSCouponRulePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponRuleView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 使用范围输入页面
 */
public class GSCouponRuleActivity extends SuningLsyBaseActivity<GSCouponRulePresenter, IRequestCouponRuleView>
        implements View.OnClickListener, IRequestCouponRuleView, GSCouponRuleItemAdapter.SelectGoods, CouponRuleSelectGoodsDialog.OnConfirm {
    private GSCouponBean coupon;
    private LinearLayout backLayout;
    private TextView submitView;
    private EditText rangeEdit;
    private NoScrollListView ruleListView;
    private TextView textNum;

    private TextView goodsTitle;
    private GSCouponRuleItemAdapter ruleAdapter;
    /**
     * Created on the first selectGood call and reused afterwards.
     */
    CouponRuleSelectGoodsDialog goodsDialog;
    /**
     * Goods string delivered by the dialog; "Next" requires it when the selected range code is
     * "4".
     */
    String selectedGoods;
    /**
     * Passed through to the confirm screen; value "2" also makes initData prefill the scope from
     * the coupon.
     */
    private String operateType;
    // 禁止输入表情
    InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Marks the first range as checked and binds a new adapter, with this activity as the
     * goods-selection callback. The caller only passes non-empty lists.
     */
    private void bindRuleRanges(List<GSCouponRuleRangeResp.CouponRuleGoodsRange> rangeList) {
        for (int i = 0; i < rangeList.size(); i++) {
            rangeList.get(0).setCheck(true);
            ruleAdapter = new GSCouponRuleItemAdapter(this, rangeList);
            ruleAdapter.setSelectGoods(this);
            ruleListView.setAdapter(ruleAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_rule, R.color.white);
        initView();
        initData();

    }

    private void initData() {
        coupon = getIntent().getParcelableExtra("coupon_bean");
        operateType = getIntent().getStringExtra("operate_type");
        // Prefills in edit mode from the coupon's existing scope; the saved draft read next, if
        // not empty, replaces it. Because setText fires textWatcher, both prefills also enable the
        // submit button.
        if ("2".equals(operateType) && GeneralUtils.isNotNullOrZeroLenght(coupon.getCouponScope())) {
            rangeEdit.setText(coupon.getCouponScope());
            textNum.setText(coupon.getCouponScope().length() + "/100");
        }
        String range = SuningSP.getInstance().getPreferencesVal("RangeScope", "");
        if (GeneralUtils.isNotNullOrZeroLenght(range)) {
            rangeEdit.setText(range);
            textNum.setText(range.length() + "/100");
        }
        // 获取使用范围类型
        presenter.getCouponRuleGoodsRange();
    }

    private void initView() {
        rangeEdit = findViewById(R.id.et_use_rang);
        rangeEdit.addTextChangedListener(textWatcher);
        // The 100-character limit matches the "/100" counter that textWatcher updates.
        rangeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), emojiFilter});
        textNum = findViewById(R.id.text_num);
        goodsTitle = findViewById(R.id.tv_goods_title);
        submitView = findViewById(R.id.tv_coupon_next);
        backLayout = findViewById(R.id.ll_head_back);
        ruleListView = findViewById(R.id.recyclerView_rule);
        LinearLayout contentLayout = findViewById(R.id.ll_content);
        ruleListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        submitView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Stays disabled until textWatcher sees non-empty text.
        submitView.setEnabled(false);

    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the full field text rather than the changed part, so the counter shows the
            // total length, for example "37/100".
            String newString = rangeEdit.getText().toString();
            if (TextUtils.isEmpty(newString)) {
                textNum.setText("0/100");
                submitView.setEnabled(false);
            } else {
                submitView.setEnabled(true);
                textNum.setText(newString.length() + "/100");
            }
        }
    };


    @Override
    public GSCouponRulePresenter createPresenter() {
        return new GSCouponRulePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head_back:
                // 返回
                finish();
                break;
            case R.id.tv_coupon_next:
                // 下一步
                GSCouponRuleRangeResp.CouponRuleGoodsRange goodsRange = ruleAdapter != null ? ruleAdapter.getGoodsRange() : null;
                // The scope is trimmed before it is stored on the coupon, so the value passed on
                // can be shorter than the counter showed.
                coupon.setCouponScope(rangeEdit.getText().toString().trim());
                Intent intent = new Intent(GSCouponRuleActivity.this, GSCouponConfirmActivity.class);
                intent.putExtra("coupon_bean", coupon);
                if (goodsRange == null && ruleAdapter != null && ruleAdapter.getCouponRuleGoodsRanges() != null && ruleAdapter.getCouponRuleGoodsRanges().size() > 0) {
                    goodsRange = ruleAdapter.getCouponRuleGoodsRanges().get(0);
                }

                if (goodsRange != null) {
                    intent.putExtra("RangeType", goodsRange.code);
                    intent.putExtra("RangeTypeName", goodsRange.name);
                    // Range "4" needs goods picked through the dialog; without them a toast is
                    // shown and the user stays on this screen.
                    if ("4".equals(goodsRange.code) && (TextUtils.isEmpty(selectedGoods))) {
                        ToastUtil.showMessage("请选择商品");
                        return;
                    } else if ("4".equals(goodsRange.code) && !TextUtils.isEmpty(selectedGoods)) {
                        intent.putExtra("GoodsArr", selectedGoods);
                    }
                }

                intent.putExtra("operate_type", operateType);
                startActivity(intent);
                break;
            default:
        }
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";
    }

    @Override
    public void noData() {

    }

    /**
     * On a load error the range list and its title are hidden, and only the scope text is left for
     * the user.
     */
    @Override
    public void loadError() {
        ruleListView.setVisibility(View.GONE);
        goodsTitle.setVisibility(View.GONE);
    }

    @Override
    public void getCouponRuleGoodsRangeSuccess(final List<GSCouponRuleRangeResp.CouponRuleGoodsRange> rangeList) {
        if (rangeList != null && rangeList.size() > 0) {
            ruleListView.setVisibility(View.VISIBLE);
            goodsTitle.setVisibility(View.VISIBLE);
            bindRuleRanges(rangeList);
        } else {
            ruleListView.setVisibility(View.GONE);
            goodsTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCouponRuleGoodsRangeFail() {
        ruleListView.setVisibility(View.GONE);
        goodsTitle.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Only non-empty text is saved; clearing the field leaves any previously saved draft in
        // place, and initData will restore it on the next visit.
        if (GeneralUtils.isNotNullOrZeroLenght(rangeEdit.getText().toString())) {
            SuningSP.getInstance().putPreferencesVal("RangeScope", rangeEdit.getText().toString());
        }

        super.onDestroy();
    }

    @Override
    public void selectGood() {
        if (goodsDialog == null) {
            goodsDialog = new CouponRuleSelectGoodsDialog();
        }
        // The listener is set again on every show, so the reused dialog always reports back to
        // this activity.
        goodsDialog.setOnConfirm(this);
        goodsDialog.show(getSupportFragmentManager(), CouponRuleSelectGoodsDialog.class.getSimpleName());
    }

    @Override
    public void confirm(int selectCount, String goodsArr, Map<String, Integer> indexMap) {
        selectedGoods = goodsArr;
        List<GSCouponRuleRangeResp.CouponRuleGoodsRange> goodsRangeList = ruleAdapter.getCouponRuleGoodsRanges();
        if (goodsRangeList != null) {
            for (int i = 0; i < goodsRangeList.size(); i++) {
                if ("4".equals(goodsRangeList.get(i).getCode())) {
                    goodsRangeList.get(i).setCount(selectCount);
                } else {
                    goodsRangeList.get(i).setCount(0);
                }
            }
        }
        ruleAdapter.setCouponRuleGoodsRanges(goodsRangeList);
        ruleAdapter.notifyDataSetChanged();
    }
}
