package com.mivaro.mobile.epa.permission;

public class SunnyPermissionImpl {
}
