/*
 * Receives a purchase flow's result and the purchase, which is null unless it succeeded.
 */
package fr.qualenex.chessknight.util.billing;

public interface PurchaseListener {
   void onPurchaseFinished(BillingResult result, Purchase purchase);
}
