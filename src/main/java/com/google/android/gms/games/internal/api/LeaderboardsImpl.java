/*
 * Routes leaderboard calls to the Games client taken from a GoogleApiClient. The intent getter
 * asks for the client directly. Score submission always ends in the four-argument overload, which
 * uses the two-argument lookup and skips the call when that lookup returns null.
 */
package com.google.android.gms.games.internal.api;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.GamesLog;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardsImpl implements Leaderboards {
   public LeaderboardsImpl() {
   }

   @Override
   public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
      return Games.getGamesClient(client).getAllLeaderboardsIntent();
   }

   @Override
   public void submitScore(GoogleApiClient client, String id, long score) {
      // Delegates with a null tag.
      this.submitScore(client, id, score, null);
   }

   public void submitScore(GoogleApiClient client, String id, long score, String tag) {
      GamesClientImpl gc = Games.getGamesClient(client, false);
      if (gc != null) {
         try {
            gc.submitScore(null, id, score, tag);
         } catch (RemoteException e) {
            // A RemoteException is only logged, so the caller gets no sign that the score was not
            // sent.
            GamesLog.e("LeaderboardsImpl", "service died");
         }
      }

   }
}
