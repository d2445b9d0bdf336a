/*
 * Uploads one local image file and reports the outcome to a listener on the UI thread. A lazily
 * created shared instance builds a CommonImageUploadParam from the bucket and name, then hands it
 * with the file to OkHttpManager, and a StringCallBack reads the reply. A transport error, a reply
 * whose retFlag is not "1", and an unparseable reply all end in fail. Only retFlag "1" ends in
 * success, with the data string.
 */
package com.mivaro.payment.processor.share;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.payment.BaseActivity;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadController {

    private static ImageUploadController instance;

    private ImageUploadController() {

    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ImageUploadController getInstance() {
        if (instance == null) {
            instance = new ImageUploadController();
        }
        return instance;
    }

    /**
     * @param filePath   文件路径
     * @param bucketName 桶名
     * @param name       发送到服务器的文件名
     */
    public void uploadImage(final BaseActivity context, String filePath, String bucketName, String name, final OnUploadResultListener listener) {
        CommonImageUploadParam param = new CommonImageUploadParam(bucketName, name);
        OkHttpManager.getInstance().httpUploadPic(param, true, new StringCallBack(context) {

            @Override
            public void onError(Call call, Response response, Exception e, final String s) {
                // Each listener call is posted to the activity's UI thread, so listener code can
                // touch views; a null listener means the outcome is dropped.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.fail(s);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                try {
                    JSONObject json = new JSONObject(s);
                    // getString throws JSONException when the key is absent, so a reply lacking
                    // retFlag, data or errorMessage falls to the catch below and reports fail with
                    // an empty message.
                    String retFlag = json.getString("retFlag");
                    String message;
                    // Example: {"retFlag":"1","data":"u"} gives success("u"), while
                    // {"retFlag":"0","errorMessage":"too big"} gives fail("too big").
                    if ("1".equals(retFlag)) {
                        message = json.getString("data");
                        final String url = message;
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.success(url);
                                }
                            }
                        });
                    } else {
                        message = json.getString("errorMessage");
                        final String msg = message;
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.fail(msg);
                                }
                            }
                        });
                    }

                } catch (JSONException e) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.fail("");
                            }
                        }
                    });
                }
            }
        }, new File(filePath));
    }

    public interface OnUploadResultListener {

        void success(String url);

        void fail(String msg);
    }

}
