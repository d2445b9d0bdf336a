package com.jaltatia.smbcloudsdk.manager;

public class SmartDetectionRequests {
}
