package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Play Games leaderboards interface, which no registry here serves.
 */
public interface a {

   Intent a(GoogleApiClient client);

   void a(GoogleApiClient client, String id, long score);
}
