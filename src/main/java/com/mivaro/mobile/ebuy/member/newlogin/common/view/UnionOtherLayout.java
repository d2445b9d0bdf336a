/*
 * Builds a set of third-party login icons whose channels are picked from remote switches and from
 * whether each channel's client app is installed. Nothing is added until setActivity runs; every
 * icon then shares one lazily created ThirdPartyLoginHelper, which only exists once the activity
 * is set and not finishing. Each click first checks the PrivacyProtocolView: if it is ticked the
 * login starts at once, otherwise a PrivacyDialog2 opens, and agreeing ticks the box and then
 * starts the same login. If none of the weixinLogin, QQLogin or NewAliPayLogin channels is usable,
 * the secondary icons are added straight away; otherwise a trailing "more" icon replaces itself
 * with them when tapped. Every icon reports its exposure when added and most report clicks to
 * StatisticsTracker.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginAgreementListener;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.dispose.ThirdPartyLoginHelper;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class UnionOtherLayout extends LinearLayout{

    /**
     * Construction context, used to build every ImageView, convert dp sizes and ask whether a
     * client app is installed.
     */
    private Context context;
    /**
     * Stays null until getDispose first succeeds; after that the same instance serves every icon
     * for the life of the view.
     */
    private ThirdPartyLoginHelper dispose;
    /**
     * Source of the consent state; every click handler reads it, so setProtocolView must be called
     * before the user can tap any icon.
     */
    private PrivacyProtocolView protocolView;
    /**
     * Host activity, used to create the helper, to own each PrivacyDialog2 and to read the
     * dialog's string resource.
     */
    private SNBaseActivity activity;

    /**
     * Inflation constructors only keep the context; the icons are built later by setActivity.
     */
    public UnionOtherLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public UnionOtherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Returns the cached helper, creating it only when none exists and the activity is set and not
     * finishing; otherwise it returns null. Callers therefore null-check on every use, and a click
     * while the helper is null does nothing, not even tracking.
     */
    public ThirdPartyLoginHelper getDispose() {
        if (dispose == null && activity!=null && !activity.isFinishing()) {
            dispose = new ThirdPartyLoginHelper();
            dispose.setActivity(activity);
        }
        return dispose;
    }

    /**
     * The activity is stored before the icons are built because their click handlers need it for
     * the helper and the dialogs. Each call appends a further full set of icons without clearing
     * earlier ones.
     */
    public void setActivity(SNBaseActivity activity) {
        this.activity = activity;
        initButtons();
    }

    public void setProtocolView(PrivacyProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    private void initButtons() {
        addLoginButtons();
    }

    private void initMoreButtons(boolean addYFB) {
        addMoreButtons(addYFB);
    }

    /**
     * The switch defaults differ: weixinLogin and QQLogin count as on ("1") when unset, while
     * eppLogin and NewAliPayLogin count as off ("0"). Only the exact value "1" enables a channel.
     * Example: all switches unset, weixinLogin's app installed, QQLogin's not, so openWx=true and
     * openQq=openAli=false, and the row gets one icon plus "more".
     */
    private void addLoginButtons() {
        String wxSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("weixinLogin", "1");// 配置关闭该渠道时用户将看不到微信账号登录的选项
        String qqSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("QQLogin", "1");// 配置关闭该渠道时用户将看不到QQ账号登录的选项
        String yfbSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("eppLogin", "0");
        String aliSwitch = SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("NewAliPayLogin", "0");// 配置关闭该渠道时用户将看不到支付宝登录的选项
        boolean openWx = "1".equals(wxSwitch);
        boolean openQq = "1".equals(qqSwitch);
        boolean openAli = "1".equals(aliSwitch);
        boolean openYfb = "1".equals(yfbSwitch);

        // The install check runs only for switched-on channels, so a channel switched off stays
        // hidden even when its app is installed.
        if (openWx) {
            openWx = LoginUtils.isAppInstalled(context, "com.tencent.mm");
        }
        if (openQq) {
            openQq = LoginUtils.isAppInstalled(context, "com.tencent.mobileqq");
        }
        if (openAli) {
            openAli = LoginUtils.isAppInstalled(context, "com.eg.android.AlipayGphone");
        }

        // Fallback when none of the three primary channels survives: the secondary icons go
        // straight in and no "more" icon is shown. Example: none of the three apps installed and
        // eppLogin "1", so the openYfb icon and the offline-card icon are added.
        if (!openQq && !openWx && !openAli){
            initMoreButtons(openYfb);
        } else {
            // Exposure of the primary row as a whole, recorded once per build before the
            // individual icons.
            StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","34");
            // One 44dp square LayoutParams with a 27dp right margin is shared by all primary icons
            // so they keep equal spacing.
            LayoutParams layoutParams = new LayoutParams(DimenUtils.dip2px(context, 44), DimenUtils.dip2px(context, 44));
            layoutParams.rightMargin = DimenUtils.dip2px(context, 27);

            if (openWx){
                final ImageView imageView = new ImageView(context);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With consent already given, the login starts without a dialog; the click
                        // is tracked only when the helper exists.
                        if (protocolView.isProtocolChecked()) {
                            if(getDispose()!=null) {
                                getDispose().confirmWeChatLogin();
                                StatisticsTracker.trackClick("alV22qAAaA","2jae56y","3");
                            }
                        } else {
                            // Dismissing the dialog changes nothing: the box stays unticked and no
                            // login starts.
                            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {

                                }

                                @Override
                                public void onAgree() {
                                    if(getDispose()!=null) {
                                        protocolView.setCheckBoxChecked(true);
                                        getDispose().confirmWeChatLogin();
                                        StatisticsTracker.trackClick("alV22qAAaA","2jae56y","3");
                                    }
                                }
                            };
                            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                                    R.string.logoin_privacy_union));
                            privacyDialog.show();
                        }
                    }
                });
                imageView.setImageResource(R.drawable.login_union_new_wx);
                addView(imageView, layoutParams);
                // Exposure is recorded as soon as the icon is added to the layout.
                StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","3");
            }
            // Same consent flow as the first icon, but it starts the QQ login and tracks its own
            // click code.
            if (openQq){
                final ImageView imageView = new ImageView(context);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (protocolView.isProtocolChecked()) {
                            if(getDispose()!=null) {
                                getDispose().confirmQqLogin();
                                StatisticsTracker.trackClick("alV22qAAaA","2jae56y","12");
                            }
                        } else {
                            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {

                                }

                                @Override
                                public void onAgree() {
                                    if(getDispose()!=null) {
                                        protocolView.setCheckBoxChecked(true);
                                        getDispose().confirmQqLogin();
                                        StatisticsTracker.trackClick("alV22qAAaA","2jae56y","12");
                                    }
                                }
                            };
                            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                                    R.string.logoin_privacy_union));
                            privacyDialog.show();
                        }
                    }
                });
                imageView.setImageResource(R.drawable.login_union_new_qq);
                addView(imageView, layoutParams);
                StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","12");
            }

            // Same consent flow again, starting the Alipay login.
            if (openAli){
                final ImageView imageView = new ImageView(context);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (protocolView.isProtocolChecked()){
                            if(getDispose()!=null) {
                                getDispose().confirmAlipayLogin();
                                StatisticsTracker.trackClick("alV22qAAaA","31a5trc","14");
                            }
                        } else {
                            LoginAgreementListener agreementListener = new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {

                                }

                                @Override
                                public void onAgree() {
                                    if(getDispose()!=null) {
                                        protocolView.setCheckBoxChecked(true);
                                        getDispose().confirmAlipayLogin();
                                        StatisticsTracker.trackClick("alV22qAAaA","31a5trc","14");
                                    }
                                }
                            };
                            final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                                    R.string.logoin_privacy_union));
                            privacyDialog.show();
                        }
                    }
                });
                imageView.setImageResource(R.drawable.login_union_new_zfb);
                addView(imageView, layoutParams);
                StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","14");
            }
            // The "more" icon is always last, so it gets fresh LayoutParams with no right margin.
            final ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsTracker.trackClick("alV22qAAaA","2jae56y","7");
                    // Removing the icon before appending the secondary ones puts them where "more"
                    // stood, and a second tap is impossible because the icon is gone. openYfb is
                    // the value captured when the row was built.
                    removeView(imageView);
                    initMoreButtons(openYfb);
                }
            });
            imageView.setImageResource(R.drawable.login_union_new_more);
            addView(imageView, new LayoutParams(DimenUtils.dip2px(context, 44), DimenUtils.dip2px(context, 44)));
            StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","7");
        }
    }

    /**
     * Appends the optional openYfb icon, with the same 44dp size and 27dp right margin as the
     * primary icons, followed by the offline-card icon that is always added and sits last.
     */
    private void addMoreButtons(boolean addYFB) {
        if (addYFB){
            final ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (protocolView.isProtocolChecked()) {
                        if(getDispose()!=null) {
                            getDispose().confirmXingTuLogin();
                            StatisticsTracker.trackClick("alV22qAAaA","2jae56y","16");
                        }
                    } else {
                        LoginAgreementListener agreementListener = new LoginAgreementListener() {
                            @Override
                            public void onDisagree() {

                            }

                            @Override
                            public void onAgree() {
                                if(getDispose()!=null) {
                                    protocolView.setCheckBoxChecked(true);
                                    getDispose().confirmXingTuLogin();
                                    StatisticsTracker.trackClick("alV22qAAaA","2jae56y","16");
                                }
                            }
                        };
                        final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                                R.string.logoin_privacy_union));
                        privacyDialog.show();
                    }
                }
            });
            imageView.setImageResource(R.drawable.login_union_new_yfb);
            LayoutParams layoutParams = new LayoutParams(DimenUtils.dip2px(context, 44), DimenUtils.dip2px(context, 44));
            layoutParams.rightMargin = DimenUtils.dip2px(context, 27);
            addView(imageView, layoutParams);
            StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","16");
        }

        // Added in every case, so the secondary set holds one or two icons.
        final ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (protocolView.isProtocolChecked()) {
                    if(getDispose()!=null) {
                        // Unlike the other icons, this one records no click, only the exposure
                        // below.
                        getDispose().openOfflineCardLogin();
                    }
                } else {
                    LoginAgreementListener agreementListener = new LoginAgreementListener() {
                        @Override
                        public void onDisagree() {

                        }

                        @Override
                        public void onAgree() {
                            if(getDispose()!=null) {
                                protocolView.setCheckBoxChecked(true);
                                getDispose().openOfflineCardLogin();
                            }
                        }
                    };
                    final PrivacyDialog2 privacyDialog = new PrivacyDialog2(activity,agreementListener,activity.getResources().getString(
                            R.string.logoin_privacy_union));
                    privacyDialog.show();
                }
            }
        });
        imageView.setImageResource(R.drawable.login_union_new_md);
        LayoutParams layoutParams = new LayoutParams(DimenUtils.dip2px(context, 44), DimenUtils.dip2px(context, 44));
        addView(imageView, layoutParams);
        StatisticsTracker.trackExposure("alV22qAAaA","2jae56y","8");
    }
}
