/*
 * Receives the result of billing setup, logs it, and calls back into the owning activity only when
 * setup succeeded.
 */
package fr.qualenex.chessknight.ui;

import fr.qualenex.chessknight.util.billing.BillingSetupListener;
import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.ChessLog;

class BillingReadyListener implements BillingSetupListener {
	
	final MainActivity activity;
	
	BillingReadyListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSetupFinished(BillingResult result) {
		if (!result.isSuccess()) {
			ChessLog.debug(MainActivity.TAG, 
					"In-app Billing setup failed: " + result);
		} else {
			ChessLog.debug(MainActivity.TAG, 
					"In-app Billing is set up OK");

			// Reached only on success, so the activity never continues its billing work after a
			// failed setup.
			activity.onBillingSetupFinished();
		}
	}
}
