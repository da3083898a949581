/**
 * Holds an integer code that resolves to itself or, when mapped, through the current screen's
 * lookup; a mapped -1 passes through untranslated.
 */
public class LookupValue
{
  private int code;
  private boolean mapped;
  private transient Integer cachedValue;

  public LookupValue(int code, boolean mapped) {
    this.code = code;
    this.mapped = mapped;
  }

  public Integer getCachedValue() {
    if (cachedValue == null) {
      // Only the first resolution is stored, so later screen changes don't alter it; a throw
      // leaves the cache empty.
      cachedValue = new Integer(resolve());
    }
    return cachedValue;
  }

  public int resolve() {
    if (!mapped) {
      return code;
    } else if (code == -1) {
      return -1;
    } else {
      // mapped codes are translated through the current screen
      GameScreen currentScreen = Session.currentScreen;
      if (currentScreen != null) {
        return currentScreen.lookup(code);
      } else {
        // A mapped code other than -1 cannot resolve without a current screen.
        throw new IllegalStateException();
      }
    }
  }

  public String toString() {
    try {
      return Integer.toHexString(resolve());
    } catch (IllegalStateException e) { }
    return super.toString();
  }

  public LookupValue() {
  }
}
