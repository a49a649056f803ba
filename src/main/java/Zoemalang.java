/*
 * Draws a menu that shows one entry at a time: paint shows the category and label at index
 * selected over a header image, with a bottom bar holding soft-key labels. Key presses move
 * selected forward or back with wraparound between min and max + 1, then repaint. proceed turns
 * the current index into a call on the owning Pacarku: a module page, the SMS screen, exit, or the
 * code form.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen menu canvas; selected indexes both zoemalangCats and zoemalangItems, so the two arrays
 * must stay the same length.
 */
public class Zoemalang extends Canvas {

    String judul = "";
    String pageTitle = "";
    int max = 3;
    int min = 0;
    private boolean isMIDP2 = true;
    int noModule = 1;
    Pacarku midlet;
    Image imCover,
            im = null,
            imHeadZoemalang = null,
            imBg = null,
            img_cursor;
    int cursorY,
            initY = 40,
            incr = 11,
            selected = 0;
    String label;
    String str_zoemalang, zoemalangItems[], zoemalangCats[];
    private Font font01 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private Font font02 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);

    public Zoemalang(Pacarku midlet) {
        // Each cursor step is one line of the medium bold font, so cursorY moves by the font
        // height.
        incr = font01.getHeight();
        if (isMIDP2) {
            this.setFullScreenMode(true);
        }
        this.midlet = midlet;
        try {
            // Screens up to 190 pixels tall get a different header, an extra image and a start
            // position of 10 instead of 40; a failed load is only logged, leaving the image null.
            if (this.getHeight() > 190) {
                imHeadZoemalang = Image.createImage("/melayu");
            } else {
                imHeadZoemalang = Image.createImage("/cover2.png");
                im = Image.createImage("/bego");
                initY = 10;
            }

        } catch (Exception e) {
            System.err.println("Msg: " + e.toString());
        }
        try {
            // Load failures here are ignored and leave the fields null.
            imCover = Image.createImage("/samudra");
            imBg = Image.createImage("/bego");
        } catch (Exception e) {
        }
        cursorY = initY;
        zoemalangCats = new String[]{"", "Belajar baca", "", ""};
        zoemalangItems = new String[]{"Mukadimah", "Huruf Hijaiyah", "Kirim Komentar anda", "Khatam"};
        // With four items max is 2, the comment entry; max + 1 is the last entry, so selected runs 0
        // to 3.
        max = zoemalangItems.length - 2;
    }

    public void paint(Graphics g) {
        g.setColor(0x99FF66);
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(font01);
        g.setColor(0x000000);
        g.setColor(0xFAFFFA);
        g.setFont(font02);
        // Centers the title by assuming about 4 pixels per character: a 10-character title on a
        // 240-wide screen starts at 120 - 40 = 80, and the empty default starts at the middle.
        g.drawString(judul, (this.getWidth() / 2) - (judul.length() * 4), 40, Graphics.TOP | Graphics.LEFT);
        g.setFont(font01);
        // The header is skipped when its image failed to load.
        if (imHeadZoemalang != null) {
            g.drawImage(imHeadZoemalang, this.getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
        }

        g.setColor(0x140014);
        g.fillRect(0, 0, this.getWidth(), 5);
        g.setColor(0x003200);
        g.drawLine(0, this.getHeight() - 2, this.getWidth(), this.getHeight() - 2);
        // interior
        g.setColor(0xFFFFFF);
        // On a 240 by 320 screen this white box starts at x 70, y 256, and is 135 wide and 22
        // tall, behind the item label drawn at the same y.
        g.fillRect(this.getWidth() / 2 - 50, (this.getHeight() * 4) / 5, (this.getWidth() / 2) + 15, 22);


        g.setColor(0x003300);
        // The category sits above the item: on a 320-tall screen the category is at y 235 and the
        // item at y 256.
        g.drawString(zoemalangCats[selected],
                this.getWidth() / 2, this.getHeight() * 6 / 8 - 5, Graphics.TOP | Graphics.HCENTER);
        g.drawString(zoemalangItems[selected],
                this.getWidth() / 2, this.getHeight() * 4 / 5, Graphics.TOP | Graphics.HCENTER);

        g.setColor(0x000000);
        g.fillRect(0, this.getHeight() * 46 / 50 - 1, this.getWidth() + 10, 1);
        // border bottom
        g.setColor(0x140014);
        // bawah
        g.fillRect(0, this.getHeight() * 46 / 50, this.getWidth() + 10, 40);
        g.setColor(0xFFFFFF);
        // The left label goes with raw key -6, which proceeds in keyPressed, and the right label
        // with -7, which exits.
        g.drawString(" buka", 15, this.getHeight() * 49 / 50, Graphics.BASELINE | Graphics.HCENTER);
        g.drawString("selesai    ", this.getWidth() - 15, this.getHeight() * 49 / 50, Graphics.BASELINE | Graphics.HCENTER);
        g.setColor(0x000099);
        g.drawString(pageTitle, this.getWidth() / 2, this.getHeight() * 15 / 50, //instruction text
                Graphics.TOP | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode) {
        int gameAction = getGameAction(keyCode);

        // Raw codes are checked before game actions; KEY_NUM5 proceeds here only when it is not also
        // FIRE, so one press calls proceed once.
        switch (keyCode) {
            case -6:
                proceed();
                break;
            case -7:
                midlet.destroyApp(true);
                break;
            case Canvas.KEY_NUM0:
                midlet.destroyApp(true);
                break;
            case Canvas.KEY_NUM5:
                if (gameAction != Canvas.FIRE) proceed();
                break;
        }
        // Up and left both step back, and down and right step forward, so the menu works with
        // either axis.
        switch (gameAction) {
            case Canvas.UP:
                left();
                break;
            case Canvas.LEFT:
                left();
                break;
            case Canvas.RIGHT:
                right();
                break;
            case Canvas.DOWN:
                right();
                break;
            case Canvas.FIRE:
                proceed();
                break;
        }
    }

    public void left() {
        // At the first item, stepping back wraps to the last, so left from 0 sets selected to 3.
        if (selected > min) {
            cursorY -= incr;
            selected--;
            this.repaint();
        } else {
            cursorY = initY;
            selected = max + 1;
            this.repaint();
        }
    }

    public void right() {
        // Moving past max + 1 wraps to the first item; cursorY resets to initY on either wrap.
        if (selected < max + 1) {
            cursorY += incr;
            selected++;
            this.repaint();
        } else {
            cursorY = initY;
            selected = min;
            this.repaint();
        }
    }

    public void proceed() {
        // Index max opens the SMS screen, max + 1 exits when registered and otherwise opens the
        // code form, and lower indices open that module at page 1.
        if (selected == max) {
            midlet.smsSend();
        } else if (selected == max + 1) {
            if (midlet.isRegistered()) {
                midlet.destroyApp(true);
            } else {
                midlet.inputCode();
            }
        } else {
            // noModule keeps the last module index chosen; for example, selected 1 opens module 1
            // at page 1.
            noModule = selected;
            midlet.viewEbiem(noModule, 1);
        }
    }
}
