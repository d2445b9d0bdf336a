package com.jaltatia.smbcloudsdk.widget;

public interface TimeAxisHorizontalScrollView {
}
