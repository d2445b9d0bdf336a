/*
 * Empty final class with no members, so nothing here runs.
 */
package com.newland.jsums.paylib;

public final class Manifest {
}
