/*
 * Hosts a web shop page inside a tab fragment by building a ValvoZaWeb container over the
 * binding's web layout, loading either the decoded "addId" argument or the URL from
 * ValvozaManager.obtainShopUrl(). Once the container exists, the fragment installs a JS bridge
 * listener and logs in through an RxHttp call whose token is synced into the web container; a
 * numbered net task then fetches the string id passed to every share dialog. Header buttons, the
 * activity back key, bridge messages and ValvozaManager notifications all drive navigation through
 * back() and close(). When the host activity implements Valvoza.OnPageChangedListener, page
 * changes are reported through ValvozaManager and the shop home is reloaded in place instead of
 * finishing the activity.
 */
package com.mivaro.mobile.study.valvoza;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.event.RefreshLatestCourseEvent;
import com.mivaro.mobile.study.base.main.ui.SuningTabFrament;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.study.databinding.LsystudyFragmentValvozaStudyShopBinding;
import com.mivaro.mobile.study.valvoza.bean.TokenInfo;
import com.mivaro.mobile.study.valvoza.bean.ValvozaShareInfo;
import com.mivaro.mobile.study.valvoza.conf.AndroidBug5497Workaround;
import com.mivaro.mobile.study.valvoza.conf.Valvoza;
import com.mivaro.mobile.study.valvoza.conf.ValvozaManager;
import com.mivaro.mobile.study.valvoza.task.ObtainValvozaUserTask;
import com.mivaro.mobile.study.valvoza.widget.ValvoZaTongShareDialog;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.valvoza.shop.webcore.core.XEToken;
import com.valvoza.shop.webcore.core.ValvoZaWeb;
import com.valvoza.shop.webcore.core.bridge.JsCallbackResponse;
import com.valvoza.shop.webcore.core.webview.CustomAndroidWebView;
import com.valvoza.shop.webcore.core.webview.CustomX5WebView;
import com.valvoza.shop.webcore.core.webview.ICustomWebView;

public class ValvozaStudyShopFragment extends SuningTabFrament implements View.OnClickListener, Valvoza.OnNotifyValvozaListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; initView and resetValvoza dereference it
     * without a check, so they must only run between those two callbacks.
     */
    private LsystudyFragmentValvozaStudyShopBinding binding;

    /**
     * Null until resetValvoza first builds it, which is why every lifecycle forward and click path
     * checks it before use.
     */
    private ValvoZaWeb valvoZaWeb;
    /**
     * Start URL taken from the "addId" argument; an empty value makes resetValvoza load the shop
     * URL instead.
     */
    private String url = "";
    /**
     * Filled by onNetResult from task 100033 and handed to share dialogs; a dialog opened before
     * that result arrives receives the empty string, and a result with null data leaves it null.
     */
    private String valvozaId = "";

    //------------------------------------------------------------------------------------------fragment life start
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = LsystudyFragmentValvozaStudyShopBinding.inflate(inflater, container, false);
        // Ties bound observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed even if the fragment instance survives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValvoZaWeb.isX5Inited(getActivity(), true);
        // Registered here and removed in onDestroy, so notifications can reach onNotifyValvoza
        // while no view exists; that method guards on valvoZaWeb and, on the COLLEGE path, on
        // binding.
        ValvozaManager.registerOnNotifyValvozaListener(this);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        AndroidBug5497Workaround.assistActivity(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initExtras must run first because resetValvoza, reached from initView, reads the url it
        // sets.
        initExtras();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (valvoZaWeb != null) {
            valvoZaWeb.onResume();
        }
        pagerStatisticsOnResume();
        // Posted on every resume, including returns from pages opened via the JS bridge.
        EventBusProvider.postEvent(new RefreshLatestCourseEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (valvoZaWeb != null) {
            valvoZaWeb.onPause();
        }
        pagerStatisticsOnPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (valvoZaWeb != null) {
            // The web container is torn down with the fragment, not with its view, and the notify
            // listener is removed afterwards.
            valvoZaWeb.onDestroy();
        }
        ValvozaManager.unregisterOnNotifyValvozaListener(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs switched with hide/show do not get onResume/onPause, so page statistics are paired
        // here as well.
        if (!hidden) {
            pagerStatisticsOnResume();
        } else {
            pagerStatisticsOnPause();
        }
    }

    //------------------------------------------------------------------------------------------fragment life end

    private void initExtras() {
        // The argument is URL-decoded only when CommonUtil.verifyURLEncoding accepts it; a missing
        // or empty value leaves url as "".
        if (getArguments() != null) {
            String addIdParam = getArguments().getString("addId");
            if (CommonUtil.verifyURLEncoding(addIdParam)) {
                addIdParam = CommonUtil.urlDecode(addIdParam);
            }
            this.url = TextUtils.isEmpty(addIdParam) ? "" : addIdParam;
        }
    }

    /**
     * Every header button routes to onClick, and the web container is built only after the
     * listeners are set.
     */
    private void initView() {
        binding.valvozaHeader.valvozaHeaderBack.setOnClickListener(this);
        binding.valvozaHeader.valvozaHeaderClose.setOnClickListener(this);
        binding.valvozaHeader.valvozaHeaderShare.setOnClickListener(this);
        binding.valvozaHeader.valvozaHeaderReload.setOnClickListener(this);

        resetValvoza();
    }

    private void resetValvoza() {
        // Destroys any previous container first so that a reset never leaves two live web views
        // behind.
        if (valvoZaWeb != null) {
            valvoZaWeb.onDestroy();
        }
        valvoZaWeb = ValvoZaWeb.with(getActivity())
                .setWebParent(binding.valvozaWebLayout, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT))
                .useDefaultUI()
                .useDefaultTopIndicator(getResources().getColor(R.color.colorPrimaryDark))
                .buildWeb()
                .loadUrl(TextUtils.isEmpty(url) ? ValvozaManager.obtainShopUrl() : url);

        // Both engines get mixed-content compatibility mode so that pages served over https can
        // still load http resources.
        ICustomWebView realWebView = (ICustomWebView) valvoZaWeb.getRealWebView();
        if (realWebView instanceof CustomAndroidWebView) {
            WebSettings webSetting = (WebSettings) realWebView.getWebSetting();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && webSetting != null) {
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } else if (realWebView instanceof CustomX5WebView) {
            com.tencent.smtt.sdk.WebSettings webSetting = (com.tencent.smtt.sdk.WebSettings) realWebView.getWebSetting();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && webSetting != null) {
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            Bundle params = new Bundle();
            params.putBoolean("standardFullScreen", true);
            params.putBoolean("supportLiteWnd", true);
        }

        // Both calls need valvoZaWeb: initEvent attaches the bridge listener and login's success
        // path syncs the token into it.
        initEvent();
        login();

        // Hosts that listen for page changes get back and close hidden on the home page; any other
        // host shows them.
        if (getActivity() instanceof Valvoza.OnPageChangedListener) {
            binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.INVISIBLE);
            binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.INVISIBLE);
        } else {
            if (getActivity() != null) {
                binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.VISIBLE);
                binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Id 100033 is what onNetResult matches to store the result in valvozaId.
     */
    private void obtainValvozaUser() {
        ObtainValvozaUserTask task = new ObtainValvozaUserTask();
        task.setId(100033);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    private void initEvent() {
        valvoZaWeb.setJsBridgeListener((type, response) -> handleJsBridgeResponse(type, response));
    }

    @Override
    public boolean onActivityBackKeyPressed() {
        if (valvoZaWeb != null) {
            boolean canGoBack = valvoZaWeb.canGoBack();
            back();
            return canGoBack;
        }
        return super.onActivityBackKeyPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (valvoZaWeb != null) {
            valvoZaWeb.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // With no connection every header button, including back and close, only shows a toast and
        // does nothing else.
        boolean networkConnected = NetConnectionUtils.isNetworkConnected(getActivity());
        if (!networkConnected) {
            com.mivaro.mobile.study.common.utils.ToastUtil.showMessage(getActivity(), "服务器开小差了，请稍后再试");
            return;
        }

        int id = v.getId();
        if (id == R.id.valvoza_header_back) {
            back();

        } else if (id == R.id.valvoza_header_close) {
            close();

        } else if (id == R.id.valvoza_header_reload) {
            if (valvoZaWeb != null) {
                valvoZaWeb.reload();
            }

        } else if (id == R.id.valvoza_header_share) {
            if (valvoZaWeb != null) {
                // The header text is the fallback title, replaced by the real web view's own title
                // when its type is recognised.
                String title = binding.valvozaHeader.valvozaHeaderTitle.getText().toString();
                ICustomWebView realWebView = (ICustomWebView) valvoZaWeb.getRealWebView();
                if (realWebView != null) {
                    if (realWebView instanceof CustomAndroidWebView) {
                        title = ((CustomAndroidWebView) realWebView).getTitle();
                    } else if (realWebView instanceof CustomX5WebView) {
                        title = ((CustomX5WebView) realWebView).getTitle();
                    }
                }
                // This local url shadows the field, so the share link is the page currently shown,
                // not the start URL.
                String url = valvoZaWeb.getUrl();

                ValvoZaTongShareDialog dialog = new ValvoZaTongShareDialog(getActivity(), R.style.alert_dialog);
                dialog.setOwnerActivity(getSuningActivity());
                dialog.setLinkUrl(url);
                dialog.setSubTitle(title);
                dialog.setValvozaId(this.valvozaId);
                dialog.show();
            }
        }
    }

    /**
     * Title and URL are read before handlerBack(), so the page-change report carries the page
     * being left, flagged true when that URL lacks ValvozaManager.obtainPageId().
     */
    private void back() {
        if (valvoZaWeb != null) {
            String title = binding.valvozaHeader.valvozaHeaderTitle.getText().toString();
            String url = valvoZaWeb.getUrl();

            if (valvoZaWeb.canGoBack()) {
                valvoZaWeb.handlerBack();

                if (getActivity() instanceof Valvoza.OnPageChangedListener) {
                    ValvozaManager.notifyOnPageChanged(title, url, !url.contains(ValvozaManager.obtainPageId()));
                }
            } else {
                if (getActivity() != null) {
                    if (getActivity() instanceof Valvoza.OnPageChangedListener) {
                        // At the root of the history a listening host is told the page is not
                        // outside the home page before close() resets it.
                        ValvozaManager.notifyOnPageChanged(title, url, false);
                        close();
                    } else {
                        close();
                    }
                }
            }
        } else {
            // Without a web container the key is handed to the base class, whose result is dropped
            // here.
            super.onActivityBackKeyPressed();
        }
    }

    /**
     * Clears history and then either reloads the shop URL in place for listening hosts or finishes
     * the activity otherwise; if the real web view is null nothing happens.
     */
    private void close() {
        if (valvoZaWeb != null) {
            ICustomWebView realWebView = (ICustomWebView) valvoZaWeb.getRealWebView();
            if (realWebView != null) {

                if (realWebView instanceof CustomAndroidWebView) {
                    ((CustomAndroidWebView) realWebView).clearHistory();
                } else if (realWebView instanceof CustomX5WebView) {
                    ((CustomX5WebView) realWebView).clearHistory();
                }

                if (getActivity() instanceof Valvoza.OnPageChangedListener) {
                    binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.INVISIBLE);
                    binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.INVISIBLE);
                    realWebView.loadAgentUrl(ValvozaManager.obtainShopUrl());

                    // The flag reports whether the URL now shown lies outside the page id from
                    // ValvozaManager.obtainPageId().
                    ValvozaManager.notifyOnPageChanged(binding.valvozaHeader.valvozaHeaderTitle.getText().toString(),
                            valvoZaWeb.getUrl(), !valvoZaWeb.getUrl().contains(ValvozaManager.obtainPageId()));
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results arriving after the activity is gone or finishing are dropped, so no state is
        // written to a dead screen.
        if (result == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (task.getId() == 100033) {
            // The task's data is expected to be a String; any other type would fail this cast.
            this.valvozaId = result == null ? null : result.getData() == null ? null : (String) result.getData();
        }
    }

    /**
     * Bridge messages are dispatched by type number; types other than 5, 2, 4 and 1 are ignored.
     */
    private void handleJsBridgeResponse(int jsType, JsCallbackResponse jsCallbackResponse) {
        switch (jsType) {
            case 5: //跳转指定页面
                // Type 5 passes the bridge payload unchanged to PageRouterParse as the
                // destination.
                PageRouterParse.getInstance().gotoDestPage(getSuningActivity(), jsCallbackResponse.getResponseData());
                break;
            case 2: //跳转登录页
                login();
                break;
            case 4: //标题变化
                if (jsCallbackResponse != null) {
                    // A payload that is a valid URL is treated as having no real title, so the
                    // header is blanked rather than showing an address.
                    if (URLUtil.isValidUrl(jsCallbackResponse.getResponseData())) {
                        binding.valvozaHeader.valvozaHeaderTitle.setText("");
                    } else {
                        binding.valvozaHeader.valvozaHeaderTitle.setText(jsCallbackResponse.getResponseData());
                    }
                }

                String responseData = jsCallbackResponse == null ? "" : jsCallbackResponse.getResponseData();
                String currentUrl = valvoZaWeb == null ? "" : valvoZaWeb.getUrl();
                // With a page id of "p1", the URL ".../p1/list" gives false (home page) while
                // ".../detail" gives true.
                boolean currentNotInPage = !currentUrl.contains(ValvozaManager.obtainPageId());

                if (getActivity() instanceof Valvoza.OnPageChangedListener) {
                    ValvozaManager.notifyOnPageChanged(responseData, currentUrl, currentNotInPage);
                }

                // Back and close are shown on any page outside the home page, but hidden on the
                // home page only for listening hosts.
                if (currentNotInPage) {
                    binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.VISIBLE);
                    binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.VISIBLE);
                } else {
                    if (getActivity() instanceof Valvoza.OnPageChangedListener) {
                        binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.INVISIBLE);
                        binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.INVISIBLE);
                    }
                }

                break;
            case 1: //分享
                if (jsCallbackResponse != null && !TextUtils.isEmpty(jsCallbackResponse.getResponseData())) {
                    // The payload is parsed as JSON; share_link and share_title fill the dialog,
                    // and a payload that parses to null opens nothing.
                    ValvozaShareInfo valvozaShareInfo = JSON.parseObject(jsCallbackResponse.getResponseData(), ValvozaShareInfo.class);
                    if (valvozaShareInfo != null) {
                        ValvoZaTongShareDialog dialog = new ValvoZaTongShareDialog(getActivity(), R.style.alert_dialog);
                        dialog.setOwnerActivity(getSuningActivity());
                        dialog.setLinkUrl(valvozaShareInfo.getShare_link());
                        dialog.setSubTitle(valvozaShareInfo.getShare_title());
                        dialog.setValvozaId(this.valvozaId);
                        dialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onNotifyValvoza(String target, Bundle extras) {
        if (valvoZaWeb != null) {
            ICustomWebView realWebView = (ICustomWebView) valvoZaWeb.getRealWebView();
            if (realWebView != null) {
                if (TextUtils.equals("COLLEGE", target)) {
                    if (getActivity() instanceof Valvoza.OnPageChangedListener && binding != null) {
                        binding.valvozaHeader.valvozaHeaderBack.setVisibility(View.INVISIBLE);
                        binding.valvozaHeader.valvozaHeaderClose.setVisibility(View.INVISIBLE);
                        close();
                    }
                } else {
                    realWebView.stopLoadingAgent();
                }
            }
        }
    }

    /**
     * Login result is turned into a token for the web container, and both the error and success
     * paths then request the user id via obtainValvozaUser.
     */
    public void login() {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();

        // The base URL is set on RxHttp before the builder is created so the relative path below
        // resolves against it.
        RxHttp.initRxHttp(SuningUrl.HOME_NOTICE_BASE_URL);
        // The request sends the user's head image URL, or "" when no user service is available,
        // and shows a loading indicator while it runs.
        new RxHttp.Builder<BaseRespDataBean<TokenInfo>>() {
        }.get("xiaoetong/userLogin.tk")
                .add("imgUrl", GeneralUtils.isNotNull(pscUserService) ? pscUserService.getHeadImgUrl() : "")
                .setShowLoading(this, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<TokenInfo>>() {
                    @Override
                    public void error(String errorCode, String errorMsg) {
                        // Failure shows the error code followed by the message, then still fetches
                        // the user id.
                        ToastUtil.showMessage(errorCode + errorMsg);
                        obtainValvozaUser();
                    }

                    @Override
                    public void accept(BaseRespDataBean<TokenInfo> beanData) {
                        if (GeneralUtils.isNotNull(beanData) && beanData.isSuccess()) {
                            TokenInfo data = beanData.getData();
                            if (GeneralUtils.isNotNull(data)) {
                                XEToken xeToken = new XEToken(data.getToken_key(), data.getToken_value());
                                // The token key and value from the response are synced into the
                                // web container as an XEToken.
                                valvoZaWeb.sync(xeToken);
                            } else {
                                ToastUtil.showMessage("获取小鹅通登录数据失败!");
                            }
                        } else {
                            if (GeneralUtils.isNotNull(beanData)) {
                                ToastUtil.showMessage(beanData.getMsg());
                            }
                        }
                        // Runs after every success-path branch, so the user id is requested
                        // whether or not a token was obtained.
                        obtainValvozaUser();
                    }
                });
    }
}
