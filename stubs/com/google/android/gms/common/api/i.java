package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services client's service type, which no registry here serves: the type
 * that a call runs against.
 */
public interface i {
}
