package com.google.android.gms.games.internal.d;

/**
 * Stand-in for a Play Games interface with no members, which no registry here serves.
 */
public interface a {
}
