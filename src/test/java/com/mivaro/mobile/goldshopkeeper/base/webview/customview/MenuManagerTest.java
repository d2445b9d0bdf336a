package com.mivaro.mobile.goldshopkeeper.base.webview.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.webview.model.ShareInfo;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The web page's default popup menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuManagerTest {

    @Test
    public void messageCenterItemOpensTheMessageList() throws Exception {
        AppRun.initialized();
        new SuningIntent(AppRun.app()).toHtmlWebview("https://srcmfsit.store-test.example/h5/help.html", "Help");
        SuningLsyBaseActivity screen = (SuningLsyBaseActivity) AppRun.start(AppRun.nextStarted()).get();
        while (AppRun.nextStarted() != null) { }
        MenuManager manager = new MenuManager(screen, null);
        manager.setShareInfo(new ShareInfo());
        WebViewPopupMenu menu = manager.createWebViewMenu(true);
        menu.show(screen.getWindow().getDecorView());

        ReflectionHelpers.<ListView>getField(menu, "listView").performItemClick(null, 0, 0); // the first row, message center
        Intent opened = AppRun.nextStarted();
        assertTrue("nothing started", opened != null);
        assertEquals(NewsListActivity.class.getName(), opened.getComponent().getClassName());
    }
}
