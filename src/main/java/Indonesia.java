/*
 * Splash canvas that shows one of two bundled images while a few centered credit lines scroll up
 * from the bottom edge, then switches the display to the next screen. showNotify loads the images
 * into static fields and starts a thread running run, which moves each line up one pixel every 30
 * ms. When the last line passes the top, updateText stops the loop and schedules CountDown to
 * dismiss after one second. A first key press shows the second image; a second press, or any
 * touch, dismisses at once. dismiss stops the loop and cancels the timer under the same lock the
 * scroll thread uses.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Indonesia extends Canvas implements Runnable {

  private Display display;
  private Displayable next;
  private Timer timer = new Timer();

  private static Image gambar;
  private static Image gambar2 = null;

  private boolean running = true;
  /**
   * Only the first num entries of teks, stringSize and stringChar are used, so num must not exceed
   * the length of any of them.
   */
  private int num = 4; //the number of string lines
  private String msg = "";
  private int awal;
  private int imgHeight = 0;
  private int imgWidth = 0;
  private int frame = 1;
  
  private int imgHeight2 = 0;
  private int imgWidth2 = 0;
  private int[] y = new int[num]; //Y coordinate of each string line
  private int[] x = new int[num]; //X coordinate of each string line
  /**
   * Size and style passed to Font.getFont per line.
   */
  private int[] stringSize = {
      Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM,
      Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_SMALL,
      Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_SMALL, Font.SIZE_MEDIUM,
      Font.SIZE_MEDIUM, Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM,
      Font.SIZE_MEDIUM, Font.SIZE_MEDIUM, Font.SIZE_MEDIUM};
  /**
   * Style for each line, indexed like stringSize.
   */
  private int[] stringChar = {
      Font.STYLE_ITALIC, Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_BOLD,
      Font.STYLE_ITALIC, Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_ITALIC,
      Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_ITALIC, Font.STYLE_BOLD,
      Font.STYLE_BOLD, Font.STYLE_ITALIC, Font.STYLE_BOLD, Font.STYLE_BOLD,
      Font.STYLE_BOLD, Font.STYLE_BOLD, Font.STYLE_BOLD};
  private boolean[] show = new boolean[num]; //whether the line should be shown

  private String[] teks = {
  "Concept :" , "Budi Santoso","",""};

  public Indonesia(Display display, Displayable next) {

		
    this.display = display;
    this.next = next;

    // The canvas is shown straight away, so showNotify follows and starts the scrolling thread.
    display.setCurrent(this);

}

  /**
   * Scrolls the credits until the last line has passed or a key or touch has dismissed the splash,
   * so that nothing is scheduled on the cancelled timer.
   */
  public void run() {
    for (int i=0;i<num;i++) {
      // Line i starts i*15 pixels below the bottom edge, so it enters view i*15 steps after the
      // first.
      y[i] = awal + i*15;
    }
    while (true) {
      // Checking running and updating under the timer lock pairs with dismiss, so once dismiss has
      // run no update can schedule on the cancelled timer.
      synchronized (timer) {
        if (!running) break;
        updateText();
      }
      repaint();
      try {
        Thread.sleep(30);
      } catch (InterruptedException e) {
      }
    }
  }

  protected void updateText() {

    for (int i=0;i<num;i++) {
      // Lines below awal stay hidden while they rise, lines between awal and -15 are shown and
      // keep rising, and lines above -15 stay hidden and stop.
      if (y[i] > awal) {
        show[i] = false;
        y[i]--;

      }  else if (y[i] <= awal && y[i] >= -15) {
        y[i]--;
        show[i] = true;
      } else show[i] = false;
    }

   
    // Once the last line reaches -15 the loop ends and dismiss follows 1000 ms later on the timer
    // thread.
    if (y[num-1] <= -15) {
      running = false;
      timer.schedule( new CountDown(this ), 1000);
    } else running = true;
  }
/**
 * Holds the splash explicitly so that dismiss runs on the timer thread.
 */
private static class CountDown extends TimerTask {
    private final Indonesia outer;
  	 private CountDown(Indonesia outer  ) {

  	  this.outer = outer;

 	     }

  	 public void run() {
	      outer.dismiss();

  	  }
   }

  protected void keyPressed(int keyCode) {
    // frame starts at 1; the first press moves to frame 2, the second image, and the next press
    // dismisses.
    if(frame<2){
    	frame++;
    	repaint();
    }else
      dismiss();
  }
  
  protected void paint(Graphics g) {
	    this.setFullScreenMode(true);
	    g.setColor(0xffffff);
	    g.fillRect(0, 0, getWidth(), getHeight());
	    System.out.println(frame);
	    if(frame==1)
	    	g.drawImage(gambar, (getWidth() - imgWidth)/2, (getHeight() - imgHeight)/2, Graphics.LEFT | Graphics.TOP);
	    else
	    	g.drawImage(gambar2, (getWidth() - imgWidth2)/2, (getHeight() - imgHeight2)/2, Graphics.LEFT | Graphics.TOP);	    
	      g.setColor(0x000000);
	      // msg is drawn at one fifth of the height, left-aligned with the first image's left
	      // edge.
	      g.drawString(msg, (getWidth() - imgWidth)/2, getHeight()*1/5, Graphics.TOP | Graphics.LEFT);
	      for (int i=0;i<num;i++) {
	        if (show[i]) {
	          g.setFont(Font.getFont(Font.FACE_SYSTEM,stringChar[i],stringSize[i]));
	          // x is recomputed on each paint so each line is centered in its own font.
	          x[i] = (getWidth() - g.getFont().stringWidth(teks[i]))/2;
	          g.setColor(0x0000ff);
	          g.drawString(teks[i], x[i], y[i], Graphics.TOP | Graphics.LEFT);
	          
	      }
	    }
  }

  protected void pointerPressed(int x, int y) {
    dismiss();
  }

  /**
   * If either image fails to load, showNotify returns before starting the thread, so nothing
   * scrolls and only a key or touch dismisses.
   */
  protected void showNotify() {
	    if (gambar == null) {
	        try {
	          gambar = Image.createImage("/sayangku");
	        } catch (Exception e) {
	          return;
	        }
	      }
	      imgHeight = gambar.getHeight();
	      imgWidth = gambar.getWidth();
	      
	      if (gambar2 == null) {
		        try {
		          gambar2 = Image.createImage("/pea_community");
		        } catch (Exception e) {
		          return;
		        }
		      }
	      imgHeight2 = gambar2.getHeight();
	      imgWidth2 = gambar2.getWidth();
      // awal must be set before the thread starts, because run places the lines relative to it.
      awal = getHeight();
      new Thread(this).start();
  }

  private void dismiss() {
    synchronized (timer) {
      // Cancelling the timer drops a pending CountDown, so a dismiss from a key or touch is not
      // repeated by the timer.
      running = false;
      timer.cancel();
    }
    display.setCurrent(next);
  }

  public void setMessage(String msg) {
    this.msg = msg;
  }

}
