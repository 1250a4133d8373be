package SoldeTro;

/**
 * An item of a packet's payload, read and written by the packet.
 */
interface PacketItem {

  /**
   * Reads the item.
   *
   * @param buf  Payload.
   * @param pos  Position of the item.
   * @return Number of bytes used.
   */
  int read(byte[] buf, int pos);

  /**
   * Writes the item.
   *
   * @param buf  Data collection.
   */
  void write(DataBuffer buf);
}
