package fr.qualenex.chessknight.util.billing;

import com.android.vending.billing.InAppBillingService;

/**
 * Asks the store's in-app billing service and hands each answer to the listener as a BillingResult.
 */
public class BillingHelper {

   public void startSetup(BillingSetupListener listener) {
      // Answered at once on the caller's thread: the listener runs before startSetup returns.
      listener.onSetupFinished(new BillingResult(InAppBillingService.isBillingSupported(), "Setup"));
   }

   public void launchPurchaseFlow(String sku, PurchaseListener listener) {
      int response = InAppBillingService.buy(sku);
      // Only a RESULT_OK answer carries a Purchase; any other answer gives the listener null.
      Purchase purchase = response == InAppBillingService.RESULT_OK ? new Purchase(sku) : null;
      listener.onPurchaseFinished(new BillingResult(response, "Purchase of " + sku), purchase);
   }

   public void queryInventoryAsync(InventoryListener listener) {
      Inventory inventory = new Inventory();
      for (String sku : InAppBillingService.getPurchases()) {
         inventory.addPurchase(new Purchase(sku));
      }
      // Called before returning, and always with a success result, even when nothing is owned.
      listener.onInventoryReceived(new BillingResult(InAppBillingService.RESULT_OK, "Inventory"), inventory);
   }

   /**
    * A null purchase, the item not being owned, gives a failure.
    */
   public void consume(Purchase purchase, PurchaseResultListener listener) {
      int response = purchase == null ? InAppBillingService.RESULT_ITEM_NOT_OWNED
            : InAppBillingService.consume(purchase.getSku());
      listener.onConsumeFinished(purchase, new BillingResult(response, "Consume"));
   }
}
