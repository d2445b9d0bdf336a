/*
 * Public entry point that gathers download settings through Builder and passes them to a
 * ListDownload created on first use. startDownloadFile uses an explicit DownloadParams list when
 * the builder has one. Otherwise it turns the URL list into params with the shared save path,
 * names and speed limit. With neither, it reports a code-5 error. stop, stopImmediately and
 * restart forward to the same ListDownload and do nothing until startDownloadFile has run once.
 */
package com.mivaro.oneplayer.commonutils.download;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OPDownloadManager {

    private OnDownloadListener listener;
    private Context context;
    private List<DownloadParams> paramsList;
    private List<String> urls;
    private List<String> fileNames;
    private String savePath;
    private boolean limitSpeed;
    private int limitSize;
    private ListDownload listDownload;
    /**
     * Stays 0 unless setWorkThread is called; ListDownload ignores values outside 2..9, so 0, 1
     * and the unset default all run two downloads at a time.
     */
    private int workThreads;

    OPDownloadManager(Builder builder) {
        this.context = builder.context;
        this.paramsList = builder.paramsList;
        this.urls = builder.urls;
        this.savePath = builder.savePath;
        this.fileNames = builder.fileNames;
        this.limitSpeed = builder.limitSpeed;
        this.limitSize = builder.limitSize;
        this.listener = builder.listener;
        this.workThreads = builder.workThreads;
    }

    /**
     * Reuses the same ListDownload on every call; its downloadFiles resets the counters and
     * replaces the list each time.
     */
    private void runDownloads(List<DownloadParams> paramsList) {
        if (listDownload == null) {
            listDownload = new ListDownload();
        }
        listDownload.downloadFiles(context, paramsList, workThreads, listener);
    }

    public void restart() {
        if (listDownload != null) {
            listDownload.onStart();
        }
    }

    public void startDownloadFile() {
        // The params list wins over urls. The builder's speed limit is applied only to params
        // built from urls, so DownloadParams passed in keep their own isLimitSpeed and limitSize.
        if (paramsList != null && paramsList.size() > 0) {
            runDownloads(paramsList);
        } else if (urls != null && urls.size() > 0) {
            final int len = urls.size();
            List<DownloadParams> downloadParams = new ArrayList<>();
            int nameSize = fileNames != null ? fileNames.size() : 0;
            for (int i = 0; i < len; i++) {
                String url = urls.get(i);
                // Names pair with URLs by index; a missing name becomes null and ListDownload
                // fills it from the URL. Example: three URLs and one name give the first file that
                // name and derive the other two.
                String name = i < nameSize ? fileNames.get(i) : null;
                DownloadParams params = new DownloadParams(url, savePath, name);
                params.isLimitSpeed = limitSpeed;//是否限速
                params.limitSize = limitSize;
                downloadParams.add(params);
            }
            runDownloads(downloadParams);
        } else if (listener != null) {
            listener.onError("", "链接为空", 5);
        }
    }

    //停止下载但执行完正在下载的
    public void stop() {
        if (listDownload != null) {
            listDownload.onStop();
        }
    }

    /**
     * 停止下载包默认任务，包括正在下的任务
     */
    public void stopImmediately() {
        if (listDownload != null) {
            listDownload.onStopImmediately();
        }
    }

    /**
     * Three constructors choose between an explicit params list and a URL list with a save path;
     * the remaining setters are optional and return the builder for chaining.
     */
    public static class Builder {
        /**
         * 必需参数 上下文
         */
        private Context context;
        /**
         * 非必需参数 保存参数Ｂean的list集合
         */
        private List<DownloadParams> paramsList;
        /**
         * 必需参数
         */
        private List<String> urls;
        /**
         * 非必需参数
         */
        private List<String> fileNames;
        /**
         * 必需参数
         */
        private String savePath;
        /**
         * 非必需参数 下载回调接口
         */
        private OnDownloadListener listener;
        /**
         * 非必需参数 默认关闭
         */
        private boolean limitSpeed = false;

        /**
         * 非必需参数 限速是开启对限速
         */
        private int limitSize;

        /**
         * 非必需参数 默认下载的线程个数
         */
        private int workThreads;

        /**
         * @param context    上下文
         * @param paramsList 装载参数Bean的集合
         */
        public Builder(@NonNull Context context, @NonNull List<DownloadParams> paramsList) {
            this.context = context;
            this.paramsList = paramsList;
        }

        /**
         * @param context   上下文
         * @param oneUrl    单个下载链接
         * @param oneName   文件名称 可以为空这时默认文件的名称为下载链接的截取数据
         * @param savePath  文件保存的地址
         */
        public Builder(@NonNull Context context, @NonNull String oneUrl, String oneName, @NonNull String savePath) {
            this.context = context;
            // singletonList accepts a null oneName, giving a one-element list that holds null,
            // which later leads to a name derived from the URL.
            this.urls = new ArrayList<>(Collections.singletonList(oneUrl));
            this.fileNames = new ArrayList<>(Collections.singletonList(oneName));
            this.savePath = savePath;
        }

        /**
         * @param context   上下文
         * @param urls      下载链接集合
         * @param fileNames 文件名称集合  可以为空这时默认文件的名称为下载链接的截取数据
         * @param savePath  文件保存的地址
         */
        public Builder(@NonNull Context context, @NonNull List<String> urls, List<String> fileNames, @NonNull String savePath) {
            this.context = context;
            // The lists are stored by reference, not copied, so changes the caller makes to them
            // before startDownloadFile are used.
            this.urls = urls;
            this.fileNames = fileNames;
            this.savePath = savePath;
        }

        /**
         * 构建 OPDownloadManager对象
         *
         * @return OPDownloadManager
         */
        public OPDownloadManager build() {
            return new OPDownloadManager(this);
        }

        /**
         * 下载回调接口
         *
         * @param listener 下载回调接口
         * @return OPDownloadManager.Builder
         */
        public Builder setDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置下载限速
         *
         * @param limitSize 限速下载 文件的kb大小
         * @return OPDownloadManager.Builder
         */
        public Builder setLimitSpeed(int limitSize) {
            // Also switches limiting on. The value is in KB per second: 100 becomes 102400 bytes
            // per second in BaseDownload.
            this.limitSize = limitSize;
            this.limitSpeed = true;
            return this;
        }

        /**
         * 设置默认下载的线程个数 最大支持8个线程 默认线程个数2
         *
         * @param workThread 下载的线程个数
         * @return OPDownloadManager.Builder
         */
        public Builder setWorkThread(@IntRange(from = 1, to = 8) int workThread) {
            // Stored unchecked; ListDownload accepts only 2 to 9, so 1 keeps the default of two
            // downloads and 8 runs eight at a time.
            this.workThreads = workThread;
            return this;
        }
    }
}
