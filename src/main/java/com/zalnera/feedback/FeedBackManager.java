/*
 * Bridges the app to a library feedback manager that uploads log files together with device
 * details. getInstance() builds one instance from the application context and registers that
 * context with the library. autoUploadWhiteListFeedBack() hands a file filter and an info provider
 * to WhiteListManager and keeps the result so that release() can unregister it. uploadFeedBack()
 * installs the same two providers on the library singleton, then starts a manual upload and relays
 * its result to an optional listener. The info providers read shared values from GlobalParam each
 * time they are called, not when they are built.
 */
package com.zalnera.feedback;

import android.content.Context;
import android.os.Build;

import com.zalnera.transform.GlobalParam;
import com.zalnera.videoplayer.utils.UtilMethod;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.feedback.IFeedBackFilterListener;
import com.mivaro.oneplayer.feedback.IFeedBackInfoListener;
import com.mivaro.oneplayer.feedback.IFeedBackListener;
import com.mivaro.oneplayer.utils.PackageUtils;
import com.mivaro.oneplayer.utils.encryptutils.CommonEncryptionUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackManager {
    /**
     * Encrypted-mode endpoints: feedBackURL() and feedBackUploadURL() pick this pair when
     * CommonEncryptionUtil.isEncrypt is true at the moment they are called, and the plain pair
     * below otherwise.
     */
    private static final String FEEDBACK_URL_ENCRYPT = "https://feedback-client.api.vendor.example/api/api/errorlog_oneplayer_v3";
    private static final String FEEDBACK_UPLOAD_URL_HTTPS = "https://feedback-client.api.vendor.example/api/api/do_upload";
    private static final String FEEDBACK_URL = "https://feedback.client.vendor.example/api/api/errorLog";
    private static final String FEEDBACK_UPLOAD_URL = "https://feedback.client.vendor.example/api/api/do_upload";


    private final Context context;
    /**
     * Process-wide instance set once by getInstance(); release() does not clear it.
     */
    public static FeedBackManager mFeedBackManager;
    private WhiteListManager mWhiteListManager;

    /**
     * 获取实例
     */
    public static FeedBackManager getInstance(Context context) {
        // Only the first call creates the instance; after that, the context argument is not used.
        if (mFeedBackManager == null) {
            synchronized (FeedBackManager.class) {
                if (mFeedBackManager == null) {
                    // Keeping the application context rather than the caller's means the singleton
                    // does not hold on to an Activity after it finishes.
                    mFeedBackManager = new FeedBackManager(context.getApplicationContext());
                }
            }
        }
        return mFeedBackManager;
    }

    private FeedBackManager(Context context) {
        this.context = context;
        // Registers the application context with the library's own singleton once, when this
        // instance is built.
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().initContext(context);

    }

    /**
     * 自动白名单反馈
     */
    public void autoUploadWhiteListFeedBack(final FeedBackListener feedBackListener) {
        LogUtils.error("snbridge#feedback#autoUploadWhiteListFeedBack");
        // Seven log file names handed to the library as the file filter; the manual path builds an
        // identical list.
        IFeedBackFilterListener feedBackFilterListener = new IFeedBackFilterListener() {
            @Override
            public List<String> fileFilter() {
                List<String> fileFilterList = new ArrayList<>();
                fileFilterList.add("MediaPlayer.log");
                fileFilterList.add("PeerLog");
                fileFilterList.add("ppbox.log");
                fileFilterList.add("pptvsdk.log");
                fileFilterList.add("streamingsdk.log");
                fileFilterList.add("oneplayer.log");
                fileFilterList.add("oneplayer.tmp");
                return fileFilterList;
            }
        };
        IFeedBackInfoListener feedBackInfoListener = new IFeedBackInfoListener() {
            @Override
            public String getErrorCode() {
                // Each call reads the current value, so an error code set after this provider is
                // built is still reported.
                return GlobalParam.sErrorCode + "";
            }

            @Override
            public String getDiskID() {
                return GlobalConfig.getUuid(context);
            }

            @Override
            public String getIdentifyCode() {
                return "";
            }

            @Override
            public String getPhone() {
                // Model and release joined by an underscore: model M on release 13 gives "M_13".
                return android.os.Build.MODEL + "_" + android.os.Build.VERSION.RELEASE;
            }

            @Override
            public String getChannel() {
                return GlobalParam.sChannel;
            }

            @Override
            public String feedBackURL() {
                return CommonEncryptionUtil.isEncrypt ? FEEDBACK_URL_ENCRYPT : FEEDBACK_URL;
            }

            @Override
            public String feedBackUploadURL() {
                return CommonEncryptionUtil.isEncrypt ? FEEDBACK_UPLOAD_URL_HTTPS : FEEDBACK_UPLOAD_URL;
            }

            @Override
            public String getExtra1() {
                return PackageUtils.getVersionName(context);
            }

            @Override
            public String getExtra2() {
                // The property read is guarded so that any Throwable degrades to an empty string.
                // The manual path's getExtra2 has no guard, and it returns null when the property
                // is unset.
                String userAgent;
                try {
                    userAgent = System.getProperty("http.agent");
                } catch (Throwable e) {
                    e.printStackTrace();
                    userAgent = "";
                }
                return userAgent;
            }

            @Override
            public String getBackUrl() {
                return "https://www.vendor.example";
            }

            @Override
            public String getPlayer() {
                return PackageUtils.getVersionName(context);
            }

            @Override
            public String getLogPath() {
                // Resolved again on every call from GlobalParam.sLogPath, then logged before it is
                // returned.
                String logPath = UtilMethod.getSafePath(GlobalParam.sLogPath, context);
                LogUtils.error("snbridge#feedback#getLogPath:" + logPath);
                return logPath;
            }
        };

        // Kept so release() can unregister it; a second call replaces the reference, so release()
        // then reaches only the latest manager.
        mWhiteListManager = WhiteListManager.autoUploadWhiterList(context,feedBackFilterListener, feedBackInfoListener, feedBackListener);
    }

    public void release(){
        // Does nothing if autoUploadWhiteListFeedBack() has not run yet.
        if (mWhiteListManager !=null){
            mWhiteListManager.unRegisterLifecycle();
        }
    }

    /**
     * 手动播放器反馈
     *
     * @param content  内容
     */
    public void uploadFeedBack(final String tag, final String title, final String content,boolean isVip, boolean needLog, String errorUrl, final String email, final String phone, final FeedBackListener feedBackListener) {
        LogUtils.error("snbridge#feedback#uploadFeedBack");
        // Both providers are set on the shared library singleton before the upload call below, so
        // they are already in place when that upload starts.
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().setFeedBackFilterListener(new IFeedBackFilterListener() {
            @Override
            public List<String> fileFilter() {
                List<String> fileFilterList = new ArrayList<>();
                fileFilterList.add("MediaPlayer.log");
                fileFilterList.add("PeerLog");
                fileFilterList.add("ppbox.log");
                fileFilterList.add("pptvsdk.log");
                fileFilterList.add("streamingsdk.log");
                fileFilterList.add("oneplayer.log");
                fileFilterList.add("oneplayer.tmp");
                return fileFilterList;
            }
        });
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().setFeedBackInfoListener(new IFeedBackInfoListener() {
            @Override
            public String getErrorCode() {
                return GlobalParam.sErrorCode + "";
            }

            @Override
            public String getDiskID() {
                return GlobalConfig.getUuid(context);
            }

            @Override
            public String getIdentifyCode() {
                return "";
            }

            @Override
            public String getPhone() {
                return android.os.Build.MODEL + "_" + android.os.Build.VERSION.RELEASE;
            }

            @Override
            public String getChannel() {
                return GlobalParam.sChannel;
            }

            @Override
            public String feedBackURL() {
                return CommonEncryptionUtil.isEncrypt ? FEEDBACK_URL_ENCRYPT : FEEDBACK_URL;
            }

            @Override
            public String feedBackUploadURL() {
                return CommonEncryptionUtil.isEncrypt ? FEEDBACK_UPLOAD_URL_HTTPS : FEEDBACK_UPLOAD_URL;
            }

            @Override
            public String getExtra1() {
                return PackageUtils.getVersionName(context);
            }

            @Override
            public String getExtra2() {
                return System.getProperty("http.agent");
            }

            @Override
            public String getBackUrl() {
                return "https://www.vendor.example";
            }

            @Override
            public String getPlayer() {
                return PackageUtils.getVersionName(context);
            }

            @Override
            public String getLogPath() {
                String logPath = UtilMethod.getSafePath(GlobalParam.sLogPath, context);
                LogUtils.error("snbridge#feedback#getLogPath:" + logPath);
                return logPath;
            }

        });

        // The library's result is relayed to feedBackListener only when the listener is non-null,
        // so callers may pass null.
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().uploadFeedBack(tag, title, content,isVip, needLog, "", email, phone, new IFeedBackListener() {
            @Override
            public void onFail(String msg) {
                if (feedBackListener != null) {
                    feedBackListener.onFail(msg);
                }
            }

            @Override
            public void onSuccess(int i) {
                if (feedBackListener != null) {
                    feedBackListener.onSuccess(i);
                }
            }
        });
    }

    /**
     * 手动反馈播放器定制接口
     */
    public void uploadFeedBack(String title, String content,  String email, String phone, FeedBackListener feedBackListener){
        // Shortcut for the full overload with a fixed tag, the VIP flag read from
        // GlobalParam.sIsVip at call time, needLog set to false and an empty error URL.
        uploadFeedBack("suning_aphone_pperror",title, content,GlobalParam.sIsVip, false, "", email, phone, feedBackListener);
    }

}
