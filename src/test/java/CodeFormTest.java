/*
 * Drives the code form, reached from the menu through the emulator helper: a refused code must
 * raise the "Login Incorrect" alert, empty both text fields and leave the midlet unregistered, and
 * Cancel must end the midlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

public class CodeFormTest {

    private Pacarku midlet;
    private Bekasi form;

    /** Opens the code form as an unregistered user: "Khatam", the menu's last entry. */
    @Before
    public void openTheForm() {
        midlet = Phone.start();
        Phone.press(Phone.SELECT);
        Phone.press(Phone.SELECT);
        Phone.waitFor(Zoemalang.class, 2000);
        // Two SELECT presses pass both splash screens, and LEFT from the first menu entry wraps
        // round to the last one, "Khatam".
        Phone.press(Phone.LEFT);
        Phone.press(Phone.SELECT);
        form = Phone.waitFor(Bekasi.class, 2000);
    }

    @Test
    public void wrongCodeIsRefusedAndClearsBothFields() {
        ((TextField) form.get(0)).setString("tamu");
        ((TextField) form.get(1)).setString("rahasia");
        Phone.command("Login");
        Alert alert = Phone.waitFor(Alert.class, 2000);
        assertEquals("Login Incorrect", alert.getTitle());
        assertEquals("", ((TextField) form.get(0)).getString());
        assertEquals("", ((TextField) form.get(1)).getString());
        assertFalse(midlet.isRegistered());
    }

    @Test
    public void cancelEndsTheMidlet() {
        Phone.command("Cancel");
        // ended only compares the current MIDlet with this one, so the pause gives the exit time
        // to take effect before the check.
        Phone.pause(300);
        assertTrue(Phone.ended(midlet));
    }
}
