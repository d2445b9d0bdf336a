package com.valvoza.shop.webcore.core.bridge;

public class JsCallbackResponse {
}
