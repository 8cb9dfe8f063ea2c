package app.ads.render;

/**
 * Provider that picks what get() returns from factoryId.
 */
public final class FactoryProvider implements Provider {

  public final int factoryId;

  public FactoryProvider(int someInt) {
    this.factoryId = someInt;
  }

  @Override
  public final Object get() {

    // Zero yields a new BlankState; any other value yields the same error code triple.
    switch (factoryId) {

      case 0: {
        return new BlankState();
      }
      default: {
        ErrorCodes errorCodes = new ErrorCodes(17, 18, 1006);
        return errorCodes;
      }

    }
  }
}
