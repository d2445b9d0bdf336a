package com.valvoza.shop.webcore.core.webview;

public interface ICustomWebView {
}
