package com.mivaro.mobile.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.share.ui.MultiPicShareActivity;
import com.mivaro.mobile.share.ui.NormalBarcodeShareActivity;
import com.mivaro.mobile.share.ui.ScreenShotShareActivity;
import com.mivaro.mobile.share.ui.ShareActivity;
import com.mivaro.mobile.share.util.FilesUtils;
import com.mivaro.mobile.share.util.ShareUtils;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** The small parts as other screens of the app start them: the share screen of a page's share button, its QR-code, long-image and goods-pictures shares, the web view of a link. */
@RunWith(RobolectricTestRunner.class)
public class SmallPartsJobsTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows the text (or its nearest clickable parent), as a finger would. */
    private static void tapText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        AppRun.settle(500);
    }

    @Test
    public void pagesShareOffersItsChannelsSharesToQqAndCopiesTheLink() throws Exception {
        backend = AppRun.backend("start");
        AppRun.initialized();
        AppRun.settle(500);
        Activity page = Robolectric.setupActivity(Activity.class);
        // as the weex page's share button hands its page on
        Bundle bundle = new Bundle();
        bundle.putString("title", "Winter sale");
        bundle.putString("content", "Today only");
        bundle.putString("webpageUrl", "https://shop.example/sale");
        bundle.putString("imgUrl", "");
        new SuningBaseIntent(page).toShare(bundle);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        Activity share = AppRun.start(started).get();
        AppRun.settle(500);
        List<String> texts = AppRun.visibleTexts(share);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("WeChat", "Moments", "QQ", "QQ Zone")));
        assertFalse(texts.toString(), texts.contains("Weibo"));

        // no WeChat on the device: the user confirms the jump and is told so
        tapText(share, "WeChat");
        AppRun.tap(AppRun.showingDialog(), "positive");
        AppRun.settle(300);
        assertEquals(share.getString(com.mivaro.mobile.goldshopkeeper.R.string.app_share_no_weixin), ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());

        // QQ on the device: the page goes to QQ's SDK (its stand-in reports an error) and the screen closes with the result
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(new ComponentName(ShareUtils.PACKAGE_NAME_QQ, ShareUtils.CLASS_NAME_QQ));
        tapText(share, "QQ");
        if (AppRun.showingDialog() != null && AppRun.showingDialog().isShowing()) {
            AppRun.tap(AppRun.showingDialog(), "positive");
        }
        AppRun.settle(500);
        assertTrue(share.isFinishing());
        assertEquals("0", shadowOf(share).getResultIntent().getStringExtra("qq_share_result"));

        // copying the link: the page's address goes to the clipboard
        Activity again = AppRun.start(started).get();
        AppRun.settle(500);
        tapText(again, "Copy link");
        ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("https://shop.example/sale"));
        assertEquals(again.getString(com.mivaro.mobile.goldshopkeeper.R.string.act_shake_cloudbox_copy_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void qrCodeChannelShowsThePagesCodeAndCloses() throws Exception {
        backend = AppRun.backend("start");
        AppRun.initialized();
        AppRun.settle(500);
        Activity page = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "Winter sale");
        bundle.putString("content", "Today only");
        bundle.putString("webpageUrl", "https://shop.example/sale");
        bundle.putString("barcodeUrl", "https://shop.example/sale?qr=1");
        bundle.putString("shareWays", "1,7");
        new SuningBaseIntent(page).toShare(bundle);
        Activity share = AppRun.start(shadowOf(page).getNextStartedActivity()).get();
        AppRun.settle(500);
        List<String> texts = AppRun.visibleTexts(share);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("WeChat", "QR code")));
        assertFalse(texts.toString(), texts.contains("QQ"));

        tapText(share, "QR code");
        assertTrue(share.isFinishing());
        Intent started = shadowOf(share).getNextStartedActivity();
        assertEquals(NormalBarcodeShareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://shop.example/sale?qr=1", started.getStringExtra("url"));
        Activity barcode = AppRun.start(started).get();
        AppRun.settle(500);
        assertEquals("Today only https://shop.example/sale", ((TextView) barcode.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.product_share_name)).getText().toString());
        assertNotNull(((ImageView) barcode.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_barcode)).getDrawable());
        barcode.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_close).performClick();
        assertTrue(barcode.isFinishing());
    }

    @Test
    public void longImageOfAPageSharesItsScreenshotWithItsCode() throws Exception {
        backend = AppRun.backend("start");
        AppRun.initialized();
        AppRun.settle(500);
        Activity page = Robolectric.setupActivity(Activity.class);
        TextView content = new TextView(page);
        content.setText("Winter sale");
        page.setContentView(content);
        AppRun.settle(300);
        // as the weex page keeps its screenshot, then hands its poster on
        FilesUtils.saveScreenShotViewToDisk(page.getWindow().getDecorView());
        AppRun.settle(1000);
        Bundle bundle = new Bundle();
        bundle.putString("showType", "2");
        bundle.putString("share_title", "Winter sale on all phones");
        bundle.putString("share_url", "https://shop.example/sale");
        bundle.putString("title", "Winter sale");
        bundle.putString("content", "Today only");
        bundle.putString("webpageUrl", "https://shop.example/sale");
        bundle.putString("poster_image_url", "https://img.example/poster.png");
        bundle.putString("poster_barcode_url", "https://shop.example/sale?poster=1");
        new SuningBaseIntent(page).toShare(bundle);
        Activity share = AppRun.start(shadowOf(page).getNextStartedActivity()).get();
        AppRun.settle(500);
        tapText(share, "Long image");
        assertTrue(share.isFinishing());
        Intent started = shadowOf(share).getNextStartedActivity();
        assertEquals(ScreenShotShareActivity.class.getName(), started.getComponent().getClassName());
        Activity poster = AppRun.start(started).get();
        AppRun.settle(1500);
        assertEquals("Winter sal...", ((TextView) poster.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.tv_desc)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_img)).getDrawable());
        assertNotNull(((ImageView) poster.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_barcode)).getDrawable());
        poster.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_close).performClick();
        assertTrue(poster.isFinishing());
    }

    @Test
    public void webViewOfAGoodsLinkLoadsItsPageAndAMissingAddressCloses() throws Exception {
        backend = AppRun.backend("start");
        AppRun.initialized();
        AppRun.settle(500);
        Activity page = Robolectric.setupActivity(Activity.class);
        new com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent(page).toWebview("https://shop.example/terms.html");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        Activity web = AppRun.start(started).get();
        AppRun.settle(500);
        WebView view = web.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.ucwv_webview);
        assertEquals("https://shop.example/terms.html", shadowOf(view).getLastLoadedUrl());
        assertFalse(web.isFinishing());

        new com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent(page).toWebview("");
        Activity empty = AppRun.start(shadowOf(page).getNextStartedActivity()).get();
        AppRun.settle(300);
        assertEquals(empty.getString(com.mivaro.mobile.goldshopkeeper.R.string.ucwv_request_no_data), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void goodsPicturesShareAsOneCardOfThePicturesPicked() throws Exception {
        backend = AppRun.backend("start");
        AppRun.initialized();
        AppRun.settle(500);
        Activity page = Robolectric.setupActivity(Activity.class);
        // as a goods page hands its pictures on (share from the goods detail, 4354)
        Bundle bundle = new Bundle();
        bundle.putInt("shareFrom", com.mivaro.mobile.share.util.ShareUtil.SHARE_FROM_GOODS_DETAIL);
        bundle.putString("title", "Kettle 1.5L");
        bundle.putString("content", "Boils in two minutes");
        bundle.putString("webpageUrl", "https://shop.example/p/1");
        bundle.putString("shareWays", "1,7");
        bundle.putString("new_barcode", "{\"barcodeProductName\":\"Kettle 1.5L\",\"barcodePrice\":\"99\","
                + "\"barcodeUrl\":\"https://shop.example/p/1\",\"picList\":[\"https://img.example/1.png\",\"https://img.example/2.png\"]}");
        new SuningBaseIntent(page).toShare(bundle);
        Activity share = AppRun.start(shadowOf(page).getNextStartedActivity()).get();
        AppRun.settle(500);
        tapText(share, "QR code");
        Intent started = shadowOf(share).getNextStartedActivity();
        assertEquals(MultiPicShareActivity.class.getName(), started.getComponent().getClassName());
        Activity pictures = AppRun.start(started).get();
        AppRun.settle(1000);
        List<String> texts = AppRun.visibleTexts(pictures);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Kettle 1.5L", pictures.getString(com.mivaro.mobile.goldshopkeeper.R.string.sale_price, "99"))));
        assertNotNull(((ImageView) pictures.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_barcode)).getDrawable());
        RecyclerView offered = pictures.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.select_images);
        RecyclerView onCard = pictures.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.selected_images);
        assertEquals(2, offered.getAdapter().getItemCount());

        // the second picture joins the first on the card; the first alone can't be taken off
        offered.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle(300);
        assertEquals(1, onCard.getAdapter().getItemCount());
        offered.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.settle(300);
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(300);
        assertEquals(pictures.getString(com.mivaro.mobile.goldshopkeeper.R.string.share_choose_notice), ShadowToast.getTextOfLatestToast());

        // the card is kept in the pictures
        tapText(pictures, pictures.getString(com.mivaro.mobile.goldshopkeeper.R.string.save));
        AppRun.settle(1000);
        assertEquals(pictures.getString(com.mivaro.mobile.goldshopkeeper.R.string.share_save_success), ShadowToast.getTextOfLatestToast());
        pictures.findViewById(com.mivaro.mobile.goldshopkeeper.R.id.share_close).performClick();
        assertTrue(pictures.isFinishing());

        // no pictures on the goods: the QR code is refused and the share screen stays
        bundle.putString("new_barcode", "{\"barcodeProductName\":\"Kettle 1.5L\",\"picList\":[]}");
        new SuningBaseIntent(page).toShare(bundle);
        Activity again = AppRun.start(shadowOf(page).getNextStartedActivity()).get();
        AppRun.settle(500);
        tapText(again, "QR code");
        assertEquals(again.getString(com.mivaro.mobile.goldshopkeeper.R.string.share_pic_no), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }
}
