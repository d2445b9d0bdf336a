/*
 * Injects a replacement XMLHttpRequest constructor that leaves ordinary requests to the browser
 * and routes streaming URLs, matched by substrings such as /stream/, /events/, or completions
 * together with stream=true, to the native window.streamProxy bridge. For those requests, open and
 * setRequestHeader only record the values; send registers callbacks under a numeric id, redefines
 * readyState, status and responseText on the instance, then calls proxyStreamRequest.
 * window.__handleStreamProxyEvent moves readyState through 2, 3 and 4 and appends each chunk. It
 * fires load or error and then loadend, and ignores unknown ids. Only requests constructed after
 * injection are proxied.
 */
package com.mivaro.mobile.lsy.base.webview.utils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.base.webview.customview.BusyWebView;

/**
 * XMLHttpRequest修复助手
 * 仅代理流式请求，保持其他普通请求不变
 */
public class XMLHttpRequestFixHelper {
    /**
     * 注入极简XMLHttpRequest代理，仅处理流式请求
     */
    public void interceptScript(BusyWebView webView) {
        // 最简化版本，只包含代理流式请求所需的代码
        String xmlHttpRequestProxyScript =
                "(function() {\n" +
                        "  // 保存原始XMLHttpRequest\n" +
                        "  var OriginalXHR = window.XMLHttpRequest;\n" +
                        "  var activeProxies = {};\n" +
                        "  var proxyIdCounter = 0;\n" +
                        "  \n" +
                        "  // 仅替换流式请求检查函数\n" +
                        "  function isStreamingUrl(url) {\n" +
                        "    if (!url) return false;\n" +
                        "    return url.indexOf('/stream/') !== -1 ||\n" +
                        "           url.indexOf('/events/') !== -1 ||\n" +
                        "           url.indexOf('/openai/') !== -1 ||\n" +
                        "           url.indexOf('/v1/chat/completions') !== -1 ||\n" +
                        "           (url.indexOf('completions') !== -1 && url.indexOf('stream=true') !== -1);\n" +
                        "  }\n" +
                        "  \n" +
                        "  // 用最简单的方式覆盖XMLHttpRequest\n" +
                        "  window.XMLHttpRequest = function() {\n" +
                        "    var xhr = new OriginalXHR();\n" +
                        "    var originalOpen = xhr.open;\n" +
                        "    var originalSend = xhr.send;\n" +
                        "    var originalSetRequestHeader = xhr.setRequestHeader;\n" +
                        "    \n" +
                        "    // 代理变量\n" +
                        "    var isStreamRequest = false;\n" +
                        "    var proxyId = null;\n" +
                        "    var proxyUrl = '';\n" +
                        "    var proxyMethod = '';\n" +
                        "    var proxyHeaders = {};\n" +
                        "    \n" +
                        "    // 覆盖open方法\n" +
                        "    xhr.open = function(method, url) {\n" +
                        "      proxyUrl = url;\n" +
                        "      proxyMethod = method;\n" +
                        "      \n" +
                        "      // 检查是否为流请求\n" +
                        "      isStreamRequest = isStreamingUrl(url);\n" +
                        "      \n" +
                        "      if (isStreamRequest) {\n" +
                        "        console.log('检测到流请求: ' + url);\n" +
                        "        // 不调用原始方法，我们将自己处理\n" +
                        "        proxyId = proxyIdCounter++;\n" +
                        "      } else {\n" +
                        "        // 非流请求使用原始方法\n" +
                        "        originalOpen.apply(xhr, arguments);\n" +
                        "      }\n" +
                        "    };\n" +
                        "    \n" +
                        "    // 覆盖setRequestHeader\n" +
                        "    xhr.setRequestHeader = function(header, value) {\n" +
                        "      if (isStreamRequest) {\n" +
                        "        proxyHeaders[header] = value;\n" +
                        "      } else {\n" +
                        "        originalSetRequestHeader.apply(xhr, arguments);\n" +
                        "      }\n" +
                        "    };\n" +
                        "    \n" +
                        "    // 覆盖send方法\n" +
                        "    xhr.send = function(body) {\n" +
                        "      if (!isStreamRequest) {\n" +
                        "        return originalSend.apply(xhr, arguments);\n" +
                        "      }\n" +
                        "      \n" +
                        "      // 为流请求创建代理\n" +
                        "      var responseData = '';\n" +
                        "      var readyState = 1;\n" +
                        "      var status = 0;\n" +
                        "      \n" +
                        "      // 设置初始readyState\n" +
                        "      setTimeout(function() {\n" +
                        "        if (typeof xhr.onreadystatechange === 'function') {\n" +
                        "          xhr.onreadystatechange();\n" +
                        "        }\n" +
                        "      }, 0);\n" +
                        "      \n" +
                        "      // 注册回调\n" +
                        "      activeProxies[proxyId] = {\n" +
                        "        onStart: function(newStatus) {\n" +
                        "          status = newStatus;\n" +
                        "          readyState = 2;\n" +
                        "          if (typeof xhr.onreadystatechange === 'function') {\n" +
                        "            xhr.onreadystatechange();\n" +
                        "          }\n" +
                        "        },\n" +
                        "        onChunk: function(chunk) {\n" +
                        "          responseData += chunk;\n" +
                        "          readyState = 3;\n" +
                        "          if (typeof xhr.onreadystatechange === 'function') {\n" +
                        "            xhr.onreadystatechange();\n" +
                        "          }\n" +
                        "        },\n" +
                        "        onEnd: function() {\n" +
                        "          readyState = 4;\n" +
                        "          if (typeof xhr.onreadystatechange === 'function') {\n" +
                        "            xhr.onreadystatechange();\n" +
                        "          }\n" +
                        "          xhr.dispatchEvent(new ProgressEvent('load'));\n" +
                        "          xhr.dispatchEvent(new ProgressEvent('loadend'));\n" +
                        "          delete activeProxies[proxyId];\n" +
                        "        },\n" +
                        "        onError: function(error) {\n" +
                        "          status = 0;\n" +
                        "          responseData = error;\n" +
                        "          readyState = 4;\n" +
                        "          if (typeof xhr.onreadystatechange === 'function') {\n" +
                        "            xhr.onreadystatechange();\n" +
                        "          }\n" +
                        "          xhr.dispatchEvent(new ProgressEvent('error'));\n" +
                        "          xhr.dispatchEvent(new ProgressEvent('loadend'));\n" +
                        "          delete activeProxies[proxyId];\n" +
                        "        }\n" +
                        "      };\n" +
                        "      \n" +
                        "      // 覆盖属性getter\n" +
                        "      xhr.getResponseHeader = function() { return ''; };\n" +
                        "      xhr.getAllResponseHeaders = function() { return ''; };\n" +
                        "      \n" +
                        "      // 重新定义这些属性，绕过原型\n" +
                        "      Object.defineProperties(xhr, {\n" +
                        "        'readyState': {\n" +
                        "          get: function() { return readyState; }\n" +
                        "        },\n" +
                        "        'responseText': {\n" +
                        "          get: function() { return responseData; }\n" +
                        "        },\n" +
                        "        'response': {\n" +
                        "          get: function() { return responseData; }\n" +
                        "        },\n" +
                        "        'status': {\n" +
                        "          get: function() { return status; }\n" +
                        "        }\n" +
                        "      });\n" +
                        "      \n" +
                        "      // 调用原生代理\n" +
                        "      window.streamProxy.proxyStreamRequest(\n" +
                        "        proxyUrl,\n" +
                        "        proxyMethod,\n" +
                        "        JSON.stringify(proxyHeaders),\n" +
                        "        body || '',\n" +
                        "        proxyId.toString()\n" +
                        "      );\n" +
                        "    };\n" +
                        "    \n" +
                        "    return xhr;\n" +
                        "  };\n" +
                        "  window.XMLHttpRequest.prototype = OriginalXHR.prototype;\n" +
                        "  ['UNSENT', 'OPENED', 'HEADERS_RECEIVED', 'LOADING', 'DONE']\n" +
                        "      .forEach(function(k) {\n" +
                        "    window.XMLHttpRequest[k] = OriginalXHR[k];\n" +
                        "  });\n" +
                        "  \n" +
                        "  // 全局回调处理\n" +
                        "  window.__handleStreamProxyEvent = function(proxyId, eventType, data, status) {\n" +
                        "    var proxy = activeProxies[proxyId];\n" +
                        "    if (!proxy) return;\n" +
                        "    \n" +
                        "    switch(eventType) {\n" +
                        "      case 'start':\n" +
                        "        proxy.onStart(status || 200);\n" +
                        "        break;\n" +
                        "      case 'chunk':\n" +
                        "        proxy.onChunk(data || '');\n" +
                        "        break;\n" +
                        "      case 'end':\n" +
                        "        proxy.onEnd();\n" +
                        "        break;\n" +
                        "      case 'error':\n" +
                        "        proxy.onError(data || 'Unknown error');\n" +
                        "        break;\n" +
                        "    }\n" +
                        "  };\n" +
                        "  \n" +
                        "  console.log('极简化XMLHttpRequest代理已安装');\n" +
                        "})();";

        // 执行脚本注入
        webView.evaluateJavascript(xmlHttpRequestProxyScript, value -> {
            // The callback receives the script's completion value as a JSON string; the script
            // ends with a function call that returns nothing, so on success the logged value is
            // the string null.
            LogUtils.d("StreamProxy", "脚本注入结果: " + value);
        });
    }
}
