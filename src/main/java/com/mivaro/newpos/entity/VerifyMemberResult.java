/*
 * Declares no members; it reuses BaseResultT under a distinct type name.
 */
package com.mivaro.newpos.entity;

public class VerifyMemberResult extends BaseResultT {
}
