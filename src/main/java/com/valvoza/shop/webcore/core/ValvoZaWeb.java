package com.valvoza.shop.webcore.core;

public class ValvoZaWeb {
}
