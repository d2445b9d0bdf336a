package com.jaltatia.smbcloudsdk.widget;

public class RecordCustomSettingView {
}
