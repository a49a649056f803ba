import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper: starts Pacarku as MicroEmulator's Headless does, with the system class loader and
 * no window, then presses keys and commands on the emulator's display.
 */
final class Phone {

    /**
     * Negative codes are the arrow, select and soft keys as the emulator's device reports them; 48
     * and 53 are MIDP's KEY_NUM0 and KEY_NUM5.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
    static final int KEY_0 = 48, KEY_5 = 53;

    private Phone() {
    }

    static Pacarku start() {
        // With the system class loader, Pacarku comes from the test class path, so the casts and
        // field reads in the tests work.
        Headless.main(new String[] {"--usesystemclassloader", "Pacarku"});
        Pacarku midlet = (Pacarku) MIDletBridge.getCurrentMIDlet();
        waitFor(Indonesia.class, 5000);
        return midlet;
    }

    /** Starts the program and presses two keys, past both splash images, to the menu. */
    static Zoemalang menu() {
        start();
        press(SELECT);
        press(SELECT);
        return waitFor(Zoemalang.class, 5000);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Presses and releases a key, and waits until the display's event queue has handled both. */
    static void press(int key) {
        display().keyPressed(key);
        display().keyReleased(key);
        settle();
    }

    static void settle() {
        // callSerially runs after events queued before it, so when the latch opens both key events
        // have been handled.
        final CountDownLatch handled = new CountDownLatch(1);
        display().getDisplay().callSerially(new Runnable() {
            public void run() {
                handled.countDown();
            }
        });
        try {
            // A timeout is not checked: if the queue stalls, the call simply returns after two
            // seconds.
            handled.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure instead of carrying on half-waited.
            throw new AssertionError(e);
        }
    }

    /** Fires the command with this label on the current screen, as its soft key would. */
    static void command(String label) {
        // The first command whose label matches is fired; a missing label fails the test.
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command c = ((CommandUI) commands.elementAt(i)).getCommand();
            if (c.getLabel().equals(label)) {
                display().commandAction(c, display().getCurrent());
                settle();
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + display().getCurrent());
    }

    static boolean ended(Pacarku midlet) {
        // Any other current midlet, or none, counts as ended.
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    static <T extends Displayable> T waitFor(Class<T> type, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Polls every 20 ms; on timeout the failure names the screen actually shown.
        while (System.currentTimeMillis() < end) {
            Displayable d = display().getCurrent();
            if (type.isInstance(d)) {
                return type.cast(d);
            }
            pause(20);
        }
        throw new AssertionError("expected " + type.getName() + " but showing " + display().getCurrent());
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
