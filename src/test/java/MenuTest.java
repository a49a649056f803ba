/*
 * Checks the main menu reached through the helper: arrows move the selected index over four
 * entries and wrap at both ends, SELECT and the 5 key open the reader at page one, and 0 ends the
 * midlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

    @Test
    public void arrowsMoveThroughTheFourEntriesAndWrapAtBothEnds() {
        Zoemalang menu = Phone.menu();
        // LEFT from the first entry wraps to the last, and RIGHT from the last wraps back to the
        // first.
        Phone.press(Phone.LEFT);
        assertEquals("Khatam", menu.zoemalangItems[menu.selected]);
        Phone.press(Phone.RIGHT);
        assertEquals("Mukadimah", menu.zoemalangItems[menu.selected]);
        // DOWN and UP step like RIGHT and LEFT, so two DOWNs from the first entry reach the third.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        assertEquals("Kirim Komentar anda", menu.zoemalangItems[menu.selected]);
        Phone.press(Phone.UP);
        assertEquals("Huruf Hijaiyah", menu.zoemalangItems[menu.selected]);
    }

    @Test
    public void selectOpensMukadimahAtItsFirstPage() {
        Phone.menu();
        Phone.press(Phone.SELECT);
        Ebiem reader = Phone.waitFor(Ebiem.class, 2000);
        assertEquals(1, reader.numPage);
        assertEquals("Mukadimah\r", reader.content[0]);
    }

    @Test
    public void fiveOpensHurufHijaiyahAtItsFirstPage() {
        Phone.menu();
        Phone.press(Phone.RIGHT);
        // 5 opens the selected entry as SELECT does.
        Phone.press(Phone.KEY_5);
        Ebiem reader = Phone.waitFor(Ebiem.class, 2000);
        assertEquals(1, reader.numPage);
        assertEquals("Alif\r", reader.content[0]);
    }

    @Test
    public void zeroEndsTheMidlet() {
        Pacarku midlet = Phone.start();
        Phone.press(Phone.SELECT);
        Phone.press(Phone.SELECT);
        Phone.waitFor(Zoemalang.class, 2000);
        Phone.press(Phone.KEY_0);
        Phone.pause(300);
        assertTrue(Phone.ended(midlet));
    }
}
