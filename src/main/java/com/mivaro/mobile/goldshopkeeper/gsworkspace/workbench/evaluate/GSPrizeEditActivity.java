/*
 * Adds or edits the face value of a store's storewide coupon. onCreate binds the views first and
 * only then reads the intent, because loadIntentData writes the title and the prefilled amount
 * into views that initViews looks up. afterTextChanged keeps the amount field at one to four
 * characters with no lone zero, and enables Save and updates the coupon-name preview to match.
 * Save sends the prize type, store code, coupon code and trimmed amount through
 * SubmitEvaluatePresenter. The presenter reports success through showLoading, which closes the
 * screen, and failure through hideLoading, which keeps it open.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.presenter.SubmitEvaluatePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view.EvaluateListView;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 * 添加/修改奖项
 */
public class GSPrizeEditActivity extends SuningActivity implements TextWatcher, View.OnClickListener, EvaluateListView {
    private Context context;
    private TextView titleView;
    private TextView prizeNameView;
    private LinearLayout headBackLayout;
    private EditText contentEdit;
    private DelImgView deleteImage;
    private Button saveButton;
    private String prizeType;
    private String storeCode;
    private String couponCode = "";
    private String couponValue = "";

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public SubmitEvaluatePresenter buildPresenter() {
        return new SubmitEvaluatePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_edit);
        context = this;
        initViews();
        loadIntentData();
    }

    private void loadIntentData() {
        storeCode = getIntent().getStringExtra("storeCode");
        prizeType = getIntent().getStringExtra("prizeType");
        couponCode = getIntent().getStringExtra("couponCode");
        couponValue = getIntent().getStringExtra("couponValue");
        // The store code and the prize type are both required; couponCode and couponValue may be
        // absent.
        if (TextUtils.isEmpty(storeCode) || TextUtils.isEmpty(prizeType)) {
            SuningLog.e("系统异常，请稍候再试!");
            finish();
        } else {
            SuningLog.e("GSPrizeActivity--------------------店铺ID:" + storeCode);
            SuningLog.e("GSPrizeActivity--------------------prizeType:" + prizeType);
            // Any prize type other than "add" is treated as an edit and prefilled from
            // couponValue.
            if ("add".equals(prizeType)) {
                titleView.setText("添加奖项");
                // A new prize starts at 2 with the cursor after it; setText fires
                // afterTextChanged, which enables Save and fills in the name preview.
                contentEdit.setText("2");
                contentEdit.setSelection("2".length());
                contentEdit.requestFocus();
            } else {
                titleView.setText("修改奖项");
                contentEdit.setText(couponValue);
                // In edit mode the current coupon value is used unchanged as the starting text,
                // with the cursor at its end.
                contentEdit.setSelection(couponValue.length());
                contentEdit.requestFocus();
            }
        }
    }


    private void initViews() {
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_activity_title);
        prizeNameView = (TextView) findViewById(R.id.tv_prize_name);
        contentEdit = (EditText) findViewById(R.id.et_content);
        deleteImage = (DelImgView) findViewById(R.id.img_delete);
        saveButton = (Button) findViewById(R.id.btn_save);
        contentEdit.addTextChangedListener(this);
        deleteImage.setOperEditText(contentEdit);
        saveButton.setOnClickListener(this);
        headBackLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head_back:
                finish();
                break;
            case R.id.btn_save:
                String authorShip = contentEdit.getText().toString().trim();
                // A trimmed text made only of zeros is rejected. The trimmed text is what gets
                // submitted.
                if (authorShip.matches("0+")) {
                    // This also catches entries such as 00 or 000, which afterTextChanged lets
                    // through because it only clears a single 0.
                    showToast(GSPrizeEditActivity.this, "券面额必须大于0!", 800);
                } else {
                    ((SubmitEvaluatePresenter) presenter).submit(prizeType
                            , storeCode, couponCode, authorShip);
                }

                // The click is recorded whether or not the amount was accepted.
                StatisticsTools.setClickEvent("13502002");
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            String authorShip = s.toString();
            if (TextUtils.isEmpty(authorShip)) {
                saveButton.setEnabled(false);
                prizeNameView.setText("券名称：元全场通用券");
            } else {
                int authorShipLength = s.toString().length();
                // Clearing a lone 0 runs this watcher again with empty text, which takes the empty
                // branch and disables Save.
                if (authorShipLength == 1 && authorShip.equals("0")) {
                    s.clear();
                    saveButton.setEnabled(false);
                    prizeNameView.setText("券名称：元全场通用券");
                } else if (authorShipLength > 4) {
                    authorShip = authorShip.substring(0, 4);
                    contentEdit.setText(authorShip);
                    contentEdit.setSelection(authorShip.length());
                    showToast(this, "券面额设置过大!", 800);
                } else {
                    saveButton.setEnabled(true);
                    prizeNameView.setText("券名称：" + authorShip + "元全场通用券");
                }
            }
        } else {
            saveButton.setEnabled(false);
            prizeNameView.setText("券名称：元全场通用券");
        }

    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
        //成功
        if ("add".equals(prizeType)) {
            showToast(GSPrizeEditActivity.this, "添加成功", 800);
        } else {
            showToast(GSPrizeEditActivity.this, "修改成功", 800);
        }
        // Success always closes the editor; failure leaves it open with the entered amount so it
        // can be sent again.
        finish();
    }

    @Override
    public void hideLoading() {
        //失败
        if ("add".equals(prizeType)) {
            showToast(GSPrizeEditActivity.this, "添加失败", 800);
        } else {
            showToast(GSPrizeEditActivity.this, "修改失败", 800);
        }
    }

    /**
     * Posts to the UI thread so it can be called from any thread. The Handler is created inside
     * run(), on the main thread, and cancels the long toast after timer milliseconds. Every call
     * here passes 800, so the toast disappears sooner than LENGTH_LONG would.
     */
    private void showToast(final Activity pContext, final String text, final long timer) {
        pContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Toast t = Toast.makeText(pContext, text, Toast.LENGTH_LONG);
                t.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        t.cancel();
                    }
                }, timer);
            }
        });

    }
}
