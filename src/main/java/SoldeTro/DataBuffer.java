package SoldeTro;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable byte buffer. Strings map one char to one byte (ISO-8859-1).
 */
class DataBuffer {

  /**
   * Only the first len bytes are valid; bytes beyond len are stale and never returned.
   */
  private byte[] buf = new byte[64];
  private int len = 0;




  // -- Accessors -----------------------------------------------------------------------------------------

  public void clear() {
    // Only the length is reset; the array and its capacity are kept.
    len = 0;
  }

  /**
   * Replaces the content with the first <i>cb</i> bytes of an array.
   *
   * @param data  Bytes.
   * @param cb    Number of bytes.
   */
  public void set(byte[] data, int cb) {
    clear();
    append(data, cb);
  }

  /**
   * Chars outside ISO-8859-1 become '?', one byte per char, so length() equals str.length().
   */
  public void set(String str) {
    set(str, str.length());
  }

  /**
   * Replaces the content with the first <i>cb</i> chars of a string.
   *
   * @param str  String.
   * @param cb   Number of chars.
   */
  public void set(String str, int cb) {
    set(str.getBytes(StandardCharsets.ISO_8859_1), cb);
  }

  public void append(byte b) {
    grow(1);
    buf[len++] = b;
  }

  public void append(byte[] data) {
    append(data, data.length);
  }

  /**
   * Appends the first <i>cb</i> bytes of an array.
   *
   * @param data  Bytes.
   * @param cb    Number of bytes.
   */
  public void append(byte[] data, int cb) {
    grow(cb);
    // grow runs first so the copy fits; a cb larger than data.length makes arraycopy throw.
    System.arraycopy(data, 0, buf, len, cb);
    len += cb;
  }

  public void append(String str) {
    append(str.getBytes(StandardCharsets.ISO_8859_1));
  }

  /**
   * Appends a number as decimal text.
   *
   * @param i  Number.
   */
  public void append(int i) {
    append(Integer.toString(i));
  }

  public void setByte(int pos, byte b) {
    buf[pos] = b;
  }

  /**
   * Drops bytes from the front.
   *
   * @param cb  Number of bytes.
   */
  public void discard(int cb) {
    // cb must not exceed length(); the remaining bytes move to the front and capacity is kept.
    System.arraycopy(buf, cb, buf, 0, len - cb);
    len -= cb;
  }

  public void copyFrom(DataBuffer other) {
    set(other.buf, other.len);
  }




  // -- Operations ----------------------------------------------------------------------------------------

  public int length() {
    return len;
  }

  /**
   * Returns the content.
   *
   * @return A copy of the <i>length()</i> bytes.
   */
  public byte[] bytes() {
    return Arrays.copyOf(buf, len);
  }

  /**
   * Returns the content from a position to the end.
   *
   * @param pos  Position.
   * @return A copy of the bytes.
   */
  public byte[] bytesFrom(int pos) {
    return Arrays.copyOfRange(buf, pos, len);
  }

  public String asString() {
    return new String(buf, 0, len, StandardCharsets.ISO_8859_1);
  }

  private void grow(int cb) {
    if (len + cb > buf.length) {
      // Doubles, or jumps to the needed size if doubling is too small: with 64 of 64 used and 200
      // more, the new size is 264, not 128.
      buf = Arrays.copyOf(buf, Math.max(2 * buf.length, len + cb));
    }
  }
}
