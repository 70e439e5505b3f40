/*
 * Compresses outgoing message bytes with zlib and expands incoming ones, in a frame of a 4-byte
 * big-endian size of the uncompressed data followed by the zlib stream. out deflates the whole
 * input and prepends its original length; in reads that length back and inflates no more than it.
 * A null input gives a null result in both directions.
 */
package apicore.ptmp;

import apicore.util.Logger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/*
COMPRESSION:ZLIB:  Limited PTMP messages are compressed.  The limited PTMP messages have the following formats:
0	U32	Inflated LTV size
4	Char[]	LTV bytes compressed in zlib format
 */

public class ZlibCompressionFilter implements Filter {

    @Override
    public byte[] out(byte[] inflatedBytes) {
        byte[] rval = null;
        ByteBuffer bb = null;
        byte[] tmpBytes = new byte[8192];
        
        if (inflatedBytes != null && Logger.isInfoEnabled()) {
            Logger.info("attempting compress bytes of length: [" 
                    + inflatedBytes.length + "]");
        }

        if (inflatedBytes != null) {
            int inflatedSize = inflatedBytes.length;

            // Default compression level; finish marks the input complete so deflate keeps
            // producing until the stream end is written.
            Deflater compresser = new Deflater();
            compresser.setInput(inflatedBytes);
            compresser.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            while (!compresser.finished()) {
                // Output is collected at most 8192 bytes per call until the stream is finished.
                int count = compresser.deflate(tmpBytes);
                compressed.write(tmpBytes, 0, count);
            }
            int compressedSize = compressed.size();
            if (Logger.isInfoEnabled()) {
                Logger.info("compressed to length bytes: [" 
                        + compressedSize + "]");
            }

            // Example: 100 input bytes compressing to 30 give a 34-byte result starting 0, 0, 0,
            // 100.
            bb = ByteBuffer.allocate(4 + compressedSize);
            bb.putInt(inflatedSize);
            bb.put(compressed.toByteArray(), 0, compressedSize);
            rval = new byte[bb.position()];
            bb.flip();
            bb.get(rval);
        }
        
        return rval;
    }

    @Override
    public byte[] in(byte[] deflatedBytes) {
        byte[] rval = null;
        ByteBuffer bb = null;
        byte[] tmpBytes = null;
        
        if (deflatedBytes != null) {
            bb = ByteBuffer.wrap(deflatedBytes);
            // Input shorter than 4 bytes throws BufferUnderflowException here.
            int inflatedSize = bb.getInt();
            int compressedSize = bb.limit() - bb.position();

            // A zero or negative declared size, or no compressed bytes after the prefix, returns
            // null.
            if (inflatedSize > 0 && compressedSize > 0) {
                tmpBytes = new byte[compressedSize];
                bb.get(tmpBytes);
                if (Logger.isInfoEnabled()) {
                    Logger.info("attempting inflating bytes of length: [" 
                            + deflatedBytes.length + "]");
                }
                ByteArrayOutputStream inflated = new ByteArrayOutputStream();
                try {
                    Inflater decompresser = new Inflater();
                    decompresser.setInput(tmpBytes);
                    byte[] chunk = new byte[8192];
                    int resultSize = 0;
                    while (resultSize < inflatedSize && !decompresser.finished()) {
                        // Each call is capped at the bytes still expected, so output never exceeds
                        // the declared size; e.g. 20000 expected inflates as 8192, 8192, then
                        // 3616.
                        int count = decompresser.inflate(chunk, 0,
                                Math.min(chunk.length, inflatedSize - resultSize));
                        // Zero output while the inflater wants more input or a preset dictionary
                        // means it cannot go on, so the loop stops and returns what it has.
                        if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                            break;
                        }
                        inflated.write(chunk, 0, count);
                        resultSize += count;
                    }
                    decompresser.end();
                    rval = inflated.toByteArray();
                    if (Logger.isInfoEnabled()) {
                        Logger.info("inflated to length bytes: [" 
                                + resultSize + "]");
                    }
                } catch (DataFormatException e) {
                    // Corrupt data still returns whatever was inflated before the error, which may
                    // be shorter than the declared size.
                    rval = inflated.toByteArray();
                    Logger.error(e.getMessage(), e);
                }
            }
        }

        return rval;
    }
    
}
