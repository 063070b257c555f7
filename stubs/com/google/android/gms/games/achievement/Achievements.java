package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Play Games achievements interface, which no registry here serves.
 */
public interface Achievements {

   void unlock(GoogleApiClient client, String id);
}
