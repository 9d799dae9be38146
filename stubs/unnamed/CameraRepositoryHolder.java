// Stands in for CameraX's camera repository: the device's cameras.
package unnamed;

public final class CameraRepositoryHolder {
    public final CameraDevices repository;

    public CameraRepositoryHolder(CameraDevices repository) {
        this.repository = repository;
    }
}
