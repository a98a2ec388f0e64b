/*
 * Runs the game: the constructor creates a GameScreen engine and starts a thread that, while the
 * engine is not paused, repaints, waits for the paint and sleeps 10 ms. Each paint passes the
 * Graphics to the engine and calls its update. Key callbacks only record the last key code and a
 * key-down flag for the engine to read.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {
  private Thread thread = null;
  private static Graphics graphics;
  public SiChuanMIDlet midlet;
  private GameScreen engine;
  private boolean initialized = false;
  private boolean running = true;
  public int keyCode;
  public boolean keyDown = false;
  public static int ticks;
  boolean paused = false;

  public GameCanvas(SiChuanMIDlet midlet) {
    this.setFullScreenMode(true);
    if (!this.initialized) {
      this.engine = new GameScreen(this);
      this.initialized = true;
    }

    this.midlet = midlet;
    if (this.thread == null) {
      this.thread = new Thread(this);
      this.running = true;
      this.thread.start();
    }
  }

  public final void run() {
    while(this.running) {
      try {
        if (!this.engine.isPaused) {
          this.repaint();
          // serviceRepaints blocks until paint has finished, so the engine's update runs once per
          // pass on the paint thread.
          this.serviceRepaints();
          try {
            Thread.sleep(10L);
          } catch (Exception e) {
            ;
          }
        }
      } catch (Exception e) {
        ;
      }
    }

  }

  public final void showNotify() {
    System.out.println("挂机");
    // Resumes only once the static tick count exceeds 1; until then the engine stays paused.
    if (ticks > 1) {
      this.engine.isPaused = false;
    }
  }

  public final void hideNotify() {
    System.out.println("来电");
    this.engine.isPaused = true;
    // The pause menu opens only if paused was set before hiding, and the flag is cleared for the
    // next hide.
    if (this.paused) {
      this.engine.showPauseMenu();
    }

    this.paused = false;
  }

  protected final void keyRepeated(int keyCode) {
    // A held key is recorded as code 0, not as its own code.
    this.keyPressed(0);
  }

  protected final void keyPressed(int keyCode) {
    this.keyDown = true;
    this.keyCode = keyCode;
  }

  protected final void keyReleased(int keyCode) {
    this.keyDown = false;
  }

  protected final void paint(Graphics g) {
    graphics = g;
    this.engine.setGraphics(graphics);
    this.engine.update();
  }
}
