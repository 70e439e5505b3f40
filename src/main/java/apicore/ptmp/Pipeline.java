/*
 * Frames LTV messages for a PacketTracerConnection and unframes them. Writing encodes an LTV into
 * an EncodedBuffer in the negotiated encoding, runs the bytes through the filters in list order,
 * prefixes the result with its length and sends it from one shared output buffer. Reading takes
 * the next message bytes from the connection, undoes the filters last to first, loads them into a
 * fresh EncodedBuffer and asks the LTVFactory to build the LTV. The filter list is set once, in
 * the constructor.
 */
package apicore.ptmp;

import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.util.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Pipeline {
    protected LTVFactory ltvFactory;
    protected PacketTracerConnection packetTracerConnection;
    protected List<Filter> filters;
    protected int myWriteCount = 0;
    protected int channelWriteCount = 0;
    protected ByteBuffer outBuffer;

    public Pipeline(LTVFactory ltvFactory, PacketTracerConnection packetTracerConnection) {
        super();
        this.ltvFactory = ltvFactory;
        this.packetTracerConnection = packetTracerConnection;
        // loadFilters reads the connection's negotiated properties, so they must be available
        // before the pipeline is constructed.
        loadFilters();
        // Every outgoing frame, length prefix included, must fit in these 1,000,000 bytes or the
        // put throws BufferOverflowException.
        outBuffer = ByteBuffer.allocate(1000000);
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public LTV read() throws Exception {
        LTV retval = null;

        ByteBuffer bufferToProcess = packetTracerConnection.getNextMessage();
        byte[] msgBytes = new byte[bufferToProcess.limit()];
        bufferToProcess.get(msgBytes);

        // filters are undone in reverse order of application
        if (filters != null) {
            if (!filters.isEmpty()) {
                for (int i = filters.size() -1 ; i >= 0; i--) {
                    msgBytes = filters.get(i).in(msgBytes);
                }
            }
        }

        EncodedBuffer ebb = EncodedBufferFactory
                .getInstance(packetTracerConnection.connectionNegotiationProperties().getEncoding());
        ebb.setRawBytes(msgBytes);

        retval = ltvFactory.createLTV(ebb);
        
        return retval;
    }

    public void write(LTV ltvToSend) throws IOException {
        EncodedBuffer ebb = EncodedBufferFactory
                .getInstance(packetTracerConnection.connectionNegotiationProperties().getEncoding());
        
        ltvToSend.encodeTypeAndPayload(ebb);

        writeBuffer(ebb);

        Logger.info("Pipeline sent message type: [" + ltvToSend.getType() + "]");
    }
    
    public void writeBuffer(EncodedBuffer eb) throws IOException {
        byte[] bytes = eb.getRawBytes();
        
        if (filters != null) {
            if (!filters.isEmpty()) {
                for (Filter f : filters) {
                    bytes = f.out(bytes);
                }
            }
        }
        // reuse the buffer for the length prefix
        eb.clear();
        // The prefix is written through eb, so its form follows eb's encoding, and it counts the
        // filtered bytes rather than the encoded LTV.
        eb.putInt(bytes.length);
        // Locking outBuffer keeps concurrent writers from interleaving their frames in the shared
        // buffer.
        synchronized (outBuffer) {
            outBuffer.clear();
            outBuffer.put(eb.getRawBytes());
            outBuffer.put(bytes);
            outBuffer.flip();
            int written = packetTracerConnection.write(outBuffer);
            increaseChannelWriteCount(written);
            Logger.info("Pipeline wrote # of bytes: [" + written + "]");
        }
    }
    
    protected void loadFilters() {
        filters = new ArrayList<Filter>();
        ConnectionNegotiationProperties props = packetTracerConnection.connectionNegotiationProperties();
        // Compression is added before encryption, so outgoing bytes are compressed then XORed, and
        // read undoes the XOR first.
        if (props.getCompression() == 2) {
            filters.add(new ZlibCompressionFilter());
        }
        if (props.getEncryption() == 2) {
            XorEncryptionFilter xf = null;
            xf = new XorEncryptionFilter(props);

            filters.add(xf);
        }
    }

    public int getChannelWriteCount() {
        return channelWriteCount;
    }
    
    protected synchronized void increaseChannelWriteCount(int amt) {
        channelWriteCount += amt;
    }
}
