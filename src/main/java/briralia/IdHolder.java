/*
 * Abstract base that keeps a single int id, fixed by the subclass constructor.
 */
package briralia;

public abstract class IdHolder {
  public final int resId;

  public IdHolder(int resId) {
    this.resId = resId;
  }
}
