import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class SiChuanMIDlet extends MIDlet {
	public static SiChuanMIDlet instance;
	public GameCanvas gameCanvas;
	Display display;
	private LogoCanvas menu;

	public SiChuanMIDlet() {
		instance = this;
		display = Display.getDisplay(this);
		
		menu = new LogoCanvas(this);
		menu.init(80, true, display, this);
		display.setCurrent(menu);
	}

	/**
	 * Left empty, so resuming after a pause keeps the current screen.
	 */
	protected void startApp() {
	}

	protected void pauseApp() {
		// Cycle the canvas visibility callbacks
		gameCanvas.hideNotify();
		gameCanvas.showNotify();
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
