/*
 * Runs the same sub-list query and popup flow as the share helper, but after an entry is picked
 * the TK store response is shown in a TKSelectCStoreDialog instead of opening a share screen.
 * queryTongMa stores the product, shows loading and hands CStoreTKHandler to ProductController.
 * The handler hides loading, then either shows the popup built from that stored product or shows
 * an error toast. queryTongMa must therefore be called before any list can be shown.
 */
package com.mivaro.newpos.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.view.SubListPopupWindow;
import com.mivaro.newpos.view.TKSelectCStoreDialog;

import java.util.List;

public class CStoreTkShiSuanUtil implements SubListPopupWindow.OnSubProductSelectCallback {

    private BaseActivity baseActivity;

    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so this object must be
     * created on a thread that has one.
     */
    private CStoreTKHandler mHandler = new CStoreTKHandler();

    private Product mProduct;

    public CStoreTkShiSuanUtil(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }


    private void showSubList(List<Product> list) {
        SubListPopupWindow menuWindow = new SubListPopupWindow(baseActivity, mProduct, list);
        menuWindow.setOnSubProductSelectCallback(this);
        menuWindow.showAtLocation(baseActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onSubProductSelected(Product info) {
        ProductController.getInstance().getTKCStoreProduct(baseActivity, info.getCmmdtyCode(), new ProductController.TKCStoreListener() {
            @Override
            public void processPrice(BaseResultT<List<TKProduct>> response) {
                // Only a null response is dropped; non-OK responses still reach the dialog,
                // converted by OfflineShareUtil.getTKProductList.
                if (null == response) return;
                showCStoreDialog(response);
            }
        });
    }

    public void queryTongMa(Product productMod) {
        mProduct = productMod;
        baseActivity.displayLoading("");
        ProductController.getInstance().querySubList(mProduct.getCommodityCode(), mHandler);
    }

    /**
     * Returns the dialog after show so callers can keep a reference to it.
     */
    public TKSelectCStoreDialog showCStoreDialog(BaseResultT<List<TKProduct>> response) {
        final TKSelectCStoreDialog selectCStoreDialog = new TKSelectCStoreDialog(baseActivity);
        selectCStoreDialog.setData(OfflineShareUtil.getTKProductList(response));
        selectCStoreDialog.show();
        return selectCStoreDialog;
    }

    public class CStoreTKHandler extends Handler {

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Loading is hidden for every message code before dispatch.
            baseActivity.cancelLoading();
            switch (msg.what) {
                // For code 852 obj is cast to a product list; for code 853 obj is cast to error
                // text.
                case 852:
                    List<Product> list = (List<Product>) msg.obj;
                    showSubList(list);
                    break;
                case 853:
                    String resp = (String) msg.obj;
                    baseActivity.displayErrorToast(resp);
                    break;
                default:
                    break;
            }
        }

    }
}
