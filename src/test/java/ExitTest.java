import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

/**
 * Exit on the word list ends the MIDlet; the host then goes back to its launcher.
 */
public class ExitTest {

    @Test
    public void exitEndsMidlet() {
        English1 app = English1Test.start();
        English1Test.choose(app, app.exitCommand);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof English1);
    }
}
