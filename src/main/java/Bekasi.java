/*
 * Login form that checks the entered ID and password against fixed strings. On a match it records
 * the unlock in the "regs" record store and calls the midlet's viewZoemalang. Otherwise it clears
 * both fields and shows a modal error alert that returns to the form. Cancel ends the application
 * through destroyApp.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class Bekasi extends Form implements CommandListener {
	Pacarku midlet;
private Display display;
private TextField userName;
private TextField password;
private Form form;
private Command cancel;
private Command login;

public Bekasi(Pacarku midlet) {

super("Insert Code");
this.midlet = midlet;
// display is fetched once from the midlet and later used to show the error alert on top of this
// form.
display = Display.getDisplay(midlet);

// Create TextFields
userName = new TextField("LoginID:","",20,TextField.ANY);
password = new TextField("Password:","",20,TextField.PASSWORD);

// Create the Commands
cancel   = new Command("Cancel",Command.CANCEL,2);
login    = new Command("Login",Command.OK,2);

// Add the Commands and Listener

append(userName);
append(password);
addCommand(cancel);
addCommand(login);

setCommandListener(this);

}


 public void commandAction (Command c, Displayable s) {
    // Commands are matched by label text, so renaming a label in the constructor silently breaks
    // this dispatch.
    String label = c.getLabel();
    if (label.equals("Cancel"))
    	midlet.destroyApp(true);
    else if (label.equals("Login")) {
    	validateUser(userName.getString(),password.getString());
    	System.out.println("LOGIN");
    }
}


public void validateUser(String u, String p) {
 // Both values must match exactly, including case and spaces.
 if (u.equals("Contoh Studio") && p.equals("Budi Santoso")) 
   { unlock();    
	   midlet.viewZoemalang();
   }
 else {
	 tryAgain();
 }

}

public void tryAgain() {
 Alert a = new Alert("Login Incorrect",
              "Please try again",
              null, AlertType.ERROR);
 // Alert.FOREVER keeps the alert up until the user dismisses it, after which setCurrent(a, this)
 // returns to this form.
 a.setTimeout(Alert.FOREVER);
 userName.setString("");
 password.setString("");
 display.setCurrent(a, this);

}

public void unlock() {
 // Each successful login appends another record to the "regs" store.
 Alfi.addRecord("regs", "regstd");
}


}
