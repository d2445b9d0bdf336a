/*
 * Builds and shows the overflow menu of a web page. A page may supply its own buttons, parsed into
 * MenuButton, through setMenuButtonList. Otherwise a default set of message center, share, home
 * and refresh is used. showMenu clears the share info and waits 100 ms on the main thread, then
 * fills in missing share fields from the page title and URL and opens the popup. The popup shows
 * an unread dot when there are unread messages. createWebViewMenu reads mShareInfo.appType without
 * a null check, so share info must be set before a menu is built.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.customview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.webview.model.MenuItem;
import com.mivaro.mobile.lsy.base.webview.model.ShareInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.webview.customview.BusyWebView;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面菜单控制
 *
 */
public class MenuManager {
    // 菜单按钮列表
    private List<MenuButton> menuButtons;
    // 组件参数
    private SuningLsyBaseActivity activity;
    // web视图
    private BusyWebView webView;
    // 分享参数
    protected ShareInfo mShareInfo;

    public MenuManager(SuningLsyBaseActivity activity, BusyWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    // 弹出菜单
    private void showWebViewPopupMenu(View v) {
        showMenuPopup(v, false);
    }

    //菜单展示
    private void showMenuPopup(View v, boolean hasMore){
        WebViewPopupMenu popupMenu = createWebViewMenu(hasMore);
        // A menu with no items is not shown, because WebViewPopupMenu.show throws
        // IllegalStateException when empty. This happens when no custom button is recognized, or
        // the only one is share while appType is not "1".
        if (popupMenu.size() == 0){
            return;
        }
        popupMenu.show(v);
    }

    public WebViewPopupMenu createWebViewMenu(boolean hasMore) {
        WebViewPopupMenu popupMenu = new WebViewPopupMenu(activity);
        int menuButtonCount = 0;
        if (menuButtons != null) {
            menuButtonCount = menuButtons.size();
        }
        if (menuButtonCount == 0) {//使用默认菜单
            // Default ids are 10 home, 11 share, 12 refresh and 13 message center. Only the
            // message item gets the unread dot, and picking it opens the message list.
            MenuItem item = popupMenu.add(13, R.string.msg_center_tab, hasMore);
            item.setIcon(activity.getResources().getDrawable(R.mipmap.msg_center_icon));

            // Share appears only when appType is "1". The blank info that showMenu creates uses
            // "0", so share is hidden unless the page supplied its info.
            if ("1".equals(mShareInfo.appType)) {
                item = popupMenu.add(11, R.string.act_webview_menu_share);
                item.setIcon(activity.getResources().getDrawable(R.mipmap.navi_share));
            }

            item = popupMenu.add(10, R.string.act_webview_menu_home);
            item.setIcon(activity.getResources().getDrawable(R.mipmap.navi_home));

            item = popupMenu.add(12, R.string.act_webview_menu_refresh);
            item.setIcon(activity.getResources().getDrawable(R.mipmap.navi_refresh));

            popupMenu.setOnItemSelectedListener(new WebViewPopupMenu.OnItemSelectedListener() {
                public void onItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case 11:
                            MenuManager.this.share(mShareInfo);
                            break;
                        case 10:
                            MenuManager.this.goHome();
                            break;
                        case 12:
                            MenuManager.this.reloadWebView();
                            break;
                        case 13:
                            YunXinUtils.launchNewsListActivity(activity);
                            break;
                        default:
                    }
                }
            });
        } else {
            final List<MenuButton> shownButtons = menuButtons;
            for (int i = 0; i < menuButtonCount; i++) {
                MenuButton mb = menuButtons.get(i);
                // An http(s) params value makes an item with that remote icon and the button's
                // title, and tapping it runs the button's callback. The codes "100", "101" and
                // "102" map to share, home and refresh. Any other value adds no item. Item ids are
                // the button indices, so ids can have gaps where buttons were skipped.
                if (!TextUtils.isEmpty(mb.params) && (mb.params.startsWith("http://") || mb.params.startsWith("https://"))) {
                    MenuItem item  = popupMenu.add(i);
                    item.setIconStr(mb.params);
                    item.setTitle(mb.title);
                } else if ("100".equals(mb.params)) {
                    if ("1".equals(mShareInfo.appType)) {
                        MenuItem item = popupMenu.add(i, R.string.act_webview_menu_share);
                        item.setIcon(activity.getResources().getDrawable(R.mipmap.navi_share));
                    }
                } else if ("101".equals(mb.params)) {
                    MenuItem item = popupMenu.add(i, R.string.act_webview_menu_home);
                    item.setIcon(activity.getResources().getDrawable(R.mipmap.navi_home));
                } else if ("102".equals(mb.params)) {
                    MenuItem item = popupMenu.add(i, R.string.act_webview_menu_refresh);
                    item.setIcon(activity.getResources().getDrawable(R.mipmap.navi_refresh));
                }
            }
            popupMenu.setOnItemSelectedListener(new WebViewPopupMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MenuItem item) {
                    int intentItem = item.getItemId();
                    // The list the popup was built from is read at tap time, so a later
                    // replacement of menuButtons does not shift the id.
                    int menuSize = shownButtons.size();
                    // Ids are indices below the list size, so this wrap only applies if the list
                    // shrank after the build. For example, id 5 with 3 buttons maps to index 2.
                    if (intentItem >= menuSize) {
                        intentItem = intentItem % menuSize;
                    }
                    MenuButton mb = shownButtons.get(intentItem);
                    if ("100".equals(mb.params)) {
                        MenuManager.this.share(mShareInfo);
                    } else if ("101".equals(mb.params)) {
                        MenuManager.this.goHome();
                    } else if ("102".equals(mb.params)) {
                        MenuManager.this.reloadWebView();
                    } else {
                        // Calls the page's JavaScript function named by callBack with no
                        // arguments. For example, "onMenu" loads "javascript:onMenu()".
                        MenuManager.this.webView.loadUrl("javascript:" + mb.callBack + "()");
                    }
                }
            });
        }
        return popupMenu;
    }

    // 单个菜单项
    public class MenuButton {
        private String title;
        private String callBack;
        private String params;

        /**
         * JSONObject.getString throws for a missing key, so a missing field is logged and left
         * null. A null params adds no menu item, and a null title hides the title text.
         */
        public MenuButton(JSONObject mb) {
            title = getJsonString(mb,"title");
            callBack = getJsonString(mb,"callBack");
            params = getJsonString(mb,"params");
        }

        private String getJsonString(JSONObject json, String key) {
            String value = null;
            try {
                value = json.getString(key);
            } catch (JSONException e) {
              SuningLog.e("getString", e);
            }
            return value;
        }
    }

    /**
     * A null or empty list makes the next menu fall back to the default items.
     */
    public void setMenuButtonList(List<MenuButton> buttons) {
        this.menuButtons = buttons;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        mShareInfo = shareInfo;
    }

    /*
     * 展示菜单，菜单标题和链接
     */
    public void showMenu(final View v, final String title, final String url) {
        // 刷新分享信息
        mShareInfo = null;
        // 显示菜单按钮
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (mShareInfo == null) {
                    mShareInfo = new ShareInfo();
                    mShareInfo.appType = "0";
                } else {
                    if (TextUtils.isEmpty(mShareInfo.title)) {
                        String param = title == null ? "" : title;
                        mShareInfo.title = param;
                    }
                    String param = url == null ? "" : url;
                    if (TextUtils.isEmpty(mShareInfo.shareurl)) {
                        // Every "_1." in the page URL becomes "_0.", so "p_1.html" is shared as
                        // "p_0.html".
                        mShareInfo.shareurl = param.replace("_1.", "_0.");
                    }
                    if (TextUtils.isEmpty(mShareInfo.context)) {
                        mShareInfo.context = activity.getString(R.string.act_webview_shareinfo_default);
                    }
                }

                // The unread flag only reaches the default message item. With custom buttons it
                // has no visible effect.
                boolean hasMsg = activity.getUserService().unreadMsgNum > 0;
                showMenuPopup(v, hasMsg);
            }
        };
        handler.sendEmptyMessageDelayed(0, 100);
    }

    // 分享
    private void share(ShareInfo shareInfo) {
        // The third argument joins title and text with a comma, so "Sale" and "Half price" give
        // "Sale,Half price".
        new SuningIntent(activity).toShare(shareInfo.title, shareInfo.context, shareInfo.title + "," + shareInfo.context, shareInfo.shareurl, shareInfo.shareimg, "", -1,
                null, null, 1000, Boolean.FALSE);
    }

    // 首页
    private void goHome() {
        new SuningIntent(activity).toHome(null);
    }

    // 当前页面刷新
    private void reloadWebView() {
        webView.reload();
    }
}
