/*
 * Collects a coupon's usage-scope text and a goods range, then forwards both with the coupon bean
 * to MSTCouponConfirmActivity. initView must run before initData, because initData writes into
 * rangeEdit and textNum and relies on the text watcher already being attached. The presenter loads
 * the goods ranges and reports back through getCouponRuleGoodsRangeSuccess or
 * getCouponRuleGoodsRangeFail, which show or hide the list. The scope text is saved under
 * "RangeScope" in onDestroy and restored in initData. A range with code "4" opens a goods dialog,
 * and onClick refuses to continue with that range until the dialog's confirm has stored
 * selectedGoods.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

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
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter.CouponRuleItemAdapter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponRuleRangeResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.NoScrollListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.dialog.CouponRuleSelectGoodsDialog;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.CouponRulePresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponRuleView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.util.ActivityManagerUtil;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MSTCouponRuleActivity extends SuningLsyBaseActivity<CouponRulePresenter, IRequestCouponRuleView> implements View.OnClickListener, IRequestCouponRuleView, CouponRuleItemAdapter.SelectGoods, CouponRuleSelectGoodsDialog.OnConfirm {
    private TextView nextButton;
    private EditText rangeEdit;
    private TextView textNum;
    private TextView goodsTitle;
    private LinearLayout backLayout;
    private NoScrollListView ruleListView;
    private CouponRuleItemAdapter ruleAdapter;
    private CouponBean couponBean;
    /**
     * Only the value "2" is acted on: it prefills the scope field from the coupon bean.
     */
    private String operateType; //判断其是编辑还是新建
    CouponRuleSelectGoodsDialog goodsDialog;
    /**
     * Goods string returned by the dialog's confirm; null until then, and required by onClick when
     * the chosen range has code "4".
     */
    String selectedGoods;
    private String queryType,addType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_coupon_rule, R.color.white);
        // Registered here and removed again in onDestroy, so the two calls must stay paired.
        ActivityManagerUtil.addActivity(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Only non-empty text is stored, so clearing the field does not erase an earlier saved
        // value; that value comes back on the next open.
        if (GeneralUtils.isNotNullOrZeroLenght(rangeEdit.getText().toString())) {
            SuningSP.getInstance().putPreferencesVal("RangeScope", rangeEdit.getText().toString());
        }
        ActivityManagerUtil.removeActivity(this);
        super.onDestroy();

    }

    private void initData() {
        // The caller must pass "coupon_bean": initData reads it in mode "2", and onClick always
        // writes the scope into it.
        couponBean = getIntent().getParcelableExtra("coupon_bean");
        addType = getIntent().getStringExtra("addType");
        queryType = getIntent().getStringExtra("queryType");
        operateType = getIntent().getStringExtra("operate_type");
        if ("2".equals(operateType)) {
            if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getCouponScope())) {
                rangeEdit.setText(couponBean.getCouponScope());
                textNum.setText(couponBean.getCouponScope().length() + "/100");
            }
        }
        // The saved scope is applied after the edit-mode prefill, so it wins: coupon scope "A"
        // with saved "B" leaves the field showing "B".
        String rangeScope = SuningSP.getInstance().getPreferencesVal("RangeScope", "");
        if (GeneralUtils.isNotNullOrZeroLenght(rangeScope)) {
            rangeEdit.setText(rangeScope);
            textNum.setText(rangeScope.length() + "/100");
        }

        // Results arrive asynchronously in getCouponRuleGoodsRangeSuccess or
        // getCouponRuleGoodsRangeFail.
        presenter.getCouponRuleGoodsRange();

    }

    private void initView() {
        rangeEdit = (EditText) findViewById(R.id.et_use_rang);
        // The watcher is attached before initData calls setText, so a prefilled scope also updates
        // the counter and enables Next.
        rangeEdit.addTextChangedListener(scopeWatcher);
        // The 100-character cap matches the "/100" counter. emojiFilter runs on every insertion as
        // well.
        rangeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), emojiFilter});
        //显示用户已经输入的文字数
        textNum = (TextView) findViewById(R.id.text_num);
        goodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        nextButton = (TextView) findViewById(R.id.tv_coupon_next);
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);//左上角返回
        ruleListView = (NoScrollListView) findViewById(R.id.recyclerView_rule);
        LinearLayout linearLayoutView = (LinearLayout) findViewById(R.id.ll_content);
        nextButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Stays disabled until afterTextChanged sees a non-empty field.
        nextButton.setEnabled(false);
    }

    /**
     * Marks the first range as checked, so it shows as the default, and installs an adapter that
     * calls back into selectGood; callers pass only non-empty lists.
     */
    private void showGoodsRanges(List<CouponRuleRangeResp.CouponRuleGoodsRange> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(0).setCheck(true);
            ruleAdapter = new CouponRuleItemAdapter(MSTCouponRuleActivity.this, list);
            ruleAdapter.setSelectGoods(this);
            ruleListView.setAdapter(ruleAdapter);
        }

    }

    /**
     * If an inserted chunk contains any character from the listed surrogate-pair ranges or
     * U+2600–U+27FF, the whole chunk is dropped, not just that character: pasting "ab☀" inserts
     * nothing.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            // Returning null keeps the source text exactly as entered.
            return null;
        }
    };

    TextWatcher scopeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field rather than s. length() counts UTF-16 units, and
            // whitespace-only text still counts as non-empty and enables Next.
            String scope = rangeEdit.getText().toString();
            if (!TextUtils.isEmpty(scope)) {
                textNum.setText(scope.length() + "/100");
                nextButton.setEnabled(true);
            } else {
                textNum.setText("0/100");
                nextButton.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_coupon_next) {
            // Null when no adapter exists, which happens when the ranges failed to load or came
            // back empty.
            CouponRuleRangeResp.CouponRuleGoodsRange goodsRange = ruleAdapter != null ? ruleAdapter.getGoodsRange() : null;
            // The scope is trimmed before it is stored in the bean, even though the counter and
            // the 100 cap work on the untrimmed text.
            couponBean.setCouponScope(rangeEdit.getText().toString().trim());
            Intent intent = new Intent(MSTCouponRuleActivity.this, MSTCouponConfirmActivity.class);
            intent.putExtra("coupon_bean", couponBean);
            //适用条件
            if (goodsRange == null) {

                // Falls back to the first range when the adapter reports no selection.
                if (ruleAdapter != null && ruleAdapter.getCouponRuleGoodsRanges() != null && ruleAdapter.getCouponRuleGoodsRanges().size() > 0) {
                    goodsRange = ruleAdapter.getCouponRuleGoodsRanges().get(0);
                }
            }
            // With no range at all, the RangeType and RangeTypeName extras are left out and the
            // confirm screen still opens.
            if (goodsRange != null) {
                intent.putExtra("RangeType", goodsRange.code);
                intent.putExtra("RangeTypeName", goodsRange.name);
                // Code "4" means specific goods must be chosen first; without them the toast is
                // shown and navigation stops.
                if ("4".equals(goodsRange.code) && TextUtils.isEmpty(selectedGoods)) {
                    ToastUtil.showMessage("请选择商品");
                    return;
                }
                if ("4".equals(goodsRange.code) && !TextUtils.isEmpty(selectedGoods)) {
                    intent.putExtra("GoodsArr", selectedGoods);
                }

            }
            intent.putExtra("operate_type", operateType);
            intent.putExtra("queryType", queryType);
            // addType is forwarded only when the caller supplied it, while operate_type and
            // queryType are always passed through, possibly as null.
            if (addType != null) {
                intent.putExtra("addType", addType);
            }
            startActivity(intent);

        } else if (view.getId() == R.id.ll_head_back) {
            MSTCouponRuleActivity.this.finish();
        }
    }


    @Override
    public void selectGood() {

        if (goodsDialog == null) {
            goodsDialog = new CouponRuleSelectGoodsDialog();
        }
        goodsDialog.setOnConfirm(this);
        goodsDialog.show(getSupportFragmentManager(), CouponRuleSelectGoodsDialog.class.getSimpleName());
    }

    @Override
    public void confirm(int goodsNum, String goodsArr, Map<String, Integer> chooseNumMap) {
        selectedGoods = goodsArr;
        List<CouponRuleRangeResp.CouponRuleGoodsRange> list = ruleAdapter.getCouponRuleGoodsRanges();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if ("4".equals(list.get(i).getCode())) {
                    list.get(i).setCount(goodsNum);
                } else {
                    list.get(i).setCount(0);
                }
            }
        }
        ruleAdapter.setCouponRuleGoodsRanges(list);
        ruleAdapter.notifyDataSetChanged();
    }


    @Override
    public CouponRulePresenter createPresenter() {
        return new CouponRulePresenter(this);
    }

    @Override
    public void loadError() {
        // Hides the range section, leaving only the scope field and Next.
        ruleListView.setVisibility(View.GONE);
        goodsTitle.setVisibility(View.GONE);

    }

    @Override
    public void noData() {

    }

    @Override
    public void getCouponRuleGoodsRangeSuccess(List<CouponRuleRangeResp.CouponRuleGoodsRange> list) {
        // A null or empty list hides the section instead of showing an empty list.
        if (list != null && list.size() > 0) {
            ruleListView.setVisibility(View.VISIBLE);
            goodsTitle.setVisibility(View.VISIBLE);
            showGoodsRanges(list);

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
    public String getStatisticsTitle() {
        return "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";
    }
}
