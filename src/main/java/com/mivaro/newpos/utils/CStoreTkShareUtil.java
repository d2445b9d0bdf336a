/*
 * Drives a share flow for a product. queryTongMa stores the product, shows loading and asks
 * ProductController for a sub-list, whose reply arrives in CStoreTKHandler. A list reply is shown
 * in a bottom popup with this object as the selection callback. Picking an entry fetches TK store
 * data for its code and opens the commodity share screen with parameters built from the first
 * result. mProduct is only set by queryTongMa and is passed to the popup, so queryTongMa must run
 * before the handler shows the list.
 */
package com.mivaro.newpos.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.view.SubListPopupWindow;

import java.util.List;

public class CStoreTkShareUtil implements SubListPopupWindow.OnSubProductSelectCallback {

    private BaseActivity baseActivity;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so the
     * constructor must run on a thread that has one.
     */
    private CStoreTKHandler mHandler = new CStoreTKHandler();

    private Product mProduct;

    public CStoreTkShareUtil(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Null, non-OK or empty-data responses yield an empty parameter object; otherwise only the
     * first TKProduct is used.
     */
    public static CommodityShareIntentParam getParam(BaseResultT<List<TKProduct>> response) {
        if (null == response || !response.isOK || CommUtil.isEmpty(response.data)) {
            return new CommodityShareIntentParam();
        }
        return OfflineShareUtil.getParam(response.data.get(0));

    }

    private void showSubList(List<Product> list) {
        SubListPopupWindow menuWindow = new SubListPopupWindow(baseActivity, mProduct, list);
        menuWindow.setOnSubProductSelectCallback(this);
        menuWindow.showAtLocation(baseActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void goToCommodityShareActivity(CommodityShareIntentParam params) {
        OfflineShareUtil.goToCommodityShareActivity(baseActivity, params);
    }

    @Override
    public void onSubProductSelected(Product info) {
        ProductController.getInstance().getTKCStoreProduct(baseActivity, info.getCmmdtyCode(), new ProductController.TKCStoreListener() {
            @Override
            public void processPrice(BaseResultT<List<TKProduct>> response) {
                // Only a null response is dropped; non-OK responses still go through getParam and
                // open the screen with empty parameters.
                if (null == response) return;
                goToCommodityShareActivity(getParam(response));
            }
        });
    }

    public void queryTongMa(Product productMod) {
        mProduct = productMod;
        baseActivity.displayLoading("");
        ProductController.getInstance().querySubList(mProduct.getCommodityCode(), mHandler);
    }

    public class CStoreTKHandler extends Handler {

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Loading is hidden before the switch, so it closes for every message code, including
            // unknown ones.
            baseActivity.cancelLoading();
            switch (msg.what) {
                // For code 852 obj is cast to a product list; for code 853 obj is cast to error
                // text for a toast.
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
