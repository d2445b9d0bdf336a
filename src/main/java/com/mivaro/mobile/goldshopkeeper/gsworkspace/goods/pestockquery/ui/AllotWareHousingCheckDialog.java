/*
 * A dialog that lets the user choose how many units of one pending allocation record to put into
 * storage, from 1 up to the pending quantity, using minus and plus buttons or direct typing.
 * setData must be called after show(), because onCreate, which finds the views, runs during
 * show(). On confirm it checks the typed text and hands the record and the chosen count to the
 * CallBack, then closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.math.BigInteger;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.DailyAllotPending;

public class AllotWareHousingCheckDialog extends Dialog {

    private TextView titleTv;
    private TextView allotNumTv;
    private TextView wait2InNumTv;
    private ImageView subIv;
    private ImageView addIv;
    private EditText inNumEt;
    private TextView cancelTv;
    private TextView sureTv;
    private CallBack callBack;
    private DailyAllotPending pending;
    /**
     * The count that will be sent. The buttons and the text watcher update it, and setData starts
     * it at the pending quantity.
     */
    private int currentNum = 0;
    /**
     * The pending quantity from setData. It is the upper limit for the plus button and for the
     * confirm check.
     */
    private int maxNum = 0;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public AllotWareHousingCheckDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getWindow() != null) {
            // A transparent window background, so only the layout's own background shows.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        setContentView(R.layout.dialog_allot_wh_check);
        titleTv = findViewById(R.id.cmmdty_name_tv);
        allotPathTv = findViewById(R.id.allot_path_tv);
        allotNumTv = findViewById(R.id.allot_num_tv);
        wait2InNumTv = findViewById(R.id.wait_2_in_num_tv);
        subIv = findViewById(R.id.sub_iv);
        addIv = findViewById(R.id.add_iv);
        inNumEt = findViewById(R.id.in_num_et);
        cancelTv = findViewById(R.id.cancel_tv);
        sureTv = findViewById(R.id.sure_tv);
        subIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1, but typing can still enter 0, which the confirm
                // check rejects.
                if(currentNum > 1){
                    currentNum--;
                    inNumEt.setText(String.valueOf(currentNum));
                }
            }
        });
        inNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps currentNum in line with the typed text. Empty text, or text that cannot be
                // parsed as an int, leaves the previous value in place.
                try {
                    if (!TextUtils.isEmpty(s)) {
                        currentNum = Integer.parseInt(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button stops at maxNum. For example, with a pending quantity of 5, the
                // count cannot go past 5 this way.
                if (currentNum < maxNum) {
                    currentNum ++ ;
                    inNumEt.setText(String.valueOf(currentNum));
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, confirm does nothing. The text is checked in this order:
                // empty, then zero, then above maxNum. The checks use BigInteger, so a number too
                // large for an int is still compared against maxNum.
                if(callBack != null){
                    if(TextUtils.isEmpty(inNumEt.getText().toString())){
                        ToastUtil.showMessage("入库数量不能为空");
                    }else if(new BigInteger(inNumEt.getText().toString()).signum() == 0){
                        ToastUtil.showMessage("入库数量不可为0");
                    }else if(new BigInteger(inNumEt.getText().toString()).compareTo(BigInteger.valueOf(maxNum)) > 0){
                        ToastUtil.showMessage("入库数量不可超过待入库数量");
                    }else {
                        callBack.commit(pending,currentNum);
                        dismiss();
                    }
                }
            }
        });

    }

    private TextView allotPathTv;

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Fills the views and resets the count to the pending quantity. For example, a pending
     * quantity of "8" gives maxNum 8, currentNum 8 and shows 8. If the quantity cannot be parsed,
     * maxNum keeps its previous value, 0 on first use, and that value is shown.
     */
    public void setData(DailyAllotPending pending) {
        this.pending = pending;
        titleTv.setText(getContext().getString(R.string.gs_os_storage_cmmdty_title, pending.getCmmdtyName() == null ? "" : pending.getCmmdtyName()));
        allotNumTv.setText(pending.getAllotNum() == null ? "" : pending.getAllotNum());
        wait2InNumTv.setText(pending.getPendingNum() == null ? "" : pending.getPendingNum());
        try {
            maxNum = Integer.valueOf(pending.getPendingNum());
            currentNum = maxNum;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        inNumEt.setText(String.valueOf(maxNum));
    }

    /**
     * Receives the record and the count chosen when the user confirms.
     */
    public interface CallBack {
        void commit(DailyAllotPending pending, int currentNum);
    }
}
