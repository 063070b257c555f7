package com.android.vending.billing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Play's in-app billing service, which can't be had here and is not rebuilt.
 * Billing is always available; it holds what was bought and not yet consumed. A purchase answers
 * unpaid (user cancelled) unless a test's own call to pay() has paid for that sku first.
 */
public final class InAppBillingService {

   public static final int RESULT_OK = 0;
   public static final int RESULT_USER_CANCELED = 1;
   public static final int RESULT_ITEM_NOT_OWNED = 8;

   private static final Set<String> paid = new HashSet<String>();
   private static final Set<String> owned = new HashSet<String>();

   private InAppBillingService() {
   }

   /** Only for tests: the user pays for the next purchase of this sku. */
   public static void pay(String sku) {
      paid.add(sku);
   }

   public static int isBillingSupported() {
      return RESULT_OK;
   }

   public static int buy(String sku) {
      if (!paid.remove(sku)) {
         return RESULT_USER_CANCELED;
      }
      owned.add(sku);
      return RESULT_OK;
   }

   public static List<String> getPurchases() {
      return new ArrayList<String>(owned);
   }

   public static int consume(String sku) {
      return owned.remove(sku) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
   }
}
