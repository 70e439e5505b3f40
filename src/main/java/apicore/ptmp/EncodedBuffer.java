/*
 * Defines the contract for message buffers, which PtmpBuffer implements; EncodedBufferFactory
 * creates it in text mode only when the negotiated encoding is ENCODING_TEXT. Values are read back
 * in the order and types they were written, as the negotiation message is.
 */
package apicore.ptmp;

import apicore.message.IPAddress;
import apicore.message.IPV6Address;
import apicore.message.MACAddress;
import apicore.message.UUID;

import java.util.List;

/**
 * A message buffer in the negotiated encoding: values are written with the put methods and read
 * back with the get methods, in binary form or as NUL-terminated text.
 */
public interface EncodedBuffer {
    /**
     * True for the text form, which EncodedBufferFactory picks for ENCODING_TEXT.
     */
    boolean isTextMode();

    EncodedBuffer duplicate();

    void dump(String name);

    byte[] copyRawBytes(boolean isFlip);

    /**
     * The negotiation takes the body from here to frame it behind a 4-byte length.
     */
    byte[] getRawBytes();

    /**
     * Loads a received body so the get methods can read it.
     */
    void setRawBytes(byte[] encodedBytes);

    void clear();

    int remaining();

    void rewind();

    void flip();

    boolean getBool();

    byte getByte();

    byte getByteRaw();

    char getChar();

    double getDouble();

    float getFloat();

    int getInt();

    IPAddress getIPAddress();

    IPV6Address getIPV6Address();

    long getLong();

    MACAddress getMACAddress();

    short getShort();

    /**
     * PDU.create reads each PDU's type name with this.
     */
    String getString();

    String peekString();

    UUID getUUID();

    /**
     * Each put returns the buffer, so calls can be chained.
     */
    EncodedBuffer putBool(boolean value);

    EncodedBuffer putByte(byte value);

    EncodedBuffer putByteList(List<Byte> byteList);

    EncodedBuffer putChar(char value);

    EncodedBuffer putDouble(double value);

    EncodedBuffer putFloat(float value);

    EncodedBuffer putInt(int value);

    EncodedBuffer putIPAddress(IPAddress value);

    EncodedBuffer putIPV6Address(IPV6Address value);

    EncodedBuffer putLong(long value);

    EncodedBuffer putMACAddress(MACAddress value);

    EncodedBuffer putShort(short value);

    EncodedBuffer putString(String value);

    EncodedBuffer putStringAsBytes(byte[] value);

    EncodedBuffer putUUID(UUID value);
}
