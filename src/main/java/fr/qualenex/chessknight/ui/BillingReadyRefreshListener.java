/*
 * Handles billing setup results like the plain setup callback, but reports success to the
 * activity's refresh hook instead, so the activity can tell the two setup paths apart.
 */
package fr.qualenex.chessknight.ui;

import fr.qualenex.chessknight.util.billing.BillingSetupListener;
import fr.qualenex.chessknight.util.billing.BillingResult;
import fr.qualenex.chessknight.util.ChessLog;

class BillingReadyRefreshListener implements BillingSetupListener {
	
	final MainActivity activity;
	
	BillingReadyRefreshListener(MainActivity activity) {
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

			// A failed setup skips this call, so the refresh hook sees only successful setups.
			activity.onBillingRefreshSetupFinished();
		}
	}
}
