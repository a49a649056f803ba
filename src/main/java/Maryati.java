/*
 * Abstract scrollable Canvas base holding the drawing origin (startX, startY) and the text width w
 * that subclasses paint with. The margin setters change startX and w, and reset returns to the
 * top. The default key handling scrolls by half a screen and clamps both offsets at 0, so the view
 * never moves before the top-left.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public abstract class Maryati extends Canvas implements CommandListener {

    protected int startX = 4;
	    
    protected int startY = 0;
		    
    /**
     * w and h are read when the object is constructed; setRightMargin later recomputes w from the
     * current width.
     */
    protected int w = getWidth() - 6;
		    
    protected int h = getHeight();

    
    public void reset() {
      startY = 0;
    }

    public void setLeftMargin(int lmargin) {
    	startX = lmargin;
    }
    
    public void setRightMargin(int rmargin) {
    	w = 	    getWidth() - rmargin;
      }


       public void commandAction(Command c, Displayable d) {}


      protected void keyReleased(int keyCode) {

        switch (getGameAction(keyCode)) {

          case UP:
	        startY += h / 2;
          break;

          case DOWN:
            startY -= h / 2;
          break;

          case LEFT:
            startX += w / 2;
          break;

          case RIGHT:
            startX -= w / 2;
          break;
        }

        // Offsets only go negative, so content can move up and left but never past its top-left
        // corner.
        if (startY > 0) startY = 0;
        if (startX > 0) startX = 0;

        repaint();
      }

}
