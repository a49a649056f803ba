/*
 * Text and image layout helpers for Canvas painting. wrap breaks a string at spaces into lines no
 * wider than a given width, and drawMultilineString draws those lines one font height apart.
 * drawWrapImage centers an image horizontally. Both drawing methods return the y at which the next
 * item should start.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Cahaya {

	/**
	 * Splits text at spaces into lines that fit the given width.
	 */
	static Vector wrap(String str, Font font, int width) {
		Vector lines = new Vector();
		if (str == null)
			return lines;
		boolean keepGoing = true;
		int prevEnd;
		int start = 0;
		int end = -1;
		while (keepGoing) {
			do {
				prevEnd = end;
				// prevEnd is the last break that still fit, and the line runs up to it inclusive;
				// for an empty string end already equals length-1 (-1), so one empty line is added
				// and the loop ends.
				if (end == str.length() - 1) {
					keepGoing = false;
					break;
				}
				end = str.indexOf(' ', prevEnd + 1);
				if (end == -1) {
					end = str.length() - 1;
				}
			} while (font.substringWidth(str, start, end - start) <= width);
			lines.addElement(str.substring(start, prevEnd + 1));
			start = prevEnd + 1;
		}
		return lines;
	}
	
	public static int drawWrapImage(Graphics g,Image img,int startX, int startY, int w){
		int space = 5;
		startY += space;
		
		g.drawImage(img, (w)/2-img.getWidth()/2, startY, Graphics.TOP|Graphics.LEFT);
		// A 5-pixel gap is left above and below the image; with startY 100 and image height 40 the
		// result is 150.
		return startY + img.getHeight() + space;
		
	}

	public static int drawMultilineString(Graphics g, Font f, String text, int x, int y, int anchor, int width) {
		g.setFont(f);
		Vector lines = wrap(text, f, width);
		for (int i = 0; i < lines.size(); i++) {
			int drawHere = y + (i*f.getHeight());
			g.drawString( (String)lines.elementAt(i), x,
						drawHere,
						anchor );
		}
		// Three wrapped lines in a 12-pixel font starting at y 100 return 136.
		return y + lines.size()*f.getHeight() ;
	}

}
