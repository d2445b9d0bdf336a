/*
 * Collects up to three offline payment rows, each an amount typed by the user and a serial number
 * filled in by scanning, and passes the valid rows to a JhshOfflinePayListener. setData must be
 * called before the dialog is first shown, because init runs in onCreate and reads the pay and
 * subsidy amounts set there. A scan icon tap records which row asked for the scan and opens the
 * scan screen through PayUtils. The owner then passes the result to setScanCode, which writes it
 * into that row. On submit the rows are checked, and their amounts must add up exactly to the pay
 * amount.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.QueryICBCUnionPayParam;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class JhshPayOfflineDialog extends Dialog implements View.OnClickListener {
    public interface JhshOfflinePayListener{
        public void cancelPayOffline();
        public void submitPayOffline(List<QueryICBCUnionPayParam.OfflinePayList> list);
        public void closePayOffline();
    }

    private BaseActivity mContext;
    private JhshOfflinePayListener mListener;

    private TextView okBtn;
    private String payAmount;
    private String subAmount;

    private TextView tvPayAmount;
    private TextView tvSubAmount;

    private EditText etAmount1;
    private EditText etAmount2;
    private EditText etAmount3;
    private TextView etWater1;
    private TextView etWater2;
    private TextView etWater3;
    private ImageView ivScan1;
    private ImageView ivScan2;
    private ImageView ivScan3;

    /**
     * Id of the scan icon tapped last; it is zero until the first tap, and then setScanCode writes
     * nothing.
     */
    private int scanViewId;


    public JhshPayOfflineDialog(BaseActivity context) {
        super(context, R.style.Dialog2);
        this.mContext = context;
    }
    /**
     * Each change runs through changeEditText; any exception it throws is swallowed and the text
     * stays as typed.
     */
    private void addEditWatch(final EditText et){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    changeEditText(s,et);
                }catch (Exception ex){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Normalises money input in place; setText fires the watcher again, so each rewrite is checked
     * once more, and that second pass finds nothing left to change.
     */
    private void changeEditText(CharSequence s,EditText editText) {
        // 判断小数点后只能输入两位
        if (s.toString().contains(".")) {
            // Cuts anything past two decimals: "12.345" has three characters after the dot and
            // becomes "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // 如果第一个输入小数点，则补0变成0.后面的数
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero may only be followed by a dot: "05" is cut back to "0", while "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

    }

    private void init(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jhsh_offline_pay,null);
        this.setContentView(view);

        //全屏显示
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Uses the full screen width and pins the dialog to the bottom edge.
        p.width = mContext.getResources().getDisplayMetrics().widthPixels * 1;
        p.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //设置生效
        this.getWindow().setAttributes(p);

        view.findViewById(R.id.tvCancelPay).setOnClickListener(this);
        view.findViewById(R.id.ivColse).setOnClickListener(this);



        okBtn = (TextView)view.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(this);

        tvPayAmount = (TextView)view.findViewById(R.id.tvPayAmount);
        tvSubAmount = (TextView)view.findViewById(R.id.tvSubAmount);
        etAmount1 = (EditText)view.findViewById(R.id.etAmount1);
        etAmount2 = (EditText)view.findViewById(R.id.etAmount2);
        etAmount3 = (EditText)view.findViewById(R.id.etAmount3);

        etWater1 = (TextView)view.findViewById(R.id.etWater1);
        etWater2 = (TextView)view.findViewById(R.id.etWater2);
        etWater3 = (TextView)view.findViewById(R.id.etWater3);

        ivScan1 = (ImageView)view.findViewById(R.id.ivScan1);
        ivScan2 = (ImageView)view.findViewById(R.id.ivScan2);
        ivScan3 = (ImageView)view.findViewById(R.id.ivScan3);

        ivScan1.setOnClickListener(this);
        ivScan2.setOnClickListener(this);
        ivScan3.setOnClickListener(this);

        addEditWatch(etAmount1);
        addEditWatch(etAmount2);
        addEditWatch(etAmount3);

        Typeface payAmountTf = PayUtils.getDinTypeFace(mContext);
        tvPayAmount.setTypeface(payAmountTf);

        tvPayAmount.setText(payAmount);

        // The %s slot is filled with the subsidy amount passed to setData.
        String prefix = "已扣减江苏节能补贴¥%s";
        tvSubAmount.setText(String.format(prefix,subAmount));
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops: each row with a
     * serial needs an amount above zero, each row with an amount needs a serial, the first row's
     * serial must be at least 12 characters, and the three amounts must add up to the pay amount.
     */
    private void submitPayOffline(){
        String amount1 = etAmount1.getText().toString();
        String amount2 = etAmount2.getText().toString();
        String amount3 = etAmount3.getText().toString();
        BigDecimal payAmount1 = StringUtil.toBigDecimal(amount1);
        BigDecimal payAmount2 = StringUtil.toBigDecimal(amount2);
        BigDecimal payAmount3 = StringUtil.toBigDecimal(amount3);
        String water1 = etWater1.getText().toString();
        String water2 = etWater2.getText().toString();
        String water3 = etWater3.getText().toString();

        if(!TextUtils.isEmpty(water1) && payAmount1.compareTo(BigDecimal.ZERO) <= 0){
            mContext.showToast("金额输入有误");
            return;
        }
        if(!TextUtils.isEmpty(water2) && payAmount2.compareTo(BigDecimal.ZERO) <= 0){
            mContext.showToast("金额输入有误");
            return;
        }
        if(!TextUtils.isEmpty(water3) && payAmount3.compareTo(BigDecimal.ZERO) <= 0){
            mContext.showToast("金额输入有误");
            return;
        }
        if(!TextUtils.isEmpty(amount1) && TextUtils.isEmpty(water1)){
            mContext.showToast("流水号不能为空");
            return;
        }
        if(!TextUtils.isEmpty(amount2) && TextUtils.isEmpty(water2)){
            mContext.showToast("流水号不能为空");
            return;
        }
        if(!TextUtils.isEmpty(amount3) && TextUtils.isEmpty(water3)){
            mContext.showToast("流水号不能为空");
            return;
        }

        // Only the first row's serial is length-checked, so row 1 is in effect required, while
        // rows 2 and 3 need a serial only when they have an amount.
        if(water1.length() < 12){
            mContext.showToast("流水号必须为12位数字");
            return;
        }
        //小于0,金额少，等于输入金额正常，大于0金额多
        BigDecimal amount = payAmount1.add(payAmount2).add(payAmount3);
        BigDecimal payAmount = StringUtil.toBigDecimal(this.payAmount);
        // compareTo ignores scale, so "60" plus "40.00" matches a pay amount of "100.00", while a
        // total of 99.99 fails.
        if(amount.compareTo(payAmount) != 0){
            mContext.showToast("支付金额有误");
            return;
        }

        // Only rows with both an amount and a serial are sent, in row order, with the amount text
        // as typed.
        List<QueryICBCUnionPayParam.OfflinePayList> list = new ArrayList<>();
        if(!TextUtils.isEmpty(amount1) && !TextUtils.isEmpty(water1))
            list.add(new QueryICBCUnionPayParam.OfflinePayList(amount1,water1));
        if(!TextUtils.isEmpty(amount2) && !TextUtils.isEmpty(water2))
            list.add(new QueryICBCUnionPayParam.OfflinePayList(amount2,water2));
        if(!TextUtils.isEmpty(amount3) && !TextUtils.isEmpty(water3))
            list.add(new QueryICBCUnionPayParam.OfflinePayList(amount3,water3));

        mListener.submitPayOffline(list);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancelPay) {
            mListener.cancelPayOffline();
        } else if (v.getId() == R.id.okBtn) {
            submitPayOffline();
        } else if (v.getId() == R.id.ivColse) {
            mListener.closePayOffline();
        } else if (v.getId() == R.id.ivScan1 || v.getId() == R.id.ivScan2 || v.getId() == R.id.ivScan3) {
            // The scan result arrives later through setScanCode, so the tapped id is stored before
            // the scan screen opens.
            scanViewId = v.getId();
            PayUtils.getInstance().goJhshScanActivity(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }


    public void setData(String payAmount,String jnb,JhshOfflinePayListener listener){
        this.mListener = listener;
        this.payAmount = payAmount;
        this.subAmount = jnb;

    }

    /**
     * Writes the scanned code into the serial field of the row whose scan icon was tapped last;
     * tapping another icon before the result arrives sends it to that row instead.
     */
    public void setScanCode(String code){
        if(scanViewId == R.id.ivScan1){
            etWater1.setText(code);
        }else if(scanViewId == R.id.ivScan2){
            etWater2.setText(code);
        }else if(scanViewId == R.id.ivScan3){
            etWater3.setText(code);
        }
    }

}
