/*
 * Keeps a text label in step with a board-size seek bar, showing the square board size for the
 * bar's current position.
 */
package fr.qualenex.chessknight.ui;

import android.widget.SeekBar;
import android.widget.TextView;

class BoardSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	final MainActivity activity;
	final TextView label;
	
	BoardSizeSeekBarListener(MainActivity activity, TextView label) {
		this.activity = activity;
		this.label = label;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// seek bar starts at 0 for the smallest board of 4x4
		int newValue = progress + 4;
		// Progress 0 shows "4x4" and progress 3 shows "7x7".
		label.setText(newValue + "x" + newValue);
	}

	/**
	 * Touch start and stop need no action, because the label updates on every progress change,
	 * whether or not the user made it.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
