package com.google.android.gms.common.api;

import android.os.RemoteException;

import com.google.android.gms.games.internal.api.AchievementUpdateImpl;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.GamesLog;

/**
 * Stand-in for the Play services API client, which no registry here serves. It is always signed in
 * and runs each call against its own in-memory games service.
 */
public final class GoogleApiClient {

   public final GamesClientImpl games = new GamesClientImpl();

   public void execute(AchievementUpdateImpl call) {
      try {
         call.execute(games);
      } catch (RemoteException e) {
         GamesLog.e("GoogleApiClient", "service died");
      }
   }
}
