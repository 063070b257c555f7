/*
 * Checks the undo and no-ad purchases end to end through the activity's buttons.
 * InAppBillingService.pay decides whether the next buy of an sku succeeds; without it the buy
 * answers user cancelled and nothing unlocks.
 */
package fr.qualenex.chessknight.ui;

import static fr.qualenex.chessknight.ui.MainActivityTest.knight;
import static fr.qualenex.chessknight.ui.MainActivityTest.start;
import static fr.qualenex.chessknight.ui.MainActivityTest.tap;
import static fr.qualenex.chessknight.ui.MainActivityTest.visited;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.vending.billing.InAppBillingService;

import fr.qualenex.chessknight.R;
import fr.qualenex.chessknight.util.GamePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Each test leaves the store stand-in as it found it: what it pays for, it buys and consumes. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	@Test
	public void unpaidUndoAndNoAdsChangeNothing() {
		MainActivity activity = start(5, 12, new Integer[0]).get();
		// After one move the knight is on 5; the unpaid undo click leaves it there, and the no-ad
		// click hides nothing.
		tap(activity, 5);
		activity.findViewById(R.id.undoButton).performClick();
		activity.findViewById(R.id.noAdButton).performClick();
		assertEquals(5, knight(activity));
		assertFalse(GamePreferences.isUndoUnlocked(activity));
		assertEquals(View.VISIBLE, activity.mNoAdButton.getVisibility());
		assertEquals(View.VISIBLE, activity.mAdView.getVisibility());
	}

	@Test
	public void paidUndoUnlocksAndThenTakesMovesBackInOrder() {
		MainActivity activity = start(5, 12, new Integer[0]).get();
		tap(activity, 5, 2, 11);
		// Paid before the click, so that click's purchase succeeds and unlocks undo without itself
		// undoing anything: the knight stays on 11.
		InAppBillingService.pay(MainActivity.SKU_UNDO);
		activity.findViewById(R.id.undoButton).performClick();
		assertTrue(GamePreferences.isUndoUnlocked(activity));
		assertEquals(11, knight(activity));

		// Each later click takes one move back, 11 to 2 to 5 to 12, and drops the square it
		// returns to from the visited list.
		activity.findViewById(R.id.undoButton).performClick();
		assertEquals(2, knight(activity));
		activity.findViewById(R.id.undoButton).performClick();
		assertEquals(5, knight(activity));
		assertEquals(Arrays.asList(12), visited(activity));
		activity.findViewById(R.id.undoButton).performClick();
		assertEquals(12, knight(activity));
		assertTrue(visited(activity).isEmpty());
	}

	@Test
	public void paidNoAdsHidesTheButtonAndTheAdForGood() {
		ActivityController<MainActivity> controller = start(5, 12, new Integer[0]);
		InAppBillingService.pay(MainActivity.SKU_NO_AD);
		controller.get().findViewById(R.id.noAdButton).performClick();
		assertEquals(View.INVISIBLE, controller.get().mAdView.getVisibility());

		// onCreate reads the saved unlock, so the recreated activity starts with both views
		// hidden.
		MainActivity activity = controller.recreate().get();
		assertEquals(View.INVISIBLE, activity.mNoAdButton.getVisibility());
		assertEquals(View.INVISIBLE, activity.mAdView.getVisibility());
	}

	@Test
	public void consumingAnItemNotOwnedFailsAndUnlocksNothing() {
		MainActivity activity = start(5, 12, new Integer[0]).get();
		// Jumps to the inventory step with nothing bought, so the undo sku is missing from the
		// inventory and undo stays locked.
		activity.onUndoPurchased();
		assertFalse(GamePreferences.isUndoUnlocked(activity));
	}
}
