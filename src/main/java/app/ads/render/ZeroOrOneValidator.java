/*
 * Integer validator that accepts only 0 and 1, exposed as a shared instance.
 */
package app.ads.render;

public final class ZeroOrOneValidator implements IntValidator {

  public static final ZeroOrOneValidator instance = new ZeroOrOneValidator();

  @Override
  public final boolean isValid(int x) {
    return x == 0 || x == 1;
  }
}
