/*
 * Supplies the lg page's start position; refresh calls mapPosition(-1).
 */
package app.picker;

public interface PositionMapper {
  int mapPosition(int position);
}
