/*
 * Checks that IPC messages and responses use the same byte layout on both sides. The first test
 * builds a message with a call of every parameter kind, encodes it and reads it back the way
 * LTVFactory does. The other tests write simulator response bytes by hand and check the object
 * that IPCResponseFactory decodes from them. The decode helper writes the response header and
 * class name shared by the last three tests, so each test only supplies its fields.
 */
package bellador.ipc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import apicore.message.IPAddress;
import apicore.message.IPCResponseLTV;
import apicore.message.IPV6Address;
import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.message.MACAddress;
import apicore.message.UUID;
import apicore.ptmp.PtmpBuffer;

import bellador.generated.sim.DNSRrA;
import bellador.generated.sim.OSPFv6LinkLSA;
import bellador.generated.sim.PapPacket;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class IPCWireTest {

    @Test
    void callsGoOutInOrderWithTheTypeTagsThatLTVFactoryReads() {
        IPCMessageLTV access = new IPCMessageLTV();
        access.addCall(new IPCCall("network"));
        IPCCall call = new IPCCall("setAll");
        call.addBoolParameter(true);
        call.addShortParameter((short) 7);
        call.addIntParameter(-2);
        call.addLongParameter(1L << 40);
        call.addDoubleParameter(0.5);
        call.addStringParameter("R1");
        call.addQStringParameter("a b");
        call.addIPAddressParameter(new IPAddress("192.0.2.9"));
        call.addMACAddressParameter(new MACAddress("0001.0203.0405"));
        call.addUUIDParameter(new UUID("000102030405060708090a0b0c0d0e0f"));
        call.addByteListParameter(List.of((byte) 1, (byte) -56));
        IPCMessageLTV msg = new IPCMessageLTV();
        // addCalls puts the calls of access ahead of setAll, so "network" must be read first.
        msg.addCalls(access);
        msg.addCall(call);

        PtmpBuffer buf = new PtmpBuffer(false);
        msg.encodeTypeAndPayload(buf);
        buf.flip();
        // The payload starts with the message type and the message id as two ints, and then the
        // calls follow until the buffer is empty.
        assertEquals(LTV.IPC_MESSAGE_TYPE, buf.getInt());
        assertEquals(msg.getMessageId(), buf.getInt());
        List<String> calls = new ArrayList<String>();
        LTVFactory values = new LTVFactory();
        while (buf.remaining() > 0) {
            StringBuilder text = new StringBuilder(buf.getString());
            // Each call is its name string followed by tag bytes, each tag followed by its value,
            // and a zero tag ends the call.
            for (byte tag = buf.getByte(); tag != 0; tag = buf.getByte()) {
                Object value = values.getResponseData(buf, tag);
                // A MAC value is compared in its dotted hex form, so it matches the text that was
                // given to its constructor.
                text.append(' ').append(value instanceof MACAddress ? ((MACAddress) value).getDottedHexString() : value);
            }
            calls.add(text.toString());
        }
        // 1L << 40 reads back as 1099511627776, and the byte list keeps its signed bytes as [1,
        // -56].
        assertEquals(List.of("network", "setAll true 7 -2 1099511627776 0.5 R1 a b 192.0.2.9 0001.0203.0405 "
                + new UUID("000102030405060708090a0b0c0d0e0f") + " [1, -56]"), calls);
    }

    @Test
    void aDataObjectIsReadBaseFieldsFirstAndConsumedWhole() {
        PtmpBuffer buf = new PtmpBuffer(false);
        // The header is the response type and then the same int and byte that decode writes.
        buf.putInt(LTV.IPC_RESPONSE_TYPE).putInt(12).putByte((byte) 16);
        buf.putString("DnsRrA").putString("www").putInt(1).putInt(3600).putIPAddress(new IPAddress("192.0.2.7"));
        buf.flip();

        IPCResponseLTV response = (IPCResponseLTV) new IPCResponseFactory().createLTV(buf);
        DNSRrA record = (DNSRrA) response.getObjectValue();
        assertEquals("www 1 3600 192.0.2.7", record.getName() + " " + record.getType() + " " + record.getTtl() + " " + record.getAddress());
        // No bytes may be left over, so the decoder must read the whole DnsRrA: name, type, ttl
        // and address.
        assertEquals(0, buf.remaining());
    }

    /** The data object that the simulator sends as the given bytes after its class name. */
    static Object decode(String className, java.util.function.Consumer<PtmpBuffer> fields) {
        PtmpBuffer buf = new PtmpBuffer(false);
        buf.putInt(LTV.IPC_RESPONSE_TYPE).putInt(12).putByte((byte) 16);
        buf.putString(className);
        fields.accept(buf);
        buf.flip();
        return ((IPCResponseLTV) new IPCResponseFactory().createLTV(buf)).getObjectValue();
    }

    @Test
    void aDecodedPduGivesItsFieldValuesByName() {
        // The field values come back by name: the byte 7 is the id, "secret" is the password and
        // "alice" is the username.
        PapPacket pap = (PapPacket) decode("PAPPacket", buf -> buf.putByte((byte) 1).putByte((byte) 7)
                .putString("secret").putString("alice").putIPAddress(new IPAddress("192.0.2.1")));
        assertEquals("alice secret 7", pap.getFieldValue("username") + " " + pap.getFieldValue("password") + " " + pap.getFieldValue("id"));
    }

    @Test
    void aLinkLsaKeepsItsLinkLocalAddress() {
        IPV6Address address = new IPV6Address("fe800000000000000000000000000001");
        OSPFv6LinkLSA lsa = (OSPFv6LinkLSA) decode("Ospfv6LinkLSA", buf -> {
            buf.putByte((byte) 0).putByte((byte) 1).putByte((byte) 0);
            buf.putByte((byte) 11).putIPV6Address(address);
            // Only the link-local address and the prefix length of 64 are asserted; the other
            // bytes fill out the layout.
            buf.putInt(64).putByte((byte) 16).putInt(0);
        });
        assertEquals(address.getHexString(), lsa.getLinkLocalInterfaceAddress().getHexString());
        assertEquals(64, lsa.getIpv6AddressPrefixLength());
    }
}
