package apicore.mu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSessionFactory;
import apicore.ptmp.PtmpBuffer;

import org.junit.jupiter.api.Test;

/**
 * The rules a multi-user session rests on: its factory, and the messages that MUSession casts by
 * type code, through the encoding a pipeline writes and the factory it reads with.
 */
class MultiUserRulesTest {

    /**
     * Encodes into one buffer, then decodes a fresh buffer of the same bytes with LTVFactory, as a
     * pipeline writes and reads.
     */
    static LTV wire(LTV ltv) {
        PtmpBuffer out = new PtmpBuffer(false);
        ltv.encodeTypeAndPayload(out);
        PtmpBuffer in = new PtmpBuffer(false);
        in.setRawBytes(out.getRawBytes());
        return new LTVFactory().createLTV(in);
    }

    @Test
    void eachFactoryKeepsItsOwnInstance() {
        PacketTracerSessionFactory plain = PacketTracerSessionFactory.getInstance();
        // The multi-user factory hands out its own instance.
        assertInstanceOf(PacketTracerMUSessionFactory.class, PacketTracerMUSessionFactory.getInstance());
        // That instance does not take the place of the plain factory's.
        assertSame(plain, PacketTracerSessionFactory.getInstance());
    }

    @Test
    void linkUpdateStatusAndSaveResponseKeepTheirClassAndFields() {
        MULinkUpdStatusMessage status = assertInstanceOf(MULinkUpdStatusMessage.class,
                wire(new MULinkUpdStatusMessage(3, 1)));
        assertEquals(3, status.getLinkOpId());
        assertEquals(1, status.getLinkUpdateStatus());

        MUSaveNetRespMessage response = new MUSaveNetRespMessage();
        response.saveOrder = 2;
        // A random UUID, so only true round-trip equality can pass.
        response.fullySaved.add(UUID.makeRandom());
        response.savedNet = "<network/>";
        MUSaveNetRespMessage read = assertInstanceOf(MUSaveNetRespMessage.class, wire(response));
        // a UUID read back equals the one sent, as MUSession's link lookup needs
        assertEquals(response.saveReqId, read.saveReqId);
        assertEquals(response.fullySaved, read.fullySaved);
        // saveOrder and savedNet must survive the round trip too.
        assertEquals(2, read.saveOrder);
        assertEquals("<network/>", read.savedNet);
    }
}
