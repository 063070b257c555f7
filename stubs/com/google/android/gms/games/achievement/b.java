package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.p;

/**
 * Stand-in for the Play Games achievements interface, which no registry here serves.
 */
public interface b {

   void a(p client, String id);
}
