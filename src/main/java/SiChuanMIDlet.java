import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class SiChuanMIDlet extends MIDlet {
	public static SiChuanMIDlet instance;
	public GameCanvas canvas;
	Display display;
	private MenuScreen menu;

	public SiChuanMIDlet() {
		instance = this;
		display = Display.getDisplay(this);
		
		menu = new MenuScreen(this);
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
		canvas.hideNotify();
		canvas.showNotify();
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
