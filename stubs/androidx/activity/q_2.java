package androidx.activity;

/** Stand-in for the ads SDK's activity hook, an input of its graphs, under the name it calls. */
public class q_2 {}
