/*
 * Builds the popup menu for a web page and runs the chosen action: with no page buttons it offers
 * Home and Refresh, otherwise each page-supplied button becomes an item whose id is its list
 * index. A tap goes home through the page router, reloads the web view, takes the share branch, or
 * calls a JavaScript function named by the button. showMenu clears the share info, then after 100
 * ms on the main looper fills in share defaults and builds and shows the menu, so setShareInfo
 * must be called within that delay for the page's share data to be used.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.webview.model.MenuItem;
import com.mivaro.mobile.lsy.base.webview.model.ShareInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜单管理类
 */
public class MenuManager {

    private SuningLsyBaseActivity mActivity;
    private BusyWebView mBusyWebView;
    /**
     * appType "1" is the only value that lets a custom 100 button become a share item; showMenu's
     * placeholder uses "0".
     */
    protected ShareInfo mShareInfo;
    /**
     * Null or empty selects the default menu; otherwise a button's index here is also the id of
     * its menu item.
     */
    private List<MenuButton> mMenuButtonList;
    /**
     * WebView的原生菜单常量
     */
    /**
     * 首页
     */
    private static final int HOME = 10;
    /**
     * 分享
     */
    private static final int SHARE = 11;
    /**
     * 刷新
     */
    private static final int REFRESH = 12;
    /**
     * 消息
     */
    private static final int NEWS = 13;

    /**
     * Inner, not static, so it is created through a MenuManager instance; each field is null when
     * its key is missing from the JSON.
     */
    public class MenuButton {
        private String title;
        private String param;         // 参数分两种:1.本地UI的约定(如100是分享); 2.是个URL, 则表明是自定义图标
        private String callBack;      // 点击自定义按钮时调用的JS函数名

        public MenuButton(JSONObject buttonObj) {
            title = getString(buttonObj, "title");
            callBack = getString(buttonObj, "callBack");
            param = getString(buttonObj, "params");
        }

        private String getString(JSONObject json, String keyName) {
            String result = null;
            try {
                // getString coerces non-string values, so a numeric params of 100 still yields
                // "100" and matches the built-in codes.
                result = json.getString(keyName);
            } catch (JSONException e) {
                SuningLog.e("getString", e);
            }
            return result;
        }
    }

    public MenuManager(SuningLsyBaseActivity activity, BusyWebView busyWebView) {
        this.mActivity = activity;
        this.mBusyWebView = busyWebView;
    }


    /**
     * 刷新
     */
    private void refresh() {
        mBusyWebView.reload();
    }


    /**
     * 分享
     */
    private void share(ShareInfo shareInfo) {
    }

    private void showWebViewPopupMenu(View view) {
        showWebViewPopupMenu(view, false);
    }

    /**
     * 创建定制的菜单
     */
   public WebViewPopupMenu createWebViewMenu(boolean hasUnreadMsg) {
        if (mActivity == null) {
            return null;
        }
        WebViewPopupMenu popup = new WebViewPopupMenu(mActivity);
        int size = mMenuButtonList == null ? 0 : mMenuButtonList.size();
        // 没有自定义的菜单
        if (size == 0) {
            popup.add(HOME, R.string.lsy_base_act_webview_menu_home)
                    .setIcon(mActivity.getResources().getDrawable(R.mipmap.lsy_base_navi_home));
            popup.add(REFRESH, R.string.lsy_base_act_webview_menu_refresh)
                    .setIcon(mActivity.getResources().getDrawable(R.mipmap.lsy_base_navi_refresh));

            popup.setOnItemSelectedListener(new WebViewPopupMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case HOME:
                            toHome();
                            break;
                        case SHARE:
                            share(mShareInfo);
                            break;
                        case REFRESH:
                            refresh();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // 页面自定义的菜单
            for (int i = 0; i < size; i++) {
                MenuButton button = mMenuButtonList.get(i);
                // A param that is an http or https URL gives an item whose icon string is that URL
                // and whose title is the button's title.
                if (!TextUtils.isEmpty(button.param) && (button.param.startsWith("http://") || button.param.startsWith("https://"))) {
                    MenuItem item = popup.add(i);
                    item.setIconStr(button.param);
                    item.setTitle(button.title);
                } else if ("100".equals(button.param)) { // 100是默认的分享按钮
                    // The share item is added only when appType is "1"; otherwise this index gets
                    // no item, and the same holds for params that match none of the branches.
                    if ("1".equals(mShareInfo.appType)) {
                        popup.add(i, R.string.act_webview_menu_share)
                                .setIcon(mActivity.getResources().getDrawable(R.mipmap.lsy_base_navi_share));
                    }
                } else if ("101".equals(button.param)) {  // 101默认返回主页按钮
                    popup.add(i, R.string.act_webview_menu_home)
                            .setIcon(mActivity.getResources().getDrawable(R.mipmap.lsy_base_navi_home));
                } else if ("102".equals(button.param)) {
                    popup.add(i, R.string.act_webview_menu_refresh)
                            .setIcon(mActivity.getResources().getDrawable(R.mipmap.lsy_base_navi_refresh));
                }
            }
            popup.setOnItemSelectedListener(new WebViewPopupMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MenuItem item) {
                    int itemId = item.getItemId();
                    int size = mMenuButtonList.size();
                    // Ids are list indices, so they normally map straight back; the modulo only
                    // changes ids not below size, e.g. id 7 with 5 buttons picks index 2.
                    itemId = itemId < size ? itemId : itemId % size;
                    MenuButton button = mMenuButtonList.get(itemId);
                    if ("100".equals(button.param)) {
                        share(mShareInfo);
                    } else if ("101".equals(button.param)) {
                        toHome();
                    } else if ("102".equals(button.param)) {
                        refresh();
                    } else {
                        // Any other param, including an icon URL, runs javascript:<callBack>() in
                        // the page; a null callBack is concatenated as the text null.
                        mBusyWebView.loadUrl("javascript:" + button.callBack + "()");
                    }
                }
            });
        }

        return popup;
    }

    /**
     * 设置菜单按钮集合
     */
    public void setMenuButtonList(List<MenuButton> menuButtonList) {
        this.mMenuButtonList = menuButtonList;
    }

    /**
     * 设置分享信息
     */
    public void setShareInfo(ShareInfo shareInfo) {
        this.mShareInfo = shareInfo;
    }

    /**
     * 显示菜单
     */
    public void showMenu(final View view, final String wapTitle, final String wapUrl) {
        // Clearing it means share data set before this call is never used; only a setShareInfo
        // call during the next 100 ms survives.
        mShareInfo = null;
        // 延时100ms后再弹出菜单
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With no share info a placeholder with appType "0" is made; otherwise blank
                // fields are filled from the page title, the page URL with "_1." replaced by "_0."
                // (page_1.html becomes page_0.html), and a default text.
                if (mShareInfo == null) {
                    mShareInfo = new ShareInfo();
                    mShareInfo.appType = "0";
                } else {
                    if (TextUtils.isEmpty(mShareInfo.title)) {
                        mShareInfo.title = wapTitle == null ? "" : wapTitle;
                    }
                    String wapurl = wapUrl == null ? "" : wapUrl;
                    if (TextUtils.isEmpty(mShareInfo.shareurl)) {
                        mShareInfo.shareurl = wapurl.replace("_1.", "_0.");
                    }
                    if (TextUtils.isEmpty(mShareInfo.context)) {
                        mShareInfo.context = mActivity.getString(R.string.act_webview_shareinfo_default);
                    }
                }
                // 是否有未读消息
                boolean hasUnreadMsg = mActivity.getUserService().unreadMsgNum > 0;
                // The unread flag is true when the user service's count is above zero, and it is
                // passed on to menu creation.
                showWebViewPopupMenu(view, hasUnreadMsg);
            }
        }.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * 返回到首页
     */
    public void toHome() {
        Bundle fragmentRouterBundle = new Bundle();
        // Routes to page code "1008" through the module manager with an empty bundle.
        BridgeFactory.getInstance().getModuleManager().pageRouter(mActivity,"1008",fragmentRouterBundle);
    }

    private void showWebViewPopupMenu(View view, boolean hasUnreadMsg) {
        WebViewPopupMenu popup = createWebViewMenu(hasUnreadMsg);
        // 没有菜单项时不弹出
        if (popup == null || popup.size() == 0) {
            return;
        }
        popup.show(view);
    }
}
