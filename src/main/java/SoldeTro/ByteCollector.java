package SoldeTro;

/**
 * Collects chunks of bytes.
 */
class ByteCollector {

  /**
   * Chunks are kept in call order; getBytes returns a fresh copy each time.
   */
  private DataBuffer collected = new DataBuffer();

  public void add(byte[] chunk) {
    collected.append(chunk);
  }

  /**
   * Returns the collected bytes.
   *
   * @return The chunks, one after the other.
   */
  public byte[] getBytes() {
    return collected.bytes();
  }
}
