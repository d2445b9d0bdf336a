package com.mivaro.fpinterface.msa;

/**
 * Receives the device's advertising id (OAID) once the system's MSA service has decoded it.
 */
public interface DecodeHandler {

    void onDecoded(String oaid);
}
