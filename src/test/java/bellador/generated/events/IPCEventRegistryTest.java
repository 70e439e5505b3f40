/*
 * Checks with an in-memory session that adding and then removing a filtered listener on one
 * PLSwitch sends one subscribe and one unsubscribe message, each naming the class, the object's
 * uuid and the event. writeRead answers every request with the same random uuid, so the PLSwitch
 * proxy reports that uuid, and write decodes each outgoing message into one line in sent.
 */
package bellador.generated.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import apicore.message.IPCResponseLTV;
import apicore.message.LTV;
import apicore.message.LTVFactory;
import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;
import apicore.ptmp.PtmpBuffer;

import bellador.generated.IPCFactory;
import bellador.generated.ui.PLSwitch;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The subscriptions that a registry sends for the listeners of one object.
 */
class IPCEventRegistryTest {

    @Test
    void aFilteredListenerOfOneObjectSubscribesAndUnsubscribesForThatObject() throws Exception {
        // A random uuid means the expected text matches only if the registry took the uuid from
        // the object.
        UUID uuid = UUID.makeRandom();
        List<String> sent = new ArrayList<String>();
        PacketTracerSession session = new PacketTracerSession() {
            @Override
            public void setLTVFactory(LTVFactory ltvFactory) {
            }

            @Override
            public LTV writeRead(LTV ltv) { // the object's getObjectUuid
                IPCResponseLTV response = new IPCResponseLTV(ltv.getMessageId());
                response.setValue(uuid);
                return response;
            }

            @Override
            public void write(LTV ltv) { // a subscription: class, object, event, subscribe
                // Encoding the LTV into a buffer and reading it back recovers what was sent: the
                // leading int is skipped, then the class name, object uuid, event name and
                // subscribe flag are read in that order.
                PtmpBuffer buf = new PtmpBuffer(false);
                ltv.encodeTypeAndPayload(buf);
                buf.getInt();
                sent.add(buf.getString() + " " + buf.getUUID() + " " + buf.getString() + " " + buf.getBool());
            }
        };
        PLSwitch plSwitch = new IPCFactory(session).getIPC().appWindow().getPLSwitch();
        PLSwitchEventRegistry registry = new PLSwitchEventRegistry(session);
        PLSwitchEventListener listener = event -> { };
        // The filter names one event, so each call sends exactly one message, for modeSwitched.
        registry.addSpecificListenerFiltered(listener, plSwitch, List.of("modeSwitched"));
        registry.removeSpecificListenerFiltered(listener, plSwitch, List.of("modeSwitched"));
        // true marks the subscribe and false the unsubscribe, in call order.
        assertEquals(List.of("PLSwitch " + uuid + " modeSwitched true", "PLSwitch " + uuid + " modeSwitched false"), sent);
    }
}
