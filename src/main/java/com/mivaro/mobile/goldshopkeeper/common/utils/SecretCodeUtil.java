/*
 * Detects a shared secret code in the clipboard text, expands it to a full link in the background,
 * and shows a product dialog built from that link's query parameters. checkHasSecretCode must run
 * on a thread with a Looper: it stores the title in a static field, clears the clipboard and
 * starts the redirect lookup. The lookup's result returns through a Handler to resolveSecretCode
 * and then showSecretCodeJumpDialog. The static dialog field and the secretCodeSelfCanSee
 * preference are shared between the dialog builder and its listeners.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.apache.http.HttpHost;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public class SecretCodeUtil {

    /**
     * Written by checkHasSecretCode and read later when the dialog is built after the lookup. Each
     * new check overwrites it.
     */
    private static String msgTitle;

    /**
     * Holds the latest dialog. The button listeners dismiss whatever dialog this field refers to
     * at click time.
     */
    private static Dialog secretCodeDialog;

    public static void checkHasSecretCode(Activity activity) {
        String msg = getClipboardContent(activity);

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Text without the share prefix string is ignored, and the clipboard is left as is.
        if (msg.contains(activity.getResources().getString(R.string.share_secret_code_prefix))) {
            // The title is the text between the first 【 and the last 】, so "ab【Ring】cd" gives
            // "Ring". Without a properly ordered pair, a default title string is used.
            if (msg.contains("【") && msg.indexOf("【") < msg.lastIndexOf("】")) {
                msgTitle = msg.substring(msg.indexOf("【") + 1, msg.lastIndexOf("】"));
            } else {
                msgTitle = activity.getResources().getString(R.string.has_secret_code);
            }
        } else {
            return;
        }

        // Needs at least two occurrences of the yuan string. The code is the text between the
        // first and last occurrence, starting one char after the first, so occurrences at index 10
        // and 17 give chars 11 to 16. With fewer occurrences nothing is looked up and the
        // clipboard is kept.
        if (msg.indexOf(activity.getString(R.string.global_yuan)) < msg.lastIndexOf(activity.getString(R.string.global_yuan))) {
            String slicedMsg = msg.substring(msg.indexOf(activity.getString(R.string.global_yuan)) + 1,
                    msg.lastIndexOf(activity.getString(R.string.global_yuan)));
            getLongUrl(SuningUrl.T_SUNING_CN + slicedMsg, activity);

            // Clearing right after starting the lookup means the next check finds no code and does
            // not start the lookup again.
            clearClipBoard(activity);

            return;
        }
    }

    /**
     * 清除剪切板的内容
     */
    private static void clearClipBoard(Activity activity) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, null);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 获取当前剪切板的内容
     *
     * @return 剪切板文本，无内容或出错时返回null
     */
    private static String getClipboardContent(Activity activity) {
        String content = null;
        try {
            ClipboardManager manager = (ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clipData;
            if (!manager.hasPrimaryClip()) {
                return null;
            } else {
                clipData = manager.getPrimaryClip();
            }

            // Only the first clip item is read, coerced to text. Any exception is logged and null
            // is returned.
            CharSequence text = clipData.getItemAt(0).coerceToText(activity);

            SuningLog.i("clipboard content", text.toString());

            content = text.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    // 获取重定向后的长链接
    private static void getLongUrl(final String pre, final Activity activity) {
        // new Handler() binds to the calling thread's Looper, so the dialog is built on that
        // thread. Only message 9091 carries a URL and is acted on; any other code, 9092 included,
        // goes to default and is ignored.
        final Handler tempHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 9091:
                        resolveSecretCode((String) msg.obj, activity);
                        break;
                    default:
                        break;
                }
            }
        };

        new AsyncTask<Void, Integer, String>() {
            @Override
            protected String doInBackground(Void... voids) {

                String redirectUrl = "";

                // set http params
                HttpParams httpParams = new BasicHttpParams();
                // Redirects, including circular ones, are followed inside execute, with 2-second
                // connect and read timeouts. Afterwards the context holds the target host and
                // request of the last hop.
                HttpClientParams.setRedirecting(httpParams, true);
                HttpContext httpContext = new BasicHttpContext();

                // allow circular redirects
                httpParams.setParameter("http.protocol.allow-circular-redirects", true);
                HttpConnectionParams.setConnectionTimeout(httpParams, 2 * 1000);
                HttpConnectionParams.setSoTimeout(httpParams, 2 * 1000);
                DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);

                try {
                    httpClient.execute(new HttpGet(pre), httpContext);
                    HttpHost currentHost = (HttpHost) httpContext.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
                    HttpUriRequest currentReq = (HttpUriRequest) httpContext.getAttribute(ExecutionContext.HTTP_REQUEST);
                    SuningLog.i("---redirect url---", currentHost + currentReq.getURI().toString());
                    // A relative request URI is joined to the host's URI to form the full address.
                    if (currentReq.getURI().isAbsolute()) {
                        redirectUrl = currentReq.getURI().toString();
                    } else {
                        redirectUrl = currentHost.toURI() + currentReq.getURI();
                    }

                    // A result that still matches a short-link host counts as a failed expansion.
                    // Only an expanded URL is sent with 9091.
                    if (ScanCodeAnalysis.isShortUrl(redirectUrl)) {
                        tempHandler.sendEmptyMessage(9092);
                        SuningLog.i("---get long url fail---", "pre:" + pre + ";now:" + redirectUrl);
                    } else {
                        Message msg = tempHandler.obtainMessage();
                        msg.what = 9091;
                        msg.obj = redirectUrl;
                        tempHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    SuningLog.i("---get long url fail---", "pre:" + pre + ";Exception:" + e);
                }
                // Reached after success or a caught failure, so the connection manager is shut
                // down on every path.
                httpClient.getConnectionManager().shutdown();
                return redirectUrl;
            }

            @Override
            protected void onPostExecute(String longUrl) {
                super.onPostExecute(longUrl);
            }
        }.execute();
    }


    /******
     * 接入二维码分享结果页
     *******/

    private static void resolveSecretCode(String msg, Activity activity) {
        // Only URLs containing both adTypeCode and adId open the dialog. Everything after the
        // first '?' is passed on; with no '?', indexOf gives -1, so the whole URL is passed.
        if (msg.contains("adTypeCode") && msg.contains("adId")) {
            String argStr = msg.substring(msg.indexOf("?") + 1);
            showSecretCodeJumpDialog(argStr, activity);
        }
    }

    /**
     * Parameters are read by position, not by name, and at least six are required: index 2 is the
     * price, 3 the reference price, 4 the image and 5 the owner id, with 0 and 1 read on the
     * confirm click. For "a=1&b=2&p=9.90&r=12.00&i=x&o=d", price is "9.90", the image is
     * "x=mobile" and the owner is "d". A pair without '=' leaves its value empty.
     */
    private static void showSecretCodeJumpDialog(String str, final Activity activity) {
        final String[] arg = str.split("&");

        if (arg == null || arg.length < 6) {
            return;
        }


        String price = "";
        String[] arr = arg[2].split("=");
        if (arr.length > 1) {
            price = arr[1];
        }


        String referencePrice = "";
        arr = arg[3].split("=");
        if (arr.length > 1) {
            referencePrice = arr[1];
        }

        String productImg = "";
        arr = arg[4].split("=");
        if (arr.length > 1) {
            productImg = arr[1] + "=mobile";
        }

        String ownerId = "";
        arr = arg[5].split("=");
        if (arr.length > 1) {
            ownerId = arr[1];
        }

        /*******
         * 针对自己分享的二维码码，是否弹窗处理
         *******/
        if (!SuningSP.getInstance().getPreferencesVal("secretCodeSelfCanSee", true)
                && ownerId.equals(SuningApplication.getInstance().getDeviceInfoService().deviceId)) {
            SuningLog.i("---SECRET CODE BLOCKED---", "---SECRET CODE BLOCKED---");
            return;
        }

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_secret_code, null);

        TextView title = view.findViewById(R.id.product_name);
        title.setText(msgTitle);

        TextView contentPrice = view.findViewById(R.id.product_price);
        if (!TextUtils.isEmpty(price)) {
            contentPrice.setText(activity.getString(R.string.global_yuan) + price);
        }


        TextView contentReferPrice = view.findViewById(R.id.product_reference_price);
        // The strike-through flags replace the paint's existing flags and are set even when no
        // reference price is shown.
        contentReferPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!TextUtils.isEmpty(referencePrice)) {
            contentReferPrice.setText(activity.getString(R.string.global_yuan) + referencePrice);
        }

        ImageView imgContent = view.findViewById(R.id.product_img);
        ImageLoaderUtil.getInstance().displayImage(activity, productImg, imgContent, R.mipmap.default_backgroud);

        CheckBox checkBox = view.findViewById(R.id.dont_show_self_share_checkbox);
        // The checkbox shows the inverse of the preference and writes the inverse back, so checked
        // means the user's own shares are hidden.
        checkBox.setChecked(!SuningSP.getInstance().getPreferencesVal("secretCodeSelfCanSee", true));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SuningSP.getInstance().putPreferencesVal("secretCodeSelfCanSee", !b);
            }
        });

        Button btnCancel = view.findViewById(R.id.btn_cdialog_left);
        btnCancel.setText(activity.getString(R.string.app_dialog_cancel));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecretCodeUtil.secretCodeDialog.dismiss();
            }
        });

        Button btnReload = view.findViewById(R.id.btn_cdialog_right);
        btnReload.setText(activity.getString(R.string.have_a_look));
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String adTypeCode = "";
                String[] pair = arg[0].split("=");
                if (pair.length > 1) {
                    adTypeCode = pair[1];
                }

                String adId = "";
                pair = arg[1].split("=");
                if (pair.length > 1) {
                    adId = pair[1];
                }

                SecretCodeUtil.secretCodeDialog.dismiss();
            }
        });

        secretCodeDialog = new Dialog(activity, R.style.Activity_MyDialog);
        secretCodeDialog.setContentView(view);
        // Touching outside does not close the dialog; the buttons or the back key do.
        secretCodeDialog.setCanceledOnTouchOutside(false);
        secretCodeDialog.show();

        // Registered after show, but it still applies to every later dismissal, releasing the
        // image loader for this activity.
        secretCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ImageLoaderUtil.getInstance().destroy(activity);
                SuningLog.i(this, "imageloader has been destroied");
            }
        });
    }


}
