package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

/**
 * Stand-in for the Play Games entry point, which no registry here serves: gives a client's games
 * service. The stand-in is always signed in, so it never yields null.
 */
public final class Games {

   public static GamesClientImpl getGamesClient(GoogleApiClient client) {
      return client.games;
   }

   public static GamesClientImpl getGamesClient(GoogleApiClient client, boolean required) {
      return client.games;
   }
}
