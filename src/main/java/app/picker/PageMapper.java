/*
 * Supplies the mono adapter's selection; refresh calls mapIndex(0).
 */
package app.picker;

public interface PageMapper {
  int mapIndex(int index);
}
