package com.mivaro.framework.json;

import java.util.Map;

/**
 * 解析完成监听.
 */
public interface IJSONParseOverListener {

    void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data);

    void onParseOver(String content);

    void parserJSONError(int errCode, String errMsg);
}
