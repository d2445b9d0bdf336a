/*
 * Footer bar for a payment list: a select-all box, a merge-pay button labelled with the checked
 * count, and the total of the checked items. The caller registers a FootViewListener and pushes
 * the current list through updateView, which stores it and recomputes the counts and the total
 * through the private helpers. Taps on the box and the button go straight to the listener. All
 * three constructors inflate the same layout through initView.
 */
package com.mivaro.mobile.user.payment.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.List;

public class PaymentFootView2 extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the last list passed to updateView, and the counting helpers read it, so their results
     * reflect only the most recent update.
     */
    private List<PaymentBean> paymentList;
    private TextView mergePayButton;
    private CheckBox selectAllCheckBox;
    private FootViewListener listener;
    private View rootView;
    private TextView selectedNumText;
    private Context context;

    public PaymentFootView2(Context context) {
        super(context);
        initView(context);
    }

    public PaymentFootView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaymentFootView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Counts items whose show-pay flag is exactly "1". A null or empty list gives 0, and
     * "1".equals also copes with a null flag.
     */
    private long countPayableItems() {
        if (!GeneralUtils.isNullOrZeroSize(paymentList)) {
            long count = 0;
            for (PaymentBean bean : paymentList) {
                if ("1".equals(bean.getShowPayFlag())) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Counts every checked item whatever its pay flag, and gives 0 for a null or empty list.
     */
    private long countCheckedItems() {
        if (!GeneralUtils.isNullOrZeroSize(paymentList)) {
            long count = 0;
            for (PaymentBean bean : paymentList)
                if (bean.isChecked()) {
                    count++;
                }
            return count;
        }
        return 0;
    }

    /**
     * Adds up the order amounts of checked items as doubles. Each amount is parsed with
     * Double.valueOf, so it has to be a numeric string. For example, checked amounts "12.5" and
     * "7" give 19.5, which is passed on as "19.5" for formatting; a null or empty list passes
     * "0.0".
     */
    private String getTotalPrice() {
        double count = 0;
        if (!GeneralUtils.isNullOrZeroSize(paymentList)) {
            for (PaymentBean bean : paymentList) {
                if (bean.isChecked()) {
                    count = count + Double.valueOf(bean.getOrderAmount());
                }
            }
        }
        SuningLog.d("==getTotalPrice:" + count);
        return StringUtil.formatePrice(count + "");
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.user_layout_payment_footer2, this);
        rootView = findViewById(R.id.rl_root);
        mergePayButton = rootView.findViewById(R.id.tv_merge_pay);
        selectedNumText = rootView.findViewById(R.id.tv_has_selected_num);
        mergePayButton.setOnClickListener(this);
        selectAllCheckBox = rootView.findViewById(R.id.cb_select_all);
        // A CheckBox toggles itself before its click listener runs, so isChecked here is the new
        // state that the listener receives.
        selectAllCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectAll(selectAllCheckBox.isChecked());
            }
        });
    }

    private void setSelectAllEnabled(boolean isEnable) {
        if (selectAllCheckBox != null)
            selectAllCheckBox.setEnabled(isEnable);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_merge_pay) {
            listener.mergePay();
        }
    }

    /**
     * Both click handlers call this listener without checking it, so it needs to be set before the
     * user can tap the footer.
     */
    public void setFootViewListener(FootViewListener listener) {
        this.listener = listener;
    }

    public void updateView(List<PaymentBean> paymentList) {
        this.paymentList = paymentList;
        String totalPrice = "0.0";
        boolean isSelectAll = false;
        long selectAllNum = 0, checkedNum = 0;
        // A null or empty list greys the button and unticks select-all but leaves the box's
        // enabled state as it was. The shared tail then writes a count of 0 and a total of "0.0".
        if (GeneralUtils.isNullOrZeroSize(paymentList)) { // 列表为空
            mergePayButton.setEnabled(false);
            mergePayButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
            selectAllCheckBox.setChecked(false);
        } else {
            // With no payable item, select-all is disabled, the button is greyed with its plain
            // label, the total shows zero, and the method returns early, so the select-all tick is
            // left unchanged.
            if ((selectAllNum = countPayableItems()) == 0) {
                setSelectAllEnabled(false); // 不能全选操作
                mergePayButton.setEnabled(false);
                mergePayButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
                mergePayButton.setText(R.string.user_merge_pay);
                selectedNumText.setText(context.getString(R.string.user_price_flag) + "0.0");
                return;
            }
            setSelectAllEnabled(true);
            checkedNum = countCheckedItems();
            totalPrice = getTotalPrice();
            if (checkedNum == 0) {
                isSelectAll = false;
                mergePayButton.setEnabled(false);
                mergePayButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
                mergePayButton.setText(R.string.user_merge_pay);
            } else {
                mergePayButton.setEnabled(true);
                mergePayButton.setTextColor(getResources().getColor(R.color.white));
            }
            // Select-all is ticked when the checked count equals the payable count, and only the
            // counts are compared. Two payable items both checked give 2 == 2 and a ticked box;
            // one checked gives an unticked box and the label "合并支付(1)".
            if (checkedNum == selectAllNum) {
                isSelectAll = true;
            }
            selectAllCheckBox.setChecked(isSelectAll);
        }
        mergePayButton.setText("合并支付(" + checkedNum + ")");
        selectedNumText.setText(context.getString(R.string.user_price_flag) + totalPrice);
    }

    public interface FootViewListener {
        void selectAll(boolean isSelect);

        void mergePay();
    }
}
