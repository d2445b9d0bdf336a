/*
 * JSON POST parameters for the kit contents action, with public fields for kit code, area, store,
 * delivery and city, and defaults of type 2 and num 1.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 *  套件详情请求参数
 */
public class RequestPackageCmmParam extends JPostParams {


    /**
     * 域名
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        // Evaluated on each call: DSP when DHConfig.isDhYMG is set, where
        // RequestCouponOfWarrantyParam picks CSF, and DEFAULT otherwise.
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getHost() {
        // The host comes from the shared Configs.mHostUrl, read fresh on each call.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cmmdtydetail/queryKitContents.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     *  商品编码
     */
    public String kitCmmdtyCode;
    /**
     *  地区编码
     */
    public String area;
    /**
     *  查询类型:（1：通用透传数据、2:WAP端 pos 匹配不出商品取1）
     */
    public String type = "2";
    /**
     *  门店
     */
    public String storeCode;
    /**
     *  配送地址 商品编码_12位零售地址编码
     */
    public String delivery;
    /**
     *  购买数量
     */
    public String num = "1";
    /**
     *  城市编码
     */
    public String cityCode;
}
