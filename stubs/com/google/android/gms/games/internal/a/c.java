package com.google.android.gms.games.internal.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.p;

/**
 * Stand-in for the base class of the Play Games client's calls, which no registry here serves: a
 * call that an API client runs against its service.
 */
public abstract class c {

   final String id;
   final p client;

   protected c(String id, p client) {
      this.id = id;
      this.client = client;
   }

   public abstract void b(i service) throws RemoteException;
}
