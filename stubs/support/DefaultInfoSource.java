package support;

/** Stand-in for the ads SDK's default source of an app's signature information. */
public class DefaultInfoSource extends InfoSource {}
