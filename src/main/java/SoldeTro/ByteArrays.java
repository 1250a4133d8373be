package SoldeTro;

import java.util.Arrays;

/**
 * Byte array helpers.
 */
final class ByteArrays {

  /**
   * Writes the low <i>cb</i> bytes of a value, most significant first.
   *
   * @param val  Value.
   * @param dst  Target array.
   * @param off  Position in the target.
   * @param cb   Number of bytes.
   */
  public static void putLong(long val, byte[] dst, int off, int cb) {
    // Fills from the last byte back, shifting down one byte each step; bytes above cb are dropped.
    // E.g. 0x1234 with cb 2 gives 12 34.
    for (int ii = cb - 1; ii >= 0; ii--) {
      dst[off + ii] = (byte)val;
      val >>= 8;
    }
  }

  public static byte[] copyRange(byte[] src, int off, int len) {
    // A range that runs past the end of src is padded with zero bytes.
    return Arrays.copyOfRange(src, off, off + len);
  }
}
