package com.newland.jsums.paylib.model;

/**
 * Reads a PIN in plain text on the payment app (request code 8).
 */
public class ReadPwRequest extends NLRequest {
    @OrdReq(joinSign = false)
    private static final long serialVersionUID = -3061538722498310170L;
}
