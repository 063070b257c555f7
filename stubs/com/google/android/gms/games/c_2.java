package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Play Games entry point, which no registry here serves: gives a client's games
 * service. The stand-in is always signed in, so it never yields null.
 */
public final class c_2 {

   public static com.google.android.gms.games.internal.c_2 a(GoogleApiClient client) {
      return client.games;
   }

   public static com.google.android.gms.games.internal.c_2 a(GoogleApiClient client, boolean required) {
      return client.games;
   }
}
