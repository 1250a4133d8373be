/*
 * Tests the packet base class: length headers in new and old formats, payload encoding cached
 * until markBlank, loading and decoding a raw payload, copying between packets, text dumps and
 * descriptions, and the error raised when a decode reads past the payload end. A small subclass
 * drives the field writers and readers in matching order.
 */
package SoldeTro;

import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;

public class PgpPacketTest {

  /**
   * A packet whose payload is a value, a date, an MPI and a byte array.
   */
  static class TestPacket extends PgpPacket {

    int value;
    long date;
    byte[] mpi;
    byte[] array;
    /**
     * Counts encode calls so a test can tell a cached payload from a fresh one.
     */
    int encodes;

    @Override
    protected void encode(DataBuffer buf) {
      encodes++;
      writeValue(buf, value, 2);
      writeDate(buf, date);
      writeMpi(buf, mpi, mpi.length);
      writeByteArray(buf, array);
    }

    @Override
    protected void decode() {
      value = readValue(2);
      date = readDate();
      DataBuffer buf = new DataBuffer();
      readMpi(buf);
      mpi = buf.bytes();
      // Without this clear the array bytes would follow the MPI bytes in the buffer.
      buf.clear();
      readByteArray(buf);
      array = buf.bytes();
    }
  }

  /**
   * Encodes cb as a new-format header, checks its byte count and that decodeLength with a true
   * third argument gives that count minus one, then returns the decoded length.
   */
  static long roundTrip(int cb, int octets) {
    DataBuffer buf = new DataBuffer();
    PgpPacket.encodeLength(buf, cb, true);
    assertEquals(octets, buf.length());
    assertEquals(octets - 1, PgpPacket.decodeLength(buf.bytes(), true, true));
    return PgpPacket.decodeLength(buf.bytes(), true, false);
  }

  @Test
  public void encodesAndDecodesLengthHeaders() {
    // 100 fits one header octet, 1000 takes two and 100000 takes five.
    assertEquals(100, roundTrip(100, 1));
    assertEquals(1000, roundTrip(1000, 2));
    assertEquals(100000, roundTrip(100000, 5));
    // Old-format tags: the low two bits of 0x88, 0x89 and 0x8A are 0, 1 and 2, selecting one, two
    // or four length octets (100, 0x03E8 = 1000, 0x000186A0 = 100000); 0x8B carries no length and
    // gives -1.
    assertEquals(100, PgpPacket.decodeLength(new byte[]{(byte)0x88, 100}, false, false));
    assertEquals(1000, PgpPacket.decodeLength(new byte[]{(byte)0x89, 0x03, (byte)0xE8}, false, false));
    assertEquals(100000, PgpPacket.decodeLength(new byte[]{(byte)0x8A, 0, 1, (byte)0x86, (byte)0xA0}, false, false));
    assertEquals(-1, PgpPacket.decodeLength(new byte[]{(byte)0x8B}, false, false));
    // 0xE0 and 0xFE count as partial lengths, 0xFF does not.
    assertTrue(PgpPacket.isPartialLength((byte)0xE0));
    assertTrue(PgpPacket.isPartialLength((byte)0xFE));
    assertFalse(PgpPacket.isPartialLength((byte)0xFF));
  }

  @Test
  public void encodesOnceLoadsDecodesDescribesAndCopies() {
    TestPacket packet = new TestPacket();
    packet.initialize(2);
    packet.value = 0xBEEF;
    packet.date = 1700000000000L;
    packet.mpi = new byte[]{0, 0x01, 0x02};
    packet.array = new byte[]{7, 8, 9};
    byte[] payload = packet.payload();
    // 2 value bytes, 4 date bytes, 2 bytes ahead of the MPI plus its 2 bytes once the leading zero
    // is dropped, and 1 byte ahead of the 3 array bytes: 14 in all.
    assertEquals(2 + 4 + 2 + 2 + 1 + 3, payload.length);
    // A second call returns the cached bytes without encoding again; markBlank forces a fresh
    // encode.
    assertArrayEquals(payload, packet.payload());
    assertEquals(1, packet.encodes);
    packet.markBlank();
    packet.payload();
    assertEquals(2, packet.encodes);

    TestPacket loaded = new TestPacket();
    loaded.initialize(2);
    loaded.load(payload, payload.length);
    TestPacket copy = new TestPacket();
    copy.copyFrom(loaded);
    assertTrue(copy.isLoaded());
    Vector<PgpPacket> packets = new Vector<PgpPacket>();
    packets.add(loaded);
    DataBuffer dump = new DataBuffer();
    // Dumping decodes each packet, filling its fields and taking it out of the loaded state, as
    // the second copy below shows.
    PgpPacket.dump(dump, packets, false);
    assertEquals("packet tag:\t2,\tSignature Packet,\tlen: 14\r\n", dump.asString());
    assertEquals(0xBEEF, loaded.value);
    assertEquals(1700000000000L, loaded.date);
    // The leading zero byte of the MPI is not restored.
    assertArrayEquals(new byte[]{0x01, 0x02}, loaded.mpi);
    assertArrayEquals(new byte[]{7, 8, 9}, loaded.array);

    // A copy of a decoded packet takes its read position, 14 after the whole payload, and is no
    // longer counted as loaded.
    copy.copyFrom(loaded);
    assertEquals(14, copy.getPosition());
    assertFalse(copy.isLoaded());
    assertEquals(loaded.describe(), copy.describe());

    // As a subpacket, type 2 with the critical flag is described as Signature Creation Time.
    loaded.initializeSubpacket(2, true);
    assertEquals("subpacket type:\t2,\tcritical:\tTrue,\tSignature Creation Time,\tlen: 14", loaded.describe());
  }

  @Test
  public void readingPastTheEndThrows() {
    TestPacket packet = new TestPacket();
    // A one-byte payload cannot hold the two-byte value that decode reads first, so dumping with
    // true raises the error for code 105.
    packet.load(new byte[]{1}, 1);
    try {
      Vector<PgpPacket> packets = new Vector<PgpPacket>();
      packets.add(packet);
      PgpPacket.dump(new DataBuffer(), packets, true);
      fail();
    }
    catch (PgpException e) {
      assertEquals(PgpUtil.errorMessage(105), e.getMessage());
    }
  }
}
