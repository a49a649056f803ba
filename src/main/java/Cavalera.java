import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class Cavalera extends Form implements CommandListener,Runnable {
	Pacarku midlet;
	private  Command cmdExit,cmdContinue,cmdBack,cmdSend;
  private String payload,port,num;
  private Thread thread;
	  private TextBox tfText;

  private Alert alert;

	 private TextField userName;
	 private TextField comment;
	    String[] content;
	    String[] contentAll;

	public Cavalera(Pacarku midlet) {
		super("Kirim Komentar");
		this.midlet = midlet;
		
	    port = "50056";
	    num  = "+625550100000";
		userName = new TextField("Nama dan Kota (Name/City):","",15,TextField.ANY);
		comment = new TextField("Komentar (Comment):","",144,TextField.ANY);

		append(userName);
		append(comment);
		append("Setelah data form terisi, tekanlah tombol KIRIM,  Maka secara otomatis sms akan terkirim dan jangan lupa sertakan nama aplikasi dan anda mendapat aplikasi ini dari mana. \n Setiap komentar akan dikenakan tarif seharga SMS.\n Jika anda ingin merequest pembuatan untuk dokumenter anda kamipun akan segera membuatanya sesuai permintaan anda\nAtas perhatiannya dalam saran dan kritik saya ucapkan terima kasih. \n\nRegards\nAuthor : Budi Santoso\nMail dan face book : budi.santoso@mail.example\nWebsite : http://software.example\n  ");
		cmdExit = new Command("Exit", Command.EXIT, 1);
	    cmdContinue = new Command("Continue", Command.SCREEN, 1);
	    cmdBack = new Command("Kembali", Command.BACK, 1);
	    cmdSend  = new Command("Kirim", Command.SCREEN, 1);

		addCommand(cmdBack);

		addCommand(cmdSend);
		setCommandListener(this);
		alert = new Alert("Kirim Komentar");
	}
	
	public void run(){
	    
	    MessageConnection connection = null;
	    String add = "sms://" + num + ":" + port;
	    System.out.println(add);
		try {
			connection =
			    (MessageConnection)Connector.open(add);
			TextMessage msg =
			  (TextMessage)connection.
				  newMessage(MessageConnection.TEXT_MESSAGE);
			msg.setAddress(add);
			// The field values are read on the sending thread at send time, joined by a colon and
			// followed by a fixed suffix.
			payload = userName.getString()+":"+comment.getString()+".KN";
			msg.setPayloadText(payload);
			connection.send(msg);
			// viewZoemalang is reached only when send returns without an IOException; a failed
			// send leaves this form on screen.
			midlet.viewZoemalang();
			alert.setString("Sending to inhandlearning");
		} catch (IOException e) {
			e.printStackTrace();
		}

	    // The close runs after both success and failure so the connection is released.
	    if (connection != null) {
	      try {
				connection.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}
	
	public void commandAction(Command c, Displayable s) {
	    if (c==cmdSend) {
	    	// Each press of Kirim starts a fresh thread, so pressing it twice sends two messages.
	    	thread = new Thread(this);
	    	thread.start();

	    }if (c==cmdBack) {
	        midlet.viewZoemalang();
	    }

	 }

}
