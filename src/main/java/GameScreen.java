import javax.microedition.lcdui.Graphics;

/**
 * A screen that a GameCanvas shows: it paints the canvas and takes the canvas's input.
 */
interface GameScreen
{
  void paint(Graphics g);

  void keyPressed(int keyCode);

  void keyReleased(int keyCode);

  void keyRepeated(int keyCode);

  void pointerDragged(int x, int y);

  void pointerPressed(int x, int y);

  void pointerReleased(int x, int y);
}
