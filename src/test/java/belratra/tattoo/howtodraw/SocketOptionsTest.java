/*
 * Checks what BufferedSslSocketFactory does when it layers over an already connected plain socket.
 * Nonzero values in SocketOptions must set the receive buffer size and read timeout of the socket
 * it returns. Zero values must leave the socket's own settings as they were.
 */
package belratra.tattoo.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import belratra.tattoo.howtodraw.utils.BufferedSslSocketFactory;
import belratra.tattoo.howtodraw.utils.SocketOptions;

public class SocketOptionsTest {

    @Test
    public void factoryAppliesTheOptionsToTheSocketItLayers() throws Exception {
        // Port 0 gives a free loopback port with a backlog of 1. The client sockets connect into
        // that backlog without any accept call.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket positive = new Socket(server.getInetAddress(), server.getLocalPort());
            int own = positive.getReceiveBufferSize();
            // A quarter of the default buffer size is requested. The assertion below only demands
            // a change, because the operating system treats buffer sizes as hints and may adjust
            // the size it grants.
            Socket layered = new BufferedSslSocketFactory(new SocketOptions(own / 4, 1500))
                    .createSocket(positive, "localhost", server.getLocalPort(), true);
            assertNotEquals(own, layered.getReceiveBufferSize());
            assertEquals(1500, layered.getSoTimeout());
            layered.close();

            Socket zero = new Socket(server.getInetAddress(), server.getLocalPort());
            Socket kept = new BufferedSslSocketFactory(new SocketOptions(0, 0))
                    .createSocket(zero, "localhost", server.getLocalPort(), true);
            assertEquals(own, kept.getReceiveBufferSize());
            assertEquals(0, kept.getSoTimeout());
            kept.close();
        }
    }
}
