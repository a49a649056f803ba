/*
 * Stand-in for the phone's SMS service, which MicroEmulator lacks: MicroEmulator opens an sms:// URL
 * through this class. send prints the address and the text of each message to standard output and
 * sends nothing anywhere.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException {
        return new Connection();
    }

    /**
     * Every type gives a text message here; the real newMessage throws IllegalArgumentException
     * for a type it does not support.
     */
    public Message newMessage(String type) {
        return new Text();
    }

    public void send(Message msg) throws IOException {
        Text text = (Text) msg;
        System.out.println("SMS to " + text.address + ": " + text.payload);
    }

    public void close() {
    }

    private static class Text implements TextMessage {
        String address;
        String payload;

        public void setAddress(String addr) {
            address = addr;
        }

        public void setPayloadText(String data) {
            payload = data;
        }
    }
}
