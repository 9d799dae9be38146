/*
 * Holds the settings of an extension capture session: output configurations, executor, callbacks,
 * template id, parameters, extension mode and an optional postview output. equals compares the
 * stored fields. hashCode and toString also include a constant session type of 2 that no field
 * stores.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfigData {

    public final ArrayList outputConfigurations;
    public final SessionExecutor executor;
    public final SessionStateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final ExtensionStateCallback extensionStateCallback;

    /**
     * The only field that hashCode allows to be null; it then contributes 0.
     */
    public final PostviewOutputConfiguration postviewOutputConfiguration;

    public ExtensionSessionConfigData(ArrayList outputConfigurations, SessionExecutor executor, CaptureStateCallback stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, ExtensionStateCallback extensionStateCallback, PostviewOutputConfiguration postviewOutputConfiguration) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtensionSessionConfigData)) {
            return false;
        }
        ExtensionSessionConfigData that = (ExtensionSessionConfigData) other;
        // The executor and the extension state callback are compared by identity, output
        // configurations and extension mode by equals, and the other fields through
        // ObjectUtils.areEqual.
        return this.outputConfigurations.equals(that.outputConfigurations) && this.executor == that.executor && ObjectUtils.areEqual(this.stateCallback, that.stateCallback) && this.sessionTemplateId == that.sessionTemplateId && ObjectUtils.areEqual(this.sessionParameters, that.sessionParameters) && this.extensionMode.equals(that.extensionMode) && this.extensionStateCallback == that.extensionStateCallback && ObjectUtils.areEqual(this.postviewOutputConfiguration, that.postviewOutputConfiguration);
    }

    @Override
    public final int hashCode() {
        // the session type is always 2
        int result = Integer.hashCode(2) * 31;
        // Each step adds one field's hash and multiplies by 31. The constant session type seeds
        // the result as 2 * 31 = 62.
        result = (this.outputConfigurations.hashCode() + result) * 31;
        result = (this.executor.hashCode() + result) * 31;
        result = (this.stateCallback.hashCode() + result) * 31;
        // The template id goes through HashCodes.addInt, which receives the running result and the
        // multiplier 31.
        result = HashCodes.addInt(this.sessionTemplateId, result, 31);
        result = (this.sessionParameters.hashCode() + result) * 31;
        result = (this.extensionMode.hashCode() + result) * 31;
        result = (this.extensionStateCallback.hashCode() + result) * 31;
        // The final field is added without a further multiplication.
        return result + (this.postviewOutputConfiguration == null ? 0 : this.postviewOutputConfiguration.hashCode());
    }

    @Override
    public final String toString() {
        // Prints sessionType=2 first, matching the constant that seeds hashCode.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
