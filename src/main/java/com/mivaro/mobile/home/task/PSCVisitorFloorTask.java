/*
 * Fetches the visitor-mode floor configuration from a URL that FloorUtils builds out of the user
 * service's visitor mall CMS URL, sending no body parameters. A reply whose code is "1" is parsed
 * into PSCFloorModelNew. Before that model is passed on, fillBgUrls copies a background image URL
 * from a background floor onto its matching button floor. The title set beforehand decides which
 * pair of floor codes that pass looks for, so setTitle must be called before the task runs.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.FloorUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取无敌金刚区配置楼层
 */
public class PSCVisitorFloorTask extends LsyVisitorHomeSuningJsonTask {

    /**
     * Page title chosen by the caller. The literal "首页" selects the psc_index_* floor pair in
     * fillBgUrls; any other value, including null, selects the psc_mall_* pair.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getUrl() {
        return FloorUtils.getVisitorHomeUrl(BridgeFactory.getInstance()
                .getServiceManager().getPSCUserService().getVisitorMallCmsUrl());
    }

    @Override
    public int getMethod() {
        return 0;
    }



    @Override
    public List<NameValuePair> getRequestBody() {
        // No body parameters; the request relies on the URL alone.
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            PSCFloorModelNew parseData = gson.fromJson(response.toString(), PSCFloorModelNew.class);
            // Only a parsed model with code "1" counts as success. Anything else, including a
            // parse exception below, becomes a failed result with an empty message.
            if (parseData != null && "1".equals(parseData.getCode())) {
                fillBgUrls(parseData);
                result = new BasicNetResult(true, parseData);
            } else {
                result = new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false, "");
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The network error's message becomes the payload of the failed result.
        SuningNetResult result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    /**
     * 枚举判断，填充背景图
     */
    private PSCFloorModelNew fillBgUrls(PSCFloorModelNew bean) {
        // Mutates the model in place and returns the same object. At most one button floor
        // receives a URL, because each assignment breaks out of the loop.
        if (bean.getData() != null) {
            // Holds the picture of the latest psc_index_btnbg floor seen so far, so a background
            // placed before the button can still be applied to it.
            String preBgUrl = "";
            int listSize = bean.getData().size();
            for (int i = 0; i < listSize; i++) {
                PSCFloorModelNew.DataBean data = bean.getData().get(i);
                if (data != null) {
                    // On the home-page path the background floor may come before or right after
                    // the button floor. For example, [btnbg(picA), btn] stores picA at index 0 and
                    // sets it on btn at index 1, while [btn, btnbg(picB)] sets picB by peeking at
                    // index 1.
                    if ("首页".equals(title)) {
                        if ("psc_index_btnbg".equals(data.getModelFullCode())) {
                            // Only the first tag's picture is used; a missing or empty tag list
                            // leaves preBgUrl unchanged.
                            if (data != null && data.getTag() != null && data.getTag().size() > 0 && data.getTag().get(0).getPicUrl() != null) {
                                preBgUrl = data.getTag().get(0).getPicUrl();
                            }
                        } else {
                            if ("psc_index_btn".equals(data.getModelFullCode())){
                                // A background seen earlier takes precedence over one that follows
                                // the button.
                                if (!TextUtils.isEmpty(preBgUrl)){
                                    data.setBgUrl(preBgUrl);
                                    break;
                                }
                                // Bounds check so that a button floor at the end of the list never
                                // peeks past it.
                                if (i + 1 < listSize){
                                    PSCFloorModelNew.DataBean dataTmp = bean.getData().get(i + 1);
                                    if (dataTmp != null && "psc_index_btnbg".equals(dataTmp.getModelFullCode())){
                                        if (dataTmp != null && dataTmp.getTag() != null && dataTmp.getTag().size() > 0 && dataTmp.getTag().get(0).getPicUrl() != null) {
                                            data.setBgUrl(dataTmp.getTag().get(0).getPicUrl());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // For any other title, only a psc_mall_btnbg floor directly after a
                        // psc_mall_fbtn floor counts; a background placed earlier is ignored.
                        if ("psc_mall_fbtn".equals(data.getModelFullCode())){
                            if (i + 1 < listSize){
                                PSCFloorModelNew.DataBean dataTmp = bean.getData().get(i + 1);
                                if (dataTmp != null && "psc_mall_btnbg".equals(dataTmp.getModelFullCode())){
                                    if (dataTmp != null && dataTmp.getTag() != null && dataTmp.getTag().size() > 0 && dataTmp.getTag().get(0).getPicUrl() != null) {
                                        data.setBgUrl(dataTmp.getTag().get(0).getPicUrl());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return bean;
    }

}
