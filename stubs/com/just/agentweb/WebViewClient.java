// Stand-in for AgentWeb's WebViewClient base (AgentWeb, not on Maven Central).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
