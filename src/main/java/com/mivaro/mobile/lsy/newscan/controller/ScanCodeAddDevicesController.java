package com.mivaro.mobile.lsy.newscan.controller;

// SKELETON (lsybase helper, to be written)
public class ScanCodeAddDevicesController {
}
