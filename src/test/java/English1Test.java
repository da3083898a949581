/*
 * Drives English1 inside MicroEmulator with no window and checks it through the screens the host
 * shows. start() launches the MIDlet, records its first screen and waits for the word list. The
 * BeforeClass hook keeps that instance in app, which the tests share, so the word-view test leaves
 * a Form current. await() polls the current screen, choose() sends commands through the host's
 * display access, and open() selects a word and flattens the resulting Form into text. The splash
 * and pointer tests build their own screens.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.*;

/**
 * Runs English1 in MicroEmulator without a window, as the host starts it.
 */
public class English1Test {

    static English1 app;
    static Displayable firstScreen;

    /**
     * Starts the MIDlet and waits for the splash screen to hand over to the word list.
     */
    static English1 start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "English1"});
        English1 started = (English1) MIDletBridge.getCurrentMIDlet();
        // Any Displayable matches, so this catches the splash canvas before the list replaces it.
        firstScreen = await(started, Displayable.class);
        await(started, List.class);
        return started;
    }

    /**
     * Waits, at most 10 s, until the current screen is of the given type; the host shows a new
     * screen on its own thread.
     */
    static Displayable await(English1 midlet, Class type) {
        // 1000 polls of 10 ms give the 10 s limit. On timeout the loop just ends and whatever is
        // current is returned, so the caller's cast fails instead.
        for (int i = 0; i < 1000 && !type.isInstance(current(midlet)); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
        return current(midlet);
    }

    static Displayable current(English1 midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Hands a command to the current screen's listener, as the host does when it is chosen.
     */
    static void choose(English1 midlet, Command c) {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(c, current(midlet));
    }

    @BeforeClass
    public static void startApp() {
        app = start();
    }

    @Test
    public void splashHandsOverToWordList() {
        assertTrue(firstScreen instanceof GameCanvas);
        List list = (List) current(app);
        assertEquals(450, list.size());
        assertEquals("abroad", list.getString(0));
        assertEquals("woo", list.getString(449));
    }

    @Test
    public void splashDrawsBarForProgress() {
        SplashScreen splash = new SplashScreen(app);
        int w = splash.getScreenWidth();
        int h = splash.getScreenHeight();
        Image image = Image.createImage(w, h);
        splash.progress = 50;
        splash.drawSplash(image.getGraphics());
        // With progress 50 the filled bar should end 50 * 85 / 100 = 42 pixels right of its left
        // edge at w / 2 - 30, and the next pixel should stay white.
        int end = w / 2 - 30 + 50 * 85 / 100;
        for (int y = h / 2 + 38; y <= h / 2 + 39; y++) {
            for (int x = w / 2 - 30; x <= end; x++) {
                assertEquals(0xd7c08d, pixel(image, x, y));
            }
            assertEquals(0xffffff, pixel(image, end + 1, y));
        }
    }

    static int pixel(Image image, int x, int y) {
        int[] argb = new int[1];
        image.getRGB(argb, 0, 1, x, y, 1, 1);
        // Masks off alpha so only the RGB value is compared.
        return argb[0] & 0xffffff;
    }

    @Test
    public void canvasHandsPointerReleaseToScreen() {
        // A one-element array lets the anonymous screen append to a string the test then reads.
        final String[] seen = {""};
        BaseScreen screen = new BaseScreen() {
            public void paint(Graphics g) {
            }

            public void pointerPressed(int x, int y) {
                seen[0] += "pressed ";
            }

            public void pointerReleased(int x, int y) {
                seen[0] += "released ";
            }
        };
        screen.canvas.pointerPressed(1, 2);
        screen.canvas.pointerReleased(1, 2);
        assertEquals("pressed released ", seen[0]);
    }

    @Test
    public void chosenWordShowsDescriptionAndExamples() {
        List list = (List) current(app);
        String text = open(list, "abrupt");
        assertTrue(text.indexOf("adj. quick, without warning") >= 0);
        assertTrue(text.indexOf("There was an abrupt change in the weather.") >= 0);
        choose(app, app.backCommand);
        // Back must show the same List object, not a rebuilt one.
        assertSame(list, await(app, List.class));
        String autonomous = open(list, "autonomous");
        assertTrue(autonomous.indexOf("adj. by itself, with no association") >= 0);
        assertTrue(autonomous.endsWith("all businesses function autonomously.\n"));
    }

    /**
     * Chooses the word in the list and returns the text of the screen that shows it.
     */
    static String open(List list, String word) {
        int i = 0;
        // A word not in the list ends with getString throwing once i passes the last index.
        while (!word.equals(list.getString(i))) {
            i++;
        }
        // commandAction reads getSelectedIndex, so the selection must be set before SELECT_COMMAND
        // is sent.
        list.setSelectedIndex(i, true);
        choose(app, List.SELECT_COMMAND);
        Form view = (Form) await(app, Form.class);
        assertEquals(word, view.getTitle());
        String text = "";
        for (int j = 0; j < view.size(); j++) {
            // Each item's text gets a trailing "\n", which is why the examples are checked with
            // endsWith and a final line break.
            text += ((StringItem) view.get(j)).getText() + "\n";
        }
        return text;
    }
}
