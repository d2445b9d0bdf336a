/*
 * Collects a reason for refusing a product passed in through the intent extra. The save button is
 * enabled once the text reaches 6 characters, as checked by a TextWatcher attached in
 * setEventListener. On save, the text and the product go to SearchUtil.saveRefuseReason, which
 * does the saving.
 */
package com.mivaro.newpos.activity;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.rejects.RejectsParam;
import com.mivaro.newpos.utils.SearchUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarViewTwo;

/**
 * 输入拒绝原因页面
 */
public class RejectsRefuseActivity extends BaseActivity implements View.OnClickListener {
    private EditText etRefuseReason;
    private TextView tvSaveRefuseReason;
    /**
     * Stays null when the intent has no refuse extra, and is passed on to saveRefuseReason as it
     * is.
     */
    private Product paramProduct;

    @Override
    protected void bindViews() {
        TopbarViewTwo top_bar_view = findViewById(R.id.top_bar_view);
        top_bar_view.setViewByData(getString(R.string.refuse), this);
        etRefuseReason = findViewById(R.id.et_refuse_reason);
        tvSaveRefuseReason = findViewById(R.id.tv_save_refuse_reason);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_rejects_refuse;
    }

    @Override
    protected void setEventListener() {
        // The watcher fires only on edits, so the save button keeps its layout-defined state until
        // the first change.
        tvSaveRefuseReason.setOnClickListener(this);
        etRefuseReason.addTextChangedListener(refuseReasonTextWatcher);
    }

    @Override
    protected void loadData() {
        //重置提示语
        SpannableString showMsg = StringUtil.getHintStr(getString(R.string.pos_refuse_hint), 14);
        // The hint is replaced by a styled SpannableString built by StringUtil.getHintStr.
        etRefuseReason.setHint(showMsg);
        //传过来的商品参数
        RejectsParam rejectsParam = getIntent().getParcelableExtra("pos_rejects_list_refuse");
        if (rejectsParam != null) {
            paramProduct = rejectsParam.getProduct();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.tv_save_refuse_reason) {
            // The text is sent exactly as entered, with no trimming, so spaces count toward the
            // 6-character minimum.
            String refuseMsg = etRefuseReason.getText().toString();
            //保存拒绝原因
            SearchUtil.getInstance().saveRefuseReason(this, refuseMsg, paramProduct);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * 文本变化监听
     */
    private final TextWatcher refuseReasonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Five characters keep the button disabled and the sixth enables it; deleting back
            // below six disables it again.
            if (editable != null && editable.length() >= 6) {
                tvSaveRefuseReason.setEnabled(true);
            } else {
                tvSaveRefuseReason.setEnabled(false);
            }
        }
    };
}
