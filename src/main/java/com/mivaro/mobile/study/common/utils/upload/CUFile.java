package com.mivaro.mobile.study.common.utils.upload;

/**
 * A picture part of the study uploads, with the printer code the server files it under: the
 * upload part of the sales module, under the name the study files use.
 */
public class CUFile extends com.mivaro.mobile.lsy.sales.common.utils.upload.CUFile {
}
