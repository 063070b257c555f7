/*
 * Runs MainActivity under Robolectric with native graphics and judges the game by the board's
 * pixels and by what GamePreferences holds. start writes a game under the keys the app reads, then
 * creates the activity. Squares count row by row from the bottom left, so square s sits in row s /
 * size and column s % size. tap turns squares into touch points, and colourOf reads the pixel at a
 * square's centre.
 */
package fr.qualenex.chessknight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.games.internal.GamesClientImpl;

import fr.qualenex.chessknight.R;
import fr.qualenex.chessknight.util.GamePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * Exact pixel colours of visited squares and of legal moves, as the assertions below compare
	 * them.
	 */
	static final int RED = Color.rgb(200, 0, 0);
	static final int GREEN = Color.rgb(48, 142, 106);

	/** Stores a game as the app saves it, then launches MainActivity. */
	static ActivityController<MainActivity> start(int size, int knight, Integer[] visited, Integer... crossed) {
		Context context = RuntimeEnvironment.getApplication();
		GamePreferences.saveBoardSize(context, size);
		GamePreferences.saveKnightPosition(context, knight);
		GamePreferences.saveVisitedSquares(context, new ArrayList<Integer>(Arrays.asList(visited)));
		GamePreferences.saveCrossedSquares(context, new ArrayList<Integer>(Arrays.asList(crossed)));
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Draws the board as the device does each frame. */
	static Bitmap draw(ChessboardView board) {
		Bitmap frame = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(frame));
		return frame;
	}

	static int cell(ChessboardView board) {
		int size = GamePreferences.getBoardSize(board.getContext());
		// Side of one square: with a 500-pixel short side and size 5, (500 - 2) / 5 = 99 in
		// integer division.
		return (Math.min(board.getWidth(), board.getHeight()) - size / 2) / size;
	}

	/** The centre of a square, row 0 at the bottom. */
	static int[] centre(ChessboardView board, int square) {
		int size = GamePreferences.getBoardSize(board.getContext());
		int cell = cell(board);
		// The grid is centred, so the margin is half the space the squares leave, and y counts
		// from the top, hence size - 1 - row. On a 500 by 500 board of size 5, square 12 lands at
		// (249, 249) and square 5 at (51, 348).
		return new int[] {
				(board.getWidth() - cell * size) / 2 + cell * (square % size) + cell / 2,
				(board.getHeight() - cell * size) / 2 + cell * (size - 1 - square / size) + cell / 2 };
	}

	static int colourOf(ChessboardView board, int square) {
		int[] xy = centre(board, square);
		return draw(board).getPixel(xy[0], xy[1]);
	}

	static void touch(ChessboardView board, float x, float y) {
		draw(board);
		// A down and then an up at one point, both at time 0, make a single tap.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		draw(board);
	}

	static void tap(MainActivity activity, int... squares) {
		for (int square : squares) {
			int[] xy = centre(activity.mChessboard, square);
			touch(activity.mChessboard, xy[0], xy[1]);
		}
	}

	static int knight(MainActivity activity) {
		return GamePreferences.getKnightPosition(activity);
	}

	static ArrayList<Integer> visited(MainActivity activity) {
		return GamePreferences.getVisitedSquares(activity);
	}

	@Test
	public void startShowsTheStoredGameWithLegalMovesInGreen() {
		// Knight on 12, the centre of 5x5: square 5 (two left, one down) and square 23 (one right,
		// two up) are legal, square 1 is a knight's move but visited, and square 13 is no move.
		MainActivity activity = start(5, 12, new Integer[] { 1 }).get();
		ChessboardView board = activity.mChessboard;
		assertEquals(GREEN, colourOf(board, 5));
		assertEquals(GREEN, colourOf(board, 23));
		assertEquals(RED, colourOf(board, 1));
		assertNotEquals(GREEN, colourOf(board, 13));
	}

	@Test
	public void tapAKnightsMoveAwayMovesTheKnightAndTheSquareLeftTurnsRed() {
		MainActivity activity = start(5, 12, new Integer[0]).get();
		tap(activity, 5);
		assertEquals(5, knight(activity));
		assertEquals(Arrays.asList(12), visited(activity));
		assertEquals(RED, colourOf(activity.mChessboard, 12));
	}

	@Test
	public void tapsOnVisitedCrossedOrUnreachableSquaresChangeNothing() {
		MainActivity activity = start(5, 12, new Integer[] { 1 }, 3).get();
		// Square 3 (one right, two down) is a knight's move but crossed, 1 is visited, 13 is not a
		// knight's move, and 12 is the knight's own square.
		tap(activity, 1, 3, 13, 12);
		assertEquals(12, knight(activity));
		assertEquals(Arrays.asList(1), visited(activity));
	}

	@Test
	public void touchOutsideTheGridMovesNothing() {
		// column 1, row 1: a touch left of and above the grid once moved the knight off the board
		MainActivity activity = start(5, 6, new Integer[0]).get();
		// By the cell formula the grid is at least size / 2 pixels short of the short side, so
		// pixel (0, 0) lies in the margin.
		touch(activity.mChessboard, 0, 0);
		assertEquals(6, knight(activity));
		assertTrue(visited(activity).isEmpty());
	}

	@Test
	public void stuckKnightIsReportedOnceAndItsScoreReachesTheLeaderboard() {
		// 4x4 with the knight on 6 and square 9 crossed: from 0 the only moves are 9, which is
		// crossed, and 6, now visited, so the knight is stuck having covered 2 of 15 free squares.
		MainActivity activity = start(4, 6, new Integer[0], 9).get();
		tap(activity, 0);
		// An extra frame must not report the same stuck position again.
		draw(activity.mChessboard);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.knight_stuck, 2, activity.getString(R.string.tour_incomplete)),
				ShadowToast.getTextOfLatestToast());
		GamesClientImpl games = activity.mGamesClient.games;
		assertEquals(Long.valueOf(2), games.bestScores.get(activity.getString(R.string.leaderboard_id)));
		assertTrue(games.unlockedAchievements.isEmpty());
	}

	@Test
	public void completeTourUnlocksTheAchievement() {
		// Every square but 0 and 6 is crossed, so covering those 2 equals 16 - 14 and the tour is
		// complete.
		MainActivity activity = start(4, 6, new Integer[0], 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15).get();
		tap(activity, 0);
		assertEquals(activity.getString(R.string.knight_stuck, 2, activity.getString(R.string.tour_complete)),
				ShadowToast.getTextOfLatestToast());
		assertTrue(activity.mGamesClient.games.unlockedAchievements.contains(activity.getString(R.string.achievement_id)));
	}

	@Test
	public void newGameStartsABoardOfTheChosenSizeThatComesBackAfterRecreate() {
		ActivityController<MainActivity> controller = start(5, 20, new Integer[] { 1 }, 3);
		MainActivity activity = controller.get();
		activity.findViewById(R.id.newGameButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar seekBar = dialog.findViewById(R.id.boardSizeSeekBar);
		TextView label = dialog.findViewById(R.id.boardSizeLabel);
		assertEquals("5x5", label.getText().toString());
		// 10 is past the bar's end and still shows 8x8, and 0 shows 4x4.
		seekBar.setProgress(10);
		assertEquals("8x8", label.getText().toString());
		seekBar.setProgress(0);
		assertEquals("4x4", label.getText().toString());
		dialog.findViewById(R.id.boardSizeOk).performClick();

		assertFalse(dialog.isShowing());
		assertEquals(4, GamePreferences.getBoardSize(activity));
		// A new game puts the knight on one of the 16 squares and clears both the visited and the
		// crossed lists.
		assertTrue(knight(activity) >= 0 && knight(activity) < 16);
		assertTrue(visited(activity).isEmpty());
		assertTrue(GamePreferences.getCrossedSquares(activity).isEmpty());

		Bitmap before = draw(activity.mChessboard);
		// The recreated board draws the very same frame, so the new game was saved.
		assertTrue(before.sameAs(draw(controller.recreate().get().mChessboard)));
	}

	@Test
	public void crossBlocksAFreeSquareAndRestartsTheTourAfterRecreateToo() {
		ActivityController<MainActivity> controller = start(5, 12, new Integer[] { 1 });
		// The cross goes on a square other than the knight's and the tour starts over; the
		// recreate shows both were saved.
		controller.get().findViewById(R.id.crossButton).performClick();
		MainActivity activity = controller.recreate().get();
		ArrayList<Integer> crossed = GamePreferences.getCrossedSquares(activity);
		assertEquals(1, crossed.size());
		assertNotEquals(Integer.valueOf(12), crossed.get(0));
		assertTrue(visited(activity).isEmpty());
		// Square 1 was visited before the cross, and after the restart it is no longer drawn in
		// red.
		assertNotEquals(RED, colourOf(activity.mChessboard, 1));
	}

	@Test
	public void savedGameComesBackAfterRecreate() {
		ActivityController<MainActivity> controller = start(5, 12, new Integer[0]);
		tap(controller.get(), 5);
		Bitmap before = draw(controller.get().mChessboard);
		MainActivity activity = controller.recreate().get();
		assertTrue(before.sameAs(draw(activity.mChessboard)));
		assertEquals(RED, colourOf(activity.mChessboard, 12));
	}

	@Test
	public void leaderboardsStartsTheLeaderboardsScreen() {
		MainActivity activity = start(5, 12, new Integer[0]).get();
		activity.findViewById(R.id.leaderboardsButton).performClick();
		assertEquals(GamesClientImpl.ACTION_LEADERBOARDS, shadowOf(activity).getNextStartedActivity().getAction());
	}
}
