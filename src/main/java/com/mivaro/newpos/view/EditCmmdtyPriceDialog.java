/*
 * Shows a dialog for entering a new price for one commodity and hands the result to a
 * caller-supplied helper rather than saving it itself. The caller passes the commodity to
 * setCmmdtyData, which shows its current price as a hint, and registers the helper with
 * setShopCartHelper. The confirm button then asks the helper to show a prompt when the field is
 * empty, or passes the trimmed price and the commodity on. The nested MoneyValueFilter limits the
 * field to an unsigned decimal with at most a set number of fraction digits.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.view.dialog.MyDialog;

/**
 * <p>修改商品对话框
 */

public class EditCmmdtyPriceDialog extends MyDialog implements View.OnClickListener {

    /**
     * Bound only by findViews; dismiss, getModifyPrice and onClick all dereference it, so
     * findViews must have run before any of them.
     */
    private EditText modifyPrice;
    private CmmdtyListBean cmmdtyBean;

    private EditCmmdtyPriceHelper editCmmdtyHelper;

    private Context mContext;

    public EditCmmdtyPriceDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        // Clearing the text here means the next opening shows only the hint, not the last entry.
        modifyPrice.getText().clear();
        super.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_shop_cart_price;
    }

    @Override
    public void findViews(View v) {
        modifyPrice = (EditText) v.findViewById(R.id.ed_modify_price);
        setPriceFocus(modifyPrice);
        // MoneyValueFilter is the only filter installed, so the field takes digits and one point,
        // with at most two fraction digits by default.
        modifyPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        Button btnYes = (Button) v.findViewById(R.id.btn_yes);
        Button btnNo = (Button) v.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
    }

    private void setPriceFocus(EditText inputPrice) {
        inputPrice.setFocusable(true);
        inputPrice.setFocusableInTouchMode(true);
        inputPrice.requestFocus();
        getWindow().setSoftInputMode(512);
    }

    public String getModifyPrice() {
        return modifyPrice.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Confirm does not dismiss the dialog; closing after a valid price is left to the helper,
        // and with no helper set a tap on confirm does nothing.
        if (i == R.id.btn_yes) {
            if (TextUtils.isEmpty(modifyPrice.getText())) {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showEditPriceMes(mContext.getString(R.string.input_products_price));
                }
            } else {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.editCmmdtyPrice(getModifyPrice(), cmmdtyBean);
                }
            }
        } else if (i == R.id.btn_no) {
            dismiss();
        }
    }

    public void setCmmdtyData(CmmdtyListBean cmmdtyBean) {
        this.cmmdtyBean = cmmdtyBean;

        // The hint is set only when findViews has already bound the field; otherwise just the
        // commodity is stored for the confirm callback.
        if (modifyPrice != null) {
            modifyPrice.setHint(cmmdtyBean.getPrice());
        }
    }

    public void setShopCartHelper(EditCmmdtyPriceHelper editCmmdtyHelper) {
        this.editCmmdtyHelper = editCmmdtyHelper;
    }

    public interface EditCmmdtyPriceHelper {
        void editCmmdtyPrice(String price, CmmdtyListBean cmmdtyBean);

        void showEditPriceMes(String str);
    }

    /**
     * Built on DigitsKeyListener(false, true), so the base filter first drops signs and anything
     * other than digits and a single decimal point; the checks below then cap the fraction length
     * at digits.
     */
    public static class MoneyValueFilter extends DigitsKeyListener {
        private static final String TAG = "MoneyValueFilter";

        private int digits = 2;

        public MoneyValueFilter() {
            super(false, true);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A non-null result from the base filter replaces the typed text, so the rest of the
            // method works on that replacement instead.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);

            // if changed, replace the source
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }

            int len = end - start;

            // A point typed at the very start gets a leading zero, so typing '.' before '25'
            // yields '0.25'; it is rejected when more than digits characters would follow it, as
            // with '255'.
            if (source.toString().equals(".") && dstart == 0) {
                return dest.length() - dend > digits ? "" : "0.";
            }

            // Blocks a digit after a lone leading zero: with the field holding '0', typing '5'
            // after it is rejected, while '.' passes and makes '0.'.
            if (!source.toString().equals(".") && dest.toString().equals("0") && dstart == 1) {
                return "";
            }

            int dlen = dest.length();

            // Find the position of the decimal .
            for (int i = 0; i < dstart; i++) {
                // A point before the insertion point means the new text lands in the fraction. For
                // '1.2' with '3' typed at the end: 3 - 2 + 1 - 0 = 2, so it is accepted as '1.23';
                // typing '4' next gives 3, which exceeds 2 and is rejected.
                if (dest.charAt(i) == '.') {
                    // being here means, that a number has
                    // been inserted after the dot
                    // check if the amount of digits is right
                    return (dlen - (i + 1) + len - (dend - dstart) > digits) ? "" : new SpannableStringBuilder(source, start, end);
                }
            }

            // When the inserted text carries the point, the fraction is what follows the point in
            // the source plus what follows dend in the field: pasting '.567' after '12' gives 0 +
            // 3 = 3, so it is rejected.
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    // being here means, dot has been inserted
                    // check if the amount of digits is right
                    if ((dlen - dend) + (end - (i + 1)) > digits) {
                        return "";
                    } else {
                        break;
                    }
                }
            }

            // if the dot is after the inserted part,
            // nothing can break
            return new SpannableStringBuilder(source, start, end);
        }

        /**
         * @param digits 小数位数
         */
        public MoneyValueFilter setDigits(int digits) {
            // Returns this so the call can be chained onto the constructor.
            this.digits = digits;
            return this;
        }
    }
}
