/*
 * Parameter object for a POST to sawp/djDic/queryDjDictionaryItem on Configs.YMG_URL, carrying one
 * itemType value that is set once in the constructor.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class GetShortQRCodeUrlParam extends JPostParams {

    public String itemType;

    public GetShortQRCodeUrlParam(String itemTypeValue) {
        this.itemType = itemTypeValue;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "sawp/djDic/queryDjDictionaryItem";
    }
}
