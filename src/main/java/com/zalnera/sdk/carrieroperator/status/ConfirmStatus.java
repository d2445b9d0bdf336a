package com.zalnera.sdk.carrieroperator.status;

/** Outcome of the carrier confirmation of a play. */
public class ConfirmStatus {
}
