/*
 * Empty class; an instance carries no data, only its type.
 */
package com.mivaro.newpos.entity;

public class InputMemberFinishEvent {
}
