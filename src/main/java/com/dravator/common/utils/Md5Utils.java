/*
 * Computes MD5 digests as 32-character lowercase hex, either of a string's bytes or of a file's
 * contents, returning null when hashing fails.
 */
package com.dravator.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class Md5Utils {

  private static final Md5Utils instance = new Md5Utils();

  public static String md5(String s) {
    try {
      // Uses the platform default charset, so the same text can hash differently where that
      // default differs.
      byte[] bytes = s.getBytes();
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      messageDigest.update(bytes);
      bytes = messageDigest.digest();
      int j = bytes.length;
      char str[] = new char[j * 2];
      int k = 0;
      for (int i = 0; i < j; i++) {
        byte b = bytes[i];
        // The sign-extended byte is shifted and then masked to its high nibble; byte 0xA7 gives
        // 'a' here and '7' on the next line.
        str[k++] = hexDigits[b >>> 4 & 0xf];
        str[k++] = hexDigits[b & 0xf];
      }
      return new String(str);
    } catch (Exception e) {
      return null;
    }
  }

  private static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  public static String md5(File file) {
    // Directories and missing paths yield null without opening anything.
    if (!file.isFile()) {
      return null;
    }
    MessageDigest digest;
    FileInputStream in = null;
    byte buffer[] = new byte[1024];
    int len;
    try {
      digest = MessageDigest.getInstance("MD5");
      in = new FileInputStream(file);
      // Reads in 1024-byte chunks so large files are never held in memory whole.
      while ((len = in.read(buffer, 0, 1024)) != -1) {
        digest.update(buffer, 0, len);
      }
      return toHex(digest.digest());
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      // Closing in finally releases the stream on both the success and the exception paths.
      if (null != in) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private static String toHex(byte bcd[]) {
    char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    int j = bcd.length;
    char s[] = new char[j * 2];
    for (int i = 0; i < j; i++) {
      byte b = bcd[i];
      s[i * 2] = HEX_DIGITS[b >>> 4 & 0x0f];
      s[i * 2 + 1] = HEX_DIGITS[b & 0x0f];
    }
    return new String(s);
  }
}
