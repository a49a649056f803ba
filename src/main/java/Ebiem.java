import java.io.InputStream;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Ebiem extends Maryati {

	private CommandListener comm;

    private int y;
	

	boolean off = false;
	private String sample2;

    private Font font01 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    private Font font02 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private Font font03 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_LARGE);
    private Font font04 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC|Font.STYLE_UNDERLINED, Font.SIZE_LARGE);
    private Font font05 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private Font font06 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    private Font fontItalic = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL);

    int numPage = 1;
    /**
     * Moving to page max or beyond calls the midlet's viewZoemalang.
     */
    int max = 142;
    /**
     * Page that the -6 key clamps to when stepping back past the first page.
     */
    int min = 1;
    int numModule  = 1;
    private String pageTitle;
    Image im = null;
    Image im2 = null;
	Image im3,imBg;
    Image imgContent;
    String[] content;
    
    Pacarku midlet;

    /** creates the page viewer and loads the first page */
    public Ebiem(Pacarku midlet) {
        // setPage runs before the images load; they are only read later by paint.
        super();
        this.midlet = midlet;
        
        setFullScreenMode(true);
        setCommandListener(this);
        setPage(numPage);
		im  = loadImageFile("/head.png");
        im3 = loadImageFile("/betawi");
        imBg = loadImageFile("/back.png");
    }

    public void setModule(int i) {
        numModule = i;
    }
    
    public void setPage(int i) {
        numPage = i;
        super.reset();
        startY = 0;	
		  // The resource name is built from numModule, so setModule must be called before setPage
		  // to switch documents.
		  String filedata = loadTextFile("/b0b"+numModule+".loe");
		    String d = parseToken(filedata,i);
	        // parseToken returns its "" literal for a missing section; == compares references and
	        // matches because string literals are interned, and in that case content keeps the
	        // previous page's lines.
	        if (d == "")
	          {
	        	i = i - 1;
	        	midlet.viewZoemalang();
	          }
	        else
	          {
	          // Lines keep their final character, which paint drops with length()-1.
	          content = split(d,"\n") ;
	          }
        
    }    
    	
    public void viewPage(int i) {
        super.reset();
        startY = 0;
	    setPage(i);
        repaint();       
    }


    
    /** paints the content of the current documentation page. */
    protected void paint(Graphics g) {
      int i;
      g.setFont(font02);
      g.setColor(0xffffff);
      g.fillRect(0, 0, w +4 , h *2);
      g.setColor(250,250,220);
      g.fillRect(0, 0, w +4 , 26);
      g.setColor(127,124,52);
	  g.setColor(227,224,152);
      g.fillRect(0, 0, 4 , h *2);
	  g.setColor(227,224,152);
      g.fillRect(w, 0, w , h *2);
	  
      g.setColor(0x000000);
      int initialY = 0;
      int x = startX;
      y = startY;
        off = false;
        // Drawing an empty string advances y by two font06 heights, the offset passed in plus one
        // wrapped empty line, leaving a gap under the title bar.
        y = Cahaya.drawMultilineString(g, font06, "", x, y + font06.getHeight(), Graphics.BASELINE | Graphics.LEFT, w);
            // contentTop marks where content begins, for the scroll indicator.
            int contentTop =  y ;
      for (i = 0 ; i < content.length ; i++) {
          String conts = content[i];
          // substring(0,1) requires every line to be non-empty.
          String pos  = conts.substring(0,1) ;
          if(i==0){
			  // Title is the first line upper-cased without its last character.
			  pageTitle = conts.toUpperCase();
			  pageTitle = pageTitle.substring(0,conts.length()-1);
				setLeftMargin(4);
				setRightMargin(4);
						

          }else
          if(pos.compareTo("#")==0){
          		setRightMargin(4);
		  		setLeftMargin(4);
          // For # lines the second character selects the action and the text runs from the third
          // character to one before the end; "#Ifoo" plus one trailing character gives con "foo".
          String act = conts.substring(1,2) ;
          String con = conts.substring(2,conts.length()-1) ;
			  if(act.compareTo("I")==0){
	        	g.setColor(0x0000ff);
				y = Cahaya.drawMultilineString(g, fontItalic,con, x, y + fontItalic.getHeight(), Graphics.BASELINE | Graphics.LEFT, w);
			
				g.setColor(0x000000);
			 }else 
			 if(act.compareTo("Z")==0){
				  	initialY = y;	        		
						System.out.println(con);
			    // The image named by a #Z line is loaded from the resource root again on every
			    // paint.
			    imgContent = loadImageFile("/"+con);
                y = Cahaya.drawWrapImage(g, imgContent, x, y, w);
             	 }
				}
				
				else
              {
              	
              g.setColor(0x000000);
				setRightMargin(4);
				setLeftMargin(4);
				String contentToShow = conts.substring(0, conts.length()-1);
              y = Cahaya.drawMultilineString(g, font05, contentToShow, x, y + font06.getHeight(), Graphics.BASELINE | Graphics.LEFT, w);
              }
      }
        // im2 falls back to im3 on the first paint.
        if(im2 == null){
            im2 = im3;
	        }
		    // When content ends at or above y 20, one DOWN step (h/2+10) is undone, so scrolling
		    // past the end springs back.
		    if (im2 != null && (y-20) <= 0) {
		    	startY += h / 2 + 10;
		    }
		   int k = 30;
           int z = (y-k) ;
            
            y = Cahaya.drawWrapImage(g, im2, x, y, w);
		    // p is the content height from contentTop to 30 pixels above the trailing image, and
		    // pg is how many screens it spans; with screen height 300, contentTop 40 and z 940, p
		    // is 900, pg is 3 and pix is 300-313+30 = 17, while content that fits one screen puts
		    // the marker at 0.
		    int p = (z - contentTop );
		    int pix = k;
		    // position of the scroll indicator
		    if(p>getHeight()){
		    	int pg = p/getHeight();
		    	pix = getHeight() - z/pg + k;
		    }else
		    	pix = 0;
		    
			g.setColor(20,120,20);
			g.setColor(255,153,0);
			// The marker is 35 pixels tall, starts 20 pixels above pix and sits at the right edge.
			g.fillRect(getWidth() - 3, pix - 20, 5, 35);
				  
				
				  // Footer and title bar are drawn last so they cover scrolled content; screens
				  // 150 pixels tall or less get neither.
				  if(getHeight() > 150){
					  g.setFont(font02);
					     g.setColor(0xcc3300);
					     g.setColor(0x000000);
					     g.fillRect(0, getHeight()*46/50 , w +10, 40);
	
					     g.setColor(0xffffff);
					     g.drawString(" <<", 15, getHeight()*49/50, Graphics.BASELINE | Graphics.HCENTER);
					     g.drawString(">> ", getWidth() - 15, getHeight()*49/50, Graphics.BASELINE | Graphics.HCENTER );
						    //Draw hilited color box for title

					     g.setColor(0xcc3300);
					     g.setColor(0x000000);
					     g.fillRect(0, 0 , w +10, 25);
					     g.setColor(0xffffff);
					     g.setFont(font05);
					     g.drawString(pageTitle, getWidth()/2, 3, Graphics.HCENTER | Graphics.TOP);
					     g.drawString(""+numPage, getWidth()/2, getHeight()*46/50, Graphics.HCENTER | Graphics.TOP);

				  }

      
      



    }



    
    /** handles key events */
      protected void keyReleased(int keyCode) {
          // This override replaces Maryati's keyReleased entirely, so its h/2 scrolling and startX
          // handling do not apply here.
          if (keyCode==KEY_NUM0){
        	  midlet.viewZoemalang();
          }
    	  // Raw codes -7 and -6 step forward and back like RIGHT and LEFT.
    	  if (keyCode==-7) {
    		  numPage++;
    	        if ( numPage >= max) {
    	        	midlet.viewZoemalang();
    	        }   
    	        super.reset();            
    	        setPage(numPage);
    	        repaint();
          }
    	  if (keyCode==-6) {
    		  numPage--;
    	        // Unlike LEFT, which calls viewZoemalang, this path clamps to min and stays in the
    	        // viewer.
    	        if ( numPage <= 0) {
    	        	 numPage  = min;
    	        }
    	        super.reset();            
    	        setPage(numPage);
    	        repaint();
          } 
        
        // If a device also maps -6 or -7 to LEFT or RIGHT, one press moves two pages.
        switch (getGameAction(keyCode)) {
          
        case RIGHT:
	        numPage++;
	        if ( numPage >= max) {
	        	midlet.viewZoemalang();
	        }   
	        super.reset();            
	        setPage(numPage);
	        repaint();
            break;
        case LEFT:
            numPage--;
            if ( numPage <= 0) {
            		midlet.viewZoemalang();
            }
            super.reset();
            setPage(numPage);
	        repaint();
          break;
            
        case UP:
	      // UP and DOWN step by h/2+10, a larger step than Maryati's h/2.
	      startY += ((h / 2) + 10);
      break;
      
	      case DOWN: 
	      startY -= ((h / 2) + 10);
      break;
      
    }
      // Clamping at 0 keeps the view from scrolling above the top of the page.
      if (startY > 0) startY = 0;
      
      if (off)
      startY += ((h / 2) + 10);
      super.repaint();
    }

      
      

    
    private Image loadImageFile(String url) {
        Image im = null;
        try {
          im = Image.createImage(url);
        } catch (Exception e) {
          System.out.println(url + " Msg: " + e.toString());
        }
        return im;
    }    


    private String loadTextFile( String fileName)  {

        // Each byte is cast to a char, so only single-byte text comes through unchanged; a missing
        // resource leaves stream null, read throws, the message is printed and null is returned.
        InputStream stream = getClass().getResourceAsStream(fileName);
        try
        {
          StringBuffer s = new StringBuffer();
          int i;
          while ((i = stream.read()) !=-1 )
          s.append((char) i);
          return s.toString();
        }
        catch (Exception e)
        {
          System.out.println("Unable to create stream" + fileName);
        }
        finally
        {
          try { stream.close(); } catch (Exception e) { }
        }
        return null;

      }


  /**
   * Splits on every delimiter, growing the array by one per piece; "a\nb\n" gives {a, b} with no
   * trailing empty element, text without a delimiter gives one element, and "" gives {""}.
   */
  public static String[] split(String str, String delimiter) {
	String[] results = new String[0];
	String grabMe = str;
	while (true) {
		int delimIndex = grabMe.indexOf(delimiter);
		// if delimIndex < 0, that means there's no more in the string.
		String addMe = (delimIndex < 0) ?grabMe : grabMe.substring(0, delimIndex);
		
		String[] tempResults = new String[results.length + 1];
		for (int i = 0; i < results.length; i++)
			tempResults[i] =   results[i];
		tempResults[tempResults.length-1] = addMe;
		results = tempResults;
		grabMe = grabMe.substring(delimIndex + delimiter.length(),  grabMe.length());
		
		 if (grabMe.length() <= 0 || delimIndex < 0)
			break;
		}
	return results;
  }
  
	/**
	 * Returns the numItem-th section (1-based) between ~ characters, ignoring text before the
	 * first ~; for "~A~B~" and 2 it returns "B", and a missing closing ~ makes substring throw so
	 * "" is returned.
	 */
	protected static String parseToken(String pA, int numItem) {
	    String pNewRes = "";
	    int index = 0;
	    int t1;
	
	    numItem--;
	
	    int t2 = pA.indexOf("~");
	
	    try {
	      for(t1 = 0; t1 <= numItem; t1++ ) {
	                      index = t2 + 1;
	                      t2 = pA.indexOf("~",index);
	                      pNewRes = pA.substring(index,t2);
	                      }
	
	    } catch (Exception e) {
	        pNewRes = "";
	        }
	
	      return pNewRes;
	
	    }


      
}
