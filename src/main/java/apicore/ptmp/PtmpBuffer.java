/*
 * Wraps a fixed-size ByteBuffer as an EncodedBuffer that writes and reads message fields in one of
 * two forms chosen at construction. In binary mode numbers use ByteBuffer's big-endian fixed
 * widths, addresses and UUIDs their raw bytes, and strings a zero terminator; in text mode values
 * go through putString as their string form plus a zero byte and are read back by parsing the next
 * zero-terminated string. Callers either write with the put methods and take the result with
 * getRawBytes, or load received bytes with setRawBytes and read with the get methods.
 */
package apicore.ptmp;

import apicore.message.IPAddress;
import apicore.message.IPV6Address;
import apicore.message.MACAddress;
import apicore.message.UUID;

import java.nio.ByteBuffer;
import java.util.List;

public class PtmpBuffer implements EncodedBuffer {
    protected ByteBuffer buffer;
    /**
     * Fixed per instance; duplicate carries it over to the copy.
     */
    protected boolean isTextMode = false;
    
    public PtmpBuffer(boolean isTextMode) {
        // Default capacity is 600,000 bytes; writing past the capacity throws
        // BufferOverflowException.
        this(600000, isTextMode);
    }
    
    public PtmpBuffer(int size, boolean isTextMode) {
        buffer = ByteBuffer.allocate(size);
        this.isTextMode = isTextMode;
    }
    
    @Override
    public boolean isTextMode() {
        return isTextMode;
    }
        
    @Override
    public EncodedBuffer duplicate() {
        PtmpBuffer rval = new PtmpBuffer(isTextMode);
        // The new instance's own allocation is replaced by a view that shares content with this
        // buffer but has its own position and limit, so reads through the copy do not move this
        // buffer.
        rval.buffer = buffer.duplicate();
        return rval;
    }

    @Override
    public void dump(String name) {
        System.out.println(name + ".capacity = " + buffer.capacity());
        System.out.println(name + ".limit = " + buffer.limit());
        System.out.println(name + ".position = " + buffer.position());
        System.out.println(name + ".remaining = " + buffer.remaining());
    }

    @Override
    public byte[] copyRawBytes(boolean isFlip) {
        // Works on a duplicate, so this buffer's position and limit stay unchanged.
        ByteBuffer tmp = buffer.duplicate();
        // The length is the current position, i.e. the bytes written so far; with isFlip they are
        // read from index 0, without it the same count is read from the position onward, which
        // needs that many bytes remaining.
        byte[] tmpBuf = new byte[tmp.position()];
        if (isFlip) {
            tmp.flip();
        }
        tmp.get(tmpBuf);
        
        return tmpBuf;
    }

    @Override
    public byte[] getRawBytes() {
        byte[] rval = null;
        
        // A limit below capacity means the buffer was flipped for reading; compact moves the
        // unread bytes to the front and sets the position to their count, e.g. after setRawBytes
        // of 10 bytes and 4 reads, the 6 unread bytes are returned.
        if (buffer.limit() != buffer.capacity()) {
            buffer.compact();
        }
     
        // Returns the bytes before the position, then clears, so the buffer is empty and ready for
        // writing afterwards.
        rval = new byte[buffer.position()];
        buffer.flip();
        buffer.get(rval);
        buffer.clear();
        
        return rval;
    }

    @Override
    public void setRawBytes(byte[] encodedBytes) {
        // Leaves position 0 and limit at the array length, ready for the get methods; an array
        // longer than the capacity throws BufferOverflowException.
        buffer.clear();
        
        buffer.put(encodedBytes);
        
        buffer.flip();
    }
    
    @Override
    public void clear() {
        // Only resets position and limit; the old bytes stay until overwritten.
        buffer.clear();
    }

    @Override
    public int remaining() {
        return buffer.remaining();
    }
    
    @Override
    public void rewind() {
        buffer.rewind();
    }
    
    @Override
    public void flip() {
        buffer.flip();
    }
    
  //--- get methods

    @Override
    public boolean getBool() {
        if (isTextMode()) {
            return asBool(nextString());
        } else {
            byte onOff = buffer.get();
            // Any non-zero byte reads as true, matching putBool's 1 or 0.
            return (onOff == 0) ? false : true;
        }
    }
    
    @Override
    public byte getByte() {
        if (isTextMode()) {
            return asByte(nextString());
        } else {
            return buffer.get();
        }
    }

    @Override
    public byte getByteRaw() {
        // Reads one byte as is, regardless of text mode.
        return buffer.get();
    }

    @Override
    public char getChar() {
        if (isTextMode()) {
            return asChar(nextString());
        } else {
            return buffer.getChar();
        }
    }

    @Override
    public double getDouble() {
        if (isTextMode()) {
            return asDouble(nextString());
        } else {
            return buffer.getDouble();
        }
    }

    @Override
    public float getFloat() {
        if (isTextMode()) {
            return asFloat(nextString());
        } else {
            return buffer.getFloat();
        }
    }

    @Override
    public int getInt() {
        if (isTextMode()) {
            // In text mode the next zero-terminated string is parsed, and text that does not parse
            // reads as 0 instead of throwing.
            return asInt(nextString());
        } else {
            return buffer.getInt();
        }
    }

    @Override
    public IPAddress getIPAddress() {
        if (isTextMode()) {
            return asIPAddress(nextString());
        } else {
            // Binary addresses are read as fixed raw widths: 4 bytes here, 16 for IPv6 and UUID, 6
            // for MAC.
            byte[] binAddr = new byte[4];
            buffer.get(binAddr, 0, 4);
            return new IPAddress(binAddr);
        }
    }

    @Override
    public IPV6Address getIPV6Address() {
        if (isTextMode()) {
            return asIPV6Address(nextString());
        } else {
            byte[] binAddr = new byte[16];
            buffer.get(binAddr, 0, 16);
            return new IPV6Address(binAddr);
        }
    }

    @Override
    public long getLong() {
        if (isTextMode()) {
            return asLong(nextString());
        } else {
            return buffer.getLong();
        }
    }

    @Override
    public MACAddress getMACAddress() {
        if (isTextMode()) {
            return asMACAddress(nextString());
        } else {
            byte[] binAddr = new byte[6];
            buffer.get(binAddr, 0, 6);
            return new MACAddress(binAddr);
        }
    }

    @Override
    public short getShort() {
        if (isTextMode()) {
            return asShort(nextString());
        } else {
            return buffer.getShort();
        }
    }

    @Override
    public String getString() {
        if (isTextMode()) {
            return nextString();
        } else {
            // Reading stops at the first zero byte, which is consumed but not returned; strBytes
            // sized to the limit always has room for the bytes read.
            byte[] strBytes = new byte[buffer.limit()];
            int idx = 0;
            while (idx < buffer.limit()) {
                byte byt = buffer.get();
                if (byt == (byte) 0) {
                    break;
                }
                strBytes[idx++] = byt;
            }
            
            return new String(strBytes, 0, idx);
        }
    }

    @Override
    public String peekString() {
        if (isTextMode()) {
            return peekNextString();
        } else {
            byte[] strBytes = new byte[buffer.limit()];
            int idx = 0;
            // A read-only view has its own position, so peeking leaves this buffer's position
            // where it was.
            ByteBuffer bb2 = buffer.asReadOnlyBuffer();
            while (idx < bb2.limit()) {
                byte byt = bb2.get();
                if (byt == (byte) 0) {
                    break;
                }
                strBytes[idx++] = byt;
            }
            
            return new String(strBytes, 0, idx);
        }
    }

    @Override
    public UUID getUUID() {
        if (isTextMode()) {
            return asUUID(nextString());
        } else {
            byte[] binAddr = new byte[16];
            buffer.get(binAddr, 0, 16);
            return new UUID(binAddr);
        }
    }

    //--- put methods
    
    @Override
    public EncodedBuffer putBool(boolean value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.put((byte) ((value) ? 1 : 0));
        }
        return this;
    }

    @Override
    public EncodedBuffer putByte(byte value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.put(value);
        }
        return this;
    }
    
    @Override
    public EncodedBuffer putByteList(List<Byte> byteList) {
        // The header goes through putByte and putInt, so it follows text mode, while the list's
        // bytes are always written raw with no terminator.
        putByte((byte) 15);
        putByte((byte) 1); // encoding sub-type
        putInt(byteList.size());    // LTV payload length not including type
        for (Byte byt : byteList) {
            buffer.put(byt.byteValue());
        }
        
        return this;
    }

    @Override
    public EncodedBuffer putChar(char value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.putChar(value);
        }
        return this;
    }

    @Override
    public EncodedBuffer putDouble(double value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.putDouble(value);
        }
        return this;
    }
    
    @Override
    public EncodedBuffer putFloat(float value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.putFloat(value);
        }
        return this;
    }

    @Override
    public EncodedBuffer putInt(int value) {
        if (isTextMode()) {
            // Text mode writes the decimal digits plus a terminator, e.g. 258 becomes the bytes
            // '2', '5', '8', 0; binary writes 4 bytes 0, 0, 1, 2.
            putString(asString(value));
        } else {
            buffer.putInt(value);
        }
        return this;
    }

    @Override
    public EncodedBuffer putIPAddress(IPAddress value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.put(value.getByteArrayValue());
        }
        return this;
    }
    
    @Override
    public EncodedBuffer putIPV6Address(IPV6Address value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.put(value.getByteArrayValue());
        }
        return this;
    }

    @Override
    public EncodedBuffer putLong(long value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.putLong(value);
        }
        return this;
    }

    @Override
    public EncodedBuffer putMACAddress(MACAddress value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.put(value.getByteArrayValue());
        }
        return this;
    }
    
    @Override
    public EncodedBuffer putShort(short value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.putShort(value);
        }
        return this;
    }

    @Override
    public EncodedBuffer putString(String value) {
        if (isTextMode()) {
            for (int idx = 0; idx < value.length(); idx++) {
                // Each char is cast to a byte, keeping only its low 8 bits; binary mode instead
                // uses the platform default charset.
                buffer.put((byte) value.charAt(idx));
            }
            buffer.put((byte) 0);
        } else {
            buffer.put(value.getBytes());
            buffer.put((byte) 0);
        }
        return this;
    }
    
    @Override
    public EncodedBuffer putStringAsBytes(byte[] value) {
        if (isTextMode()) {
            // asString(byte[]) maps each byte to one char and putString casts it back, so byte
            // values survive, e.g. byte -1 becomes char 0xFFFF and is written as 0xFF.
            putString(asString(value));
        } else {
            buffer.put(value);
            buffer.put((byte) 0);
        }
        return this;
    }

    @Override
    public EncodedBuffer putUUID(UUID value) {
        if (isTextMode()) {
            putString(asString(value));
        } else {
            buffer.put(value.getByteArrayValue());
        }
        return this;
    }

    
    /**
     * Consumes through the zero terminator so the next read starts at the following value.
     */
    protected String nextString() {
        byte[] strBytes = new byte[buffer.limit()];
        int idx = 0;
        while (idx < buffer.limit()) {
            byte byt = buffer.get();
            if (byt == (byte) 0) {
                break;
            }
            strBytes[idx++] = byt;
        }
        
        return new String(strBytes, 0, idx);
    }

    protected String peekNextString() {
        // Same scan as nextString but on a read-only view, so the string is left for the next get.
        byte[] strBytes = new byte[buffer.limit()];
        int idx = 0;
        ByteBuffer bb2 = buffer.asReadOnlyBuffer();
        while (idx < bb2.limit()) {
            byte byt = bb2.get();
            if (byt == (byte) 0) {
                break;
            }
            strBytes[idx++] = byt;
        }
        
        return new String(strBytes, 0, idx);
    }

    protected boolean asBool(String textVal) {
        // Only "true" in any letter case gives true; null or other text such as "1" gives false.
        return (textVal != null && textVal.equalsIgnoreCase("true"));
    }
    
    protected byte asByte(String textVal) {
        byte rval = 0;
        try {
            // Parse failures, including null input, are caught and yield 0; the number parsers
            // below follow the same rule.
            rval = Byte.parseByte(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }
    
    protected char asChar(String textVal) {
        // Null or empty text gives char 0; longer text keeps only its first character.
        return (textVal != null && textVal.length() != 0) 
                ? textVal.charAt(0) : (char) 0;
    }

    protected double asDouble(String textVal) {
        double rval = 0;
        try {
             rval = Double.parseDouble(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }

    protected float asFloat(String textVal) {
        float rval = 0;
        try {
            rval = Float.parseFloat(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        
        return rval;
    }

    protected int asInt(String textVal) {
        int rval = 0;
        try {
            rval = Integer.parseInt(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }

    protected IPAddress asIPAddress(String textVal) {
        // Returns null when the IPAddress constructor throws; the address and UUID parsers below
        // do the same.
        IPAddress rval = null;
        try {
            rval = new IPAddress(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }

    protected IPV6Address asIPV6Address(String textVal) {
        IPV6Address rval = null;
        try {
            rval = new IPV6Address(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }
    
    protected long asLong(String textVal) {
        long rval = 0;
        try {
            rval = Long.parseLong(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }
    
    protected MACAddress asMACAddress(String textVal) {
        MACAddress rval = null;
        try {
            rval = new MACAddress(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }

    protected short asShort(String textVal) {
        short rval = 0;
        try {
            rval = Short.parseShort(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }

    protected UUID asUUID(String textVal) {
        UUID rval = null;
        try {
            rval = new UUID(textVal);
        } catch (Exception e) {
            // TODO log error
        }
        return rval;
    }

    protected String asString(boolean value) {
        // Produces the only text asBool reads back as true.
        return (value) ? "true" : "false";
    }
    
    protected String asString(byte value) {
        return String.valueOf(value);
    }
    
    protected String asString(byte[] value) {
        // Each byte is sign-extended into a char, so negative bytes land in the high char range
        // and putString's cast restores them.
        int size = value.length;
        char[] cValues = new char[size];
        for (int i = 0; i < size; i++) {
            cValues[i]   = (char) value[i] ;
        }
        return new String(cValues);
    }
    
    protected String asString(char value) {
        return String.valueOf(value);
    }

    protected String asString(double value) {
        return String.valueOf(value);
    }
    
    protected String asString(float value) {
        return String.valueOf(value);
    }

    protected String asString(int value) {
        return String.valueOf(value);
    }

    protected String asString(IPAddress value) {
        return value.getDottedQuadString();
    }
    
    protected String asString(IPV6Address value) {
        return value.getColonHexString();
    }

    protected String asString(long value) {
        return String.valueOf(value);
    }
    
    protected String asString(MACAddress value) {
        return value.getDottedHexString();
    }

    protected String asString(short value) {
        return String.valueOf(value);
    }

    protected String asString(UUID value) {
        return value.getDecoratedHexString();
    }
}
