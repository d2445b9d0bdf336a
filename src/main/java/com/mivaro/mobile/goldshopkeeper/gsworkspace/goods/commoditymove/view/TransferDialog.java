/*
 * Dialog in which the user picks the stock location to move out of, the location to move into and
 * a quantity, then confirms a stock move. Taps on the controls and on the popup items all route to
 * onClick. Tapping a location field sets moveDirection and opens a drop-down of stock types, and
 * the chosen item is stored in moveOutStock or moveInStock according to that direction. The out
 * location must be chosen before the in location, and a new out choice clears the in choice.
 * submit checks the choices and quantity against the stock counts from the arguments; only if all
 * pass does it hand the codes and quantity to the registered listener, and the dialog itself
 * neither sends a request nor dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.BaseDialogFragment;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSGoodsTransferDialogBean;

/**
 * 描述：移库对话框
 *
 */

public class TransferDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tvName;
    private EditText etMoveOut, etMoveIn;  //移出库位,移入库位
    private LinearLayout llSubtract, llAdd;  //数量的加减器
    private EditText etNum;   //移体数量
    private TextView tvCancel, tvConfirm;  //取消,确认
    private TextView tvPopUsableStock, tvPopPrototypeStock, tvPopBadStock;  //库位pop框中的选项
    private PopupWindow popupWindow;  //库位pop框
    /**
     * 1 while choosing the out location and 2 while choosing the in location. A field tap sets it,
     * and both showStockPopup and the popup item handlers read it.
     */
    private int moveDirection;   //移动的方向
    /**
     * Stock type codes: "1" usable, "2" bad, "3" prototype/sample, matching
     * StockDisplayUtil.getStockTypeName. moveInStock stays null until chosen and is reset to null
     * whenever the out location changes.
     */
    private String moveOutStock, moveInStock;  //移出,移入库位编码
    private String moveNum; //移体数量
    private TransferConfirmListener listener;
    /**
     * Only the plus and minus buttons write this value; typed text never updates it, which is why
     * the buttons read the field text instead.
     */
    private int count = 1;  //默认的移体数量
    private InputMethodManager inputMethodManager;  //软键盘控制类
    /**
     * Stock counts from the dialog arguments, kept as strings. submit parses the one that matches
     * the out location. All three stay null if no arguments were given.
     */
    private String usableInventory;  //可用库存
    private String badInventory;  //不良库存
    private String prototypeInventory;  //样品库存


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getDialog().setCanceledOnTouchOutside(false); // 设置点击Dialog外部任意区域不关闭Dialog
        View view = inflater.inflate(R.layout.dialog_stock_adjust, container, false);
        // The arguments are read during view creation, so the name and stock counts must already
        // be in the "dialog_bean" parcelable by then.
        initViews(view);
        return view;
    }


    private void initViews(View view) {
        // Kept so the plus and minus buttons can hide the soft keyboard before changing the
        // quantity.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);  //软键盘控制器
        tvName = view.findViewById(R.id.tv_name);
        tvName.setOnClickListener(this);
        etMoveOut = view.findViewById(R.id.et_move_out);
        etMoveOut.setOnClickListener(this);
        etMoveIn = view.findViewById(R.id.et_move_in);
        etMoveIn.setOnClickListener(this);
        llSubtract = view.findViewById(R.id.ll_subtract);
        llSubtract.setOnClickListener(this);
        etNum = view.findViewById(R.id.et_num);
        etNum.setOnClickListener(this);
        llAdd = view.findViewById(R.id.ll_add);
        llAdd.setOnClickListener(this);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        etNum.setText(String.valueOf(count));
        //获取商品名称,商品各个库存的库存值
        Bundle bundle = getArguments();
        // Without arguments, the name keeps its layout text and the three stock counts stay null.
        if (bundle != null) {
            GSGoodsTransferDialogBean bean = bundle.getParcelable("dialog_bean");
            usableInventory = bean.getSellInventory();
            badInventory = bean.getBadInventory();
            prototypeInventory = bean.getSampleInventory();
            tvName.setText(bean.getCmmdtyName());
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves the dialog's own controls and the popup items, which showStockPopup
        // registers with this same listener.
        switch (v.getId()) {
            case R.id.tv_confirm:
                submit();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.et_move_out:
                // The direction is set before the popup opens, so the item tapped in it is stored
                // as the out location.
                moveDirection = 1;
                showStockPopup(etMoveOut);
                StatisticsToolsUtil.setClickEvent("选择移除库位", "16103001");
                break;
            case R.id.et_move_in:
                moveDirection = 2;
                // The in location can be chosen only once an out location exists, because the
                // popup hides in options based on moveOutStock.
                if (TextUtils.isEmpty(moveOutStock)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_out_stock));
                } else {
                    showStockPopup(etMoveIn);
                    StatisticsToolsUtil.setClickEvent("选择移入库位", "16103002");
                }
                break;
            case R.id.ll_subtract:
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(etNum.getWindowToken(), 0);  //隐藏键盘
                }
                String oldCountR = etNum.getText().toString();
                if (TextUtils.isEmpty(oldCountR)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_num));
                } else if (Integer.valueOf(oldCountR) > 1) {
                    count = Integer.valueOf(oldCountR) - 1;
                    etNum.setText(String.valueOf(count));
                    etNum.setCursorVisible(false);
                }
                break;
            case R.id.et_num:
                etNum.setCursorVisible(true);
                StatisticsToolsUtil.setClickEvent("输入移库数量", "16103003");
                break;
            case R.id.ll_add:
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(etNum.getWindowToken(), 0);  //隐藏键盘
                }
                String oldCountA = etNum.getText().toString();
                if (TextUtils.isEmpty(oldCountA)) {
                    SuningToast.showMessage(getActivity(), getString(R.string.please_select_num));
                } else {
                    // The new value goes into count even when it passes 999, but the field changes
                    // only while the value is at most 999; e.g. 998 becomes 999, and from 999 the
                    // field keeps showing 999 while count becomes 1000.
                    count = Integer.valueOf(oldCountA) + 1;
                    if( count <=999) {
                        etNum.setText(String.valueOf(count));
                        etNum.setCursorVisible(false);
                    }
                }
                break;
            case R.id.tv_pop_usable_stock:
                // An out choice also clears the in location, because the allowed in options depend
                // on the out type; an in choice leaves the out location alone.
                if (moveDirection == 1) {
                    etMoveOut.setText(getResources().getString(R.string.pop_usable_stock));
                    moveOutStock = "1";   //可用库存
                    etMoveIn.setText("");
                    moveInStock = null;
                } else if (moveDirection == 2) {
                    etMoveIn.setText(getResources().getString(R.string.pop_usable_stock));
                    moveInStock = "1";   //可用库存
                }
                // popupWindow is the instance that showStockPopup created, which is the only place
                // these item views come from.
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_prototype_stock:
                if (moveDirection == 1) {
                    etMoveOut.setText(getResources().getString(R.string.pop_prototype_stock));
                    moveOutStock = "3";   //样机库存
                    etMoveIn.setText("");
                    moveInStock = null;
                } else if (moveDirection == 2) {
                    etMoveIn.setText(getResources().getString(R.string.pop_prototype_stock));
                    moveInStock = "3";   //样机库存
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_bad_stock:
                if (moveDirection == 1) {
                    etMoveOut.setText(getResources().getString(R.string.pop_bad_stock));
                    moveOutStock = "2";   //不良库存
                    etMoveIn.setText("");
                    moveInStock = null;
                } else if (moveDirection == 2) {
                    etMoveIn.setText(getResources().getString(R.string.pop_bad_stock));
                    moveInStock = "2";   //不良库存
                }
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 判断各种必填条件,确定提交调库操作
     */
    private void submit() {
        // The checks run in order and stop at the first failure, each showing its own toast. The
        // listener is called only when all of them pass; with no listener set, nothing happens.
        moveNum = etNum.getText().toString();
        if (TextUtils.isEmpty(moveOutStock)) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_out_stock));
        } else if (TextUtils.isEmpty(moveInStock)) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_move_in_stock));
        } else if (TextUtils.isEmpty(moveNum)) {
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_num));
        } else if("0".equals(moveNum.substring(0,1))){
            SuningToast.showMessage(getActivity(), getString(R.string.please_select_correct_num));
        }else if(Integer.valueOf(moveNum) == 0){
            SuningToast.showMessage(getActivity(), getString(R.string.num_cannot_zero));
        }else if (moveOutStock.equals("1") && Integer.valueOf(moveNum) > Integer.valueOf(usableInventory)) {
            SuningToast.showMessage(getActivity(), getString(R.string.usable_stock_num_less));
        } else if (moveOutStock.equals("2") && Integer.valueOf(moveNum) > Integer.valueOf(badInventory)) {
            SuningToast.showMessage(getActivity(), getString(R.string.bad_stock_num_less));
        } else if (moveOutStock.equals("3") && Integer.valueOf(moveNum) > Integer.valueOf(prototypeInventory)) {
            SuningToast.showMessage(getActivity(), getString(R.string.prototype_stock_num_less));
        } else if (listener != null) {
            // All three values are passed as strings: the two type codes, and the quantity text
            // exactly as typed.
            listener.onTransferConfirmed(moveOutStock, moveInStock, moveNum);  //接口回调
        }
    }

    /**
     * 控制库位选择框的pop显示
     */
    private void showStockPopup(TextView textView) {

        // Each call creates a new popup and new item views and rebinds the item fields to them, so
        // onClick always works against the latest popup.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.goods_transfer_pop, null);
        // The popup matches the tapped field's width, and the last argument makes it focusable.
        popupWindow = new PopupWindow(popView, textView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popView);
        tvPopUsableStock = popView.findViewById(R.id.tv_pop_usable_stock);
        tvPopPrototypeStock = popView.findViewById(R.id.tv_pop_prototype_stock);
        tvPopBadStock = popView.findViewById(R.id.tv_pop_bad_stock);
        tvPopUsableStock.setOnClickListener(this);
        tvPopPrototypeStock.setOnClickListener(this);
        tvPopBadStock.setOnClickListener(this);
        // For the in location, the out type narrows the options: out "1" hides usable, leaving
        // prototype and bad; out "2" or "3" hides prototype and bad, leaving usable only. The out
        // popup always lists all three.
        if (moveDirection == 2) {  //选择移入库位
            if ("1".equals(moveOutStock)) {  //可用库存
                tvPopUsableStock.setVisibility(View.GONE);
            } else if ("2".equals(moveOutStock)) {  //不良库存
                tvPopPrototypeStock.setVisibility(View.GONE);
                tvPopBadStock.setVisibility(View.GONE);
            } else if ("3".equals(moveOutStock)) {  //样品库存
                tvPopPrototypeStock.setVisibility(View.GONE);
                tvPopBadStock.setVisibility(View.GONE);
            }
        }
        popupWindow.showAsDropDown(textView);
    }

    /**
     * Must be set before confirm is tapped; without it, a submit that passes every check does
     * nothing.
     */
    public void setListener(TransferConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public String getDialogTag() {
        return TransferDialog.class.getName();
    }

    /**
     * 描述：移库确认的接口回调
     *
     */

    public interface TransferConfirmListener {
        /**
         * 确认移库操作
         */
        void onTransferConfirmed(String moveOutStock, String moveInStock, String moveNum);
    }
}
