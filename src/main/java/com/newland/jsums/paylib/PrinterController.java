package com.newland.jsums.paylib;

import android.graphics.Bitmap;

import rego.printlib.export.preDefiniation;

/**
 * A receipt printer the payment library can drive: connect, reset, print text or a picture, and
 * release.
 */
public interface PrinterController {
    void connect() throws Exception;

    void destroy();

    void init() throws Exception;

    void print(String content) throws Exception;

    void print(String content, preDefiniation.AlignType alignType) throws Exception;

    void print(Bitmap bitmap) throws Exception;
}
