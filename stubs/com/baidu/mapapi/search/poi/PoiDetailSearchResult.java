// Stand-in for Baidu's PoiDetailSearchResult (Baidu Map SDK, not on Maven Central).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
