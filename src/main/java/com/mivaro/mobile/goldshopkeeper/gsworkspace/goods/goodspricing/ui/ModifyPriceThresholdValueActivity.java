/*
 * Lets the user edit a price threshold, prefilled from the constant_threshold_value intent extra,
 * and submits the text through the presenter. The save button tracks whether the field holds text.
 * On success a RefreshPriceThresholdValueEvent is posted on the event bus, a toast is shown and
 * the screen closes; on failure the response's message is shown and the screen stays open.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.RefreshPriceThresholdValueEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.ModifyPriceThresholdValuePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.DecimalDigitsInputFilter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.IModifyPriceThresholdValueView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/*
 *   修改定价阈值
 * */
public class ModifyPriceThresholdValueActivity extends SuningLsyBaseActivity<ModifyPriceThresholdValuePresenter, IModifyPriceThresholdValueView>
        implements IModifyPriceThresholdValueView, View.OnClickListener {
    private EditText thresholdEdit;
    private TextView saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_price_threadshold_value, R.color.pub_color_FFFFFF);
        initView();
        initData();
        getWindow().setBackgroundDrawable(null);
    }

    private void initData() {
    }

    private void initView() {
        String value = "";
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and that null replaces the
            // empty default.
            value = getIntent().getStringExtra("constant_threshold_value");
        }
        ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(this);
        thresholdEdit = findViewById(R.id.et_modify_value);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);
        // The prefill happens before the watcher is added, so it does not change the save button;
        // the button's starting enabled state comes from the layout.
        thresholdEdit.setText(value);
        // Typed input is limited by DecimalDigitsInputFilter, constructed with both arguments set
        // to 2.
        thresholdEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
        thresholdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables saving, and clearing the field disables it.
                if (!TextUtils.isEmpty(s.toString())) {
                    saveButton.setEnabled(true);
                } else {
                    saveButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public ModifyPriceThresholdValuePresenter createPresenter() {
        return new ModifyPriceThresholdValuePresenter(this);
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
        } else if (v.getId() == R.id.tv_save) {
            submitThreshold();
        }
    }

    private void submitThreshold() {
        String value = thresholdEdit.getText().toString();
        // Empty text is checked again because the button's state is only updated after an edit,
        // not for the prefilled value.
        if (!TextUtils.isEmpty(value)) {
            presenter.modifyPriceThresholdValue(value);
        }
    }

    @Override
    public void modifyPriceThresholdValueSuccess(BaseRespBean data) {
        // Posted before finish so that screens listening for the event can reload the threshold.
        EventBusProvider.postEvent(new RefreshPriceThresholdValueEvent());
        ToastUtil.showMessage("修改成功");
        finish();
    }

    @Override
    public void modifyPriceThresholdValueFailure(BaseRespBean data) {
        // The screen stays open after a failure so the user can correct the value and save again.
        PSCNetBackUtils.showFailedMessage(data);
    }

}
