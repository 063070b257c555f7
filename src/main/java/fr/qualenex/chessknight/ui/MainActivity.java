/*
 * Hosts the knight's-tour board and its buttons, and keeps the game's settings and unlocks in
 * GamePreferences. New game opens a dialog whose seek bar shows the board size minus 4; OK saves
 * the size and resets the board. Undo and no-ad purchases run in steps through the shared
 * BillingHelper: setup, then a purchase flow for the sku, then an inventory query, each step
 * getting a listener that holds this activity. The stuck flag lets each stuck position reach the
 * toast, the leaderboard and the achievement only once.
 */
package fr.qualenex.chessknight.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.internal.api.AchievementsImpl;
import com.google.android.gms.games.internal.api.LeaderboardsImpl;
import com.google.android.gms.games.leaderboard.Leaderboards;

import fr.qualenex.chessknight.R;
import fr.qualenex.chessknight.util.ChessLog;
import fr.qualenex.chessknight.util.GamePreferences;
import fr.qualenex.chessknight.util.billing.BillingHelper;

public class MainActivity extends Activity {

	static final String TAG = ChessLog.tagOf(MainActivity.class);

	static final String SKU_UNDO = "fr.qualenex.chessknight.undo";
	static final String SKU_NO_AD = "fr.qualenex.chessknight.no_ad";

	/**
	 * Static, so every instance shares it; each onCreate replaces it with a fresh helper.
	 */
	static BillingHelper billingHelper;

	final UndoPurchaseSuccessListener undoListener = new UndoPurchaseSuccessListener(this);
	final NoAdPurchaseSuccessListener noAdListener = new NoAdPurchaseSuccessListener(this);

	ChessboardView mChessboard;
	Button mNoAdButton;
	View mAdView;

	// Play Games: one client, the achievements and the leaderboards
	final GoogleApiClient mGamesClient = new GoogleApiClient();
	final Achievements mAchievements = new AchievementsImpl();
	final Leaderboards mLeaderboards = new LeaderboardsImpl();

	private SeekBar mBoardSizeSeekBar;

	// the stuck position is reported once, until the board changes
	private boolean mStuckReported = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		billingHelper = new BillingHelper();

		mChessboard = findViewById(R.id.chessboard);
		mNoAdButton = findViewById(R.id.noAdButton);
		mAdView = findViewById(R.id.adView);

		// Read at each creation, so the button and the ad stay hidden after a recreate.
		if (GamePreferences.isNoAdUnlocked(this)) {
			mNoAdButton.setVisibility(View.INVISIBLE);
			mAdView.setVisibility(View.INVISIBLE);
		}
	}

	public void onNewGameClicked(View v) {
		Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.board_size);
		dialog.setContentView(R.layout.board_size);

		BoardSizeSeekBarListener seekBarListener = new BoardSizeSeekBarListener(this,
				dialog.findViewById(R.id.boardSizeLabel));
		mBoardSizeSeekBar = dialog.findViewById(R.id.boardSizeSeekBar);
		mBoardSizeSeekBar.setOnSeekBarChangeListener(seekBarListener);
		// Progress is the size minus 4: a saved 8 puts the bar at 4, and a saved 4 puts it at 0.
		mBoardSizeSeekBar.setProgress(GamePreferences.getBoardSize(this) - 4);
		// setProgress fires no change when the bar already holds that value, as with a saved size
		// 4 on a new bar, so the label is filled here.
		seekBarListener.onProgressChanged(mBoardSizeSeekBar, mBoardSizeSeekBar.getProgress(), false);

		dialog.findViewById(R.id.boardSizeOk).setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.show();
	}

	void onDialogButtonClicked() {
		// Adds back the 4 the bar took off; the flag is cleared so the new board can report being
		// stuck.
		GamePreferences.saveBoardSize(this, mBoardSizeSeekBar.getProgress() + 4);
		mStuckReported = false;
		mChessboard.reset();
	}

	public void onUndoClicked(View v) {
		if (GamePreferences.isUndoUnlocked(this)) {
			mChessboard.undo();
		} else {
			billingHelper.startSetup(new BillingReadyListener(this));
		}
	}

	public void onCrossClicked(View v) {
		mChessboard.placeCross();
	}

	public void onLeaderboardsClicked(View v) {
		startActivity(mLeaderboards.getAllLeaderboardsIntent(mGamesClient));
	}

	public void onNoAdClicked(View v) {
		billingHelper.startSetup(new BillingReadyRefreshListener(this));
	}

	void onBillingSetupFinished() {
		billingHelper.launchPurchaseFlow(SKU_UNDO, new PurchaseFinishedListener(this));
	}

	void onBillingRefreshSetupFinished() {
		billingHelper.launchPurchaseFlow(SKU_NO_AD, new PurchaseFinishedListener(this));
	}

	void onUndoPurchased() {
		billingHelper.queryInventoryAsync(new InventoryUndoListener(this));
	}

	void onNoAdPurchased() {
		billingHelper.queryInventoryAsync(new InventoryNoAdListener(this));
	}

	void onBoardChanged(boolean undo) {
		mStuckReported = false;
	}

	void onKnightStuck() {
		if (mStuckReported) {
			return;
		}
		mStuckReported = true;

		int boardSize = GamePreferences.getBoardSize(this);
		// The visited list holds the squares left behind, so the knight's own square adds one:
		// visited [6] with the knight on 0 gives 2.
		int covered = GamePreferences.getVisitedSquares(this).size() + 1;
		// Complete when every square that is not crossed is covered: on 4x4 with 14 crossed, 16 -
		// 14 = 2 equals covered 2, while with 1 crossed it needs 15.
		boolean complete = covered == boardSize * boardSize - GamePreferences.getCrossedSquares(this).size();

		String tour = getString(complete ? R.string.tour_complete : R.string.tour_incomplete);
		Toast.makeText(this, getString(R.string.knight_stuck, covered, tour), Toast.LENGTH_LONG).show();

		// The covered count is submitted whether or not the tour is complete; only a complete tour
		// unlocks the achievement.
		mLeaderboards.submitScore(mGamesClient, getString(R.string.leaderboard_id), covered);
		if (complete) {
			mAchievements.unlock(mGamesClient, getString(R.string.achievement_id));
		}
	}
}
