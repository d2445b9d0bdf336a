/*
 * Sends warranty requests (add, cart query, warranty query, invoice save, submit) and an
 * electronic member check to the server, passing each caller's JsonCallBack to the HTTP call
 * unchanged. One lazily created instance is shared through getInstance. addWarranty and
 * queryWarranty go through the inherited httpCallUI, while the other methods call OkHttpManager
 * directly. When DHConfig.isDhYMG is set, the cart query and the invoice save are first copied
 * into their _DH request types, which carry only the fields copied here.
 */
package com.mivaro.newpos.control;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.processor.MemberVerifyRequest;
import com.mivaro.newpos.processor.warranty.AddWarrantyRequest;
import com.mivaro.newpos.processor.warranty.CartWarrantyRequest;
import com.mivaro.newpos.processor.warranty.CartWarrantyRequest_DH;
import com.mivaro.newpos.processor.warranty.SaveWarrantyInvoiceRequest;
import com.mivaro.newpos.processor.warranty.SaveWarrantyInvoiceRequest_DH;
import com.mivaro.newpos.processor.warranty.SubmitWarrantyRequest;
import com.mivaro.newpos.processor.warranty.WarrantyRequest;

public class WarrantyController extends WarrantyBaseController {

    /**
     * volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly constructed controller.
     */
    private volatile static WarrantyController instance;

    private WarrantyController() {
    }

    public static WarrantyController getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (WarrantyController.class) {
                if (instance == null) {
                    instance = new WarrantyController();
                }
            }
        }
        return instance;
    }

    public void addWarranty(AddWarrantyRequest request, JsonCallBack jsonCallBack) {
        httpCallUI(request, jsonCallBack);
    }

    public void queryCartWarranty(CartWarrantyRequest request, JsonCallBack jsonCallBack) {
        if (DHConfig.isDhYMG) {
            // Builds a fresh _DH request holding only the cart and customer numbers; any other
            // values on the incoming request are not forwarded.
            CartWarrantyRequest_DH request_dh = new CartWarrantyRequest_DH();
            request_dh.setCartNo(request.getCartNo());
            request_dh.setCustomerNo(request.getCustomerNo());
            OkHttpManager.getInstance().httpCall(request_dh, jsonCallBack);
        } else {
            OkHttpManager.getInstance().httpCall(request, jsonCallBack);
        }
    }

    public void queryWarranty(WarrantyRequest request, JsonCallBack jsonCallBack) {
        httpCallUI(request, jsonCallBack);
    }

    public void saveWarrantyInvoice(SaveWarrantyInvoiceRequest request, JsonCallBack jsonCallBack) {
        if (DHConfig.isDhYMG) {
            // Copies the cart number, the customer number and the three invoice fields (title,
            // type and taxpayer number) into the _DH request before sending it.
            SaveWarrantyInvoiceRequest_DH request_dh = new SaveWarrantyInvoiceRequest_DH();
            request_dh.setCartNo(request.getCartNo());
            request_dh.setCustomerNo(request.getCustomerNo());
            request_dh.setInvoiceTitle(request.getInvoiceTitle());
            request_dh.setInvoiceType(request.getInvoiceType());
            request_dh.setTaxPayerNo(request.getTaxPayerNo());
            OkHttpManager.getInstance().httpCall(request_dh, jsonCallBack);
        } else {
            OkHttpManager.getInstance().httpCall(request, jsonCallBack);
        }
    }

    public void submitWarranty(SubmitWarrantyRequest request, JsonCallBack jsonCallBack) {
        OkHttpManager.getInstance().httpCall(request, jsonCallBack);
    }

    public void verifyElectronicMember(MemberVerifyRequest request, JsonCallBack jsonCallBack) {
        OkHttpManager.getInstance().httpCall(request, jsonCallBack);
    }
}
