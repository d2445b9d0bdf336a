package com.mivaro.mobile.ucwv;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page (activity, fragment or view) that hosts a SuningWebView: the web page's plugins and
 * the web view call it for title, menu, loading progress, sharing and closing.
 */
public interface SNPluginInterface {

    void showTitle(String title);

    void showTitleFromJsonStr(JSONObject jsonObject);

    void setSATitle(String title);

    String getPageTitle();

    void enableTitleShow(boolean isShow);

    void setMenuButtonList(JSONArray jsonArray);

    void setShareInfoStr(String shareInfo);

    void setSmarketFlag(boolean isSmarket);

    void setIsShotCut(boolean isShortCut);

    boolean isShortCut();

    boolean isNotClose();

    void enablePullRefresh(boolean enable);

    void showLoadingProgress();

    void setLoadingProgress(int progress);

    void hideLoadingProgress();

    void callCustomBlock(String params);

    boolean onWebviewBackKeyPressed();

    void finishSelf();
}
