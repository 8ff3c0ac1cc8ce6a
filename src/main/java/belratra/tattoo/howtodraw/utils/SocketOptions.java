package belratra.tattoo.howtodraw.utils;

import java.net.Socket;
import java.net.SocketException;

/**
 * Settings that BufferedSslSocketFactory applies to each socket it creates. A receive buffer size
 * of zero or less leaves the socket's own; a read timeout of zero means none.
 */
public class SocketOptions {
    private final int receiveBufferSize;
    private final int readTimeoutMillis;

    public SocketOptions(int receiveBufferSize, int readTimeoutMillis) {
        this.receiveBufferSize = receiveBufferSize;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public static int getReceiveBufferSize(SocketOptions options) {
        return options.receiveBufferSize;
    }

    public static void configureSocket(SocketOptions options, Socket socket) throws SocketException {
        socket.setSoTimeout(options.readTimeoutMillis);
    }
}
