// Stand-in for Baidu's place suggestion service (Baidu Map SDK, not on Maven Central): every request
// is answered with a SERVICE_UNAVAILABLE result and no suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private OnGetSuggestionResultListener mListener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    // Releases the search: later requests get no answer.
    public void destroy() {
        mListener = null;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetSuggestionResult(new SuggestionResult());
                }
            });
        }
    }
}
