/*
 * Receives the result of a purchase flow. Unless the result is a failure, it sends the purchase to
 * the activity's undo or no-ad handler according to its product id.
 */
package fr.qualenex.chessknight.ui;

import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.billing.PurchaseListener;
import fr.qualenex.chessknight.util.billing.Purchase;

class PurchaseFinishedListener implements PurchaseListener {
	
	final MainActivity activity;
	
	PurchaseFinishedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(BillingResult result, Purchase info) {
		if(!result.isFailure()) {
            if (info.getSku().equals("fr.qualenex.chessknight.undo")) {
                activity.onUndoPurchased();
            } else if (info.getSku().equals("fr.qualenex.chessknight.no_ad")) {
            	activity.onNoAdPurchased();
            }
		}
	}
}
