/*
 * Receives an inventory query's result together with the inventory it returned.
 */
package fr.qualenex.chessknight.util.billing;

public interface InventoryListener {
   void onInventoryReceived(BillingResult result, Inventory inventory);
}
