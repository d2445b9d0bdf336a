package com.valvoza.shop.webcore.core;

public class XEToken {
}
