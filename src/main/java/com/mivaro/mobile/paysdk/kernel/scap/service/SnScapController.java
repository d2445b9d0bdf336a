package com.mivaro.mobile.paysdk.kernel.scap.service;

public class SnScapController {
}
