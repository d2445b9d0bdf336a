/*
 * Loads the floor template for one page, chosen by the title set before the task runs, and parses
 * the reply with Gson into PSCFloorModelNew. A reply counts as success only when its code is "1".
 * Before it is returned, applyBgUrl copies a background picture URL from a background floor onto
 * the matching button floor. The title is the only state: it picks the URL in getUrl and the floor
 * codes that applyBgUrl looks for, so setTitle has to be called before the request is sent.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.FloorUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 功能：模板接口
 */
public class PSCFloorTask extends SuningJsonTask {

    /**
     * Page title, null until setTitle runs; it is passed as is to FloorUtils.getHomeUrl and
     * compared with the escaped title constant in applyBgUrl.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // There is no body, because every input is carried in the URL built from the title.
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return FloorUtils.getHomeUrl(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike most tasks here, the failure result carries the error's message as its data.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        try {
            PSCFloorModelNew data = new GsonBuilder().create().fromJson(response.toString(), PSCFloorModelNew.class);
            // A parsed model whose code is anything but "1" fails with an empty string as data,
            // the same result as a parse exception.
            if (data != null && "1".equals(data.getCode())) {
                applyBgUrl(data);
                return new BasicNetResult(true, data);
            } else {
                return new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false, "");
        }
    }

    /**
     * 功能：为按钮楼层设置背景图
     */

    private PSCFloorModelNew applyBgUrl(PSCFloorModelNew model) {
        // Walks the floors in list order and stops after the first button floor that gets a URL.
        // For the escaped home title, a psc_index_btnbg floor seen earlier sets bgUrlOld, which
        // the next psc_index_btn floor takes. If no such floor came first, the floor straight
        // after the button is used when it is a psc_index_btnbg floor. Any other title handles
        // only psc_mall_fbtn followed directly by psc_mall_btnbg.
        if (model.getData() != null) {
            int size = model.getData().size();
            // Holds the picture URL of the latest psc_index_btnbg floor seen so far, and stays
            // empty when none had a picture in its first tag.
            String bgUrlOld = "";
            for (int index = 0; index < size; index++) {
                PSCFloorModelNew.DataBean modelBean = model.getData().get(index);
                if (modelBean != null) {
                    if ("\u9996\u9875".equals(title)) {
                        if (modelBean.getModelFullCode().equals("psc_index_btnbg")) {
                            if (modelBean != null && modelBean.getTag() != null && modelBean.getTag().size() > 0
                                    && modelBean.getTag().get(0).getPicUrl() != null) {
                                // Only the first tag's picture is read, and any later tags are
                                // ignored.
                                bgUrlOld = modelBean.getTag().get(0).getPicUrl();
                            }
                        } else if ("psc_index_btn".equals(modelBean.getModelFullCode())) {// 按钮样式
                            if (!TextUtils.isEmpty(bgUrlOld)) {// 新背景
                                modelBean.setBgUrl(bgUrlOld);
                                // Stopping here leaves every later button floor without a copied
                                // background. For example, floors [btnbg(A), btn, btn] give A to
                                // the first btn only.
                                break;
                            } else {// 老背景
                                // Look-ahead case: with floors [btn, btnbg(B)], bgUrlOld is still
                                // empty when btn is reached, so B is taken from the next item. A
                                // button that is the last floor gets nothing.
                                int lastIndex = index + 1;
                                if (lastIndex < size) {
                                    PSCFloorModelNew.DataBean nextModel = model.getData().get(lastIndex);
                                    if (nextModel.getModelFullCode().equals("psc_index_btnbg")) {
                                        if (nextModel != null && nextModel.getTag() != null && nextModel.getTag().size() > 0
                                                && nextModel.getTag().get(0).getPicUrl() != null) {
                                            // The loop breaks only when a picture was found, so a
                                            // button whose next floor has no picture leaves the
                                            // scan running for a later button.
                                            modelBean.setBgUrl(nextModel.getTag().get(0).getPicUrl());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else if ("psc_mall_fbtn".equals(modelBean.getModelFullCode())) {
                        // Non-home pages only look forward, so the background floor must be the
                        // very next item. For example, [fbtn, btnbg(C)] sets C, while [btnbg(C),
                        // fbtn] sets nothing.
                        int lastIndex = index + 1;
                        if (lastIndex < size) {
                            PSCFloorModelNew.DataBean nextModel = model.getData().get(lastIndex);
                            if (nextModel.getModelFullCode().equals("psc_mall_btnbg")) {
                                if (nextModel != null && nextModel.getTag() != null && nextModel.getTag().size() > 0
                                        && nextModel.getTag().get(0).getPicUrl() != null) {
                                    modelBean.setBgUrl(nextModel.getTag().get(0).getPicUrl());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The model is changed in place and the same object is returned; onNetResponse ignores the
        // return value and wraps the model it already holds.
        return model;
    }
}
