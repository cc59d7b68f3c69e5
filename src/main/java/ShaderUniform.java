/**
 * Wrapper whose name is read through a version-dependent path.
 *
 * @see VariableAccessor
 */
public class ShaderUniform extends ItemStackData {

    /**
     * @param value the wrapped object
     */
    public ShaderUniform(Object value) {
        super(value);
    }

    /**
     * Returns the name. From version 35 on it is read via
     * {@code getNameHolder().getName()}, before that via {@code getVariable().getText()}.
     *
     * @return the name as a {@link String}
     */
    public String getVariableName() {
        // Versions from 35 on read the name through the name holder; earlier ones through the
        // variable accessor.
        if (VersionInfo2.getVersion() >= 35) {
            return getNameHolder().getName();
        }

        return getVariable().getText();
    }

    /**
     * Looks up the variable through {@link ConfigReflector#lookupVariable} in the
     * context's variable table. From version 35 on the wrapped object is first
     * resolved through the object store.
     *
     * @return a new {@link VariableAccessor} over the looked-up variable
     */
    public VariableAccessor getVariable() {
        if (VersionInfo2.getVersion() >= 35) {
            // From version 35 on the handle is first resolved through the object store; before
            // that the raw handle is the lookup key.
            Object obj = application.getContext().objectStore.readObjectValue(value);

            return new VariableAccessor(ConfigReflector.lookupVariable(application.getContext().variableTable, obj));
        }

        return new VariableAccessor(ConfigReflector.lookupVariable(application.getContext().variableTable, value));
    }
}
