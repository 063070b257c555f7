package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the base class of the Play Games client's calls, which no registry here serves: a
 * call that an API client runs against its service.
 */
public abstract class c {

   // the stand-in runs every call against the client's own service, so it keeps neither value
   protected c(String id, GoogleApiClient client) {
   }

   public abstract void b(Api.Client service) throws RemoteException;
}
