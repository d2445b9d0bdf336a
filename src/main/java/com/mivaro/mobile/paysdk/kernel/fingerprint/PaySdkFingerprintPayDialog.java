/*
 * Shows a fingerprint payment dialog whose texts, center image and button come from arguments
 * built by the static show methods. showVerify and showVerifyDisabled store the cancel listener
 * and pass string resources to showById, which resolves the button label and calls showByMsg.
 * showByMsg removes any earlier dialog under the same tag, stores the button listener, creates the
 * instance, fills its Bundle and commits it. The listeners and the current dialog live in static
 * fields shared by all instances, so later update and dismiss calls and onDestroy act on that
 * shared state.
 */
package com.mivaro.mobile.paysdk.kernel.fingerprint;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 指纹支付场景的dialog
 *
 */
public class PaySdkFingerprintPayDialog extends DialogFragment {
    private static final String NAME = "PaySdkFingerprintPayDialog";

    private static final String TAG = "PaySdkFingerprintPayDialog";
    private static final String IMG_TXT = "imgTxt";
    private static final String ONLY_TXT = "onlyTxt";
    private static final String HAS_CENTER_IMG = "hasCenterImg";
    private static final String BTN_CONTENT = "btnContent";


    private TextView imgTxt;
    private TextView onlyTxt;
    private Button btn;
    /**
     * Static so it outlives the instance that set it; the button handler reads it when clicked,
     * and showByMsg overwrites it on every show.
     */
    private static View.OnClickListener btn_Listener;
    /**
     * Set only by showVerify and showVerifyDisabled; showByMsg and showById leave the previous
     * value in place, so a direct call keeps whatever listener an earlier verify dialog stored.
     */
    private static PaySdkFingerprintPayUtil.CancelListener cancelListener;


    /**
     * The most recently created dialog, until it is destroyed. dissmissDialog on any instance acts
     * on this one.
     */
    private static PaySdkFingerprintPayDialog mDialog;

    /**
     * Removes a fragment already added under NAME so that two of these dialogs are not stacked.
     * Pending transactions are run first. An IllegalStateException from a repeated removal is
     * logged and ignored, as is any other exception.
     */
    private static void checkOld(FragmentManager fragmentManager) {
        PaySdkFingerprintPayDialog oldDialog = (PaySdkFingerprintPayDialog) fragmentManager
                .findFragmentByTag(NAME);
        try {
            fragmentManager.executePendingTransactions();
            // filter oldDialog repeat remove
            FragmentTransaction ft = null;
            if (oldDialog != null) {
                ft = fragmentManager.beginTransaction()
                ;
            }
            if (ft != null) {
                ft.remove(oldDialog).commitAllowingStateLoss();
            }
        } catch (IllegalStateException illegalStateException) {
            LogUtils.d("Double remove of error dialog fragment: " + oldDialog);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    private static PaySdkFingerprintPayDialog newInstance() {
        // Replaces the static current dialog, so update and dismiss calls now target this new
        // instance.
        mDialog = new PaySdkFingerprintPayDialog();
        mDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.paysdk2_fingerprint_pay_dialog);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk2_dialog_fingerprint_pay, container, false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        imgTxt = (TextView) view.findViewById(R.id.fp_dialog_img_with_txt);
        onlyTxt = (TextView) view.findViewById(R.id.fp_dialog_only_txt);
        View fp_img = view.findViewById(R.id.fp_dialog_fp_img);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.fp_dialog_layout);
        // Making the panel clickable means taps on it are consumed by this handler, which only
        // logs.
        layout.setClickable(true);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d(TAG, "layout touch");
            }
        });
        btn = (Button) view.findViewById(R.id.fp_dialog_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before forwarding, so the static listener runs after the dialog is on
                // its way out; dismiss does not pass through onCancel, so a button press never
                // calls the cancel listener.
                dismiss();
                if (btn_Listener != null) {
                    btn_Listener.onClick(view);
                }
            }
        });

        // 从上一个页面获取需要在该页面展示的数据
        Bundle bundle = getArguments();
        if (null != bundle) {
            String _imgTxt = bundle.getString(IMG_TXT, "");
            // Each view is hidden first and shown only when its value is present, so an empty or
            // missing string leaves it gone.
            imgTxt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(_imgTxt)) {
                imgTxt.setText(_imgTxt);
                imgTxt.setVisibility(View.VISIBLE);
            }

            boolean hasCenterImg = bundle.getBoolean(HAS_CENTER_IMG, false);
            fp_img.setVisibility(View.GONE);
            if (hasCenterImg) {
                fp_img.setVisibility(View.VISIBLE);
            }

            String _onlyTxt = bundle.getString(ONLY_TXT, "");
            onlyTxt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(_onlyTxt)) {
                onlyTxt.setText(_onlyTxt);
                onlyTxt.setVisibility(View.VISIBLE);
            }

            String _buttonTxt = bundle.getString(BTN_CONTENT, "");
            // An empty label hides the button; the background drawable is applied only when there
            // is text.
            if (TextUtils.isEmpty(_buttonTxt)) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
                btn.setText(_buttonTxt);
                btn.setBackgroundResource(R.drawable.paysdk2_fingerprint_dialog_btn);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A rotation recreates the dialog, and the restored copy still needs the listeners.
        if (mDialog == this && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            mDialog = null;
            btn_Listener = null;
            cancelListener = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs for back presses and any other cancel while the dialog is cancelable; both verify
        // methods pass true.
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Commits allowing state loss, so showing after the activity has saved its state does not
        // throw as a plain commit would.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * show fp dialog
     *
     * @param fragmentManager fragmentManager
     * @param _imgTxt         img_text
     * @param _onlyTxt        _onlyText
     * @param hasCenterImg    box img
     * @param _buttonTxt      _buttonText
     * @param listener        Listener
     * @param cancelable      boolean
     * @return PaySdkFingerprintPayDialog
     */
    public static PaySdkFingerprintPayDialog showById(FragmentManager fragmentManager, String _imgTxt,
                                                      String _onlyTxt, boolean hasCenterImg, int _buttonTxt,
                                                      View.OnClickListener listener, boolean cancelable) {
        // Resource ids of zero or less become an empty label, which hides the button.
        return showByMsg(fragmentManager, _imgTxt, _onlyTxt, hasCenterImg,
                _buttonTxt > 0 ? ResUtil.getString(_buttonTxt) : "",
                listener, cancelable);
    }

    /**
     * show fpdialog
     *
     * @param fragmentManager fragmentManager
     * @param _imgTxt         _imgText
     * @param _onlyTxt        _onlyText
     * @param hasCenterImg    boolean
     * @param _buttonTxt      _buttonText
     * @param listener        Listener
     * @param cancelable      boolean
     * @return PaySdkFingerprintPayDialog
     */
    public static PaySdkFingerprintPayDialog showByMsg(FragmentManager fragmentManager, String _imgTxt,
                                                       String _onlyTxt, boolean hasCenterImg, String _buttonTxt,
                                                       View.OnClickListener listener, boolean cancelable) {
        // Clears the previous dialog before creating the next one, since newInstance reassigns the
        // static current dialog.
        checkOld(fragmentManager);
        // 按钮的点击事件需要在dialog销毁之后其他地方执行，设置成静态变量最后在onClick中执行
        btn_Listener = listener;
        PaySdkFingerprintPayDialog fpDialog = newInstance();
        // 设置为false时，点击外部和返回键都无效
        fpDialog.setCancelable(cancelable);
        // onCreateView sets the same outside-touch rule again once the fragment's Dialog exists.
        if (fpDialog.getDialog() != null) {
            fpDialog.getDialog().setCanceledOnTouchOutside(false);
        }

        Bundle bundle = new Bundle();
        bundle.putString(IMG_TXT, _imgTxt);
        bundle.putString(ONLY_TXT, _onlyTxt);
        bundle.putBoolean(HAS_CENTER_IMG, hasCenterImg);
        bundle.putString(BTN_CONTENT, _buttonTxt);
        fpDialog.setArguments(bundle);

        // Added under NAME, the tag that checkOld looks up on the next show.
        fpDialog.show(fragmentManager, NAME);
        return fpDialog;
    }

    /**
     * 指纹验证的dialog
     *
     * @param fragmentManager fragmentManager
     * @param _imgTxtStrId    _imgText
     * @param _buttonStrId    _buttonText
     * @param listener        clickListener
     * @param cl              Cancelistener
     * @return PaySdkFingerprintPayDialog
     */
    public static PaySdkFingerprintPayDialog showVerify(FragmentManager fragmentManager, int _imgTxtStrId,
                                                        int _buttonStrId,
                                                        View.OnClickListener listener,
                                                        PaySdkFingerprintPayUtil.CancelListener cl
    ) {
        cancelListener = cl;
        // Verification layout: image text above the fingerprint image, no plain text, cancelable.
        return showById(fragmentManager,
                _imgTxtStrId > 0 ? ResUtil.getString(_imgTxtStrId) : "",
                "", true, _buttonStrId, listener, true);
    }

    /**
     * 指纹验证不可用时展示dialog
     *
     * @param fragmentManager fragmentManager
     * @param _onlyTxt        _onlyTxt
     * @param _buttonTxt      _buttonText
     * @param listener        clickListener
     * @param cl              CancelListener
     * @return PaySdkFingerprintPayDialog
     */
    public static PaySdkFingerprintPayDialog showVerifyDisabled(FragmentManager fragmentManager,
                                                                int _onlyTxt, int _buttonTxt,
                                                                View.OnClickListener listener,
                                                                PaySdkFingerprintPayUtil.CancelListener cl) {
        cancelListener = cl;
        // Unavailable layout: plain text only, with no image text and no fingerprint image,
        // cancelable.
        return showById(fragmentManager, "",
                _onlyTxt > 0 ? ResUtil.getString(_onlyTxt) : "",
                false, _buttonTxt, listener, true);
    }

    /**
     * 根据_imgTxt加载字符串
     *
     * @param _imgTxt StringID
     */
    public void updateImgTxt(int _imgTxt) {
        // Does nothing before onCreateView has bound the view, or for ids of zero or less.
        if (imgTxt != null && _imgTxt > 0) {
            imgTxt.setText(_imgTxt);
        }
    }

    /**
     * 加载字符串
     *
     * @param _imgTxt _imgTxt
     */
    public void updateImgTxt(String _imgTxt) {
        if (imgTxt != null && !TextUtils.isEmpty(_imgTxt)) {
            imgTxt.setText(_imgTxt);
        }
    }

    /**
     * 根据_onlyTxt加载字符串
     *
     * @param _onlyTxt StringID
     */
    public void updateOnlyTxt(int _onlyTxt) {
        // A color of -1 keeps the default text color applied in updateContent.
        updateContent(_onlyTxt, -1);
    }

    /**
     * 加载字符串
     *
     * @param content _content
     */
    public void updateOnlyTxt(String content) {
        updateContent(content, -1);
    }

    /**
     * 字符串更新方法
     *
     * @param _onlyTxt StringID
     * @param colorRes colorID
     */
    public void updateContent(int _onlyTxt, int colorRes) {
        if (_onlyTxt > 0) {
            updateContent(ResUtil.getString(_onlyTxt), colorRes);
        }
    }

    /**
     * 加载string
     *
     * @param content  _content
     * @param colorRes colorID
     */
    public void updateContent(String content, int colorRes) {
        if (onlyTxt != null && !TextUtils.isEmpty(content)) {
            onlyTxt.setText(content);
            // The default color is applied first on every update, so a color set by an earlier
            // call does not stick when colorRes is zero or less.
            onlyTxt.setTextColor(ResUtil.getColor(R.color.paysdk_install_text_color));
            if (colorRes > 0) {
                onlyTxt.setTextColor(ResUtil.getColor(colorRes));
            }
        }
    }

    public void dissmissDialog() {
        // Nothing happens once onDestroy has cleared the current dialog, and dismissal errors are
        // only logged.
        if (mDialog != null) {
            try {
                mDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage());
            }
        }
    }

}
