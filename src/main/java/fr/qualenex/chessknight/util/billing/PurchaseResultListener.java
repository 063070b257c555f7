/*
 * Receives the consumed purchase, which may be null, with the consume result.
 */
package fr.qualenex.chessknight.util.billing;

public interface PurchaseResultListener {
   void onConsumeFinished(Purchase purchase, BillingResult result);
}
