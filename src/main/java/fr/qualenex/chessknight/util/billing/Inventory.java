package fr.qualenex.chessknight.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the store holds for the user and that are not consumed yet.
 */
public class Inventory {
   private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

   void addPurchase(Purchase purchase) {
      // Keyed by sku, so a second purchase of the same sku replaces the first.
      purchases.put(purchase.getSku(), purchase);
   }

   /**
    * Returns null when the sku is not owned.
    */
   public Purchase getPurchase(String sku) {
      return purchases.get(sku);
   }
}
