package com.google.android.gms.games.internal;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Games service, whose server and sign-in are not rebuilt: always signed in,
 * it keeps the unlocked achievements and each leaderboard's best score in memory.
 */
public class GamesClientImpl implements Api.Client {

   public static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.LEADERBOARDS";

   public final Set<String> unlockedAchievements = new HashSet<String>();
   public final Map<String, Long> bestScores = new HashMap<String, Long>();

   public void unlockAchievement(Object listener, String achievementId) throws RemoteException {
      unlockedAchievements.add(achievementId);
   }

   public void submitScore(Object listener, String leaderboardId, long score, String tag) throws RemoteException {
      Long best = bestScores.get(leaderboardId);
      if (best == null || score > best) {
         bestScores.put(leaderboardId, score);
      }
   }

   public Intent getAllLeaderboardsIntent() {
      return new Intent(ACTION_LEADERBOARDS);
   }
}
