package com.prirara.utils;

/**
 * Thread helpers of the publishing stack.
 */
public class MediaUtils {
    /**
     * Waits for the thread to end. An interrupt stops the wait and keeps the interrupt flag.
     */
    public static void exitThread(Thread thread) {
        if (thread == null || thread == Thread.currentThread())
            return;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Sleeps ms milliseconds; an interrupt ends the sleep early and keeps the interrupt flag.
     */
    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
