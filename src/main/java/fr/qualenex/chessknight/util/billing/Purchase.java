/*
 * Holds the sku of one bought item; only this package creates one.
 */
package fr.qualenex.chessknight.util.billing;

public class Purchase {
   private final String sku;

   Purchase(String sku) {
      this.sku = sku;
   }

   public String getSku() {
      return sku;
   }
}
