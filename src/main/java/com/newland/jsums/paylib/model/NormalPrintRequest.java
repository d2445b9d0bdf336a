package com.newland.jsums.paylib.model;

import java.util.ArrayList;

/**
 * Free-form print job: each entry is a JSON text {"type", "content"} (type "0" text, "1" image as
 * hex, "3" QR code), printed in list order.
 */
public class NormalPrintRequest extends NLRequest {
    @OrdReq(joinSign = false)
    private static final long serialVersionUID = 2349820634011428471L;
    @OrdReq(joinSign = false)
    public ArrayList<String> contents;

    public void setContents(ArrayList<String> contents) {
        this.contents = contents;
    }
}
