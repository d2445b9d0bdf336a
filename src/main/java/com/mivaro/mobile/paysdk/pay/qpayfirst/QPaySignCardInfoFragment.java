package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;

/**
 * 支付时银行要求补充信用卡信息（CVV2、有效期 MMYY）。提交后由调用方重发支付，结果通过回传的 Handler
 * 送回：isFragmentClose 为 true 时关闭本页，否则展示 errorMsg 并允许重新提交
 */
public class QPaySignCardInfoFragment extends BaseFragment {

    public interface getCardInfoListener {
        void onCardInfoCallBack(String cvv2, String expDate, Handler handler);

        void onCloseCallBack();
    }

    private getCardInfoListener mListener;
    private boolean needCvv2;
    private boolean needDate;
    private EditText cvv2Edit;
    private EditText dateEdit;
    private Button confirmButton;
    private TextView errorText;
    private NewPaySafeKeyboardPopWindow cvv2Keyboard;
    private NewPaySafeKeyboardPopWindow dateKeyboard;

    private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!isAdded()) {
                return;
            }
            if (msg.getData().getBoolean("isFragmentClose")) {
                getFragmentManager().popBackStack();
            } else {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(msg.getData().getString("errorMsg"));
                updateConfirm();
            }
        }
    };

    public void setGetCardInfoListener(getCardInfoListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk_fragment_sign_card_info, container, false);
        interceptViewClickListener(view);
        Bundle args = getArguments();
        needCvv2 = args.getBoolean("needCvv2");
        needDate = args.getBoolean("needDate");
        ((TextView) view.findViewById(R.id.sign_card_info_title)).setText(args.getString("titleName"));
        errorText = (TextView) view.findViewById(R.id.sign_card_info_error);
        errorText.setVisibility(View.GONE);
        cvv2Edit = (EditText) view.findViewById(R.id.sign_card_info_cvv2);
        dateEdit = (EditText) view.findViewById(R.id.sign_card_info_date);
        ((LinearLayout) view.findViewById(R.id.sign_card_info_cvv2_layout)).setVisibility(needCvv2 ? View.VISIBLE : View.GONE);
        ((LinearLayout) view.findViewById(R.id.sign_card_info_date_layout)).setVisibility(needDate ? View.VISIBLE : View.GONE);
        cvv2Keyboard = new NewPaySafeKeyboardPopWindow(getActivity(), cvv2Edit, 4);
        dateKeyboard = new NewPaySafeKeyboardPopWindow(getActivity(), dateEdit, 4);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                errorText.setVisibility(View.GONE);
                updateConfirm();
            }
        };
        cvv2Edit.addTextChangedListener(watcher);
        dateEdit.addTextChangedListener(watcher);
        confirmButton = (Button) view.findViewById(R.id.sign_card_info_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((ImageView) view.findViewById(R.id.sign_card_info_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboards();
                if (mListener != null) {
                    mListener.onCloseCallBack();
                }
            }
        });
        updateConfirm();
        return view;
    }

    private String getCvv2() {
        return cvv2Edit.getText().toString().trim();
    }

    private String getExpDate() {
        return dateEdit.getText().toString().trim().replace("/", "");
    }

    /**
     * CVV2 has three digits and the expiry date four (MMYY); only the requested ones count.
     */
    private void updateConfirm() {
        boolean cvv2Ok = !needCvv2 || getCvv2().length() == 3;
        boolean dateOk = !needDate || getExpDate().length() == 4;
        confirmButton.setEnabled(cvv2Ok && dateOk);
    }

    private void submit() {
        if (needDate) {
            int month = Integer.parseInt(getExpDate().substring(0, 2));
            if (month < 1 || month > 12) {
                ToastUtil.showMessage("请输入正确的有效期");
                return;
            }
        }
        hideKeyboards();
        confirmButton.setEnabled(false);
        if (mListener != null) {
            mListener.onCardInfoCallBack(needCvv2 ? getCvv2() : "", needDate ? getExpDate() : "", resultHandler);
        }
    }

    private void hideKeyboards() {
        cvv2Keyboard.dismiss();
        dateKeyboard.dismiss();
    }

    @Override
    public void onPause() {
        hideKeyboards();
        super.onPause();
    }
}
