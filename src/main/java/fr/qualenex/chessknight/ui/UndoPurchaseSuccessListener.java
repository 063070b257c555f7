/*
 * Runs when consumption of the undo purchase finishes. On success it saves the undo unlock to
 * preferences and refreshes the activity's chessboard.
 */
package fr.qualenex.chessknight.ui;

import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.billing.PurchaseResultListener;
import fr.qualenex.chessknight.util.billing.Purchase;
import fr.qualenex.chessknight.util.GamePreferences;

class UndoPurchaseSuccessListener implements PurchaseResultListener {
	
	final MainActivity activity;
	
	UndoPurchaseSuccessListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        if (result.isSuccess()) {
            // unlock the Undo functionality
    		GamePreferences.setUndoUnlocked(activity, true);
    		
    		// The board is refreshed after the flag is saved, and a failed consume skips both
    		// steps.
    		activity.mChessboard.refresh();
        }
    }
}
