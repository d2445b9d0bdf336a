/*
 * Parameter bean for a JSON call to /cart1/sendChatMessage.do on Configs.mHostUrl. The caller sets
 * receiver, contents, creator and cardId through the setters. There is no explicit constructor, so
 * every field is null until it is set.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class YhzyUrgingReq extends JPostParams {

    private String receiver;
    private String contents;
    private String creator;
    private String cardId;

    /**
     * The path has no host; getHost supplies the base separately.
     */
    @Override
    public String getAction() {
        return "/cart1/sendChatMessage.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * Always true, so this request is always marked as JSON.
     */
    @Override
    public boolean isJson() {
        return true;
    }


    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

}
