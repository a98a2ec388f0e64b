import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class SiChuanMIDletTest {
  @Test
  public void splashHandsOverToTheGameCanvas() throws Exception {
    SiChuanMIDlet midlet = Emulator.start();
    assertTrue(midlet.gameCanvas instanceof GameCanvas);
    assertSame(midlet.gameCanvas, Display.getDisplay(midlet).getCurrent());
    // The host paints the canvas, and each paint runs the engine once.
    int ticks = GameCanvas.ticks;
    Thread.sleep(500L);
    assertTrue(GameCanvas.ticks > ticks);
  }

  @Test
  public void hostPauseStopsTheGameUntilItResumes() throws Exception {
    SiChuanMIDlet midlet = Emulator.start();
    GameCanvas canvas = midlet.gameCanvas;
    GameScreen engine = Emulator.engine(canvas);
    // Let the host paint the game first, so play is under way.
    Thread.sleep(200L);
    midlet.pauseApp();
    assertTrue(engine.isPaused);
    assertEquals(GameScreen.MENU, engine.state.mode);
    Thread.sleep(1000L);
    midlet.startApp();
    assertFalse(engine.isPaused);
    // The canvas paints the menu again.
    int ticks = GameCanvas.ticks;
    Thread.sleep(500L);
    assertTrue(GameCanvas.ticks > ticks);

    // During the splash there is no game canvas yet.
    midlet.gameCanvas = null;
    midlet.pauseApp();
    midlet.startApp();
    midlet.gameCanvas = canvas;
  }

  @Test
  public void resourcePathsFindsNamesAndSharedFiles() {
    ResourcePaths paths = new ResourcePaths();
    assertEquals("/Ui/stamp.png", paths.getPath("IMG_STAMP"));
    assertEquals(paths.getPath("IMG_BG0"), paths.getPath("IMG_BG2"));
    assertNull(paths.getPath("IMG_NONE"));
  }
}
