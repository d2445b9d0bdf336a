/*
 * GET bean for generating a QR login UUID, sent to the IM passport host instead of the main host.
 * image starts false, and systemCode is fixed with no setter. clientUUID and yys are set by the
 * caller.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.payment.config.Configs;

/**
 * 客户端获取二维码登录UUID的bean
 *
 */
public class QryScanQrInfoReq extends JGetParams {

    private boolean image = false;
    private String clientUUID;
    /**
     * Has no setter, so every request built from this bean carries this fixed value.
     */
    private String systemCode = "suningIM";
    private String yys;

    public String getClientUUID() {
        return clientUUID;
    }

    public void setClientUUID(String clientUUID) {
        this.clientUUID = clientUUID;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public String getYys() {
        return yys;
    }

    public void setYys(String yys) {
        this.yys = yys;
    }

    @Override
    public String getAction() {
        return "ids/qrLoginUuidGenerate.htm";
    }

    @Override
    public String getHost() {
        return Configs.IM_PASSPORT_URL;
    }

}
