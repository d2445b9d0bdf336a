/*
 * First registration step: the user types a phone number, may have to type a picture verification
 * code, and must have the protocol checkbox ticked before the OK button enables. onCreate asks the
 * presenter whether a picture code is needed, and its answer arrives through
 * checkNeedVerifySuccess or checkNeedVerifyFail, which set isNeedVerifyCode and show or hide that
 * input. The two text watchers and the checkbox listener update flags and call updateOkBtnState. A
 * click on OK goes through checkMerchant and sendRequest to the presenter's
 * checkAndSendVerifyCode, whose result comes back through sendAndCheckSuccess, which opens
 * Register2Activity, or sendAndCheckFail, which picks a toast or dialog by error code.
 */
package com.mivaro.mobile.lsy.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.config.ILoginCfg;
import com.mivaro.mobile.lsy.login.config.LsyLoginProxy;
import com.mivaro.mobile.lsy.login.custom.NoUnderlineSpan;
import com.mivaro.mobile.lsy.login.custom.PicVerfifyCodeView;
import com.mivaro.mobile.lsy.login.dialog.ProtocolDialog;
import com.mivaro.mobile.lsy.login.presenter.Register1Presenter;
import com.mivaro.mobile.lsy.login.utils.RegisterRule;
import com.mivaro.mobile.lsy.login.view.Register1View;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.regex.Pattern;

/**
 * 注册第一步：校验手机号并发送验证码
 */
public class Register1Activity extends SuningLsyBaseActivity<Register1Presenter,Register1View> implements View.OnClickListener,Register1View {
    /**
     * Request code used when Register2Activity is started; onActivityResult passes an OK result
     * for this code back to this activity's caller.
     */
    public static final int REQUEST_MOBILE_LOGON = 1;
    private static final int TASK_CHECK_NEED_VERIFY_CODE = 101;             //是否需要验证码
    private static final int TASK_SEND_AND_CHECK = 102;             //发送验证码
    private static final int TASK_CHECK_MERCHANT = 103;             //判断是否为门店


    private EditText mEtAccount;//手机号码输入框
    private TextView mTvLink;
    private CheckBox mCheckbox;//协议选择
    private Button mBtnOK;//确认按钮
    private TextView mTvContactService;//联系客服
    private TextView mTvGoLogin;//去登录
    /**
     * Set from the input only when OK is clicked (checkMerchant), so later dialogs and the next
     * screen use the number as it was at that click.
     */
    private String mAccount;          //账号
    private String mPicVerifyCode;          //图形验证码
    //图形验证码
    private PicVerfifyCodeView mPicVfyCodeView;
    private ImageView regetPicVerifyCode;   //刷新图形验证码
    private DelImgView mImgDel1;
    private DelImgView mImgDel2;
    private EditText mETpicVerifyCode;             //图形验证码输入框
    /**
     * Copied from the picture-code view in sendRequest and passed to Register2Activity together
     * with the typed code when a picture code is needed.
     */
    private String uuid;
    private Dialog threeBtnDialog;

    /**
     * True only while the number input holds exactly 11 digits starting with 1; kept current by
     * accountWatcher.
     */
    private boolean isAccoutEdited = false;   //手机号格式正确
    private boolean isVerifyEdited = false;   //已输入验证码
    /**
     * Starts true, so until the checkbox is changed only the number (and the picture code when
     * required) decide whether OK is enabled.
     */
    private boolean isProtocolChecked = true;//已选中协议
    /**
     * False until the presenter answers, so before that answer the button can enable on the number
     * alone.
     */
    private Boolean isNeedVerifyCode = false;//是否需要验证码显示
    private ILoginCfg iLoginCfg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_login_activity_register1, R.color.white);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.lsy_login_register_check_phone);
        iLoginCfg = new LsyLoginProxy();
        // Views and listeners must exist before the presenter's answer arrives, because the
        // callbacks use mPicVfyCodeView and the verification layout.
        init();
        initData();
        presenter.checkNeedVerifyCode();
        showRegisterProtocol();
    }

    /*** 弹出注册服务协议*/
    private void showRegisterProtocol() {
        // The protocol dialog's cancel closes the whole registration page; sure leaves the user on
        // it with nothing else done.
        ProtocolDialog.showRegisterTipView(this, new ProtocolDialog.OnRegisterBtnClick() {
            @Override
            public void cancel() {
                Register1Activity.this.finish();
            }

            @Override
            public void sure() {

            }
        });
    }

    /*** 初始化界面*/
    private void init() {
        mEtAccount = (EditText) findViewById(R.id.phone);
        mImgDel1 = (DelImgView) findViewById(R.id.img_delete);
        mETpicVerifyCode = (EditText) findViewById(R.id.pic_verify_code_et);

        mImgDel2 = (DelImgView) findViewById(R.id.img_delete_check_code);
        regetPicVerifyCode = (ImageView) findViewById(R.id.get_img_check_again);
        mBtnOK = (Button) findViewById(R.id.btn_ok);
        mCheckbox = (CheckBox) findViewById(R.id.rule_psc_checkbox);
        mTvLink = (TextView) findViewById(R.id.linksuning);
        mTvGoLogin = (TextView) findViewById(R.id.tv_go_login);
        mTvContactService = (TextView) findViewById(R.id.tv_contact_service);

        //手机号码删除清除键
        mImgDel1.setOperEditText(mEtAccount);
        //图形验证码删除清除键
        mImgDel2.setOperEditText(mETpicVerifyCode);
        //手机号码监听
        mEtAccount.addTextChangedListener(accountWatcher);

        mEtAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a statistics click event for the number input; it does not affect
                // validation.
                iLoginCfg.onStsClickResolve("CLICK_KEY_REGISTER_ACCOUNT_INPUT");
            }
        });

        //图形验证码输入框马监听
        mETpicVerifyCode.addTextChangedListener(verifyWatcher);

        //服务协议选择
        mCheckbox.setOnCheckedChangeListener(checkListener);

        mTvGoLogin.setOnClickListener(this);
        regetPicVerifyCode.setOnClickListener(this);
        //下一步按钮
        mBtnOK.setOnClickListener(this);
        // Starts disabled; only the watchers and the checkbox listener enable it, through
        // updateOkBtnState.
        mBtnOK.setEnabled(false);

        //注册协议
        new RegisterRule(this, mTvLink);

        //初始化图形验证码界面
        mPicVfyCodeView = new PicVerfifyCodeView(this, (ImageView) findViewById(R.id
        .img_verified), mETpicVerifyCode);

        /**返回按钮**/
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        String callString = getResources().getString(R.string.lsy_login_contact_customer_service);
        SpannableStringBuilder builder = new SpannableStringBuilder(callString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_color_3893FD));

        // Colours and makes clickable the characters at indices 7 to 10 (end 11 is exclusive) of
        // the contact string; the resource text must be at least 11 characters, or setSpan throws
        // IndexOutOfBoundsException.
        builder.setSpan(colorSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick(), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when a LinkMovementMethod is set. Because a movement
        // method is set before setText, TextView stores the text as a Spannable, which lets
        // setNoUnderLine's instanceof check pass.
        mTvContactService.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContactService.setText(builder);
        setNoUnderLine();
    }

    /**
     * 发送验证码
     *
     * @param isResend
     */
    private void sendRequest(boolean isResend) {
        // When a picture code is required and the picture-code view rejects the typed code,
        // nothing is sent; without a required code the check is skipped.
        if (isNeedVerifyCode && !mPicVfyCodeView.checkImgCode()) {
            return;
        }
        //图形验证码
        mPicVerifyCode = mETpicVerifyCode.getText().toString();
        uuid = mPicVfyCodeView.getUuid();
        // isResend is false from the OK button and true only from the resend choice in
        // showErrorDialog; "REG_NORMAL" is passed as a fixed type string.
        presenter.
                checkAndSendVerifyCode(this, isNeedVerifyCode, mAccount, "REG_NORMAL", isResend, mPicVerifyCode, uuid);
    }

    /**
     * 设置后去下划线
     */
    private void setNoUnderLine() {
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(getResources().getColor
                (R.color.pub_color_3893FD));
        // Adds the no-underline span over the same 7 to 11 range as the clickable span, so the
        // link keeps its colour without the default link underline.
        if (mTvContactService.getText() instanceof Spannable) {
            ((Spannable) mTvContactService.getText()).setSpan(noUnderlineSpan, 7, 11, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 检查电话号码
     */
    private void checkMerchant() {
        mAccount = mEtAccount.getText().toString();
        // Accepts exactly 11 digits with a leading 1: "13812345678" matches, while "1381234567"
        // (10 digits) or "23812345678" does not.
        Pattern pattern = Pattern.compile("^1\\d{10}$");

        // An empty field and a badly formed number get different toasts; only a well-formed number
        // reaches sendRequest.
        if (TextUtils.isEmpty(mAccount)) {
            displayToast(R.string
                    .lsy_login_hotelbook_info_linker_phone_null_check);

        } else if (!(pattern.matcher(mAccount).matches())) {
            displayToast(R.string
                    .lsy_login_hotelbook_info_linker_phone_check);
        }else {
            sendRequest(false);
        }
    }

    /**
     * 发送验证码失败
     */
    private void dealGetCodeFail(String exceptionErrorMsg) {
            // Shows the server message only when one came back, and fetches a new picture when one
            // is required, because the old picture code is not reused for the next attempt.
            if (!TextUtils.isEmpty(exceptionErrorMsg)) {
                displayToast(exceptionErrorMsg);

            }
            if (isNeedVerifyCode) {
                mPicVfyCodeView.refreshCheckImg();
            }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // OK logs a statistics event, then validates and sends; the refresh icon only reloads the
        // picture; go-to-login opens login without passing a number.
        if (id == R.id.btn_ok) {
            iLoginCfg.onStsClickResolve("click_key_register_next_step");
            checkMerchant();
        } else if (id == R.id.get_img_check_again) {
            mPicVfyCodeView.refreshCheckImg();
        } else if (id == R.id.tv_go_login) {
            iLoginCfg.onStsClickResolve("click_key_register_to_login");
            goLoginActivity(null);
        }
    }

    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton
            .OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unticking shows a reminder toast and, through updateOkBtnState, disables OK at once.
            if (isChecked) {
                isProtocolChecked = true;

                iLoginCfg.onStsClickResolve("click_key_register_agree_protocol_tick");

            } else {
                displayToast(R.string.lsy_login_register_please_read_protocol);
                isProtocolChecked = false;
            }
            updateOkBtnState();
        }
    };

    /**
     * 根据输入内容设置注册按钮可点状态
     */
    protected void updateOkBtnState() {


        // With a picture code required, all three flags must be true; otherwise the picture-code
        // flag is ignored. Example: valid number, empty picture code, protocol ticked gives
        // enabled only when isNeedVerifyCode is false.
        if (isNeedVerifyCode) {
            if (isAccoutEdited && isVerifyEdited && isProtocolChecked) {
                mBtnOK.setEnabled(true);
            } else {
                mBtnOK.setEnabled(false);
            }
        } else {
            if (isAccoutEdited && isProtocolChecked) {
                mBtnOK.setEnabled(true);
            } else {
                mBtnOK.setEnabled(false);
            }
        }
    }

    TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String accountTxt = s.toString();
            // The same 11-digit rule as checkMerchant, applied on every edit so the button state
            // follows the input as it is typed.
            Pattern pattern = Pattern.compile("^1\\d{10}$");
            isAccoutEdited = !TextUtils.isEmpty(accountTxt) && pattern.matcher(accountTxt)
                    .matches();
            updateOkBtnState();
        }
    };
    TextWatcher verifyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String verifyTxt = s.toString();
            // Any non-empty text counts; the code itself is checked only later, in sendRequest.
            isVerifyEdited = !TextUtils.isEmpty(verifyTxt);
            updateOkBtnState();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. For REQUEST_MOBILE_LOGON the result data is forwarded to
        // this activity's caller before finishing; for request code 2 this activity just finishes.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_MOBILE_LOGON) {
                setResult(RESULT_OK, data);
                finish();
            } else if (requestCode == 2) {

                finish();
            }
        }

    }

    @Override
    public String getStatisticsTitle() {
        String statisticsTitle = "";
        // The statistics title is an empty string unless KeyConfig.APPNAME is "mall".
        if ("mall".equals(KeyConfig.APPNAME)) {
            statisticsTitle = "pageid:aiGpCKAAAA_pgcate:100013_pgtitle:手机快速注册_lsyshopid_roleid_companyid";
        }
        return statisticsTitle;
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * 判断验证码是否显示
     */
    private void showVerifyCodeLayout() {
        // Each time a picture code becomes required, a fresh picture is loaded along with showing
        // the layout; otherwise the input and its divider are removed from layout with GONE.
        if (isNeedVerifyCode) {
            findViewById(R.id.verification_code_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            mPicVfyCodeView.refreshCheckImg();
        } else {
            findViewById(R.id.verification_code_layout).setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.GONE);
        }
    }

    /**
     * The cancel button's listener does nothing. The other button either opens login with the
     * number (isOnlineExist true) or sends again with isResend true.
     */
    private void showErrorDialog(final boolean isOnlineExist,String message,String rBtnText){
        //取消响应事件

        View.OnClickListener cancleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener doListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlineExist){
                    //去登录
                    goLoginActivity(mAccount);
                }else{
                    //继续发送
                    sendRequest(true);
                }

            }
        };
        displayDialog(null, message, getString(R.string.app_dialog_cancel),
                cancleListener, rBtnText, doListener);
    }

    /**可抢的弹框提示**/
    private void showCanGrapDialog(){
        // Without a number there is nothing to pass to login, so no dialog is shown.
        if(TextUtils.isEmpty(mAccount)){
            return;
        }
        //取消响应事件
        View.OnClickListener cancleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener doListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去登录
                goLoginActivity(mAccount);

            }
        };
        displayDialog(null, getResources().getString(R.string.lsy_login_register_phone_has_registered), getString(R.string.lsy_login_register_cancel),
                cancleListener, getResources().getString(R.string.lsy_login_register_jump2logon), doListener);


    }

    /**
     * 跳转到登录界面
     */
    private void goLoginActivity(String account) {
        Intent intent = new Intent(Register1Activity.this, LsyLoginActivity.class);
        // The extra is added only for a non-empty argument, but its value is read from mAccount;
        // both callers pass either mAccount or null.
        if((GeneralUtils.isNotNullOrZeroLenght(account))){
            intent.putExtra("registerPhoneNumber", mAccount);
        }
        startActivity(intent);
        // Finishes this page, so going back from login does not return to the registration form.
        Register1Activity.this.finish();
    }

    /**
     * EPP账户错误提示
     */
    private void showEppErrorDialog(String message,String rBtnText){
        //取消响应事件

        View.OnClickListener cancleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        // Both buttons have listeners that do nothing.
        View.OnClickListener doListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        };
        displayDialog(null, message, getString(R.string.app_dialog_cancel),
                cancleListener, rBtnText, doListener);
    }

    /**
     * 进入注册页面
     */

    private void goToRegister2() {
        displayToast(R.string.lsy_login_alreadySendVerificationCode);

        Intent intent = new Intent(this, Register2Activity.class);
        // The next screen always gets the number; the picture-code uuid and typed code are added
        // only when a picture code was required.
        intent.putExtra("mAccount", mAccount);
        if (isNeedVerifyCode) {
            intent.putExtra("uuid", uuid);
            intent.putExtra("code", mPicVerifyCode);
        }
        // Started for a result so that an OK result from the next screen can close this page and
        // be forwarded, see onActivityResult.
        startActivityForResult(intent, REQUEST_MOBILE_LOGON);
    }

    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Tapping the coloured part of the contact text opens the call dialog.
            showTelDialog();
        }
    }

    /**显示打电话dialog**/
    private void showTelDialog(){
        iLoginCfg.onStsClickResolve("click_key_register_contact_kefu");
        String message = getString(R.string.lsy_login_tel_number);

        String lBtnText = getString(R.string.lsy_login_register_cancel);
        String rBtnText = getString(R.string.lsy_login_register_call);
        View.OnClickListener doListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + getString(R.string.lsy_login_tel_number));
                intent.setData(data);
                startActivity(intent);
            }
        };

        displayDialog(null, message, lBtnText, null, rBtnText, doListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the back event on every destroy, including destroys that follow navigation to
        // login.
        iLoginCfg.onStsClickResolve("click_key_register_back");
    }

    @Override
    public Register1Presenter createPresenter() {
        return new Register1Presenter(this);
    }

    @Override
    public void checkNeedVerifySuccess() {
        // A successful check means no picture code is needed; a failed check makes the picture
        // code required.
        isNeedVerifyCode = false;
        showVerifyCodeLayout();
    }

    @Override
    public void checkNeedVerifyFail() {
        isNeedVerifyCode = true;
        showVerifyCodeLayout();
    }

    @Override
    public void sendAndCheckSuccess() {
        goToRegister2();
    }

    @Override
    public void sendAndCheckFail(SuningNetResult result) {
        int errorcode = result.getErrorCode();
        // Known codes get their own handling: 793 offers to send again, 794 offers login with the
        // number, 801 shows a dialog whose buttons do nothing, 795 offers login, 800 shows the
        // server message and refreshes the picture, 2 shows a network toast, and every other code
        // shows a generic error toast.
        switch (errorcode) {
            case 793:
                boolean isOnlineExist = false;
                showErrorDialog(isOnlineExist, getResources().getString(R.string.lsy_login_register_phone_exist_offline),
                        getResources().getString(R.string.lsy_login_register_continue_more));
                break;
            case 794:
                isOnlineExist = true;
                showErrorDialog(isOnlineExist, getResources().getString(R.string.lsy_login_register_phone_registered),
                        getResources().getString(R.string.lsy_login_register_jump2logon));
                break;
            case 801:
                showEppErrorDialog(getResources().getString(R.string.lsy_login_act_register_epp_exist),
                        getResources().getString(R.string.lsy_login_union_login));
                break;
            case 795:
                showCanGrapDialog();
                break;
            case 800:
                dealGetCodeFail(result.getErrorMessage());
                break;
            case 2:
                displayToast(R.string.lsy_login_act_cart1_network_error);
                break;
            default:
                displayToast(R.string.lsy_login_act_register_error_8);
                break;
        }
    }
}
