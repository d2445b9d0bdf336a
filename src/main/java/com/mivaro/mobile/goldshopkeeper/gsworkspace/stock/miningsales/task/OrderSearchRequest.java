package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up purchase orders by the buyer's contact through the order list query.
 */
public class OrderSearchRequest extends GetMiningSalesOrderListTask {

    private final String contact;

    public OrderSearchRequest(String contact) {
        super(new MiningSalesOrderListParam());
        this.contact = contact;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("contact", contact));
        return list;
    }
}
