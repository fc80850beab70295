/*
 * Property that reads the blue channel by passing the shared ColorBlueMapper to PropertyBase and
 * reporting getColorBlue as its method name.
 */
package lib.page.core;

public final class ColorBlueProperty extends PropertyBase {
    public static final ColorBlueProperty INSTANCE;
    public static final String methodName;

    public ColorBlueProperty() {
        super(ColorBlueMapper.INSTANCE);
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    static {
        INSTANCE = new ColorBlueProperty();
        methodName = "getColorBlue";
    }
}
