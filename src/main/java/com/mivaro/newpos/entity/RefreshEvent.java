/*
 * Empty event type with no fields, so only its class identifies it.
 */
package com.mivaro.newpos.entity;

public class RefreshEvent {
}
