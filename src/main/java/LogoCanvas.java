/*
 * Plays the opening sequence. init loads the splash images, makes this canvas current and starts a
 * thread whose run loop advances a state machine and requests a repaint about every 85 ms. paint
 * draws the current state and then increments frame, so the frame thresholds in run count painted
 * frames. State 1 shows the title, star and sound prompt, and state 2 plays four logo phases.
 * Reaching state 3 ends the loop; run then shows a new GameCanvas and drops its references to the
 * splash images and any player.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

public final class LogoCanvas extends Canvas implements Runnable {
  private Image[] splashLogos;
  private Image starImage;
  private Image soundAskImage;
  private Image titleImage;
  private Image[] logoMImages;
  private Image strImage;
  private Image bgImage;
  private Player player;
  private Thread thread;
  public static int screenWidth;
  public static int screenHeight;
  private int starStep;
  private boolean showSoundAsk;
  private static boolean paused = false;
  /**
   * Phase within state 2: 0 holds two images still, 1 slides them down, 2 plays animTable and 3
   * shows the three logos.
   */
  private int subState;
  /**
   * run has no transition into state 0, so the sequence opens in state 1 with the sound prompt.
   */
  private int state = 1;
  private boolean running;
  /**
   * Painted-frame counter, incremented by paint and reset by run at each phase change.
   */
  private int frame;
  private int tick;
  /**
   * Entries 0 to 2 are the x centres of the three logo slots; entry 3 is the left edge of the str
   * image in phases 0 and 1.
   */
  private int[] xPositions = new int[]{47, 120, 190, 84};
  // One row per animation frame, one column per logo slot: a value >= 0 draws that logoM image,
  // -2/-3/-4 draw the slot's own logo shifted down, centred or shifted up, -1 draws nothing.
  private int[][] animTable = new int[][]{{-1, -1, -1}, {-1, 0, -1}, {-1, -1, -1}, {-1, 0, 1}, {1, -1, 2}, {2, 0, 1}, {1, -1, 2}, {-1, -2, 0}, {0, -4, -1}, {-1, -3, 0}, {-2, -3, -1}, {-4, -3, 0}, {-3, -3, -1}, {-3, -3, -2}, {-3, -3, -3}};
  /**
   * Pixels per frame of the downward slide in phase 1, doubled for the -2 offset in phase 2.
   */
  private int spacing = 3;
  private SiChuanMIDlet midlet;

  public LogoCanvas(SiChuanMIDlet midlet) {
    this.midlet = midlet;
  }

  public final void init(int mode, boolean enabled, Display display, SiChuanMIDlet midlet) {
    this.setFullScreenMode(true);
    this.midlet = midlet;
    this.starStep = 3;
    this.showSoundAsk = true;
    screenWidth = this.getWidth();
    screenHeight = this.getHeight();
    this.running = true;

    // Loading stops at the first image that fails, leaving that image and all later ones null.
    try {
      this.splashLogos = new Image[3];
      this.splashLogos[0] = Image.createImage("/240/splogo.png");
      this.splashLogos[1] = Image.createImage("/240/logo.png");
      this.splashLogos[2] = Image.createImage("/240/cplogo.png");
      this.logoMImages = new Image[3];
      this.logoMImages[0] = Image.createImage("/240/logoM.png");
      this.logoMImages[1] = Image.createImage("/240/logoM0.png");
      this.logoMImages[2] = Image.createImage("/240/logoM1.png");
      this.strImage = Image.createImage("/240/str.png");
      this.starImage = Image.createImage("/240/star.png");
      this.soundAskImage = Image.createImage("/240/soundAsk.png");
      this.titleImage = Image.createImage("/240/title.png");
      this.bgImage = Image.createImage("/240/bg.png");
    } catch (Exception e) {
      ;
    }

    display.setCurrent(this);
    this.thread = new Thread(this);
    this.thread.start();
  }

  /**
   * Fills the whole screen with colour 0, black.
   */
  private static void clearScreen(Graphics graphics) {
    graphics.setColor(0);
    graphics.fillRect(0, 0, screenWidth, screenHeight);
  }

  protected final void paint(Graphics graphics) {
    screenWidth = this.getWidth();
    screenHeight = this.getHeight();
    switch(this.state) {
      case 0:
        clearScreen(graphics);
        graphics.drawImage(this.titleImage, screenWidth / 2, 30, Graphics.TOP | Graphics.HCENTER);
        // The star's bottom sits 35 px above the sound prompt and is raised by a third of its
        // height for each step below 3. starStep is 3 from init, so the term is zero; a 30 px star
        // at step 1 would rise 10 * 2 = 20 px.
        graphics.drawImage(this.starImage, screenWidth / 2, screenHeight - this.soundAskImage.getHeight() - 35 - this.starImage.getHeight() / 3 * (3 - this.starStep), Graphics.BOTTOM | Graphics.HCENTER);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        break;
      case 1:
        clearScreen(graphics);
        graphics.drawImage(this.titleImage, screenWidth / 2, 30, Graphics.TOP | Graphics.HCENTER);
        graphics.drawImage(this.starImage, screenWidth / 2, screenHeight - this.soundAskImage.getHeight() - 35 - this.starImage.getHeight() / 3 * (3 - this.starStep), Graphics.BOTTOM | Graphics.HCENTER);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        // State 1 differs from state 0 only by this prompt, anchored at the bottom-left corner.
        graphics.drawImage(this.soundAskImage, 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
        break;
      case 2:
        clearScreen(graphics);
        graphics.drawImage(this.bgImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        switch(this.subState) {
          case 0:
            graphics.drawImage(this.splashLogos[1], this.xPositions[0], screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
            graphics.drawImage(this.strImage, this.xPositions[3], screenHeight / 2, Graphics.LEFT | Graphics.VCENTER);
            break;
          case 1:
            // Both images move 3 px lower per frame, 0, 3 and then 6 px, over the phase's three
            // frames.
            graphics.drawImage(this.splashLogos[1], this.xPositions[0], screenHeight / 2 + this.spacing * this.frame, Graphics.HCENTER | Graphics.VCENTER);
            graphics.drawImage(this.strImage, this.xPositions[3], screenHeight / 2 + this.spacing * this.frame, Graphics.LEFT | Graphics.VCENTER);
            break;
          case 2:
            for(int i = 0; i < 3; ++i) {
              // Row 7, {-1, -2, 0}, draws nothing in slot 0, the second splash logo 6 px below
              // centre at x 120, and the first logoM image at x 190.
              if (this.animTable[this.frame][i] >= 0) {
                graphics.drawImage(this.logoMImages[this.animTable[this.frame][i]], this.xPositions[i], screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
              } else if (this.animTable[this.frame][i] == -2) {
                graphics.drawImage(this.splashLogos[i], this.xPositions[i], screenHeight / 2 + (this.spacing << 1), Graphics.HCENTER | Graphics.VCENTER);
              } else if (this.animTable[this.frame][i] == -3) {
                graphics.drawImage(this.splashLogos[i], this.xPositions[i], screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
              } else if (this.animTable[this.frame][i] == -4) {
                graphics.drawImage(this.splashLogos[i], this.xPositions[i], screenHeight / 2 - 2, Graphics.HCENTER | Graphics.VCENTER);
              }
            }
            break;
          case 3:
            for(int i = 0; i < 3; ++i) {
              graphics.drawImage(this.splashLogos[i], this.xPositions[i], screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
    }

    ++this.frame;
  }

  public final void keyPressed(int keyCode) {
  }

  public final void pointerReleased(int x, int y) {
    if (y >= 295) {
      if (x < 25) {
        ;
      } else if (x > 215) {
        ;
      }
    }

  }

  public final void run() {
    while(this.running) {
      long startTime = System.currentTimeMillis();
      switch(this.state) {
        case 0:
          if (this.frame >= 20) {
            if (this.showSoundAsk) {
              this.state = 1;
            } else {
              this.state = 2;
            }

            this.frame = 0;
          }
          break;
        case 1:
          ++this.tick;
          // tick counts up from 0, so state 1 lasts 11 passes, about 935 ms at the 85 ms pacing.
          if (this.tick > 10) {
            this.frame = 0;
            this.state = 2;
          }
          break;
        case 2:
          switch(this.subState) {
            case 0:
              if (this.frame >= 8) {
                this.frame = 0;
                this.subState = 1;
              }
              break;
            case 1:
              if (this.frame >= 3) {
                this.frame = 0;
                this.subState = 2;
              }
              break;
            case 2:
              // Ends the table phase once all 15 rows have been counted.
              if (this.frame >= this.animTable.length) {
                this.frame = 0;
                this.subState = 3;
              }
              break;
            case 3:
              if (this.frame >= 20) {
                this.frame = 0;
                this.state = 3;
              }
          }
          break;
        case 3:
          // The loop still repaints once more after this, and paint draws nothing for state 3.
          this.running = false;
      }

      this.repaint();
      long endTime = System.currentTimeMillis();
      // Sleeps only the rest of 85 ms: a pass that took 20 ms sleeps 65 ms, and a pass over 85 ms
      // does not sleep.
      if (endTime - startTime < 85L) {
        try {
          Thread.sleep(85L - (endTime - startTime));
        } catch (Exception e) {
          ;
        }
      }
    }

    // Hands over to the game when a midlet is set: the display is fetched only if missing, and the
    // new GameCanvas starts its own thread in its constructor before it is made current.
    try {
      if (this.midlet != null) {
        if (this.midlet.display == null) {
          this.midlet.display = Display.getDisplay(this.midlet);
        }

        this.midlet.gameCanvas = new GameCanvas(this.midlet);
        this.midlet.display.setCurrent(this.midlet.gameCanvas);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Drops the splash image references once the game canvas is showing.
    for(int i = 0; i < 3; ++i) {
      this.splashLogos[i] = null;
      this.logoMImages[i] = null;
    }

    this.splashLogos = null;
    this.logoMImages = null;
    this.starImage = null;
    this.soundAskImage = null;
    this.strImage = null;
    this.titleImage = null;
    this.bgImage = null;
    // Skipped when no player is set; otherwise the player is released and closed after the
    // optional stop.
    if (this.player != null) {
      try {
        // Stop only a started player before releasing it.
        if (this.player.getState() == Player.STARTED) {
          this.player.stop();
        }

        this.player.deallocate();
        this.player.close();
        this.player = null;
      } catch (Exception e) {
        ;
      }
    }

  }
}
