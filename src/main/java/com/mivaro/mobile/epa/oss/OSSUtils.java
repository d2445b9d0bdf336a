package com.mivaro.mobile.epa.oss;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mivaro.mobile.epa.NetworkKits.net.VolleyRequestController;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epa.oss.model.BasicBean;
import com.mivaro.mobile.epa.oss.net.BasicBeanRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片上传到对象存储：先向网关申请上传地址（每个文件一个uploadUrl和objectId），
 * 再逐个PUT文件，全部成功后回调 key -> objectId。
 */
public class OSSUtils {
    private static final OSSUtils instance = new OSSUtils();

    public interface IOSSSuccess {
        void success(Map<String, String> result);
    }

    public interface IFail {
        void fail(String reason);
    }

    public static OSSUtils getInstance() {
        return instance;
    }

    /**
     * 按指定的鉴权类型上传（FTPGS网关）
     */
    public void getAndUploadFTPGS(String authType, List<String> fileTypes, Map<String, byte[]> files, IOSSSuccess success, IFail fail) {
        requestAuthAndUpload(authType, fileTypes, files, success, fail, null);
    }

    /**
     * 按业务类型上传（收银台H5选图等）
     */
    public void getAndUpload(String businessType, List<String> fileTypes, Map<String, byte[]> files, IOSSSuccess success, IFail fail) {
        requestAuthAndUpload(businessType, fileTypes, files, success, fail, null);
    }

    /**
     * 人脸/身份证核验的图片上传；extraParams（可为null）随申请上传地址的请求一起提交
     */
    public void fvissOssUpload(List<String> fileTypes, Map<String, byte[]> files, IOSSSuccess success, IFail fail,
                               Map<String, String> extraParams) {
        requestAuthAndUpload("fvissOssAuth", fileTypes, files, success, fail, extraParams);
    }

    private void requestAuthAndUpload(String authType, List<String> fileTypes, final Map<String, byte[]> files,
                                      final IOSSSuccess success, final IFail fail, Map<String, String> extraParams) {
        String url = Environment_Config.getInstance().getFTIS2Url(true, Environment_Config.FTIS2ServerName.basic) + "oss/getUploadAuth";
        Map<String, String> params = new HashMap<>();
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        params.put("authType", authType);
        params.put("fileTypes", TextUtils.join(",", fileTypes));
        params.put("fileCount", String.valueOf(files.size()));
        BasicBeanRequest request = new BasicBeanRequest(Request.Method.POST, url, params, new Response.Listener<BasicBean>() {
            @Override
            public void onResponse(BasicBean bean) {
                JSONArray infos = bean.getResult().optJSONArray("uploadInfos");
                if (!"0000".equals(bean.getResponseCode()) || infos == null || infos.length() < files.size()) {
                    fail.fail(bean.getResponseMsg());
                    return;
                }
                List<String> keys = new ArrayList<>(files.keySet());
                upload(keys, 0, infos, files, new HashMap<String, String>(), success, fail);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail.fail(String.valueOf(error.getMessage()));
            }
        });
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    private void upload(final List<String> keys, final int index, final JSONArray infos, final Map<String, byte[]> files,
                        final Map<String, String> result, final IOSSSuccess success, final IFail fail) {
        if (index >= keys.size()) {
            success.success(result);
            return;
        }
        JSONObject info = infos.optJSONObject(index);
        final String key = keys.get(index);
        final String objectId = info == null ? "" : info.optString("objectId");
        String uploadUrl = info == null ? "" : info.optString("uploadUrl");
        if (TextUtils.isEmpty(uploadUrl) || TextUtils.isEmpty(objectId)) {
            fail.fail("upload info missing");
            return;
        }
        final byte[] body = files.get(key);
        Request<Integer> put = new Request<Integer>(Request.Method.PUT, uploadUrl, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fail.fail(String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            public byte[] getBody() {
                return body;
            }

            @Override
            public String getBodyContentType() {
                return "application/octet-stream";
            }

            @Override
            protected Response<Integer> parseNetworkResponse(NetworkResponse response) {
                return Response.success(response.statusCode, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(Integer statusCode) {
                result.put(key, objectId);
                upload(keys, index + 1, infos, files, result, success, fail);
            }
        };
        VolleyRequestController.getInstance().addToRequestQueue(put);
    }
}
