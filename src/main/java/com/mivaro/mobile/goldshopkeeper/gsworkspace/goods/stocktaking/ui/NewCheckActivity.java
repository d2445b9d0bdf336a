/*
 * Adds one commodity to a stock check. A commodity code arrives from the launching intent, from
 * typed text or from a barcode scan. It is sent with the current store code to the presenter, and
 * the item's current counts come back through getAddItemInfoSuccess and are shown. The user then
 * types new normal and sample quantities; two text watchers cap each at four digits and set the OK
 * button's selected state only when every required quantity is filled. Submitting sends those
 * quantities with the item's codes, and on success the check home screen opens with the returned
 * take id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.AddTakeItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.NewCheckBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.NewCheckPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.NewCheckView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewCheckActivity extends SuningLsyBaseActivity<NewCheckPresenter, NewCheckView> implements NewCheckView, View.OnClickListener {


    /**
     * Request code (0x1e, i.e. 30) passed to the scan screen and matched in onActivityResult, so
     * results from other requests are ignored.
     */
    private int scanRequestCode = 0x1e;
    private TextView search;
    private ImageView ivQrCode;
    private ImageView ivEditClear;
    private EditText etSearch;
    private TextView tvGoodsName;
    private EditText etNum;
    private Button btnOk;
    private TextView inputText;
    /**
     * True when the last lookup reported a nonzero normal quantity, which makes the watchers
     * demand etNum before enabling OK. It starts true, so both fields count as required until a
     * lookup says otherwise.
     */
    private boolean hasRoutineNum = true;
    /**
     * Same rule as hasRoutineNum, for the sample quantity and etNum2.
     */
    private boolean hasOrdinaryNum = true;
    private LinearLayout llSearchResult;
    private ImageView ivNumClear;
    /**
     * Item from the most recent successful lookup; submitItem sends nothing while it is null.
     */
    private NewCheckBean.DataBean checkData;
    /**
     * Code passed in by the launching intent. A non-empty value means fetchItemInfo already filled
     * inputText, and search() clears it so the lookup callback copies the typed text instead.
     */
    private String initialCode = "";
    private TextView tvStoreRoutineNum;
    private TextView tvStoreStockAge150Num;
    private TextView tvStoreStockAge180Num;
    private TextView tvOrdinaryRoutineNum;
    private TextView tvOrdinaryStockAge150Num;
    private TextView tvOrdinaryStockAge180Num;
    private EditText etNum2;
    private ImageView ivNumClear2;
    private RelativeLayout rlRoutineNum;
    private RelativeLayout rlOrdinaryNum;
    private ImageView ivInputClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_check, R.color.pub_color_FFFFFF);
        TextView topTitle = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        ImageView backBt = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        ivQrCode = (ImageView) findViewById(R.id.iv_qr_code);
        search = (TextView) findViewById(R.id.tv_activity_new_check_search);
        ivEditClear = (ImageView) findViewById(R.id.iv_edit_clear);
        ivInputClear = (ImageView) findViewById(R.id.iv_input_clear);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        etNum = (EditText) findViewById(R.id.et_num);
        btnOk = (Button) findViewById(R.id.btn_ok);
        inputText = (TextView) findViewById(R.id.tv_input);
        llSearchResult = (LinearLayout) findViewById(R.id.ll_search_result);
        ivNumClear = (ImageView) findViewById(R.id.iv_num_clear);

        tvStoreRoutineNum = (TextView) findViewById(R.id.tv_store_routine_num);
        tvStoreStockAge150Num = (TextView) findViewById(R.id.tv_store_stock_age_150_num);
        tvStoreStockAge180Num = (TextView) findViewById(R.id.tv_store_stock_age_180_num);
        tvOrdinaryRoutineNum = (TextView) findViewById(R.id.tv_ordinary_routine_num);
        tvOrdinaryStockAge150Num = (TextView) findViewById(R.id.tv_ordinary_stock_age_150_num);
        tvOrdinaryStockAge180Num = (TextView) findViewById(R.id.tv_ordinary_stock_age_180_num);
        etNum2 = (EditText) findViewById(R.id.et_num2);
        ivNumClear2 = (ImageView) findViewById(R.id.iv_num_clear2);

        rlRoutineNum = (RelativeLayout) findViewById(R.id.rl_routine_num);
        rlOrdinaryNum = (RelativeLayout) findViewById(R.id.rl_ordinary_num);

        topTitle.setText("新增盘点商品");
        backBt.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
        search.setOnClickListener(this);
        ivEditClear.setOnClickListener(this);
        ivInputClear.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        inputText.setOnClickListener(this);
        ivNumClear.setOnClickListener(this);
        ivNumClear2.setOnClickListener(this);

        // Each quantity field gets its own watcher, because each one checks the other field
        // against a different flag.
        etSearch.addTextChangedListener(searchWatcher);
        etNum.addTextChangedListener(numWatcher);
        etNum2.addTextChangedListener(num2Watcher);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search key the same way as tapping the search label;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        if (getIntent() != null) {
            initialCode = getIntent().getStringExtra("snCmmdtyCode");
        }

        // An incoming code triggers an immediate lookup, skipping manual entry.
        if (!TextUtils.isEmpty(initialCode)) {
            fetchItemInfo(initialCode);
        }
    }

    @Override
    public NewCheckPresenter createPresenter() {
        return new NewCheckPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_item_tool_bar_back) {
            finish();

        } else if (i == R.id.iv_qr_code) {
            startScan();

        } else if (i == R.id.tv_activity_new_check_search) {
            search();

        } else if (i == R.id.iv_edit_clear) {
            clearSearch();

        } else if (i == R.id.iv_input_clear) {
            // Undoes the locked state set by a lookup: the search box becomes editable again and
            // the result panel is hidden.
            etSearch.setText("");
            etSearch.setEnabled(true);
            inputText.setVisibility(View.GONE);
            ivInputClear.setVisibility(View.GONE);
            llSearchResult.setVisibility(View.GONE);

        } else if (i == R.id.btn_ok) {
            // The selected state of btnOk acts as its enabled flag and is kept by the quantity
            // watchers, so taps before the required fields are filled do nothing.
            if (btnOk.isSelected()) {
                submitItem();
            }

        }else if (i == R.id.iv_num_clear) {
            etNum.setText("");
            ivNumClear.setVisibility(View.GONE);

        }else if (i == R.id.iv_num_clear2) {
            etNum2.setText("");
            ivNumClear2.setVisibility(View.GONE);

        }
    }

    private void submitItem() {
        if (checkData == null) {
            ToastUtil.showMessage("搜索结果出错");
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        // Empty quantity fields are left out of the request rather than sent as blanks. For
        // example, with etNum "12" and etNum2 empty, only afterNormalQty=12 is sent.
        if (etNum != null && etNum.getText().toString().length() > 0) {
            hideKeyboard(etNum);
            params.add(new BasicNameValuePair("afterNormalQty", etNum.getText().toString()));
        }
        if (etNum2 != null && etNum2.getText().toString().length() > 0) {
            hideKeyboard(etNum2);
            params.add(new BasicNameValuePair("afterOrdSampleQty", etNum2.getText().toString()));
        }
        // The store code is read from the current store on each call, while the commodity fields
        // come from checkData of the last lookup.
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("snCmmdtyCode", checkData.getSnCmmdtyCode()));
        params.add(new BasicNameValuePair("goodsName", checkData.getGoodsName()));
        params.add(new BasicNameValuePair("goodsCode", checkData.getGoodsCode()));
        params.add(new BasicNameValuePair("buCode", checkData.getBuCode()));
        // The presenter reports the outcome back through addTakeItemSuccess.
        presenter.addTakeItem(params);

    }

    private void clearSearch() {
        // Clearing the text also makes searchWatcher show the scan icon; the explicit visibility
        // calls below set the same state directly.
        etSearch.setText("");
        ivEditClear.setVisibility(View.GONE);
        ivQrCode.setVisibility(View.VISIBLE);
    }

    private void startScan() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_ADD_SCAN);
        // With no network only a toast is shown; otherwise the scanner opens with scanRequestCode,
        // and its result returns through onActivityResult.
        if (!isNetworkAvailable()) {
            SuningToast.showMessage(NewCheckActivity.this, R.string.eva_net_error);
        } else {
            new SuningIntent(this).toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
        }
    }


    private void fetchItemInfo(String code) {
        // 获取商品信息、
        inputText.setText(code);
        // Locks the search box and shows the code in inputText before the response arrives, so
        // getAddItemInfoSuccess leaves inputText alone while initialCode is non-empty.
        etSearch.setEnabled(false);
        inputText.setVisibility(View.VISIBLE);
        ivInputClear.setVisibility(View.VISIBLE);
        hideKeyboard(etSearch);

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("snCmmdtyCode", code));
        presenter.getAddItemInfo(params);

    }

    private void search() {
        // An empty search box sends no request.
        if (etSearch == null || TextUtils.isEmpty(etSearch.getText())) {
            return;
        }
        hideKeyboard(etSearch);
        // Clearing initialCode marks this lookup as typed or scanned, so the success callback
        // copies the text of etSearch into inputText.
        initialCode = "";
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("snCmmdtyCode", etSearch.getText().toString()));
        presenter.getAddItemInfo(params);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows either the clear icon or the scan icon, never both, depending on whether the
            // box has text.
            if (etSearch != null && etSearch.getText().length() > 0) {
                ivEditClear.setVisibility(View.VISIBLE);
                ivQrCode.setVisibility(View.GONE);
            } else {
                ivEditClear.setVisibility(View.GONE);
                ivQrCode.setVisibility(View.VISIBLE);
            }

        }
    };

    private TextWatcher numWatcher = new TextWatcher() {
        // Text captured in beforeTextChanged so that onTextChanged can revert the edit.
        private String num;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            num = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An edit that makes the text longer than four characters is undone by restoring the
            // saved text, which caps the value at 9999. For example, typing a fifth digit after
            // "1234" puts "1234" back and shows the limit toast. The setText call re-enters this
            // watcher, but the restored text passes both checks, so it does not loop.
            if (s.toString().length() > 4) {
                etNum.setText(num);
                etNum.setSelection(etNum.getText().length());
                ToastUtil.showMessage("盘点数量最大输入值为" + 9999);
            }
            // Leading zeros are refused the same way: "0" alone is kept, but "05" reverts to the
            // previous text.
            if (s.toString().startsWith("0") && s.toString().length() > 1) {
                etNum.setText(num);
                etNum.setSelection(etNum.getText().length());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // OK is enabled when this field is filled and the sample field is either not required
            // (hasOrdinaryNum false) or also filled. For example, a lookup with normal qty 5 and
            // sample qty 0 means typing "3" here alone enables it.
            if (etNum != null && etNum.getText().length() > 0) {
                if (!hasOrdinaryNum) {
                    btnOk.setSelected(true);
                } else {
                    if (etNum2 != null && etNum2.getText().length() > 0) {
                        btnOk.setSelected(true);
                    } else {
                        btnOk.setSelected(false);
                    }
                }
                ivNumClear.setVisibility(View.VISIBLE);
            } else {
                // An empty field here disables OK, whatever the other field holds.
                btnOk.setSelected(false);
                ivNumClear.setVisibility(View.GONE);
            }
        }
    };

    private TextWatcher num2Watcher = new TextWatcher() {
        // Mirror of numWatcher for etNum2, with the roles of the two fields and their flags
        // swapped.
        private String num;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            num = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().length() > 4) {
                etNum2.setText(num);
                etNum2.setSelection(etNum2.getText().length());
                ToastUtil.showMessage("盘点数量最大输入值为" + 9999);
            }
            if (s.toString().startsWith("0") && s.toString().length() > 1) {
                etNum2.setText(num);
                etNum2.setSelection(etNum2.getText().length());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etNum2 != null && etNum2.getText().length() > 0) {
                // With no sample-row counterpart required (hasRoutineNum false), a filled etNum2
                // alone enables OK.
                if (!hasRoutineNum) {
                    btnOk.setSelected(true);
                } else {
                    if (etNum != null && etNum.getText().length() > 0) {
                        btnOk.setSelected(true);
                    } else {
                        btnOk.setSelected(false);
                    }
                }
                ivNumClear2.setVisibility(View.VISIBLE);
            } else {
                btnOk.setSelected(false);
                ivNumClear2.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode && resultCode == RESULT_OK && data != null) {
            // Only the first scanned code is used. It is written into the search box and looked up
            // as if typed; an empty or missing list shows the no-such-commodity message instead.
            ArrayList<String> codeList = data.getStringArrayListExtra("codelist");
            if (codeList != null && codeList.size() > 0) {
                etSearch.setText(codeList.get(0));
                search();
            } else {
                SuningToast.showMessage(this, R.string.no_this_commodity);
            }
        }
    }

    @Override
    public void getAddItemInfoSuccess(NewCheckBean bean) {
        // A response without data is ignored silently, leaving the screen as it was.
        if (bean.getData() == null) {
            return;
        }

        // An item with an empty commodity code is shown as having no purchase record, so it cannot
        // be counted, and nothing is displayed.
        if (TextUtils.isEmpty(bean.getData().getSnCmmdtyCode())) {
            ToastUtil.showMessage("此商品没有采购记录，不支持盘点");
            return;
        }

        // 根据物料编码搜索展示
        if (TextUtils.isEmpty(initialCode)) {
            // For typed or scanned lookups, the searched text is copied into inputText here, since
            // fetchItemInfo did not run.
            inputText.setText(etSearch.getText().toString());
        }
        etSearch.setEnabled(false);
        inputText.setVisibility(View.VISIBLE);
        ivInputClear.setVisibility(View.VISIBLE);

        checkData = bean.getData();
        llSearchResult.setVisibility(View.VISIBLE);
        tvGoodsName.setText(checkData.getGoodsName());

        // Each count defaults to "0" when the server leaves it empty, so the labels and the
        // integer parsing below always receive a number string.
        String routineNum = "0";
        if (!TextUtils.isEmpty(checkData.getBeforeNormalQty())) {
            routineNum = checkData.getBeforeNormalQty();
        }
        String stockAge150 = "0";
        if (!TextUtils.isEmpty(checkData.getComStorageWarnOne())) {
            stockAge150 = checkData.getComStorageWarnOne();
        }
        String stockAge180 = "0";
        if (!TextUtils.isEmpty(checkData.getComStorageWarnTwo())) {
            stockAge180 = checkData.getComStorageWarnTwo();
        }
        String routineNum2 = "0";
        if (!TextUtils.isEmpty(checkData.getBeforeOrdSampleQty())) {
            routineNum2 = checkData.getBeforeOrdSampleQty();
        }
        String stockAge150_2 = "0";
        if (!TextUtils.isEmpty(checkData.getSampleStorageWarnOne())) {
            stockAge150_2 = checkData.getSampleStorageWarnOne();
        }
        String stockAge180_2 = "0";
        if (!TextUtils.isEmpty(checkData.getSampleStorageWarnTwo())) {
            stockAge180_2 = checkData.getSampleStorageWarnTwo();
        }
        tvStoreRoutineNum.setText(routineNum);
        tvStoreStockAge150Num.setText(stockAge150);
        tvStoreStockAge180Num.setText(stockAge180);
        tvOrdinaryRoutineNum.setText(routineNum2);
        tvOrdinaryStockAge150Num.setText(stockAge150_2);
        tvOrdinaryStockAge180Num.setText(stockAge180_2);

        // Any warning count above zero is drawn in pub_color_FF3300, and zero is drawn in
        // pub_color_333333.
        tvStoreStockAge150Num.setTextColor(ContextCompat.getColor(this, StringUtil.parseIntByString(stockAge150) > 0 ? R.color.pub_color_FF3300
                : R.color.pub_color_333333));
        tvStoreStockAge180Num.setTextColor(ContextCompat.getColor(this, StringUtil.parseIntByString(stockAge180) > 0 ? R.color.pub_color_FF3300
                : R.color.pub_color_333333));
        tvOrdinaryStockAge150Num.setTextColor(ContextCompat.getColor(this, StringUtil.parseIntByString(stockAge150_2) > 0 ? R.color.pub_color_FF3300
                : R.color.pub_color_333333));
        tvOrdinaryStockAge180Num.setTextColor(ContextCompat.getColor(this, StringUtil.parseIntByString(stockAge180_2) > 0 ? R.color.pub_color_FF3300
                : R.color.pub_color_333333));
        // A zero normal quantity hides the normal-quantity row and clears hasRoutineNum, so the
        // watchers stop requiring etNum; the sample row below follows the same rule.
        if (Integer.valueOf(routineNum) == 0) {
            rlRoutineNum.setVisibility(View.GONE);
            hasRoutineNum = false;
        } else {
            rlRoutineNum.setVisibility(View.VISIBLE);
            hasRoutineNum = true;
        }
        if (Integer.valueOf(routineNum2) == 0) {
            rlOrdinaryNum.setVisibility(View.GONE);
            hasOrdinaryNum = false;
        } else {
            rlOrdinaryNum.setVisibility(View.VISIBLE);
            hasOrdinaryNum = true;
        }

        // Restores the scan icon even though the search box still holds the searched text, because
        // the box is now locked.
        ivQrCode.setVisibility(View.VISIBLE);
        ivEditClear.setVisibility(View.GONE);
        // The flags are set before these fields are cleared, so the watchers fired by setText("")
        // judge against the new item and leave OK disabled until fresh quantities are typed.
        etNum.setText("");
        etNum2.setText("");
    }


    @Override
    public void addTakeItemSuccess(AddTakeItemBean bean) {
        // When data is present, the returned takeId is handed to the check home screen and this
        // screen closes. Without data, the server's message is shown if there is one, and the user
        // stays here.
        Intent go = new Intent(this, CheckHomeActivity.class);
        if (bean.getData() != null) {
            go.putExtra("takeId", bean.getData().getTakeId());
            startActivity(go);
            finish();
        } else {
            if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                ToastUtil.showMessage(bean.getMsg());
            }
        }
    }
}
