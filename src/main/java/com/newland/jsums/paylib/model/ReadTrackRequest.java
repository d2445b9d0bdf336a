package com.newland.jsums.paylib.model;

/**
 * Reads the tracks of a swiped card in plain text (request code 5).
 */
public class ReadTrackRequest extends NLRequest {
    @OrdReq(joinSign = false)
    private static final long serialVersionUID = 4627081843101263215L;
}
