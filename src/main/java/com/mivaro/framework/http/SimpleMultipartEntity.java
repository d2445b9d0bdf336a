package com.mivaro.framework.http;

import org.apache.http.HttpEntity;

/**
 * Marks a multipart request body, whose content is not read for logging.
 */
public abstract class SimpleMultipartEntity implements HttpEntity {
}
