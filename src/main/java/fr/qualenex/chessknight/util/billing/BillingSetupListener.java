/*
 * Receives the outcome of billing setup as one BillingResult.
 */
package fr.qualenex.chessknight.util.billing;

public interface BillingSetupListener {
   void onSetupFinished(BillingResult result);
}
