// Stand-in for Baidu's place suggestion listener (Baidu Map SDK, not on Maven Central).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
