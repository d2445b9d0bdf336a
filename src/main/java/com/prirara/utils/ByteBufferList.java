package com.prirara.utils;

import java.nio.ByteBuffer;
import java.util.LinkedList;

/**
 * Thread-safe FIFO of ByteBuffers. get returns null when the list is empty.
 */
public class ByteBufferList {
    private final LinkedList<ByteBuffer> buffers = new LinkedList<ByteBuffer>();

    public void put(ByteBuffer buffer) {
        synchronized (buffers) {
            buffers.addLast(buffer);
        }
    }

    public ByteBuffer get() {
        synchronized (buffers) {
            return buffers.isEmpty() ? null : buffers.removeFirst();
        }
    }

    public boolean isEmpty() {
        synchronized (buffers) {
            return buffers.isEmpty();
        }
    }

    public int size() {
        synchronized (buffers) {
            return buffers.size();
        }
    }

    public void clear() {
        synchronized (buffers) {
            buffers.clear();
        }
    }
}
