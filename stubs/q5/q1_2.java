package q5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's flag registry: a holds the flags registered so far.
 */
public final class q1_2 {
    public static final List a = new ArrayList();
}
