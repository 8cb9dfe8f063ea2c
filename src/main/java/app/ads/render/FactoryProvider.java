package app.ads.render;

import javax.inject.Provider;

/**
 * Provider that picks what get() returns from factoryId.
 */
public final class FactoryProvider implements Provider {

  public final int factoryId;

  public FactoryProvider(int factoryId) {
    this.factoryId = factoryId;
  }

  /** The form the graphs make it in: only factoryId is kept, as above. */
  public FactoryProvider(Object requestQueue, Object listSource, int factoryId) {
    this(factoryId);
  }

  @Override
  public final Object get() {

    // Zero yields a new BlankState; any other value yields the same error code triple.
    switch (factoryId) {

      case 0: {
        return new BlankState();
      }
      default: {
        return new ErrorCodes(17, 18, 1006);
      }

    }
  }
}
