package com.dorsaza.upos.sdk.printer.template;

import com.dorsaza.upos.sdk.exception.SdkException;

import org.json.JSONObject;

/**
 * Renders a print template (HTML) with its parameters into a bitmap of the given width; the
 * bitmap is handed to the listener when rendering has finished.
 */
public interface PrinterTemplate {
    void getBitmap(String name, JSONObject param, int width, int height, OnBitmapListener listener) throws SdkException;
}
