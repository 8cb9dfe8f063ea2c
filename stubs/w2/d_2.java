package w2;

import i2.h_2;
import k2.x_2;

/**
 * Stand-in for the image loader's resource transcoder under this short name.
 */
public interface d_2 {
    x_2 a(x_2 resource, h_2 options);
}
