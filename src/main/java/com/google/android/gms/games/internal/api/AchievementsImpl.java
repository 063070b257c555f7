/*
 * Unlocks an achievement by passing the client a call that gets the id as both its id and its
 * request id, so that id is what gets unlocked.
 */
package com.google.android.gms.games.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementsImpl implements Achievements {
   public AchievementsImpl() {
   }

   @Override
   public void unlock(GoogleApiClient client, String id) {
      client.execute(new AchievementUnlockImpl(this, id, client, id));
   }
}
