/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package app.ads.render;

public abstract class AbstractBase {

}
