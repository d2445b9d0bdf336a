package com.dorsaza.upos.sdk.packet;

import com.dorsaza.upos.sdk.core.base.exception.CoreException;

/**
 * Packs a message of type M into its wire form D and unpacks it again.
 */
public interface BasePackerInterface<M, D> {
    D pack(M message) throws CoreException;

    M unpack(D data) throws CoreException;
}
