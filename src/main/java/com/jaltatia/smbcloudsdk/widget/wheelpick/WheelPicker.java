package com.jaltatia.smbcloudsdk.widget.wheelpick;

public class WheelPicker {
}
