package com.mivaro.newpos;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.newpos.activity.ProductSearchActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The POS product search: a keyword searched from the keyboard, its results listed. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    private BackendStandIn backend;

    @Before
    public void startApp() {
        AppRun.initialized();
        Common.PROTOCOL = 0; // plain http, so that the backend stand-in answers
        Configs.fitOutRentServerUrl();
        // the store of the POS log-in, as PosManager keeps it
        AppRun.app().getSharedPreferences("IMClerk", Context.MODE_PRIVATE).edit()
                .putString("current_store_info", "{\"cityCode\":\"025\",\"storeCode\":\"7001\"}").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void keywordSearchListsTheGoodsFound() throws Exception {
        backend = AppRun.backend("pos-search");
        Intent intent = new Intent(AppRun.app(), ProductSearchActivity.class).putExtra("search_type", "type_normal");
        Activity screen = AppRun.start(intent).get();
        EditText input = screen.findViewById(R.id.et_search_content);
        input.setText("tv");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(1500);
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("/emall/cpss/search/tv-025-7001-"));
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.visibleTexts(screen).contains("Demo TV 55 inch"));
    }
}
