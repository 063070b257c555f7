package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the base class of the Play Games client's achievement update calls, which no
 * registry here serves: a call that an API client runs against its service.
 */
public abstract class AchievementUpdateImpl {

   // the stand-in runs every call against the client's own service, so it keeps neither value
   protected AchievementUpdateImpl(String id, GoogleApiClient client) {
   }

   public abstract void execute(Api.Client service) throws RemoteException;
}
