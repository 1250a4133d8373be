package SoldeTro;

import java.util.Vector;

/**
 * Base class to process PGP packets.
 */
class PgpPacket extends PgpObject {

  /**
   * Header format flag only; no method of this class reads it when encoding.
   */
  private boolean newFormat = true;
  private int tag = 0;
  protected DataBuffer out = new DataBuffer();

  /**
   * Blank means encode() must run on the next payload() call; loaded means data holds raw bytes
   * awaiting decode(); reset means data and fields agree.
   */
  private int state = 0; // [ 0, 1, 2 ] => [ reset, blank, loaded ]
  /**
   * Read cursor into data; every read helper advances it and ensureAvailable checks against it.
   */
  protected int pos = 0; // current read position

  private boolean subpacket = false;
  private boolean critical = false;

  private DataBuffer data = new DataBuffer();




  // -- Methods -------------------------------------------------------------------------------------

  /**
   * Instantiates PGP packet.
   */
  public PgpPacket() {
    newFormat = true;
    tag = 0;
    data.clear();
    state = 0;
    pos = 0;
    subpacket = false;
    critical = false;
  }




  /**
   * Initialize PGP packet with a tag value.
   *
   * @param tag Tag value.
   */
  public void initialize(int tag) {
    // Moves to blank so the next payload() call re-encodes from the fields.
    this.tag = tag;
    state = 1;
  }

  /**
   * Initialize PGP subpacket with a type value.
   *
   * @param type     Subpacket type.
   * @param critical True if the subpacket is critical.
   */
  public void initializeSubpacket(int type, boolean critical) {
    // Must be set before initialize() so the flags are in place when state becomes blank.
    this.critical = critical;
    subpacket = true;
    initialize(type);
  }




  /**
   * Packet payload serialization.
   *
   * @return Serialized payload.
   */
  public byte[] payload() {
    // Encodes only when blank, so repeated calls reuse the cached bytes until markBlank() or
    // initialize() runs again.
    if (isBlank()) {
      data.clear();
      encode(data);
      markReset();
    }
    return data.bytes();
  }

  /**
   * Payload size.
   *
   * @return Payload size.
   */
  public int payloadSize() {
    // Called for its side effect of encoding a blank packet before the length is read.
    payload();
    return data.length();
  }

  /**
   * Loads serialized data as payload.
   *
   * @param buf relevant serialized data
   * @param cb  number of bytes
   */
  public void load(byte[] buf, int cb) {
    data.set(buf, cb);
    // Loaded state defers decode() until decodeIfLoaded() is called, for example by dump().
    markLoaded();
  }




  public boolean isNewFormat() {
    return newFormat;
  }

  public void setNewFormat(boolean newFormat) {
    this.newFormat = newFormat;
  }




  public int getTag() {
    return tag;
  }

  public boolean isSubpacket() {
    return subpacket;
  }

  public boolean isCritical() {
    return critical;
  }

  public boolean isContainer() {
    return false;
  }




  public void reset() {
    // Clears the cache and read cursor but keeps tag, format and subpacket flags.
    data.clear();
    markReset();
    rewind();
  }




  protected void decode() throws PgpException {
    ; // Overridden by packets that decode their payload.
  }

  protected void encode(DataBuffer buf) throws PgpException {
    ; // Overridden by packets that encode their payload.
  }




  protected void decodeIfLoaded() {
    if (isLoaded()) {
      // decode() reads from position 0, so the cursor must be rewound first.
      rewind();
      decode();
      // Reset afterwards so a later decodeIfLoaded() does not decode twice.
      markReset();
    }
  }




  protected void markBlank() {
    // Dropping cached bytes here keeps a stale payload from being returned if encoding is skipped.
    data.clear();
    state = 1;
  }

  protected void markLoaded() {
    state = 2;
  }

  protected void markReset() {
    state = 0;
  }

  protected boolean isBlank() {
    return (state == 1);
  }

  protected boolean isLoaded() {
    return (state == 2);
  }




  protected int getPosition() {
    return pos;
  }

  protected void rewind() {
    pos = 0;
  }

  protected boolean hasRemaining() {
    return pos < data.length();
  }




  /**
   * Extracts a byte value of <i>cb</i> bytes long from the current position and advances accordingly.
   *
   * @param cb Size of byte value.
   * @return Extracted byte value.
   * @throws PgpException Unable to extract byte value.
   */
  protected int readValue(int cb) throws PgpException {
    // Only 1 to 4 byte values fit in an int.
    if (1 > cb || 4 < cb) {
      throw new PgpException(105, PgpUtil.errorMessage(105));
    }
    ensureAvailable(cb);
    // The single byte is masked to 0..255 so 0xFF reads as 255, not -1.
    int val = (1 == cb) ? (data.bytes()[pos] & 0x00FF) : PgpUtil.readInt(data.bytes(), pos, cb);
    pos += cb;
    return val;
  }

  /**
   * Writes a byte value of 'cb' bytes long to the data collection.
   *
   * @param buf  Data collection.
   * @param i    Byte value to insert.
   * @param cb   Size of byte value.
   * @throws PgpException Unable to insert byte value.
   */
  protected static void writeValue(DataBuffer buf, int i, int cb) throws PgpException {
    if (1 > cb || 4 < cb) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    if (1 == cb) {
      buf.append((byte)(i & 0x00FF));
    }
    else {
      PgpUtil.writeInt(buf, i, cb);
    }
  }

  /**
   * Writes a byte value of <i>cb</i> bytes to the data collection at the given position. Position is not advanced.
   *
   * @param buf  Data collection.
   * @param pos  Position to write to.
   * @param i    Byte value to write.
   * @param cb   Size of byte value.
   * @throws PgpException Unable to insert byte value.
   */
  protected static void writeValueAt(DataBuffer buf, int pos, int i, int cb) throws PgpException {
    // Overwrites existing bytes only; the target range must already lie inside buf.
    if (1 > cb || 4 < cb || buf.length() - pos < cb) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    if (1 == cb) {
      buf.setByte(pos, (byte)(i & 0x00FF));
    }
    else {
      byte[] b = new byte[cb];
      // putLong takes the low cb bytes of the value, sign extended from the int.
      ByteArrays.putLong(i, b, 0, cb);
      for (int ii = 0; ii < cb; ii++) {
        buf.setByte(pos + ii, b[ii]);
      }
    }
  }




  /**
   * Extracts a date value from the current position and advances accordingly.
   *
   * @return Extracted date value in millisec.
   * @throws PgpException Unable to extract date value.
   */
  protected long readDate() throws PgpException {
    ensureAvailable(4);
    // Stored as whole seconds; multiplied in long arithmetic so large values do not overflow int.
    long val = (PgpUtil.readInt(data.bytes(), pos, 4) * 1000L);
    pos += 4;
    return val;
  }

  /**
   * Writes a date value to the data collection.
   *
   * @param buf  Data collection.
   * @param val  Value to insert.
   * @throws PgpException Unable to insert byte value.
   */
  protected static void writeDate(DataBuffer buf, long val) throws PgpException {
    // Sub-second precision is dropped by the integer division: 1999 ms writes 1.
    writeValue(buf, (int)(val / 1000L), 4);
  }




  /**
   * Extracts a byte array from the current position and advances accordingly.
   *
   * @param buf  Data collection.
   * @throws PgpException Unable to extract byte array.
   */
  protected void readByteArray(DataBuffer buf) throws PgpException {
    ensureAvailable(1);
    // One length byte, so arrays read this way hold at most 255 bytes.
    int cb = readValue(1);
    ensureAvailable(cb);
    buf.append(data.bytesFrom(pos), cb);
    pos += cb;
  }

  /**
   * Writes a byte array, preceded by its length, to the data collection.
   *
   * @param buf    Data collection.
   * @param data   Data to insert.
   * @throws PgpException Unable to insert byte array.
   */
  protected static void writeByteArray(DataBuffer buf, byte[] data) {
    // Empty or null arrays are rejected; arrays longer than 255 bytes are not, and their length
    // byte keeps only the low 8 bits.
    if (null == data || 0 == data.length) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    int cb = data.length;
    writeValue(buf, cb, 1);
    buf.append(data, cb);
  }




  /**
   * Extracts MPI value from the current position and advances accordingly.
   *
   * @param buf  Data collection.
   * @throws PgpException Unable to extract MPI value.
   */
  protected void readMpi(DataBuffer buf) throws PgpException {
    readMpi(buf, true);
  }

  /**
   * Extracts MPI value from the current position and advances accordingly.
   *
   * @param buf    Data collection.
   * @param ltrim  True if leading zero bytes of the value are dropped, false otherwise.
   * @throws PgpException Unable to extract MPI value.
   */
  protected void readMpi(DataBuffer buf, boolean ltrim) throws PgpException {
    ensureAvailable(2);
    // Example: a 2-byte bit count of 9 gives (9 + 7) / 8 = 2 bytes.
    int cb = (readValue(2) + 7) / 8; // round bit count up to whole bytes
    ensureAvailable(cb);
    DataBuffer val = new DataBuffer();
    val.set(data.bytesFrom(pos), cb);
    // Trims a working copy only; pos still advances by the full cb bytes.
    while (ltrim && val.length() > 0 && 0 == val.bytes()[0]) {
      val.discard(1);
    }
    buf.append(val.bytes(), val.length());
    pos += cb;
  }

  /**
   * Writes the bit length of a MPI value to the data collection.
   *
   * @param buf   Data collection.
   * @param data  MPI value.
   * @param cb    Data array size.
   * @throws PgpException  Unable to insert MPI value.
   */
  protected static void writeMpiLength(DataBuffer buf, byte[] data, int cb) throws PgpException {
    if (null == data) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    // Counts bits from the first set bit down. Example: bytes 00 01 give 16 - 8 - 7 = 1 bit. An
    // all-zero value gives 0 bits.
    int ii = 0;
    int msb = -1;
    int bits = (cb * 8);
    while (msb < 0 && ii < cb) {
      msb = 7;
      while (msb >= 0 && !PgpUtil.isBitSet(data[ii], msb)) {
        msb--;
        bits--;
      }
      ii++;
    }
    writeValue(buf, bits, 2);
  }

  /**
   * Writes a MPI value to the data collection.
   *
   * @param buf   Data collection.
   * @param data  Data to insert.
   * @param cb    Data array size.
   * @throws PgpException  Unable to insert MPI value.
   */
  protected static void writeMpi(DataBuffer buf, byte[] data, int cb) throws PgpException {
    if (null == data) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    int ii = 0;
    int msb = -1;
    int bits = (cb * 8);
    // Same bit count as writeMpiLength; ii ends one past the first byte that has a set bit.
    while (msb < 0 && ii < cb) {
      msb = 7;
      while (msb >= 0 && !PgpUtil.isBitSet(data[ii], msb)) {
        msb--;
        bits--;
      }
      ii++;
    }
    writeValue(buf, bits, 2);
    // Leading zero bytes are skipped. For an all-zero value ii equals cb, so only the last byte is
    // written. With cb of 0 the start index is -1.
    buf.append(ByteArrays.copyRange(data, ii - 1, cb - (ii - 1)));
  }




  /**
   * Extracts byte array from the current position and advances accordingly.
   *
   * @param buf  Data collection.
   * @param cb   Number of bytes.
   * @throws PgpException Unable to extract byte array.
   */
  protected void readBytes(DataBuffer buf, int cb) throws PgpException {
    buf.append(readBytes(cb));
  }

  /**
   * Extracts byte array from the current position and advances accordingly.
   *
   * @param buf  Data collection.
   * @param cb   Number of bytes.
   * @throws PgpException Unable to extract byte array.
   */
  protected void readBytes(ByteCollector buf, int cb) throws PgpException {
    buf.add(readBytes(cb));
  }

  /**
   * Extracts byte array from the current position and advances accordingly.
   *
   * @param cb   Number of bytes or a negative number for all remaining bytes.
   * @return Extracted array.
   * @throws PgpException Unable to extract byte array.
   */
  protected byte[] readBytes(int cb) throws PgpException {
    // A negative count reads everything from pos to the end.
    if (0 > cb) {
      cb = data.length() - pos;
    }
    ensureAvailable(cb);
    byte[] bytes = ByteArrays.copyRange(data.bytesFrom(pos), 0, cb);
    pos += cb;
    return bytes;
  }




  /**
   * Copies bytes from the current position to the data collection and advances accordingly.
   *
   * @param buf    Data collection.
   * @param cb     Number of bytes to extract or a negative number for all remaining bytes.
   * @throws PgpException Unable to extract byte array.
   */
  protected void copyBytes(DataBuffer buf, int cb) throws PgpException {
    if (0 > cb) {
      cb = data.length() - pos;
    }
    ensureAvailable(cb);
    PgpUtil.appendRange(buf, data.bytes(), pos, cb);
    pos += cb;
  }




  /**
   * Writes a string value to the data collection.
   *
   * @param buf  Data collection.
   * @param str  String to insert.
   * @throws PgpException Unable to insert String value.
   */
  protected static void writeString(DataBuffer buf, String str) throws PgpException {
    buf.append(PgpUtil.toBytes(str));
  }




  /**
   * Extracts a long value from the current position and advances accordingly.
   *
   * @param buf  Data collection.
   * @throws PgpException Unable to extract long value.
   */
  protected void readLongValue(DataBuffer buf) throws PgpException {
    readBytes(buf, 8);
  }

  /**
   * Writes a long value to the data collection.
   *
   * @param buf  Data collection.
   * @param data Data to insert.
   * @param cb   Number of bytes; must be 8.
   * @throws PgpException Unable to insert long value.
   */
  protected static void writeLongValue(DataBuffer buf, byte[] data, int cb) throws PgpException {
    // Exactly 8 bytes are required; any other length is rejected.
    if (null == data || 8 != cb) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    buf.append(data, cb);
  }




  /**
   * Extracts a generic item type from the current position and advances accordingly.
   *
   * @param item  Item to read into.
   * @throws PgpException Unable to extract generic item type.
   */
  protected void readItem(PacketItem item) throws PgpException {
    // Only the first 2 bytes are bounds-checked here; item.read must check the rest and returns
    // how many bytes it used.
    ensureAvailable(2);
    pos += item.read(data.bytes(), pos);
  }

  /**
   * Writes a generic item type to the data collection.
   *
   * @param buf   Data collection.
   * @param item  Item to insert.
   * @throws PgpException Unable to insert generic item type.
   */
  protected static void writeItem(DataBuffer buf, PacketItem item) throws PgpException {
    if (null == item) {
      throw new PgpException(106, PgpUtil.errorMessage(106));
    }
    item.write(buf);
  }




  /**
   * Throws an exception if there are fewer than <i>cb</i> bytes available beyond the current position.
   *
   * @param cb   Number of bytes.
   * @throws PgpException Fewer than <i>cb</i> bytes are available.
   */
  protected void ensureAvailable(int cb) throws PgpException {
    if (pos + cb > data.length()) {
      throw new PgpException(105, PgpUtil.errorMessage(105));
    }
  }




  /**
   * Writes a line for each packet of the list to the data collection.
   */
  public static void dump(DataBuffer buf, Vector pkts, boolean ascii) {
    for (int ii = 0; null != pkts && ii < pkts.size(); ii++) {
      PgpPacket pkt = (PgpPacket)pkts.get(ii);
      // Loaded packets are decoded first so that describe() sees decoded fields.
      pkt.decodeIfLoaded();
      buf.append(ascii ? pkt.toString() : pkt.describe());
      buf.append("\r\n");
    }
  }

  /**
   * True if the octet is a partial body length octet (224 to 254).
   */
  public static boolean isPartialLength(byte b) {
    int i = (b & 0x00FF);
    // 224..254; 255 marks a five-octet length, not a partial length.
    return (i > 0x00DF && i < 0x00FF);
  }

  /**
   * Decodes the body length of a length header, or, when <i>single</i> is set, the number of length
   * octets; -1 for an old format header without a length.
   */
  public static long decodeLength(byte[] val, boolean opl, boolean single) {
    int b = (val[0] & 0x00FF);
    if (opl) {
      if (isPartialLength(val[0])) {
        // Partial length is 2 to the power of the low 5 bits. Example: 0xE1 gives 2. In single
        // mode it returns 0 extra octets.
        return (single ? 0 : (1 << (b & 0x001F)));
      }
      if (b >= 0x00C0 && b <= 0x00DF) {
        // Two-octet form: ((b - 192) << 8) + second + 192. Example: C0 00 gives 192 and DF FF
        // gives 8383.
        return (single ? 1 : ((((b - 0x00C0) << 8) + (val[1] & 0x00FF)) + 192));
      }
      if (0x00FF == b) {
        return (single ? 4 : PgpUtil.readUnsigned(val, 1, 4));
      }
      // Below 192 the octet itself is the length.
      return (single ? 0 : b);
    }
    // Old format: the low 2 bits of the header select 1, 2 or 4 length octets; 3 means the length
    // is not given in the header.
    b = (val[0] & 0x00FF) & 0x03;
    if (b < 3) {
      // Maps 0, 1, 2 to 1, 2, 4 octets.
      b += (2 == b) ? 2 : 1;
      return (single ? b : PgpUtil.readUnsigned(val, 1, b));
    }
    return -1;
  }

  /**
   * Writes a body length header; a partial length octet when <i>opl</i> is set and the length is at least 131072.
   */
  public static void encodeLength(DataBuffer buf, int cb, boolean opl) {
    if (opl && cb >= 131072) {
      // 0xF1 announces a 2-byte partial chunk; cb is not written, so the caller must emit the
      // chunks itself.
      buf.append((byte)0x00F1);
    }
    else if (cb > 8383) {
      buf.append((byte)0x00FF);
      PgpUtil.writeInt(buf, cb, 4);
    }
    else if (cb >= 192) {
      cb -= 192;
      // Example: 1000 becomes 808, written as 0xC3 0x28.
      buf.append((byte)((cb >> 8) + 192));
      buf.append((byte)(cb & 0x00FF));
    }
    else {
      buf.append((byte)(cb & 0x00FF));
    }
  }

  protected static void dumpList(String lbl, Vector vec, DataBuffer out) {
    if (null != vec && vec.size() > 0) {
      out.append("\r\n\t");
      out.append(lbl);
      out.append(": ");
      for (int ii = 0; ii < vec.size(); ii++) {
        PgpPacket pkt = (PgpPacket)vec.get(ii);
        out.append("\r\n\t\t");
        out.append(pkt.toString());
      }
    }
  }

  public String describe() {
    DataBuffer temp = new DataBuffer();
    // Calling payload() first encodes a blank packet so the length reflects the current fields.
    temp.set(payload(), payloadSize());
    out.clear();
    out.set(subpacket ? "subpacket type:\t" : "packet tag:\t");
    out.append(tag);
    out.append(",\t");
    if (subpacket) {
      out.append("critical:\t");
      out.append(critical ? "True" : "False");
      out.append(",\t");
    }
    out.append(subpacket ? PgpUtil.subpacketName(tag) : PgpUtil.packetTagName(tag));
    out.append(",\tlen: ");
    out.append(temp.length());
    return out.asString();
  }

  @Override
  public String toString() {
    return describe();
  }



  // -- Operations ----------------------------------------------------------------------------------------

  void copyFrom(PgpPacket packet, int cb) {
    if (cb > 0) {
      // Copies only the first cb bytes, with the cursor placed at their end; the tag is not
      // copied.
      data.set(packet.data.asString(), cb);
      pos = cb;
    }
    else {
      pos = packet.pos;
      data.copyFrom(packet.data);
    }
    newFormat = packet.newFormat;
    state = packet.state;
    subpacket = packet.subpacket;
    critical = packet.critical;
  }

  /**
   * Full copy, including tag, cursor and state.
   */
  public void copyFrom(PgpPacket packet) {
    data.copyFrom(packet.data);
    out.copyFrom(packet.out);
    newFormat = packet.newFormat;
    tag = packet.tag;
    state = packet.state;
    pos = packet.pos;
    subpacket = packet.subpacket;
    critical = packet.critical;
  }
}
