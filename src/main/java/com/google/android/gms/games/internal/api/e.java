/*
 * Implements the memberless interface a, with no state or methods.
 */
package com.google.android.gms.games.internal.api;

public final class e implements com.google.android.gms.games.internal.d.a {
   public e() {
   }
}
