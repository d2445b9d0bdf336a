// Stand-in for Baidu search results' base (Baidu Map SDK, not on Maven Central). The stand-in search
// services answer every request with SERVICE_UNAVAILABLE.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        SERVICE_UNAVAILABLE
    }

    public ERRORNO error = ERRORNO.SERVICE_UNAVAILABLE;
}
