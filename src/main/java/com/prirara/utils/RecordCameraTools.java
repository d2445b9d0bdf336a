package com.prirara.utils;

public class RecordCameraTools {
}
