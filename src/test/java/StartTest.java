/*
 * Tests the opening splash: two SELECT presses reach the menu with its first entry selected, left
 * alone it draws blue credits and then opens the menu by itself, and a touch goes straight to the
 * menu and stops its run loop.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashThenTwoKeysReachTheMenu() {
        Phone.start();
        Phone.press(Phone.SELECT);
        // After one press the splash is still current; only the second press reaches the menu.
        Phone.pause(100);
        assertTrue(Phone.display().getCurrent() instanceof Indonesia);
        Phone.press(Phone.SELECT);
        Zoemalang menu = Phone.waitFor(Zoemalang.class, 2000);
        assertEquals("Mukadimah", menu.zoemalangItems[menu.selected]);
    }

    @Test
    public void creditsRiseAndTheMenuOpensByItself() {
        Phone.start();
        Indonesia splash = Phone.waitFor(Indonesia.class, 1000);
        boolean credits = false;
        // The credits rise over time, so the splash is repainted every 100 ms for up to 10 seconds
        // until a blue pixel appears.
        long end = System.currentTimeMillis() + 10000;
        while (!credits && System.currentTimeMillis() < end) {
            credits = hasBlueText(splash);
            Phone.pause(100);
        }
        assertTrue("credits drawn in blue", credits);
        Phone.waitFor(Zoemalang.class, 15000);
    }

    @Test
    public void touchDismissesTheSplashAndStopsTheScrolling() {
        Phone.start();
        Phone.display().pointerPressed(10, 10);
        Phone.waitFor(Zoemalang.class, 2000);
        Phone.pause(200);
        // No thread may still be running Indonesia.run once the menu shows.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                assertFalse("splash still scrolling", frame.getClassName().equals("Indonesia") && frame.getMethodName().equals("run"));
            }
        }
    }

    private static boolean hasBlueText(Indonesia splash) {
        Image image = Image.createImage(splash.getWidth(), splash.getHeight());
        splash.paint(image.getGraphics());
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int p : rgb) {
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            // A pixel counts as blue when blue exceeds 150 and red and green are both under 100,
            // as with 0x2020C0 (32, 32, 192).
            if (b > 150 && r < 100 && g < 100) {
                return true;
            }
        }
        return false;
    }
}
