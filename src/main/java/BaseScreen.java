/**
 * A screen shown full screen on a GameCanvas of its own. Input does nothing unless a subclass
 * handles it.
 */
abstract class BaseScreen
implements GameScreen
{
  /**
   * The canvas that shows this screen; the application makes it the current screen.
   */
  final GameCanvas canvas = new GameCanvas(this);

  public int getScreenWidth() {
    return canvas.getWidth();
  }

  public int getScreenHeight() {
    return canvas.getHeight();
  }

  /**
   * Repaints the whole canvas and returns once that paint is done.
   */
  public void refresh() {
    canvas.repaint();
    canvas.serviceRepaints();
  }

  public void keyPressed(int keyCode) {
  }

  public void keyReleased(int keyCode) {
  }

  public void keyRepeated(int keyCode) {
  }

  public void pointerDragged(int x, int y) {
  }

  public void pointerPressed(int x, int y) {
  }

  public void pointerReleased(int x, int y) {
  }
}
