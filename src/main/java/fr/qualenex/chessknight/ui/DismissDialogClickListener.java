/*
 * Click handler that tells the activity a dialog button was pressed and then dismisses the dialog
 * it was given.
 */
package fr.qualenex.chessknight.ui;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	final Dialog dialog;
	
	DismissDialogClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		activity.onDialogButtonClicked();
		dialog.dismiss();
	}
}
