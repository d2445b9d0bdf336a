package com.mivaro.service.ebuy.service.transaction.modle;

/**
 * Names of the JVM system properties the transaction module reads.
 */
public final class TSSystemProperty {

    /** Publish date (yyyyMMdd) of the client's transaction front end. */
    public static final String CPF = "ts.cpf.publishDate";

    private TSSystemProperty() {
    }
}
