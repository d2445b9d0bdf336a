/*
 * Uploads one local image file through the shared OkHttpManager and reports the outcome to an
 * OnUploadResultListener on the activity's UI thread. uploadImage and uploadImage2 run the same
 * flow and differ only in the parameter type they build, and so in the server action they reach. A
 * transport error passes the framework's error text to fail. A successful response is parsed as
 * JSON: retFlag equal to "1" passes the data string to success, any other retFlag passes
 * errorMessage to fail, and JSON that cannot be parsed or lacks those fields passes an empty
 * string to fail.
 */
package com.mivaro.newpos.community;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.newpos.BaseActivity;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadController {
    /**
     * Created lazily on the first getInstance call, with no locking around the null check.
     */
    private static ImageUploadController instance;

    private ImageUploadController() {
    }

    public static ImageUploadController getInstance() {
        if (instance == null) {
            instance = new ImageUploadController();
        }
        return instance;
    }

    /**
     * The context must be a BaseActivity because every result is posted back through its
     * runOnUiThread. imagePath is wrapped in a File and handed to httpUploadPic along with the
     * bucket and name parameters, and a null listener makes every outcome silently dropped.
     */
    public void uploadImage(final BaseActivity context, final String imagePath,
                            final String bucketName, final String name,
                            final OnUploadResultListener listener) {
        OkHttpManager manager = OkHttpManager.getInstance();
        CommonImageUploadParam param = new CommonImageUploadParam(bucketName, name);
        manager.httpUploadPic(param,
                true, new StringCallBack(context) {
                    @Override
                    public void onError(Call call, Response response, Exception e, final String errorMsg) {
                        // Posting through runOnUiThread lets the listener touch views whichever
                        // thread the callback arrives on.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.fail(errorMsg);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        // Lets the StringCallBack base class run its own success handling before
                        // the body is parsed here.
                        super.onSuccess(response, call, response1);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only the exact string "1" marks success; for example "0" or "true"
                            // go to the errorMessage branch, and a missing retFlag throws into the
                            // catch below.
                            boolean retFlag = jsonObject.getString("retFlag").equals("1");
                            if (retFlag) {
                                // The data field is taken as the uploaded image's url; if it is
                                // absent, getString throws and the caller gets fail with an empty
                                // message rather than success.
                                final String url = jsonObject.getString("data");
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.success(url);
                                        }
                                    }
                                });
                            } else {
                                // A failure response without errorMessage also throws into the
                                // catch, so the listener then receives an empty string.
                                final String errorMsg = jsonObject.getString("errorMessage");
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.fail(errorMsg);
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON yields fail with an empty string, so callers need
                            // their own fallback text when msg is empty.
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
                }, new File(imagePath));
    }

    /**
     * Same flow and result handling as uploadImage, but built on CommonImageUploadParam2, so the
     * request goes to upload.do instead of uploadUIMGImage.do.
     */
    public void uploadImage2(final BaseActivity context, final String imagePath,
                             final String bucketName, final String name,
                             final OnUploadResultListener listener) {
        OkHttpManager manager = OkHttpManager.getInstance();
        CommonImageUploadParam2 param = new CommonImageUploadParam2(bucketName, name);
        manager.httpUploadPic(param,
                true, new StringCallBack(context) {
                    @Override
                    public void onError(Call call, Response response, Exception e, final String errorMsg) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.fail(errorMsg);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        super.onSuccess(response, call, response1);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean retFlag = jsonObject.getString("retFlag").equals("1");
                            if (retFlag) {
                                final String url = jsonObject.getString("data");
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.success(url);
                                        }
                                    }
                                });
                            } else {
                                final String errorMsg = jsonObject.getString("errorMessage");
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.fail(errorMsg);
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
                }, new File(imagePath));
    }

    /**
     * success receives the response's data string; fail receives the framework or server error
     * text, or an empty string when the body could not be read.
     */
    public interface OnUploadResultListener {
        void success(String url);

        void fail(String msg);
    }

}
