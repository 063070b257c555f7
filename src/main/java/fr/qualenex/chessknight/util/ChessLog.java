package fr.qualenex.chessknight.util;

import android.util.Log;

public class ChessLog {
   /**
    * Evaluates to 9, which leaves 14 characters of the 23-character limit for the name.
    */
   private static final int PREFIX_LENGTH = "cavalier_".length();

   public ChessLog() {
   }

   /**
    * cls must be non-null; anonymous classes have an empty simple name, giving just the prefix.
    */
   public static String tagOf(Class cls) {
      return prefixedTag(cls.getSimpleName());
   }

   // Android log tags are limited to 23 characters, so long names are truncated
   public static String prefixedTag(String name) {
      String tag;
      // Names longer than 14 characters are cut to 13, giving a 22-character tag. For example, a
      // 20-character name becomes the 9-character prefix plus 13 characters, 22 in all. A name of
      // exactly 14 characters is kept whole, giving 23.
      if(name.length() > 23 - PREFIX_LENGTH) {
         tag = "cavalier_" + name.substring(0, 22 - PREFIX_LENGTH);
      } else {
         tag = "cavalier_" + name;
      }

      return tag;
   }

   public static void debug(String tag, String message) {
	      // Tags built by prefixedTag stay within 23 characters, which isLoggable rejects beyond on
	      // older platforms.
	      if(Log.isLoggable(tag, Log.DEBUG)) {
	    	  Log.d(tag, message);
	      }
	      
   }
}
