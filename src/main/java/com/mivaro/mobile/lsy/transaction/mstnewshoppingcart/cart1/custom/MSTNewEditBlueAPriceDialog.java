/*
 * Shows a cart item's sell price in a centred dialog, then asks the server for BlueA figures and
 * fills three more price fields when the reply comes back. onCreateView binds the views and calls
 * initArguments, which writes the sell price and starts an MSTQueryBlueAInputTask with this dialog
 * as its result listener. onResult later stores the limit price, supplier BlueA amount and real
 * fav amount in fields and shows them. Tapping the used-BlueA row passes the stored limit price to
 * OnChangeBlueAListener, and the nested Builder puts the arguments and listener on a new instance
 * before showing it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryBlueAInputResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task.MSTQueryBlueAInputTask;
import com.mivaro.mobile.util.SuningTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改隐蓝价格
 */
public class MSTNewEditBlueAPriceDialog extends SuningDialogFragment
        implements View.OnClickListener, Serializable, SuningNetTask.OnResultListener {
    /**
     * Serves as both the log tag and the fragment tag under which Builder.show adds the dialog.
     */
    private static final String NAME = "MSTNewEditBlueAPriceDialog";
    /**
     * Bundle keys written by the Builder setters; initArguments reads only the item code and the
     * sell price.
     */
    private static final String KEY_CODE = "key_code";
    private static final String KEY_SELL_PRICE = "key_sell_price";
    private static final String KEY_SN_PRICE = "key_sn_price";
    private static final String KEY_LEFT_BLUE_A = "key_left_blue_a";
    private static final String KEY_USED_BLUE_A = "key_used_blue_a";
    private TextView tvIKnow; // 确定
    private TextView tvSellPrice; // 售价
    private TextView tvSnPrice; // 限额
    private TextView tvUsedBlueA;// 本次使用金额
    private TextView tvLeftBlueA;// 可用隐蓝
    private LinearLayout llEditBlueA;// 修改隐蓝

    /**
     * sellPrice comes from the arguments, while the other three strings hold the query reply and
     * stay null until a successful onResult.
     */
    private String leftBlueA;
    private String sellPrice;
    private String snPrice;
    private String usedBlueA;

    private OnChangeBlueAListener mOnChangeBlueAListener;

    /**
     * Reads the arguments after the views are bound, shows the sell price, then starts the BlueA
     * query for this cart item. With no arguments nothing is shown and no query runs.
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            sellPrice = arguments.getString(KEY_SELL_PRICE);
            // The price goes through formatPriceString and is placed into the shared price-flag
            // string resource, the same format used for the three queried values.
            tvSellPrice.setText(getActivity().getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(sellPrice)));

            // 查询隐蓝信息
            MSTQueryBlueAInputTask task = new MSTQueryBlueAInputTask();
            List<NameValuePair> paraList = new ArrayList<>();
            // The server is asked with the item code from the arguments and the cart code held by
            // MSTCommonUtil.
            paraList.add(new BasicNameValuePair("cartItemCode", arguments.getString(KEY_CODE)));
            paraList.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            // The listener is set before execute so that the reply is delivered to onResult.
            task.setOnResultListener(this);
            task.setParams(paraList);
            task.execute();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart1_edit_i_know) {
            dismiss();
        } else if (id == R.id.ll_used_blue_a) {// 修改隐蓝
            // Hands on snPrice, which is the limit price from the latest successful query, or null
            // when no reply has filled it yet.
            mOnChangeBlueAListener.changeBlueA(snPrice);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_cart1_edit_blue_a_price, container, false);
        tvIKnow = view.findViewById(R.id.cart1_edit_i_know);
        tvSellPrice = view.findViewById(R.id.tv_sell_price);
        tvSnPrice = view.findViewById(R.id.tv_sn_price);
        tvUsedBlueA = view.findViewById(R.id.tv_used_blue_a);
        tvLeftBlueA = view.findViewById(R.id.tv_left_blue_a);
        llEditBlueA = view.findViewById(R.id.ll_used_blue_a);
        llEditBlueA.setOnClickListener(this);
        tvIKnow.setOnClickListener(this);
        // Must stay after the findViewById calls, because initArguments writes to tvSellPrice.
        initArguments();
        return view;
    }

    /**
     * 监听隐蓝查询回调
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result, or a fragment no longer attached to an activity, is ignored; the activity
        // check protects the getActivity().getString calls below.
        if (result == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Only a successful result whose data and inner data are both present updates the fields
        // and text views; otherwise the previous values and texts stay as they were.
        if (result.isSuccess() && result.getData() != null) {
            MSTQueryBlueAInputResp blueAInputResp = (MSTQueryBlueAInputResp) result.getData();
            if (blueAInputResp != null && blueAInputResp.getData() != null) {
                snPrice = blueAInputResp.getData().getLimitPrice();
                leftBlueA = blueAInputResp.getData().getSupplierBlueAAmount();
                usedBlueA = blueAInputResp.getData().getRealFavAmount();
                tvSnPrice.setText(getActivity().getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(snPrice)));
                tvLeftBlueA.setText(getActivity().getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(leftBlueA)));
                tvUsedBlueA.setText(getActivity().getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(usedBlueA)));
            }
        }
    }

    @Override
    public void onStart() {
        // Edits the window attributes in place, centring the dialog, sizing it to its content and
        // resizing it for the keyboard, before super.onStart shows it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnChangeBlueAListener(OnChangeBlueAListener onChangeBlueAListener) {
        this.mOnChangeBlueAListener = onChangeBlueAListener;
    }

    public interface OnChangeBlueAListener {
        void changeBlueA(String snPrice);
    }

    /**
     * Collects string arguments in one Bundle together with a listener, then hands both to the
     * dialog made by create().
     */
    public static class Builder {
        private MSTNewEditBlueAPriceDialog dialog;

        private OnChangeBlueAListener listener;

        private Bundle args = new Bundle();

        public MSTNewEditBlueAPriceDialog create() {
            dialog = new MSTNewEditBlueAPriceDialog();
            dialog.setArguments(args);
            dialog.setOnChangeBlueAListener(listener);
            return dialog;
        }

        /**
         * Returns the dialog from the latest create() call, or null if create() has not run.
         */
        public MSTNewEditBlueAPriceDialog getDialog() {
            return dialog;
        }

        public Builder setCode(String itemCode) {
            args.putString(KEY_CODE, itemCode);
            return this;
        }

        public Builder setLeftBlueA(String lefBlueA) {
            args.putString(KEY_LEFT_BLUE_A, lefBlueA);
            return this;
        }

        public Builder setOnChangeBlueAListener(OnChangeBlueAListener listener1) {
            this.listener = listener1;
            return this;
        }

        public Builder setSNPrice(String snPrice) {
            args.putString(KEY_SN_PRICE, snPrice);
            return this;
        }

        public Builder setSellPrice(String sellPrice) {
            args.putString(KEY_SELL_PRICE, sellPrice);
            return this;
        }

        public Builder setUsedBlueA(String usedBlueA) {
            args.putString(KEY_USED_BLUE_A, usedBlueA);
            return this;
        }

        /**
         * With a null manager the call is logged and nothing is shown; otherwise a new dialog is
         * created and shown under the NAME tag.
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e(NAME, "show error : fragment manager is null.");
                return;
            }
            MSTNewEditBlueAPriceDialog customDialog = create();
            SuningLog.d(NAME, "show custom dialog.");
            customDialog.show(manager, customDialog.getName());
        }
    }
}
