/*
 * Maps numeric page actions from the module framework to member screens: login variants, two-step
 * third-party checks, barcode login, the address list and editors, account settings and the
 * membership code. Each route method returns whether it handled the action. Most targets open
 * through an Intent that copies the caller's bundle. Login entry points pick their screen from the
 * last-login type, server switches and a saved preference. They also write the bundle's channel
 * values into ChannelParams' static fields and start a LoginConfigTask. Pages that need a
 * signed-in user go through PageLauncher, which waits for the base router's login callback.
 */
package com.mivaro.mobile.ebuy.member;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.MyEbuyUrls;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.ui.MembershipCodeAcitivty;
import com.mivaro.mobile.ebuy.member.myebuy.mybarcode.ui.MyBarCodeActivity;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.ReceiveAddressListActivity;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AddressAddrEditActivity;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.O2OAddEditActivity;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress.O2OAndTextAddressActivity;
import com.mivaro.mobile.ebuy.member.myebuy.setting.ui.AccountSettingActivity;
import com.mivaro.mobile.ebuy.member.newlogin.ChannelParams;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.task.LoginConfigTask;
import com.mivaro.mobile.ebuy.member.newlogin.barcode.ui.BarcodeMemLoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.barcode.ui.BarcodeMemLoginScanActivity;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.DoubleCheck2Activity;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.DoubleCheckActivity;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.model.ThirdPartyCheckResult;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.request.ThirdTicketUserTask;
import com.mivaro.mobile.ebuy.member.newlogin.quicklogin.QuickLogin4DialogActivity;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui.SecretFreeLoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui.UnionLastActivity;
import com.mivaro.mobile.ebuy.member.newlogin.utils.AssociatedLoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.pageroute.BasePageRouter;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONObject;

public class PageRouter extends BasePageRouter {

    /**
     * Fragments can open only the address flow here; every other action returns false, so the
     * caller knows it was not handled.
     */
    @Override
    public boolean route(Fragment fragment, int source, int action, Bundle bundle) {
        switch (action) {
            case 280010:
                return openAddressList(fragment, bundle);

            default:
                return false;
        }
    }

    @Override
    public boolean route(Context context, int source, int action, Bundle bundle) {
        // Starts as true, so launcher-based cases report success once the login check is started,
        // not when the page actually opens; only unmatched actions set false.
        boolean ret = true;
        switch (action) {
            case 280010:
                ret = openAddressList(context, bundle);
                break;
            case 1130://帐号设置
                new PageLauncher(context, bundle, AccountSettingActivity.class).launchWithLogin();
                break;
            case 280008:
                ret = openAddressEdit(context, bundle);
                break;
            // The saved preference defaults to "1" when it was never written, so the quick-login
            // chooser is used unless another value has been stored.
            case 280011:
                // 控制开关
                if (TextUtils.equals("1", SuningSP.getInstance().getPreferencesVal("passport_zujian", "1"))) {//组件开关开启
                    ret = openQuickLoginPage(context, bundle, source);
                } else {
                    ret = openLoginPage(context, bundle, source);
                }
                break;
            // Both actions go to the general login chooser with no preference check.
            case 1052:
            case 1053:
                ret = openLoginPage(context, bundle, source);
                break;
            case 280005:
                ret = openBarcodeLoginByToken(context, bundle, source);
                break;
            case 280002:
                ret = openDoubleCheckLogin(context, bundle, source);
                break;
            // Two action codes lead to the same address list, each only after the user is signed
            // in.
            case 1043:
                new PageLauncher(context, bundle, ReceiveAddressListActivity.class).launchWithLogin();
                break;
            case 280006://收货地址列表
                new PageLauncher(context, bundle, ReceiveAddressListActivity.class).launchWithLogin();
                break;
            // launchMemberCode chooses the page it opens from a switch after login.
            case 1218:
                new PageLauncher(context, bundle, MyBarCodeActivity.class).launchMemberCode();
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * The scan activity passed to launchActivityWithIntent replaces the class given to the Intent
     * constructor, so the scan page is what starts.
     */
    private boolean openBarcodeScanLogin(Context ctx, Bundle bundle, int source) {
        final Intent intent = new Intent(ctx, BarcodeMemLoginActivity.class);
        // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws an exception.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        launchActivityWithIntent(ctx, BarcodeMemLoginScanActivity.class, intent);
        return true;
    }

    private boolean openBarcodeLoginByToken(Context ctx, Bundle bundle, int source) {
        // A missing bundle or an empty token falls back to the plain barcode page, and a present
        // token goes to the scan page; both paths return true.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("wxQrToken"))) {
            openBarcodeLogin(ctx, bundle, source);
        } else {
            openBarcodeScanLogin(ctx, bundle, source);
        }
        return true;
    }

    private boolean openBarcodeLogin(Context ctx, Bundle bundle, int source) {
        final Intent intent = new Intent(ctx, BarcodeMemLoginActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        launchActivityWithIntent(ctx, BarcodeMemLoginActivity.class, intent);
        return true;
    }

    private boolean openQuickLoginPage(Context ctx, Bundle bundle, int source) {
        // A missing bundle counts as false for both fromAuth and UnionLastLogin.
        boolean fromAuth = bundle != null && bundle.getBoolean("fromAuth", false);
        LoginUtils.prepareLogin();
        Intent intent;
        boolean unionLastLogin = bundle == null ? false : bundle.getBoolean("UnionLastLogin", false);
        // A value of -1 disables the associated-login branch below.
        int type = AssociatedLoginUtil.getAssociatedLoginType();//获取关联登录类型
        // Order decides the screen. A last third-party login whose switch is on wins, then an
        // associated login type when the new-last-login switch is on, and the UnionLastLogin flag
        // skips both. For example, last type 302 with the QQ switch at its default "1" opens the
        // dialog with no associated type extra.
        if (isThirdPartyLoginEnabled(LoginUtil.getLastLoginType()) && !unionLastLogin) {//优先三方关联登录
            intent = new Intent(ctx, QuickLogin4DialogActivity.class);
        } else if (LoginSwitches.isNewLastLogin() && type != -1 && !unionLastLogin) {//关联登录
            intent = new Intent(ctx, QuickLogin4DialogActivity.class);
            intent.putExtra("associated_login_type", type);
        } else {
            // Each carrier switch counts as on only when its server value is exactly "1", and each
            // defaults to off.
            boolean ctcc = "1".equals(SwitchManager.getInstance(ctx).getSwitchValue("newsimctcc", "0"));
            boolean cmcc = "1".equals(SwitchManager.getInstance(ctx).getSwitchValue("newsimcmcc", "0"));
            boolean cucc = "1".equals(SwitchManager.getInstance(ctx).getSwitchValue("newsimcucc", "0"));
            String value = SuningSP.getInstance().getPreferencesVal("SecretFreeLogin", "0");
            // The saved value must agree with an enabled switch: "1" needs cmcc, "2" needs ctcc
            // and "3" needs cucc. For example, value "2" with ctcc off falls through to the plain
            // LoginActivity.
            if (("1".equals(value) && cmcc) || ("2".equals(value) && ctcc)) {//免密登录
                intent = new Intent(ctx, QuickLogin4DialogActivity.class);
            } else if (cucc && "3".equals(value)) {//联通登录
                intent = new Intent(ctx, LoginActivity.class);
                intent.putExtra("unicomSecret", true);
            } else {
                intent = new Intent(ctx, LoginActivity.class);
            }
        }
        boolean isActivity = ctx instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            // Overwrites the shared static channel fields each time a login page opens with a
            // bundle. Absent keys reset them to empty strings, while a null bundle leaves the
            // previous values in place.
            ChannelParams.channel = bundle.getString("createChannel", "");
            ChannelParams.custSource = bundle.getString(ChannelParams.channelOneKey, "");
            ChannelParams.store = bundle.getString(ChannelParams.channelTwoKey, "");
            ChannelParams.branch = bundle.getString(ChannelParams.channelThreeKey, "");
            intent.putExtras(bundle);
        }
        // Only an auth request from an Activity waits for a result, with request code 10; from any
        // other context it starts like a normal page and no result comes back.
        if (fromAuth && isActivity) {
            ((Activity) ctx).startActivityForResult(intent, 10);
        } else {
            ctx.startActivity(intent);
        }
        // Runs after the page is started, whatever screen was chosen.
        reportLoginTask();
        return true;
    }

    /**
     * 登录(一般登录)
     */
    private boolean openLoginPage(Context ctx, Bundle bundle, int source) {
        boolean fromAuth = bundle != null && bundle.getBoolean("fromAuth", false);
        LoginUtils.prepareLogin();
        Intent intent;
        // An auth request skips all last-login and carrier checks and goes to the normal login
        // screen.
        if (fromAuth) {
            intent = new Intent(ctx, LoginActivity.class);
        } else {
            boolean unionLastLogin = bundle != null && bundle.getBoolean("UnionLastLogin", false);
            int type = AssociatedLoginUtil.getAssociatedLoginType();
            // Follows the same order as the quick-login chooser but opens full pages:
            // UnionLastActivity for the third-party and associated cases, and
            // SecretFreeLoginActivity for the matching carrier case.
            if (isThirdPartyLoginEnabled(LoginUtil.getLastLoginType()) && !unionLastLogin) {
                intent = new Intent(ctx, UnionLastActivity.class);
                SuningLog.i("MemberPageRouter union login");
            } else if (LoginSwitches.isNewLastLogin() && type != -1 && !unionLastLogin) {
                intent = new Intent(ctx, UnionLastActivity.class);
                intent.putExtra("associated_login_type", type);
                SuningLog.i("MemberPageRouter associated union login");
            } else {
              //判断新增电信，移动，联通的极速登录开关是否打开
                boolean ctcc = "1".equals(SwitchManager.getInstance(ctx).getSwitchValue("newsimctcc", "0"));
                boolean cmcc = "1".equals(SwitchManager.getInstance(ctx).getSwitchValue("newsimcmcc", "0"));
                boolean cucc = "1".equals(SwitchManager.getInstance(ctx).getSwitchValue("newsimcucc", "0"));
                String value = SuningSP.getInstance().getPreferencesVal("SecretFreeLogin", "0");
                if (("1".equals(value) && cmcc) || ("2".equals(value) && ctcc)) {
                    intent = new Intent(ctx, SecretFreeLoginActivity.class);
                } else if (cucc && "3".equals(value)) {
                    intent = new Intent(ctx, LoginActivity.class);
                    intent.putExtra("unicomSecret", true);
                } else {
                    intent = new Intent(ctx, LoginActivity.class);
                }
            }
        }

        boolean isActivity = ctx instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            ChannelParams.channel = bundle.getString("createChannel", "");
            ChannelParams.custSource = bundle.getString(ChannelParams.channelOneKey, "");
            ChannelParams.store = bundle.getString(ChannelParams.channelTwoKey, "");
            ChannelParams.branch = bundle.getString(ChannelParams.channelThreeKey, "");
            intent.putExtras(bundle);
        }
        if (fromAuth && isActivity) {
            ((Activity) ctx).startActivityForResult(intent, 10);
        } else {
            ctx.startActivity(intent);
        }
        reportLoginTask();
        return true;
    }

    /**
     * 双重校验登录
     */
    private boolean openDoubleCheckLogin(Context ctx, Bundle bundle, int source) {
        // With no bundle there is nothing to check, yet the action still reports handled.
        if (bundle == null) {
            return true;
        }

        final Intent intentLogin = new Intent(ctx, DoubleCheckActivity.class);
        if (!(ctx instanceof Activity)) {
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intentLogin.putExtras(bundle);
        // The cookie is added before the branch, so it is set whether or not the user is signed
        // in; it is skipped when either bundle value is empty.
        addTradeCookie(bundle.getString("MAName", ""), bundle.getString("MAValue", ""));
        // A signed-in user gets the server-side binding check; only a signed-out user is sent to
        // DoubleCheckActivity.
        if (Module.getUserService().isLogin()) {
            String adId = bundle.getString("adId", "");
            checkThirdPartyBinding(ctx, bundle.getString("sysCode", ""), bundle.getString("ticket", ""), bundle.getString("providerType", ""), adId, bundle.getString("sourceApp", ""));
        } else {
            launchActivityWithIntent(ctx, DoubleCheckActivity.class, intentLogin);
        }
        return true;
    }

    /**
     * 编辑收货地址
     */
    private boolean openAddressEdit(Context ctx, Bundle bundle) {
        final Intent intent = new Intent(ctx, AddressAddrEditActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ctx.startActivity(intent);
        return true;
    }

    /**
     * 打开收货地址编辑页面
     */
    private boolean openAddressList(Object proxy, Bundle bundle) {
        // Accepts either a Fragment or a Context; anything else is refused with false.
        if (!(proxy instanceof Fragment) && !(proxy instanceof Context)) {
            return false;
        }
        Intent intent;
        // A null bundle gives "" and a bundle without the key gives null; neither equals "1", so
        // both lead to the edit page.
        String towhat = bundle != null ? bundle.getString("to_what_pager") : "";
        if ("1".equals(towhat)) {
            if (proxy instanceof Context) {
                intent = new Intent((Context) proxy, O2OAndTextAddressActivity.class);
            } else {
                // A fragment supplies its host Activity as the Intent's context.
                intent = new Intent(((Fragment) proxy).getActivity(), O2OAndTextAddressActivity.class);
            }
        } else {
            if (proxy instanceof Context) {
                intent = new Intent((Context) proxy, O2OAddEditActivity.class);
            } else {
                intent = new Intent(((Fragment) proxy).getActivity(), O2OAddEditActivity.class);
            }
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // Activity is checked before Context because every Activity is also a Context, and only an
        // Activity can get the result back. The request code comes from the bundle's requestCode,
        // defaulting to 1.
        if (proxy instanceof Activity) {
            int code = bundle != null ? bundle.getInt("requestCode", 1) : 1;
            ((Activity) proxy).startActivityForResult(intent, code);
        } else if (proxy instanceof Context) {
            // A plain Context cannot receive a result, so the page starts in a new task with no
            // request code.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Context) proxy).startActivity(intent);
        } else {
            // Started through the fragment, so the result is delivered to the fragment rather than
            // to its Activity.
            int code = bundle != null ? bundle.getInt("requestCode", 1) : 1;
            ((Fragment) proxy).startActivityForResult(intent, code);
        }
        return true;

    }

    /**
     * Holds the context, extras and target of a page that needs a signed-in user. Each launch
     * method builds its Intent at once and starts the page only from the login callback.
     */
    private class PageLauncher {
        private final Context context;
        private Bundle extras;
        private Class targetClass;

        public PageLauncher(Context context, Bundle extras, Class cls) {
            this.context = context;
            this.extras = extras;
            this.targetClass = cls;
        }

        /**
         * 登录后跳转
         */
        public void launchWithLogin() {
            // The Intent has no component yet; launchActivityWithIntent sets the target when the
            // callback fires.
            final Intent intent = new Intent();
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (extras != null) {
                intent.putExtras(extras);
            }
            // pageSkipLogin comes from the base router; only a result code of 1 opens the target,
            // and any other code leaves the user where they are.
            pageSkipLogin(context, new LoginInvoke() {
                @Override
                public void invoke(int resultCode) {
                    if (resultCode == 1) {
                        launchActivityWithIntent(context, targetClass, intent);
                    }
                }
            });
        }

        public void launchMemberCode() {
            final Intent intent = new Intent();
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (extras != null) {
                intent.putExtras(extras);
            }
            pageSkipLogin(context, new LoginInvoke() {
                @Override
                public void invoke(int resultCode) {
                    if (resultCode == 1) {
                        // The switch defaults to "1", which opens the native membership code page;
                        // any other value opens the web page at the bar code URL instead.
                        if ("1".equals(SwitchManager.getInstance(context).getSwitchValue("huiyuanma", "1"))) {//会员码从代码中打开
                            launchActivityWithIntent(context, MembershipCodeAcitivty.class, intent);
                        } else {
                            // 打开h5会员码页面
                            BaseModule.homeBtnForward(context, MyEbuyUrls.URL_BAR_CODE);
                        }
                    }
                }
            });
        }
    }

    private void launchActivityWithIntent(Context ctx, Class<?> cls, Intent intent) {
        // setClass replaces any component already in the Intent, so cls decides what opens. For
        // non-Activity contexts the caller must already have added FLAG_ACTIVITY_NEW_TASK.
        intent.setClass(ctx, cls);
        ctx.startActivity(intent);
    }

    /**
     * 转发到主页
     */
    private void forwardHomeUrl(Context context, String url) {
        // Null or empty URLs are ignored, so a fallback with an empty adId does nothing.
        if (!TextUtils.isEmpty(url)) {
            BaseModule.homeBtnForward(context, url);
        }
    }

    /**
     * 校验第三方绑定
     */
    private void checkThirdPartyBinding(final Context context, String sysCode, String ticket, final String providerType, final String adId, final String sourceApp) {
        // sysCode and ticket go to the server, while providerType, adId and sourceApp are kept for
        // the listener, where adId serves as the target URL.
        SuningNetTask<JSONObject> task = new ThirdTicketUserTask(sysCode, ticket);
        task.setLoadingType(1);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // A canceled task produces no navigation at all.
                if (task.isCanceled())
                    return;
                if (result != null && result.isSuccess()) {
                    ThirdPartyCheckResult data = (ThirdPartyCheckResult) result.getData();
                    // needBind is checked before isOwn. The bind page URL carries the returned
                    // ticket, the provider type, and adId encoded as targetUrl.
                    if (data.needBind()) { // 绑定流程
                        String clickUrl = SuningUrl.REG_SUNING_COM + "srs-web/thirdPartyLogOrReg.do?bindingTicket=" + data.getTicket() + "&providerType=" + providerType + "&agentType=wap&targetUrl=" + Uri.encode(adId);
                        forwardHomeUrl(context, clickUrl);
                    } else if (data.isOwn()) { // 检查通过
                        forwardHomeUrl(context, adId);
                    } else { // 跳转确认页面
                        // An empty ticket leaves the confirm page nothing to show, so the user
                        // goes straight to adId.
                        if (TextUtils.isEmpty(data.getTicket())) { // 数据错误
                            forwardHomeUrl(context, adId);
                        } else {
                            Intent intent = new Intent(context, DoubleCheck2Activity.class);
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            intent.putExtra("ticket", data.getTicket());
                            intent.putExtra("targetUrl", adId);
                            intent.putExtra("providerType", providerType);
                            intent.putExtra("sourceApp", sourceApp);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    // A failed or null result also falls back to opening adId.
                    forwardHomeUrl(context, adId);
                }
            }
        });
        task.execute();
    }

    /**
     * 设置交易Cookie
     */
    private void addTradeCookie(String token, String tradeTokenValue) {
        // Both the cookie name and the cookie value must be non-empty, or nothing is stored.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(tradeTokenValue)) {
            return;
        }
        String tradeTokenDomin = "";
        // The cookie domain depends on whether the configured environment is production.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            tradeTokenDomin = ".mivaro.com";
        } else {
            tradeTokenDomin = ".jalririo.com";
        }
        URI url;
        try {
            // The URI built from the bare domain only keys the cookie store; a parse failure is
            // logged and nothing is stored.
            url = new URI(tradeTokenDomin);
        } catch (URISyntaxException e) {
            SuningLog.e("setTradeMaCookie", e);
            return;
        }
        HttpCookie httpCookie = new HttpCookie(token, tradeTokenValue);
        // Version 0 makes this a plain Netscape-style cookie, and path "/" covers every path under
        // the domain.
        httpCookie.setVersion(0);
        httpCookie.setDomain(tradeTokenDomin);
        httpCookie.setPath("/");
        SuningCaller.getInstance().addCookie(url, httpCookie);
    }

    /**
     * Each last-login code from 301 to 304 is checked against its own switch. The first two
     * switches default to on and the last two to off, so code 303 with no stored switch value
     * gives false. Any other code gives false.
     */
    private boolean isThirdPartyLoginEnabled(int lastloginType) {
        return (lastloginType == 301 && "1".equals(SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("weixinLogin", "1"))) ||//微信登录开关
                (lastloginType == 302 && "1".equals(SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("QQLogin", "1"))) ||//QQ登录开关
                (lastloginType == 303 && "1".equals(SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("NewAliPayLogin", "0"))) || //支付宝登录
                (lastloginType == 304 && "1".equals(SwitchManager.getInstance(LoginApplication.getInstance().getAppInstance()).getSwitchValue("eppLogin", "0")));
    }

    private void reportLoginTask() {
        // Fires a LoginConfigTask with no result listener, so its outcome does not affect the
        // route.
        LoginConfigTask task = new LoginConfigTask();
        task.execute();
    }
}
