package com.mivaro.newpos;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.newpos.activity.ProductSearchActivity;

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
    public void startApp() throws Exception {
        backend = AppRun.backend("pos-search"); // before the app makes its HTTP clients
        AppRun.initialized();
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
        Intent intent = new Intent(AppRun.app(), ProductSearchActivity.class).putExtra("search_type", "type_normal");
        Activity screen = AppRun.start(intent).get();
        EditText input = screen.findViewById(R.id.et_search_content);
        input.setText("tv");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(1500);
        // over https, as PosManager.init sets the POS plug-in up
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("https://cpsssit.store-test.example/emall/cpss/search/tv-025-7001-"));
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.visibleTexts(screen).contains("Demo TV 55 inch"));
    }
}
