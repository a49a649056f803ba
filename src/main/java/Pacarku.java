/*
 * Builds every screen once in the constructor and switches between them through the shared static
 * Display. The menu canvas calls back into viewEbiem, inputCode, smsSend, isRegistered and
 * destroyApp, while commandAction maps the Exit and Next commands onto exit and next. Registration
 * is read from a stored record each time it is asked for.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Pacarku extends MIDlet implements
        CommandListener {

    static Display display;
    Ebiem ebiem;
    Cavalera smsSender;
    Bekasi formInput;
    private static Displayable ebiemScreen;
    private static Displayable zoemalangScreen;
    private static Displayable inputCodeScreen;
    private static Displayable smsScreen;
    private static int pageIndex = -1;
    Command exit = new Command("Exit", Command.EXIT, 1);
    Command next = new Command("Next", Command.OK, 1);

    public Pacarku() {
        display = Display.getDisplay(this);
        zoemalangScreen = new Zoemalang(this);
        ebiem = new Ebiem(this);
        ebiemScreen = ebiem;
        formInput = new Bekasi(this);
        smsSender=new Cavalera(this);
        inputCodeScreen = formInput;
        smsScreen=smsSender;
// Reads the stored record once at start-up and only prints the result; nothing keeps it.
System.out.println("Status "+isRegistered());
        
    }

    public void commandAction(Command command, Displayable d) {
        // Commands are matched by reference, so only these two Command instances trigger exit or
        // next.
        if (command == exit) {
            exit();
        } else if (command == next) {
            next();
        }
    }

    protected void startApp() {
        new Indonesia(display, zoemalangScreen);// start App
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void next() {
        // pageIndex starts at -1, so the first call lands on 0 and builds a new Ebiem; it then
        // counts up to 16 and wraps back to 0.
        pageIndex++;
        if (pageIndex > 16) {
            pageIndex = 0;
        }
        switch (pageIndex) {
            case 0:
                ebiem = new Ebiem(this);
                break;
        }
        display.setCurrent(ebiem);
    }

    public void viewZoemalang() {
        display.setCurrent(zoemalangScreen);
    }

    public void viewEbiem(int moduleNo, int pageNo) {
        ebiem.setModule(moduleNo);
        ebiem.setPage(pageNo);
        display.setCurrent(ebiem);
    }

    public void inputCode() {
        display.setCurrent(inputCodeScreen);
    }
    
    public void smsSend()
    {
     display.setCurrent(smsScreen);
    }

/**
 * Returns true only when record 0 of "regs" equals "regstd"; any other value gives false.
 */
public boolean isRegistered()
{
    boolean state = false;

    // try to access value element
    String value = Alfi.getRecord("regs", 0);
    if(value.equals("regstd")){
            state = true;
    }
    else {
        state = false;
    }

   return state;
}

    public void exit() {
        // destroyApp always calls notifyDestroyed, so this ends the MIDlet.
        destroyApp(true);
    }

}
