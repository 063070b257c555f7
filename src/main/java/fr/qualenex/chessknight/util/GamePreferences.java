/*
 * Reads and writes each saved value through one private preferences file, fetched by name on every
 * call. Getters fall back to defaults when nothing is stored. Setters use apply, which changes the
 * in-memory copy at once and writes the file in the background. Square lists are stored as a
 * comma-joined string by the two save methods and parsed back by getSquares.
 */
package fr.qualenex.chessknight.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The saved game and the unlocks, in one SharedPreferences file; square lists are kept as text.
 */
public class GamePreferences {
   private static final String NAME = "chessknight";
   private static final String BOARD_SIZE = "boardSize";
   private static final String KNIGHT_POSITION = "knightPosition";
   private static final String VISITED_SQUARES = "visitedSquares";
   private static final String CROSSED_SQUARES = "crossedSquares";
   private static final String UNDO_UNLOCKED = "undoUnlocked";
   private static final String NO_AD_UNLOCKED = "noAdUnlocked";

   private static SharedPreferences prefs(Context context) {
      return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
   }

   public static int getBoardSize(Context context) {
      // Size 8 until a board size is saved.
      return prefs(context).getInt(BOARD_SIZE, 8);
   }

   public static void saveBoardSize(Context context, int size) {
      prefs(context).edit().putInt(BOARD_SIZE, size).apply();
   }

   public static int getKnightPosition(Context context) {
      // -1 means no position has been saved yet.
      return prefs(context).getInt(KNIGHT_POSITION, -1);
   }

   public static void saveKnightPosition(Context context, int position) {
      prefs(context).edit().putInt(KNIGHT_POSITION, position).apply();
   }

   public static ArrayList<Integer> getVisitedSquares(Context context) {
      return getSquares(context, VISITED_SQUARES);
   }

   public static void saveVisitedSquares(Context context, ArrayList<Integer> squares) {
      // Joins in list order, so [12, 5] is stored as "12,5" and an empty list as empty text.
      prefs(context).edit().putString(VISITED_SQUARES, TextUtils.join(",", squares)).apply();
   }

   public static ArrayList<Integer> getCrossedSquares(Context context) {
      return getSquares(context, CROSSED_SQUARES);
   }

   public static void saveCrossedSquares(Context context, ArrayList<Integer> squares) {
      prefs(context).edit().putString(CROSSED_SQUARES, TextUtils.join(",", squares)).apply();
   }

   public static boolean isUndoUnlocked(Context context) {
      return prefs(context).getBoolean(UNDO_UNLOCKED, false);
   }

   public static void setUndoUnlocked(Context context, boolean unlocked) {
      prefs(context).edit().putBoolean(UNDO_UNLOCKED, unlocked).apply();
   }

   public static boolean isNoAdUnlocked(Context context) {
      return prefs(context).getBoolean(NO_AD_UNLOCKED, false);
   }

   public static void setNoAdUnlocked(Context context, boolean unlocked) {
      prefs(context).edit().putBoolean(NO_AD_UNLOCKED, unlocked).apply();
   }

   private static ArrayList<Integer> getSquares(Context context, String key) {
      ArrayList<Integer> squares = new ArrayList<Integer>();
      // With no stored text, split gives one empty part, which the length test drops, so the
      // result is an empty list.
      for (String square : prefs(context).getString(key, "").split(",")) {
         if (square.length() > 0) {
            // Parts keep their order and duplicates stay; a part that is not a number throws
            // NumberFormatException.
            squares.add(Integer.valueOf(square));
         }
      }
      return squares;
   }
}
