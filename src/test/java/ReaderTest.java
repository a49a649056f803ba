/*
 * Tests the page reader opened from the menu: paging with the soft key and arrows, leaving for the
 * menu with 0 or by stepping off either end, scrolling, painting, and the static helpers for tilde
 * tokens, splitting and word wrapping.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ReaderTest {

    /** Opens Huruf Hijaiyah, the three-page module, from the menu. */
    private static Ebiem hurufHijaiyah() {
        Phone.menu();
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.SELECT);
        return Phone.waitFor(Ebiem.class, 2000);
    }

    @Test
    public void softKeyAndRightTurnForwardAndLeftTurnsBack() {
        Ebiem reader = hurufHijaiyah();
        // SOFT_RIGHT and RIGHT both turn forward, and numPage counts from 1, so two turns give 3.
        Phone.press(Phone.SOFT_RIGHT);
        assertEquals("Ba\r", reader.content[0]);
        Phone.press(Phone.RIGHT);
        assertEquals(3, reader.numPage);
        assertEquals("Ta\r", reader.content[0]);
        Phone.press(Phone.LEFT);
        assertEquals("Ba\r", reader.content[0]);
    }

    @Test
    public void zeroBeforeTheFirstAndPastTheLastPageReturnToTheMenu() {
        hurufHijaiyah();
        // On page 1, both 0 and LEFT leave the reader for the menu.
        Phone.press(Phone.KEY_0);
        Phone.waitFor(Zoemalang.class, 2000);
        Phone.press(Phone.SELECT);
        Phone.waitFor(Ebiem.class, 2000);
        Phone.press(Phone.LEFT);
        Phone.waitFor(Zoemalang.class, 2000);
        Phone.press(Phone.SELECT);
        Phone.waitFor(Ebiem.class, 2000);
        // Of three RIGHT presses from page 1 of the three-page module, two reach page 3 and the
        // third steps past it to the menu.
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.RIGHT);
        Phone.waitFor(Zoemalang.class, 2000);
    }

    @Test
    public void viewEbiemAfterNextShowsTheReaderThatItSetUp() {
        Pacarku midlet = Phone.start();
        // Calls the midlet directly, skipping the splash keys; next followed by viewEbiem(0, 1)
        // must show Mukadimah's first page.
        midlet.next();
        midlet.viewEbiem(0, 1);
        Ebiem reader = Phone.waitFor(Ebiem.class, 2000);
        assertEquals("Mukadimah\r", reader.content[0]);
    }

    @Test
    public void downAndUpScrollALongPage() {
        Phone.menu();
        Phone.press(Phone.SELECT);
        Ebiem reader = Phone.waitFor(Ebiem.class, 2000);
        Phone.press(Phone.DOWN);
        // startY is the drawing offset: DOWN makes it negative and UP returns it to 0.
        assertTrue(reader.startY < 0);
        Phone.press(Phone.UP);
        assertEquals(0, reader.startY);
    }

    @Test
    public void pageWithTitleItalicImageAndTextPaints() {
        Phone.menu();
        Phone.press(Phone.SELECT);
        Ebiem reader = Phone.waitFor(Ebiem.class, 2000);
        Image screen = Image.createImage(reader.getWidth(), reader.getHeight());
        reader.paint(screen.getGraphics());
    }

    @Test
    public void parseTokenGivesTheTextBetweenTheNthTildeAndTheNext() {
        // Index n gives the text from the nth tilde to the next one; index 0 and index 3, after
        // the last tilde, both give "".
        assertEquals("A", Ebiem.parseToken("x~A~B~", 1));
        assertEquals("B", Ebiem.parseToken("x~A~B~", 2));
        assertEquals("", Ebiem.parseToken("x~A~B~", 3));
        assertEquals("", Ebiem.parseToken("x~A~B~", 0));
    }

    @Test
    public void splitDropsOnlyATrailingEmptyPiece() {
        // A trailing separator adds no empty piece, an empty piece between two separators is kept,
        // and empty input gives one "".
        assertArrayEquals(new String[] {"a", "b"}, Ebiem.split("a\nb\n", "\n"));
        assertArrayEquals(new String[] {"a", "", "b"}, Ebiem.split("a\n\nb", "\n"));
        assertArrayEquals(new String[] {""}, Ebiem.split("", "\n"));
    }

    @Test
    public void wrapBreaksAtSpacesToFitTheWidth() {
        Phone.start();
        Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        String text = "aaa aaa aaa aaa";
        Vector wide = Cahaya.wrap(text, font, 1000);
        assertEquals(1, wide.size());
        assertEquals(text, wide.elementAt(0));
        // With the width of "aaa aaa", the line breaks after the second word, keeping its trailing
        // space; null text gives no lines.
        Vector narrow = Cahaya.wrap(text, font, font.stringWidth("aaa aaa"));
        assertEquals(2, narrow.size());
        assertEquals("aaa aaa ", narrow.elementAt(0));
        assertEquals("aaa aaa", narrow.elementAt(1));
        assertEquals(0, Cahaya.wrap(null, font, 100).size());
    }
}
