/*
 * Drives a POS login flow: it records store codes, can first check an auth status endpoint,
 * fetches login info, moves the account to the position whose store code matches the dealer store
 * code, and then opens PosHomeActivity. init has to run first, because it stores the plugin JSON
 * that the home intent later reads from the "IMClerk" preferences. Cookies passed to setCookies
 * are put back into the cookie jar when auth is not confirmed, and loginInvalid or clean log out
 * and drop them. Listener callbacks bracket an attempt: loadStart at the start, loadFinish when it
 * reaches the home screen or an error toast. Role data for the matched position is written to the
 * same preferences under "current_store_info".
 */
package com.mivaro.newpos;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.http.HttpManger;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.EnvUtil;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BusinessUnitOrg;
import com.mivaro.newpos.entity.DjAuthStatusParam;
import com.mivaro.newpos.entity.LoginBaseResult;
import com.mivaro.newpos.entity.LoginResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.StoreShop;
import com.mivaro.newpos.entity.SwopLoginInfoByAuthParam;
import com.mivaro.newpos.entity.SwopLoginInfoParam;
import com.mivaro.newpos.processor.LogOutPassportProcessor;
import com.mivaro.newpos.processor.ReplaceRoleParam2;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.payment.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.Response;

import org.json.JSONObject;

public class PosManager {
    private static PosManager mInstance;
    /**
     * Static, so the last login result is shared across calls; doReplaceRoleSuccess assigns it,
     * and loginSuccessToHome reads its position list.
     */
    private static LoginResult mLoginInfo;
    /**
     * Account from the latest login result; doReplaceRoleSuccess overwrites its position and store
     * fields with those of the matching position.
     */
    private LoginResult.AccountModel mAccount;

    private PosManagerListener mListener;
    /**
     * Cookies supplied by the host through setCookies, re-added to the cookie jar whenever the
     * login request runs without confirmed auth.
     */
    private List<Cookie> mCookieList;
    private String mFrom;
    private boolean mPosEnable;
    private LoadingDialog loadingDialog;
    private String snStoreCode;//门店编码
    private String dsStoreCode;//经销商门店编码
    private String storeCode;//零售云门店编码
    private String storeCompanyCode;//零售云店铺编码

    public interface PosManagerListener {
        void loadStart();
        void loadFinish();
        void loginInvalid(String msg);
    }

    /**
     * Creates the single instance lazily on the first call.
     */
    public static PosManager getInstance() {
        if (mInstance == null) {
            mInstance = new PosManager();
        }
        return mInstance;
    }

    public void init(Application application, String env) {
        LogHelper.init(application, true, false);
        AppUtil.init(application, false);
        // 1.初始化环境配置
        EnvUtil.initEnvironment("ENV");
        // 2.初始化请求管理类
        HttpManger.init(application, "");

        PluginBean pluginBean = new PluginBean();
        pluginBean.ENV = env;
        pluginBean.FROM = 2;
        pluginBean.PROTOCOL = 1;
        pluginBean.isShowTryTicket = true;
        // The Android ID serves as the device identifier, both in Common and in the stored plugin
        // JSON.
        pluginBean.deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);

        Common.ENV = pluginBean.ENV;
        Common.setFrom(pluginBean.FROM);
        Common.PROTOCOL = pluginBean.PROTOCOL;
        Common.isShowTryTicket = pluginBean.isShowTryTicket;
        Common.setDeviceId(pluginBean.deviceId);

        // loginSuccessToHome reads this JSON back and passes it to PosHomeActivity as an extra, so
        // without init that extra is an empty string.
        PreferencesHelper preferencesHelper = new PreferencesHelper(application, "IMClerk");
        preferencesHelper.setString("current_plugin_info", JsonUtil.serialize(pluginBean));
    }

    /**
     * 跳转到PosHomeActivity
     * @param context 上下文
     * @param source 来源
     * @param posEnable 是否收银开通
     * @param snStoreCode 门店编码
     * @param dsStoreCode 经销商门店编码
     * @param storeCode 零售云门店编码
     * @param storeCompanyCode 零售云店铺编码
     * @param needAuth 是否先刷新鉴权状态
     */
    public void jumpToPosHome(Context context, String source, boolean posEnable, String snStoreCode, String dsStoreCode, String storeCode, String storeCompanyCode, boolean needAuth) {
        this.mFrom = source;
        this.mPosEnable = posEnable;
        this.snStoreCode = snStoreCode;
        this.dsStoreCode = dsStoreCode;
        this.storeCode = storeCode;
        this.storeCompanyCode = storeCompanyCode;

        // Clearing first keeps repeated calls from stacking ErrorInterceptor instances on the
        // shared client builder.
        OkHttpManager.getInstance().getOkHttpClientBuilder().interceptors().clear();
        OkHttpManager.getInstance().getOkHttpClientBuilder().addInterceptor(new ErrorInterceptor());

        // With needAuth false the login request runs as if already authenticated, which skips both
        // the status check and the cookie reset.
        loadStart();
        if (needAuth) {
            refreshAuthStatus(context);
        } else {
            doLoginInfoRequest(context, true);
        }
    }

    public void loginInvalid(String msg) {
        // Pending calls are canceled, the session is wiped and the tracked activities are closed
        // before the listener hears of the invalid login.
        exitPosManager();
        if (mListener != null) {
            mListener.loginInvalid(msg);
        }
    }

    private void exitPosManager() {
        // cancelAll runs before clean, so the logout request that clean sends is issued after the
        // cancel.
        OkHttpManager.getInstance().cancelAll();
        clean();
        ActivityManager.getInstance().popAllActivity();
    }

    public void clean() {
        // Sends a logout request, then drops both the cached host cookies and the cookie jar
        // contents, so a later login without auth has nothing to restore unless setCookies is
        // called again.
        LogOutPassportProcessor logOutPassportProcessor = new LogOutPassportProcessor(null);
        logOutPassportProcessor.sendRequest();
        if (mCookieList != null) {
            mCookieList.clear();
        }
        CookieJarManager.getInstance().clearCookieStore();
        CookieJarManager.getInstance().getCookieJar().cleanUserCookies();
    }

    /**
     * Replaces rather than appends: the same list object is cleared, or created on first use,
     * before the new cookies are added, so cookies from earlier calls do not pile up.
     */
    public void setCookies(List<Cookie> list) {
        if (mCookieList != null) {
            mCookieList.clear();
        } else {
            mCookieList = new ArrayList<>();
        }
        mCookieList.addAll(list);
    }

    public void setListener(PosManagerListener listener) {
        mListener = listener;
    }

    private void refreshAuthStatus(final Context context) {
        OkHttpManager.getInstance().httpCall(new DjAuthStatusParam(), new StringCallBack(context) {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                LogUtil.d("ErrorInterceptor", "onResponse: " + response);
                boolean isAuth = false;
                // Auth counts as valid only when the body is non-empty, begins with the literal
                // "callback" and contains "hasLogin":true; any other body, like a failed call,
                // leads to the cookie-restoring login request.
                if (!TextUtils.isEmpty(response) && response.startsWith("callback") && response.contains("\"hasLogin\":true")) {
                    isAuth = true;
                }
                doLoginInfoRequest(context, isAuth);
            }

            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                LogUtil.d("ErrorInterceptor", "刷新鉴权请求失败");
                doLoginInfoRequest(context, false);
            }
        });
    }

    /**
     * 获取登录信息，成功后按当前岗位处理并跳转
     */
    private void doLoginInfoRequest(final Context context, boolean auth) {
        // Without confirmed auth the jar is emptied and refilled from the host cookies, so the
        // request carries only those.
        if (!auth) {
            CookieJarManager.getInstance().clearCookieStore();
            CookieJarManager.getInstance().getCookieJar().cleanUserCookies();
            CookieJarManager.getInstance().getCookieJar().addCookies(mCookieList);
        }

        if (NetUtils.isNetWorkAvailable(context)) {
            JGetParams param;
            // With auth the plain login info request is used; otherwise the request is built with
            // storeCode from jumpToPosHome.
            if (auth) {
                param = new SwopLoginInfoParam();
            } else {
                param = new SwopLoginInfoByAuthParam(storeCode);
            }
            OkHttpManager.getInstance().httpCall(param, new StringCallBack(context) {
                @Override
                public void onError(Call call, Response response, Exception e, String id) {
                    showMsg(context, id);
                    loadFinish();
                }

                @Override
                public void onSuccess(String response, Call call, Response response1) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        CommonResult result = new Gson().fromJson(response, CommonResult.class);
                        // Any parsing failure, including a body without a data field, is caught
                        // below and shown as the generic system error.
                        LoginResult loginResult = new Gson().fromJson(jsonObject.getString("data"), LoginResult.class);
                        if (YMGResultUtil.isSuccess(result)) {
                            // A successful login result takes the same path as a role switch,
                            // which stores role info and then picks the next step.
                            doReplaceRoleSuccess(context, loginResult);
                        } else {
                            showMsg(context, YMGResultUtil.getErrorMsg(context, result));
                            loadFinish();
                        }
                    } catch (Exception e) {
                        showMsg(context, context.getString(R.string.system_error));
                        loadFinish();
                    }
                }
            });
        } else {
            showMsg(context, "网络连接异常，请检查网络设置");
            loadFinish();
        }
    }

    /**
     * Switches the account to the given position; a successful reply goes back into
     * doReplaceRoleSuccess, so the store match is checked again against the new account.
     */
    private void doReplaceRole(final Context context, String positionId, String positionName, String orgId, String roleType, String storeCode, String orgDisplayName, boolean capitechFlag) {
        ReplaceRoleParam2 param = new ReplaceRoleParam2(positionId, positionName, orgId, roleType, storeCode, orgDisplayName);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<LoginBaseResult<LoginResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                showMsg(context, id);
                loadFinish();
            }

            @Override
            public void onSuccess(LoginBaseResult<LoginResult> response, Call call, Response response1) {
                if (YMGResultUtil.isSuccess(response)) {
                    doReplaceRoleSuccess(context, response.data);
                } else {
                    showMsg(context, YMGResultUtil.getErrorMsg(context, response));
                    loadFinish();
                }
            }
        });
    }

    /**
     * 登录成功后页面跳转
     */
    private void loginSuccessToHome(final Context context) {
        // The current login is used as is only when it has a position and its store code, swapped
        // first for a satellite store, equals dsStoreCode; for example dsStoreCode "A1" and
        // account storeCode "A1" open the home screen directly.
        boolean matchCurrent = !TextUtils.isEmpty(mAccount.positionId) && TextUtils.equals(dsStoreCode, mAccount.storeCode);

        if (matchCurrent) {
            loadFinish();
            PreferencesHelper preferencesHelper = new PreferencesHelper(context, "IMClerk");
            String pluginInfo = preferencesHelper.getString("current_plugin_info", "");
            Intent intent = new Intent(context, PosHomeActivity.class);
            intent.putExtra("posEnable", mPosEnable);
            intent.putExtra(PluginBean.class.getSimpleName(), pluginInfo);
            context.startActivity(intent);
        } else {
            // doReplaceRoleSuccess sets mLoginInfo just before calling this method, so the list
            // comes from the same login result.
            List<LoginResult.PositionModel> positionList = null;
            if (mLoginInfo != null) {
                positionList = mLoginInfo.positionList;
            }
            if (positionList == null || positionList.size() == 0) {
                showMsg(context, "无法登录。岗位配置有误，请使用豆芽联系人事客服，或直接找大区人事做岗位配置后再试。");
                loadFinish();
                return;
            }

            LoginResult.PositionModel targetPosition = null;
            // The loop has no break, so when several positions share the dealer store code the
            // last one wins; an empty dsStoreCode skips the search and ends in the not-found
            // toast.
            if (!TextUtils.isEmpty(dsStoreCode)) {
                for (LoginResult.PositionModel position : positionList) {
                    if (TextUtils.equals(position.position.storeCode, dsStoreCode)) {
                        targetPosition = position;
                    }
                }
            }
            if (targetPosition != null) {
                LoginResult.PositionInfo position = targetPosition.position;
                // Empty strings are sent for store code and display name of the target position.
                doReplaceRole(context, position.positionId, position.positionName, position.orgId, position.roleType, "", "", false);
            } else {
                showMsg(context, "未找到符合条件的岗位");
                loadFinish();
            }
        }
    }

    private void doReplaceRoleSuccess(Context context, LoginResult info) {
        // Because of the break, only the first position whose positionId, orgId and roleType match
        // the account is applied; if none matches, the account keeps the server's fields and no
        // role info is written.
        mAccount = info.account;
        if (!CommonUtil.isEmpty(info.positionList)) {
            for (LoginResult.PositionModel position : info.positionList) {
                if (isCurrentPosition(position)) {
                    LoginResult.PositionInfo positionInfo = position.position;
                    mAccount.positionId = positionInfo.positionId;
                    mAccount.positionName = positionInfo.positionName;
                    mAccount.storeCode = positionInfo.storeCode;
                    mAccount.storeName = positionInfo.storeName;
                    mAccount.orgDisplayName = positionInfo.orgDisplayName;
                    mAccount.orgName = positionInfo.orgName;
                    mAccount.storeType = positionInfo.storeType;
                    mAccount.branchCode = positionInfo.branchCode;
                    mAccount.storeAddress = positionInfo.storeAddress;
                    mAccount.orgId = positionInfo.orgId;
                    mAccount.superFlag = positionInfo.superFlag;
                    mAccount.categories = positionInfo.categories;
                    mAccount.regionCode = positionInfo.regionCode;
                    mAccount.industrySituationCode = positionInfo.industrySituationCode;
                    mAccount.industrySituationDesc = positionInfo.industrySituationDesc;
                    //特殊处理 若为卫星店，storeCode与storeCodeB互换
                    if(isSatelliteStore()){
                        String storeCode = mAccount.storeCode;
                        mAccount.storeCode =mAccount.storeCodeB;
                        mAccount.storeCodeB = storeCode;
                        position.position.storeCode = mAccount.storeCode;
                    }
                    //设置角色信息
                    RoleInfo roleInfo = new RoleInfo();
                    roleInfo.areaCode = position.position.areaCode;
                    roleInfo.cityCode = position.position.cityCode;
                    roleInfo.userId = position.position.posUserId;
                    roleInfo.userName = mAccount.staffName;
                    roleInfo.storeCode = position.position.storeCode;
                    roleInfo.storeName = position.position.storeName;
                    roleInfo.orgid = position.position.orgId;
                    roleInfo.positionID = position.position.positionId;
                    roleInfo.positionName = position.position.positionName;
                    roleInfo.roleType = position.position.roleType;
                    roleInfo.industrySituationCode = position.position.industrySituationCode;
                    roleInfo.bizzType = position.position.storeType;
                    // storeCodeB takes the host-supplied snStoreCode, not the account's
                    // storeCodeB.
                    roleInfo.storeCodeB=snStoreCode;

                    roleInfo.lsystoreCode = storeCode;
                    roleInfo.lsystoreCompanyCode = storeCompanyCode;
                    roleInfo.joinType = mAccount.joinType;
                    roleInfo.partnerTypeCode = mAccount.partnerTypeCode;
                    roleInfo.partnerCatalogCode = mAccount.partnerCatalogCode;
                    roleInfo.refereeUserId = mAccount.refereeUserId;

                    //门店类型为6时业务类型记为P
                    if (!TextUtils.isEmpty(roleInfo.bizzType) && "6".equals(position.position.storeType)) {
                        roleInfo.bizzType = "P";
                    }
                    LoginResult.BusinessInfo info1 = position.position.extInfo;
                    // Every shop goes into a single business unit entry; roleInfo.shopCode is
                    // filled only when a shop code equals the account's shopCode, and stays unset
                    // otherwise.
                    if (info1 != null && !CommonUtil.isEmpty(info1.shopList)) {
                        List<BusinessUnitOrg> units = new ArrayList<>();
                        BusinessUnitOrg unit = new BusinessUnitOrg();
                        unit.businessUnit = position.position.extInfo.businessUnit;
                        unit.businessUnitDesc = position.position.extInfo.businessUnitDesc;
                        List<StoreShop> stores = new ArrayList<>();
                        Iterator<LoginResult.ShopInfo> iterator = position.position.extInfo.shopList.iterator();
                        while (iterator.hasNext()) {
                            LoginResult.ShopInfo shop = iterator.next();
                            StoreShop store = new StoreShop();
                            store.shopCode = shop.shopCode;
                            store.shopCodeDesc = shop.shopCodeDesc;
                            stores.add(store);
                            if (!TextUtils.isEmpty(mAccount.shopCode)) {
                                if (mAccount.shopCode.equals(shop.shopCode)) {
                                    roleInfo.shopCode = shop.shopCode;
                                    roleInfo.shopCodeDesc = shop.shopCodeDesc;
                                }
                            }
                        }
                        unit.shopList = stores;
                        units.add(unit);
                        roleInfo.businessUnitOrganizations = units;
                    }
                    roleInfo.businessUnit = mAccount.businessUnit;
                    setRoleInfo(context, roleInfo);
                    break;
                }
            }
        }

        // Assigned after the role handling and before loginSuccessToHome, which reads its position
        // list.
        mLoginInfo = info;
        loginSuccessToHome(context);
    }
    /**
     * 判断是否为卫星店
     */
    private boolean isSatelliteStore() {
        // Only joinType "04" counts as a satellite store; a null joinType gives false.
        if (TextUtils.equals(mAccount.joinType, "04")) {
            return true;
        }
        return false;
    }
    private boolean isCurrentPosition(LoginResult.PositionModel position) {
        // All three ids on the position must be non-empty and equal the account's values; a null
        // account field makes equals return false rather than throw.
        return (!TextUtils.isEmpty(position.position.positionId)
                && !TextUtils.isEmpty(position.position.orgId)
                && !TextUtils.isEmpty(position.position.roleType))
                && (position.position.positionId.equals(mAccount.positionId)
                && position.position.orgId.equals(mAccount.orgId)
                && position.position.roleType.equals(mAccount.roleType));
    }
    private void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
    /**
     * desc:加载结束
     */
    private void loadFinish() {
        if (mListener != null) {
            mListener.loadFinish();
        }
    }
    /**
     * desc:开始加载
     */
    private void loadStart() {
        if (mListener != null) {
            mListener.loadStart();
        }
    }

    private void setRoleInfo(Context context, RoleInfo roleInfo) {
        // Overwrites any role info stored earlier under this key.
        PreferencesHelper preference = new PreferencesHelper(context, "IMClerk");
        preference.setString("current_store_info", JsonUtil.serialize(roleInfo));
    }
}
