import javax.microedition.lcdui.Image;

/**
 * Pairs an image with two byte tags; all fields start null or zero.
 */
final class Sprite {
    Image image;
    byte kind;
    byte variant;
}
