/*
 * Shows the frozen-account screen, reading its options from the host activity's launch intent. The
 * isOpen extra picks between two layouts and their setup paths. needChangePhone chooses the
 * phone-change or the unfreeze variant, toPcUnfreeze turns the unfreeze button into a back button,
 * and tipMsg replaces the default guide text. The older layout's button may broadcast a
 * phone-rebind request, then closes the activity and ends the fund-unfreeze manager with ABORT.
 * The newer layout hands off to the same manager to unfreeze or change phone, or closes with
 * result 2.
 */
package com.mivaro.mobile.paysdk.kernel.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNFundUnfreezeManager;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;

/**
 * Desc: 账户被冻结
 * AccountFreezeFragment
 */
public class AccountFreezeFragment extends BaseFragment {
    private ImageView mImageView;
    private TextView mTextView;
    private Button mButton;
    private TextView mUseOld;

    /**
     * 是否需要更换手机号
     */
    private boolean needChangePhone;
    /**
     * 解冻引到PC
     */
    private boolean toPcUnfreeze;
    /**
     * 宿主包名是否为 com.mivaro.mobile.epa
     */
    private boolean isFromEPA;

    private String tipMsg;

    /**
     * Filled from the intent's isOpen extra; true selects the newer layout and initView, false the
     * older layout and initOldView.
     */
    private boolean isOpen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // The assignment inside the condition stores isOpen so the setup branch below can use it
        // after the other extras are read.
        if ((isOpen = getActivity().getIntent().getBooleanExtra("isOpen", false))) {
            view = inflater.inflate(R.layout.pay_kernel_fragment_account_freeze, null);
        } else {
            view = inflater.inflate(R.layout.pay_kernel_fragment_old_account_freeze, null);
        }

        needChangePhone = getActivity().getIntent().getBooleanExtra("needChangePhone", false);
        toPcUnfreeze = getActivity().getIntent().getBooleanExtra("toPcUnfreeze", false);
        // True only when the host app's package name equals the one string compared here. It gates
        // the rebind broadcast, the guide text and which buttons show.
        isFromEPA = PayKernelApplication.getInstance().getPackageName().equals("com.mivaro.mobile.epa");
        tipMsg = getActivity().getIntent().getStringExtra("tipMsg");
        // Setup runs only after every field above is filled, because both init paths read those
        // fields.
        if (isOpen) {
            initView(view);
        } else {
            initOldView(view);
        }
        return view;
    }

    private void initOldView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.paysdk_account_freeze_image);
        mTextView = (TextView) view.findViewById(R.id.paysdk_account_freeze_text);
        mButton = (Button) view.findViewById(R.id.paysdk_account_freeze_button);
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The broadcast goes out only for a phone change inside that host package, and
                // setPackage limits it to that app. In every case the activity then finishes and
                // the manager gets ABORT.
                if (needChangePhone && isFromEPA) {
                    Intent mIntent = new Intent();
                    mIntent.setAction("com.mivaro.paysdk.ACTION_START_CHANGE_BINDPHONE");
                    mIntent.setPackage(PayKernelApplication.getInstance().getPackageName());
                    getActivity().sendBroadcast(mIntent);
                }
                getActivity().finish();
                SNFundUnfreezeManager.getInstance().finish(KernelConfig.SDKResult.ABORT);
            }

        });

        mUseOld = (TextView) view.findViewById(R.id.paysdk_account_freeze_use_old);
        // This link shows only in the EPA phone-change case. It opens a one-button dialog whose
        // button just dismisses it.
        mUseOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                CustomDialog.setLeftBtnTxt(bundle, "好的");
                CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.dismissDialog();
                    }
                });
                CustomDialog.setContent(bundle, R.string.paysdk_kernel_account_freeze_show_text);
                CustomDialog.show(getFragmentManager(), bundle);
            }
        });

        // For example, needChangePhone true with isFromEPA false gives the phone image and the
        // other-app guide text (unless tipMsg is set), a back button and a hidden link. INVISIBLE
        // keeps the link's space in the layout.
        if (needChangePhone) {
            mImageView.setImageResource(R.drawable.paysdk_old_phone_freeze);
            if (tipMsg != null) {
                mTextView.setText(tipMsg);
            } else {
                if (isFromEPA) {
                    mTextView.setText(R.string.paysdk_kernel_account_freeze_phone_guide);
                } else {
                    mTextView.setText(R.string.paysdk_kernel_account_freeze_phone_guide_other);
                }
            }

            if (isFromEPA) {
                mButton.setText(R.string.paysdk_kernel_old_account_freeze_change_phone);
                mUseOld.setVisibility(View.VISIBLE);
            } else {
                mButton.setText(R.string.paysdk_kernel_back_text);
                mUseOld.setVisibility(View.INVISIBLE);
            }
        } else {
            mImageView.setImageResource(R.drawable.paysdk_old_account_freeze);
            if (tipMsg != null) {
                mTextView.setText(tipMsg);
            } else {
                mTextView.setText(R.string.paysdk_kernel_account_freeze_no_trade_guide);
            }
            mButton.setText(R.string.paysdk_kernel_back_text);
            mUseOld.setVisibility(View.INVISIBLE);
        }
    }

    private void initView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.paysdk_account_freeze_image);
        mTextView = (TextView) view.findViewById(R.id.paysdk_account_freeze_text);
        mButton = (Button) view.findViewById(R.id.paysdk_account_freeze_button);
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                executeButtonClick();
            }

        });

        if (needChangePhone) {
            showPhoneView();
        } else {
            showUnFreezeView();
        }
    }

    private void showUnFreezeView() {
        mImageView.setImageResource(R.drawable.paysdk_account_freeze);
        if (tipMsg != null) {
            mTextView.setText(tipMsg);
        } else {
            mTextView.setText(R.string.paysdk_kernel_account_freeze_no_trade_guide);
        }
        // When unfreezing is directed to PC the button only says back, and executeButtonClick then
        // exits instead of starting the unfreeze.
        if (toPcUnfreeze) {
            mButton.setText(R.string.paysdk_kernel_back_text);
        } else {
            mButton.setText("申请解冻");
        }
    }

    private void showPhoneView() {
        mImageView.setImageResource(R.drawable.paysdk_phone_freeze);
        mButton.setText(R.string.paysdk_kernel_account_freeze_change_phone);
        if (tipMsg != null) {
            mTextView.setText(tipMsg);
        } else {
            if (isFromEPA) {
                mTextView.setText(R.string.paysdk_kernel_account_freeze_phone_guide);
            } else {
                mTextView.setText(R.string.paysdk_kernel_account_freeze_phone_guide_other);
            }
        }
    }

    /**
     * needChangePhone is checked first, so when it and toPcUnfreeze are both true the phone-change
     * flow starts.
     */
    private void executeButtonClick() {
        if (needChangePhone) {
            toChangePhone();
        } else {
            if (toPcUnfreeze) {
                exit();
            } else {
                toUnfreeze();
            }

        }
    }

    private void toUnfreeze() {
        SNFundUnfreezeManager.getInstance().unFreeze(getActivity());
    }

    private void toChangePhone() {
        SNFundUnfreezeManager.getInstance().changePhone(getActivity());
    }

    private void exit() {
        // Returns result code 2 to whichever activity started this one, then closes without
        // notifying the unfreeze manager.
        getActivity().setResult(2);
        getActivity().finish();
    }
}
