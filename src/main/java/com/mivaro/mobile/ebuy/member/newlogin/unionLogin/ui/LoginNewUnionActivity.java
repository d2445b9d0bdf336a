/*
 * Runs the bind-phone step of a third-party login, driven by a serialized LoginFailureInfo read
 * from the intent's "bundle" extra. The model's provider name selects a LoginTrackListener, and
 * the model and that tracker go to a UnionBindPhonePresenter. The presenter's success callback
 * marks the screen for closing, refreshes user state, stores the nickname, and slides from the
 * item layout to the success layout before starting a countdown. Every exit through the back key
 * or the title back icon returns RESULT_OK with an "isNeedClose" flag so the caller can decide
 * whether to close too.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.listener.LoginTrackListener;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper.AlipayLoginTracker;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper.LoginSuccessView;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper.QqLoginTracker;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper.UnionBindPhonePresenter;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper.WeixinLoginTracker;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper.YfbLoginTracker;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.LoginFailureInfo;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.view.LoginCustomerWidgetView;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

public class LoginNewUnionActivity extends SNBaseActivity {

    private ImageView titleBackView;
    private LoginCustomerWidgetView customWidgetView;
    private View itemLayout;
    private View successLayout;

    private UnionBindPhonePresenter unionLoginHelper;
    private LoginTrackListener provider;
    private LoginFailureInfo model;
    /**
     * Stays false until the presenter reports success; it is the value sent back as "isNeedClose"
     * on each exit path.
     */
    private boolean needClose = false;


    private LoginSuccessView successHelper;
    private Animation pushOutAnimation;
    private Animation pushInAnimation;


    /**
     * Maps the provider name to a page title; a null model or any name other than the three
     * checked falls through to the last string.
     */
    @Override
    public String getStatisticsTitle() {
        if (model != null && model.getProviderName().equals("AppWeixinProvider")) {
            return getString(R.string.login_unionlogon_pagetitle_new_step4_wx);
        }
        if (model != null && model.getProviderName().equals("AppQQProvider")) {
            return getString(R.string.login_unionlogon_pagetitle_new_step4_qq);
        }
        if (model != null && model.getProviderName().equals("EppProvider")) {
            return getString(R.string.login_unionlogon_pagetitle_new_step4_yfb);
        }
        return getString(R.string.login_unionlogon_pagetitle_new_step4_zfb);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Returning true consumes the key, so the result intent set in finishWithResult is the
        // only way this screen leaves on back.
        finishWithResult(needClose);
        return true;
    }

    /**
     * 登录成功后的回调
     */
    private UnionBindPhonePresenter.ResultCallback2 loginListener = new UnionBindPhonePresenter.ResultCallback2() {
        @Override
        public void onSuccess(String from, final String loginId) {
            // Set first so a back press during the success animation already reports that the
            // caller should close.
            needClose = true;
            getUserService().afterLogin(false);
            saveNickname();
            pagerStatisticsOnPause();
            pagerStatisticsOnResume();

            // Must exist before switchView runs, because the end of the push-in animation calls
            // startCountdown on it.
            successHelper = new LoginSuccessView(LoginNewUnionActivity.this, model, provider);
            switchView(successLayout, itemLayout);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_fast_login, false);
        initViews();
        // initData runs before the statistics setup, since getStatisticsTitle reads the model that
        // initData loads.
        initData();
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1("10009");
        getPageStatisticsData().setLayer3("null/null");
        getPageStatisticsData().setLayer4(getStatisticsTitle());
    }

    @Override
    protected void onDestroy() {
        LoginUtils.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the screen comes back while a user is logged in, it closes without setting a
        // result.
        if (isLogin()) {
            finish();
        }
    }

    /**
     * Called only after initData has confirmed the model is non-null; anything not matching the
     * first three names gets the AlipayLoginTracker.
     */
    private void initProvider() {
        if (model != null && model.getProviderName().equals("AppWeixinProvider")) {
            provider = new WeixinLoginTracker();
        } else if (model != null && model.getProviderName().equals("AppQQProvider")) {
            provider = new QqLoginTracker();
        } else if (model != null && model.getProviderName().equals("EppProvider")) {
            provider = new YfbLoginTracker();
        } else {
            provider = new AlipayLoginTracker();
        }
    }

    /**
     * 将登录的用户昵称保存在本地
     */
    private void saveNickname() {
        // The query is asynchronous; the stored value under "sp_last_union_nickname" is
        // overwritten with an empty string on a null result or failure, so no earlier nickname
        // survives this login.
        getUserService().queryUserInfo(true, new UserService.QueryUserInfoCallback() {

            @Override
            public void onQuerySuccess(UserInfo result) {
                if (result != null) {
                    SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", result.nickName);
                } else {
                    SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", "");
                }
            }

            @Override
            public void onQueryFail(int errorCode, String errorMsg) {
                SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", "");
            }
        });
    }

    private void initViews() {
        titleBackView = (ImageView) findViewById(R.id.iv_login_title_back);
        itemLayout = findViewById(R.id.inc_union_login_item_layout);
        successLayout = findViewById(R.id.inc_union_login_success_layout);
        customWidgetView = (LoginCustomerWidgetView) findViewById(R.id.ll_login_title_custom);
        // Type 1 hides the divider and enterprise entry and leaves the customer entry able to use
        // the fetched help URL.
        customWidgetView.setType(1);
        titleBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result is set and finish requested before the back-click event is tracked.
                finishWithResult(needClose);
                provider.trackBackClick();
            }
        });
        customWidgetView.setCustomerOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provider.trackCustomerClick();
            }
        });
    }

    private void initData() {
        // With no intent or no bundle, the method returns leaving model, provider and presenter
        // unset and the screen open.
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        // Reads the same "bundle" extra again; a missing "model" entry closes the screen at once.
        model = (LoginFailureInfo) getIntent().getBundleExtra("bundle")
                .getSerializable("model");
        if (model == null) {
            finish();
            return;
        }
        initProvider();

        unionLoginHelper = new UnionBindPhonePresenter(this, model, provider);
        unionLoginHelper.setCallback(loginListener);

        // Exposure events fire once per creation, in this fixed order, after the tracker has been
        // chosen.
        provider.trackPageExposure();
        provider.trackTitleExposure();
        provider.trackBackExposure();
        provider.trackCustomerExposure();
        provider.trackAvatarExposure();
        provider.trackPhoneExposure();
        provider.trackBindExposure();
        provider.trackAgreementExposure();
    }

    /**
     * Always reports RESULT_OK; only the boolean extra distinguishes a finished login from a plain
     * back.
     */
    private void finishWithResult(boolean needClose) {
        Intent intent = new Intent();
        intent.putExtra("isNeedClose", needClose);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Two-stage swap: the item view slides out, and only when that ends does the success view
     * slide in, after which the countdown starts with 2. Both animations share one linear
     * interpolator.
     */
    private void switchView(final View successView, final View itemView) {

        pushOutAnimation = AnimationUtils.loadAnimation(LoginNewUnionActivity.this, R.anim.login_push_view_out);
        final LinearInterpolator interpolator = new LinearInterpolator();
        pushOutAnimation.setInterpolator(interpolator);
        pushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Forces the starting state so the success view cannot show underneath the
                // outgoing item view.
                itemView.setVisibility(View.VISIBLE);
                successView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pushInAnimation = AnimationUtils.loadAnimation(LoginNewUnionActivity.this, R.anim.login_push_view_in);
                pushInAnimation.setInterpolator(interpolator);
                pushInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The item view is hidden as soon as the success view begins to enter, so
                        // the two never overlap.
                        itemView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        successHelper.startCountdown(2);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Clearing any leftover animation lets the new push-in start from its first frame.
                successView.clearAnimation();
                successView.setVisibility(View.VISIBLE);
                successView.startAnimation(pushInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Same reset on the item view before the push-out begins.
        itemView.clearAnimation();
        itemView.startAnimation(pushOutAnimation);
    }

}
