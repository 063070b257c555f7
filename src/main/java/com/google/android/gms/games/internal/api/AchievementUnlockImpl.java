/*
 * Builds a call that the API client runs against its games service to unlock one achievement.
 * execute casts the service to GamesClientImpl, which throws ClassCastException for any other
 * Api.Client, and doExecute unlocks requestId with no listener.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

class AchievementUnlockImpl
extends AchievementUpdateImpl {

   
final AchievementsImpl owner;
   
   final String requestId;
   
   AchievementUnlockImpl(AchievementsImpl owner, String id, GoogleApiClient client, String requestId) {
      super(id, client);
      this.owner = owner;
      this.requestId = requestId;
   }

   public void doExecute(GamesClientImpl gc) throws RemoteException {
      gc.unlockAchievement(null, this.requestId);
   }

   @Override
   public void execute(Api.Client service) throws RemoteException {
      this.doExecute((GamesClientImpl)service);
   }
}
