package ta;

import java.util.List;

/**
 * Stand-in for the ads SDK's listener of requests to a url (d) and of their results (c).
 */
public interface j_2 {
    void d(q_2 url);

    void c(q_2 url, List list);
}
