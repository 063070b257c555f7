/*
 * Handles the result of an inventory query by consuming the no-ad purchase it holds, so the result
 * of that consume reaches the activity's no-ad listener.
 */
package fr.qualenex.chessknight.ui;

import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.billing.InventoryListener;
import fr.qualenex.chessknight.util.billing.Inventory;

class InventoryNoAdListener implements InventoryListener {
	
	final MainActivity activity;
	
	InventoryNoAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInventoryReceived(BillingResult result, Inventory inventory) {
		// When the query fails, nothing is consumed and no listener is called.
		if(!result.isFailure()) {
            MainActivity.billingHelper.consume(inventory.getPurchase("fr.qualenex.chessknight.no_ad"), activity.noAdListener);     
		}
	}
}
