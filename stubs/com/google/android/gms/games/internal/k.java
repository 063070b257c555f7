package com.google.android.gms.games.internal;

import android.util.Log;

/**
 * Stand-in for the Play Games client's logger, which no registry here serves.
 */
public final class k {

   public static void a(String tag, String message) {
      Log.e(tag, message);
   }
}
