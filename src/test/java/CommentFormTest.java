/*
 * Exercises the comment form: the setup opens it from the menu, captures standard output, where
 * the SMS stub prints each sent message, and collects exceptions from any thread. The tests then
 * check that Kirim sends exactly one message built from both fields and returns to the menu, and
 * that Kembali returns to the menu and sends nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommentFormTest {

    private final PrintStream out = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final List<Throwable> thrown = new ArrayList<Throwable>();

    @Before
    public void openTheForm() {
        Phone.menu();
        // Two LEFT presses from the first of the four entries wrap round to the third one, the
        // comment form.
        Phone.press(Phone.LEFT);
        Phone.press(Phone.LEFT);
        Phone.press(Phone.SELECT);
        Phone.waitFor(Cavalera.class, 2000);
        System.setOut(new PrintStream(printed, true));
        // An exception on a thread other than the test's would not fail the test by itself, so the
        // handler keeps it for the Kirim test to assert that none occurred.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                thrown.add(e);
            }
        });
    }

    @After
    public void restore() {
        System.setOut(out);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private List<String> messages() {
        List<String> sent = new ArrayList<String>();
        for (String line : printed.toString().split("\n")) {
            // Only lines printed by the SMS stub are kept, so any other printed line is ignored.
            if (line.startsWith("SMS to ")) {
                sent.add(line.trim());
            }
        }
        return sent;
    }

    @Test
    public void kirimSendsNameAndCommentAndReturnsToTheMenu() {
        Cavalera form = (Cavalera) Phone.display().getCurrent();
        ((TextField) form.get(0)).setString("Siti/Malang");
        ((TextField) form.get(1)).setString("Bagus sekali");
        Phone.command("Kirim");
        Phone.waitFor(Zoemalang.class, 2000);
        // The pause lets output printed after the menu reappears arrive before the messages are
        // counted.
        Phone.pause(300);
        assertEquals(1, messages().size());
        assertEquals("SMS to sms://+625550100000:50056: Siti/Malang:Bagus sekali.KN", messages().get(0));
        assertTrue(thrown.toString(), thrown.isEmpty());
    }

    @Test
    public void kembaliReturnsToTheMenuWithoutSending() {
        Phone.command("Kembali");
        Phone.waitFor(Zoemalang.class, 2000);
        Phone.pause(300);
        assertEquals(0, messages().size());
    }
}
