/*
 * Stub of the Wireless Messaging API (JSR 120), which no registry serves: only the members that
 * Cavalera calls.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {

    void setPayloadText(String data);
}
