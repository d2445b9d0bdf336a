package com.mivaro.mobile.epa.permission;

public interface PermissionService {
}
