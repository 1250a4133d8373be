package SoldeTro;

import java.nio.charset.StandardCharsets;

/**
 * PGP helpers. Numbers are big-endian, as OpenPGP writes them.
 */
final class PgpUtil {

  /**
   * Packet tag names, RFC 4880 section 4.3, indexed by tag.
   */
  private static final String[] TAG_NAMES = {
    "Reserved", "Public-Key Encrypted Session Key Packet", "Signature Packet",
    "Symmetric-Key Encrypted Session Key Packet", "One-Pass Signature Packet", "Secret-Key Packet",
    "Public-Key Packet", "Secret-Subkey Packet", "Compressed Data Packet", "Symmetrically Encrypted Data Packet",
    "Marker Packet", "Literal Data Packet", "Trust Packet", "User ID Packet", "Public-Subkey Packet", null, null,
    "User Attribute Packet", "Sym. Encrypted and Integrity Protected Data Packet", "Modification Detection Code Packet"
  };

  /**
   * Signature subpacket type names, RFC 4880 section 5.2.3.1, indexed by type.
   */
  private static final String[] SUBPACKET_NAMES = {
    "Reserved", "Reserved", "Signature Creation Time", "Signature Expiration Time", "Exportable Certification",
    "Trust Signature", "Regular Expression", "Revocable", "Reserved", "Key Expiration Time",
    "Placeholder for backward compatibility", "Preferred Symmetric Algorithms", "Revocation Key", "Reserved",
    "Reserved", "Reserved", "Issuer", "Reserved", "Reserved", "Reserved", "Notation Data", "Preferred Hash Algorithms",
    "Preferred Compression Algorithms", "Key Server Preferences", "Preferred Key Server", "Primary User ID",
    "Policy URI", "Key Flags", "Signer's User ID", "Reason for Revocation", "Features", "Signature Target",
    "Embedded Signature"
  };




  // -- Operations ----------------------------------------------------------------------------------------

  /**
   * Returns the text of an error code.
   *
   * @param code  Error code.
   * @return Error text.
   */
  public static String errorMessage(int code) {
    switch (code) {
      case 105: return "Too few bytes to read.";
      case 106: return "The value cannot be written.";
      // Unlisted codes still get a message that names the code.
      default: return "PGP error " + code + ".";
    }
  }

  public static int readInt(byte[] buf, int off, int cb) {
    // The cast keeps the low 32 bits, so four bytes from 80 00 00 00 up come out negative.
    return (int)readUnsigned(buf, off, cb);
  }

  /**
   * Reads an unsigned number.
   *
   * @param buf  Bytes.
   * @param off  Position of the number.
   * @param cb   Number of bytes.
   * @return The number.
   */
  public static long readUnsigned(byte[] buf, int off, int cb) {
    long val = 0;
    for (int ii = 0; ii < cb; ii++) {
      // Masking makes each byte unsigned before it is shifted in: 01 02 gives 258. Beyond eight
      // bytes the first ones are pushed out.
      val = (val << 8) | (buf[off + ii] & 0x00FF);
    }
    return val;
  }

  /**
   * Appends the low <i>cb</i> bytes of a number.
   *
   * @param buf  Data collection.
   * @param i    Number.
   * @param cb   Number of bytes.
   */
  public static void writeInt(DataBuffer buf, int i, int cb) {
    // The int is widened to long, so a negative i fills bytes above its four with FF: -1 with cb 6
    // gives six FF bytes.
    byte[] b = new byte[cb];
    ByteArrays.putLong(i, b, 0, cb);
    buf.append(b);
  }

  /**
   * True if a bit of a byte is set.
   *
   * @param b    Byte.
   * @param bit  Bit, 7 for the high bit.
   */
  public static boolean isBitSet(byte b, int bit) {
    // Bit 0 is the low bit; sign extension of b leaves bits 0 to 7 unchanged.
    return ((b >> bit) & 1) != 0;
  }

  public static void appendRange(DataBuffer buf, byte[] data, int off, int cb) {
    // A range past the end of data is padded with zero bytes.
    buf.append(ByteArrays.copyRange(data, off, cb));
  }

  public static byte[] toBytes(String str) {
    return str.getBytes(StandardCharsets.UTF_8);
  }

  public static String packetTagName(int tag) {
    // Tags 60 to 63 are named before the lookup, because the table ends at tag 19.
    if (tag >= 60 && tag <= 63) return "Private or Experimental Values";
    return name(TAG_NAMES, tag);
  }

  public static String subpacketName(int type) {
    // Types 100 to 110 are named before the lookup, because the table ends at type 32.
    if (type >= 100 && type <= 110) return "Private or experimental";
    return name(SUBPACKET_NAMES, type);
  }

  private static String name(String[] names, int i) {
    // Negative indexes, indexes past the end and null entries (tags 15 and 16) all give Unknown.
    return (i >= 0 && i < names.length && names[i] != null) ? names[i] : "Unknown";
  }
}
