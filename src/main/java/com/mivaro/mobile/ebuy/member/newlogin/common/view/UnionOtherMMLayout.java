/*
 * Builds a row of equal-width login items for either a full login page or a dialog, depending on
 * isDialog, which must be set before initWithActivity. initWithActivity stores the activity and
 * calls applyMode, which picks the tracking page id and then adds the items. In dialog mode a
 * quick-login item comes first, items have no titles, tracking uses the dialog's last state, and
 * the eppLogin item may appear; on the page, titled SMS and password items are added instead. The
 * public login methods gate third-party logins on privacyCheckBox: in a dialog an unticked box
 * only shows a toast, while on the page it opens a PrivacyDialog2 whose agreement ticks the box
 * and continues. The remove methods let the host hide individual items after building.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginAgreementListener;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.dispose.ThirdPartyLoginHelper;
import com.mivaro.mobile.ebuy.member.newlogin.custom.view.CustomUnionOtherItemView;
import com.mivaro.mobile.ebuy.member.newlogin.quicklogin.QuickLogin4DialogActivity;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

public class UnionOtherMMLayout extends LinearLayout {

    /**
     * Mode value that switches non-dialog tracking to the "219jsz6" page id.
     */
    public static int MODE_SIMPLE = 1;
    /**
     * Default mode, which keeps the initial trackPageId.
     */
    public static int DEFAULT_MODE = 0;

    private Context context;
    private ThirdPartyLoginHelper dispose;
    private SNBaseActivity activity;
    /**
     * Consent checkbox supplied by the host; while it is null isPrivacyChecked treats consent as
     * given.
     */
    private CheckBox privacyCheckBox;
    /**
     * Read while items are built and again on each click, so setDialog must come before
     * initWithActivity to shape the row.
     */
    private boolean isDialog;
    /**
     * Item references are kept so the remove methods can take them out; each stays null when its
     * item was never added.
     */
    private CustomUnionOtherItemView quickLoginItem;
    private CustomUnionOtherItemView wechatItem;
    private CustomUnionOtherItemView qqItem;
    private CustomUnionOtherItemView alipayItem;
    private CustomUnionOtherItemView yfbItem;
    private CustomUnionOtherItemView smsItem;
    private CustomUnionOtherItemView passwordItem;

    private int mode = DEFAULT_MODE;
    /**
     * Page id passed to every non-dialog exposure and click; applyMode replaces it before any item
     * is built.
     */
    private String trackPageId = "3poi2ry";

    public UnionOtherMMLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public UnionOtherMMLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Lazily creates the shared helper only once the activity is set and not finishing, returning
     * null otherwise, so every login method null-checks it.
     */
    public ThirdPartyLoginHelper getDispose() {
        if (dispose == null && activity!=null && !activity.isFinishing()) {
            dispose = new ThirdPartyLoginHelper();
            dispose.setActivity(activity);
        }
        return dispose;
    }

    /**
     * Same defaults as elsewhere: weixinLogin and QQLogin on when unset, NewAliPayLogin off, and a
     * channel needs both its switch "1" and its app installed. The SMS flag comes from
     * LoginSwitches and skips any install check.
     */
    private void addLoginItems() {
        String wxSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("weixinLogin",
                "1");// 配置关闭该渠道时用户将看不到微信账号登录的选项
        String qqSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("QQLogin",
                "1");// 配置关闭该渠道时用户将看不到QQ账号登录的选项
        String aliSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("NewAliPayLogin",
                "0");// 配置关闭该渠道时用户将看不到支付宝登录的选项
        boolean openWx = "1".equals(wxSwitch);// 是否开启微信账号登录标识
        boolean openQq = "1".equals(qqSwitch);// 是否开启QQ账号登录标识
        boolean openAli = "1".equals(aliSwitch);// 是否开启支付宝账号登录标识
        boolean openSn = LoginSwitches.isLoginTabMesEnabled();// 是否开手机验证码登录标识
        if (openWx) {
            openWx = LoginUtils.isAppInstalled(context, "com.tencent.mm");
        }
        if (openQq) {
            openQq = LoginUtils.isAppInstalled(context, "com.tencent.mobileqq");
        }
        if (openAli) {
            openAli = LoginUtils.isAppInstalled(context, "com.eg.android.AlipayGphone");
        }

        // Width 0 with weight 1 makes all items share the row equally; for example four items each
        // take a quarter. The one params object is reused for every item.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT,1);

        // The quick-login item exists only in dialog mode and is added first, so it sits leftmost.
        if (isDialog) {
            quickLoginItem = new CustomUnionOtherItemView(context);
            quickLoginItem.setIconSrc(R.drawable.login_union_new_yjdl);
            quickLoginItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginQuick();
                    StatisticsTracker.trackDialogClick(QuickLogin4DialogActivity.lastState,"7");
                }
            });
            StatisticsTracker.trackDialogExposure(QuickLogin4DialogActivity.lastState,"7");
            addView(quickLoginItem, layoutParams);
        }

        if (openWx){
            wechatItem =  new CustomUnionOtherItemView(context);
            wechatItem.setIconSrc(R.drawable.login_union_new_wx);
            // Titles are set only on the page; dialog items show the icon alone.
            if(!isDialog){
                wechatItem.setTittle("微信");
            }
            wechatItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginWechat();
                    // Dialog clicks are keyed by QuickLogin4DialogActivity.lastState read at click
                    // time, page clicks by the fixed code and trackPageId.
                    if(isDialog){
                        StatisticsTracker.trackDialogClick(QuickLogin4DialogActivity.lastState,"8");
                    }else{
                        StatisticsTracker.trackClick("1MFZ8",trackPageId,"8");
                    }
                }
            });
            if(isDialog){
                StatisticsTracker.trackDialogExposure(QuickLogin4DialogActivity.lastState,"8");
            }else{
                StatisticsTracker.trackExposure("1MFZ8",trackPageId,"8");
            }
            addView(wechatItem, layoutParams);

        }
        if (openQq){
            qqItem = new CustomUnionOtherItemView(context);
            qqItem.setIconSrc(R.drawable.login_union_new_qq);
            if(!isDialog){
                qqItem.setTittle("QQ");
            }
            qqItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginQq();
                    if(isDialog){
                        StatisticsTracker.trackDialogClick(QuickLogin4DialogActivity.lastState,"10");
                    }else{
                        StatisticsTracker.trackClick("1MFZ8",trackPageId,"9");
                    }
                }
            });
            addView(qqItem, layoutParams);
            if(isDialog){
                StatisticsTracker.trackDialogExposure(QuickLogin4DialogActivity.lastState,"10");
            }else{
                StatisticsTracker.trackExposure("1MFZ8",trackPageId,"9");
            }
        }

        if (openAli){
            alipayItem = new CustomUnionOtherItemView(context);
            alipayItem.setIconSrc(R.drawable.login_union_new_zfb);
            if(!isDialog){
                alipayItem.setTittle("支付宝");
            }
            alipayItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginAlipay();
                    if(isDialog){
                        StatisticsTracker.trackDialogClick(QuickLogin4DialogActivity.lastState,"9");
                    }else{
                        StatisticsTracker.trackClick("1MFZ8",trackPageId,"10");
                    }
                }
            });
            addView(alipayItem, layoutParams);
            if(isDialog){
                StatisticsTracker.trackDialogExposure(QuickLogin4DialogActivity.lastState,"9");
            }else{
                StatisticsTracker.trackExposure("1MFZ8",trackPageId,"10");
            }
        }

        // SMS and password items follow the third-party items and appear only on the page.
        if(!isDialog){
            addSmsAndPasswordItems(openSn);
        }

        // The eppLogin item is added only in dialog mode, after all other items; its switch
        // defaults to off.
        String openYFBSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("eppLogin", "0");
        if ("1".equals(openYFBSwitch) && isDialog){
            yfbItem = new CustomUnionOtherItemView(context);
            yfbItem.setIconSrc(R.drawable.login_union_new_yfb);
            yfbItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginYfb();
                    if(isDialog){
                        StatisticsTracker.trackDialogClick(QuickLogin4DialogActivity.lastState,"11");
                    }else{
                        StatisticsTracker.trackClick("alV22qAAaA","2jae56y","16");
                    }
                }
            });
            addView(yfbItem, layoutParams);
            if(isDialog){
                StatisticsTracker.trackDialogExposure(QuickLogin4DialogActivity.lastState,"11");
            }else{
                StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","16");
            }
        }
    }

    /**
     * When consent is missing in a dialog, isPrivacyChecked has already shown the toast, so it
     * just returns. The dialog branch is reachable only when privacyCheckBox exists and is
     * unticked, so onAgree can tick it without a null check.
     */
    public void loginWechat() {
        if(isPrivacyChecked()){
            if(getDispose()!=null) {
                getDispose().confirmWeChatLogin();
            }
        }else{
            if(isDialog){
                return;
            }
            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                @Override
                public void onDisagree() {

                }

                @Override
                public void onAgree() {
                    if(getDispose()!=null) {
                        privacyCheckBox.setChecked(true);
                        getDispose().confirmWeChatLogin();
                    }
                }
            };
            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                    R.string.logoin_privacy_union));
            privacyDialog.show();
        }
    }

    /**
     * SMS, password and quick login skip the consent check and only need the helper.
     */
    public void loginSms() {
        if(getDispose()!=null) {
            getDispose().openSmsLogin();
        }
    }

    public void loginPassword() {
        if(getDispose()!=null) {
            getDispose().openAccountLogin();
        }
    }

    public void loginQuick(){
        if(getDispose() != null){
            getDispose().openUnionLastLogin();
        }
    }

    /**
     * Each remove method ignores items that were never created because their channel or mode was
     * off.
     */
    public void removeQqItem(){
        if(qqItem != null){
            removeView(qqItem);
        }
    }

    public void removeAlipayItem(){
        if(alipayItem != null){
            removeView(alipayItem);
        }
    }

    public void removeWechatItem(){
        if(wechatItem != null){
            removeView(wechatItem);
        }
    }

    public void removeYfbItem(){
        if(yfbItem != null){
            removeView(yfbItem);
        }
    }

    public void removeQuickLoginItem(){
        if(quickLoginItem != null){
            removeView(quickLoginItem);
        }
    }
    /**
     * Returns false only when a checkbox is set and unticked, and only then, in dialog mode, shows
     * a centred toast. Example: a dialog with the box unticked shows the toast and returns false,
     * while a missing checkbox returns true.
     */
    public boolean isPrivacyChecked(){
        if(privacyCheckBox != null && !privacyCheckBox.isChecked()){
            if(isDialog) {
                SuningToaster.showMessage(getContext(),R.string.login_privacy_content,Gravity.CENTER,0,0,0);
            }
            return false;
        }else{
            return true;
        }
    }

    public void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    /**
     * Must be set for the consent gate to apply; without it every third-party login starts
     * immediately.
     */
    public void setPrivacyView(CheckBox privacyCheckBox){
        this.privacyCheckBox = privacyCheckBox;
    }

    /**
     * The activity is stored before building so that the item click handlers can create the
     * helper. Each call appends another full set of items.
     */
    public void initWithActivity(SNBaseActivity activity, int mode){
        this.activity = activity;
        this.mode = mode;
        applyMode(mode);
    }

    /**
     * The page id is switched before addLoginItems so the first exposures already use it; a later
     * default-mode call does not restore the original id.
     */
    private void applyMode(int mode){
        this.mode = mode;
        if(mode == MODE_SIMPLE){
            trackPageId = "219jsz6";
        }
        addLoginItems();
    }

    /**
     * Same consent flow as loginWechat, starting the Alipay login.
     */
    public void loginAlipay() {
        if(isPrivacyChecked()){
            if(getDispose()!=null) {
                getDispose().confirmAlipayLogin();
            }
        } else {
            if(isDialog){
                return;
            }
            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                @Override
                public void onDisagree() {

                }

                @Override
                public void onAgree() {
                    if(getDispose()!=null) {
                        privacyCheckBox.setChecked(true);
                        getDispose().confirmAlipayLogin();
                    }
                }
            };
            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                    R.string.logoin_privacy_union));
            privacyDialog.show();
        }
    }

    /**
     * Same consent flow, starting the QQ login.
     */
    public void loginQq(){
        if(isPrivacyChecked()){
            if(getDispose()!=null) {
                getDispose().confirmQqLogin();
            }
        } else {
            if(isDialog){
                return;
            }
            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                @Override
                public void onDisagree() {

                }

                @Override
                public void onAgree() {
                    if(getDispose()!=null) {
                        privacyCheckBox.setChecked(true);
                        getDispose().confirmQqLogin();
                    }
                }
            };
            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                    R.string.logoin_privacy_union));
            privacyDialog.show();
        }
    }

    /**
     * Same consent flow, calling the helper's confirmXingTuLogin.
     */
    public void loginYfb(){
        if(isPrivacyChecked()){
            if(getDispose()!=null) {
                getDispose().confirmXingTuLogin();
            }
        } else {
            if(isDialog){
                return;
            }
            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                @Override
                public void onDisagree() {

                }

                @Override
                public void onAgree() {
                    if(getDispose()!=null) {
                        privacyCheckBox.setChecked(true);
                        getDispose().confirmXingTuLogin();
                    }
                }
            };
            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                    R.string.logoin_privacy_union));
            privacyDialog.show();
        }
    }

    /**
     * Uses its own weight-1 params so these items share the row equally with the third-party
     * items.
     */
    private void addSmsAndPasswordItems(boolean openSn){

        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT,1);
        if (openSn){
            smsItem = new CustomUnionOtherItemView(context);
            smsItem.setIconSrc(R.drawable.login_union_new_yzm);
            smsItem.setTittle("短信验证码");
            smsItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginSms();
                    StatisticsTracker.trackClick("1MFZ8",trackPageId,"11");
                }
            });
            addView(smsItem, layoutParams);
            StatisticsTracker.trackExposure("1MFZ8",trackPageId,"11");
        }

            // The password item is added whatever openSn is, so the page always has at least this
            // item.
            passwordItem = new CustomUnionOtherItemView(context);
            passwordItem.setIconSrc(R.drawable.login_union_new_zm);
            passwordItem.setTittle("账号密码");
            passwordItem.setmIconOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginPassword();
                    StatisticsTracker.trackClick("1MFZ8",trackPageId,"12");
                }
            });
            addView(passwordItem, layoutParams);
            StatisticsTracker.trackExposure("1MFZ8",trackPageId,"12");
    }
}
