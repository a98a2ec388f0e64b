import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class SiChuanMIDlet extends MIDlet {
	public static SiChuanMIDlet instance;
	public GameCanvas gameCanvas;
	Display display;
	private LogoCanvas logoCanvas;

	public SiChuanMIDlet() {
		instance = this;
		display = Display.getDisplay(this);
		
		logoCanvas = new LogoCanvas(this);
		logoCanvas.init(80, true, display, this);
		display.setCurrent(logoCanvas);
	}

	/**
	 * Resuming after a pause shows the game canvas again and keeps the current screen.
	 */
	protected void startApp() {
		if (gameCanvas != null) {
			gameCanvas.showNotify();
		}
	}

	protected void pauseApp() {
		// Hide the game canvas, which pauses the engine until startApp; there is none during the splash
		if (gameCanvas != null) {
			gameCanvas.hideNotify();
		}
	}

	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		notifyDestroyed();
	}

	public final void openUrl(String url) {
		try {
			this.platformRequest(url);
		} catch (Exception e) {
			 // Any exception from the platform request ends the application instead of returning
			 // to the caller.
			 try {
				 destroyApp(true);
			} catch (MIDletStateChangeException e1) {
				e1.printStackTrace();
			}
		}
	}
}
