package com.newland.jsums.paylib.model;

/**
 * Opens the payment app's settings (request code 10).
 */
public class SettingRequest extends NLRequest {
    @OrdReq(joinSign = false)
    private static final long serialVersionUID = -6813270468235390113L;
}
