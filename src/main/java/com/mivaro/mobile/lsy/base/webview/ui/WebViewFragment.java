/*
 * Hosts a BusyWebView, wrapped in a PullToRefreshWebview, with a title bar, a progress bar and a
 * menu. It acts as the web view's SNPluginInterface and error listener. onCreateView calls
 * initView to bind the title bar, progress bar and refresh text. It then calls initWebView, which
 * sets up the title actions, web settings and MenuManager, applies the "wapfinish80" switch and
 * loads the URL that newInstance put in the arguments. Page callbacks drive the progress bar,
 * title, menu buttons and statistics title, and several of them have empty bodies. Back presses
 * walk web history first, and onDestroy tears the web view down.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.webview.customview.BusyWebView;
import com.mivaro.mobile.lsy.base.webview.customview.MenuManager;
import com.mivaro.mobile.lsy.base.webview.customview.PullToRefreshWebview;
import com.mivaro.mobile.lsy.base.webview.customview.WebviewTitleBar;
import com.mivaro.mobile.lsy.base.webview.model.TitleInfo;
import com.mivaro.mobile.ucwv.OnReceivedErrorListener;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebViewFragment
 */
public class WebViewFragment extends SuningLsyBaseFragment implements SNPluginInterface, View.OnClickListener, OnReceivedErrorListener {

    /**
     * Argument key written by newInstance and read by initWebView.
     */
    public static String LOAD_URL = "loadurl";
    /**
     * Only the switch value "1" enables finishing at 80% progress; the default "0" or any other
     * value disables it.
     */
    private static final String FINISH_ABOVE_OPEN = "1";//wap端finish80%开关打开
    private static final String FINISH_ABOVE_DEFAULT = "0";//wap端finish80%开关默认值
    /**
     * Starts as the argument URL; each menu tap overwrites it with the web view's current URL.
     */
    public String mLoadUrl = "";
    public String mWapTitle = "";
    protected BusyWebView mBusyWebView;
    /** 是否是post请求 */
    private boolean isPost;
    public String mLoadParam = "";
    private Context mContext;

    private MenuManager mMenuManager;
    private TextView tvRefresh;
    private ProgressBar mProgressBar;
    private PullToRefreshWebview mPtrWebview;
    private WebviewTitleBar mWebviewTitleBar;
    private String mSATitle;
    /** 两个开关：是否需要清栈 是否不需要关闭按钮 */
    private boolean isNeedClearTop, isNotClose;
    /** 是否快捷支付 */
    private boolean isShortCut;
    private boolean isSmarket;

    /**
     * hideClose runs on both branches, so the close button always starts hidden. With isNotClose,
     * back is hidden too and neither button gets a listener.
     */
    private void initTitle() {
        if (isNotClose) {
            mWebviewTitleBar.enableShowClose(false);
            mWebviewTitleBar.hideBack();
        } else {//默认
            mWebviewTitleBar.setCloseListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finishSelf();
                }
            });

            mWebviewTitleBar.setBackListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackKeyPressed();
                }
            });
        }
        mWebviewTitleBar.hideClose();
        mWebviewTitleBar.setMenuListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Takes the URL and title from the web view at tap time, so the menu reflects the
                // page now shown rather than the first one loaded.
                mLoadUrl = mBusyWebView.getUrl();
                mWapTitle = mBusyWebView.getTitle();
                // Runs the page's doShareURL function through a javascript: URL just before the
                // menu opens.
                obtainShareInfo();
                mMenuManager.showMenu(mWebviewTitleBar.mBtnMenu, mWapTitle, mLoadUrl);
            }
        });
    }

    private void initView(View viewParent) {
        mWebviewTitleBar = (WebviewTitleBar) viewParent.findViewById(R.id.webview_title_bar);
        mProgressBar = (ProgressBar) viewParent.findViewById(R.id.webview_progressbar);
        tvRefresh = (TextView) viewParent.findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(this);
    }

    private void initWebView(View viewParent) {
        // initTitle needs mWebviewTitleBar, which initView assigns, so onCreateView must call
        // initView first.
        initTitle();
        mPtrWebview = (PullToRefreshWebview) viewParent.findViewById(R.id.webview);
        mPtrWebview.setPullRefreshEnabled(false);
        mBusyWebView = mPtrWebview.getRefreshableView();
        // Empty strings are set so the page title and source start as non-null values.
        mBusyWebView.setPageTitle("");//避免为null
        mBusyWebView.setPageSource("");//避免为null
        mBusyWebView.setClearTop(isNeedClearTop);
        mBusyWebView.setPluginInterface(this);
        mBusyWebView.setOnReceivedErrorListener(this);
        WebSettings ws = mBusyWebView.getSettings();
        ws.setJavaScriptEnabled(true);// 可用JS
        ws.setBlockNetworkImage(false);// 可用图片
        ws.setBuiltInZoomControls(true);// 启用缩放控件
        /* 排版适应屏幕 */
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        ws.setSaveFormData(true);// 保存表单数据
        // 地理位置
        ws.setGeolocationEnabled(true);
        // The geolocation database lives in the app-private "database" directory.
        String dir = mBusyWebView.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        ws.setGeolocationDatabasePath(dir);// 设置定位的数据库路径
        ws.setDomStorageEnabled(true); // 开启DOM

        mMenuManager = new MenuManager(getSuningActivity(), mBusyWebView);
        // The switch is read once at setup; later changes take effect only in a new fragment.
        if (FINISH_ABOVE_OPEN.equals(SwitchManager.getInstance(getActivity()).getSwitchValue("wapfinish80", FINISH_ABOVE_DEFAULT))) {
            mBusyWebView.setEnableFinishWhen80Percent(true);
        } else {
            mBusyWebView.setEnableFinishWhen80Percent(false);
        }
        Bundle data = getArguments();
        // Without arguments nothing is loaded; newInstance always supplies them.
        if (data == null) {
            return;
        }
        mLoadUrl = data.getString(LOAD_URL);
        loadPage(isPost, mLoadUrl, mLoadParam != null ? mLoadParam : "");
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle data = new Bundle();
        data.putString(LOAD_URL, url);
        fragment.setArguments(data);
        return fragment;
    }

    private void obtainShareInfo() {
        mBusyWebView.loadUrl("javascript:doShareURL()");// 调用页面js中的doShareURL方法
    }

    @Override
    public void callCustomBlock(String protocol) {
        SuningLog.e("into callCustomBlock" + "\n" + "protocolStr = " + protocol);
    }

    @Override
    public void enablePullRefresh(boolean enable) {
        mPtrWebview.setPullRefreshEnabled(enable);
    }

    @Override
    public void enableTitleShow(boolean isShow) {
    }

    @Override
    public void finishSelf() {
    }

    @Override
    public String getPageTitle() {
        return mBusyWebView.getPageTitle();
    }

    @Override
    public String getPagerStatistics() {
        return mSATitle;
    }

    public BusyWebView getWebView() {
        return mBusyWebView;
    }

    @Override
    public void hideLoadingProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isNotClose() {
        return false;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public boolean isShortCut() {
        return isShortCut;
    }

    /**
     * A GET goes through loadUrlIns. A POST encodes postData as UTF-8 bytes; for example, "a=1"
     * becomes three bytes.
     */
    protected void loadPage(boolean isPost, String url, String postData) {
        if (! isPost) {
            mBusyWebView.loadUrlIns(url);
        } else {
            mBusyWebView.postUrl(url, EncodingUtils.getBytes(postData, "utf-8"));
        }
    }

    @Override
    public boolean onActivityBackKeyPressed() {
        // Returns true after stepping back in web history so the caller consumes the key. It
        // returns false when there is no history, so the activity handles back.
        if (mBusyWebView != null && mBusyWebView.canGoBack()) {
            mBusyWebView.goBack();
            SuningLog.i(this, "back pressed true");
            return true;
        } else {
            SuningLog.i(this, "back pressed false");
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSatelliteMenuVisible(false);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewParent = inflater.inflate(R.layout.lsy_base_fragment_webview, null);
        initView(viewParent);
        initWebView(viewParent);
        return viewParent;
    }

    @Override
    public void onDestroy() {
        // 清空内存
        if (mBusyWebView != null) {
            // Order of teardown: the view's own cleanup, then detaching from its parent, clearing
            // its children and finally destroy. Any exception is logged so super.onDestroy still
            // runs.
            try {
                mBusyWebView.handleDestroy();
                ((ViewGroup) mBusyWebView.getParent()).removeAllViews();
                mBusyWebView.removeAllViews();
                mBusyWebView.destroy();
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
        if (mWebviewTitleBar != null) {
            mWebviewTitleBar.destory();
        }
        super.onDestroy();
    }

    @Override
    public void onMsgNumChanged() {
        // -1 marks the unread count as not loaded; it is then filled from the "unread_msg_total"
        // preference, defaulting to 0.
        if (getUserService().unreadMsgNum == -1) {
            SuningSP spUtils = SuningSP.getInstance();
            getUserService().unreadMsgNum = spUtils.getPreferencesVal("unread_msg_total", 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBusyWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBusyWebView != null) {
            mBusyWebView.onResume();
        }
        // Clears the flag that setSmarketFlag set, so it lasts until the next resume.
        if (isSmarket) {
            isSmarket = false;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return onActivityBackKeyPressed();
    }

    public void refreshView() {
        mBusyWebView.reload();
    }

    @Override
    public void setIsShotCut(boolean shortCut) {
        isShortCut = shortCut;
    }

    @Override
    public void setLoadingProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void setMenuButtonList(JSONArray arrleft) {
        // A null array clears the menu buttons.
        if (arrleft == null) {
            mMenuManager.setMenuButtonList(null);
            return;
        }
        try {
            int len = arrleft.length();
            // The temporary MenuManager serves only as the outer instance needed to build inner
            // MenuButton objects. The built list is applied to mMenuManager. A JSONException
            // abandons the whole update and keeps the previous buttons.
            MenuManager tmp = new MenuManager(getSuningActivity(), mBusyWebView);
            List<MenuManager.MenuButton> buttonslist = new ArrayList<MenuManager.MenuButton>();
            for (int i = 0; i < len; i++) {
                JSONObject jsonobj = (JSONObject) arrleft.get(i);
                MenuManager.MenuButton button = tmp.new MenuButton(jsonobj);
                buttonslist.add(button);
            }
            mMenuManager.setMenuButtonList(buttonslist);
        } catch (JSONException e) {
            SuningLog.e("showRightButtons", e);
        }
    }

    @Override
    public void setShareInfoStr(String shareInfo) {
    }

    /**
     * 设置页面统计标题，已有标题时先结束上一页面的统计再重新开始
     */
    @Override
    public void setSATitle(String saTitle) {
        // If a statistics title already exists, page statistics are paused and resumed to restart
        // them. Only a non-empty new title replaces it, so an empty one keeps the old title.
        if (! TextUtils.isEmpty(mSATitle)) {
            pagerStatisticsOnPause();
            pagerStatisticsOnResume();
        }
        if (! TextUtils.isEmpty(saTitle)) {
            mSATitle = saTitle;
        }
    }

    @Override
    public void setSmarketFlag(boolean smarketFlag) {
        isSmarket = smarketFlag;
    }

    @Override
    public void showLoadingProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkErrorToast() {
    }

    @Override
    public void showTitle(String title) {
    	mWebviewTitleBar.showTitleTxt(title);
    }
    
    @Override
	public void showTitleFromJsonStr(JSONObject jsonObject) {
		
		// Builds a TitleInfo from the page's JSON and hands it to the title bar.
		TitleInfo info = new TitleInfo(jsonObject);
		mWebviewTitleBar.showTitle(info);
	}

}
