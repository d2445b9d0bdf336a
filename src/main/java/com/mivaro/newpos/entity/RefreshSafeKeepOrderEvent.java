/*
 * A fieldless event whose type alone signals a safe-keep order refresh.
 */
package com.mivaro.newpos.entity;

public class RefreshSafeKeepOrderEvent {
}
