/*
 * Builds a page URL by appending location, account, channel and permission query parameters to it,
 * unless it already carries a cityCode. One static method reads, in turn, the user service's login
 * state, the current store info, the channel info and two function authorities. A logged-in user
 * gets store codes, customer numbers, a channel code and price and cart roles. A guest gets blank
 * fields, with only the visitor city code filled.
 */
package com.mivaro.mobile.study.valvoza;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.net.URLEncoder;

public class AddressHelper {

    @NonNull
    public static String getAddressUrl(Context context, String url) {
        // The url must be non-null, since both the buffer and the contains check dereference it.
        final StringBuffer buffer = new StringBuffer(url);

        // A url that already has a cityCode is returned unchanged, so calling this twice on the
        // same url adds nothing the second time. Every appended parameter starts with '&', so the
        // input is expected to already hold a query part.
        if (!url.contains("cityCode=")) {
            PSCUserService service = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
            // The guest branch also handles a null service, because the login state is only
            // consulted when the service exists.
            if (service != null && PSCUserService.getPSCLoginState()) {
                StoreInfo infoItem = AddressUtil.getCurrentStoreInfo();
                if (infoItem != null) {
                    // The detail address is the only value that is URL-encoded. The code values
                    // are appended as they are, and a null getter result is written as the text
                    // "null".
                    buffer.append("&provCode=")
                            .append(infoItem.getProvCode())
                            .append("&cityCode=")
                            .append(infoItem.getCityCode())
                            .append("&districtCode=")
                            .append(infoItem.getDistrictCode())
                            .append("&town=")
                            .append(infoItem.getTownCode())
                            .append("&addrDetail=")
                            .append(URLEncoder.encode(infoItem.getDetailAddress()))
                            .append("&storeCode=")
                            .append(infoItem.getStoreCode());
                } else {
                    // Without a current store the keys are still written with empty values, so the
                    // set of parameter names stays the same.
                    buffer.append("&provCode=")
                            .append("&cityCode=")
                            .append("&districtCode=")
                            .append("&town=")
                            .append("&addrDetail=")
                            .append("&storeCode=");

                }
                // The channelCode key is appended with no value here, and the next step fills it
                // in.
                buffer.append("&custNo=")
                        .append(service.getCustNo())
                        .append("&employeeStore=")
                        .append(service.getMerchantCustNo())
                        .append("&channelCode=");


                PSCChannal.ChannelTempletBean channelInfo = ChannelManager.getChannelInfo();
                if (channelInfo != null) {
                    buffer.append(channelInfo.getChannelCode());
                } else {
                    buffer.append("");
                }
                // Each authority becomes a 0 or 1 flag. For example, with goods-detail authority
                // but no add-to-cart authority the tail is "&priceRole=1&cartRole=0".
                if (PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_goods_detail)) {
                    buffer.append("&priceRole=1");
                } else {
                    buffer.append("&priceRole=0");
                }
                if (PSCFunctionAuthority.hasFunctionAuthority(context, EmFunctionType.f_shop_add_shopcar)) {
                    buffer.append("&cartRole=1");
                } else {
                    buffer.append("&cartRole=0");
                }
            } else {
                // Guests get priceRole=0 and no cartRole parameter. The cityCode is the visitor
                // city code when a service exists, and empty otherwise.
                buffer.append("&provCode=")
                        .append("&cityCode=")
                        .append(service != null ? service.getVisitorCityCode() : "")
                        .append("&districtCode=")
                        .append("&town=")
                        .append("&addrDetail=")
                        .append("&storeCode=")
                        .append("&custNo=")
                        .append("&channelCode=")
                        .append("&employeeStore=")
                        .append("&priceRole=0");

            }

        }

        return buffer.toString();
    }
}
