/*
 * Edits a store commodity's name, unit price and quantity in one dialog and reports the result to
 * an EditCmmdtyHelper. setCmmdtyData loads the commodity, the quantity limit and whether this is
 * an add-to-cart action. It then fills the fields, sets which step buttons are enabled, raises the
 * keyboard on the price field and hands the price field and step buttons to the quantity field.
 * Confirm checks quantity, name and a positive price, then calls addShopCart with the trimmed name
 * and price and the raw quantity text; the negative button calls deleteShop. The step buttons move
 * the quantity by one, between 1 and cmmdtyMaxQty.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.MoneyValueFilter;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.dialog.MyDialog;

/**
 * <p>修改商品对话框
 */

public class EditStoreShopCmmdtyDialog extends MyDialog implements View.OnClickListener {

    private EditText modifyName;
    private EditText modifyPrice;
    private CommodityNumEditText mEtNum;
    private Button btnYes;
    private CmmdtyListBean cmmdtyBean;

    // 是否是添加购物车
    private boolean addShopCart;
    private TextView mTvAdd;
    private TextView mTvMinus;
    /**
     * Upper limit checked by the add button; it is set only through setCmmdtyData, and before that
     * it is 0, so add never increments a non-negative quantity.
     */
    private int cmmdtyMaxQty;//件数

    private EditCmmdtyHelper editCmmdtyHelper;

    public EditStoreShopCmmdtyDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Only the name and price are cleared; the quantity keeps its text.
        modifyName.getText().clear();
        modifyPrice.getText().clear();
        super.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_store_shop_cmmdty_edit;
    }

    @Override
    public void findViews(View v) {

        TextView moneyUnit = (TextView) v.findViewById(R.id.money_unit);
        moneyUnit.setTypeface(FunctionUtils.getDinTypeFace(mContext));
        modifyPrice = (EditText) v.findViewById(R.id.ed_modify_price);
        modifyPrice.setFilters(new InputFilter[]{new MoneyValueFilter(7, true)});

        modifyName = (EditText) v.findViewById(R.id.ed_good_name);
        // Takes the filter array from ActualUtil and replaces its first entry with a 20-character
        // length limit, so the name field keeps any other entries.
        InputFilter[] inputFilters = ActualUtil.getInstance().getInputFilters();
        inputFilters[0] = new InputFilter.LengthFilter(20);
        modifyName.setFilters(inputFilters);
        RelativeLayout rlReEdit = (RelativeLayout) v.findViewById(R.id.rl_reedit);
        mTvAdd = (TextView) v.findViewById(R.id.btn_add);
        mTvMinus = (TextView) v.findViewById(R.id.btn_minus);
        mEtNum = (CommodityNumEditText) v.findViewById(R.id.et_num);
        btnYes = (Button) v.findViewById(R.id.btn_yes);
        Button btnNo = (Button) v.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvMinus.setOnClickListener(this);

        View layoutEdit = v.findViewById(R.id.ll_edit);
        layoutEdit.setOnClickListener(this);
    }

    private void setPriceFocus(EditText inputPrice) {
        inputPrice.setFocusable(true);
        inputPrice.setFocusableInTouchMode(true);
        inputPrice.requestFocus();
        inputPrice.findFocus();
    }

    public String getModifyName() {
        return modifyName.getText().toString().trim();
    }

    public String getModifyPrice() {
        return modifyPrice.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_yes) {
            // The toast goes through a cast of mContext to BaseActivity, so the dialog must be
            // created with such an activity.
            if (TextUtils.isEmpty(mEtNum.getText().toString())) {
                ((BaseActivity) mContext).showToast(mContext.getResources().getString(R.string.pos_input_num));
                return;
            }
            // The early return sits inside the helper check, so with no helper set an empty name
            // falls through to the price checks.
            if (TextUtils.isEmpty(modifyName.getText().toString())) {
                if (editCmmdtyHelper != null) {
                    editCmmdtyHelper.showMes(mContext.getString(R.string.input_products_name));
                    return;
                }
            }
            String price = modifyPrice.getText().toString().trim();
            // An empty or non-positive price asks the helper to prompt for a price; text that
            // Double.valueOf cannot parse throws NumberFormatException, which is caught and
            // ignored, so confirm then does nothing.
            try {
                if (TextUtils.isEmpty(price) || Double.valueOf(price) <= 0) {
                    if (editCmmdtyHelper != null) {
                        editCmmdtyHelper.showMes(mContext.getString(R.string.input_products_price));
                    }
                } else {
                    if (editCmmdtyHelper != null) {
                        // The dialog stays open after reporting; closing it is left to the helper.
                        editCmmdtyHelper.addShopCart(getModifyName(), getModifyPrice(), mEtNum.getText().toString(),
                                cmmdtyBean);
                    }
                }
            } catch (NumberFormatException e) {
            }
        } else if (i == R.id.btn_no) {
            // The negative button does not just close the dialog: it asks the helper to delete the
            // commodity.
            if (editCmmdtyHelper != null) {
                editCmmdtyHelper.deleteShop(cmmdtyBean);
            }
        } else if (i == R.id.btn_add) {
            if (TextUtils.isEmpty(mEtNum.getText().toString())) {
                return;
            }
            // Example with cmmdtyMaxQty 5: at 4 a tap sets 5 and leaves add enabled; the next tap
            // sees 5 >= 5, disables add and keeps the value.
            Integer num = Integer.valueOf(mEtNum.getText().toString());
            if (num >= cmmdtyMaxQty) {
                mTvAdd.setEnabled(false);
                mTvMinus.setEnabled(true);
                return;
            } else {
                Integer integer = num + 1;
                mTvAdd.setEnabled(true);
                mTvMinus.setEnabled(true);
                mEtNum.setText(integer + "");
                // Moves the cursor to the end of the new number so further typing appends to it.
                mEtNum.setSelection(mEtNum.getText().toString().length());
            }
        } else if (i == R.id.btn_minus) {
            if (TextUtils.isEmpty(mEtNum.getText().toString())) {
                return;
            }
            Integer num = Integer.valueOf(mEtNum.getText().toString());
            // At 2 a tap sets 1 with minus still enabled; only the tap after that, seeing num <=
            // 1, disables it.
            if (num <= 1) {
                mTvMinus.setEnabled(false);
                mTvAdd.setEnabled(true);
                return;
            } else {
                Integer integer = num - 1;
                mTvAdd.setEnabled(true);
                mTvMinus.setEnabled(true);
                mEtNum.setText(integer + "");
                mEtNum.setSelection(mEtNum.getText().toString().length());
            }
        } else if (i == R.id.ll_edit) {
            // Tapping the edit area puts focus back on the price field.
            setPriceFocus(modifyPrice);
        }
    }

    /**
     * Assumes findViews has run: mEtNum, the step buttons and btnYes are used without null checks,
     * unlike the name and price fields.
     */
    public void setCmmdtyData(CmmdtyListBean cmmdtyBean, int cmmdtyMaxQty, boolean addShopCart) {
        this.cmmdtyMaxQty = cmmdtyMaxQty;
        this.cmmdtyBean = cmmdtyBean;
        this.addShopCart = addShopCart;
        if (cmmdtyBean != null) {
            if (modifyName != null) {
                modifyName.setText(StringUtil.nullToString(cmmdtyBean.getCmmdtyName()));
            }
            try {
                if (modifyPrice != null) {
                    // The price is prefilled only when it parses as greater than zero, so a zero
                    // price leaves the field empty; an unparsable price throws
                    // NumberFormatException, which also skips the quantity setup below.
                    String justPrice = StringUtil.getJustDecimalMoney(cmmdtyBean.getPrice());
                    if (Double.valueOf(cmmdtyBean.getPrice()) > 0) {
                        modifyPrice.setText(justPrice);
                        modifyPrice.setSelection(modifyPrice.getText().toString().length());
                    }
                }
                int num;
                // A missing quantity defaults to 1.
                if (cmmdtyBean.getNum() == null) {
                    num = 1;
                } else {
                    num = Integer.valueOf(cmmdtyBean.getNum());
                }
                mEtNum.setContent(String.valueOf(num));

                // The initial enabled state uses a fixed 99 as the top, while later taps on add
                // compare against cmmdtyMaxQty: at 99 only minus is enabled, at 1 only add, and at
                // 50 both.
                if (num >= 99) {
                    mTvAdd.setEnabled(false);
                    mTvMinus.setEnabled(true);
                }
                if (num <= 1) {
                    mTvAdd.setEnabled(true);
                    mTvMinus.setEnabled(false);
                }
                if (99 > num && num > 1) {
                    mTvAdd.setEnabled(true);
                    mTvMinus.setEnabled(true);
                }
            } catch (NumberFormatException e) {
            }
        }
        // The same confirm button reads as an add-to-cart action or a plain confirm, depending on
        // the flag.
        if (addShopCart) {
            btnYes.setText(mContext.getString(R.string.dialog_shopcart_add));
        } else {
            btnYes.setText(mContext.getString(R.string.sure));
        }
        //清除按照窗口设置的SOFT模式
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置弹出软键盘为show状态。
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Focus goes to the price field after the window flags are cleared and the keyboard is set
        // to show.
        setPriceFocus(modifyPrice);
        mEtNum.setData((BaseActivity) mContext, modifyPrice, mTvMinus, mTvAdd, 0);
    }

    public void setShopCartHelper(EditCmmdtyHelper editCmmdtyHelper) {
        this.editCmmdtyHelper = editCmmdtyHelper;
    }

    public interface EditCmmdtyHelper {
        void addShopCart(String cmmdtyName, String unitPrice, String num, CmmdtyListBean cmmdtyInfo);

        void deleteShop(CmmdtyListBean cmmdtyInfo);

        void showMes(String str);
    }
}
