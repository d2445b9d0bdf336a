/*
 * Collects a remark for a stock take and submits it with the takeId passed in the launching
 * Intent. The commit button is enabled only while the remark field is non-empty. Pressing it shows
 * a confirmation, and only the confirm action calls the presenter. A successful submission comes
 * back through commitTakingOrder, which opens the stock-taking records and closes this screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.CheckRemarkPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckRemarkView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 盘点备注界面
 *
 */

public class CheckRemarkActivity extends SuningLsyBaseActivity<CheckRemarkPresenter, CheckRemarkView> implements View.OnClickListener, CheckRemarkView {

    private TextView commitText;
    private EditText reasonEdit;
    private ImageView backImage;
    private String takeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_check_remark, R.color.color_FFFFFF);
        initView();
        // If the launching Intent lacks the extra, takeId stays null and is passed to the
        // presenter that way.
        takeId = getIntent().getStringExtra("takeId"); // 上个界面传过来 用于提交盘点备注
    }

    private void initView() {
        commitText = findViewById(R.id.tv_commit);
        reasonEdit = findViewById(R.id.edt_reason);
        backImage = findViewById(R.id.head_iv_back);

        commitText.setOnClickListener(this);
        backImage.setOnClickListener(this);

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character counts, so a remark of only spaces still enables the button;
                // clearing the field greys it out and disables it again.
                if (s.length() > 0) {
                    commitText.setBackground(getResources().getDrawable(R.drawable.bg_btn_radius_30px_3377ff));
                    commitText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    commitText.setEnabled(true);
                } else {
                    commitText.setBackground(getResources().getDrawable(R.drawable.bg_btn_radius_30px_eeeeee));
                    commitText.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                    commitText.setEnabled(false);
                }

            }
        });
    }

    @Override
    public CheckRemarkPresenter createPresenter() {
        return new CheckRemarkPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void commitTakingOrder(CommitTakingOrderResp.DataBean dataBean) {
        // 提交成功后跳转盘点记录
        Intent recordIntent = new Intent(this, StockTakingRecordsActivity.class);
        startActivity(recordIntent);
        // Finishing removes the remark screen, so going back from the records does not return to a
        // remark that was already submitted.
        finish();
    }

    @Override
    public void commitError() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Submission waits for the dialog's confirm action, which reads the remark at that
                // moment; the cancel choice never calls the presenter.
                displayDialog("", "提交后将按此盘点结果调整商品库存数量。确定要提交盘点吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.commitTakingOrder(takeId, reasonEdit.getText().toString());
                    }
                });
                break;
            case R.id.head_iv_back:
                finish();
                break;
        }

    }
}
