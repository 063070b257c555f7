package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.p;

/**
 * Stand-in for the Play Games leaderboards interface, which no registry here serves.
 */
public interface a {

   Intent a(p client);

   void a(p client, String id, long score);
}
