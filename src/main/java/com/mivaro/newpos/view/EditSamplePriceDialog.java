/*
 * Shows a price dialog for a sample item in the cart and checks the typed price against that
 * item's bounds before reporting it. setInputData stores the item, puts its sales price in the
 * hint, asks for the soft keyboard and focuses the field; show then empties the field. On confirm
 * the text must be non-empty and lie between priceInfo.oriSalePrice and priceInfo.refprice
 * inclusive, and only then is it passed to EditPriceListener.onModify; each failure shows a
 * message in tvErrorTip instead. Neither confirm nor cancel closes the dialog itself, leaving that
 * to the listener.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.MoneyValueFilter;
import com.mivaro.newpos.utils.StringUtil;

/**
 * <p>修改商品对话框
 */

public class EditSamplePriceDialog extends Dialog implements View.OnClickListener {

    private TextView priceUnit;
    private EditText inputPrice;
    private SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo;
    private EditPriceListener priceListener;
    private Context context;
    private TextView tvErrorTip;

    /**
     * The layout is built at construction time, so every view exists before any setter is called.
     */
    public EditSamplePriceDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    /**
     * Hides the keyboard and makes the field unfocusable so it does not keep input focus as the
     * dialog goes away; getFocus makes it focusable again.
     */
    private void clearFocus() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        inputPrice.clearFocus();
        inputPrice.setFocusable(false);
    }

    private void getFocus() {
        inputPrice.setFocusable(true);
        inputPrice.setFocusableInTouchMode(true);
        inputPrice.requestFocus();
        inputPrice.findFocus();
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_edit_price, null);
        setContentView(view);
        RelativeLayout rlInputPrice = (RelativeLayout) view.findViewById(R.id.rl_input_price);
        priceUnit = (TextView) view.findViewById(R.id.price_unit);
        inputPrice = (EditText) view.findViewById(R.id.input_price);
        tvErrorTip = (TextView) view.findViewById(R.id.tv_error_tip);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button sure = (Button) view.findViewById(R.id.btn_sure);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        rlInputPrice.setOnClickListener(this);
        // Back presses and outside touches cannot close the dialog, and the cancel button only
        // notifies the listener, so closing depends on code calling dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        priceUnit.setText(ChineseChangeUtil.priceUnit(context) + " ");
        inputPrice.setTypeface(FunctionUtils.getDinTypeFace(context));
        // This filter is the one from the utils package, not the nested class in
        // EditCmmdtyPriceDialog.
        inputPrice.setFilters(new InputFilter[]{
                new MoneyValueFilter(7, true)
        });
    }

    @Override
    public void dismiss() {
        // Any exception from clearing focus or from the base dismiss is printed and swallowed, so
        // callers never see it.
        try {
            clearFocus();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Tapping the area around the field restores focus, since clearFocus left the field
        // unfocusable.
        if (i == R.id.rl_input_price) {
            getFocus();
        } else if (i == R.id.btn_cancel) {
            if (priceListener != null) {
                priceListener.onCloseDialog();
            }
        } else if (i == R.id.btn_sure) {
            String price = inputPrice.getText().toString().trim();
            //先隐藏错误提示
            tvErrorTip.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(price)) {
                //输入价格不能为空
                tvErrorTip.setVisibility(View.VISIBLE);
                tvErrorTip.setText(context.getString(R.string.input_products_price));
                return;
            }
            // Copies the field to a local before the null checks; inside that block the double
            // named inputPrice shadows the EditText field.
            SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo = this.itemShowCartCommdtyInfo;
            if (itemShowCartCommdtyInfo != null) {
                SampleAddCartResultBean.PriceInfo priceInfo = itemShowCartCommdtyInfo.priceInfo;
                if (priceInfo != null) {
                    double oriSalePrice = priceInfo.oriSalePrice;
                    double refprice = priceInfo.refprice;
                    // Example with oriSalePrice 5 and refprice 10: '4' shows the low hint with 5
                    // formatted, '12' shows the high hint with 10, and '5', '8' or '10' reach
                    // onModify as the original trimmed string.
                    double inputPrice = StringUtil.toDouble(price);
                    //输入的价格不能小于最小价格
                    if (inputPrice < oriSalePrice) {
                        tvErrorTip.setVisibility(View.VISIBLE);
                        String oriPrice = StringUtil.getDecimalMoney(oriSalePrice, context);
                        tvErrorTip.setText(String.format(context.getString(R.string.pos_sample_low_hint),
                                oriPrice));
                        return;
                    }
                    //输入的价格不能高于原价
                    if (inputPrice > refprice) {
                        tvErrorTip.setVisibility(View.VISIBLE);
                        String oriPrice = StringUtil.getDecimalMoney(refprice, context);
                        tvErrorTip.setText(String.format(context.getString(R.string.pos_sample_high_hint),
                                oriPrice));
                        return;
                    }
                    // A valid price is passed on with the error tip hidden, and the dialog stays
                    // open.
                    if (priceListener != null) {
                        priceListener.onModify(price);
                    }
                    return;
                }
            }
            //价格为空
            tvErrorTip.setVisibility(View.VISIBLE);
            // Reached when no item or no priceInfo was set, so there are no bounds to check the
            // price against.
            tvErrorTip.setText(context.getString(R.string.pos_price_empty));
        }
    }

    public void setEditPriceListener(EditPriceListener listener) {
        this.priceListener = listener;
    }

    /**
     * 设置数据
     *
     * @param itemShowCartCommdtyInfo 商品
     */
    public void setInputData(SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo) {
        // The stored item is what onClick validates against; passing null leaves the hint empty
        // and makes every later confirm show the empty-price message.
        this.itemShowCartCommdtyInfo = itemShowCartCommdtyInfo;
        String salesPrice = "";
        if (this.itemShowCartCommdtyInfo != null) {
            SampleAddCartResultBean.PriceInfo priceInfo = this.itemShowCartCommdtyInfo.priceInfo;
            if (priceInfo != null) {
                salesPrice = StringUtil.getJustDecimalMoney(priceInfo.salesPrice);
            }
        }
        inputPrice.setHint(salesPrice);
        // Clearing the flags and setting the visible soft-input mode both need the window, so they
        // are skipped when getWindow returns null.
        Window window = getWindow();
        if (window != null) {
            //清除按照窗口设置的SOFT模式
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            //设置弹出软键盘为show状态。
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        getFocus();
    }

    @Override
    public void show() {
        // Clearing after super.show means each showing starts with an empty field, whatever was
        // typed before, while the hint from setInputData stays.
        super.show();
        if (inputPrice != null) {
            inputPrice.getText().clear();
        }
    }

    /**
     * 编辑价格的监听器
     */
    public interface EditPriceListener {
        //提交价格
        void onModify(String price);

        //关闭
        void onCloseDialog();
    }
}
