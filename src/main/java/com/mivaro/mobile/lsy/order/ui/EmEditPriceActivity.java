/*
 * Edits the order price of a single cart item received under the "KEY_EM_ORDER_ITEM" extra, and
 * sends the changed item back under the same key with RESULT_OK. onCreate finds the views, then
 * loads the item (finishing if it is missing), then attaches listeners. A text watcher keeps the
 * typed price in a simple decimal form and enables save only when the field is not empty.
 * Statistics events are logged on focus, on save and on destroy.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.CartItem;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;

public class EmEditPriceActivity extends SuningLsyBaseActivity {
    private ImageView goodsImageView;
    private TextView goodsNameView;
    private EditText priceEditText;
    private TextView saveView;

    /**
     * Deserialized from the caller's intent; save changes its price and returns it.
     */
    private CartItem cartItem;

    private void initData() {
        // Closes the screen when there is no intent or no item, so the listeners never see a null
        // item from a normal start.
        if (getIntent() == null) {
            finish();
            return;
        }
        cartItem = (CartItem) getIntent().getSerializableExtra("KEY_EM_ORDER_ITEM");
        if (cartItem == null) {
            finish();
            return;
        }
        ImageLoaderUtil.getInstance().displayRoundImage(this, cartItem.getGoodsImgUrl(), goodsImageView, R.drawable.lsy_base_debug_info_bg, 12);
        goodsNameView.setText(cartItem.getGoodsName());
    }

    private void initListener() {
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = priceEditText.getText().toString();
                // The watcher lets a leading 0 be followed only by "." and keeps at most two
                // decimals, so these four spellings cover the zero values the field can hold, such
                // as "0.00".
                if(TextUtils.equals("0", price) || TextUtils.equals("0.0", price)
                        || TextUtils.equals("0.00", price) || TextUtils.equals("0.", price)){
                    ToastUtil.showMessage("请输入大于0的价格");
                    return;
                }
                // Stored as the typed string, not parsed.
                cartItem.setOrderPrice(price);
                Intent intent = new Intent();
                intent.putExtra("KEY_EM_ORDER_ITEM", cartItem);
                setResult(RESULT_OK, intent);
                finish();
                // Logged after finish(), which only schedules closing, so this line still runs.
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.EM_SALE_PAY_BILL_EDIT_PRICE_SAVE);
            }
        });
        priceEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.EM_SALE_PAY_BILL_EDIT_PRICE_INPUT);
                }
            }
        });
        priceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp keeps the text as it was before any rewrite below, so each check works on
                // the original input.
                String temp = s.toString();
                if (temp.contains(".")) {
                    // Trims to two decimals: for "12.345", 6 - 1 - 2 = 3 > 2, so it becomes
                    // subSequence(0, 5) = "12.34" with the cursor at the end.
                    if (s.length() - 1 - temp.indexOf(".") > 2) {
                        s = temp.toString().subSequence(0, temp.indexOf(".") + 2 + 1);
                        priceEditText.setText(s);
                        priceEditText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
                if (temp.trim().substring(0).equals(".")) {
                    s = "0" + s;
                    priceEditText.setText(s);
                    priceEditText.setSelection(2);
                }
                // A leading 0 followed by anything but "." collapses to "0", for example "05"
                // becomes "0". Each setText calls the watcher again, but the rewritten text passes
                // these checks unchanged.
                if (temp.startsWith("0") && temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(".")) {
                        priceEditText.setText(s.subSequence(0, 1));
                        priceEditText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the field holds text.
                if(TextUtils.isEmpty(s.toString())){
                    saveView.setEnabled(false);
                }else {
                    saveView.setEnabled(true);
                }
            }
        });
    }

    private void initView() {
        goodsImageView = findViewById(R.id.cmmdty_img_iv);
        goodsNameView = findViewById(R.id.cmmdty_name_tv);
        saveView = findViewById(R.id.save_tv);
        priceEditText = findViewById(R.id.input_price_et);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_em_edit_price, true);
        setHeaderTitle(R.string.lsy_order_em_edit_price);
        setSatelliteMenuVisible(false);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destroy, including after a successful save.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.EM_SALE_PAY_BILL_EDIT_PRICE_BACK);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:awHopJAAAA_pgcate:10009_pgtitle:工程机开单修改价格_lsyshopid_roleid";
    }
}
