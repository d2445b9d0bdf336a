package com.mivaro.mobile.lsy.base.util;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp logging of requests and answers (debug builds).
 */
public class HttpLogInterceptor {

    /**
     * Logs each request (method, address, headers) and its answer (code, time, the named header
     * and the body, cut to maxLines lines) under the tag. Level 4 and above also logs the bodies.
     */
    public static final class HttpLogger implements Interceptor {

        private final String tag;
        private final int level;
        private final int maxLines;
        private final String headerName;

        private HttpLogger(Builder builder) {
            tag = builder.tag;
            level = builder.level;
            maxLines = builder.maxLines;
            headerName = builder.headerName;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.nanoTime();
            SuningLog.d(tag, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
            Response response = chain.proceed(request);
            long ms = (System.nanoTime() - start) / 1_000_000;
            StringBuilder log = new StringBuilder("<-- ").append(response.code()).append(' ')
                    .append(request.url()).append(" (").append(ms).append("ms)");
            if (headerName != null && response.header(headerName) != null) {
                log.append('\n').append(headerName).append(": ").append(response.header(headerName));
            }
            if (level >= 4) {
                ResponseBody body = response.peekBody(1024 * 1024);
                String[] lines = body.string().split("\n");
                for (int i = 0; i < lines.length && i < maxLines; i++) {
                    log.append('\n').append(lines[i]);
                }
            }
            SuningLog.d(tag, log.toString());
            return response;
        }

        public static final class Builder {
            private String tag = "HttpLog";
            private int level;
            private int maxLines = Integer.MAX_VALUE;
            private String headerName;

            public Builder setTag(String tag) {
                this.tag = tag;
                return this;
            }

            public Builder setLevel(int level) {
                this.level = level;
                return this;
            }

            public Builder setMaxLines(int maxLines) {
                this.maxLines = maxLines;
                return this;
            }

            public Builder setHeaderName(String headerName) {
                this.headerName = headerName;
                return this;
            }

            public HttpLogger build() {
                return new HttpLogger(this);
            }
        }
    }
}
