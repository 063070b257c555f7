package com.google.android.gms.games.internal;

import android.util.Log;

/**
 * Stand-in for the Play Games client's logger, which no registry here serves.
 */
public final class GamesLog {

   public static void e(String tag, String message) {
      Log.e(tag, message);
   }
}
