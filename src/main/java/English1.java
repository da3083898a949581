import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * The vocabulary trainer. A splash screen fills the word tables while it counts, then mainMenu()
 * lists the words; a chosen word is shown with its description and its examples.
 */
public class English1 extends MIDlet implements CommandListener {

    /**
     * Number of entries the splash screen loaded into the tables below.
     */
    int TOTALWORDS;
    /**
     * Parallel tables: entry i of each belongs to the same word. Each has room for all 450
     * entries that the splash screen copies.
     */
    String[] Words = new String[450];
    String[] Description = new String[450];
    String[] Examples = new String[450];

    /**
     * The main menu: the loaded words in table order.
     */
    List menu;
    Command exitCommand = new Command("Exit", Command.EXIT, 1);
    Command backCommand = new Command("Back", Command.BACK, 1);

    protected void startApp() {
        SplashScreen splash = new SplashScreen(this);
        Display.getDisplay(this).setCurrent(splash.canvas);
        splash.startLoading();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Shows the list of the loaded words. The splash screen calls this once the tables are full.
     */
    public void mainMenu() {
        menu = new List("Words", List.IMPLICIT);
        for (int i = 0; i < TOTALWORDS; i++) {
            menu.append(Words[i], null);
        }
        menu.addCommand(exitCommand);
        menu.setCommandListener(this);
        Display.getDisplay(this).setCurrent(menu);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == exitCommand) {
            notifyDestroyed();
        } else if (c == backCommand) {
            Display.getDisplay(this).setCurrent(menu);
        } else if (c == List.SELECT_COMMAND) {
            // The chosen word with its description and examples; their "\n" are line breaks.
            int i = menu.getSelectedIndex();
            Form view = new Form(Words[i]);
            view.append(Description[i]);
            view.append(Examples[i]);
            view.addCommand(backCommand);
            view.setCommandListener(this);
            Display.getDisplay(this).setCurrent(view);
        }
    }
}
