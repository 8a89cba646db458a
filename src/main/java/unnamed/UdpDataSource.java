/*
 * Reads a stream of UDP datagrams as a byte source. open resolves the URI's host, binds a socket
 * to that address and port, joins the multicast group when the address is multicast, and sets a
 * receive timeout. read hands out each received datagram's bytes over as many calls as the caller
 * needs, and receives the next datagram only after the current one is used up. close leaves the
 * group and closes the socket, and it reports the end of the transfer only if open succeeded.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public DatagramSocket socket;
    /**
     * packetBuffer and packet are allocated once and reused for every receive.
     */
    public final byte[] packetBuffer;
    public final int socketTimeoutMs;
    public Uri uri;
    public InetAddress address;
    /**
     * Holds the unread bytes of the last datagram, and a value of zero makes the next read receive
     * a new one.
     */
    public int remainingBytes;
    public final DatagramPacket packet;
    public boolean opened;
    public MulticastSocket multicastSocket;

    public static final class UdpDataSourceException extends DataSourceException {

        public UdpDataSourceException(Throwable cause, int errorCode) {
            super(cause, errorCode);
        }
    }


    public UdpDataSource() {
        // Defaults to a 2000-byte packet buffer and an 8000 ms socket timeout.
        this(2000);
    }

    public UdpDataSource(int maxPacketSize) {
        this(maxPacketSize, 8000);
    }

    public UdpDataSource(int maxPacketSize, int socketTimeoutMillis) {
        super(true);
        this.socketTimeoutMs = socketTimeoutMillis;
        packetBuffer = new byte[maxPacketSize];
        packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
    }

    @Override
    public long open(DrmConfiguration dataSpec) throws UdpDataSourceException {
        String host;
        int port;
        uri = dataSpec.uri;
        host = (String) Preconditions.checkNotNull(uri.getHost());
        port = uri.getPort();
        transferInitializing(dataSpec);
        try {
            address = InetAddress.getByName(host);
            var socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            // Once the timeout is set, a receive that waits longer than socketTimeoutMs fails with
            // SocketTimeoutException, which read reports with code 2002.
            socket.setSoTimeout(socketTimeoutMs);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e2) {
            throw new UdpDataSourceException(e2, 2001);
        }
        opened = true;
        transferStarted(dataSpec);
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
        // A zero-length request returns at once without touching the socket.
        if (readLength == 0) {
            return 0;
        }
        if (remainingBytes == 0) {
            try {
                // A datagram longer than the buffer is truncated to the buffer's size by
                // DatagramSocket.receive.
                Preconditions.checkNotNull(socket).receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e2) {
                throw new UdpDataSourceException(e2, 2001);
            }
            remainingBytes = packet.getLength();
            bytesTransferred(remainingBytes);
        }
        int packetRemainingBytes = packet.getLength();
        int bytesToRead = Math.min(remainingBytes, readLength);
        // The offset counts bytes already handed out. With a 1000-byte datagram and reads of 300,
        // the first copy starts at 0 and the second at 1000 - 700 = 300.
        int packetOffset = packetRemainingBytes - remainingBytes;
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        remainingBytes -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        MulticastSocket localMulticastSocket = multicastSocket;
        if (localMulticastSocket != null) {
            // An IOException from leaving the group is ignored, so the socket below still gets
            // closed.
            try {
                localMulticastSocket.leaveGroup(Preconditions.checkNotNull(address));
            } catch (IOException e) {
                // Do nothing.
            }
            multicastSocket = null;
        }
        DatagramSocket localSocket = socket;
        if (localSocket != null) {
            localSocket.close();
            socket = null;
        }
        address = null;
        remainingBytes = 0;
        // opened is true only after a successful open, so transferEnded pairs with transferStarted
        // and runs at most once per open.
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    public int getLocalPort() {
        // -1 means no socket is open.
        return socket == null ? -1 : socket.getLocalPort();
    }
}
