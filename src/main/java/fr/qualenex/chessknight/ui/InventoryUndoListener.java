/*
 * Handles the result of an inventory query by consuming the undo purchase it holds and sending the
 * result of that consume to the activity's undo listener.
 */
package fr.qualenex.chessknight.ui;

import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.billing.InventoryListener;
import fr.qualenex.chessknight.util.billing.Inventory;

class InventoryUndoListener implements InventoryListener {
	
	final MainActivity activity;
	
	InventoryUndoListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInventoryReceived(BillingResult result, Inventory inventory) {
		// A failed query is dropped: there is no consume and no callback.
		if(!result.isFailure()) {
            MainActivity.billingHelper.consume(inventory.getPurchase("fr.qualenex.chessknight.undo"), activity.undoListener);     
		}
	}
}
