/*
 * Exposes a single number: the protocol version a handshake reports.
 */
package midetec;

public interface Handshake {
    int protocolVersion();
}
