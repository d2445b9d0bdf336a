/*
 * A dialog fragment where the user picks a source stock, a destination stock and a quantity for
 * moving one commodity, then passes the three values to a registered confirm listener. Stock
 * counts and the name are read once from the "dialog_bean" parcelable in the arguments. Stock
 * types are the string codes "1", "2" and "3", matched against the standard, bad and sample
 * counts. The source must be chosen before the destination popup, the plus button or typing into
 * the quantity field will act. One onClick serves both the dialog's views and the entries of the
 * popup list, with moveType saying which field a popup choice fills.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSGoodsTransferDialogBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.util.GSCommodityMoveUtil;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class GSCommodityDialog extends SuningDialogFragment implements View.OnClickListener {
    private EditText moveOutView;
    private EditText moveInView;
    private TextView nameView;
    private LinearLayout subtractLayout;
    private EditText numEdit;
    private LinearLayout addLayout;
    private TextView cancelView;
    private TextView confirmView;
    private InputMethodManager inputMethodManager;
    /**
     * Last quantity written by the plus or minus buttons; starts at 1, which is also the field's
     * initial text.
     */
    private int quantity = 1;
    private PopupWindow popupWindow;
    private TextView popUsableStockView;
    private TextView popPrototypeStockView;
    /**
     * 1 while the popup is choosing the source, 2 while it is choosing the destination.
     */
    private int moveType;
    /**
     * Stock counts are kept as text and parsed with Integer.valueOf at each comparison, so they
     * must be numeric.
     */
    private String sellInventory;
    private String badInventory;
    private String sampleInventory;
    private String moveNum;
    /**
     * Stock-type codes "1", "2" or "3", or null until chosen; picking a new source resets
     * inStockType to null.
     */
    private String outStockType;
    private String inStockType;
    /**
     * Kept so a later click on the quantity field can remove the previous watcher before adding
     * one with the current maximum.
     */
    private TextWatcher numWatcher;


    @Override
    public String getName() {
        return GSCommodityDialog.class.getName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // No title bar and a transparent window background, and touches outside do not dismiss the
        // dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        View inflate = inflater.inflate(R.layout.dialog_stock_adjust, container, false);
        initView(inflate);
        return inflate;
    }

    /**
     * 初始化view
     *
     * @param view 对话框根布局
     */
    private void initView(View view) {
        // Every view that reacts to touch is routed to this fragment's onClick.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        nameView.setOnClickListener(this);
        moveOutView = (EditText) view.findViewById(R.id.et_move_out);
        moveOutView.setOnClickListener(this);
        moveInView = (EditText) view.findViewById(R.id.et_move_in);
        moveInView.setOnClickListener(this);
        subtractLayout = (LinearLayout) view.findViewById(R.id.ll_subtract);
        subtractLayout.setOnClickListener(this);
        numEdit = (EditText) view.findViewById(R.id.et_num);
        numEdit.setOnClickListener(this);
        addLayout = (LinearLayout) view.findViewById(R.id.ll_add);
        addLayout.setOnClickListener(this);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        // 调拨数量：默认是1
        numEdit.setText(String.valueOf(quantity));
        // 获取传过来的商品信息
        Bundle args = getArguments();
        if (args != null) {
            GSGoodsTransferDialogBean gsGoodsTransferDialogBean = args.getParcelable("dialog_bean");
            // 标准库存
            sellInventory = gsGoodsTransferDialogBean.getSellInventory();
            // 样品库存
            sampleInventory = gsGoodsTransferDialogBean.getSampleInventory();
            // 不良库存
            badInventory = gsGoodsTransferDialogBean.getBadInventory();
            // 名称
            nameView.setText(gsGoodsTransferDialogBean.getCmmdtyName());
        }

    }

    @Override
    public void onClick(View v) {
        // Quantity changes from plus and minus are written to numEdit directly, while typed values
        // are limited by the watcher added in the et_num case.
        switch (v.getId()) {
            case R.id.tv_cancel://取消
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STRING_GOODS_COMMODITY_MOVE_CANCEL);
                dismiss();
                break;
            case R.id.tv_confirm://确认
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STRING_GOODS_COMMODITY_MOVE_CONFIRM);
                submit();
                break;
            case R.id.ll_subtract://减
                // The soft keyboard is hidden before the field is read so the button press ends
                // any typing in progress.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(numEdit.getWindowToken(), 0);
                }
                String substractNum = numEdit.getText().toString();
                if (TextUtils.isEmpty(substractNum)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_num));
                    return;
                }
                // Minus never goes below 1: "3" becomes 2, and "1" is left as it is.
                if (Integer.valueOf(substractNum) > 1) {
                    quantity = Integer.valueOf(substractNum) - 1;
                    numEdit.setText(String.valueOf(quantity));
                    numEdit.setCursorVisible(false);
                }
                break;
            case R.id.ll_add://加
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(numEdit.getWindowToken(), 0);
                }
                String addNum = numEdit.getText().toString();
                if (TextUtils.isEmpty(addNum)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_num));
                    return;
                }
                // Plus stops at 999 and at the chosen source's stock. Example: source "1",
                // sellInventory "4", field "4" gives quantity 5 > 4, so quantity becomes 4 and the
                // method returns without changing the field.
                quantity = Integer.valueOf(addNum) + 1;
                if (quantity > 999) {
                    return;
                }
                // Without a source there is no stock to compare against, so nothing changes apart
                // from the message.
                if (TextUtils.isEmpty(outStockType)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_out_stock));
                    return;
                } else {
                    if (outStockType.equals("1")) {
                        if (Integer.valueOf(quantity) > Integer.valueOf(sellInventory)) {
                            quantity = Integer.valueOf(sellInventory);
                            return;
                        }
                    } else if (outStockType.equals("2")) {
                        if (Integer.valueOf(quantity) > Integer.valueOf(badInventory)) {
                            quantity = Integer.valueOf(badInventory);
                            return;
                        }
                    } else if (outStockType.equals("3")) {
                        if (Integer.valueOf(quantity) > Integer.valueOf(sampleInventory)) {
                            quantity = Integer.valueOf(sampleInventory);
                            return;
                        }
                    }
                }

                numEdit.setText(String.valueOf(quantity));
                numEdit.setCursorVisible(false);
                break;
            case R.id.et_num:// 输入数量
                // 显示库存
                String inventory = "1";
                if (TextUtils.isEmpty(outStockType)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_out_stock));
                    numEdit.setCursorVisible(false);
                } else {
                    numEdit.setCursorVisible(true);
                    if (outStockType.equals("1")) {
                        inventory = sellInventory;
                    } else if (outStockType.equals("2")) {
                        inventory = badInventory;
                    } else if (outStockType.equals("3")) {
                        inventory = sampleInventory;
                    }
                }
                // Only one watcher is attached at a time, and its maximum reflects the source
                // chosen when the field was last clicked.
                if (numWatcher != null) {
                    numEdit.removeTextChangedListener(numWatcher);
                }
                numWatcher = GSCommodityMoveUtil.inputWatch(numEdit, inventory);
                numEdit.addTextChangedListener(numWatcher);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STRING_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK);
                break;
            case R.id.et_move_out://调出仓库
                moveType = 1;
                showPopup(moveOutView);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK);
                break;
            case R.id.et_move_in://调入仓库
                moveType = 2;
                // The destination popup depends on the source, since showPopup hides the entry
                // matching it.
                if (TextUtils.isEmpty(outStockType)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_out_stock));
                } else {
                    showPopup(moveInView);
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK);
                }
                break;
            case R.id.tv_pop_usable_stock://标准库存
                // Choosing a source clears the destination so a stale destination cannot remain
                // after the source changes.
                if (moveType == 1) {
                    moveOutView.setText(getResources().getString(R.string.pop_store_routine));
                    outStockType = "1";
                    moveInView.setText("");
                    inStockType = null;
                } else if (moveType == 2) {
                    moveInView.setText(getResources().getString(R.string.pop_store_routine));
                    inStockType = "1";
                }

                // popupWindow is set by showPopup, which runs before any popup entry can be
                // clicked.
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_prototype_stock://样品库存
                if (moveType == 1) {
                    moveOutView.setText(getResources().getString(R.string.pop_prototype_stock));
                    outStockType = "3";
                    moveInView.setText("");
                    inStockType = null;
                } else if (moveType == 2) {
                    moveInView.setText(getResources().getString(R.string.pop_prototype_stock));
                    inStockType = "3";
                }
                popupWindow.dismiss();
                break;

        }
    }

    /**
     * 调拨数量提交
     */
    private void submit() {
        // Checks run in order: source, destination, non-empty quantity, no leading zero, non-zero,
        // then the limit set by the source's stock.
        moveNum = numEdit.getText().toString();
        if (TextUtils.isEmpty(outStockType)) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_out_stock));
            return;
        }
        if (TextUtils.isEmpty(inStockType)) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_in_stock));
            return;
        }
        if (TextUtils.isEmpty(moveNum)) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_num));
            return;
        }
        // Any text starting with "0" is refused, e.g. "05" or "0".
        if ("0".equals(moveNum.substring(0, 1))) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_correct_num));
            return;
        }
        if (Integer.valueOf(moveNum) == 0) {
            SuningToast.showMessage(getActivity(), getString(R.string.num_cannot_zero));
            return;
        }
        // A quantity above the stock is lowered to the stock rather than refused, e.g. "7" with
        // sampleInventory "3" sends "3"; only a stock of zero stops the submit.
        if (outStockType.equals("1")) {
            if (Integer.valueOf(moveNum) > Integer.valueOf(sellInventory)) {
                moveNum = sellInventory;
                if (Integer.valueOf(sellInventory) == 0) {
                    SuningToast.showMessage(getActivity(), getString(R.string.usable_stock_num_less));
                    return;
                }
            }
        } else if (outStockType.equals("2")) {
            if (Integer.valueOf(moveNum) > Integer.valueOf(badInventory)) {
                moveNum = badInventory;
                if (Integer.valueOf(badInventory) == 0) {
                    SuningToast.showMessage(getActivity(), getString(R.string.bad_stock_num_less));
                    return;
                }
            }

        } else if (outStockType.equals("3")) {
            if (Integer.valueOf(moveNum) > Integer.valueOf(sampleInventory)) {
                moveNum = sampleInventory;
                if (Integer.valueOf(sampleInventory) == 0) {
                    SuningToast.showMessage(getActivity(), getString(R.string.prototype_stock_num_less));
                    return;
                }
            }
        }
        // submit does not dismiss the dialog; with no listener registered, a passing submit has no
        // effect.
        if (confirmListener != null) {
            confirmListener.setOnClickConfirmListener(outStockType, inStockType, moveNum);
        }
    }


    /**
     * A new popup is built on each call, as wide as its anchor and focusable, and both entries
     * call back into onClick.
     */
    private void showPopup(TextView textView) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.goods_transfer_pop, null);

        popupWindow = new PopupWindow(view, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        // 标准库存
        popUsableStockView = (TextView) view.findViewById(R.id.tv_pop_usable_stock);
        // 样品库存
        popPrototypeStockView = (TextView) view.findViewById(R.id.tv_pop_prototype_stock);
        popUsableStockView.setOnClickListener(this);
        popPrototypeStockView.setOnClickListener(this);
        // When choosing the destination, the entry matching the source is hidden: source "1" hides
        // the standard entry, while "2" or "3" hides the sample entry.
        if (moveType == 2) {
            if ("1".equals(outStockType)) {
                popUsableStockView.setVisibility(View.GONE);
            } else if ("2".equals(outStockType)) {
                popPrototypeStockView.setVisibility(View.GONE);
            } else if ("3".equals(outStockType)) {
                popPrototypeStockView.setVisibility(View.GONE);

            }
        }
        popupWindow.showAsDropDown(textView);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog width is set from a dimension resource once the window exists, after
        // super.onStart.
        Window window = getDialog().getWindow();
        if (window != null && getActivity() != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) getActivity().getResources().getDimension(R.dimen.public_space_540px);
            window.setAttributes(params);
        }

    }

    /**
     * Receives the source code, destination code and quantity text once submit's checks pass.
     */
    private OnClickConfirmListener confirmListener;

    public void setOnClickConfirmListener(OnClickConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnClickConfirmListener {
        /**
         * num is quantity text already limited to the source's stock, never empty and never
         * starting with "0".
         */
        void setOnClickConfirmListener(String outStockType, String inStockType, String num);
    }
}
