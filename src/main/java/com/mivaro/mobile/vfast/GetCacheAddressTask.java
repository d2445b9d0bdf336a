/*
 * Requests the download details of one resource and turns the JSON reply into a NativeResource for
 * CacheDownloadManager.saveOrUpdateResource. The URL carries the sourceId, the caller's local
 * version and the preview flag.
 */
package com.mivaro.mobile.vfast;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.vfast.config.VfastUrl;
import com.mivaro.mobile.vfast.model.NativeResource;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCacheAddressTask extends SuningJsonTask {
    /**
     * FLAG_PREVIEW makes the manager broadcast the preview action and reset the stored version to
     * 0 first.
     */
    public static final int FLAG_NOT_PREVIEW = 0;
    public static final int FLAG_PREVIEW = 1;
    private int sourceId;
    private int version;
    private int typePreview;

    public GetCacheAddressTask(int sourceId, int version, int typePreview) {
        this.sourceId = sourceId;
        this.version = version;
        this.typePreview = typePreview;
    }

    @Override
    public String getUrl() {
        // Example: sourceId 12, version 3 and typePreview 0 give a path ending in
        // staticmanage/getStaticResShowByAppid_12_3_1_0_1.html after the VfastUrl prefix.
        return VfastUrl.VFAST_SUNING_COM
                + "staticmanage/getStaticResShowByAppid_" + sourceId + "_" + version + "_1_"
                + typePreview + "_1.html";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A failed result, which CacheDownloadManager.onResult ignores.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        NativeResource nativeResource = new NativeResource();
        // A missing code reads as "-1". Any code other than "0" still yields a successful result
        // whose resource has only typePreview set.
        String code = json.optString("code", "-1");
        if ("0".equals(code)) {
            JSONObject ret = json.optJSONObject("data");
            int sourceId = ret.optInt("sourceId");
            String resourceAddress = ret.optString("resourceAddress");
            String packageType = ret.optString("packageType");
            String sourceForceFlag = ret.optString("sourceForceFlag");
            String md5Key = ret.optString("md5Key");
            // maxversion becomes the resource version, the target version the download is tagged
            // with.
            int maxversion = ret.optInt("maxversion");
            String downLimit = ret.optString("downLimit");
            StringBuilder rUrls = new StringBuilder();
            JSONArray urls = ret.optJSONArray("urlList");
            if (urls != null) {
                // Non-empty resourceUrl values are joined, each followed by ";". For example, "a"
                // and "b" give "a;b;".
                for (int i = 0; i < urls.length(); i++) {
                    JSONObject urlObj = urls.optJSONObject(i);
                    String resourceUrl = urlObj.optString("resourceUrl");
                    if (!TextUtils.isEmpty(resourceUrl)) {
                        rUrls.append(resourceUrl);
                        rUrls.append(";");
                    }
                }
            }

            nativeResource.setSourceId(sourceId);
            nativeResource.setChannelName(resourceAddress);
            nativeResource.setVersion(maxversion);
            nativeResource.setUrls(rUrls.toString());
            nativeResource.setDownLimit(downLimit);
            nativeResource.setForceFlag(sourceForceFlag);
            nativeResource.setPackageType(packageType);
            nativeResource.setMd5(md5Key);
        }
        nativeResource.setTypePreview(typePreview);
        return new BasicNetResult(true, nativeResource);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body parameters are sent.
        return null;
    }

}
