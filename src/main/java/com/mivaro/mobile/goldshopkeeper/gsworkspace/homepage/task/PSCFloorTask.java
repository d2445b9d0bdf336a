/*
 * Request task whose URL is derived from the logged-in store's workbench index URL and whose reply
 * is parsed into PSCFloorModelNew. A reply counts as a success only when its code is "1". The
 * title is never sent; it is only stored through setTitle and read back with getTitle.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

import org.json.JSONObject;

public class PSCFloorTask extends SuningJsonTask {

    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // There are no body parameters; null is returned rather than an empty list.
        return null;
    }

    @Override
    public String getUrl() {
        // The URL is rebuilt from the store info on every call. An empty or null workbench URL
        // gives an empty string. A URL containing api/app has every occurrence replaced, so a path
        // ending /api/app/index becomes /app/home/index. Any other URL is used unchanged.
        if (!TextUtils.isEmpty(BaseLoginManager.getStoreInfo().getWorkbenchIndexUrl())) {
            if (BaseLoginManager.getStoreInfo().getWorkbenchIndexUrl().contains("api/app")) {
                return BaseLoginManager.getStoreInfo().getWorkbenchIndexUrl().replace("api/app", "app/home");
            } else {
                return BaseLoginManager.getStoreInfo().getWorkbenchIndexUrl();
            }
        } else {
            return "";
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        return new BasicNetResult(false, volleyError.getMessage());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        try {
            PSCFloorModelNew bean = new GsonBuilder().create().fromJson(json.toString(), PSCFloorModelNew.class);
            // A null bean or one with any other code becomes a failed result with an empty
            // message, as does a parse exception.
            if (bean != null && "1".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false, "");
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
