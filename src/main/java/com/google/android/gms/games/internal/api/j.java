package com.google.android.gms.games.internal.api;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.c_2;

public final class j implements com.google.android.gms.games.c.a {
   public j() {
   }

   @Override
   public Intent a(GoogleApiClient client) {
      return c_2.a(client).s();
   }

   @Override
   public void a(GoogleApiClient client, String id, long score) {
      this.a(client, id, score, null);
   }

   public void a(GoogleApiClient client, String id, long score, String tag) {
      // The false flag may yield null; in that case the score is dropped without any error.
      com.google.android.gms.games.internal.c_2 gc = c_2.a(client, false);
      if (gc != null) {
         try {
            gc.a(null, id, score, tag);
         } catch (RemoteException e) {
            com.google.android.gms.games.internal.GamesLog.e("LeaderboardsImpl", "service died");
         }
      }

   }
}
