/*
 * Computes MD5 digests of byte arrays and renders them as lowercase hex, two characters per byte.
 * Hashing failures are printed and turned into null, or into a fixed fallback string in
 * md5HexOrDefault().
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {
   public static char[] hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

   public static String md5Hex(byte[] data) {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         digest.update(data);
         byte[] hash = digest.digest();
         int length = hash.length;
         char[] chars = new char[2 * length];
         int index = 0;

         for(int i = 0; i < length; ++i) {
            byte value = hash[i];
            int next = index + 1;
            // The byte is sign-extended to int, but masking after the shift keeps only the high
            // four bits: byte 0xAB (-85) becomes 0xFFFFFFAB, >>> 4 gives 0x0FFFFFFA, and & 15
            // gives 10, so 'a'. The low nibble then gives 'b'.
            char high = hexChars[value >>> 4 & 15];
            chars[index] = high;
            index = next + 1;
            char low = hexChars[value & 15];
            chars[next] = low;
         }

         String result = new String(chars);
         return result;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static byte[] md5(byte[] data) {
      byte[] hash = null;
      // Null data skips hashing and returns null.
      if(data != null) {
         try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            hash = digest.digest();
         } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hash = null;
         }
      }

      return hash;
   }

   public static String md5HexOrDefault(byte[] data) {
      byte[] hash = md5(data);
      String result;
      if(hash != null) {
         result = toHex(hash);
      } else {
         // Used when md5() gives null, so this method never returns null.
         result = "0000000000000000";
      }

      return result;
   }

   public static String toHex(byte[] data) {
      StringBuilder builder = new StringBuilder(2 * data.length);
      int i = 0;

      while(true) {
         int length = data.length;
         if(i >= length) {
            return builder.toString();
         }

         // Masking with 240 before the shift yields the same high nibble as md5Hex's
         // shift-then-mask.
         builder.append(hexChars[(data[i] & 240) >>> 4]);
         builder.append(hexChars[data[i] & 15]);
         ++i;
      }
   }
}
