import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

/**
 * Starts MicroEmulator once per test JVM, headless, with the MIDlet, and waits up to ten seconds
 * for the splash to hand over to the game canvas; later tests share it.
 */
final class Emulator {
  static synchronized SiChuanMIDlet start() throws Exception {
    if (SiChuanMIDlet.instance == null) {
      org.microemu.app.Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "320", "SiChuanMIDlet"});
    }

    SiChuanMIDlet midlet = SiChuanMIDlet.instance;
    for(int i = 0; i < 200 && (midlet.gameCanvas == null || Display.getDisplay(midlet).getCurrent() != midlet.gameCanvas); ++i) {
      Thread.sleep(50L);
    }

    return midlet;
  }

  /**
   * A new GameCanvas that is not the current screen, so only the test updates its engine.
   */
  static GameCanvas canvas() throws Exception {
    return new GameCanvas(start());
  }

  static GameScreen engine(GameCanvas canvas) throws Exception {
    Field field = GameCanvas.class.getDeclaredField("engine");
    field.setAccessible(true);
    return (GameScreen) field.get(canvas);
  }

  /**
   * Presses the key and runs one update, as one paint of GameCanvas does.
   */
  static void press(GameCanvas canvas, int keyCode) throws Exception {
    canvas.keyCode = keyCode;
    canvas.keyDown = true;
    update(canvas);
  }

  static void update(GameCanvas canvas) throws Exception {
    GameScreen screen = engine(canvas);
    screen.setGraphics(Image.createImage(240, 320).getGraphics());
    screen.update();
  }
}
