package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Play Games leaderboards interface, which no registry here serves.
 */
public interface Leaderboards {

   Intent getAllLeaderboardsIntent(GoogleApiClient client);

   void submitScore(GoogleApiClient client, String id, long score);
}
