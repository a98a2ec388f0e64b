/*
 * Checks that choosing Quit in the pause menu ends the MIDlet, waiting up to five seconds for
 * MicroEmulator to show its launcher.
 */
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class GameScreenQuitTest {
  @Test
  public void quitInThePauseMenuEndsTheMIDlet() throws Exception {
    GameCanvas canvas = Emulator.canvas();
    Emulator.engine(canvas).showPauseMenu();
    // Key 8 moves the choice from Continue to Quit, and key 5 then fires it.
    Emulator.press(canvas, Canvas.KEY_NUM8);
    Emulator.press(canvas, Canvas.KEY_NUM5);
    // MicroEmulator shows its launcher in place of the ended MIDlet.
    for(int i = 0; i < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); ++i) {
      Thread.sleep(50L);
    }

    assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
  }
}
