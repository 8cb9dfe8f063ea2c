package support;

/** Stand-in for the ads SDK's source of an app's signature information. */
public class InfoSource {}
