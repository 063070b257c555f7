package com.google.android.gms.common.api;

/**
 * Stand-in for the Play services client's API type, which no registry here serves: Client is the
 * service type that a call runs against.
 */
public final class Api {

   public interface Client {
   }
}
