package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

class b
extends c {

   
final a c;
   
   final String b;
   
   /**
    * requestId is the value sent to the service; id only goes to the base class.
    */
   b(a owner, String id, GoogleApiClient client, String requestId) {
      super(id, client);
      this.c = owner;
      this.b = requestId;
   }

   public void a(GamesClientImpl gc) throws RemoteException {
      // The first argument is always null; only the stored requestId is sent.
      gc.unlockAchievement(null, this.b);
   }

   @Override
   public void b(Api.Client service) throws RemoteException {
      this.a((GamesClientImpl)service);
   }
}
