package com.google.android.gms.games.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;

public final class a implements com.google.android.gms.games.achievement.b {
   public a() {
   }

   @Override
   public void a(GoogleApiClient client, String id) {
      // The same id is passed twice: once to the base constructor and once as the value the call
      // later sends to the service.
      client.execute(new b(this, id, client, id));
   }
}
