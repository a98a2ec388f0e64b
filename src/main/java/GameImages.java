/*
 * Holds sprite and display data with no behaviour: position, size, animation and timing fields for
 * movement, blinking and effects, a three-entry digit array, five integer slots and image
 * references. The constructor sizes the frame image array to three entries, and every single image
 * field starts null.
 */
import javax.microedition.lcdui.Image;

final class GameImages {
 int posX;
 boolean active;
 int posY;
 boolean visible;
 int width;
 int height;
 int frame;
 byte direction;
 int[] targetPos = new int[2];
 int[] startPos = new int[2];
 long startTime;
 long lastTime;
 int speedX;
 int speedY;
 long moveTime;
 int offsetX;
 int offsetY;
 long blinkTime;
 int blinkCount;
 int blinkStep;
 byte kind;
 boolean moving;
 int markX;
 int markY;
 byte markType;
 byte markState;
 Image imgHead;
 Image imgBody;
 Image imgTail;
 Image[] imgFrames;
 byte frameIndex;
 byte frameCount;
 byte frameDelay;
 Image imgMark;
 boolean marked;
 long effectTime;
 int effectX;
 int effectY;
 int effectStep;
 byte effectType;
 boolean effectOn;
 byte[] digits = new byte[3];
 int value;
 int bonus;
 int[] values = new int[5];
 Image imgDigit;
 Image imgLabel;
 Image imgNumber;
 Image imgIcon;
 Image[] imgButtons = new Image[2];
 Image imgPanel;
 Image imgArrow;
 Image imgCursor;

 GameImages() {
 this.imgFrames = new Image[3];
 }
}
