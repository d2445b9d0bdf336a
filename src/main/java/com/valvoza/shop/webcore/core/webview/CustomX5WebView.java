package com.valvoza.shop.webcore.core.webview;

public class CustomX5WebView {
}
