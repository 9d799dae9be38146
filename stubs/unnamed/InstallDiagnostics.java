// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback.
package unnamed;

public interface InstallDiagnostics {
    void onDiagnosticCompressed();

    void onResultReceived(int resultCode, Object data);
}
