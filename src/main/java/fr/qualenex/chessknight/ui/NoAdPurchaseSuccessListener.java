/*
 * Runs when consumption of the no-ad purchase finishes. On success it records the unlock in saved
 * preferences and hides the activity's no-ad button and its ad view.
 */
package fr.qualenex.chessknight.ui;

import android.view.View;

import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.billing.PurchaseResultListener;
import fr.qualenex.chessknight.util.billing.Purchase;
import fr.qualenex.chessknight.util.GamePreferences;

class NoAdPurchaseSuccessListener implements PurchaseResultListener {
	
	final MainActivity activity;
	
	NoAdPurchaseSuccessListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        // An unsuccessful consume leaves the preferences and views unchanged, so the ads stay
        // visible.
        if (result.isSuccess()) {
            // unlock the No Ad functionality
    		GamePreferences.setNoAdUnlocked(activity, true);
    		
    		// hide no ad button and ad view
    		activity.mNoAdButton.setVisibility(View.INVISIBLE);
    		activity.mAdView.setVisibility(View.INVISIBLE);
        }
    }
}
