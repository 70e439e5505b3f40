/*
 * Drives a read worker over a pipeline whose read takes messages from a queue, so the test decides
 * what arrives and when. It checks that answers reach the request with the same message id
 * whatever their order, and that stopping the worker makes waiting on a request fail as closed.
 */
package apicore.ptmp;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import apicore.message.IPCErrorLTV;
import apicore.message.IPCMessageLTV;
import apicore.message.IPCResponseLTV;
import apicore.message.LTV;
import apicore.message.LTVFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(10)
class PacketTracerReadWorkerTest {

    @Test
    void answersGoToTheRequestOfTheirMessageIdAndStoppingFailsTheWaiting() throws Exception {
        BlockingQueue<LTV> incoming = new LinkedBlockingQueue<LTV>();
        Pipeline pipeline = new Pipeline(new LTVFactory(), new PacketTracerConnection("localhost", 0, null)) {
            @Override
            public LTV read() throws Exception {
                return incoming.take();
            }
        };
        PacketTracerReadWorker worker = new PacketTracerReadWorker(null, pipeline);
        IPCMessageLTV first = new IPCMessageLTV("a()");
        IPCMessageLTV second = new IPCMessageLTV("b()");
        IPCMessageLTV third = new IPCMessageLTV("c()");
        worker.registerRequest(first);
        worker.registerRequest(second);
        worker.start();

        // A response to the unregistered third id arrives first, then the error for the second,
        // then the response to the first, out of request order.
        IPCResponseLTV unasked = new IPCResponseLTV(third.getMessageId());
        IPCErrorLTV secondError = new IPCErrorLTV(second.getMessageId(), "b", "unknown call");
        IPCResponseLTV firstResponse = new IPCResponseLTV(first.getMessageId());
        incoming.add(unasked);
        incoming.add(secondError);
        incoming.add(firstResponse);
        assertSame(firstResponse, worker.getResponse(first));
        assertSame(secondError, worker.getResponse(second));

        worker.registerRequest(third);
        worker.shouldStop();
        // third is registered only after its reply was already read, so only stopping can end the
        // wait; the test expects PTSessionClosedError.
        assertThrows(PTSessionClosedError.class, () -> worker.getResponse(third));
    }
}
