package lib.page.core;

/**
 * A builder-style setter that returns a ValueSetter, so calls can be chained.
 */
public interface ValueSetter {
    ValueSetter withValue(float value);

    ValueSetter withEnabled(boolean enabled);

}
