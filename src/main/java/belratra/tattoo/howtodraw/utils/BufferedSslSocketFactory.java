/*
 * Wraps the platform's default SSL socket factory so that each socket it returns is first tuned
 * from a SocketOptions value. Every createSocket overload passes its arguments unchanged to the
 * delegate, then runs the new socket through applyOptions before returning it. The cipher-suite
 * queries go straight to the delegate.
 */
package belratra.tattoo.howtodraw.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferedSslSocketFactory extends SSLSocketFactory {
    private final SocketOptions options;
    /**
     * Set once in the constructor from SSLSocketFactory.getDefault(), so the TLS setup and cipher
     * choice are the platform defaults.
     */
    private SSLSocketFactory delegate;

    public BufferedSslSocketFactory(SocketOptions options) {
        this.delegate = (SSLSocketFactory)SSLSocketFactory.getDefault();
        this.options = options;
    }

    private final Socket applyOptions(Socket socket) throws SocketException {
        // setReceiveBufferSize throws IllegalArgumentException for zero or negative sizes, so a
        // non-positive value leaves the socket's own buffer size in place.
        if(SocketOptions.getReceiveBufferSize(this.options) > 0) {
            socket.setReceiveBufferSize(SocketOptions.getReceiveBufferSize(this.options));
        }

        // Runs for every socket, after any buffer change, whatever the buffer value was.
        SocketOptions.configureSocket(this.options, socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return this.applyOptions(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return this.applyOptions(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.applyOptions(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return this.applyOptions(this.delegate.createSocket(address, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.applyOptions(this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
