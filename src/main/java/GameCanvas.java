/*
 * Full-screen MIDP canvas that passes painting and each key and pointer event unchanged to the
 * GameScreen given at construction, so that screen handles all drawing and input.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

class GameCanvas
extends Canvas
{
  private final GameScreen screen;

  public GameCanvas(GameScreen screen) {
    this.screen = screen;
    setFullScreenMode(true);
  }

  public void showNotify() {
    // Full-screen mode is set again whenever the canvas becomes visible, not only once in the
    // constructor.
    setFullScreenMode(true);
  }

  protected void paint(Graphics g) {
    screen.paint(g);
  }

  protected void keyPressed(int keyCode) {
    screen.keyPressed(keyCode);
  }

  protected void keyReleased(int keyCode) {
    screen.keyReleased(keyCode);
  }

  protected void keyRepeated(int keyCode) {
    screen.keyRepeated(keyCode);
  }

  protected void pointerDragged(int x, int y) {
    screen.pointerDragged(x, y);
  }

  protected void pointerPressed(int x, int y) {
    screen.pointerPressed(x, y);
  }

  protected void pointerReleased(int x, int y) {
    screen.pointerReleased(x, y);
  }
}
